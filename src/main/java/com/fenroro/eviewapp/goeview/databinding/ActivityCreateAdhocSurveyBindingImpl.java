/*
 * Binds activity_create_adhoc_survey by mapping its views once, keeping the content layout's
 * binding as a child, and forwarding invalidation, pending checks, lifecycle and execution to it.
 * A dirty mask under this object's monitor holds the state: 0x1 means the child reported a
 * whole-object change, and 0x2 means everything was invalidated. The layout has no variables, so a
 * pass clears the mask and executes the child.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;

public class ActivityCreateAdhocSurveyBindingImpl extends ActivityCreateAdhocSurveyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        // Five slots: 0 is the root CoordinatorLayout containing the include, 1 is the content
        // binding, and 2, 3 and 4 are the toolbar, title and next image, found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_create_adhoc_survey"},
            new int[] {1},
            new int[] {R.layout.content_create_adhoc_survey});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_item, 3);
        sViewsWithIds.put(R.id.img_next, 4);
    }

    public ActivityCreateAdhocSurveyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-entry array in a single walk of the view tree, using the
        // include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAdhocSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the contained child binding; the later casts take slots
        // 1, 4, 2 and 3 in the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocSurveyBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the child as local field 0 so its notices route to onChangeContentAdhoc.
        setContainedBinding(this.contentAdhoc);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the all-ones start value becomes 0x2, and a pending
                // child bit is subsumed by the full pass.
                mDirtyFlags = 0x2L;
        }
        contentAdhoc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own mask is zero; the child's pending state then decides the
        // result.
        if (contentAdhoc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentAdhoc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only registered local field is 0; any other id returns false and triggers no
                // rebind.
                return onChangeContentAdhoc((com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocSurveyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAdhoc(com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocSurveyBinding ContentAdhoc, int fieldId) {
        // A specific child property id is ignored, and only a whole-object change sets bit 0x1.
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
            // Cleared first, so a child notice raised while the child executes is kept as a new
            // dirty bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentAdhoc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAdhoc
        flag 1 (0x2L): null
    flag mapping end*/
}
