/*
 * Declares typed handles for the terms and conditions layout: an agree button, two radio buttons
 * and a WebView. It also provides the static ways to get a binding for it. The inflate overloads
 * route to inflateInternal with R.layout.activity_terms_and_conditions. The bind overloads cast
 * the binding built for an existing view. Overloads without a component forward DataBindingUtil's
 * default component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAgree;

    @NonNull
    public final AppCompatRadioButton rbTCCompanies;

    @NonNull
    public final AppCompatRadioButton rbTCUser;

    @NonNull
    public final WebView wvTC;

    /**
     * Stores the four views found by the subclass. The local field count is passed up to
     * ViewDataBinding.
     */
    protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAgree, AppCompatRadioButton rbTCCompanies,
            AppCompatRadioButton rbTCUser, WebView wvTC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.rbTCCompanies = rbTCCompanies;
        this.rbTCUser = rbTCUser;
        this.wvTC = wvTC;
    }

    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
    }

    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no layout parameters come from a parent and nothing is
        // attached.
        return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
    }

    public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_terms_and_conditions layout, or the cast of the
        // looked-up binding does not hold.
        return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
    }
}
