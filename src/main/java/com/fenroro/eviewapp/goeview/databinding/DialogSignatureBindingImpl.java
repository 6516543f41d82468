/*
 * Concrete binding for dialog_signature. A static table gives each view with an ID a slot from 1
 * to 16. The public constructor lets mapBindings fill a 17-slot array from the view tree, with
 * slot 0 holding the root RelativeLayout. The private constructor then casts those slots into the
 * parent's field order. The layout binds no variables or expressions, so the remaining methods
 * only track whether a rebind is pending: invalidateAll sets a flag and executeBindings clears it.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.fenroro.eviewapp.goeview.R;

public class DialogSignatureBindingImpl extends DialogSignatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts need their own bindings.
        sIncludes = null;
        // Each entry maps a resource ID to its slot in the bindings array. Slots must stay below
        // the array size 17, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDrawSign, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvDrawSign, 3);
        sViewsWithIds.put(R.id.tvSignedDate, 4);
        sViewsWithIds.put(R.id.rlSign, 5);
        sViewsWithIds.put(R.id.signature_pad, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.rlSignedBy, 8);
        sViewsWithIds.put(R.id.tvSignedBy, 9);
        sViewsWithIds.put(R.id.tvSignedByMandatory, 10);
        sViewsWithIds.put(R.id.et_SignedBy, 11);
        sViewsWithIds.put(R.id.tvDesignation, 12);
        sViewsWithIds.put(R.id.et_Designation, 13);
        sViewsWithIds.put(R.id.rlButtons, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root slot plus the sixteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's alphabetical parameter list. For example,
        // btnApply comes first there but is read from slot 15, the slot assigned to
        // R.id.btn_apply.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[11]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (SignaturePad) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root, so the layout's root must be a RelativeLayout or this cast throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's plain tag. setRootTag then records this binding on the root so it can
        // be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so a scheduled rebind never sees half-set
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any ID is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces this with 0x1, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
