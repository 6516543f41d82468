/*
 * Base type for an info row, holding a status image, title and description text views and a
 * bindable Infos model. Subclasses implement setInfo to store the model and schedule a rebind, and
 * getInfo returns whatever was last stored. The static inflate and bind overloads build or wrap
 * the row from R.layout.row_info, and the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.Infos;

public abstract class RowInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through the subclass setter and read back by getInfo.
   */
  @Bindable
  protected Infos mInfo;

  /**
   * Views are passed in alphabetical field order: imgStatus, tvDescription, then tvTitle.
   */
  protected RowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must assign mInfo so getInfo returns the new value.
   */
  public abstract void setInfo(@Nullable Infos info);

  @Nullable
  public Infos getInfo() {
    // Null until setInfo is called with a model.
    return mInfo;
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned unattached even when root is given.
    return ViewDataBinding.<RowInfoBinding>inflateInternal(inflater, R.layout.row_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row is inflated standalone.
    return ViewDataBinding.<RowInfoBinding>inflateInternal(inflater, R.layout.row_info, null, false, component);
  }

  public static RowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general result to RowInfoBinding.
    return (RowInfoBinding)bind(component, view, R.layout.row_info);
  }
}
