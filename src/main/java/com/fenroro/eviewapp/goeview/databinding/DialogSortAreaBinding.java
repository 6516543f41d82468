/*
 * Exposes the two ImageViews and two LinearLayouts of the dialog_sort_area layout as final fields.
 * Static factories inflate that layout or bind an existing view. The overloads without a component
 * substitute DataBindingUtil's default one and forward to the overload that names the layout ID
 * for ViewDataBinding.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogSortAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArea;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The four views arrive in alphabetical order of field name. imgArea and imgStatus share a type,
   * as do llArea and llStatus, so a swap within either pair would compile.
   */
  protected DialogSortAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArea, ImageView imgStatus, LinearLayout llArea, LinearLayout llStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArea = imgArea;
    this.imgStatus = imgStatus;
    this.llArea = llArea;
    this.llStatus = llStatus;
  }

  @NonNull
  public static DialogSortAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, keeping this call free of the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sort_area and binds it in one step. The returned object already holds every
    // view reference.
    return ViewDataBinding.<DialogSortAreaBinding>inflateInternal(inflater, R.layout.dialog_sort_area, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and has no
    // parent layout parameters.
    return ViewDataBinding.<DialogSortAreaBinding>inflateInternal(inflater, R.layout.dialog_sort_area, null, false, component);
  }

  public static DialogSortAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is bound as dialog_sort_area, and the result is cast to this type.
    return (DialogSortAreaBinding)bind(component, view, R.layout.dialog_sort_area);
  }
}
