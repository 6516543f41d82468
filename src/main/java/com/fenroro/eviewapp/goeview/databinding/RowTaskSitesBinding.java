/*
 * Holds typed references to the views of the row_task_sites layout and the CompanyData bound to
 * it. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.row_task_sites, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setCompanies and writes
 * the data into the row.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.CompanyData;

public abstract class RowTaskSitesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardCompany;

  @NonNull
  public final ImageView imgSiteList;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final AppCompatTextView tvParentSite;

  @NonNull
  public final AppCompatTextView tvSite;

  /**
   * Company currently bound to the row; it is written only by setCompanies in the subclass and
   * read back through getCompanies, which returns null before the first set.
   */
  @Bindable
  protected CompanyData mCompanies;

  /**
   * Views arrive in the fixed order of this parameter list, already looked up from the layout by
   * the subclass.
   */
  protected RowTaskSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardCompany, ImageView imgSiteList, LinearLayout llOffline,
      AppCompatTextView tvParentSite, AppCompatTextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCompany = cardCompany;
    this.imgSiteList = imgSiteList;
    this.llOffline = llOffline;
    this.tvParentSite = tvParentSite;
    this.tvSite = tvSite;
  }

  /**
   * The implementation stores the company, marks it dirty and schedules a rebind rather than
   * updating the view at once.
   */
  public abstract void setCompanies(@Nullable CompanyData companies);

  @Nullable
  public CompanyData getCompanies() {
    return mCompanies;
  }

  @NonNull
  public static RowTaskSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTaskSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: without attaching, the parent supplies
    // only layout parameters.
    return ViewDataBinding.<RowTaskSitesBinding>inflateInternal(inflater, R.layout.row_task_sites, root, attachToRoot, component);
  }

  @NonNull
  public static RowTaskSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTaskSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<RowTaskSitesBinding>inflateInternal(inflater, R.layout.row_task_sites, null, false, component);
  }

  public static RowTaskSitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTaskSitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated row_task_sites layout.
    return (RowTaskSitesBinding)bind(component, view, R.layout.row_task_sites);
  }
}
