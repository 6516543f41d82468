/*
 * Holds one company entry that Gson fills from the JSON keys in @SerializedName, plus local fields
 * (row_id, isDashboardExist, ParentCompanyId, UserId, LocalCompanyId) with no annotation. The
 * class is also Parcelable, so writeToParcel and the Parcel constructor must list fields in the
 * same order. row_id and isDashboardExist are not in that list, so an unparceled copy holds 0 and
 * false for them.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Companies implements Parcelable {

    private int row_id;

    @SerializedName("CompanyID")
    private int CompanyID;

    @SerializedName("CompanyName")
    private String CompanyName;

    @SerializedName("Logo")
    private String Logo;

    @SerializedName("UserType")
    private int UserType;

    /**
     * Gson parses the nested ParentCompanyDetails object from the ParentCompanyDetails key, and
     * the field stays null when that key is absent.
     */
    @SerializedName("ParentCompanyDetails")
    private ParentCompanyDetails parentCompanyDetails;

    /**
     * isDashboardExist is public and also has isDashboardExist() and setDashboardExist(). All
     * three read or write this one field, which starts false.
     */
    public boolean isDashboardExist = false;
    public int ParentCompanyId;
    public int UserId;
    public int LocalCompanyId;

    public Companies() {
    }

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public boolean isDashboardExist() {
        return isDashboardExist;
    }

    public void setDashboardExist(boolean dashboardExist) {
        isDashboardExist = dashboardExist;
    }

    public int getLocalCompanyId() {
        return LocalCompanyId;
    }

    public void setLocalCompanyId(int localCompanyId) {
        LocalCompanyId = localCompanyId;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public ParentCompanyDetails getParentCompanyDetails() {
        return parentCompanyDetails;
    }

    public void setParentCompanyDetails(ParentCompanyDetails parentCompanyDetails) {
        this.parentCompanyDetails = parentCompanyDetails;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the Parcel layout. Each write must match a read at the same
        // position in the Parcel constructor, or every later field is read from the wrong bytes.
        dest.writeInt(this.CompanyID);
        dest.writeString(this.CompanyName);
        dest.writeString(this.Logo);
        dest.writeInt(this.UserType);
        dest.writeInt(this.ParentCompanyId);
        dest.writeInt(this.UserId);
        dest.writeInt(this.LocalCompanyId);
        // writeValue records a type tag before the value, so a null parentCompanyDetails is kept
        // as null. The object must be of a type that Parcel.writeValue accepts.
        dest.writeValue(this.parentCompanyDetails);
    }

    protected Companies(Parcel in) {
        this.CompanyID = in.readInt();
        this.CompanyName = in.readString();
        this.Logo = in.readString();
        this.UserType = in.readInt();
        this.ParentCompanyId = in.readInt();
        this.UserId = in.readInt();
        this.LocalCompanyId = in.readInt();
        // readValue returns Object, hence the cast. The class loader resolves the nested object's
        // class when it was written as a Parcelable.
        this.parentCompanyDetails = (ParentCompanyDetails) in.readValue(ParentCompanyDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<Companies> CREATOR = new Parcelable.Creator<Companies>() {
        @Override
        public Companies createFromParcel(Parcel source) {
            return new Companies(source);
        }

        @Override
        public Companies[] newArray(int size) {
            return new Companies[size];
        }
    };

    /**
     * parentCompanyDetails is printed through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "Companies{" +
                "row_id=" + row_id +
                ", CompanyID=" + CompanyID +
                ", CompanyName='" + CompanyName + '\'' +
                ", Logo='" + Logo + '\'' +
                ", UserType=" + UserType +
                ", parentCompanyDetails=" + parentCompanyDetails +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                ", LocalCompanyId=" + LocalCompanyId +
                ", isDashboardExist=" + isDashboardExist +
                '}';
    }
}
