/*
 * Gives typed access to the bottom sheet, progress bar, seek bar and map WebView of the
 * activity_leaflet_map_module layout, which activity_leaflet_map includes as a child binding.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_leaflet_map_module. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views a subclass
 * has already found.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityLeafletMapModuleBinding extends ViewDataBinding {
    /**
     * Root of the module layout, which the implementation takes from slot 0.
     */
    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SeekBar seekBar;

    /**
     * WebView for the map, found by the id wvMap at slot 1.
     */
    @NonNull
    public final WebView wvMap;

    /**
     * Views arrive in field-name order, not in the order of their binding slots.
     */
    protected ActivityLeafletMapModuleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout bottomSheet, ProgressBar progressBar,
            SeekBar seekBar, WebView wvMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.wvMap = wvMap;
    }

    public static ActivityLeafletMapModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is untyped and may be null; it reaches inflateInternal unchanged.
     */
    @Deprecated
    public static ActivityLeafletMapModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeafletMapModuleBinding>inflateInternal(inflater, R.layout.activity_leaflet_map_module, root, attachToRoot, component);
    }

    public static ActivityLeafletMapModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent.
     */
    @Deprecated
    public static ActivityLeafletMapModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLeafletMapModuleBinding>inflateInternal(inflater, R.layout.activity_leaflet_map_module, null, false, component);
    }

    public static ActivityLeafletMapModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_leaflet_map_module.
     */
    @Deprecated
    public static ActivityLeafletMapModuleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityLeafletMapModuleBinding)bind(component, view, R.layout.activity_leaflet_map_module);
    }
}
