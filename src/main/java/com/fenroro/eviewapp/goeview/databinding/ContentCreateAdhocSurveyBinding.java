/*
 * Gives typed, named access to the views of the content_create_adhoc_survey layout: four edit
 * fields and five text views covering company, location and current latitude and longitude. A
 * subclass constructor passes each view to the protected constructor, which stores it in a final
 * field that is never replaced. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that has
 * already been inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ContentCreateAdhocSurveyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etAssignTo;

  @NonNull
  public final AppCompatEditText etCustomCompany;

  @NonNull
  public final AppCompatEditText etCustomLocation;

  @NonNull
  public final AppCompatEditText etNameA;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCompanySelection;

  @NonNull
  public final AppCompatTextView tvCurrentLat;

  @NonNull
  public final AppCompatTextView tvCurrentLng;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Views are matched by position, and there are four edit texts and five text views of the same
   * types, so a caller passing them out of order would still compile but fill the wrong fields.
   */
  protected ContentCreateAdhocSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAssignTo, AppCompatEditText etCustomCompany,
      AppCompatEditText etCustomLocation, AppCompatEditText etNameA, AppCompatTextView tvCompany,
      AppCompatTextView tvCompanySelection, AppCompatTextView tvCurrentLat,
      AppCompatTextView tvCurrentLng, AppCompatTextView tvLocation) {
    // _localFieldCount sizes the base class's observer table before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAssignTo = etAssignTo;
    this.etCustomCompany = etCustomCompany;
    this.etCustomLocation = etCustomLocation;
    this.etNameA = etNameA;
    this.tvCompany = tvCompany;
    this.tvCompanySelection = tvCompanySelection;
    this.tvCurrentLat = tvCurrentLat;
    this.tvCurrentLng = tvCurrentLng;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ContentCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so the layout id here must stay
    // content_create_adhoc_survey.
    return ViewDataBinding.<ContentCreateAdhocSurveyBinding>inflateInternal(inflater, R.layout.content_create_adhoc_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentCreateAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and left detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ContentCreateAdhocSurveyBinding>inflateInternal(inflater, R.layout.content_create_adhoc_survey, null, false, component);
  }

  public static ContentCreateAdhocSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static ContentCreateAdhocSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of
    // content_create_adhoc_survey for the cast to hold.
    return (ContentCreateAdhocSurveyBinding)bind(component, view, R.layout.content_create_adhoc_survey);
  }
}
