/*
 * Binds activity_create_adhoc_items by locating its views once, holding the content layout's
 * binding as a child, and forwarding invalidation, pending checks, lifecycle and execution to that
 * child. A dirty mask guarded by this object's monitor tracks the work: bit 0x1 means the child
 * reported a whole-object change, and bit 0x2 means a full invalidation. The layout has no
 * variables, so each pass clears the mask and then executes the child.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;

public class ActivityCreateAdhocItemsBindingImpl extends ActivityCreateAdhocItemsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        // Seven slots: 0 is the root CoordinatorLayout holding the include, 1 is the content
        // binding, and 2 to 6 are the toolbar, title, map, delete and save views, found by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_create_adhoc_items"},
            new int[] {1},
            new int[] {R.layout.content_create_adhoc_items});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_item, 3);
        sViewsWithIds.put(R.id.img_map, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.img_save, 6);
    }

    public ActivityCreateAdhocItemsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must match the seven slots declared above, or the index casts
        // below would miss.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAdhocItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: imgDelete comes from
        // slot 5, imgMap from 4 and imgSave from 6.
        super(bindingComponent, root, 1
            , (com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocItemsBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes the child local field 0, so its notices arrive through onFieldChange.
        setContainedBinding(this.contentAdhocItems);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first frame after construction runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the field's all-ones start value with 0x2 and discards a
                // pending child bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the single rebind request covers both bindings.
        contentAdhocItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as the own mask has any bit; otherwise the answer comes from the
            // child's own check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentAdhocItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes under the same owner, so both bindings share one lifecycle.
        contentAdhocItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentAdhocItems((com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAdhocItems(com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocItemsBinding ContentAdhocItems, int fieldId) {
        // Only BR._all marks this binding dirty; a change to a single child property returns false
        // because nothing here reads it.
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
            // Reset before executing the child, so any notice arriving during the child's pass
            // leaves a new bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentAdhocItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAdhocItems
        flag 1 (0x2L): null
    flag mapping end*/
}
