/*
 * Holds one survey record that Gson fills from JSON, using the keys in the SerializedName
 * annotations, and that Android can pass between components as a Parcelable. Besides the server
 * fields, it carries local-only values: LocalSurveyID, LocalLocationID, LocalCompanyID and
 * surveySync. These sit beside the server IDs so one object can describe both a server copy and a
 * device copy of the survey. The private constructor and writeToParcel must handle the same fields
 * in the same order, because a Parcel holds values only by position, not by name.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Survey implements Parcelable {
    @SerializedName("SurveyID")
    private int SurveyID;
    @SerializedName("SurveyTemplateID")
    private int SurveyTemplateID;
    @SerializedName("SurveyTemplateName")
    private String SurveyTemplateName;
    @SerializedName("SurveyStatus")
    private String SurveyStatus;
    @SerializedName("SurveyStatusID")
    private int SurveyStatusID;
    /**
     * The JSON key is LocationName but the field and its accessors are named Location, so code
     * that builds JSON by hand must use LocationName for the name and LocationID for the ID.
     */
    @SerializedName("LocationName")
    private String Location;
    @SerializedName("LocationID")
    private int LocationID;
    @SerializedName("FloorMap")
    private String FloorMap;
    @SerializedName("FloorMapCoOrdinates")
    private String FloorMapCoOrdinates;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("CompletedDate")
    private String CompletedDate;
    @SerializedName("AssignedUsers")
    private String AssignedUsers;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;
    /**
     * Uses the same name as its element type ItemList; inside this class, ItemList.class in the
     * Parcel constructor still resolves to the type, not this field.
     */
    @SerializedName("ItemList")
    private List<ItemList> ItemList;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("IsAdHoc")
    private boolean IsAdHoc;
    @SerializedName("IsPublic")
    private boolean IsPublic;
    /**
     * Starts as the string "0" rather than null, so a survey built by the no-argument constructor,
     * or parsed from JSON that lacks this key, reads back "0" from getLocalSurveyID.
     */
    private String LocalSurveyID = "0";
    private String LocalLocationID;
    private String LocalCompanyID;
    /**
     * Starts at 1 for the same reason: Gson keeps this initial value when the JSON has no
     * surveySync key. The code here gives the number no further meaning.
     */
    private int surveySync = 1;
    @SerializedName("DeletedItems")
    private List<Integer> DeletedItems;
    /**
     * ParentCompanyId and UserId have no SerializedName, so Gson matches them by their exact field
     * names. They are also public, so callers may bypass the getters and setters.
     */
    public int ParentCompanyId;
    public int UserId;
    @SerializedName("SignedBy")
    private String SignedBy;
    @SerializedName("Signature")
    private String Signature;
    @SerializedName("Designation")
    private String Designation;
    @SerializedName("SignedDate")
    private String SignedDate;
    @SerializedName("SignatureRequired")
    private boolean SignatureRequired;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;
    @SerializedName("IsFlaggedSurvey")
    public boolean  IsFlaggedSurvey;

    public Survey() {
    }

    /**
     * Rebuilds a survey written by writeToParcel. Every read must match the type and position of
     * the matching write. For example, SurveyID is written as an int and then LocalSurveyID as a
     * string. If a new field were written between them but not read here, LocalSurveyID would take
     * that field's value and every later read would shift by one slot.
     */
    protected Survey(Parcel in) {
        SurveyID = in.readInt();
        LocalSurveyID = in.readString();
        SurveyTemplateID = in.readInt();
        SurveyTemplateName = in.readString();
        SurveyStatus = in.readString();
        SurveyStatusID = in.readInt();
        Location = in.readString();
        LocationID = in.readInt();
        FloorMap = in.readString();
        FloorMapCoOrdinates = in.readString();
        StartDate = in.readString();
        CompletedDate = in.readString();
        AssignedUsers = in.readString();
        CompanyName = in.readString();
        Latitude = in.readDouble();
        Longitude = in.readDouble();
        // A fresh list is made first because readList adds items into an existing list and does
        // not create one. ItemList.class's loader lets the Parcel find the element class when it
        // rebuilds each item.
        ItemList = new ArrayList<>();
        in.readList(ItemList,ItemList.class.getClassLoader());
        LocalLocationID = in.readString();
        LocalCompanyID = in.readString();
        CompanyID = in.readInt();
        // Parcel has no boolean reader here, so each flag comes back from the byte written as 1 or
        // 0. Any nonzero byte counts as true.
        IsAdHoc = in.readByte() != 0;
        IsPublic = in.readByte() != 0;
        surveySync = in.readInt();
        // DeletedItems gets the same treatment as ItemList: a new list filled by readList, with
        // the Integer loader used to read each boxed value.
        DeletedItems = new ArrayList<>();
        in.readList(DeletedItems, Integer.class.getClassLoader());
        ParentCompanyId = in.readInt();
        UserId = in.readInt();
        SignedBy = in.readString();
        Signature = in.readString();
        Designation = in.readString();
        SignedDate = in.readString();
        SignatureRequired = in.readByte() != 0;
        ErrorMessage = in.readString();
        IsFlaggedSurvey = in.readByte() != 0;
    }

    /**
     * The Parcelable contract needs this static CREATOR. createFromParcel hands the Parcel to the
     * private constructor, and newArray lets the framework size arrays of surveys.
     */
    public static final Creator<Survey> CREATOR = new Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel in) {
            return new Survey(in);
        }

        @Override
        public Survey[] newArray(int size) {
            return new Survey[size];
        }
    };

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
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

    public String getFloorMapCoOrdinates() {
        return FloorMapCoOrdinates;
    }

    public void setFloorMapCoOrdinates(String floorMapCoOrdinates) {
        FloorMapCoOrdinates = floorMapCoOrdinates;
    }

    public String getLocalLocationID() {
        return LocalLocationID;
    }

    public void setLocalLocationID(String localLocationID) {
        LocalLocationID = localLocationID;
    }

    public String getLocalCompanyID() {
        return LocalCompanyID;
    }

    public void setLocalCompanyID(String localCompanyID) {
        LocalCompanyID = localCompanyID;
    }

    public String getFloorMap() {
        return FloorMap;
    }

    public void setFloorMap(String floorMap) {
        FloorMap = floorMap;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(int SurveyID) {
        this.SurveyID = SurveyID;
    }

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int SurveyTemplateID) {
        this.SurveyTemplateID = SurveyTemplateID;
    }

    public String getSurveyTemplateName() {
        return SurveyTemplateName;
    }

    public void setSurveyTemplateName(String SurveyTemplateName) {
        this.SurveyTemplateName = SurveyTemplateName;
    }

    public String getSurveyStatus() {
        return SurveyStatus;
    }

    public void setSurveyStatus(String SurveyStatus) {
        this.SurveyStatus = SurveyStatus;
    }

    public int getSurveyStatusID() {
        return SurveyStatusID;
    }

    public void setSurveyStatusID(int SurveyStatusID) {
        this.SurveyStatusID = SurveyStatusID;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int LocationID) {
        this.LocationID = LocationID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getCompletedDate() {
        return CompletedDate;
    }

    public void setCompletedDate(String CompletedDate) {
        this.CompletedDate = CompletedDate;
    }

    public String getAssignedUsers() {
        return AssignedUsers;
    }

    public void setAssignedUsers(String AssignedUsers) {
        this.AssignedUsers = AssignedUsers;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public List<ItemList> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemList> ItemList) {
        this.ItemList = ItemList;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    /**
     * The accessor names isIsAdHoc and isIsPublic come from the fields' Is prefix. Anything that
     * finds these properties by getter name depends on these exact names.
     */
    public boolean isIsAdHoc() {
        return IsAdHoc;
    }

    public void setIsAdHoc(boolean IsAdHoc) {
        this.IsAdHoc = IsAdHoc;
    }

    public boolean isIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(boolean IsPublic) {
        this.IsPublic = IsPublic;
    }

    public String getLocalSurveyID() {
        return LocalSurveyID;
    }

    public void setLocalSurveyID(String localSurveyID) {
        LocalSurveyID = localSurveyID;
    }

    public int getSurveySync() {
        return surveySync;
    }

    public void setSurveySync(int surveySync) {
        this.surveySync = surveySync;
    }

    public List<Integer> getDeletedItems() {
        return DeletedItems;
    }

    public void setDeletedItems(List<Integer> deletedItems) {
        DeletedItems = deletedItems;
    }

    public boolean isSignatureRequired() {
        return SignatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        SignatureRequired = signatureRequired;
    }



    /**
     * The field is public, so it can also be set directly without this setter.
     */
    public boolean isFlaggedSurvey() {
        return IsFlaggedSurvey;
    }

    public void setFlaggedSurvey(boolean flaggedSurvey) {
        IsFlaggedSurvey = flaggedSurvey;
    }



    /**
     * Prints every field except ErrorMessage and IsFlaggedSurvey. ItemList and DeletedItems are
     * printed through their own toString, so the output grows with the number of items.
     */
    @Override
    public String toString() {
        return "Survey{" +
                "SurveyID=" + SurveyID +
                ", LocalSurveyID='" + LocalSurveyID + '\'' +
                ", SurveyTemplateID=" + SurveyTemplateID +
                ", SurveyTemplateName='" + SurveyTemplateName + '\'' +
                ", SurveyStatus='" + SurveyStatus + '\'' +
                ", SurveyStatusID=" + SurveyStatusID +
                ", Location='" + Location + '\'' +
                ", LocationID=" + LocationID +
                ", FloorMap='" + FloorMap + '\'' +
                ", FloorMapCoOrdinates='" + FloorMapCoOrdinates + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CompletedDate='" + CompletedDate + '\'' +
                ", AssignedUsers='" + AssignedUsers + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", ItemList=" + ItemList +
                ", LocalLocationID='" + LocalLocationID + '\'' +
                ", LocalCompanyID='" + LocalCompanyID + '\'' +
                ", CompanyID=" + CompanyID +
                ", IsAdHoc=" + IsAdHoc +
                ", IsPublic=" + IsPublic +
                ", surveySync=" + surveySync +
                ", DeletedItems=" + DeletedItems +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                ", SignedBy='" + SignedBy + '\'' +
                ", Signature='" + Signature + '\'' +
                ", Designation='" + Designation + '\'' +
                ", SignedDate='" + SignedDate + '\'' +
                ", SignatureRequired=" +  SignatureRequired +
                '}';
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so the Parcel needs no special
     * flags for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them. Adding,
     * removing or reordering a write here needs the same change there. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The server ID is written first, before the local ID, as an int and then a string. The
        // constructor reads them in that same order.
        dest.writeInt(SurveyID);
        dest.writeString(LocalSurveyID);
        dest.writeInt(SurveyTemplateID);
        dest.writeString(SurveyTemplateName);
        dest.writeString(SurveyStatus);
        dest.writeInt(SurveyStatusID);
        dest.writeString(Location);
        dest.writeInt(LocationID);
        dest.writeString(FloorMap);
        dest.writeString(FloorMapCoOrdinates);
        dest.writeString(StartDate);
        dest.writeString(CompletedDate);
        dest.writeString(AssignedUsers);
        dest.writeString(CompanyName);
        dest.writeDouble(Latitude);
        dest.writeDouble(Longitude);
        // writeList writes each element with Parcel's generic value writer, so each ItemList item
        // must be a type Parcel can write, such as a Parcelable.
        dest.writeList(ItemList);
        dest.writeString(LocalLocationID);
        dest.writeString(LocalCompanyID);
        dest.writeInt(CompanyID);
        // Each boolean is stored as one byte, 1 for true and 0 for false. The constructor turns it
        // back into a boolean by checking for nonzero.
        dest.writeByte((byte) (IsAdHoc ? 1 : 0));
        dest.writeByte((byte) (IsPublic ? 1 : 0));
        dest.writeInt(surveySync);
        // The deleted IDs are written as a list of boxed integers, right after surveySync and
        // before ParentCompanyId. The reader must follow the same order.
        dest.writeList(DeletedItems);
        dest.writeInt(ParentCompanyId);
        dest.writeInt(UserId);
        dest.writeString(SignedBy);
        dest.writeString(Signature);
        dest.writeString(Designation);
        dest.writeString(SignedDate);
        dest.writeByte((byte) (SignatureRequired ? 1 : 0));
        // ErrorMessage and IsFlaggedSurvey come last in the Parcel. A field added after them must
        // also be read after IsFlaggedSurvey in the constructor.
        dest.writeString(ErrorMessage);
        dest.writeByte((byte) (IsFlaggedSurvey ? 1 : 0));
    }
}
