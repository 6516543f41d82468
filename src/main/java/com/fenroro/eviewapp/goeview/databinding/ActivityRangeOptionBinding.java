/*
 * Declares typed handles for the range option layout's toolbar and option list, plus static
 * factories that build a binding for that layout. The inflate overloads inflate
 * R.layout.activity_range_option through inflateInternal. The bind overloads wrap a view that
 * already holds that layout. The shorter overloads forward DataBindingUtil's default component to
 * the deprecated ones that take it explicitly.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityRangeOptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRangeOptions;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only records the views the subclass found by id and passes the observed-field count up to
     * ViewDataBinding.
     */
    protected ActivityRangeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvRangeOptions, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRangeOptions = rvRangeOptions;
        this.toolbar = toolbar;
    }

    public static ActivityRangeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRangeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRangeOptionBinding>inflateInternal(inflater, R.layout.activity_range_option, root, attachToRoot, component);
    }

    public static ActivityRangeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRangeOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching. The caller adds the root to a window or view
        // itself.
        return ViewDataBinding.<ActivityRangeOptionBinding>inflateInternal(inflater, R.layout.activity_range_option, null, false, component);
    }

    public static ActivityRangeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRangeOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_range_option layout. The cast assumes the binding
        // the library builds for it is of this type.
        return (ActivityRangeOptionBinding)bind(component, view, R.layout.activity_range_option);
    }
}
