/*
 * Gives typed access to the views of the row_item_catagories layout and to the ItemCategories
 * value it shows. Instances come from the inflate overloads, which inflate
 * R.layout.row_item_catagories through ViewDataBinding, or from bind on an existing view. Callers
 * then pass the value to setCategories, and the subclass keeps it in mCategories and shows its
 * category name in tvItemCatagories.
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
import com.fenroro.eviewapp.goeview.models.ItemCategories;

public abstract class RowItemCatagoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatusC;

  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * The last value given to setCategories, or null before the first call. getCategories returns it
   * as is.
   */
  @Bindable
  protected ItemCategories mCategories;

  protected RowItemCatagoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatusC, AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatusC = imgStatusC;
    this.tvItemCatagories = tvItemCatagories;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so callers only need
   * this one call.
   */
  public abstract void setCategories(@Nullable ItemCategories categories);

  @Nullable
  public ItemCategories getCategories() {
    return mCategories;
  }

  @NonNull
  public static RowItemCatagoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then takes the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCatagoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCatagoriesBinding>inflateInternal(inflater, R.layout.row_item_catagories, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemCatagoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCatagoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a row that is not yet in any view group.
    return ViewDataBinding.<RowItemCatagoriesBinding>inflateInternal(inflater, R.layout.row_item_catagories, null, false, component);
  }

  public static RowItemCatagoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCatagoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating a new one. The cast assumes
    // the view comes from row_item_catagories.
    return (RowItemCatagoriesBinding)bind(component, view, R.layout.row_item_catagories);
  }
}
