/*
 * Builds the concrete binding for content_create_adhoc_items. A static table maps the included
 * progress layout and 25 id'd views to slots in a 28-entry array, and mapBindings fills that array
 * from the view tree once. The private constructor casts each slot and passes it to the parent's
 * fields. The layout declares no variables, so rebinding only forwards to the nested progress
 * binding. invalidateAll and the child's change callback set bits in mDirtyFlags, executeBindings
 * clears those bits and rebinds the child, and every access to the flags is locked on this
 * instance.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.BR;

public class ContentCreateAdhocItemsBindingImpl extends ContentCreateAdhocItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // progress binding, and 3 to 27 the id'd views in the order listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.fenroro.eviewapp.goeview.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.ll_top, 3);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.img_prev, 4);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tv_list_count, 5);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.img_next, 6);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.et_question, 7);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tvCategory, 8);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tvArea, 9);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tv_advance, 10);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.ll_advance, 11);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tvQuestionType, 12);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.ll_data_type, 13);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tvDataType, 14);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.ll_range, 15);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tvRange, 16);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.txtResponse, 17);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.et_response, 18);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tv_action_needed, 19);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.tv_comment, 20);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.et_comment, 21);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.ll_add, 22);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.img_360, 23);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.img_camera, 24);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.img_gallery, 25);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.btn_add_photos, 26);
        sViewsWithIds.put(com.fenroro.eviewapp.goeview.R.id.rv_adhoc_images, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContentCreateAdhocItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, so later field reads cost nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ContentCreateAdhocItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout for that slot, or construction
        // fails with a ClassCastException; the 1 is the single observed field, the progress
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // listSingle and the root have no id and were found by tag, so their tags are cleared once
        // mapping is done; listSingle is reached through the parent's field because super already
        // stored it.
        this.listSingle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included progress binding to this one as its containing binding.
        setContainedBinding(this.pbAdhocSurvey);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass now that all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 1, dropping the all-ones start value and any
                // pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind in the same pass.
        pbAdhocSurvey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or else if the progress binding
        // does.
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
        // No variables exist in this layout, so each id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares the same lifecycle owner.
        pbAdhocSurvey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is observed; any other id returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangePbAdhocSurvey((com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePbAdhocSurvey(com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding PbAdhocSurvey, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the child changed: flag 0 is set and true requests a
            // rebind, while any other field id returns false.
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
            // Cleared before the child is rebound, so a change made during the pass sets fresh
            // bits instead of being lost.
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
