/*
 * Wraps a single output string, read from the JSON key output, so it can pass between Android
 * components as a Parcelable. writeToParcel writes the string and the Parcel constructor reads it
 * back. If fields are added, both sides must keep the same order.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileUploadHandlerForAI implements Parcelable {
    @Expose
    @SerializedName("output")
    private String output;

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.output);
    }

    /**
     * The empty constructor leaves output null until setOutput or Gson fills it.
     */
    public FileUploadHandlerForAI() {
    }

    protected FileUploadHandlerForAI(Parcel in) {
        this.output = in.readString();
    }

    public static final Parcelable.Creator<FileUploadHandlerForAI> CREATOR = new Parcelable.Creator<FileUploadHandlerForAI>() {
        @Override
        public FileUploadHandlerForAI createFromParcel(Parcel source) {
            return new FileUploadHandlerForAI(source);
        }

        @Override
        public FileUploadHandlerForAI[] newArray(int size) {
            return new FileUploadHandlerForAI[size];
        }
    };
}
