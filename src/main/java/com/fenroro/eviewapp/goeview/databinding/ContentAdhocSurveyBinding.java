/*
 * Gives typed, named access to the views of the content_adhoc_survey layout: a search field, an
 * expandable list, a recycler list and an included progress layout that is held as its own
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind attaches to a view that has already been inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass
 * constructor fills the final fields once, and they are never replaced.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class ContentAdhocSurveyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etSearchAdhocSurvey;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final LayoutProgressBinding pbAdhocSurvey;

  @NonNull
  public final RecyclerView rvAdhocSurvey;

  protected ContentAdhocSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchAdhocSurvey, ExpandableListView lvExp,
      LayoutProgressBinding pbAdhocSurvey, RecyclerView rvAdhocSurvey) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchAdhocSurvey = etSearchAdhocSurvey;
    this.lvExp = lvExp;
    this.pbAdhocSurvey = pbAdhocSurvey;
    this.rvAdhocSurvey = rvAdhocSurvey;
  }

  @NonNull
  public static ContentAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, so it must stay
    // content_adhoc_survey for the return type to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_adhoc_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and is not attached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_adhoc_survey, null, false, component);
  }

  public static ContentAdhocSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static ContentAdhocSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the content_adhoc_survey id, so view should be the root of that
    // layout for the cast to succeed.
    return (ContentAdhocSurveyBinding)bind(component, view, R.layout.content_adhoc_survey);
  }
}
