/*
 * Binds one RangeOption to a row whose root is a LinearLayout, writing the option's description
 * into tvArea and its option name into tvCompanyAd. setRangeOption, or setVariable with id 9,
 * stores the object, raises bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll is called
 * from the constructor and sets bit 0x2 for the first full pass. executeBindings takes and clears
 * the flags under the lock and rewrites both views when either bit is set.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowRangeOptionsBindingImpl extends RowRangeOptionsBinding {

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

    public RowRangeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, tvCompanyAd at 1 and tvArea at 2, as the cast
        // order passed to the parent shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRangeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvCompanyAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces whatever was pending, but it still passes the 0x3 test, so both
                // views are rewritten.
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
        // Ids other than 9, the one passed to notifyPropertyChanged in setRangeOption, return
        // false. A value of the wrong type with id 9 fails at the cast.
        if (9 == variableId) {
            setRangeOption((com.fenroro.eviewapp.goeview.models.RangeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRangeOption(@Nullable com.fenroro.eviewapp.goeview.models.RangeOption rangeOption) {
        this.mRangeOption = rangeOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Swapping the flags to zero inside the lock means a setRangeOption call during this
            // pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.RangeOption rangeOption = mRangeOption;
        java.lang.String rangeOptionItemRangeOptionName = null;
        java.lang.String rangeOptionDescription = null;
        boolean rangeOptionItemRangeOptionNameNull = false;
        boolean rangeOptionDescriptionNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null rangeOption both strings stay null and are shown below as empty text.
            if (rangeOption != null) {
                // read rangeOption.itemRangeOptionName
                rangeOptionItemRangeOptionName = rangeOption.getItemRangeOptionName();
                // read rangeOption.description
                rangeOptionDescription = rangeOption.getDescription();
            }

            rangeOptionItemRangeOptionNameNull = (rangeOptionItemRangeOptionName) == (null);
            rangeOptionDescriptionNull = (rangeOptionDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(rangeOptionItemRangeOptionNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rangeOptionDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null description or name is replaced by an empty string, so clearing the option
            // blanks both views.
            rangeOptionDescription = ((rangeOptionDescriptionNull) ? ("") : (rangeOptionDescription));
            rangeOptionItemRangeOptionName = ((rangeOptionItemRangeOptionNameNull) ? ("") : (rangeOptionItemRangeOptionName));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, rangeOptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAd, rangeOptionItemRangeOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
