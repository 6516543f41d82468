/*
 * Gson-mapped payload carrying login fields, company and device IDs, a timestamp string and a list
 * of Templates, on top of the fields Common declares.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespCreateTemplateSurvey extends Common{

    @SerializedName("Username")
    private String Username;
    @SerializedName("Password")
    private String Password;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * The key here is DeviceID with a capital D at the end, unlike DeviceId in RespAdhocSurveyOut,
     * so each class's own annotation decides the spelling.
     */
    @SerializedName("DeviceID")
    private String DeviceID;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    /**
     * The field and its type share the name Templates, which Java allows because fields and types
     * live in separate namespaces. A missing key leaves the list null.
     */
    @SerializedName("Templates")
    private List<Templates> Templates;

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

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    public List<Templates> getTemplates() {
        return Templates;
    }

    public void setTemplates(List<Templates> Templates) {
        this.Templates = Templates;
    }
}
