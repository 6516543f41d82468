/*
 * Gives typed access to five views of the content_create_survey layout, a submit button and four
 * text views. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory funnels into the ViewDataBinding helpers with
 * R.layout.content_create_survey, and the overloads without a component use the default component
 * from DataBindingUtil.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

/**
 * It is abstract; the instance that inflate and bind return is built by the library's
 * layout-to-binding lookup.
 */
public abstract class ContentCreateSurveyBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCompanyTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  /**
   * The fields are final and are set once here from the views that the subclass found, so they
   * never change afterwards.
   */
  protected ContentCreateSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, AppCompatTextView tvCompany, AppCompatTextView tvCompanyTitle,
      AppCompatTextView tvLocation, AppCompatTextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Whether the inflated view is attached to root depends on attachToRoot; root may be null.
   */
  @NonNull
  public static ContentCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component, and marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ContentCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCreateSurveyBinding>inflateInternal(inflater, R.layout.content_create_survey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ContentCreateSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and attachToRoot false, so any layout parameters in the root element
    // get no parent to resolve against.
    return ViewDataBinding.<ContentCreateSurveyBinding>inflateInternal(inflater, R.layout.content_create_survey, null, false, component);
  }

  /**
   * Use this for a view already inflated from content_create_survey, for example one that was
   * inflated by a fragment or an activity.
   */
  @NonNull
  public static ContentCreateSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreateSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for R.layout.content_create_survey explicitly and casts the result to this class.
    return (ContentCreateSurveyBinding)bind(component, view, R.layout.content_create_survey);
  }
}
