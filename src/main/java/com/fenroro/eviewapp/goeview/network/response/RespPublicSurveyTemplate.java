/*
 * Carries public survey templates decoded by Gson. With them come username, password, company,
 * parent company and ForCompanyID values, a raw service timestamp and integer IDs under
 * DeletedSurveyTemplateIDs. Each field comes from the JSON key in its annotation; a missing key
 * leaves an int 0 and a String or List null. Accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;

import java.util.List;

public class RespPublicSurveyTemplate extends Common {
    @SerializedName("Username")
    private String Username;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    @SerializedName("ParentCompanyID")
    public int ParentCompanyId;
    @SerializedName("Password")
    private String Password;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    /**
     * Separate from CompanyID and read from its own ForCompanyID key; 0 when the key is absent.
     */
    @SerializedName("ForCompanyID")
    private int ForCompanyID;
    /**
     * The key is spelled PublicTempatesList, unlike the field; Gson matches only the annotation
     * string, so that exact spelling decides whether the list is filled or left null.
     */
    @SerializedName("PublicTempatesList")
    private List<PublicTemplatesList> PublicTemplatesList;

    @SerializedName("DeletedSurveyTemplateIDs")
    private List<Integer> DeletedSurveyTemplateIDs;

    public List<Integer> getDeletedSurveyTemplateIDs() {
        return DeletedSurveyTemplateIDs;
    }

    public void setDeletedSurveyTemplateIDs(List<Integer> deletedSurveyTemplateIDs) {
        DeletedSurveyTemplateIDs = deletedSurveyTemplateIDs;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getForCompanyID() {
        return ForCompanyID;
    }

    public void setForCompanyID(int ForCompanyID) {
        this.ForCompanyID = ForCompanyID;
    }

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    public List<PublicTemplatesList> getPublicTemplatesList() {
        return PublicTemplatesList;
    }

    public void setPublicTemplatesList(List<PublicTemplatesList> PublicTemplatesList) {
        this.PublicTemplatesList = PublicTemplatesList;
    }
}
