/*
 * Binds the dialog_iterate layout, exposing done and cancel buttons and an EditText as final
 * fields set once at construction. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view
 * from the same layout.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class DialogIterateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelI;

  @NonNull
  public final AppCompatButton btnDoneI;

  @NonNull
  public final AppCompatEditText etIterate;

  /**
   * The two AppCompatButton arguments are stored by position, so swapping them compiles and
   * reverses done and cancel.
   */
  protected DialogIterateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelI, AppCompatButton btnDoneI, AppCompatEditText etIterate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelI = btnCancelI;
    this.btnDoneI = btnDoneI;
    this.etIterate = etIterate;
  }

  @NonNull
  public static DialogIterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIterateBinding>inflateInternal(inflater, R.layout.dialog_iterate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIterateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false leave the root detached, with no layout params.
    return ViewDataBinding.<DialogIterateBinding>inflateInternal(inflater, R.layout.dialog_iterate, null, false, component);
  }

  public static DialogIterateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIterateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_iterate.
    return (DialogIterateBinding)bind(component, view, R.layout.dialog_iterate);
  }
}
