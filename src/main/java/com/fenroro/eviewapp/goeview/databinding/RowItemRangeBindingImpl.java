/*
 * Concrete binding for the range row: it maps the three text views and fills them from a
 * TempItemRanges value during each binding pass. setRange and invalidateAll record work in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings reads the count, name
 * and description once, replaces a missing name or description with an empty string, and sets the
 * description view's visibility.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowItemRangeBindingImpl extends RowItemRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All the views this row needs carry bound expressions, so no view has to be mapped by id
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 holds the root LinearLayout, 1 the range text, 2 the description
        // and 3 the number, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemNumber.setTag(null);
        this.tvItemRange.setTag(null);
        this.tvItemRangeDesc.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, so an unbound row shows "0", empty texts and a hidden
        // description.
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
        // Only this layout's variable id is accepted; for any other id the method returns false
        // and changes nothing.
        if (8 == variableId) {
            setRange((com.fenroro.eviewapp.goeview.models.TempItemRanges) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRange(@Nullable com.fenroro.eviewapp.goeview.models.TempItemRanges Range) {
        this.mRange = Range;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this path never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a setRange made during the
            // pass leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.TempItemRanges range = mRange;
        java.lang.String rangeItemRangeName = null;
        int rangeCount = 0;
        java.lang.String rangeDescription = null;
        boolean rangeItemRangeNameNull = false;
        boolean rangeDescriptionNull = false;
        java.lang.String javaLangStringValueOfRangeCount = null;
        int tvItemRangeDescVisibility = 0;
        java.lang.String rangeInformation = null;
        java.lang.String rangeDescriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All three reads depend on range being non-null; otherwise the count stays 0 and
                // the name and description stay null.
                if (range != null) {
                    // read range.itemRangeName
                    rangeItemRangeName = range.getItemRangeName();
                    // read range.count
                    rangeCount = range.getCount();
                    // read range.description
                    rangeDescription = range.getDescription();
                }

                rangeItemRangeNameNull = (rangeItemRangeName) == (null);
                // A primitive count cannot be null, so a missing range shows "0". For example, a
                // count of 12 becomes "12".
                javaLangStringValueOfRangeCount = java.lang.String.valueOf(rangeCount);
                rangeDescriptionNull = (rangeDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(rangeItemRangeNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rangeDescriptionNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // the description row is hidden when there is no description
                tvItemRangeDescVisibility = (rangeDescriptionNull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The null checks made above pick the text. For example, a count of 5, a name "A"
                // and a null description give "5", "A" and "" with the description GONE.
                rangeInformation = (rangeItemRangeNameNull) ? ("") : (rangeItemRangeName);
                rangeDescriptionText = (rangeDescriptionNull) ? ("") : (rangeDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNumber, javaLangStringValueOfRangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRange, rangeInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRangeDesc, rangeDescriptionText);
            // Visibility is set after the text, in the same pass, so a row reused with a
            // description becomes VISIBLE again.
            this.tvItemRangeDesc.setVisibility(tvItemRangeDescVisibility);
        }
    }
    /**
     * This all-ones value never reaches executeBindings, because invalidateAll in the constructor
     * sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): range
        flag 1 (0x2L): null
    flag mapping end*/
}
