/*
 * Typed holder for activity_create_adhoc_survey. It exposes the included content binding, a next
 * image view, the toolbar and a title text view as non-null final fields. Static factories inflate
 * the layout or wrap an existing view, and each one ends in a library call keyed by
 * R.layout.activity_create_adhoc_survey. ActivityCreateAdhocSurveyBindingImpl fills these fields
 * and handles rebinding.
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

public abstract class ActivityCreateAdhocSurveyBinding extends ViewDataBinding {
  /**
   * The content layout's own binding; the subclass forwards its invalidation and lifecycle calls
   * here.
   */
  @NonNull
  public final ContentCreateAdhocSurveyBinding contentAdhoc;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleItem;

  /**
   * Fields are assigned once from the subclass's located views and never change afterwards.
   */
  protected ActivityCreateAdhocSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCreateAdhocSurveyBinding contentAdhoc, ImageView imgNext,
      Toolbar toolbar, AppCompatTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAdhoc = contentAdhoc;
    this.imgNext = imgNext;
    this.toolbar = toolbar;
    this.tvTitleItem = tvTitleItem;
  }

  @NonNull
  public static ActivityCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone.
    return ViewDataBinding.<ActivityCreateAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_create_adhoc_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_create_adhoc_survey, null, false, component);
  }

  public static ActivityCreateAdhocSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAdhocSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view whose tree matches activity_create_adhoc_survey, since that is the
    // layout id used to build the binding.
    return (ActivityCreateAdhocSurveyBinding)bind(component, view, R.layout.activity_create_adhoc_survey);
  }
}
