/*
 * Builds the fragment_settings binding from a static table that assigns each of the twelve id'd
 * views a slot from 1 to 12. mapBindings fills a 13-slot array whose slot 0 is the ScrollView
 * root, and the private constructor reorders the slots into the parent's constructor order. There
 * are no variables or watched fields, so the binding cycle only sets and clears one dirty bit.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field names: switch_offline_mode is 1, btn_sync is 3,
        // btn_export_app_data is 12.
        sViewsWithIds.put(R.id.switch_offline_mode, 1);
        sViewsWithIds.put(R.id.switch_send_log, 2);
        sViewsWithIds.put(R.id.btn_sync, 3);
        sViewsWithIds.put(R.id.btn_sync_all, 4);
        sViewsWithIds.put(R.id.btn_export_images, 5);
        sViewsWithIds.put(R.id.btn_upload_all_images, 6);
        sViewsWithIds.put(R.id.btn_upload_unsync_images, 7);
        sViewsWithIds.put(R.id.btn_backup_db, 8);
        sViewsWithIds.put(R.id.btn_image_cleanup, 9);
        sViewsWithIds.put(R.id.btn_map_cache_clear, 10);
        sViewsWithIds.put(R.id.btn_share, 11);
        sViewsWithIds.put(R.id.btn_export_app_data, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped ids plus slot 0 for the root; it must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the parent's parameters. For example, btnBackupDb comes
        // first and takes slot 8 because R.id.btn_backup_db maps to 8, and btnExportAppData comes
        // next and takes slot 12.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (SwitchCompat) bindings[1]
            , (SwitchCompat) bindings[2]
            );
        // The root element must be a ScrollView for this cast to succeed.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first bind pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones start value.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers are registered, so changes never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are written; the step only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
