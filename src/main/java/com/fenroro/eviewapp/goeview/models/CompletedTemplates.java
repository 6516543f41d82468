/*
 * Holds one survey template record. The name, template ID, company ID and location ID map to JSON
 * keys through @SerializedName, while ParentCompanyId, UserId and completed_temp_id have no
 * annotation. Every getter and setter passes its value through unchanged, so nothing here
 * validates an ID or keeps fields consistent with one another.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class CompletedTemplates {

    @SerializedName("SurveyTemplateName")
    private String SurveyTemplateName;
    @SerializedName("SurveyTemplateID")
    private int SurveyTemplateID;

    /**
     * Public and unannotated, so Gson uses the field name itself as the JSON key, and callers can
     * write it directly without going through the setter; UserId below behaves the same way.
     */
    public int ParentCompanyId;
    public int UserId;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("LocationID")
    private int LocationID;
    private int completed_temp_id;

    public int getCompleted_temp_id() {
        return completed_temp_id;
    }

    public void setCompleted_temp_id(int completed_temp_id) {
        this.completed_temp_id = completed_temp_id;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int ParentCompanyId) {
        this.ParentCompanyId = ParentCompanyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int SurveyTemplateID) {
        this.SurveyTemplateID = SurveyTemplateID;
    }

    public String getSurveyTemplateName() {
        return SurveyTemplateName;
    }

    public void setSurveyTemplateName(String SurveyTemplateName) {
        this.SurveyTemplateName = SurveyTemplateName;
    }

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int LocationID) {
        this.LocationID = LocationID;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }
}
