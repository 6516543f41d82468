/*
 * Concrete binding for the response row: its constructor runs mapBindings once over the root view,
 * placing each id-bearing view in a 7-element array by the slot numbers in sViewsWithIds, then
 * passes those slots to the parent constructor. One dirty-flag word, guarded by the instance
 * monitor, tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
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

import com.fenroro.eviewapp.goeview.R;

@SuppressWarnings("unchecked")
public class RowUnsyncItemResponseBindingImpl extends RowUnsyncItemResponseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    // The root takes slot 0, so ids fill slots 1 to 6; for example R.id.tv_error_reason maps to 6,
    // cast to AppCompatTextView for tvErrorReason.
    sViewsWithIds.put(R.id.llSurveyDetail, 1);
    sViewsWithIds.put(R.id.tv_item_head, 2);
    sViewsWithIds.put(R.id.llSetInformation, 3);
    sViewsWithIds.put(R.id.tv_set_data, 4);
    sViewsWithIds.put(R.id.llErrorInformation, 5);
    sViewsWithIds.put(R.id.tv_error_reason, 6);
  }

  public RowUnsyncItemResponseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowUnsyncItemResponseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.llParentChild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Reports true for every id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
