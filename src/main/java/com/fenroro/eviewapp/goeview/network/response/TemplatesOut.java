/*
 * Gson data model combining device and session details (storage figures, app and OS version,
 * device identifiers and token, user name, authentication token, company id, device type, network
 * type, device name) with a list of template entries defined by the nested Templates class. Each
 * field is bound to a JSON key through @SerializedName and exposed by a plain getter and setter
 * with no checks. Inside this class the simple name Templates means the nested class, not the
 * package-level Templates model, so the list holds only the four template keys.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplatesOut {

    /**
     * Storage figures are kept as strings, so no units or numeric range are enforced here.
     */
    @SerializedName("TotalStorage")
    private String TotalStorage;
    @SerializedName("AvailableStorage")
    private String AvailableStorage;
    @SerializedName("AppVersion")
    private String AppVersion;
    /**
     * DeviceId and DeviceID are two separate keys. Gson matches names case-sensitively, so each
     * field is filled or written on its own, and setting one leaves the other unchanged.
     */
    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("DeviceToken")
    private String DeviceToken;
    @SerializedName("Username")
    private String Username;
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("OSVersion")
    private String OSVersion;
    @SerializedName("DeviceType")
    private int DeviceType;
    @SerializedName("InternetType")
    private String InternetType;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("DeviceID")
    private String DeviceID;
    /**
     * Here Templates resolves to the nested class below, which shadows the top-level Templates in
     * the same package.
     */
    @SerializedName("Templates")
    private List<Templates> Templates;

    /**
     * Static, so Gson can create entries without an enclosing TemplatesOut instance.
     */
    public static class Templates {

        @SerializedName("ForCompanyID")
        private int ForCompanyID;
        @SerializedName("LocationID")
        private int LocationID;
        @SerializedName("SurveyTemplateID")
        private int SurveyTemplateID;
        @SerializedName("SurveyDate")
        private String SurveyDate;

        public int getForCompanyID() {
            return ForCompanyID;
        }

        public void setForCompanyID(int forCompanyID) {
            ForCompanyID = forCompanyID;
        }

        public int getSurveyTemplateID() {
            return SurveyTemplateID;
        }

        public void setSurveyTemplateID(int surveyTemplateID) {
            SurveyTemplateID = surveyTemplateID;
        }

        public int getLocationID() {
            return LocationID;
        }

        public void setLocationID(int locationID) {
            LocationID = locationID;
        }

        public String getSurveyDate() {
            return SurveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            SurveyDate = surveyDate;
        }
    }

    public String getTotalStorage() {
        return TotalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        TotalStorage = totalStorage;
    }

    public String getAvailableStorage() {
        return AvailableStorage;
    }

    public void setAvailableStorage(String availableStorage) {
        AvailableStorage = availableStorage;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getInternetType() {
        return InternetType;
    }

    public void setInternetType(String internetType) {
        InternetType = internetType;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getAuthenticationToken() {
        return AuthenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        AuthenticationToken = authenticationToken;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    /**
     * Returns the stored list itself, or null if the key was absent and no list was set.
     */
    public List<TemplatesOut.Templates> getTemplates() {
        return Templates;
    }

    public void setTemplates(List<TemplatesOut.Templates> templates) {
        Templates = templates;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }
}
