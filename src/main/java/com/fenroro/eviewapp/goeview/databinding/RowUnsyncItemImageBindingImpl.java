/*
 * Concrete binding for the image row: its constructor scans the root view once through
 * mapBindings, which uses sViewsWithIds to put each id-bearing view at a fixed slot of a
 * 12-element array, then hands those slots to the parent constructor. A single dirty-flag word,
 * guarded by this instance's monitor, records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

@SuppressWarnings("unchecked")
public class RowUnsyncItemImageBindingImpl extends RowUnsyncItemImageBinding {
  /**
   * A null value tells mapBindings there are no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is taken by the root view, so the ids use slots 1 to 11; for example R.id.flImage
    // maps to 8, which the private constructor casts to FrameLayout for flImage.
    sViewsWithIds.put(R.id.tv_item_head, 1);
    sViewsWithIds.put(R.id.llSetInformation, 2);
    sViewsWithIds.put(R.id.tv_set_data, 3);
    sViewsWithIds.put(R.id.llErrorInformation, 4);
    sViewsWithIds.put(R.id.tv_error_reason, 5);
    sViewsWithIds.put(R.id.llBlurInformation, 6);
    sViewsWithIds.put(R.id.tv_blur, 7);
    sViewsWithIds.put(R.id.flImage, 8);
    sViewsWithIds.put(R.id.img_single, 9);
    sViewsWithIds.put(R.id.img_logo, 10);
    sViewsWithIds.put(R.id.img_blure, 11);
  }

  public RowUnsyncItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 covers the root slot plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowUnsyncItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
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
   * Accepts any id and ignores the value, always reporting true.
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
