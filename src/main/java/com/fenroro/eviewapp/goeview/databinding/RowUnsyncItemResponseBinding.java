/*
 * Holds typed references to seven views of the row_unsync_item_response layout and offers static
 * entry points that either inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_unsync_item_response. A subclass passes the view
 * instances to the protected constructor, which stores each one in a final field, so callers reach
 * the row's views directly.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

@SuppressWarnings("unused")
public abstract class RowUnsyncItemResponseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErrorInformation;

  /**
   * Filled by the implementation from binding slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout llParentChild;

  @NonNull
  public final LinearLayout llSetInformation;

  @NonNull
  public final LinearLayout llSurveyDetail;

  @NonNull
  public final AppCompatTextView tvErrorReason;

  @NonNull
  public final AppCompatTextView tvItemHead;

  @NonNull
  public final AppCompatTextView tvSetData;

  /**
   * Views are stored exactly as passed; _localFieldCount is forwarded and is 0 from the
   * implementation, since no observable fields are tracked.
   */
  protected RowUnsyncItemResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llErrorInformation, LinearLayout llParentChild,
      LinearLayout llSetInformation, LinearLayout llSurveyDetail,
      AppCompatTextView tvErrorReason, AppCompatTextView tvItemHead,
      AppCompatTextView tvSetData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorInformation = llErrorInformation;
    this.llParentChild = llParentChild;
    this.llSetInformation = llSetInformation;
    this.llSurveyDetail = llSurveyDetail;
    this.tvErrorReason = tvErrorReason;
    this.tvItemHead = tvItemHead;
    this.tvSetData = tvSetData;
  }

  @NonNull
  public static RowUnsyncItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_unsync_item_response, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowUnsyncItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<RowUnsyncItemResponseBinding>inflateInternal(inflater, R.layout.row_unsync_item_response, root, attachToRoot, component);
  }

  @NonNull
  public static RowUnsyncItemResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_unsync_item_response, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowUnsyncItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the returned root view detached, so the caller adds
    // it to a container.
    return ViewDataBinding.<RowUnsyncItemResponseBinding>inflateInternal(inflater, R.layout.row_unsync_item_response, null, false, component);
  }

  /**
   * The view must be the root of a row_unsync_item_response layout, since the lookup is keyed by
   * that layout id.
   */
  public static RowUnsyncItemResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowUnsyncItemResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the view was inflated from row_unsync_item_response.
    return (RowUnsyncItemResponseBinding)bind(component, view, R.layout.row_unsync_item_response);
  }
}
