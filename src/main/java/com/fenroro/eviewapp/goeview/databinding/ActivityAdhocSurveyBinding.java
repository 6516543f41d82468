/*
 * Typed holder for the activity_adhoc_survey layout. It exposes the app bar, the toolbar and the
 * binding of the included content layout as non-null final fields. Its static factories either
 * inflate the layout or wrap a view that is already inflated, and every one of them ends in a
 * library call keyed by R.layout.activity_adhoc_survey. ActivityAdhocSurveyBindingImpl does the
 * view lookup and runs the rebinding cycle.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityAdhocSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout adhocAppbar;

  /**
   * This is a child binding rather than a view, and the subclass forwards invalidation and
   * lifecycle calls to it.
   */
  @NonNull
  public final ContentAdhocSurveyBinding adhocSurvey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in views it has already located; _localFieldCount tells the base class how
   * many observed slots to reserve.
   */
  protected ActivityAdhocSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout adhocAppbar, ContentAdhocSurveyBinding adhocSurvey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adhocAppbar = adhocAppbar;
    this.adhocSurvey = adhocSurvey;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_adhoc_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return ViewDataBinding.<ActivityAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_adhoc_survey, null, false, component);
  }

  public static ActivityAdhocSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdhocSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view's tree having come from activity_adhoc_survey, because the binding
    // is built for that layout id.
    return (ActivityAdhocSurveyBinding)bind(component, view, R.layout.activity_adhoc_survey);
  }
}
