/*
 * Declares typed handles for the pre-dashboard layout's search field and task list, plus the
 * static ways to get a binding for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.activity_pre_dashboard. Every bind overload casts the binding the library builds
 * for an existing view. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityPreDashboardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearchAdhocSurvey;

    @NonNull
    public final RecyclerView rvTasks;

    /**
     * Only stores the two views the subclass located. _localFieldCount tells ViewDataBinding how
     * many observed fields to track.
     */
    protected ActivityPreDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etSearchAdhocSurvey, RecyclerView rvTasks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchAdhocSurvey = etSearchAdhocSurvey;
        this.rvTasks = rvTasks;
    }

    public static ActivityPreDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is left unattached.
        return ViewDataBinding.<ActivityPreDashboardBinding>inflateInternal(inflater, R.layout.activity_pre_dashboard, root, attachToRoot, component);
    }

    public static ActivityPreDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityPreDashboardBinding>inflateInternal(inflater, R.layout.activity_pre_dashboard, null, false, component);
    }

    public static ActivityPreDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_pre_dashboard layout. The cast relies on the
        // binding built for that layout being of this type.
        return (ActivityPreDashboardBinding)bind(component, view, R.layout.activity_pre_dashboard);
    }
}
