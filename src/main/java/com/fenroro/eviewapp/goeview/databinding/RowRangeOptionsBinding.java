/*
 * Declares the binding for the row_range_options layout: its two text views are public final
 * fields, and the RangeOption shown by the row sits in the bindable field mRangeOption. The
 * inflate overloads build the views from R.layout.row_range_options, and the bind overloads wrap
 * an existing view of that layout; both return the concrete subclass as this type. The subclass's
 * setRangeOption stores the object and schedules the update.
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
import com.fenroro.eviewapp.goeview.models.RangeOption;

public abstract class RowRangeOptionsBinding extends ViewDataBinding {
  @Bindable
  protected RangeOption mRangeOption;

  /**
   * tvArea and tvCompanyAd come from the subclass's scan of the layout. That subclass writes the
   * description into tvArea and the option name into tvCompanyAd.
   */
  protected RowRangeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvArea, AppCompatTextView tvCompanyAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvCompanyAd = tvCompanyAd;
  }

  public abstract void setRangeOption(@Nullable RangeOption rangeOption);

  @Nullable
  public RangeOption getRangeOption() {
    return mRangeOption;
  }

  @NonNull
  public static RowRangeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot chooses between adding the row to
    // root and only taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRangeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowRangeOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_range_options, root, attachToRoot, component);
  }

  @NonNull
  public static RowRangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRangeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRangeOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_range_options, null, false, component);
  }

  public static RowRangeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRangeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRangeOptionsBinding)bind(component, view, R.layout.row_range_options);
  }

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCompanyAd;
}
