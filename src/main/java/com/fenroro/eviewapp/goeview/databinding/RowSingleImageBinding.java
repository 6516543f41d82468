/*
 * Declares five image view handles for the row_single_image layout and the static ways to inflate
 * or bind it. No data variable is declared, so the binding only spares callers from looking the
 * views up. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overload that passes R.layout.row_single_image to ViewDataBinding.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class RowSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBlure;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSingle;

  @NonNull
  public final ImageView ivTextReco;

  /**
   * Each view is stored as passed; the subclass decides which inflated view goes into which
   * parameter.
   */
  protected RowSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBlure, ImageView imgEdit, ImageView imgLogo, ImageView imgSingle,
      ImageView ivTextReco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlure = imgBlure;
    this.imgEdit = imgEdit;
    this.imgLogo = imgLogo;
    this.imgSingle = imgSingle;
    this.ivTextReco = ivTextReco;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the row's parent.
   */
  @NonNull
  public static RowSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSingleImageBinding>inflateInternal(inflater, R.layout.row_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSingleImageBinding>inflateInternal(inflater, R.layout.row_single_image, null, false, component);
  }

  /**
   * The view must come from row_single_image for the cast in the two-argument overload to hold.
   */
  public static RowSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSingleImageBinding)bind(component, view, R.layout.row_single_image);
  }
}
