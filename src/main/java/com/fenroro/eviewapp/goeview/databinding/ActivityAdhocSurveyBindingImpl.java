/*
 * Binds activity_adhoc_survey by locating its views once, nesting the content layout's binding as
 * a child, and forwarding invalidation, pending checks, lifecycle and execution to that child. Its
 * only state is a dirty mask guarded by this object's monitor. Bit 0x1 records a whole-object
 * change reported by the child, and bit 0x2 records a full invalidation. The layout has no
 * variables of its own, so a binding pass just clears the mask and runs the child's pending work.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenroro.eviewapp.goeview.BR;
import com.fenroro.eviewapp.goeview.R;

public class ActivityAdhocSurveyBindingImpl extends ActivityAdhocSurveyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        // Four slots: 0 is the root CoordinatorLayout, which hosts the include; 1 receives the
        // content layout's binding; 2 and 3 are the app bar and toolbar, found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_adhoc_survey"},
            new int[] {1},
            new int[] {R.layout.content_adhoc_survey});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adhoc_appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ActivityAdhocSurveyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array from the include
        // table and the id map, and the casts in the private constructor depend on those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdhocSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the contained content binding uses.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.fenroro.eviewapp.goeview.databinding.ContentAdhocSurveyBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers the child as local field 0, so its change notices reach onFieldChange.
        setContainedBinding(this.adhocSurvey);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field's starting all-ones mask therefore becomes
                // 0x2, and any child bit is dropped because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        adhocSurvey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock and the child is asked afterwards, so work
            // pending only in the child still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adhocSurvey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adhocSurvey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAdhocSurvey((com.fenroro.eviewapp.goeview.databinding.ContentAdhocSurveyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdhocSurvey(com.fenroro.eviewapp.goeview.databinding.ContentAdhocSurveyBinding AdhocSurvey, int fieldId) {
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
            // The mask is cleared before the child runs, so a change the child reports during its
            // own pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adhocSurvey);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adhocSurvey
        flag 1 (0x2L): null
    flag mapping end*/
}
