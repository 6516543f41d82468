/*
 * Gson-mapped model for a public survey template. It holds the template's id, name and type, the
 * company it is for, a signature-required flag and its item rows as PublicTemplatesItemsList
 * objects, plus Status, ErrorCode and ErrorMessage result fields. Gson builds the nested item
 * objects from the array under the item-list key, and the accessors only read and write fields.
 * The company, parent company and user ids sit in public, unannotated fields next to their getters
 * and setters.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublicTemplatesList {

    @SerializedName("SurveyTemplateID")
    private int SurveyTemplateID;
    @SerializedName("ForCompanyID")
    private int ForCompanyID;
    @SerializedName("ForCompanyName")
    private String ForCompanyName;
    @SerializedName("SurveyTemplateName")
    private String SurveyTemplateName;
    @SerializedName("SurveyTemplateTypeID")
    private int SurveyTemplateTypeID;
    @SerializedName("SurveyTemplateType")
    private String SurveyTemplateType;
    /**
     * Gson matches this key exactly as written, so changing its spelling to match the field name
     * would stop Gson filling the list from JSON that uses the current key. When the key is
     * absent, the list stays null.
     */
    @SerializedName("PublicTempatesItemsList")
    private List<PublicTemplatesItemsList> PublicTemplatesItemsList;
    /**
     * These are primitive boolean and int fields, so a response without these keys yields false
     * and 0, the same as an explicit false or 0.
     */
    @SerializedName("Status")
    private boolean Status;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;


    /**
     * Stays false when the key is missing.
     */
    @SerializedName("SignatureRequired")
    private boolean SignatureRequired;

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    /**
     * Public and unannotated, so callers can bypass the setter; Gson still binds it by its field
     * name.
     */
    public int CompanyId;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public int ParentCompanyId;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int UserId;

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int SurveyTemplateID) {
        this.SurveyTemplateID = SurveyTemplateID;
    }

    public int getForCompanyID() {
        return ForCompanyID;
    }

    public void setForCompanyID(int ForCompanyID) {
        this.ForCompanyID = ForCompanyID;
    }

    public String getForCompanyName() {
        return ForCompanyName;
    }

    public void setForCompanyName(String ForCompanyName) {
        this.ForCompanyName = ForCompanyName;
    }

    public String getSurveyTemplateName() {
        return SurveyTemplateName;
    }

    public void setSurveyTemplateName(String SurveyTemplateName) {
        this.SurveyTemplateName = SurveyTemplateName;
    }

    public int getSurveyTemplateTypeID() {
        return SurveyTemplateTypeID;
    }

    public void setSurveyTemplateTypeID(int SurveyTemplateTypeID) {
        this.SurveyTemplateTypeID = SurveyTemplateTypeID;
    }

    public String getSurveyTemplateType() {
        return SurveyTemplateType;
    }

    public void setSurveyTemplateType(String SurveyTemplateType) {
        this.SurveyTemplateType = SurveyTemplateType;
    }

    /**
     * Returns the stored list itself, or null if neither Gson nor the setter supplied one.
     */
    public List<PublicTemplatesItemsList> getPublicTemplatesItemsList() {
        return PublicTemplatesItemsList;
    }

    public void setPublicTemplatesItemsList(List<PublicTemplatesItemsList> PublicTemplatesItemsList) {
        this.PublicTemplatesItemsList = PublicTemplatesItemsList;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }


    public boolean isSignatureRequired() {
        return SignatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        SignatureRequired = signatureRequired;
    }
}
