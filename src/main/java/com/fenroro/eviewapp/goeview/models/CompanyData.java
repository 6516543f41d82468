/*
 * Holds one company entry with the parent company kept as a name string, and moves it through an
 * Android Parcel. Fields are plain values behind getters and setters. isDashboardExist starts
 * false and is the one field left out of the Parcel, so an unparceled copy always has it false.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyData implements Parcelable {
    /**
     * This public field also has isDashboardExist() and setDashboardExist(); every path touches
     * this one value.
     */
    public boolean isDashboardExist = false;
    private String CompanyName;
    private String ParentCompanyName;
    private String Logo;
    private int UserType;
    public int ParentCompanyId;
    private int CompanyID;
    public int UserId;
    public int LocalCompanyId;

    public boolean isDashboardExist() {
        return isDashboardExist;
    }

    public void setDashboardExist(boolean dashboardExist) {
        isDashboardExist = dashboardExist;
    }

    public CompanyData() {
    }

    public String getParentCompanyName() {
        return ParentCompanyName;
    }

    public void setParentCompanyName(String parentCompanyName) {
        ParentCompanyName = parentCompanyName;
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
        // The write order is the Parcel layout. The first seven values follow the same order as
        // Companies.writeToParcel, ParentCompanyName is appended last, and the constructor below
        // must read in exactly this order.
        dest.writeInt(this.CompanyID);
        dest.writeString(this.CompanyName);
        dest.writeString(this.Logo);
        dest.writeInt(this.UserType);
        dest.writeInt(this.ParentCompanyId);
        dest.writeInt(this.UserId);
        dest.writeInt(this.LocalCompanyId);
        dest.writeString(this.ParentCompanyName);
    }

    /**
     * Reads back in the order written. Strings written as null read back as null, while each int
     * always carries a value.
     */
    protected CompanyData(Parcel in) {
        this.CompanyID = in.readInt();
        this.CompanyName = in.readString();
        this.Logo = in.readString();
        this.UserType = in.readInt();
        this.ParentCompanyId = in.readInt();
        this.UserId = in.readInt();
        this.LocalCompanyId = in.readInt();
        this.ParentCompanyName = in.readString();
    }

    /**
     * Android looks up the static field named CREATOR to rebuild CompanyData objects, so it must
     * keep that name and stay public static final.
     */
    public static final Parcelable.Creator<CompanyData> CREATOR = new Parcelable.Creator<CompanyData>() {
        @Override
        public CompanyData createFromParcel(Parcel source) {
            return new CompanyData(source);
        }

        @Override
        public CompanyData[] newArray(int size) {
            return new CompanyData[size];
        }
    };
}
