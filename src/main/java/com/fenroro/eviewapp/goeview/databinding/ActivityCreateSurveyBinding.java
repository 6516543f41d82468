/*
 * Typed holder for activity_create_survey, exposing the included content layout's binding and the
 * toolbar as non-null final fields. Its inflate and bind factories end in library calls keyed by
 * R.layout.activity_create_survey. ActivityCreateSurveyBindingImpl locates both members and runs
 * the rebind cycle.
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

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityCreateSurveyBinding extends ViewDataBinding {
  /**
   * A nested binding for the content layout rather than a view.
   */
  @NonNull
  public final ContentCreateSurveyBinding contentCreateSurvey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass
   * supplies the views it has located.
   */
  protected ActivityCreateSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCreateSurveyBinding contentCreateSurvey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCreateSurvey = contentCreateSurvey;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows root's
    // layout params.
    return ViewDataBinding.<ActivityCreateSurveyBinding>inflateInternal(inflater, R.layout.activity_create_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent, no attachment.
    return ViewDataBinding.<ActivityCreateSurveyBinding>inflateInternal(inflater, R.layout.activity_create_survey, null, false, component);
  }

  public static ActivityCreateSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from activity_create_survey, the layout id
    // used here.
    return (ActivityCreateSurveyBinding)bind(component, view, R.layout.activity_create_survey);
  }
}
