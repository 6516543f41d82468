/*
 * Wraps one FileUploadHandlerForAI reference so it can travel inside an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same field in the same order.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AIDataEvent implements Parcelable {
    private FileUploadHandlerForAI fileUploadHandlerForAI;

    public FileUploadHandlerForAI getFileUploadHandlerForAI() {
        return fileUploadHandlerForAI;
    }

    public void setFileUploadHandlerForAI(FileUploadHandlerForAI fileUploadHandlerForAI) {
        this.fileUploadHandlerForAI = fileUploadHandlerForAI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the handler's data. A null handler is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.fileUploadHandlerForAI, flags);
    }

    public AIDataEvent() {
    }

    protected AIDataEvent(Parcel in) {
        // The class loader resolves the class name that writeParcelable stored, so the handler can
        // be rebuilt.
        this.fileUploadHandlerForAI = in.readParcelable(FileUploadHandlerForAI.class.getClassLoader());
    }

    public static final Parcelable.Creator<AIDataEvent> CREATOR = new Parcelable.Creator<AIDataEvent>() {
        @Override
        public AIDataEvent createFromParcel(Parcel source) {
            return new AIDataEvent(source);
        }

        @Override
        public AIDataEvent[] newArray(int size) {
            return new AIDataEvent[size];
        }
    };
}
