/*
 * Declares typed handles for the unsynced items screen: a toolbar and the binding of an included
 * content list layout. It also provides the static factories for it. The inflate overloads go
 * through inflateInternal with R.layout.activity_unsync_items_list. The bind overloads cast the
 * binding built for an existing view. The short overloads supply DataBindingUtil's default
 * component.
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

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityUnsyncItemsListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the included layout's binding rather than a view, so the list's own views are reached
     * through it.
     */
    @NonNull
    public final ContentUnsyncItemListBinding unsyncItem;

    /**
     * Stores the toolbar and the included binding. The subclass passes one observed field for the
     * latter.
     */
    protected ActivityUnsyncItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, ContentUnsyncItemListBinding unsyncItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.unsyncItem = unsyncItem;
    }

    public static ActivityUnsyncItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnsyncItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflating this layout also inflates the included content list and creates its binding.
        return ViewDataBinding.<ActivityUnsyncItemsListBinding>inflateInternal(inflater, R.layout.activity_unsync_items_list, root, attachToRoot, component);
    }

    public static ActivityUnsyncItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnsyncItemsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attaching off, so the caller places the root.
        return ViewDataBinding.<ActivityUnsyncItemsListBinding>inflateInternal(inflater, R.layout.activity_unsync_items_list, null, false, component);
    }

    public static ActivityUnsyncItemsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnsyncItemsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an activity_unsync_items_list layout. The cast depends on the
        // binding built for it being this type.
        return (ActivityUnsyncItemsListBinding)bind(component, view, R.layout.activity_unsync_items_list);
    }
}
