/*
 * Maps one survey's result: its SurveyID, Status, ErrorCode and ErrorMessage, a SurveyStatusID and
 * the list of SurveyItemResponseEntity item answers, all read and written by Gson through
 * @SerializedName keys. toString gives a one-line dump.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyItemResponseSurveyEntity {
    @SerializedName("SurveyID")
    private int SurveyID;
    /**
     * The wire keys Status, ErrorCode and ErrorMessage land in the X-suffixed fields, and the
     * accessors keep the X names.
     */
    @SerializedName("Status")
    private boolean StatusX;
    @SerializedName("ErrorCode")
    private int ErrorCodeX;
    @SerializedName("ErrorMessage")
    private String ErrorMessageX;
    /**
     * Each item is decoded into a full SurveyItemResponseEntity, so every item carries its own
     * Status and error fields alongside these survey-level ones.
     */
    @SerializedName("SurveyItemResponse")
    private List<SurveyItemResponseEntity> SurveyItemResponse;

    /**
     * Primitive, so a payload without SurveyStatusID reads as 0.
     */
    @SerializedName("SurveyStatusID")
    private int SurveyStatusID;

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

    public List<SurveyItemResponseEntity> getSurveyItemResponse() {
        return SurveyItemResponse;
    }

    public void setSurveyItemResponse(List<SurveyItemResponseEntity> SurveyItemResponse) {
        this.SurveyItemResponse = SurveyItemResponse;
    }

    public int getSurveyStatusID() {
        return SurveyStatusID;
    }

    public void setSurveyStatusID(int surveyStatusID) {
        SurveyStatusID = surveyStatusID;
    }

    @Override
    public String toString() {
        return "SurveyItemResponseSurveyEntity{" +
                "SurveyID=" + SurveyID +
                ", StatusX=" + StatusX +
                ", ErrorCodeX=" + ErrorCodeX +
                ", ErrorMessageX='" + ErrorMessageX + '\'' +
                ", SurveyItemResponse=" + SurveyItemResponse +
                ", SurveyStatusID=" + SurveyStatusID +
                '}';
    }
}
