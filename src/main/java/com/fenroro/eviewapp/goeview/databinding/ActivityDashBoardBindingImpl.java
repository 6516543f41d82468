/*
 * Maps the inflated activity_dash_board tree into a three-slot array, wires the included content
 * binding as a child, and tracks pending work in a dirty-flag word. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the child binding, so the child refreshes
 * whenever this binding does. Bit 0 marks a change reported by the child and bit 1 marks a full
 * invalidation.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenroro.eviewapp.goeview.R;

public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: 0 is the root, 1 holds the binding of content_dash_board
        // included inside view 0, and 2 is the toolbar found by its id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_dash_board"},
            new int[] {1},
            new int[] {R.layout.content_dash_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDashBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats field 0 as the content binding.
        super(bindingComponent, root, 1
            , (com.fenroro.eviewapp.goeview.databinding.ContentDashBoardBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Marks this binding as the container of contentDash; invalidateAll below then reaches the
        // child too.
        setContainedBinding(this.contentDash);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the child is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        contentDash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the included layout has pending work.
        if (contentDash.hasPendingBindings()) {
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
        contentDash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDash((com.fenroro.eviewapp.goeview.databinding.ContentDashBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDash(ContentDashBoardBinding ContentDash, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child sets bit 0x1; other ids are ignored and return false.
            case 0: {
                synchronized(this) {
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
        executeBindingsOn(contentDash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDash
        flag 1 (0x2L): null
    flag mapping end*/
}
