/*
 * Gives typed access to the app bar and toolbar of the activity_leaflet_map layout; the included
 * map module is not exposed here. All static factories end in ViewDataBinding.inflateInternal or
 * bind keyed by R.layout.activity_leaflet_map, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityLeafletMapBinding extends ViewDataBinding {
    /**
     * App bar view, mapped from slot 3 of the implementation's binding array.
     */
    @NonNull
    public final AppBarLayout adhocAppbar;

    /**
     * Toolbar found by its id, at slot 4.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass the views they located, and the local field count goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityLeafletMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout adhocAppbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adhocAppbar = adhocAppbar;
        this.toolbar = toolbar;
    }

    public static ActivityLeafletMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeafletMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeafletMapBinding>inflateInternal(inflater, R.layout.activity_leaflet_map, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static ActivityLeafletMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeafletMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLeafletMapBinding>inflateInternal(inflater, R.layout.activity_leaflet_map, null, false, component);
    }

    public static ActivityLeafletMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree; the cast assumes it was inflated from activity_leaflet_map.
     */
    @Deprecated
    public static ActivityLeafletMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLeafletMapBinding)bind(component, view, R.layout.activity_leaflet_map);
    }
}
