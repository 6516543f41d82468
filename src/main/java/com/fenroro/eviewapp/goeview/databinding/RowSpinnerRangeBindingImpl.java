/*
 * Shows an ItemRanges name in the range row's text view, driven by a bitmask in which 0x1 marks a
 * new variable and 0x2 a full invalidation. setSRange and invalidateAll set a bit and request a
 * rebind. executeBindings snapshots and zeroes the bits while holding the lock, and if either bit
 * was set, it writes the range name into tvItemCatagories.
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
import com.fenroro.eviewapp.goeview.models.ItemRanges;

public class RowSpinnerRangeBindingImpl extends RowSpinnerRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowSpinnerRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two views found by mapBindings arrive as bindings[0], the root LinearLayout, and
        // bindings[1], the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSpinnerRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemCatagories.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first binding pass runs even when no range is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. 0x2 on its own still matches the
                // 0x3 mask, so pending text is still written.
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
        // Id 14 is the only variable this binding knows. For every other id it returns false.
        if (14 == variableId) {
            setSRange((ItemRanges) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSRange(@Nullable ItemRanges SRange) {
        this.mSRange = SRange;
        synchronized(this) {
            // Example: if the constructor's 0x2 is still pending, this makes the flags 0x3, and a
            // single executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The swap happens under the lock, so a setSRange arriving mid-pass sets a new bit and
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRanges sRange = mSRange;
        String sRangeItemRangeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // An unset range leaves the name null, which is then passed to the text view.
                if (sRange != null) {
                    // read s_range.itemRangeName
                    sRangeItemRangeName = sRange.getItemRangeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemCatagories, sRangeItemRangeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
