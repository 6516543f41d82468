/*
 * Carries survey records decoded by Gson, along with username, company and parent company IDs and
 * a raw service timestamp. It also holds two integer ID lists under DeletedSurvey and InQASurvey.
 * Each field is filled from the JSON key in its annotation, so absent keys leave ints 0 and
 * Strings or Lists null. Accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.Survey;

import java.util.List;

public class RespSurvey extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    @SerializedName("ParentCompanyID")
    public int ParentCompanyId;


    /**
     * A list of Survey models from the Survey key; null when the key is absent, and the getter
     * returns this same list object.
     */
    @SerializedName("Survey")
    private List<Survey> Survey;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public List<Survey> getSurvey() {
        return Survey;
    }

    public void setSurvey(List<Survey> Survey) {
        this.Survey = Survey;
    }

    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    @SerializedName("DeletedSurvey")
    private List<Integer> DeletedSurvey;

    public List<Integer> getDeletedSurvey() {
        return DeletedSurvey;
    }

    public void setDeletedSurvey(List<Integer> deletedSurvey) {
        DeletedSurvey = deletedSurvey;
    }

    /**
     * Another integer ID list, read from the InQASurvey key; like DeletedSurvey it is null when
     * the key is missing.
     */
    @SerializedName("InQASurvey")
    private List<Integer> InQASurvey;

    public List<Integer> getInQASurvey() {
        return InQASurvey;
    }

    public void setInQASurvey(List<Integer> inQASurvey) {
        this.InQASurvey = inQASurvey;
    }
}
