/*
 * Survey record that Android can pass between components as a Parcelable. writeToParcel flattens
 * the fields into a Parcel, and the protected Parcel constructor, reached through CREATOR, reads
 * them back. Parcel data has no field names, so the two methods rely on writing and reading the
 * same types in the same order, and any new field must be added at the same position in both.
 * Objects built with the no-arg constructor keep the field defaults (surveySync 1, LocalSurveyID
 * "0"), while objects rebuilt from a Parcel take every value from it.
 */
package com.fenroro.eviewapp.goeview.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TempSurvey implements Parcelable {

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel. For
     * example, SurveyID is an int followed by the LocalSurveyID string, and swapping them would
     * read string data as an int and shift every later field.
     */
    protected TempSurvey(Parcel in) {
        SurveyID = in.readInt();
        LocalSurveyID = in.readString();
        SurveyTemplateID = in.readInt();
        SurveyTemplateName = in.readString();
        SurveyStatus = in.readString();
        SurveyStatusID = in.readInt();
        Location = in.readString();
        LocationID = in.readInt();
        StartDate = in.readString();
        CompletedDate = in.readString();
        AssignedUsers = in.readString();
        CompanyName = in.readString();
        // Latitude comes before longitude here and in writeToParcel, even though the fields are
        // declared the other way round.
        mLatitude=in.readDouble();
        mLongitude=in.readDouble();
        itemCount=in.readInt();
        CompanyID=in.readInt();
        // Booleans travel as single bytes: any nonzero byte reads as true, and writeToParcel only
        // writes 1 or 0.
        IsAdHoc = in.readByte() != 0;
        IsPublic = in.readByte() != 0;
        surveySync=in.readInt();
        isCompleteAllItem= in.readByte() != 0;
        // distance is a float, so it must be read with readFloat; readDouble would consume eight
        // bytes and misalign the remaining reads.
        distance=in.readFloat();
        SignatureRequired= in.readByte() != 0;
        ErrorMessage=in.readString();
        IsFlaggedSurvey= in.readByte() != 0;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isCompleteAllItem() {
        return isCompleteAllItem;
    }

    public void setCompleteAllItem(boolean completeAllItem) {
        isCompleteAllItem = completeAllItem;
    }

    /**
     * Android finds this static field by name to rebuild TempSurvey objects from a Parcel.
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Creator<TempSurvey> CREATOR = new Creator<TempSurvey>() {
        @Override
        public TempSurvey createFromParcel(Parcel in) {
            return new TempSurvey(in);
        }

        @Override
        public TempSurvey[] newArray(int size) {
            return new TempSurvey[size];
        }
    };
    /**
     * Leaves every field at its declared default of zero, null or false, except surveySync, which
     * starts at 1, and LocalSurveyID, which starts as the string "0".
     */
    public TempSurvey() {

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

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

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

    private int SurveyID;
    private int SurveyTemplateID;
    private String SurveyTemplateName;
    private String SurveyStatus;
    private int SurveyStatusID;
    private String Location;
    private int LocationID;
    private String StartDate;
    private String CompletedDate;
    private String AssignedUsers;
    private String CompanyName;
    private int CompanyID;
    private boolean IsAdHoc;

    /**
     * Unlike the other fields this one is public, so callers can change it without going through
     * setFlaggedSurvey.
     */
    public boolean IsFlaggedSurvey;

    public boolean isFlaggedSurvey() {
        return IsFlaggedSurvey;
    }

    public void setFlaggedSurvey(boolean flaggedSurvey) {
        IsFlaggedSurvey = flaggedSurvey;
    }

    private boolean IsPublic;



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

    /**
     * Starts at 1 only for objects made with the no-arg constructor; the Parcel constructor
     * replaces it with the stored value.
     */
    private int surveySync=1;

    /**
     * Defaults to "0" rather than null, so a freshly built object returns a non-null local id
     * until setLocalSurveyID is called.
     */
    private String LocalSurveyID="0";
    private String ErrorMessage;

    private int itemCount;
    private boolean isCompleteAllItem=false;
    private float distance;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * The accessor names keep the field's m prefix, as getMLongitude and setMLongitude.
     */
    public double getMLongitude() {
        return mLongitude;
    }

    public void setMLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getMLatitude() {
        return mLatitude;
    }

    public void setMLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    private double mLongitude;

    private double mLatitude;
    private boolean SignatureRequired;

    public boolean isSignatureRequired() {
        return SignatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        SignatureRequired = signatureRequired;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(SurveyID);
        dest.writeString(LocalSurveyID);
        dest.writeInt(SurveyTemplateID);
        dest.writeString(SurveyTemplateName);
        dest.writeString(SurveyStatus);
        dest.writeInt(SurveyStatusID);
        dest.writeString(Location);
        dest.writeInt(LocationID);
        dest.writeString(StartDate);
        dest.writeString(CompletedDate);
        dest.writeString(AssignedUsers);
        dest.writeString(CompanyName);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(itemCount);
        dest.writeInt(CompanyID);
        dest.writeByte((byte) (IsAdHoc ? 1 : 0));
        dest.writeByte((byte) (IsPublic ? 1 : 0));
        dest.writeInt(surveySync);
        dest.writeByte((byte) (isCompleteAllItem ? 1 : 0));
        dest.writeFloat(distance);
        dest.writeByte((byte) (SignatureRequired ? 1 : 0));
        dest.writeString(ErrorMessage);
        // This flag is written last and must stay last, matching the final read in the Parcel
        // constructor.
        dest.writeByte((byte) (IsFlaggedSurvey ? 1 : 0));
    }
}
