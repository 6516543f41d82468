/*
 * Holds typed references to the views of the activity_login layout and offers static ways to
 * obtain them. inflate builds a new view hierarchy from the layout, while bind attaches to a view
 * already inflated from it. The forms without a component pass DataBindingUtil's default component
 * on to the deprecated forms, which take it explicitly. Being abstract, the class leaves the
 * actual binding work to a concrete subclass, which fills the final fields through the protected
 * constructor.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatCheckBox cbLogin;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etPwd;

    @NonNull
    public final ImageView imgQa;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    @NonNull
    public final AppCompatTextView tvForgotPassword;

    /**
     * Each view is stored once here; the fields are final, so a binding keeps pointing at the same
     * views for its whole life.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLogin, AppCompatCheckBox cbLogin, AppCompatEditText etEmail,
            AppCompatEditText etPwd, ImageView imgQa, AppCompatTextView tvAppVersion,
            AppCompatTextView tvForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbLogin = cbLogin;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.imgQa = imgQa;
        this.tvAppVersion = tvAppVersion;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters and the new view is
     * not added to it.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, as if null and false were passed.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must come from the activity_login layout; the layout id is passed along with it.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
