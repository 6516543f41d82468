/*
 * Holds typed references to twelve views of the row_unsync_item_image layout and offers static
 * entry points that either inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_unsync_item_image. A subclass passes the view instances
 * to the protected constructor, which stores each one once in a final field, so callers reach the
 * row's views directly through these fields.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

@SuppressWarnings("unused")
public abstract class RowUnsyncItemImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView imgBlure;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSingle;

  @NonNull
  public final LinearLayout llBlurInformation;

  @NonNull
  public final LinearLayout llErrorInformation;

  /**
   * Despite its prefix this field is a RelativeLayout; the implementation fills it from binding
   * slot 0, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout llParentChild;

  @NonNull
  public final LinearLayout llSetInformation;

  @NonNull
  public final AppCompatTextView tvBlur;

  @NonNull
  public final AppCompatTextView tvErrorReason;

  @NonNull
  public final AppCompatTextView tvItemHead;

  @NonNull
  public final AppCompatTextView tvSetData;

  /**
   * Each view argument is stored as given; _localFieldCount goes to the superclass and is 0 when
   * called from the implementation, which tracks no observable fields.
   */
  protected RowUnsyncItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, ImageView imgBlure, ImageView imgLogo, ImageView imgSingle,
      LinearLayout llBlurInformation, LinearLayout llErrorInformation,
      RelativeLayout llParentChild, LinearLayout llSetInformation, AppCompatTextView tvBlur,
      AppCompatTextView tvErrorReason, AppCompatTextView tvItemHead, AppCompatTextView tvSetData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.imgBlure = imgBlure;
    this.imgLogo = imgLogo;
    this.imgSingle = imgSingle;
    this.llBlurInformation = llBlurInformation;
    this.llErrorInformation = llErrorInformation;
    this.llParentChild = llParentChild;
    this.llSetInformation = llSetInformation;
    this.tvBlur = tvBlur;
    this.tvErrorReason = tvErrorReason;
    this.tvItemHead = tvItemHead;
    this.tvSetData = tvSetData;
  }

  @NonNull
  public static RowUnsyncItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_unsync_item_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowUnsyncItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<RowUnsyncItemImageBinding>inflateInternal(inflater, R.layout.row_unsync_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowUnsyncItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_unsync_item_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowUnsyncItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned binding's root view has no
    // parent and the caller must add it to a container.
    return ViewDataBinding.<RowUnsyncItemImageBinding>inflateInternal(inflater, R.layout.row_unsync_item_image, null, false, component);
  }

  /**
   * The view must be the root of a row_unsync_item_image layout, because the lookup is keyed by
   * that layout id.
   */
  public static RowUnsyncItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowUnsyncItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type, which holds only while the
    // view came from row_unsync_item_image.
    return (RowUnsyncItemImageBinding)bind(component, view, R.layout.row_unsync_item_image);
  }
}
