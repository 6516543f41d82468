/*
 * Builds the single ad hoc survey binding and ties the included content binding into its rebind
 * cycle. mapBindings creates the included binding in slot 1 and places the three views with ids in
 * slots 2 to 4. The constructor registers the included binding as observed field 0. invalidateAll
 * and executeBindings then cascade to the included binding, and hasPendingBindings and
 * setLifecycleOwner consult or forward to it. mDirtyFlags uses bit 0 for a change reported by the
 * included binding and bit 1 for a full invalidate.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenroro.eviewapp.goeview.R;

public class ActivitySingleAdhocSurveyBindingImpl extends ActivitySingleAdhocSurveyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(5);
        // Under the root in slot 0, the include named content_single_adhoc_survey fills slot 1
        // with a binding inflated from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"content_single_adhoc_survey"},
            new int[] {1},
            new int[] {R.layout.content_single_adhoc_survey});
        // View ids take slots 2 to 4 because slot 1 is used by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_item, 3);
        sViewsWithIds.put(R.id.img_map, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySingleAdhocSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the included binding and three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySingleAdhocSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding. The casts follow the parent's parameter order,
        // so slot 1 comes before slots 4, 2 and 3.
        super(bindingComponent, root, 1
            , (com.fenroro.eviewapp.goeview.databinding.ContentSingleAdhocSurveyBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the included binding as field 0. Its change notices then reach onFieldChange,
        // and the outer binding treats it as nested.
        setContainedBinding(this.contentSingle);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidate, leaving bit 0 for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both sides owe a rebind.
        contentSingle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding is still pending while the included one has work left, even with its
        // own flags clear.
        if (contentSingle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observation inside the included layout follows the same
        // lifecycle.
        contentSingle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included binding registered in the constructor. Any other field id is
            // declined.
            case 0 :
                return onChangeContentSingle((com.fenroro.eviewapp.goeview.databinding.ContentSingleAdhocSurveyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSingle(ContentSingleAdhocSurveyBinding ContentSingle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0. For example, flags 0x0 become 0x1 and the
                        // change is reported as handled, while other ids return false without
                        // touching the flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs any pending bindings of the included layout so it
        // updates in the same pass.
        executeBindingsOn(contentSingle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
