/*
 * Builds the concrete binding for content_adhoc_survey. A static table maps the included progress
 * layout and three id'd views to slots in a six-entry array, and mapBindings fills that array from
 * the view tree once. The private constructor then hands slots 2 to 5 to the parent's fields. The
 * layout has no variables, so rebinding only forwards to the nested progress binding.
 * invalidateAll and field-change callbacks set bits in mDirtyFlags, and executeBindings clears
 * those bits and rebinds the child, with each access to the flags locked on this instance.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.BR;

public class ContentAdhocSurveyBindingImpl extends ContentAdhocSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // progress binding, and 3 to 5 the search field, recycler and expandable list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.fenroro.eviewapp.goeview.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.et_search_adhoc_survey, 3);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.rv_adhoc_survey, 4);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.lvExp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout progressContainer;

    public ContentAdhocSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree a single time, so the views are located at construction
        // and not on each access.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentAdhocSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the progress binding, which is local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ExpandableListView) bindings[5]
            , (com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // These two views carry no id and were located by tag, so the tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[1];
        this.progressContainer.setTag(null);
        // Links the included progress binding to this one as its containing binding.
        setContainedBinding(this.pbAdhocSurvey);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass as soon as the views are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1, including the all-ones start value and any
                // pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind in the same pass.
        pbAdhocSurvey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, and only then asks the child, outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pbAdhocSurvey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle owner.
        pbAdhocSurvey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is observed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePbAdhocSurvey((com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePbAdhocSurvey(com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding PbAdhocSurvey, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the child changed; flag 0 is set and true requests a
            // rebind, while other field ids are ignored.
            case BR._all: {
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
            // The flags are cleared before the child is rebound, so a change that arrives during
            // the pass sets fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pbAdhocSurvey);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pbAdhocSurvey
        flag 1 (0x2L): null
    flag mapping end*/
}
