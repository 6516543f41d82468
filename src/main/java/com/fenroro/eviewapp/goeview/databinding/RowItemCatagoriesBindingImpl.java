/*
 * Concrete binding for the category row: it looks up the row's views once and then refreshes the
 * text view whenever the bound ItemCategories changes. setCategories and invalidateAll mark work
 * in mDirtyFlags while holding the object's lock and ask for a rebind. executeBindings takes a
 * snapshot of the mask, clears it, and writes the category name when bit 0x1 or 0x2 was set.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class RowItemCatagoriesBindingImpl extends RowItemCatagoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status image is not bound to any expression, but its id puts it at index 2 so the
        // constructor can store it.
        sViewsWithIds.put(R.id.img_status_c, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemCatagoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: index 0 for the root LinearLayout, 1 for the text view and 2 for
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemCatagoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags are cleared once the views are held in fields, because the views are reached
        // through the fields from then on.
        this.mboundView0.setTag(null);
        this.tvItemCatagories.setTag(null);
        setRootTag(root);
        // Schedules a pass with bit 0x2 set, so a row that never receives a value still has its
        // text set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this binding's variable id is handled; any other id leaves everything unchanged and
        // returns false.
        if (3 == variableId) {
            setCategories((com.fenroro.eviewapp.goeview.models.ItemCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategories(@Nullable com.fenroro.eviewapp.goeview.models.ItemCategories Categories) {
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so this path never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock, so a setCategories call made
            // during the pass leaves a new bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String categoriesItemCategoryName = null;
        com.fenroro.eviewapp.goeview.models.ItemCategories categories = mCategories;

        if ((dirtyFlags & 0x3L) != 0) {

            if (categories != null) {
                // read categories.itemCategoryName
                categoriesItemCategoryName = categories.getItemCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null categories value the name stays null and the text view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCatagories, categoriesItemCategoryName);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): null
    flag mapping end*/
}
