/*
 * Gives typed access to the single ViewPager of the activity_image_galary layout. The inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_image_galary, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityImageGalaryBinding extends ViewDataBinding {
    /**
     * The only view exposed; it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ViewPager pager;

    protected ActivityImageGalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    /**
     * Passing a non-null root with attachToRoot false lets the root supply layout params without
     * adding the view to it.
     */
    public static ActivityImageGalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageGalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageGalaryBinding>inflateInternal(inflater, R.layout.activity_image_galary, root, attachToRoot, component);
    }

    public static ActivityImageGalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves attaching the returned root to the caller.
     */
    @Deprecated
    public static ActivityImageGalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityImageGalaryBinding>inflateInternal(inflater, R.layout.activity_image_galary, null, false, component);
    }

    public static ActivityImageGalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an already inflated view; the cast assumes it came from activity_image_galary.
     */
    @Deprecated
    public static ActivityImageGalaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImageGalaryBinding)bind(component, view, R.layout.activity_image_galary);
    }
}
