/*
 * Gives typed access to the three text views of the row_item_sets layout and to the ItemSets value
 * they present. An inflate overload builds the row from R.layout.row_item_sets through
 * ViewDataBinding, and bind wraps a view that already exists. The caller then passes the value
 * through setSets, and the subclass keeps it in mSets.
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
import com.fenroro.eviewapp.goeview.models.ItemSets;

public abstract class RowItemSetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemNumber;

  @NonNull
  public final AppCompatTextView tvItemSet;

  @NonNull
  public final AppCompatTextView tvItemSetDesc;

  /**
   * Holds the last ItemSets passed to setSets, or null before the first call. getSets reads it
   * back.
   */
  @Bindable
  protected ItemSets mSets;

  protected RowItemSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemNumber, AppCompatTextView tvItemSet,
      AppCompatTextView tvItemSetDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemNumber = tvItemNumber;
    this.tvItemSet = tvItemSet;
    this.tvItemSetDesc = tvItemSetDesc;
  }

  /**
   * Subclasses implement this method. The value is stored in mSets, which getSets reads.
   */
  public abstract void setSets(@Nullable ItemSets sets);

  @Nullable
  public ItemSets getSets() {
    return mSets;
  }

  @NonNull
  public static RowItemSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // true, the row is also added to root.
    return ViewDataBinding.<RowItemSetsBinding>inflateInternal(inflater, R.layout.row_item_sets, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned row must be placed in a container by the
    // caller.
    return ViewDataBinding.<RowItemSetsBinding>inflateInternal(inflater, R.layout.row_item_sets, null, false, component);
  }

  public static RowItemSetsBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from row_item_sets, since that layout id is the one
    // passed in.
    return (RowItemSetsBinding)bind(component, view, R.layout.row_item_sets);
  }
}
