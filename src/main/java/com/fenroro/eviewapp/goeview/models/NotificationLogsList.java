/*
 * Carries one notification log entry. Gson fills the four SerializedName fields from the server
 * reply, and the company, parent company, user and row ids are set separately through their
 * setters. The getters and setters do plain field access with no checks.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

/**
 * Row of the notifications table. CompanyId, ParentCompanyId, UserId and row_id are local only.
 */
public class NotificationLogsList {

    @SerializedName("NotificationLogID")
    private int NotificationLogID;

    @SerializedName("IsViewed")
    private boolean IsViewed;

    @SerializedName("Description")
    private String Description;

    @SerializedName("CreatedDate")
    private String CreatedDate;

    /**
     * These three ids are public and have setters but no getters, so other code can read or write
     * them either way.
     */
    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;
    /**
     * row_id has no SerializedName, but Gson still maps it by its field name, as it does the three
     * public ids, if a JSON body carries those keys.
     */
    private int row_id;

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public void setCompanyId(int companyId) {
        this.CompanyId = companyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        this.ParentCompanyId = parentCompanyId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public int getNotificationLogID() {
        return NotificationLogID;
    }

    public void setNotificationLogID(int NotificationLogID) {
        this.NotificationLogID = NotificationLogID;
    }

    public boolean isIsViewed() {
        return IsViewed;
    }

    public void setIsViewed(boolean IsViewed) {
        this.IsViewed = IsViewed;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }
}
