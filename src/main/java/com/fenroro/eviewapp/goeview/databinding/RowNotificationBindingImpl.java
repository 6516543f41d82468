/*
 * Binds one NotificationLogsList to a card row, writing its description and created date into two
 * text views. setNotification, or setVariable with id 7, stores the object, raises bit 0x1 and
 * requests a rebind. The constructor calls invalidateAll to set bit 0x2, so the first pass fills
 * the views. executeBindings clears the flags under the lock and, when either bit is set, reads
 * both strings and hands them to the views.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowNotificationBindingImpl extends RowNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the CardView root at 0 and the two tagged text views at 1 and
        // 2. No view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotificationDesc.setTag(null);
        this.tvNotificationTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7, the same id that setNotification announces, is accepted; other ids return
        // false.
        if (7 == variableId) {
            setNotification((com.fenroro.eviewapp.goeview.models.NotificationLogsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.fenroro.eviewapp.goeview.models.NotificationLogsList notification) {
        this.mNotification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero inside the lock, so a setNotification call during the pass
        // leaves 0x1 set for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.NotificationLogsList notification = mNotification;
        java.lang.String notificationDescription = null;
        java.lang.String notificationCreatedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    // read notification.description
                    notificationDescription = notification.getDescription();
                    // read notification.createdDate
                    notificationCreatedDate = notification.getCreatedDate();
                }
        }
        // Unlike the other rows, null values are not turned into empty strings. A null
        // notification, or a null description or date, reaches the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDesc, notificationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTime, notificationCreatedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
