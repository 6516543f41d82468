/*
 * Binds one ItemSets object to a row whose root is a LinearLayout holding three text views: the
 * item count, the set name and the set description. A caller hands the object to setSets, or to
 * setVariable with id 17, which stores it, raises bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes the flags, clears them under the lock, reads the object once, then
 * writes all three texts and the description's visibility. invalidateAll runs from the constructor
 * and forces the first full pass through bit 0x2.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowItemSetsBindingImpl extends RowItemSetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemSetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array with the tagged views.
        // sIncludes and sViewsWithIds are null because no view is found by id alone or through an
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemSetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are held, the tags that mapBindings used to find them are cleared.
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvItemNumber.setTag(null);
        this.tvItemSet.setTag(null);
        this.tvItemSetDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of or-ing it drops any pending 0x1 bit. 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is rewritten.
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
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable does not belong to this layout. A value with id 17 that is not an ItemSets
        // throws ClassCastException at the cast.
        if (17 == variableId) {
            setSets((com.fenroro.eviewapp.goeview.models.ItemSets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSets(@Nullable com.fenroro.eviewapp.goeview.models.ItemSets Sets) {
        this.mSets = Sets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside one lock. A setSets call that arrives during this
        // pass therefore sets 0x1 again and schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.ItemSets sets = mSets;
        java.util.List<java.lang.Integer> setsItems = null;
        java.lang.String setsItemSetName = null;
        java.lang.String setsDescription = null;
        java.lang.String setsItemsSize = null;
        boolean setsItemSetNameNull = false;
        boolean setsDescriptionNull = false;
        int setsDescriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (sets != null) {
                setsItems = sets.getItems();
                setsItemSetName = sets.getItemSetName();
                setsDescription = sets.getDescription();
            }

            // A null ItemSets and a null item list both count as zero items; a list of 3 ids shows
            // "3" in tvItemNumber.
            int setsItemsCount = (setsItems != null) ? setsItems.size() : 0;
            setsItemSetNameNull = (setsItemSetName) == (null);
            setsDescriptionNull = (setsDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(setsItemSetNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(setsDescriptionNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            setsItemsSize = java.lang.String.valueOf(setsItemsCount);
            // the description line is hidden when the set has no description
            setsDescriptionVisibility = ((setsDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null name or description is replaced by an empty string before it reaches the text
            // views, so the adapters never receive null.
            setsItemSetName = ((setsItemSetNameNull) ? ("") : (setsItemSetName));
            setsDescription = ((setsDescriptionNull) ? ("") : (setsDescription));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNumber, setsItemsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSet, setsItemSetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSetDesc, setsDescription);
            this.tvItemSetDesc.setVisibility(setsDescriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
