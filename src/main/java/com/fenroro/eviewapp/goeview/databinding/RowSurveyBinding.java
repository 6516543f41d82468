/*
 * Holds typed references to the views of the row_survey layout and the TempSurvey bound to it,
 * with the concrete subclass supplying setSurvey. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.row_survey. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use the two-argument-free forms
 * and let the subclass fill in the survey text.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

public abstract class RowSurveyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSignRequire;

  @NonNull
  public final ImageView imgStatusActive;

  @NonNull
  public final ImageView imgSync;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSurveyHead;

  @NonNull
  public final AppCompatTextView tvUsers;

  @NonNull
  public final LinearLayout viewEdit;

  @NonNull
  public final LinearLayout viewForeground;

  /**
   * Survey currently bound to the row; it is written only by the subclass's setSurvey, and
   * getSurvey returns null until that has been called.
   */
  @Bindable
  protected TempSurvey mSurvey;

  /**
   * The subclass passes the views already looked up from the layout in this exact parameter order;
   * swapping two arguments of the same type would still compile but wire a field to the wrong
   * view.
   */
  protected RowSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHolder, ImageView imgInfo, ImageView imgSignRequire,
      ImageView imgStatusActive, ImageView imgSync, AppCompatTextView tvCompany,
      AppCompatTextView tvComplete, AppCompatTextView tvDelete, AppCompatTextView tvDistance,
      AppCompatTextView tvLocation, AppCompatTextView tvSurveyHead, AppCompatTextView tvUsers,
      LinearLayout viewEdit, LinearLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHolder = flHolder;
    this.imgInfo = imgInfo;
    this.imgSignRequire = imgSignRequire;
    this.imgStatusActive = imgStatusActive;
    this.imgSync = imgSync;
    this.tvCompany = tvCompany;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvSurveyHead = tvSurveyHead;
    this.tvUsers = tvUsers;
    this.viewEdit = viewEdit;
    this.viewForeground = viewForeground;
  }

  /**
   * The implementation stores the survey, marks it dirty and schedules a rebind, so the text views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setSurvey(@Nullable TempSurvey survey);

  @Nullable
  public TempSurvey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a root and attachToRoot
    // false, the parent is used only for layout parameters.
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, null, false, component);
  }

  public static RowSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated row_survey layout; the cast assumes the
    // binding found for it is of this type.
    return (RowSurveyBinding)bind(component, view, R.layout.row_survey);
  }
}
