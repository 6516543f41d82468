/*
 * Holds typed references to the fragment_items layout's search field, list and empty-state text.
 * It also supplies static factories that inflate the layout or bind to an existing root view.
 * Views are received through the constructor from the concrete subclass and never reassigned, and
 * every factory passes the fixed layout id to ViewDataBinding helpers.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentItemsBinding extends ViewDataBinding {
  /**
   * etSearchItems, rvItems and tvNoItem are final and non-null once constructed;
   * FragmentItemsBindingImpl fills them from slots 1, 2 and 3.
   */
  @NonNull
  public final AppCompatEditText etSearchItems;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvNoItem;

  protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchItems, RecyclerView rvItems, TextView tvNoItem) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchItems = etSearchItems;
    this.rvItems = rvItems;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component so both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves attaching to the caller.
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  public static FragmentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated fragment_items layout; the result is cast to
    // this type.
    return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
  }
}
