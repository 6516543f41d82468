/*
 * Base type for the ad hoc survey row, exposing two images and four text views as final fields
 * that the constructor sets once. It declares no bindable variable, so any row content has to be
 * set on these views directly. The inflate overloads create the row from
 * R.layout.row_adhoc_survey, and the bind overloads attach to a view that is already inflated. The
 * forms without a component argument pass DataBindingUtil's default component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class RowAdhocSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfoSurvey;

  @NonNull
  public final ImageView imgStatusActive;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCompanyAd;

  @NonNull
  public final AppCompatTextView tvNumPhotos;

  @NonNull
  public final AppCompatTextView tvSurveyHeadAd;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must cast its slots in that
   * order; a swapped argument would store the wrong view in a field.
   */
  protected RowAdhocSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInfoSurvey, ImageView imgStatusActive, AppCompatTextView tvArea,
      AppCompatTextView tvCompanyAd, AppCompatTextView tvNumPhotos,
      AppCompatTextView tvSurveyHeadAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfoSurvey = imgInfoSurvey;
    this.imgStatusActive = imgStatusActive;
    this.tvArea = tvArea;
    this.tvCompanyAd = tvCompanyAd;
    this.tvNumPhotos = tvNumPhotos;
    this.tvSurveyHeadAd = tvSurveyHeadAd;
  }

  @NonNull
  public static RowAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates row_adhoc_survey and returns the binding for it.
    return ViewDataBinding.<RowAdhocSurveyBinding>inflateInternal(inflater, R.layout.row_adhoc_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is inflated without parent layout params.
    return ViewDataBinding.<RowAdhocSurveyBinding>inflateInternal(inflater, R.layout.row_adhoc_survey, null, false, component);
  }

  public static RowAdhocSurveyBinding bind(@NonNull View view) {
    // For a row view inflated elsewhere, e.g. one a list adapter reuses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAdhocSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general result to this row type.
    return (RowAdhocSurveyBinding)bind(component, view, R.layout.row_adhoc_survey);
  }
}
