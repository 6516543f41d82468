/*
 * Fills an info row from an Infos model. setInfo, or setVariable with id 6, stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then copies the title and description into
 * two text views, using an empty string for any null value. The status image is only held in a
 * field and is never bound here.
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
import com.fenroro.eviewapp.goeview.models.Infos;

public class RowInfoBindingImpl extends RowInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id entry; the title (slot 1) and description (slot 2) get their
        // slots because they carry expressions.
        sViewsWithIds.put(R.id.img_status, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, description 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical parameter order maps to slots 3, 2 and 1, the reverse of slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        // Tags are cleared on the two expression views once they have been mapped.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means bind everything; the setter uses 0x1.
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
            // 6 is the binding id of info
            if (6 == variableId) {
                setInfo((Infos) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Infos Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, edits made inside the same Infos object need another setInfo
        // call to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A local copy keeps the pass on a single model reference.
        Infos info = mInfo;
        String infoInfoTitle = null;
        String infoInfoDescription = null;
        String infoInfoTitleIsNullTvTitleAndroidEmptyInfoInfoTitle = null;
        String infoInfoDescriptionIsNullInfoDescriptionAndroidEmptyInfoInfoDescription = null;

        synchronized(this) {
            // Snapshot and clear happen together, so a later setInfo call schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit runs the full update, e.g. 0x2 from invalidateAll gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model, both values stay null and become "" below, so the row
                    // shows blank text.
                    if (info != null) {
                        // read info.infoTitle
                        infoInfoTitle = info.getInfoTitle();
                        // read info.infoDescription
                        infoInfoDescription = info.getInfoDescription();
                    }

                    // read info.infoTitle == null ? "" : info.infoTitle
                    infoInfoTitleIsNullTvTitleAndroidEmptyInfoInfoTitle = ((infoInfoTitle == null) ? ("") : (infoInfoTitle));
                    // read info.infoDescription == null ? "" : info.infoDescription
                    infoInfoDescriptionIsNullInfoDescriptionAndroidEmptyInfoInfoDescription = ((infoInfoDescription == null) ? ("") : (infoInfoDescription));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The values here are never null, because null titles and descriptions were replaced
            // with "" above.
            TextViewBindingAdapter.setText(this.tvDescription, infoInfoDescriptionIsNullInfoDescriptionAndroidEmptyInfoInfoDescription);
            TextViewBindingAdapter.setText(this.tvTitle, infoInfoTitleIsNullTvTitleAndroidEmptyInfoInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
