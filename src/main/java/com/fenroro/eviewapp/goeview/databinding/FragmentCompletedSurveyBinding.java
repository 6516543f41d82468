/*
 * Holds the views of the fragment_completed_survey layout: two AppCompatButtons, a LinearLayout
 * container, and seven AppCompatTextViews. Static inflate factories create the layout, and bind
 * attaches to a view already built from it. Overloads without a component fill in
 * DataBindingUtil's default component before delegating. The protected constructor assigns every
 * final field once, so a concrete subclass must supply all nine views in the declared order.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentCompletedSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetCompletedSurvey;

  @NonNull
  public final AppCompatButton btnStoredCompletedSurvey;

  @NonNull
  public final LinearLayout llSpinners;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Declared among the text views, but in the concrete binding it takes the first ID slot, ahead
   * of llSpinners.
   */
  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTemplates;

  /**
   * The nine view parameters are sorted by field name. For example, tvEndDate comes before
   * tvLocation and tvStartDate, which is not their order in the layout table. Six of them are
   * AppCompatTextView, so the compiler cannot catch two of those being swapped.
   */
  protected FragmentCompletedSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGetCompletedSurvey,
      AppCompatButton btnStoredCompletedSurvey, LinearLayout llSpinners, AppCompatTextView tvCompany,
      AppCompatTextView tvEndDate, AppCompatTextView tvLocation, AppCompatTextView tvOffline,
      AppCompatTextView tvStartDate, AppCompatTextView tvTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCompletedSurvey = btnGetCompletedSurvey;
    this.btnStoredCompletedSurvey = btnStoredCompletedSurvey;
    this.llSpinners = llSpinners;
    this.tvCompany = tvCompany;
    this.tvEndDate = tvEndDate;
    this.tvLocation = tvLocation;
    this.tvOffline = tvOffline;
    this.tvStartDate = tvStartDate;
    this.tvTemplates = tvTemplates;
  }

  @NonNull
  public static FragmentCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates fragment_completed_survey and returns a binding whose fields already point
    // into the new tree.
    return ViewDataBinding.<FragmentCompletedSurveyBinding>inflateInternal(inflater, R.layout.fragment_completed_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller decides where to attach the returned root.
    return ViewDataBinding.<FragmentCompletedSurveyBinding>inflateInternal(inflater, R.layout.fragment_completed_survey, null, false, component);
  }

  public static FragmentCompletedSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as fragment_completed_survey, and the result is cast to this type.
    return (FragmentCompletedSurveyBinding)bind(component, view, R.layout.fragment_completed_survey);
  }
}
