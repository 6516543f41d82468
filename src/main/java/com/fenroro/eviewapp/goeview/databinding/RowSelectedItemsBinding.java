/*
 * Declares the view handles and the selected-items variable for the row_selected_items layout,
 * plus the static ways to get an instance. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component. It then calls the overload that takes one, which
 * passes R.layout.row_selected_items to ViewDataBinding. A subclass fills the five final view
 * fields through the constructor and implements setSelectedItems, which writes mSelectedItems;
 * getSelectedItems only reads it back.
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
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

public abstract class RowSelectedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgStatusActive;

  @NonNull
  public final ImageView imgSync;

  @NonNull
  public final AppCompatTextView tvItemText;

  @NonNull
  public final AppCompatTextView tvNa;

  /**
   * Written by the subclass setter; null until a value is set, and it can be set back to null.
   */
  @Bindable
  protected SurveySelectedItems mSelectedItems;

  /**
   * Views arrive in the order declared above, not in layout order, so the subclass must pass each
   * inflated view to its matching parameter.
   */
  protected RowSelectedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookmark, ImageView imgStatusActive, ImageView imgSync,
      AppCompatTextView tvItemText, AppCompatTextView tvNa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookmark = imgBookmark;
    this.imgStatusActive = imgStatusActive;
    this.imgSync = imgSync;
    this.tvItemText = tvItemText;
    this.tvNa = tvNa;
  }

  public abstract void setSelectedItems(@Nullable SurveySelectedItems selectedItems);

  @Nullable
  public SurveySelectedItems getSelectedItems() {
    return mSelectedItems;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the new
   * row.
   */
  @NonNull
  public static RowSelectedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectedItemsBinding>inflateInternal(inflater, R.layout.row_selected_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned detached for the caller to add.
   */
  @NonNull
  public static RowSelectedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSelectedItemsBinding>inflateInternal(inflater, R.layout.row_selected_items, null, false, component);
  }

  /**
   * For a view already inflated from row_selected_items; the layout id tells ViewDataBinding which
   * binding class to build.
   */
  public static RowSelectedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (RowSelectedItemsBinding)bind(component, view, R.layout.row_selected_items);
  }
}
