/*
 * Model for a company entry that Gson maps from the CompanyID, CompanyName, Logo and UserType
 * keys, and that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle five fields in one fixed order, and CREATOR is the entry point the platform
 * uses to rebuild instances.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParentCompanyDetails implements Parcelable {

    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("Logo")
    private String Logo;
    @SerializedName("UserType")
    private String UserType;

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public int getmCompanyID() {
        return mCompanyID;
    }

    public void setmCompanyID(int mCompanyID) {
        this.mCompanyID = mCompanyID;
    }

    public int mCompanyID;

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


    public static final Parcelable.Creator<ParentCompanyDetails> CREATOR = new Parcelable.Creator<ParentCompanyDetails>() {
        @Override
        public ParentCompanyDetails createFromParcel(Parcel source) {
            return new ParentCompanyDetails(source);
        }

        @Override
        public ParentCompanyDetails[] newArray(int size) {
            return new ParentCompanyDetails[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. For mCompanyID=5
        // and CompanyID=7 the parcel holds 5 then 7, and swapping either side would restore them
        // swapped.
        dest.writeInt(this.mCompanyID);
        dest.writeInt(this.CompanyID);
        dest.writeString(this.CompanyName);
        dest.writeString(this.Logo);
        dest.writeString(this.UserType);
    }

    public ParentCompanyDetails() {
    }

    protected ParentCompanyDetails(Parcel in) {
        this.mCompanyID = in.readInt();
        this.CompanyID = in.readInt();
        this.CompanyName = in.readString();
        this.Logo = in.readString();
        this.UserType = in.readString();
    }
}
