/*
 * Gson fills these fields from a reply using their SerializedName keys. Only getters are offered,
 * so the object is read-only after parsing.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of CompletedSurveys. The ids are given once for the whole list.
 */
public class CompletedSurveyList {

    /**
     * Primitive fields default to false and 0 when the key is absent from the reply.
     */
    @SerializedName("Status")
    private boolean Status;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;
    /**
     * Boxed ids and the list stay null when missing, so callers must check them before unboxing or
     * iterating.
     */
    @SerializedName("ParentCompanyID")
    private Integer ParentCompanyID;
    @SerializedName("CompanyID")
    private Integer CompanyID;
    @SerializedName("SurveyTemplateID")
    private Integer SurveyTemplateID;
    @SerializedName("LocationID")
    private Integer LocationID;
    @SerializedName("CompletedSurveys")
    private ArrayList<CompletedSurvey> CompletedSurveys;

    public boolean getStatus() {
        return Status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public Integer getParentCompanyID() {
        return ParentCompanyID;
    }

    public Integer getCompanyID() {
        return CompanyID;
    }

    public Integer getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public Integer getLocationID() {
        return LocationID;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes made by one caller are seen by all
     * readers.
     */
    public ArrayList<CompletedSurvey> getCompletedSurveys() {
        return CompletedSurveys;
    }
}
