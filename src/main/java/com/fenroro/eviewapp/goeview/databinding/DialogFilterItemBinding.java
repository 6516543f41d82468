/*
 * Binds the dialog_filter_item layout: apply and clear buttons plus spinners for area, range and
 * type, held as final fields set once at construction. Four static factories inflate this layout
 * through ViewDataBinding.inflateInternal. Two bind factories attach a binding to a view that
 * already has the layout.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  /**
   * All three spinners share one type, so only the field name tells them apart, and wiring an
   * adapter to spnAreaF instead of spnTypeF compiles without error.
   */
  @NonNull
  public final Spinner spnAreaF;

  @NonNull
  public final Spinner spnRangeF;

  @NonNull
  public final Spinner spnTypeF;

  /**
   * The three Spinner parameters are stored by position, so their order must match the caller's
   * argument order exactly.
   */
  protected DialogFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnClear, Spinner spnAreaF, Spinner spnRangeF, Spinner spnTypeF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.spnAreaF = spnAreaF;
    this.spnRangeF = spnRangeF;
    this.spnTypeF = spnTypeF;
  }

  @NonNull
  public static DialogFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterItemBinding>inflateInternal(inflater, R.layout.dialog_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so width and height on the layout's root element are not applied until the view
    // is placed.
    return ViewDataBinding.<DialogFilterItemBinding>inflateInternal(inflater, R.layout.dialog_filter_item, null, false, component);
  }

  public static DialogFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_filter_item, because the layout id decides which
    // binding is built.
    return (DialogFilterItemBinding)bind(component, view, R.layout.dialog_filter_item);
  }
}
