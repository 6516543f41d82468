/*
 * Holds one survey record that Gson parses from the keys in @SerializedName, together with local
 * id fields and an isSelected flag that carry no annotation. Every field is written to and read
 * from an Android Parcel in a fixed order, so a parcel round trip keeps all values. Boxed Integer
 * and Boolean fields can be null and go through writeValue/readValue, which keep that null. The
 * two primitive booleans go through single bytes.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompletedSurvey implements Parcelable {

    @SerializedName("IsFlaggedSurvey")
    public boolean IsFlaggedSurvey;
    @SerializedName("SignedDate")
    private String SignedDate;
    @SerializedName("SignedBy")
    private String SignedBy;
    @SerializedName("Signature")
    private String Signature;
    @SerializedName("Designation")
    private String Designation;
    @Expose
    @SerializedName("SurveyName")
    private String surveyName;
    @Expose
    @SerializedName("Location")
    private String location;
    /**
     * The list starts as null and stays null when the key is absent, so callers must check it
     * before iterating.
     */
    @Expose
    @SerializedName("SurveyAssignedUserIDs")
    private List<Integer> surveyAssignedUserIDs = null;
    @Expose
    @SerializedName("SurveyAssignedUsers")
    private String surveyAssignedUsers;
    /**
     * The dates stay as the raw JSON strings; nothing here parses or checks their format.
     */
    @Expose
    @SerializedName("SurveyCreatedDate")
    private String surveyCreatedDate;
    @Expose
    @SerializedName("SurveyStartDate")
    private String surveyStartDate;
    @Expose
    @SerializedName("SurveyCompletedDate")
    private String surveyCompletedDate;
    /**
     * isAdhoc and isPublic are Boolean, not boolean, so an absent key leaves them null.
     * Auto-unboxing such a value, as in if (getIsAdhoc()), throws NullPointerException.
     */
    @Expose
    @SerializedName("IsAdhoc")
    private Boolean isAdhoc;
    @Expose
    @SerializedName("IsPublic")
    private Boolean isPublic;
    @Expose
    @SerializedName("SurveyID")
    private Integer surveyID;
    /**
     * These ids have no annotation, so Gson maps them only from keys spelled like the Java names;
     * otherwise they stay null until set.
     */
    private Integer companyID;
    private Integer locationID;
    private Integer surveyTemplateID;
    private Integer parentCompanyID;
    /**
     * isSelected starts false on every new object and is carried through the Parcel, so a
     * selection survives a round trip.
     */
    private boolean isSelected = false;
    private Integer userId;


    public CompletedSurvey() {
    }

    /**
     * isFlaggedSurvey() and setFlaggedSurvey() wrap the public IsFlaggedSurvey field, which
     * callers can also read or write directly.
     */
    public boolean isFlaggedSurvey() {
        return IsFlaggedSurvey;
    }

    public void setFlaggedSurvey(boolean flaggedSurvey) {
        IsFlaggedSurvey = flaggedSurvey;
    }

    public String getSignedDate() {
        return SignedDate;
    }

    public void setSignedDate(String signedDate) {
        SignedDate = signedDate;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public Integer getSurveyTemplateID() {
        return surveyTemplateID;
    }

    public void setSurveyTemplateID(Integer surveyTemplateID) {
        this.surveyTemplateID = surveyTemplateID;
    }

    public Integer getParentCompanyID() {
        return parentCompanyID;
    }

    public void setParentCompanyID(Integer parentCompanyID) {
        this.parentCompanyID = parentCompanyID;
    }

    public Integer getSurveyID() {
        return surveyID;
    }

    public void setSurveyID(Integer surveyID) {
        this.surveyID = surveyID;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<Integer> getSurveyAssignedUserIDs() {
        return surveyAssignedUserIDs;
    }

    public void setSurveyAssignedUserIDs(List<Integer> surveyAssignedUserIDs) {
        this.surveyAssignedUserIDs = surveyAssignedUserIDs;
    }

    public String getSurveyAssignedUsers() {
        return surveyAssignedUsers;
    }

    public void setSurveyAssignedUsers(String SurveyAssignedUsers) {
        this.surveyAssignedUsers = SurveyAssignedUsers;
    }

    public String getSurveyCreatedDate() {
        return surveyCreatedDate;
    }

    public void setSurveyCreatedDate(String surveyCreatedDate) {
        this.surveyCreatedDate = surveyCreatedDate;
    }

    public String getSurveyStartDate() {
        return surveyStartDate;
    }

    public void setSurveyStartDate(String surveyStartDate) {
        this.surveyStartDate = surveyStartDate;
    }

    public String getSurveyCompletedDate() {
        return surveyCompletedDate;
    }

    public void setSurveyCompletedDate(String SurveyCompletedDate) {
        this.surveyCompletedDate = SurveyCompletedDate;
    }

    public Boolean getIsAdhoc() {
        return isAdhoc;
    }

    public void setIsAdhoc(Boolean isAdhoc) {
        this.isAdhoc = isAdhoc;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the Parcel layout and must match the reads in the constructor
        // one for one. A new field must be added at the same position in both.
        dest.writeValue(this.surveyID);
        dest.writeString(this.surveyName);
        dest.writeString(this.location);
        // writeList writes each Integer with its own type tag, which readList needs in order to
        // rebuild the elements.
        dest.writeList(this.surveyAssignedUserIDs);
        dest.writeString(this.surveyAssignedUsers);
        dest.writeString(this.surveyCreatedDate);
        dest.writeString(this.surveyStartDate);
        dest.writeString(this.surveyCompletedDate);
        dest.writeValue(this.isAdhoc);
        dest.writeValue(this.isPublic);
        dest.writeValue(this.companyID);
        dest.writeValue(this.locationID);
        dest.writeValue(this.surveyTemplateID);
        dest.writeValue(this.parentCompanyID);
        // A primitive boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.userId);
        dest.writeString(this.SignedBy);
        dest.writeString(this.Signature);
        dest.writeString(this.Designation);
        dest.writeString(this.SignedDate);
        dest.writeByte(this.IsFlaggedSurvey ? (byte) 1 : (byte) 0);
    }

    protected CompletedSurvey(Parcel in) {
        // readValue returns Object, so each boxed field is cast back, and a value written as null
        // reads back as null.
        this.surveyID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surveyName = in.readString();
        this.location = in.readString();
        // A fresh ArrayList is created before readList fills it, so after unparceling the list is
        // never null, even when the original field was null.
        this.surveyAssignedUserIDs = new ArrayList<Integer>();
        in.readList(this.surveyAssignedUserIDs, Integer.class.getClassLoader());
        this.surveyAssignedUsers = in.readString();
        this.surveyCreatedDate = in.readString();
        this.surveyStartDate = in.readString();
        this.surveyCompletedDate = in.readString();
        this.isAdhoc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPublic = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.companyID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.locationID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surveyTemplateID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parentCompanyID = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte reads as true, so the 1/0 encoding used in writeToParcel round-trips
        // exactly.
        this.isSelected = in.readByte() != 0;
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SignedBy = in.readString();
        this.Signature = in.readString();
        this.Designation = in.readString();
        this.SignedDate = in.readString();
        // IsFlaggedSurvey is the last value written and must remain the last one read.
        this.IsFlaggedSurvey = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild CompletedSurvey objects and arrays,
     * so it must keep that name and stay public static final.
     */
    public static final Parcelable.Creator<CompletedSurvey> CREATOR = new Parcelable.Creator<CompletedSurvey>() {
        @Override
        public CompletedSurvey createFromParcel(Parcel source) {
            return new CompletedSurvey(source);
        }

        @Override
        public CompletedSurvey[] newArray(int size) {
            return new CompletedSurvey[size];
        }
    };
}
