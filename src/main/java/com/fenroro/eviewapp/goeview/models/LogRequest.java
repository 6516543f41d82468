/*
 * Carries one application log entry: IDs, application type, message, log type, author, creation
 * date and session ID. Gson maps it to JSON keys and Android can pass it as a Parcelable. Every
 * field carries @Expose, so a Gson instance set to require that annotation still includes them
 * all. Parceling writes each field with writeValue and reads it back with readValue in the same
 * order, which keeps nulls intact for both strings and boxed integers.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogRequest implements Parcelable {
    @Expose
    @SerializedName("AppLogID")
    private String appLogID;
    @Expose
    @SerializedName("ProjectID")
    private String projectID;
    /**
     * A boxed Integer rather than int, so an unset value stays null instead of defaulting to 0;
     * logType below is boxed for the same reason.
     */
    @Expose
    @SerializedName("ApplicationType")
    private Integer applicationType;
    @Expose
    @SerializedName("LogMessage")
    private String logMessage;
    @Expose
    @SerializedName("LogType")
    private Integer logType;
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("SessionID")
    private String sessionID;

    /**
     * readValue decodes each entry by the type tag that writeValue stored before it, so the class
     * loaders passed here matter only for custom types, not these strings and Integers.
     */
    protected LogRequest(Parcel in) {
        appLogID = (String) in.readValue(String.class.getClassLoader());
        projectID = (String) in.readValue(String.class.getClassLoader());
        applicationType = (Integer) in.readValue(Integer.class.getClassLoader());
        logMessage = (String) in.readValue(String.class.getClassLoader());
        logType = (Integer) in.readValue(Integer.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        sessionID = (String) in.readValue(String.class.getClassLoader());
    }

    public LogRequest() {
    }

    public String getAppLogID() {
        return appLogID;
    }

    public void setAppLogID(String appLogID) {
        this.appLogID = appLogID;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * Order must match the Parcel constructor exactly. writeValue is used instead of writeInt so
     * that a null applicationType or logType is written as a null value rather than failing on
     * unboxing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appLogID);
        dest.writeValue(projectID);
        dest.writeValue(applicationType);
        dest.writeValue(logMessage);
        dest.writeValue(logType);
        dest.writeValue(createdBy);
        dest.writeValue(createdDate);
        dest.writeValue(sessionID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an entry and newArray to allocate arrays of
     * entries when unparceling.
     */
    public static final Creator<LogRequest> CREATOR = new Creator<LogRequest>() {
        @Override
        public LogRequest createFromParcel(Parcel in) {
            return new LogRequest(in);
        }

        @Override
        public LogRequest[] newArray(int size) {
            return new LogRequest[size];
        }
    };

}
