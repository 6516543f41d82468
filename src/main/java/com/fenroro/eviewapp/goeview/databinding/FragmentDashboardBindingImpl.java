/*
 * Binds the dashboard layout. It has four survey-section rows, seven radio buttons and the survey
 * RecyclerView. A static table gives each view id a slot, mapBindings fills an array of 13 by
 * those slots, and the constructor passes the views to FragmentDashboardBinding's constructor in
 * that constructor's parameter order. The constructor then tags the root with this binding and
 * requests a first rebind. No variables or observed fields exist, so the dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, is the only state after construction.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 cover the views with ids, and slot 0 is the root LinearLayout, hence the
        // array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_adhoc_survey, 1);
        sViewsWithIds.put(R.id.ll_assigned_survey, 2);
        sViewsWithIds.put(R.id.ll_completed_survey, 3);
        sViewsWithIds.put(R.id.ll_public_templates, 4);
        sViewsWithIds.put(R.id.rb_normal, 5);
        sViewsWithIds.put(R.id.rb_adhoc, 6);
        sViewsWithIds.put(R.id.rb_near_me, 7);
        sViewsWithIds.put(R.id.rb_synced, 8);
        sViewsWithIds.put(R.id.rb_un_sync, 9);
        sViewsWithIds.put(R.id.rb_assign, 10);
        sViewsWithIds.put(R.id.rb_in_progress, 11);
        sViewsWithIds.put(R.id.rv_survey, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayouts come in slot order 1 to 4, but the radio buttons follow the parent's
        // alphabetical parameters. rbAdhoc reads slot 6, rbAssign slot 10, rbInProgress slot 11,
        // rbNearMe slot 7, rbNormal slot 5, rbSynced slot 8 and rbUnSync slot 9. All seven are
        // RadioButton, so a slip here would wire the wrong button to a field without any cast
        // error.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RecyclerView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's marker tag so setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; the lock pairs this write with hasPendingBindings
                // and executeBindings.
                mDirtyFlags = 0x1L;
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
        // variableSet is never set to false, so any id returns true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
