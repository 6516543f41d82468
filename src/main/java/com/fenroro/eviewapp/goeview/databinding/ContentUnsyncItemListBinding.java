/*
 * Exposes the views of the content_unsync_item_list layout as typed, non-null fields, and gives
 * the static entry points that create or attach a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id. The overloads differ only in
 * parent, attach flag and binding component. The bind overloads wrap a view that is already
 * inflated. The fields are final and set once in the constructor, so each view is looked up at
 * construction and not on every access.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

/**
 * Abstract so that a concrete subclass does the view lookup and passes the results up; callers
 * work with this type.
 */
public abstract class ContentUnsyncItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSignatureRequired;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCompleteSurvey;

  @NonNull
  public final LinearLayout llErrorInformation;

  /**
   * The iteration, response and image sections each repeat one pattern: a title text view, a
   * RecyclerView and a "no item" TextView. Code that handles one section usually touches all three
   * of its fields.
   */
  @NonNull
  public final RecyclerView rvItemImage;

  @NonNull
  public final RecyclerView rvItemIteration;

  @NonNull
  public final RecyclerView rvItemResponse;

  @NonNull
  public final AppCompatTextView tvCompleteSurvey;

  @NonNull
  public final AppCompatTextView tvErrorReason;

  @NonNull
  public final TextView tvNoItemImage;

  @NonNull
  public final TextView tvNoItemIteration;

  @NonNull
  public final TextView tvNoItemResponse;

  @NonNull
  public final AppCompatTextView tvTitleItemImages;

  @NonNull
  public final AppCompatTextView tvTitleItemIteration;

  @NonNull
  public final AppCompatTextView tvTitleItemResponse;

  /**
   * Parameter order is the contract with the subclass, and each view argument is stored in the
   * field of the same name. Reordering parameters without changing the caller still compiles when
   * types match, for example the three RecyclerViews or the AppCompatTextViews, and the views end
   * up in the wrong fields.
   */
  protected ContentUnsyncItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSignatureRequired, LinearLayout llBottomView,
      LinearLayout llCompleteSurvey, LinearLayout llErrorInformation, RecyclerView rvItemImage,
      RecyclerView rvItemIteration, RecyclerView rvItemResponse,
      AppCompatTextView tvCompleteSurvey, AppCompatTextView tvErrorReason, TextView tvNoItemImage,
      TextView tvNoItemIteration, TextView tvNoItemResponse, AppCompatTextView tvTitleItemImages,
      AppCompatTextView tvTitleItemIteration, AppCompatTextView tvTitleItemResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignatureRequired = ivSignatureRequired;
    this.llBottomView = llBottomView;
    this.llCompleteSurvey = llCompleteSurvey;
    this.llErrorInformation = llErrorInformation;
    this.rvItemImage = rvItemImage;
    this.rvItemIteration = rvItemIteration;
    this.rvItemResponse = rvItemResponse;
    this.tvCompleteSurvey = tvCompleteSurvey;
    this.tvErrorReason = tvErrorReason;
    this.tvNoItemImage = tvNoItemImage;
    this.tvNoItemIteration = tvNoItemIteration;
    this.tvNoItemResponse = tvNoItemResponse;
    this.tvTitleItemImages = tvTitleItemImages;
    this.tvTitleItemIteration = tvTitleItemIteration;
    this.tvTitleItemResponse = tvTitleItemResponse;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one; an
   * adapter usually passes its parent and false.
   */
  @NonNull
  public static ContentUnsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentUnsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ContentUnsyncItemListBinding>inflateInternal(inflater, R.layout.content_unsync_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the layout's root element are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ContentUnsyncItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentUnsyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUnsyncItemListBinding>inflateInternal(inflater, R.layout.content_unsync_item_list, null, false, component);
  }

  /**
   * For a view that is already inflated from content_unsync_item_list, for example through
   * setContentView.
   */
  public static ContentUnsyncItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUnsyncItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, so the cast holds only for
    // a view from this layout.
    return (ContentUnsyncItemListBinding)bind(component, view, R.layout.content_unsync_item_list);
  }
}
