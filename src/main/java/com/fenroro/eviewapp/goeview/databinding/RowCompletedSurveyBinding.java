/*
 * Base type for a completed-survey row. It holds ten view fields and a bindable CompletedSurvey
 * model. Subclasses implement setCompletedSurvey to store the model and schedule a rebind, and
 * getCompletedSurvey returns whatever was last stored. The static inflate and bind overloads build
 * or wrap the row from R.layout.row_completed_survey, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;

public abstract class RowCompletedSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgStatusActive;

  @NonNull
  public final AppCompatTextView tvAdhoc;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPublic;

  @NonNull
  public final AppCompatTextView tvSurveyHead;

  @NonNull
  public final AppCompatTextView tvUsers;

  @NonNull
  public final LinearLayout viewEdit;

  @NonNull
  public final LinearLayout viewForeground;

  /**
   * Stored here so the getter can return it; only the subclass setter assigns it.
   */
  @Bindable
  protected CompletedSurvey mCompletedSurvey;

  /**
   * Parameters follow alphabetical field order (imgCheck first, viewForeground last), which is the
   * order a subclass must use when passing its mapped views.
   */
  protected RowCompletedSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView imgStatusActive, AppCompatTextView tvAdhoc,
      AppCompatTextView tvDelete, AppCompatTextView tvLocation, AppCompatTextView tvPublic,
      AppCompatTextView tvSurveyHead, AppCompatTextView tvUsers, LinearLayout viewEdit,
      LinearLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgStatusActive = imgStatusActive;
    this.tvAdhoc = tvAdhoc;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvPublic = tvPublic;
    this.tvSurveyHead = tvSurveyHead;
    this.tvUsers = tvUsers;
    this.viewEdit = viewEdit;
    this.viewForeground = viewForeground;
  }

  /**
   * An implementation must write mCompletedSurvey, or getCompletedSurvey will not see the new
   * model.
   */
  public abstract void setCompletedSurvey(@Nullable CompletedSurvey completedSurvey);

  @Nullable
  public CompletedSurvey getCompletedSurvey() {
    // Null until a model is set, and null again if null is set.
    return mCompletedSurvey;
  }

  @NonNull
  public static RowCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is returned unattached even when root is given.
    return ViewDataBinding.<RowCompletedSurveyBinding>inflateInternal(inflater, R.layout.row_completed_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCompletedSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so nothing is attached.
    return ViewDataBinding.<RowCompletedSurveyBinding>inflateInternal(inflater, R.layout.row_completed_survey, null, false, component);
  }

  public static RowCompletedSurveyBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompletedSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general result to this row type.
    return (RowCompletedSurveyBinding)bind(component, view, R.layout.row_completed_survey);
  }
}
