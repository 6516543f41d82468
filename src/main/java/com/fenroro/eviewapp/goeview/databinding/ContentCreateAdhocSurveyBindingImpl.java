/*
 * Connects an already inflated survey-creation layout to its views and to one included map layout.
 * Static tables give each view a fixed slot: nine views found by id and one nested map binding
 * inside the view at slot 1. The constructor fills the slots and registers the nested binding. The
 * dirty flag, invalidation and executeBindings then pass their work on to that nested binding,
 * since this layout has no expressions of its own to evaluate.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

/**
 * The nine id-bearing widgets are held by the parent class, while the two container layouts and
 * the nested map binding are held here.
 */
public class ContentCreateAdhocSurveyBindingImpl extends ContentCreateAdhocSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 12 matches the slot count that the constructor gives mapBindings: slots 0
        // and 1 are the two LinearLayouts, slot 2 is the include, and slots 3 to 11 are the
        // id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the include tagged activity_leaflet_map_module is bound into
        // slot 2 as a binding for R.layout.activity_leaflet_map_module, not as a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"activity_leaflet_map_module"},
            new int[] {2},
            new int[] {R.layout.activity_leaflet_map_module});
        // Maps each view id to its slot, so that mapBindings can put views found by id into the
        // array position the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name_a, 3);
        sViewsWithIds.put(R.id.et_assign_to, 4);
        sViewsWithIds.put(R.id.tvCompanySelection, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.etCustomCompany, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.etCustomLocation, 9);
        sViewsWithIds.put(R.id.tvCurrentLat, 10);
        sViewsWithIds.put(R.id.tvCurrentLng, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is the nested map binding taken from slot 2, not a view, despite its view-style name.
     */
    @NonNull
    private final com.fenroro.eviewapp.goeview.databinding.ActivityLeafletMapModuleBinding mboundView11;

    /**
     * Passes the owner on to the nested binding, so that LiveData in the map layout follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set, so that hasPendingBindings reports work before the constructor
     * has even run invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContentCreateAdhocSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and returns a 12-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentCreateAdhocSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing itself, and the nine
        // widgets are cast from the slots sViewsWithIds assigned them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenroro.eviewapp.goeview.databinding.ActivityLeafletMapModuleBinding) bindings[2];
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding in the root's tag so that a later bind on the same root returns it.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding must be invalidated too, because this binding's own flag covers none
        // of its state.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag, so pending work in the map
        // layout alone still counts.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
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
        // Runs the nested binding's pending work in the same pass, right after this binding's
        // flags are cleared.
        executeBindingsOn(mboundView11);
    }
}
