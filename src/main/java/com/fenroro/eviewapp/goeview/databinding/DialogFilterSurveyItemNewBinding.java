/*
 * Binds the dialog_filter_survey_item_new layout. It gives typed access to apply, cancel, clear
 * and remove-bookmark text views, a bookmark checkbox, a container named for the apply and cancel
 * actions, and four filter text views for area, category, range and status. Each field is final
 * and is filled once by the constructor from views the subclass found. The inflate overloads share
 * one layout id passed to ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * inflated elsewhere.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogFilterSurveyItemNewBinding extends ViewDataBinding {
  /**
   * The action fields are AppCompatTextView, not Button, so click listeners and styling are set on
   * plain text views.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnRemoveBookmark;

  @NonNull
  public final AppCompatCheckBox cbBookmark;

  @NonNull
  public final LinearLayout llApplyCancel;

  @NonNull
  public final AppCompatTextView tvAreaFilter;

  @NonNull
  public final AppCompatTextView tvCategoryFilter;

  @NonNull
  public final AppCompatTextView tvRangeFilter;

  @NonNull
  public final AppCompatTextView tvStatusFilter;

  /**
   * Ten views are stored by name, and seven of them share AppCompatTextView. An argument-order
   * slip in the caller would therefore compile and bind, for example, tvAreaFilter to the range
   * view.
   */
  protected DialogFilterSurveyItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, AppCompatTextView btnCancel,
      AppCompatTextView btnClear, AppCompatTextView btnRemoveBookmark, AppCompatCheckBox cbBookmark,
      LinearLayout llApplyCancel, AppCompatTextView tvAreaFilter, AppCompatTextView tvCategoryFilter,
      AppCompatTextView tvRangeFilter, AppCompatTextView tvStatusFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnRemoveBookmark = btnRemoveBookmark;
    this.cbBookmark = cbBookmark;
    this.llApplyCancel = llApplyCancel;
    this.tvAreaFilter = tvAreaFilter;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvRangeFilter = tvRangeFilter;
    this.tvStatusFilter = tvStatusFilter;
  }

  @NonNull
  public static DialogFilterSurveyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSurveyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterSurveyItemNewBinding>inflateInternal(inflater, R.layout.dialog_filter_survey_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterSurveyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSurveyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFilterSurveyItemNewBinding>inflateInternal(inflater, R.layout.dialog_filter_survey_item_new, null, false, component);
  }

  public static DialogFilterSurveyItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterSurveyItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, so the cast holds only for a view from
    // dialog_filter_survey_item_new.
    return (DialogFilterSurveyItemNewBinding)bind(component, view, R.layout.dialog_filter_survey_item_new);
  }
}
