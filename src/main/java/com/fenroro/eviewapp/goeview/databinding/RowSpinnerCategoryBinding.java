/*
 * Declares the text view and the ItemCategories variable for the row_spinner_category layout,
 * along with static inflate and bind entry points. A subclass stores a value through setSCategory
 * and shows its category name. getSCategory only returns the stored value. Overloads without a
 * component fetch DataBindingUtil's default component and hand off to the overload that names
 * R.layout.row_spinner_category.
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
import com.fenroro.eviewapp.goeview.models.ItemCategories;

public abstract class RowSpinnerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * Holds the last category passed to setSCategory; null before the first call.
   */
  @Bindable
  protected ItemCategories mSCategory;

  protected RowSpinnerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCatagories = tvItemCatagories;
  }

  public abstract void setSCategory(@Nullable ItemCategories sCategory);

  @Nullable
  public ItemCategories getSCategory() {
    return mSCategory;
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, is the parent the row is added
   * to.
   */
  @NonNull
  public static RowSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerCategoryBinding>inflateInternal(inflater, R.layout.row_spinner_category, root, attachToRoot, component);
  }

  /**
   * The row comes back with no parent.
   */
  @NonNull
  public static RowSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerCategoryBinding>inflateInternal(inflater, R.layout.row_spinner_category, null, false, component);
  }

  /**
   * The view must have been inflated from row_spinner_category, as the overload below casts the
   * result to this type.
   */
  public static RowSpinnerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSpinnerCategoryBinding)bind(component, view, R.layout.row_spinner_category);
  }
}
