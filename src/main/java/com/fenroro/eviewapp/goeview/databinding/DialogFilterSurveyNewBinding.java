/*
 * Binds the dialog_filter_survey_new layout. It holds apply, cancel and clear text views and three
 * filter text views for company, location and status as final fields. The constructor stores the
 * views once. The inflate overloads all resolve to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads attach to a view that already has the layout.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogFilterSurveyNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnClear;

  /**
   * The filter fields are AppCompatTextView, so they show text and take clicks but hold no
   * selection state of their own.
   */
  @NonNull
  public final AppCompatTextView tvCompanyFilter;

  @NonNull
  public final AppCompatTextView tvLocationFilter;

  @NonNull
  public final AppCompatTextView tvStatusFilter;

  /**
   * All six views share AppCompatTextView, so the compiler cannot catch a swapped argument; the
   * order must match the field order.
   */
  protected DialogFilterSurveyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, AppCompatTextView btnCancel,
      AppCompatTextView btnClear, AppCompatTextView tvCompanyFilter,
      AppCompatTextView tvLocationFilter, AppCompatTextView tvStatusFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.tvCompanyFilter = tvCompanyFilter;
    this.tvLocationFilter = tvLocationFilter;
    this.tvStatusFilter = tvStatusFilter;
  }

  @NonNull
  public static DialogFilterSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterSurveyNewBinding>inflateInternal(inflater, R.layout.dialog_filter_survey_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterSurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached and has no layout
    // params.
    return ViewDataBinding.<DialogFilterSurveyNewBinding>inflateInternal(inflater, R.layout.dialog_filter_survey_new, null, false, component);
  }

  public static DialogFilterSurveyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterSurveyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_filter_survey_new.
    return (DialogFilterSurveyNewBinding)bind(component, view, R.layout.dialog_filter_survey_new);
  }
}
