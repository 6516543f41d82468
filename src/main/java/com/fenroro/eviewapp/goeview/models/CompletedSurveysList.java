/*
 * Holds one completed-survey record as three values. Gson reads and writes each value under the
 * JSON key named in its @SerializedName annotation. The getters and setters pass values through
 * with no checks.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class CompletedSurveysList {
    @SerializedName("CompletedDate")
    private String CompletedDate;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("SurveyID")
    private int SurveyID;

    public int getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(int SurveyID) {
        this.SurveyID = SurveyID;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCompletedDate() {
        return CompletedDate;
    }

    public void setCompletedDate(String CompletedDate) {
        this.CompletedDate = CompletedDate;
    }
}
