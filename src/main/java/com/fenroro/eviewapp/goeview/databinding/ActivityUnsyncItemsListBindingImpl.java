/*
 * Builds the unsynced items binding and links the included list binding into its rebind cycle.
 * mapBindings puts the included binding in slot 1 and the toolbar in slot 2. The constructor
 * registers the included binding as observed field 0. Invalidation, pending checks, lifecycle
 * owner and execution are then passed on to it. In mDirtyFlags, bit 0 records a change reported by
 * the included binding and bit 1 a full invalidate.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenroro.eviewapp.goeview.R;

public class ActivityUnsyncItemsListBindingImpl extends ActivityUnsyncItemsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(3);
        // Within the root in slot 0, the include named content_unsync_item_list becomes slot 1,
        // bound from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"content_unsync_item_list"},
            new int[] {1},
            new int[] {R.layout.content_unsync_item_list});
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2, after the include's slot.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUnsyncItemsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included binding and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUnsyncItemsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. The toolbar from slot 2 is passed before the included binding from
        // slot 1 to match the parent's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.fenroro.eviewapp.goeview.databinding.ContentUnsyncItemListBinding) bindings[1]
            );
        // Makes the included binding observed field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.unsyncItem);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidate, keeping bit 0 for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so it rebinds in the same pass.
        unsyncItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (unsyncItem.hasPendingBindings()) {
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
        // Forwards the owner so the included layout observes with the same lifecycle.
        unsyncItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only field 0, the included binding, is handled. Any other field id returns false.
            case 0 :
                return onChangeUnsyncItem((com.fenroro.eviewapp.goeview.databinding.ContentUnsyncItemListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnsyncItem(ContentUnsyncItemListBinding UnsyncItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0. For example, flags 0x2 become 0x3 and the change
                        // counts as handled. Any other field id leaves the flags alone and returns
                        // false.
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
        // After clearing its own flags, runs the included binding's pending bindings so both
        // update together.
        executeBindingsOn(unsyncItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
