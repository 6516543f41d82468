/*
 * Holds a Gson-mapped payload of device and account fields plus a nested survey-iteration tree.
 * Each SurveyIterations entry carries a SurveyID and a list of Sets. Each Sets entry carries an
 * ItemSetID, an iteration count and its ItemLists. Gson fills and reads the private fields
 * directly through their @SerializedName keys, so the getters and setters serve only app code and
 * their names play no part in the JSON. The nested SurveyIterations and Sets types shadow
 * same-named top-level types in the package, so inside this class those simple names mean the
 * nested ones.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespSurveyIterateOut {
    /*CommonData*/
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    @SerializedName("TotalStorage")
    private String TotalStorage;
    @SerializedName("AvailableStorage")
    private String AvailableStorage;
    @SerializedName("AppVersion")
    private String AppVersion;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("InternetType")
    private String InternetType;
    @SerializedName("OSVersion")
    private String OSVersion;
    /**
     * An int, so a payload without DeviceType leaves it at 0, which reads the same as an explicit
     * zero.
     */
    @SerializedName("DeviceType")
    private int DeviceType;
    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("DeviceToken")
    private String DeviceToken;

    /**
     * Gson matches keys case-sensitively, so a payload with a differently cased key such as
     * username leaves this field null.
     */
    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Null when the JSON has no SurveyIterations key. Gson builds the elements from the nested
     * SurveyIterations type, not the package's top-level one.
     */
    @SerializedName("SurveyIterations")
    private List<SurveyIterations> SurveyIterations;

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

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getAuthenticationToken() {
        return AuthenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        AuthenticationToken = authenticationToken;
    }

    public List<SurveyIterations> getSurveyIterations() {
        return SurveyIterations;
    }

    public void setSurveyIterations(List<SurveyIterations> SurveyIterations) {
        this.SurveyIterations = SurveyIterations;
    }

    /**
     * One survey in the iteration tree. Its SurveyID is 0 and its Sets list is null when the
     * payload omits them.
     */
    public static class SurveyIterations {
        @SerializedName("SurveyID")
        private int SurveyID;
        /**
         * Here Sets names the nested RespSurveyIterateOut.SurveyIterations.Sets, so a payload
         * decoded through this class never yields the top-level Sets with its Status and error
         * fields.
         */
        @SerializedName("Sets")
        private List<Sets> Sets;

        /**
         * Named SetsList while the field and JSON key are Sets. Renaming these accessors does not
         * change the wire format, but changing the annotation string does.
         */
        public List<SurveyIterations.Sets> getSetsList() {
            return Sets;
        }

        public void setSetsList(List<SurveyIterations.Sets> SetsList) {
            this.Sets = SetsList;
        }

        public int getSurveyID() {
            return SurveyID;
        }

        public void setSurveyID(int SurveyID) {
            this.SurveyID = SurveyID;
        }

        public static class Sets {
            @SerializedName("ItemSetID")
            private int ItemSetID;
            /**
             * The wire key is IterationCount although the field and accessors say NoOfIterations.
             * Keep the annotation if the field is renamed, or Gson will stop filling it and the
             * count will read as 0.
             */
            @SerializedName("IterationCount")
            private int NoOfIterations;
            /**
             * Elements are decoded as ItemLists under the same key, and the field is null when the
             * key is missing.
             */
            @SerializedName("ItemLists")
            private List<ItemLists> ItemLists;

            public List<ItemLists> getItemLists() {
                return ItemLists;
            }

            public void setItemLists(List<ItemLists> ItemLists) {
                this.ItemLists = ItemLists;
            }

            public int getItemSetID() {
                return ItemSetID;
            }

            public void setItemSetID(int ItemSetID) {
                this.ItemSetID = ItemSetID;
            }

            public int getNoOfIterations() {
                return NoOfIterations;
            }

            public void setNoOfIterations(int NoOfIterations) {
                this.NoOfIterations = NoOfIterations;
            }
        }
    }
}
