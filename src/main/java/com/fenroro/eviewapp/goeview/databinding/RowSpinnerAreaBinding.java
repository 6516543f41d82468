/*
 * Declares the text view and the ItemAreas variable for the row_spinner_area layout, plus static
 * inflate and bind entry points. A subclass stores a value through setSArea and shows its area
 * name. getSArea returns whatever was last set. Overloads without a component use
 * DataBindingUtil's default component and call the overload that names R.layout.row_spinner_area.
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
import com.fenroro.eviewapp.goeview.models.ItemAreas;

public abstract class RowSpinnerAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * Null until setSArea runs; only the subclass writes it.
   */
  @Bindable
  protected ItemAreas mSArea;

  protected RowSpinnerAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCatagories = tvItemCatagories;
  }

  public abstract void setSArea(@Nullable ItemAreas sArea);

  @Nullable
  public ItemAreas getSArea() {
    return mSArea;
  }

  /**
   * root gives layout parameters and, with attachToRoot true, takes the row as a child.
   */
  @NonNull
  public static RowSpinnerAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerAreaBinding>inflateInternal(inflater, R.layout.row_spinner_area, root, attachToRoot, component);
  }

  /**
   * The row is left without a parent.
   */
  @NonNull
  public static RowSpinnerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerAreaBinding>inflateInternal(inflater, R.layout.row_spinner_area, null, false, component);
  }

  /**
   * The view must be inflated from row_spinner_area, or the cast in the overload below fails.
   */
  public static RowSpinnerAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSpinnerAreaBinding)bind(component, view, R.layout.row_spinner_area);
  }
}
