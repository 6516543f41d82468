/*
 * Gives typed access to the three text views of the row_item_range layout and to the
 * TempItemRanges value they display. An inflate overload or bind produces the instance from
 * R.layout.row_item_range through ViewDataBinding. The caller then passes a value to setRange, and
 * the subclass fills tvItemNumber, tvItemRange and tvItemRangeDesc from that value on the next
 * binding pass.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;

public abstract class RowItemRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemNumber;

  @NonNull
  public final AppCompatTextView tvItemRange;

  @NonNull
  public final AppCompatTextView tvItemRangeDesc;

  /**
   * The value most recently passed to setRange. It is null before any call, and getRange returns
   * it.
   */
  @Bindable
  protected TempItemRanges mRange;

  protected RowItemRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemNumber, AppCompatTextView tvItemRange,
      AppCompatTextView tvItemRangeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemNumber = tvItemNumber;
    this.tvItemRange = tvItemRange;
    this.tvItemRangeDesc = tvItemRangeDesc;
  }

  /**
   * Besides storing the value, the subclass marks the binding dirty, so the next pass rewrites all
   * three text views.
   */
  public abstract void setRange(@Nullable TempItemRanges range);

  @Nullable
  public TempItemRanges getRange() {
    return mRange;
  }

  @NonNull
  public static RowItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so both parent-taking overloads
    // end up in the same code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemRangeBinding>inflateInternal(inflater, R.layout.row_item_range, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and without attaching, so layout parameters from a
    // container are not applied here.
    return ViewDataBinding.<RowItemRangeBinding>inflateInternal(inflater, R.layout.row_item_range, null, false, component);
  }

  public static RowItemRangeBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to RowItemRangeBinding relies on the view having been inflated from row_item_range.
    return (RowItemRangeBinding)bind(component, view, R.layout.row_item_range);
  }
}
