/*
 * Carries a device's identity, login token, company ID and a list of survey sign-off records. Gson
 * maps it to and from JSON through the SerializedName keys, and Android components can pass it to
 * each other as a Parcelable. writeToParcel and the Parcel constructor form a pair that must
 * handle the fields in exactly the same order. The nested Survey type follows the same scheme and
 * travels inside the outer parcel as list elements.
 */
package com.fenroro.eviewapp.goeview.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompleteSurvey implements Parcelable {
    /**
     * The JSON keys match the field names exactly, and Gson uses the annotation, so a field can be
     * renamed only while its annotation keeps the key.
     */
    @SerializedName("DeviceType")
    private int DeviceType;
    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("DeviceToken")
    private String DeviceToken;
    @SerializedName("Username")
    private String Username;
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    @SerializedName("AppVersion")
    private String AppVersion;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("InternetType")
    private String InternetType;
    @SerializedName("OSVersion")
    private String OSVersion;
    /**
     * Both storage figures are kept as strings, so any units or formatting come from whoever sets
     * them.
     */
    @SerializedName("TotalStorage")
    private String TotalStorage;
    @SerializedName("AvailableStorage")
    private String AvailableStorage;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Each element is a nested Survey; Gson builds them from the JSON array, and the parcel code
     * below writes them one by one.
     */
    @SerializedName("SurveysList")
    private List<Survey> SurveysList;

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

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public List<Survey> getSurveysList() {
        return SurveysList;
    }

    public void setSurveysList(List<Survey> surveysList) {
        SurveysList = surveysList;
    }

    /**
     * The parcel order is not the declaration order: Username, token and company ID go first, then
     * the list, then the device fields. The Parcel constructor reads in this same order, so adding
     * or moving a field means changing both, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Username);
        dest.writeString(this.AuthenticationToken);
        dest.writeInt(this.CompanyID);
        // writeList writes the size and then each Survey as a tagged value. readList can rebuild
        // these only while Survey stays Parcelable with a CREATOR.
        dest.writeList(this.SurveysList);
        dest.writeInt(this.DeviceType);
        dest.writeString(this.DeviceId);
        dest.writeString(this.DeviceToken);
        dest.writeString(this.AppVersion);
        dest.writeString(this.DeviceName);
        dest.writeString(this.InternetType);
        dest.writeString(this.OSVersion);
        dest.writeString(this.TotalStorage);
        dest.writeString(this.AvailableStorage);
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, and newArray lets
     * it allocate typed arrays of them.
     */
    public static final Parcelable.Creator<CompleteSurvey> CREATOR = new Parcelable.Creator<CompleteSurvey>() {
        public CompleteSurvey createFromParcel(Parcel source) {
            return new CompleteSurvey(source);
        }

        public CompleteSurvey[] newArray(int size) {
            return new CompleteSurvey[size];
        }
    };

    /**
     * Lets Gson and callers build an empty object; the ints start at 0 and every other field at
     * null until set.
     */
    public CompleteSurvey() {
    }

    protected CompleteSurvey(Parcel in) {
        this.Username = in.readString();
        this.AuthenticationToken = in.readString();
        this.CompanyID = in.readInt();
        // The list must exist first because readList appends into a list it is given. As a result
        // SurveysList is never null after unparcelling, even if it was null when written.
        this.SurveysList = new ArrayList<Survey>();
        // Survey's class loader lets the Parcel find Survey.CREATOR for each element.
        in.readList(this.SurveysList, Survey.class.getClassLoader());
        this.DeviceType = in.readInt();
        this.DeviceId = in.readString();
        this.DeviceToken = in.readString();
        this.AppVersion = in.readString();
        this.DeviceName = in.readString();
        this.InternetType = in.readString();
        this.OSVersion = in.readString();
        this.TotalStorage = in.readString();
        this.AvailableStorage = in.readString();
    }

    /**
     * One sign-off record per survey, nested so that it travels inside CompleteSurvey both in JSON
     * and in the parcel.
     */
    public static class Survey implements Parcelable {
        @SerializedName("SurveyID")
        private int SurveyID;
        @SerializedName("SignedBy")
        private String SignedBy;
        @SerializedName("Signature")
        private String Signature;
        @SerializedName("Designation")
        private String Designation;
        @SerializedName("SignedDate")
        private String SignedDate;

        public int getSurveyID() {
            return SurveyID;
        }

        public void setSurveyID(int surveyID) {
            SurveyID = surveyID;
        }

        public String getSignedBy() {
            return SignedBy;
        }

        public void setSignedBy(String signedBy) {
            SignedBy = signedBy;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public String getSignedDate() {
            return SignedDate;
        }

        public void setSignedDate(String signedDate) {
            SignedDate = signedDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five fields in declaration order, which the Parcel constructor below reads
         * back in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SurveyID);
            dest.writeString(this.SignedBy);
            dest.writeString(this.Signature);
            dest.writeString(this.Designation);
            dest.writeString(this.SignedDate);
        }

        public Survey() {
        }

        /**
         * Must stay in step with writeToParcel above, because a Parcel has no field names, only
         * positions.
         */
        protected Survey(Parcel in) {
            this.SurveyID = in.readInt();
            this.SignedBy = in.readString();
            this.Signature = in.readString();
            this.Designation = in.readString();
            this.SignedDate = in.readString();
        }

        /**
         * The outer readList reaches this creator for each Survey element it rebuilds.
         */
        public static final Parcelable.Creator<Survey> CREATOR = new Parcelable.Creator<Survey>() {
            @Override
            public Survey createFromParcel(Parcel source) {
                return new Survey(source);
            }

            @Override
            public Survey[] newArray(int size) {
                return new Survey[size];
            }
        };
    }
}
