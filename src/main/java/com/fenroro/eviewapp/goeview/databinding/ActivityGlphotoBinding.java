/*
 * Gives typed access to the views of the activity_glphoto layout: a GLPhotoView, a loading
 * progress bar, an action panel with use and retake buttons, and the LinearLayout container. The
 * static inflate and bind overloads all end in ViewDataBinding calls keyed by
 * R.layout.activity_glphoto. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Instances come from those factories, and the protected
 * constructor only stores the view references a subclass has located.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.camera360.glview.GLPhotoView;

public abstract class ActivityGlphotoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetake;

    @NonNull
    public final Button btnUse;

    /**
     * Root view of the layout, which the implementation maps from slot 0.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar loadingPhotoProgressBar;

    @NonNull
    public final GLPhotoView photoImage;

    @NonNull
    public final RelativeLayout rlAction;

    /**
     * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
     * pass the views it finds in this order.
     */
    protected ActivityGlphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRetake, Button btnUse, LinearLayout container,
            ProgressBar loadingPhotoProgressBar, GLPhotoView photoImage, RelativeLayout rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetake = btnRetake;
        this.btnUse = btnUse;
        this.container = container;
        this.loadingPhotoProgressBar = loadingPhotoProgressBar;
        this.photoImage = photoImage;
        this.rlAction = rlAction;
    }

    public static ActivityGlphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped, and the annotation allows it to be null.
     */
    @Deprecated
    public static ActivityGlphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGlphotoBinding>inflateInternal(inflater, R.layout.activity_glphoto, root, attachToRoot, component);
    }

    public static ActivityGlphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGlphotoBinding>inflateInternal(inflater, R.layout.activity_glphoto, null, false, component);
    }

    public static ActivityGlphotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, so it relies on the view having been inflated from
     * activity_glphoto.
     */
    @Deprecated
    public static ActivityGlphotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGlphotoBinding)bind(component, view, R.layout.activity_glphoto);
    }
}
