/*
 * Fills a completed-survey row from a CompletedSurvey model. setCompletedSurvey, or setVariable
 * with id 5, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. Either bit makes executeBindings take a snapshot of the flags and clear them under
 * the lock, read the model's name, id, assigned users and location, and write them to three text
 * views. The other views are only held in fields and are never written here.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;

public class RowCompletedSurveyBindingImpl extends RowCompletedSurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 have no entry here; they hold the survey head, location and users text
        // views that the constructor reads and executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_edit, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.view_foreground, 6);
        sViewsWithIds.put(R.id.tv_adhoc, 7);
        sViewsWithIds.put(R.id.tv_public, 8);
        sViewsWithIds.put(R.id.img_status_active, 9);
        sViewsWithIds.put(R.id.img_check, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public RowCompletedSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root FrameLayout in 0, plus 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowCompletedSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order: imgCheck
        // comes from slot 10 but is passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views that receive expression values also have their tags cleared after
        // mapping.
        this.tvLocation.setTag(null);
        this.tvSurveyHead.setTag(null);
        this.tvUsers.setTag(null);
        setRootTag(root);
        // The first bind writes texts even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the model bit 0x1; the 0x3 mask in executeBindings covers
                // both.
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
        // Only id 5 is accepted; any other id returns false to tell the caller the variable was
        // not applied.
        boolean variableSet = true;
            // 5 is the binding id of completedSurvey
            if (5 == variableId) {
                setCompletedSurvey((CompletedSurvey) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCompletedSurvey(@Nullable CompletedSurvey CompletedSurvey) {
        this.mCompletedSurvey = CompletedSurvey;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind request is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 5 that the model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes made inside the same model object do not trigger
        // a rebind; only another setCompletedSurvey call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String completedSurveySurveyName = null;
        // Copied into a local so the whole pass reads a single model reference.
        CompletedSurvey completedSurvey = mCompletedSurvey;
        String completedSurveySurveyAssignedUsers = null;
        String completedSurveyLocation = null;
        String completedSurveySurveyNameMCompletedSurveySurveyIDStringValueOfCompletedSurveySurveyID = null;
        Integer completedSurveySurveyID = null;

        synchronized(this) {
            // Takes the flags and clears them in one locked step; a set that arrives later raises
            // a bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit causes the same full read, e.g. invalidateAll's 0x2 & 0x3 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves all four values null.
                    if (completedSurvey != null) {
                        // read completedSurvey.surveyName
                        completedSurveySurveyName = completedSurvey.getSurveyName();
                        // read completedSurvey.surveyID
                        completedSurveySurveyID = completedSurvey.getSurveyID();
                        // read completedSurvey.surveyAssignedUsers
                        completedSurveySurveyAssignedUsers = completedSurvey.getSurveyAssignedUsers();
                        // read completedSurvey.location
                        completedSurveyLocation = completedSurvey.getLocation();
                    }

                    // read (((completedSurvey.surveyName) + ("(")) + (completedSurvey.surveyID)) + (")")
                    completedSurveySurveyNameMCompletedSurveySurveyIDStringValueOfCompletedSurveySurveyID = (((completedSurveySurveyName) + ("("))
                        + (completedSurveySurveyID)) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Location and users are passed as read, without substituting anything for null.
            TextViewBindingAdapter.setText(this.tvLocation, completedSurveyLocation);
            // Shows the name followed by the id in parentheses, e.g. name "Store A" and id 12 give
            // "Store A(12)"; string concatenation turns null into "null", so a null model shows
            // "null(null)".
            TextViewBindingAdapter.setText(this.tvSurveyHead, completedSurveySurveyNameMCompletedSurveySurveyIDStringValueOfCompletedSurveySurveyID);
            TextViewBindingAdapter.setText(this.tvUsers, completedSurveySurveyAssignedUsers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
