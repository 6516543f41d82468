/*
 * Gson data model pairing a survey's identifiers (company, location, template, survey date, survey
 * id) with the result fields Status, ErrorCode, ErrorMessage and ServiceDateTime, each bound to
 * its JSON key by @SerializedName. Getters and setters pass values through unchanged. It is a
 * separate class from the nested TemplatesOut.Templates, which has the same simple name but only
 * the first four keys.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

public class Templates {

    @SerializedName("ForCompanyID")
    private int ForCompanyID;
    @SerializedName("LocationID")
    private int LocationID;
    @SerializedName("SurveyTemplateID")
    private int SurveyTemplateID;
    /**
     * The date stays a raw string, and nothing here parses or checks its format.
     */
    @SerializedName("SurveyDate")
    private String SurveyDate;
    @SerializedName("SurveyID")
    private int SurveyID;
    /**
     * Bound to the JSON key Status; the X suffix is only the Java name, and a missing key leaves
     * the field false.
     */
    @SerializedName("Status")
    private boolean StatusX;
    @SerializedName("ErrorCode")
    private int ErrorCodeX;
    @SerializedName("ErrorMessage")
    private String ErrorMessageX;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public int getForCompanyID() {
        return ForCompanyID;
    }

    public void setForCompanyID(int ForCompanyID) {
        this.ForCompanyID = ForCompanyID;
    }

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int LocationID) {
        this.LocationID = LocationID;
    }

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int SurveyTemplateID) {
        this.SurveyTemplateID = SurveyTemplateID;
    }

    public String getSurveyDate() {
        return SurveyDate;
    }

    public void setSurveyDate(String SurveyDate) {
        this.SurveyDate = SurveyDate;
    }

    public int getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(int SurveyID) {
        this.SurveyID = SurveyID;
    }

    public boolean isStatusX() {
        return StatusX;
    }

    public void setStatusX(boolean StatusX) {
        this.StatusX = StatusX;
    }

    public int getErrorCodeX() {
        return ErrorCodeX;
    }

    public void setErrorCodeX(int ErrorCodeX) {
        this.ErrorCodeX = ErrorCodeX;
    }

    public String getErrorMessageX() {
        return ErrorMessageX;
    }

    public void setErrorMessageX(String ErrorMessageX) {
        this.ErrorMessageX = ErrorMessageX;
    }

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }
}
