/*
 * Typed holder for activity_create_adhoc_items. It exposes the toolbar, a title text view, three
 * image views and the included content layout's binding as non-null final fields. Its inflate and
 * bind factories each end in a library call keyed by R.layout.activity_create_adhoc_items.
 * ActivityCreateAdhocItemsBindingImpl locates the views and runs the binding cycle, so callers
 * reach these views without looking them up by id.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityCreateAdhocItemsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included content layout, not a plain view.
   */
  @NonNull
  public final ContentCreateAdhocItemsBinding contentAdhocItems;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleItem;

  /**
   * imgDelete, imgMap and imgSave all share the ImageView type, so swapping those arguments would
   * still compile but bind the wrong view.
   */
  protected ActivityCreateAdhocItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCreateAdhocItemsBinding contentAdhocItems, ImageView imgDelete,
      ImageView imgMap, ImageView imgSave, Toolbar toolbar, AppCompatTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAdhocItems = contentAdhocItems;
    this.imgDelete = imgDelete;
    this.imgMap = imgMap;
    this.imgSave = imgSave;
    this.toolbar = toolbar;
    this.tvTitleItem = tvTitleItem;
  }

  @NonNull
  public static ActivityCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root uses root only
    // for layout params.
    return ViewDataBinding.<ActivityCreateAdhocItemsBinding>inflateInternal(inflater, R.layout.activity_create_adhoc_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent container; the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityCreateAdhocItemsBinding>inflateInternal(inflater, R.layout.activity_create_adhoc_items, null, false, component);
  }

  public static ActivityCreateAdhocItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAdhocItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_create_adhoc_items, the layout id
    // passed here.
    return (ActivityCreateAdhocItemsBinding)bind(component, view, R.layout.activity_create_adhoc_items);
  }
}
