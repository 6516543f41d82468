/*
 * Declares typed handles for the single ad hoc survey layout: a map image, a toolbar, a title text
 * and the binding of an included content layout. It also provides the static ways to get this
 * binding. The inflate overloads go through inflateInternal with
 * R.layout.activity_single_adhoc_survey. The bind overloads cast the binding built for an existing
 * view, using DataBindingUtil's default component unless one is given.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivitySingleAdhocSurveyBinding extends ViewDataBinding {
    /**
     * Holds a binding object rather than a view. The included layout's own views are reached
     * through it.
     */
    @NonNull
    public final ContentSingleAdhocSurveyBinding contentSingle;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitleItem;

    /**
     * Stores the four handles the subclass found. The subclass also passes one observed field here
     * for the included binding.
     */
    protected ActivitySingleAdhocSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentSingleAdhocSurveyBinding contentSingle, ImageView imgMap, Toolbar toolbar,
            AppCompatTextView tvTitleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSingle = contentSingle;
        this.imgMap = imgMap;
        this.toolbar = toolbar;
        this.tvTitleItem = tvTitleItem;
    }

    public static ActivitySingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the component-taking form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_single_adhoc_survey, and with it the included content layout, in one
        // call.
        return ViewDataBinding.<ActivitySingleAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_single_adhoc_survey, root, attachToRoot, component);
    }

    public static ActivitySingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root.
        return ViewDataBinding.<ActivitySingleAdhocSurveyBinding>inflateInternal(inflater, R.layout.activity_single_adhoc_survey, null, false, component);
    }

    public static ActivitySingleAdhocSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleAdhocSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout. The cast assumes the library built a binding
        // of this type for it.
        return (ActivitySingleAdhocSurveyBinding)bind(component, view, R.layout.activity_single_adhoc_survey);
    }
}
