/*
 * Gives typed access to the views of the dialog_signature layout. These are a SignaturePad drawing
 * surface, two text-entry fields, several labels and containers, and three text views named as
 * apply, cancel and clear buttons. Static factories either inflate the layout or bind an existing
 * view, and the overloads without a component fill in DataBindingUtil's default component before
 * delegating. Every field is final and set once in the protected constructor, so a subclass must
 * have looked up all sixteen views before it calls that constructor.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.fenroro.eviewapp.goeview.R;

public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatEditText etDesignation;

  @NonNull
  public final AppCompatEditText etSignedBy;

  /**
   * Typed as LinearLayout even though its name shares the rl prefix with the RelativeLayout
   * fields.
   */
  @NonNull
  public final LinearLayout rlButtons;

  @NonNull
  public final RelativeLayout rlDrawSign;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlSignedBy;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Drawing surface from the gcacace signature-pad library. In the layout its ID is signature_pad
   * rather than the field name.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatTextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvDrawSign;

  @NonNull
  public final AppCompatTextView tvSignedBy;

  @NonNull
  public final AppCompatTextView tvSignedByMandatory;

  @NonNull
  public final AppCompatTextView tvSignedDate;

  /**
   * The sixteen view parameters are in alphabetical order of field name, not layout order. Eight
   * of them are AppCompatTextView, so the compiler cannot catch two of those swapped by a
   * subclass, and the wrong view would then sit behind a field.
   */
  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnApply, AppCompatTextView btnCancel, AppCompatTextView btnClear,
      AppCompatEditText etDesignation, AppCompatEditText etSignedBy, LinearLayout rlButtons,
      RelativeLayout rlDrawSign, RelativeLayout rlSign, RelativeLayout rlSignedBy,
      RelativeLayout rlTitle, SignaturePad signaturePad, AppCompatTextView tvDesignation,
      AppCompatTextView tvDrawSign, AppCompatTextView tvSignedBy,
      AppCompatTextView tvSignedByMandatory, AppCompatTextView tvSignedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.etDesignation = etDesignation;
    this.etSignedBy = etSignedBy;
    this.rlButtons = rlButtons;
    this.rlDrawSign = rlDrawSign;
    this.rlSign = rlSign;
    this.rlSignedBy = rlSignedBy;
    this.rlTitle = rlTitle;
    this.signaturePad = signaturePad;
    this.tvDesignation = tvDesignation;
    this.tvDrawSign = tvDrawSign;
    this.tvSignedBy = tvSignedBy;
    this.tvSignedByMandatory = tvSignedByMandatory;
    this.tvSignedDate = tvSignedDate;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together. The returned object already holds every view
    // reference.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and the caller decides where it
    // goes.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was inflated from dialog_signature elsewhere. The cast relies on that
    // layout producing this binding type.
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}
