/*
 * Gives typed access to the views of the row_item_area layout and to the ItemAreas value shown in
 * that row. Callers get an instance from an inflate overload or from bind, each of which hands
 * R.layout.row_item_area to ViewDataBinding, and then call setArea. The concrete subclass stores
 * the value in mArea and writes its name into tvItemCatagories on the next binding pass.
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
import com.fenroro.eviewapp.goeview.models.ItemAreas;

public abstract class RowItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatusA;

  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * Holds the last value passed to setArea. It is null until then, and getArea returns it.
   */
  @Bindable
  protected ItemAreas mArea;

  protected RowItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatusA, AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatusA = imgStatusA;
    this.tvItemCatagories = tvItemCatagories;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the row text is refreshed on the
   * next pass.
   */
  public abstract void setArea(@Nullable ItemAreas area);

  @Nullable
  public ItemAreas getArea() {
    return mArea;
  }

  @NonNull
  public static RowItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemAreaBinding>inflateInternal(inflater, R.layout.row_item_area, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is built detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<RowItemAreaBinding>inflateInternal(inflater, R.layout.row_item_area, null, false, component);
  }

  public static RowItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to be the root of a row_item_area
    // layout.
    return (RowItemAreaBinding)bind(component, view, R.layout.row_item_area);
  }
}
