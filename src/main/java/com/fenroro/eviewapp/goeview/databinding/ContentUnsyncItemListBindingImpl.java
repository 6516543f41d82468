/*
 * Concrete binding for content_unsync_item_list. It finds all views once through mapBindings,
 * hands them to the parent constructor, and keeps a dirty flag that the library's rebind
 * scheduling reads. The layout has no variables or observed fields, so running the bindings only
 * clears that flag.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class ContentUnsyncItemListBindingImpl extends ContentUnsyncItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to
        // 15 hold the fifteen named views, and the array size passed below is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llErrorInformation, 1);
        sViewsWithIds.put(R.id.tv_error_reason, 2);
        sViewsWithIds.put(R.id.tv_title_item_iteration, 3);
        sViewsWithIds.put(R.id.rv_item_iteration, 4);
        sViewsWithIds.put(R.id.tv_no_item_iteration, 5);
        sViewsWithIds.put(R.id.tv_title_item_response, 6);
        sViewsWithIds.put(R.id.rv_item_response, 7);
        sViewsWithIds.put(R.id.tv_no_item_response, 8);
        sViewsWithIds.put(R.id.tv_title_item_images, 9);
        sViewsWithIds.put(R.id.rv_item_image, 10);
        sViewsWithIds.put(R.id.tv_no_item_image, 11);
        sViewsWithIds.put(R.id.llBottomView, 12);
        sViewsWithIds.put(R.id.llCompleteSurvey, 13);
        sViewsWithIds.put(R.id.ivSignatureRequired, 14);
        sViewsWithIds.put(R.id.tv_complete_survey, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentUnsyncItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[16]. For example,
        // R.id.rv_item_iteration goes to slot 4, and bindings[4] is then passed as
        // rvItemIteration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentUnsyncItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the binding layout put on the root. setRootTag then stores this
        // binding on the root view so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the all-ones starting value to a single bit; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so running the bindings only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
