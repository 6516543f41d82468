/*
 * Gives typed access to the fragment_webview layout's progress bar and WebView. Static factories
 * inflate the layout or bind to a root already inflated from it. Both views arrive through the
 * constructor from the concrete subclass and stay fixed.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * progressBar and wvMenus are final and non-null once constructed; FragmentWebviewBindingImpl
   * fills them from slots 2 and 1.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvMenus;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView wvMenus) {
    // The base class receives the component, root view and tracked field count before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.wvMenus = wvMenus;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_webview layout; the cast narrows the generic
    // result.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
