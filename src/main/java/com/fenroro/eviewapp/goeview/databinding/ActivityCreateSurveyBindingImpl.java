/*
 * Binds activity_create_survey by mapping its root, include and toolbar once, then forwarding
 * invalidation, pending checks, lifecycle and execution to the content layout's binding. A dirty
 * mask guarded by this object's monitor tracks the work: 0x1 means the child reported a
 * whole-object change, and 0x2 means a full invalidation. The layout declares no variables, so a
 * pass only clears the mask and executes the child.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;

public class ActivityCreateSurveyBindingImpl extends ActivityCreateSurveyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        // Three slots: 0 is the root CoordinatorLayout hosting the include, 1 is the content
        // binding, and 2 is the toolbar, found by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_create_survey"},
            new int[] {1},
            new int[] {R.layout.content_create_survey});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityCreateSurveyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must agree with the slot table above, because the private constructor casts
        // entries 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenroro.eviewapp.goeview.databinding.ContentCreateSurveyBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The child becomes local field 0, the single slot reserved by the 1 passed above.
        setContainedBinding(this.contentCreateSurvey);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x2 and drops any pending child
                // bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so one pass covers both bindings.
        contentCreateSurvey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when the own mask is zero, so pending work in the child alone still
        // yields true.
        if (contentCreateSurvey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        contentCreateSurvey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentCreateSurvey((com.fenroro.eviewapp.goeview.databinding.ContentCreateSurveyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCreateSurvey(com.fenroro.eviewapp.goeview.databinding.ContentCreateSurveyBinding ContentCreateSurvey, int fieldId) {
        // Only BR._all from the child sets bit 0x1; a change to a single property returns false
        // because this layout reads none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child executes, so a notice arriving during the child's pass leaves
            // a new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentCreateSurvey);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentCreateSurvey
        flag 1 (0x2L): null
    flag mapping end*/
}
