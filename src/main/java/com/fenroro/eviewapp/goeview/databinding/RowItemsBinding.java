/*
 * Declares the binding for the row_items layout: the row's image view and four text views are
 * public final fields, and the AllItems object sits in the bindable field mAllItems. The static
 * inflate overloads create the views from R.layout.row_items, and the bind overloads attach to a
 * view already inflated from that layout. Each returns the concrete subclass chosen by
 * ViewDataBinding, cast to this type. setAllItems is left to the subclass; RowItemsBindingImpl
 * stores the object there and schedules the view update.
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
import com.fenroro.eviewapp.goeview.models.AllItems;

public abstract class RowItemsBinding extends ViewDataBinding {
  @Bindable
  protected AllItems mAllItems;

  /**
   * The subclass supplies these views from the array it builds while scanning the layout.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected RowItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatusActive, AppCompatTextView tvItemHead, AppCompatTextView tvPhotoRequired,
      AppCompatTextView tvRange, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatusActive = imgStatusActive;
    this.tvItemHead = tvItemHead;
    this.tvPhotoRequired = tvPhotoRequired;
    this.tvRange = tvRange;
    this.tvType = tvType;
  }

  public abstract void setAllItems(@Nullable AllItems allItems);

  @Nullable
  public AllItems getAllItems() {
    return mAllItems;
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component. With attachToRoot true the row is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given parent layout parameters.
    return (RowItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_items, null, false, component);
  }

  public static RowItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemsBinding)bind(component, view, R.layout.row_items);
  }

  @NonNull
  public final ImageView imgStatusActive;

  @NonNull
  public final AppCompatTextView tvItemHead;

  @NonNull
  public final AppCompatTextView tvPhotoRequired;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvType;
}
