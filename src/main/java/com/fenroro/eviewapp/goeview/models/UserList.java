/*
 * Holds one user's id and full name, which Gson reads from the keys UserID and FullName. The
 * setters let other code fill or change the same object.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

/**
 * Row of the user_list table, filled from the dashboard's UserList.
 */
public class UserList {

    @SerializedName("UserID")
    private int UserID;

    @SerializedName("FullName")
    private String FullName;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }
}
