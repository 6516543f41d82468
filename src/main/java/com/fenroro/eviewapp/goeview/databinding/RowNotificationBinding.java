/*
 * Declares the binding for the row_notification layout: its description and time text views are
 * public final fields, and the NotificationLogsList shown by the row sits in the bindable field
 * mNotification. Rows are made through the inflate overloads, which create the views from
 * R.layout.row_notification, or through bind, which wraps a view already inflated from that
 * layout. Both return the concrete subclass as this type. The subclass implements setNotification
 * to store the object and schedule the text update.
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
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @Bindable
  protected NotificationLogsList mNotification;

  /**
   * The subclass passes the two text views it found while scanning the layout, along with its
   * count of observed fields.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNotificationDesc, AppCompatTextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTime = tvNotificationTime;
  }

  public abstract void setNotification(@Nullable NotificationLogsList notification);

  @Nullable
  public NotificationLogsList getNotification() {
    return mNotification;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the row is
    // added to root or root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return (RowNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }

  @NonNull
  public final AppCompatTextView tvNotificationDesc;

  @NonNull
  public final AppCompatTextView tvNotificationTime;
}
