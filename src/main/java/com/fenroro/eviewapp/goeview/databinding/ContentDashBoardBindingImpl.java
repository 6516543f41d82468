/*
 * Binds the content_dash_board view tree to the four fields of its parent class. The tree contains
 * no includes and no expressions. The constructor maps the tree once and schedules a bind pass.
 * That pass and the pending check only track the single dirty flag.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public class ContentDashBoardBindingImpl extends ContentDashBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null value is passed straight to mapBindings, because this layout includes no other
        // layouts.
        sIncludes = null;
        // These three id-bearing views go into slots 1 to 3; the root DrawerLayout is mapped to
        // slot 0 without using this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_controller, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.navList, 3);
    }

    /**
     * It starts as all ones, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContentDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 sizes the array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 becomes drawerLayout, and the other slots fill the remaining
        // parameters in the super constructor's order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ExpandableListView) bindings[3]
        );
        // Removes the lookup tag that mapBindings read from the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * It sets only bit 0x1, because there is no nested binding that also needs to be invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * It accepts any variable id, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the only work done, since there are no bound expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
