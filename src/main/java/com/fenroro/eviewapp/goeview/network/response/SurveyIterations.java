/*
 * Gson data model for one survey result. JSON keys named in each @SerializedName annotation are
 * copied into the private fields, and the plain getters and setters expose them unchanged. Besides
 * scalar header fields (survey id, status flag, error code and message, service time, signature
 * flag, status id, completed date), it carries two nested lists, Sets and ItemsList, whose element
 * types Gson fills recursively. No field is validated or derived, so a key missing from the JSON
 * leaves its field at the Java default of 0, false or null.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.ItemList;

import java.util.List;

public class SurveyIterations {

    @SerializedName("SurveyID")
    private int SurveyID;
    /**
     * The X suffix exists only on the Java side. The annotation binds this field to the JSON key
     * Status, so renaming the field or its accessors never changes parsing.
     */
    @SerializedName("Status")
    private boolean StatusX;
    @SerializedName("ErrorCode")
    private int ErrorCodeX;
    @SerializedName("ErrorMessage")
    private String ErrorMessageX;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    @SerializedName("SignatureRequired")
    private boolean SignatureRequired;

    public boolean isSignatureRequired() {
        return SignatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        SignatureRequired = signatureRequired;
    }

    /**
     * The field shares its simple name with its element type, so the accessors below spell the
     * type out in full.
     */
    @SerializedName("Sets")
    private List<Sets> Sets;
    /**
     * The JSON key is plural (ItemsList) while the element type is ItemList, and the key must stay
     * as written for the list to be filled.
     */
    @SerializedName("ItemsList")
    private List<ItemList> ItemsList;
    @SerializedName("SurveyStatusID")
    private int SurveyStatusID;
    @SerializedName("CompletedDate")
    private String CompletedDate;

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

    public List<com.fenroro.eviewapp.goeview.network.response.Sets> getSets() {
        return Sets;
    }

    public void setSets(List<com.fenroro.eviewapp.goeview.network.response.Sets> Sets) {
        this.Sets = Sets;
    }

    public List<ItemList> getItemsList() {
        return ItemsList;
    }

    public void setItemsList(List<ItemList> ItemsList) {
        this.ItemsList = ItemsList;
    }

    public int getSurveyStatusID() {
        return SurveyStatusID;
    }

    public void setSurveyStatusID(int surveyStatusID) {
        SurveyStatusID = surveyStatusID;
    }

    public String getCompletedDate() {
        return CompletedDate;
    }

    public void setCompletedDate(String completedDate) {
        CompletedDate = completedDate;
    }




    /**
     * Concatenates every field, including both lists through their own toString, so the text grows
     * with the number of sets and items.
     */
    @Override
    public String toString() {
        return "SurveyIterations{" +
                "SurveyID=" + SurveyID +
                ", StatusX=" + StatusX +
                ", ErrorCodeX=" + ErrorCodeX +
                ", ErrorMessageX='" + ErrorMessageX + '\'' +
                ", ServiceDateTime='" + ServiceDateTime + '\'' +
                ", Sets=" + Sets +
                ", ItemsList=" + ItemsList +
                ", SurveyStatusID=" + SurveyStatusID +
                ", CompletedDate='" + CompletedDate + '\'' +
                ", SignatureRequired=" + SignatureRequired +
                '}';
    }


}
