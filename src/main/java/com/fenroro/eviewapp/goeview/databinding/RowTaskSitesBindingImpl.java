/*
 * Concrete binding for row_task_sites that shows a company name in one text view. The constructor
 * maps six views into an array, keeps the root privately, hands the rest to the base class and
 * schedules a first bind. setCompanies and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and writes the company name into
 * tvSite. The other views are never written by this class.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;

public class RowTaskSitesBindingImpl extends RowTaskSitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views without binding expressions; slot 0 is the root and slot 1 is
        // tvSite, both found through their layout tags.
        sViewsWithIds.put(R.id.cardCompany, 2);
        sViewsWithIds.put(R.id.img_site_list, 3);
        sViewsWithIds.put(R.id.tv_parent_site, 4);
        sViewsWithIds.put(R.id.llOffline, 5);
    }
    /**
     * Root RelativeLayout from slot 0, kept separately from cardCompany, which is the
     * RelativeLayout in slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowTaskSitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTaskSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapping, for example llOffline comes from slot 5 and
        // tvSite from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, then stores this binding on
        // the root so bind(view) can find it later.
        this.mboundView0.setTag(null);
        this.tvSite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate-all bit 0x2 and
                // schedules a pass.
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
        // 4 is the id also reported by setCompanies through notifyPropertyChanged; any other id
        // returns false, and a value that is not CompanyData fails the cast.
        if (4 == variableId) {
            setCompanies((com.fenroro.eviewapp.goeview.models.CompanyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanies(@Nullable com.fenroro.eviewapp.goeview.models.CompanyData Companies) {
        this.mCompanies = Companies;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent setCompanies from being lost; its new
        // bits trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companiesCompanyName = null;
        com.fenroro.eviewapp.goeview.models.CompanyData companies = mCompanies;

        // Either bit in 0x3 refreshes the name; with no company set, tvSite receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (companies != null) {
                    // read companies.companyName
                    companiesCompanyName = companies.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSite, companiesCompanyName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companies
        flag 1 (0x2L): null
    flag mapping end*/
}
