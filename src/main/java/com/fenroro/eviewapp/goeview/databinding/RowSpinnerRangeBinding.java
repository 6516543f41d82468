/*
 * Wraps the row_spinner_range layout in a binding that exposes its text view and one ItemRanges
 * variable. All inflate and bind overloads pass this layout id to ViewDataBinding helpers, which
 * build the concrete subclass. Storing a range through setSRange has that subclass show the range
 * name on the next binding pass.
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
import com.fenroro.eviewapp.goeview.models.ItemRanges;

public abstract class RowSpinnerRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * Holds the range last passed to setSRange. It reads back as null until something is set.
   */
  @Bindable
  protected ItemRanges mSRange;

  protected RowSpinnerRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCatagories = tvItemCatagories;
  }

  /**
   * Implemented by the subclass, which keeps the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setSRange(@Nullable ItemRanges sRange);

  @Nullable
  public ItemRanges getSRange() {
    return mSRange;
  }

  @NonNull
  public static RowSpinnerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerRangeBinding>inflateInternal(inflater, R.layout.row_spinner_range, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<RowSpinnerRangeBinding>inflateInternal(inflater, R.layout.row_spinner_range, null, false, component);
  }

  public static RowSpinnerRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSpinnerRangeBinding)bind(component, view, R.layout.row_spinner_range);
  }
}
