/*
 * Pairs a list position with an ImageData so both can be passed as one Parcelable. writeToParcel
 * writes the int first and then the ImageData, and the Parcel constructor reads them back in that
 * same order. The byte layout depends on that order, so both methods must change together.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenroro.eviewapp.goeview.editing.ImageData;

public class ImageEdit implements Parcelable {

    private int position;
    private ImageData imageData;

    /**
     * Keeps the ImageData reference it is given rather than a copy, so later changes to that
     * object show here.
     */
    public ImageEdit(int position, ImageData itemImage) {
        this.position = position;
        this.imageData = itemImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        // Passes the caller's flags on so the nested ImageData is written under the same write
        // conditions.
        dest.writeParcelable(this.imageData, flags);
    }

    protected ImageEdit(Parcel in) {
        this.position = in.readInt();
        this.imageData = in.readParcelable(ItemImage.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageEdit> CREATOR = new Parcelable.Creator<ImageEdit>() {
        @Override
        public ImageEdit createFromParcel(Parcel source) {
            return new ImageEdit(source);
        }

        @Override
        public ImageEdit[] newArray(int size) {
            return new ImageEdit[size];
        }
    };
}
