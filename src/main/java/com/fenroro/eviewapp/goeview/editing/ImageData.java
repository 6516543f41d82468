/*
 * Values are set only by the constructors and read through getters, so an instance does not change
 * after it is built.
 */
package com.fenroro.eviewapp.goeview.editing;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image handed to and back from the photo editor: its Uri and its file path.
 */
public class ImageData implements Parcelable {

    private Uri imageUri;
    private String imagePath;

    public ImageData(Uri imageUri, String imagePath) {
        this.imageUri = imageUri;
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Uri is written before the path. The Parcel constructor must read them in this same
        // order, or the fields come back mixed up.
        dest.writeParcelable(this.imageUri, flags);
        dest.writeString(this.imagePath);
    }

    protected ImageData(Parcel in) {
        // Uri's class loader is passed so that readParcelable can rebuild the Uri.
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        this.imagePath = in.readString();
    }

    /**
     * Android looks up this static CREATOR when unparcelling, for example in
     * getParcelableArrayListExtra.
     */
    public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel source) {
            return new ImageData(source);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}
