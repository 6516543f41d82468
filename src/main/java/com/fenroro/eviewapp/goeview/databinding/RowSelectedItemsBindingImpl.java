/*
 * Keeps the selected-items row's text in step with a SurveySelectedItems value. setSelectedItems,
 * or setVariable with id 16, stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it reads getItemText and writes the result to tvItemText. The other four
 * views are only referenced, never written here.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

public class RowSelectedItemsBindingImpl extends RowSelectedItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four of the five child views are listed; tvItemText takes slot 1 without an id
        // entry, so mapBindings finds it from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status_active, 2);
        sViewsWithIds.put(R.id.img_sync, 3);
        sViewsWithIds.put(R.id.img_bookmark, 4);
        sViewsWithIds.put(R.id.tv_na, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowSelectedItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, tvItemText in 1, and the listed views in 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSelectedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: img_bookmark maps to slot 4, and bindings[4] goes in as the first view
        // argument, imgBookmark.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvItemText's tag is cleared too, because it is a bound view found through the layout
        // rather than by id.
        this.tvItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; assigning it replaces a pending 0x1, which still
                // leads to the same work because executeBindings tests both bits together.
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
        // Any other id leaves the binding untouched and returns false, so the caller knows the
        // variable does not belong here.
        if (16 == variableId) {
            setSelectedItems((SurveySelectedItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first, then marked dirty, then the change is announced and a rebind
     * scheduled, so any rebind sees the new value.
     */
    public void setSelectedItems(@Nullable SurveySelectedItems SelectedItems) {
        this.mSelectedItems = SelectedItems;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and zeroing under one lock means a set that arrives mid-bind marks fresh
            // work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveySelectedItems selectedItems = mSelectedItems;
        String selectedItemsItemText = null;

        // 0x3 covers both the variable bit and the invalidate bit; after setSelectedItems the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null selection the text stays null and the view's previous text is
                // cleared.
                if (selectedItems != null) {
                    // read selected_items.itemText
                    selectedItemsItemText = selectedItems.getItemText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemText, selectedItemsItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
