/*
 * Builds the binding for the single ad hoc survey screen. It puts thirty views and an included
 * progress layout into fixed slots and passes them to the parent class. It observes the nested
 * progress binding as local field 0. A change there sets dirty bit 0x1, while invalidateAll sets
 * 0x2. The bind pass only clears those bits and then runs the nested binding, so this layout
 * itself evaluates no expressions.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class ContentSingleAdhocSurveyBindingImpl extends ContentSingleAdhocSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 31 covers slots 0 to 30: slot 0 is the root RelativeLayout, slot 1 is
        // listSingle, slot 3 is the include, and the other slots hold the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include tagged layout_progress inside slot 1 becomes a nested binding for
        // R.layout.layout_progress in slot 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_progress"},
                new int[]{3},
                new int[]{R.layout.layout_progress});
        // Slot 3 is missing from this table because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSeperator, 2);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.img_prev, 5);
        sViewsWithIds.put(R.id.img_save_prev, 6);
        sViewsWithIds.put(R.id.tv_list_count, 7);
        sViewsWithIds.put(R.id.img_save_next, 8);
        sViewsWithIds.put(R.id.img_next, 9);
        sViewsWithIds.put(R.id.tv_item_text, 10);
        sViewsWithIds.put(R.id.img_bookmarked, 11);
        sViewsWithIds.put(R.id.img_status_active, 12);
        sViewsWithIds.put(R.id.tv_Category, 13);
        sViewsWithIds.put(R.id.tv_Area, 14);
        sViewsWithIds.put(R.id.tv_item_insturctions, 15);
        sViewsWithIds.put(R.id.ll_no_entry, 16);
        sViewsWithIds.put(R.id.tv_item_text_type, 17);
        sViewsWithIds.put(R.id.chk_no_entry, 18);
        sViewsWithIds.put(R.id.et_response, 19);
        sViewsWithIds.put(R.id.tv_action_needed, 20);
        sViewsWithIds.put(R.id.tv_comment, 21);
        sViewsWithIds.put(R.id.et_comment, 22);
        sViewsWithIds.put(R.id.tvMinPhoto, 23);
        sViewsWithIds.put(R.id.ll_add, 24);
        sViewsWithIds.put(R.id.sw_no_photo, 25);
        sViewsWithIds.put(R.id.img_360, 26);
        sViewsWithIds.put(R.id.img_camera, 27);
        sViewsWithIds.put(R.id.img_gallery, 28);
        sViewsWithIds.put(R.id.btn_add_photos, 29);
        sViewsWithIds.put(R.id.rv_adhoc_images, 30);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * It starts at -1L, with every bit set, so both the nested-change bit and the invalidate bit
     * count as pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ContentSingleAdhocSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 31-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ContentSingleAdhocSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which reserves slot 0 for watching pbAdhocSurvey, and that
        // slot is the one onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.view.View) bindings[2]
                , (com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.appcompat.widget.SwitchCompat) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // Clears the lookup tags on listSingle and the root once mapBindings has finished with
        // them.
        this.listSingle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container, so rebinds requested by the progress layout go
        // through this binding.
        setContainedBinding(this.pbAdhocSurvey);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 records a full invalidation. Bit 0x1 is kept for changes in the nested
            // binding, so after both events the flags are 0x3.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because its state is not covered by this
        // binding's flags.
        pbAdhocSurvey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after the lock is released, so work pending only in the progress layout
        // still makes this return true.
        if (pbAdhocSurvey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * It accepts any id, keeps nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so that the progress layout's LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pbAdhocSurvey.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the progress binding, is observed; any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePbAdhocSurvey((com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks this binding dirty; changes to specific fields of the
     * progress binding return false.
     */
    private boolean onChangePbAdhocSurvey(com.fenroro.eviewapp.goeview.databinding.LayoutProgressBinding PbAdhocSurvey, int fieldId) {
        switch (fieldId) {
            case com.fenroro.eviewapp.goeview.BR._all: {
                synchronized (this) {
                    // It ORs bit 0x1 into the flags so that a pending invalidate bit is kept; for
                    // example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits at once, since each dirty state leads to the same work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the progress binding's pending bindings in this same pass.
        executeBindingsOn(pbAdhocSurvey);
    }
}
