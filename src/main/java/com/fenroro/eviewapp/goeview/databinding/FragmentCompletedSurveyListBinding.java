/*
 * Holds the views of the fragment_completed_survey_list layout: delete and view buttons, a search
 * field, an action container, a RecyclerView, and a plain TextView for the case with no surveys.
 * Static factories inflate the layout or bind a view built from it. The overloads without a
 * component look up DataBindingUtil's default component at call time and then forward. The
 * protected constructor sets each final field once, so a subclass must pass all six views in the
 * declared order.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentCompletedSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteCompletedSurvey;

  @NonNull
  public final AppCompatButton btnViewCompletedSurvey;

  @NonNull
  public final AppCompatEditText etSearchCompletedSurvey;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Only the view itself is stored here. Its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView rvCompletedSurvey;

  @NonNull
  public final TextView tvNoSurvey;

  /**
   * The parameters follow alphabetical field order. btnDeleteCompletedSurvey and
   * btnViewCompletedSurvey share a type, so swapping those two would compile and wire the fields
   * the wrong way round.
   */
  protected FragmentCompletedSurveyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDeleteCompletedSurvey,
      AppCompatButton btnViewCompletedSurvey, AppCompatEditText etSearchCompletedSurvey,
      LinearLayout llAction, RecyclerView rvCompletedSurvey, TextView tvNoSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteCompletedSurvey = btnDeleteCompletedSurvey;
    this.btnViewCompletedSurvey = btnViewCompletedSurvey;
    this.etSearchCompletedSurvey = etSearchCompletedSurvey;
    this.llAction = llAction;
    this.rvCompletedSurvey = rvCompletedSurvey;
    this.tvNoSurvey = tvNoSurvey;
  }

  @NonNull
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so this factory always produces a
    // fragment_completed_survey_list tree together with its bound fields.
    return ViewDataBinding.<FragmentCompletedSurveyListBinding>inflateInternal(inflater, R.layout.fragment_completed_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCompletedSurveyListBinding>inflateInternal(inflater, R.layout.fragment_completed_survey_list, null, false, component);
  }

  public static FragmentCompletedSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedSurveyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound as fragment_completed_survey_list, and the result is cast to this type.
    return (FragmentCompletedSurveyListBinding)bind(component, view, R.layout.fragment_completed_survey_list);
  }
}
