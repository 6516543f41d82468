/*
 * Gives typed access to the fragment_notification layout's progress bar, list and no-message text.
 * Static factories either inflate that layout or bind an existing root view to it. The concrete
 * subclass finds the three views and passes them to the constructor, after which the public final
 * fields keep them for the binding's lifetime.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Non-null after construction; FragmentNotificationBindingImpl fills pbNotification,
   * rvNotification and tvNoMsg from bindings slots 1, 2 and 3 in that order.
   */
  @NonNull
  public final ProgressBar pbNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvNoMsg;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbNotification, RecyclerView rvNotification, TextView tvNoMsg) {
    // The parent records the component, root view and count of tracked observable fields before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNotification = pbNotification;
    this.rvNotification = rvNotification;
    this.tvNoMsg = tvNoMsg;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null parent is allowed here; root only matters for layout parameters and for attaching
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the library unchanged and may be null.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_notification layout; the returned binding is cast
    // from the generic ViewDataBinding.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
