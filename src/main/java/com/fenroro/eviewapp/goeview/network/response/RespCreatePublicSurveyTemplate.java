/*
 * Gson-mapped payload that adds login fields, company IDs, a timestamp string and a list of public
 * templates to whatever Common declares. Gson also handles inherited fields, so both levels end up
 * in one JSON object.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;

import java.util.List;

public class RespCreatePublicSurveyTemplate extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("Password")
    private String Password;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    @SerializedName("Templates")
    private List<PublicTemplatesList> PublicTemplatesList;
    /**
     * The value = form means the same as the short annotation form, and the key is ForCompanyID.
     */
    @SerializedName(value = "ForCompanyID")
    private int ForCompanyID;
   /**
    * The JSON key ParentCompanyID differs in case from the field ParentCompanyId, and the
    * annotation decides the key. The field is public, so it can be set without the setter.
    */
   @SerializedName("ParentCompanyID")
    public int ParentCompanyId;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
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

    /**
     * The fully qualified type is the same PublicTemplatesList model imported above. The list
     * travels under the Templates key, not under the field name.
     */
    public List<com.fenroro.eviewapp.goeview.models.PublicTemplatesList> getPublicTemplatesList() {
        return PublicTemplatesList;
    }

    public void setPublicTemplatesList(List<com.fenroro.eviewapp.goeview.models.PublicTemplatesList> PublicTemplatesList) {
        this.PublicTemplatesList = PublicTemplatesList;
    }
}
