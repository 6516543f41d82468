/*
 * Concrete binding for row_templates that shows a template's name and company and hides the
 * company line when it is absent. The constructor maps four views, keeps the root privately, and
 * schedules a first bind. setTemplate and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, turns null names into empty strings,
 * and sets the text of both views and the visibility of tvItemSetDesc.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroro.eviewapp.goeview.R;

public class RowTemplatesBindingImpl extends RowTemplatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btnCreateSurvey in slot 3 lacks a binding expression; slot 0 is the root, and slots
        // 1 and 2 are the two text views found through their tags.
        sViewsWithIds.put(R.id.btn_create_survey, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Root LinearLayout from slot 0, kept private because the base class exposes no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, then stores this binding on
        // the root for later bind(view) lookups.
        this.mboundView0.setTag(null);
        this.tvItemSet.setTag(null);
        this.tvItemSetDesc.setTag(null);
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
        // 19 is the id also reported by setTemplate through notifyPropertyChanged; other ids
        // return false, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setTemplate((com.fenroro.eviewapp.goeview.models.PublicTemplatesList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.fenroro.eviewapp.goeview.models.PublicTemplatesList Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setTemplate arriving during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroro.eviewapp.goeview.models.PublicTemplatesList template = mTemplate;
        java.lang.String templateForCompanyName = null;
        java.lang.String templateSurveyTemplateName = null;
        boolean templateForCompanyNameNull = false;
        boolean templateSurveyTemplateNameNull = false;
        java.lang.String valTemplateSurveyTemplateName = null;
        java.lang.String valTmpCompanyName = null;
        int templateForCompanyNameVisibility = 0;

        // Runs on either bit in 0x3; a null template leaves both names null, so it is handled the
        // same as a template whose names are both null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (template != null) {
                    // read template.forCompanyName
                    templateForCompanyName = template.getForCompanyName();
                    // read template.surveyTemplateName
                    templateSurveyTemplateName = template.getSurveyTemplateName();
                }


                // read template.forCompanyName == null
                templateForCompanyNameNull = templateForCompanyName == null;
                // read template.surveyTemplateName == null
                templateSurveyTemplateNameNull = templateSurveyTemplateName == null;

                // These branches set bits 0x4 to 0x80 only in the local dirtyFlags copy, recording
                // which null case applies; mDirtyFlags is not touched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(templateForCompanyNameNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(templateSurveyTemplateNameNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read template.forCompanyName == null ? GONE : VISIBLE
                templateForCompanyNameVisibility = templateForCompanyNameNull ? View.GONE : View.VISIBLE;
                // read template.surveyTemplateName == null ? "" : template.surveyTemplateName
                valTemplateSurveyTemplateName = templateSurveyTemplateNameNull ? "" : templateSurveyTemplateName;
                // read template.forCompanyName == null ? "" : template.forCompanyName
                valTmpCompanyName = templateForCompanyNameNull ? "" : templateForCompanyName;
        }
        // Example: forCompanyName null and surveyTemplateName "Audit" gives tvItemSet "Audit" and
        // tvItemSetDesc "" with GONE; a non-null company name shows that name and makes the view
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemSet, valTemplateSurveyTemplateName);
            TextViewBindingAdapter.setText(this.tvItemSetDesc, valTmpCompanyName);
            this.tvItemSetDesc.setVisibility(templateForCompanyNameVisibility);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
