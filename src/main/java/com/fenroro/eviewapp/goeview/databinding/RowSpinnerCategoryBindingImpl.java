/*
 * Shows the category name of an ItemCategories value in the spinner row's text view. setSCategory,
 * or setVariable with id 11, stores the value, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock. When either bit is
 * present, it writes getItemCategoryName to tvItemCatagories, or null for a null category.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.ItemCategories;

public class RowSpinnerCategoryBindingImpl extends RowSpinnerCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without an id table, the text view is found from the layout and placed in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowSpinnerCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSpinnerCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view's tag is cleared along with the root's once both are mapped.
        this.tvItemCatagories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind; 0x1 is left for the category variable.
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
        // Only id 11 is handled; anything else returns false with no side effects.
        if (11 == variableId) {
            setSCategory((ItemCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a rebind scheduled from elsewhere cannot run
     * with the old category.
     */
    public void setSCategory(@Nullable ItemCategories SCategory) {
        this.mSCategory = SCategory;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setSCategory arriving mid-bind
            // leaves new work flagged.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCategories sCategory = mSCategory;
        String sCategoryItemCategoryName = null;

        // Example: a fresh binding still holds all ones, and that value & 0x3 = 3, so the first
        // bind reads the name even if nothing was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no category, the name stays null.
                if (sCategory != null) {
                    // read s_category.itemCategoryName
                    sCategoryItemCategoryName = sCategory.getItemCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writing null here empties the text view, so a reused row does not keep an earlier
            // category name.
            TextViewBindingAdapter.setText(this.tvItemCatagories, sCategoryItemCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
