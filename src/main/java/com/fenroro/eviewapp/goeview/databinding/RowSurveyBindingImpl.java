/*
 * Concrete binding for row_survey that turns a TempSurvey into the text of four views. The
 * constructor maps the layout's views into an array, passes them to the base class and schedules a
 * first bind. Changes travel through the mDirtyFlags bits: setSurvey and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears those bits under the lock
 * before writing company, location, template name and assigned users. No fields inside the survey
 * are observed, so edits to a survey already set appear only after setSurvey or invalidateAll is
 * called again.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;

public class RowSurveyBindingImpl extends RowSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to array slots 5 to 13; slots 0 to 4
        // hold the root and the four bound text views, which are located through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.view_foreground, 7);
        sViewsWithIds.put(R.id.img_status_active, 8);
        sViewsWithIds.put(R.id.tvComplete, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.img_info, 11);
        sViewsWithIds.put(R.id.img_sign_require, 12);
        sViewsWithIds.put(R.id.img_sync, 13);
    }

    public RowSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; each index must match
        // the slot mapped above, for example tvDelete comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tags are cleared once the views are mapped, since they served only to locate the bound
        // views; setRootTag then stores this binding on the root so a later bind(view) can find
        // it.
        this.flHolder.setTag(null);
        this.tvCompany.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSurveyHead.setTag(null);
        this.tvUsers.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass fills the text views, even while no survey is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with bit 0x2,
                // which forces every expression to be re-evaluated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setSurvey or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setSurvey reports through notifyPropertyChanged; any other id
        // returns false so generic callers learn this layout has no such variable, and a
        // non-TempSurvey value fails the cast.
        if (18 == variableId) {
            setSurvey((com.fenroro.eviewapp.goeview.network.response.TempSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable com.fenroro.eviewapp.goeview.network.response.TempSurvey Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the property change first, then executeBindings is scheduled
        // rather than run immediately.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setSurvey arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueCompanyName = null;
        java.lang.String valueLocation = null;
        java.lang.String valueUsersName = null;
        java.lang.String valueSurveyTemplateName = null;
        com.fenroro.eviewapp.goeview.network.response.TempSurvey Survey = mSurvey;

        // Mask 0x3 matches either the survey bit or the invalidate-all bit; when the survey is
        // null the four values stay null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Survey != null) {
                    // read survey.companyName
                    valueCompanyName = Survey.getCompanyName();
                    // read survey.assignedUsers
                    valueUsersName = Survey.getAssignedUsers();
                    // read survey.surveyTemplateName
                    valueSurveyTemplateName = Survey.getSurveyTemplateName();
                    // read survey.location
                    valueLocation = Survey.getLocation();
                }
        }
        // Uses the same mask as the reads, so the views are written exactly when the values were
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCompany, valueCompanyName);
            TextViewBindingAdapter.setText(this.tvLocation, valueLocation);
            TextViewBindingAdapter.setText(this.tvSurveyHead, valueSurveyTemplateName);
            TextViewBindingAdapter.setText(this.tvUsers, valueUsersName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites them with 0x2; bit meanings
     * are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/
}
