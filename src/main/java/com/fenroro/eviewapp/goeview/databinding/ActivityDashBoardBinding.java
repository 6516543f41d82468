/*
 * Gives typed access to the views of the activity_dash_board layout: the binding of the included
 * content layout and the toolbar. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_dash_board. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so subclasses only supply the view references through the
 * protected constructor.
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

public abstract class ActivityDashBoardBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout, so its views are reached through this nested object
     * rather than directly.
     */
    @NonNull
    public final ContentDashBoardBinding contentDash;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentDashBoardBinding contentDash, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDash = contentDash;
        this.toolbar = toolbar;
    }

    /**
     * With a null root and attachToRoot false, the inflated layout gets no parent and no parent
     * layout params.
     */
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
    }

    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, the same as the four-argument overload with root null and
     * attachToRoot false.
     */
    @Deprecated
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
    }

    public static ActivityDashBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
    }
}
