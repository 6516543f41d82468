/*
 * Holds typed references to the four text views of the dialog_na layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout ID to ViewDataBinding. The
 * constructor is protected, so instances come from these factories through a concrete subclass.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogNaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView NACancel;

  @NonNull
  public final AppCompatTextView NAOption1;

  @NonNull
  public final AppCompatTextView NAOption2;

  @NonNull
  public final AppCompatTextView NAOption3;

  /**
   * Receives views that a subclass has already looked up and stores them once. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected DialogNaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView NACancel, AppCompatTextView NAOption1, AppCompatTextView NAOption2,
      AppCompatTextView NAOption3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NACancel = NACancel;
    this.NAOption1 = NAOption1;
    this.NAOption2 = NAOption2;
    this.NAOption3 = NAOption3;
  }

  @NonNull
  public static DialogNaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNaBinding>inflateInternal(inflater, R.layout.dialog_na, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<DialogNaBinding>inflateInternal(inflater, R.layout.dialog_na, null, false, component);
  }

  public static DialogNaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as a dialog_na layout, and the result is cast to this type.
    return (DialogNaBinding)bind(component, view, R.layout.dialog_na);
  }
}
