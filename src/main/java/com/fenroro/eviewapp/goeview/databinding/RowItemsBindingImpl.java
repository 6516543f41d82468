/*
 * Binds one AllItems object to a row_items row whose root is a LinearLayout, writing its item
 * text, type, range name and minimum photo count into four text views. setAllItems, or setVariable
 * with id 1, stores the object, raises bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll
 * sets bit 0x2 instead and is called from the constructor so that the first pass runs.
 * executeBindings takes and clears the flags under the lock, then reads the object once and fills
 * all four views whenever either bit is set. The status image view is held, but no value is bound
 * to it.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class RowItemsBindingImpl extends RowItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The status image has no binding expression and no tag, so mapBindings finds it by its id
        // and stores it in slot 5 of the six-slot array. Slots 1 to 4 hold the tagged text views
        // and slot 0 holds the root.
        sViewsWithIds.put(R.id.img_status_active, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the parent constructor expects: image 5, item head 1,
        // photo count 4, range 3, type 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemHead.setTag(null);
        this.tvPhotoRequired.setTag(null);
        this.tvRange.setTag(null);
        // Only views located through tags have their tags cleared; the image view, found by id, is
        // not touched here.
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still satisfies the 0x3 test, so every bound view
                // is rewritten on the next pass.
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
        // Only id 1 is accepted, the same id that setAllItems passes to notifyPropertyChanged.
        // Other ids return false and change nothing.
        if (1 == variableId) {
            setAllItems((com.fenroro.eviewapp.goeview.models.AllItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllItems(@Nullable com.fenroro.eviewapp.goeview.models.AllItems AllItems) {
        this.mAllItems = AllItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reading and zeroing the flags under one lock means a setAllItems call racing with
            // this pass sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.AllItems allItems = mAllItems;
        java.lang.String allItemsItemType = null;
        java.lang.String allItemsItemText = null;
        java.lang.String allItemsItemRangeName = null;
        java.lang.String allItemsMinimumPhotos = null;
        int allItemsMinimumPhotosInt = 0;
        boolean allItemsItemTypeNull = false;
        boolean allItemsItemTextNull = false;
        boolean allItemsItemRangeNameNull = false;
        boolean allItemsMinimumPhotosNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (allItems != null) {
                allItemsItemType = allItems.getItemType();
                allItemsItemText = allItems.getItemText();
                // getMinimumPhotos yields an int, so when allItems is null the count stays 0 and
                // the row shows "0" rather than an empty field. A value of 2 shows "2".
                allItemsMinimumPhotosInt = allItems.getMinimumPhotos();
                allItemsItemRangeName = allItems.getItemRangeName();
            }

            allItemsItemTypeNull = (allItemsItemType) == (null);
            allItemsItemTextNull = (allItemsItemText) == (null);
            allItemsMinimumPhotos = java.lang.String.valueOf(allItemsMinimumPhotosInt);
            allItemsItemRangeNameNull = (allItemsItemRangeName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(allItemsItemTypeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(allItemsItemTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(allItemsItemRangeNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            allItemsMinimumPhotosNull = (allItemsMinimumPhotos) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(allItemsMinimumPhotosNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item text, type or range name reaches its text view as an empty string.
            allItemsItemText = ((allItemsItemTextNull) ? ("") : (allItemsItemText));
            allItemsItemType = ((allItemsItemTypeNull) ? ("") : (allItemsItemType));
            allItemsMinimumPhotos = ((allItemsMinimumPhotosNull) ? ("") : (allItemsMinimumPhotos));
            allItemsItemRangeName = ((allItemsItemRangeNameNull) ? ("") : (allItemsItemRangeName));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHead, allItemsItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoRequired, allItemsMinimumPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, allItemsItemRangeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, allItemsItemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
