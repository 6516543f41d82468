/*
 * Describes one location and can be passed between Android components as a Parcelable. Gson maps
 * the ID, name, company ID, active status, address and floor map fields, while the row, parent
 * company, user and local location IDs are set locally. writeToParcel and the Parcel constructor
 * must handle the same eleven fields in the same order, because a Parcel stores values by
 * position, not by name. CREATOR is what Android uses to rebuild single instances and arrays.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationList implements Parcelable {


    public LocationList() {

    }

    private int row_id;

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    @SerializedName("FloorMap")
    private String FloorMap;

    @SerializedName("FloorMapCoOrdinates")
    private String FloorMapCoOrdinates;

    @SerializedName("Address")
    private String Address;


    public String getFloorMap() {
        return FloorMap;
    }

    public void setFloorMap(String floorMap) {
        FloorMap = floorMap;
    }

    public String getFloorMapCoOrdinates() {
        return FloorMapCoOrdinates;
    }

    public void setFloorMapCoOrdinates(String floorMapCoOrdinates) {
        FloorMapCoOrdinates = floorMapCoOrdinates;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getLocalLocationId() {
        return LocalLocationId;
    }

    public void setLocalLocationId(int localLocationId) {
        LocalLocationId = localLocationId;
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

    @SerializedName("LocationID")
    private int LocationID;

    @SerializedName("LocationName")
    private String LocationName;

    @SerializedName("CompanyID")
    private int CompanyID;


    public int ParentCompanyId;
    public int UserId;

    public int LocalLocationId;


    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int LocationID) {
        this.LocationID = LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    @SerializedName("ActiveStatus")
    private int ActiveStatus;

    public int getActiveStatus() {
        return ActiveStatus;
    }

    public void setActiveStatus(int activeStatus) {
        ActiveStatus = activeStatus;
    }


    /**
     * Must stay public, static, final and named CREATOR, because Android's Parcelable mechanism
     * finds it by that name when unparceling.
     */
    public static final Parcelable.Creator<LocationList> CREATOR = new Parcelable.Creator<LocationList>() {
        @Override
        public LocationList createFromParcel(Parcel source) {
            return new LocationList(source);
        }

        @Override
        public LocationList[] newArray(int size) {
            return new LocationList[size];
        }
    };

    /**
     * Writes ints and strings in a fixed order that the Parcel constructor reads back one for one.
     * A new field must be inserted at the same position in both, or every later value shifts into
     * the wrong field. Null strings pass through writeString and readString as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.row_id);
        dest.writeInt(this.LocationID);
        dest.writeString(this.LocationName);
        dest.writeInt(this.CompanyID);
        dest.writeInt(this.ParentCompanyId);
        dest.writeInt(this.UserId);
        dest.writeInt(this.LocalLocationId);
        dest.writeString(this.Address);
        dest.writeString(this.FloorMap);
        dest.writeString(this.FloorMapCoOrdinates);
        dest.writeInt(this.ActiveStatus);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, from row_id first to
     * ActiveStatus last.
     */
    protected LocationList(Parcel in) {
        this.row_id = in.readInt();
        this.LocationID = in.readInt();
        this.LocationName = in.readString();
        this.CompanyID = in.readInt();
        this.ParentCompanyId = in.readInt();
        this.UserId = in.readInt();
        this.LocalLocationId = in.readInt();

        this.Address = in.readString();
        this.FloorMap = in.readString();

        this.FloorMapCoOrdinates = in.readString();
        this.ActiveStatus = in.readInt();
    }

    @Override
    public String toString() {
        return "LocationList{" +
                "row_id=" + row_id +
                ", LocationID=" + LocationID +
                ", LocationName='" + LocationName + '\'' +
                ", CompanyID=" + CompanyID +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                ", LocalLocationId=" + LocalLocationId +
                ", Address='" + Address + '\'' +
                ", FloorMap='" + FloorMap + '\'' +
                ", FloorMapCoOrdinates='" + FloorMapCoOrdinates + '\'' +
                ", ActiveStatus=" + ActiveStatus +
                '}';
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
