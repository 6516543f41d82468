/*
 * Holds the four views of the content_dash_board layout, a drawer layout and the controller,
 * container and navigation-list views under it. It provides inflate and bind factories that all
 * route through the ViewDataBinding helpers with R.layout.content_dash_board. Each overload
 * without a component argument fills in the default component from DataBindingUtil and delegates
 * to the deprecated form that takes one.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenroro.eviewapp.goeview.R;

/**
 * The drawer, the frame container and the expandable list are exposed directly, so callers can
 * drive the navigation without having to look anything up by id.
 */
public abstract class ContentDashBoardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout activityController;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView navList;

  /**
   * Every reference is set once here and is final, which ties this binding to a single inflated
   * view tree.
   */
  protected ContentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityController, FrameLayout container, DrawerLayout drawerLayout,
      ExpandableListView navList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityController = activityController;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navList = navList;
  }

  /**
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // It inflates R.layout.content_dash_board and returns the matching binding through the
    // library's layout lookup.
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, root, attachToRoot, component);
  }

  /**
   * The result comes back detached, because this overload never supplies a parent.
   */
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It calls inflateInternal with a null parent and false, which is the same as the
    // three-argument overload given a null root.
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from content_dash_board.
   */
  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the cast matches the layout that was requested.
    return (ContentDashBoardBinding)bind(component, view, R.layout.content_dash_board);
  }
}
