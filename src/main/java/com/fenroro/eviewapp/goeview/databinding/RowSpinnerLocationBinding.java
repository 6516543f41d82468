/*
 * Presents the row_spinner_location layout as a binding with one text view, tvItemCatagories, and
 * one LocationList variable. Every inflate and bind overload passes that layout id to
 * ViewDataBinding helpers, which return the concrete subclass. Assigning the variable with
 * setSLocation lets that subclass fill the text view on the next binding pass.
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
import com.fenroro.eviewapp.goeview.models.LocationList;

public abstract class RowSpinnerLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemCatagories;

  /**
   * Holds the last item given to setSLocation. getSLocation returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected LocationList mSLocation;

  protected RowSpinnerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemCatagories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCatagories = tvItemCatagories;
  }

  /**
   * The concrete subclass stores the item, marks the binding dirty and asks for a rebind.
   */
  public abstract void setSLocation(@Nullable LocationList sLocation);

  @Nullable
  public LocationList getSLocation() {
    return mSLocation;
  }

  @NonNull
  public static RowSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload. With attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerLocationBinding>inflateInternal(inflater, R.layout.row_spinner_location, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<RowSpinnerLocationBinding>inflateInternal(inflater, R.layout.row_spinner_location, null, false, component);
  }

  public static RowSpinnerLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSpinnerLocationBinding)bind(component, view, R.layout.row_spinner_location);
  }
}
