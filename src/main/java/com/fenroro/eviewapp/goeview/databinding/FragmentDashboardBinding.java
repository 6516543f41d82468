/*
 * Declares the dashboard layout's view references and the static entry points that inflate it or
 * attach to an existing view. Each overload without a component forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins pass R.layout.fragment_dashboard to
 * ViewDataBinding's inflateInternal or bind. The fields are final and set once in the constructor,
 * so a binding returned from inflate or bind already holds every view.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in camel case; for example, ll_adhoc_survey becomes
   * llAdhocSurvey and rb_un_sync becomes rbUnSync.
   */
  @NonNull
  public final LinearLayout llAdhocSurvey;

  @NonNull
  public final LinearLayout llAssignedSurvey;

  @NonNull
  public final LinearLayout llCompletedSurvey;

  @NonNull
  public final LinearLayout llPublicTemplates;

  @NonNull
  public final RadioButton rbAdhoc;

  @NonNull
  public final RadioButton rbAssign;

  @NonNull
  public final RadioButton rbInProgress;

  @NonNull
  public final RadioButton rbNearMe;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSynced;

  @NonNull
  public final RadioButton rbUnSync;

  @NonNull
  public final RecyclerView rvSurvey;

  /**
   * Subclasses must pass the views in this parameter order: the four LinearLayouts, the seven
   * RadioButtons in alphabetical order, then the RecyclerView. Several parameters share a type, so
   * a wrong order compiles but assigns the wrong view. _localFieldCount is the number of observed
   * fields; the dashboard subclass passes 0.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdhocSurvey, LinearLayout llAssignedSurvey, LinearLayout llCompletedSurvey,
      LinearLayout llPublicTemplates, RadioButton rbAdhoc, RadioButton rbAssign,
      RadioButton rbInProgress, RadioButton rbNearMe, RadioButton rbNormal, RadioButton rbSynced,
      RadioButton rbUnSync, RecyclerView rvSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdhocSurvey = llAdhocSurvey;
    this.llAssignedSurvey = llAssignedSurvey;
    this.llCompletedSurvey = llCompletedSurvey;
    this.llPublicTemplates = llPublicTemplates;
    this.rbAdhoc = rbAdhoc;
    this.rbAssign = rbAssign;
    this.rbInProgress = rbInProgress;
    this.rbNearMe = rbNearMe;
    this.rbNormal = rbNormal;
    this.rbSynced = rbSynced;
    this.rbUnSync = rbUnSync;
    this.rvSurvey = rvSurvey;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard and returns the binding built for that layout
    // id, cast to this type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are not
    // applied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent is what makes this overload detached; the component argument goes
    // through unchanged.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component instead of a
    // caller-supplied one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by the fragment_dashboard layout id. The cast
    // assumes the view was inflated from that layout.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
