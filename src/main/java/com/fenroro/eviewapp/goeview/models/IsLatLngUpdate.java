/*
 * Carries a flag with a latitude and longitude that are fixed at construction, since there are no
 * setters. The object can be passed as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: flag, latitude, then longitude.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IsLatLngUpdate implements Parcelable {

    private boolean IsLatLngUpdate;
    private double Latitude;
    private double Longitude;

    public IsLatLngUpdate(boolean IsLatLngUpdate, double lat, double lng) {
        this.IsLatLngUpdate = IsLatLngUpdate;
        this.Latitude = lat;
        this.Longitude = lng;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public boolean isLatLngUpdate() {
        return IsLatLngUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the boolean as a single byte, 1 or 0; the reading side treats any nonzero byte as
        // true.
        dest.writeByte(this.IsLatLngUpdate ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
    }

    /**
     * Reads in the order they were written. Both coordinates are doubles, so swapping these two
     * reads would exchange latitude and longitude without any error.
     */
    protected IsLatLngUpdate(Parcel in) {
        this.IsLatLngUpdate = in.readByte() != 0;
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
    }

    public static final Parcelable.Creator<IsLatLngUpdate> CREATOR = new Parcelable.Creator<IsLatLngUpdate>() {
        @Override
        public IsLatLngUpdate createFromParcel(Parcel source) {
            return new IsLatLngUpdate(source);
        }

        @Override
        public IsLatLngUpdate[] newArray(int size) {
            return new IsLatLngUpdate[size];
        }
    };
}
