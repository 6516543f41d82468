/*
 * Pairs an item ID with its survey-assignment ID from the server and a local assignment ID kept as
 * a string, for Gson to map to and from JSON.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

public class ItemLists {
    @SerializedName("ItemID")
    private int ItemID;
    @SerializedName("SurveyAssignedItemID")
    private int SurveyAssignedItemID;
    /**
     * Unlike the two int IDs, this one is a String, so it can be null where the ints fall back to
     * 0.
     */
    @SerializedName("LocalSurveyAssignedItemID")
    private String LocalSurveyAssignedItemID;

    public ItemLists() {
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int ItemID) {
        this.ItemID = ItemID;
    }

    public int getSurveyAssignedItemID() {
        return SurveyAssignedItemID;
    }

    public void setSurveyAssignedItemID(int SurveyAssignedItemID) {
        this.SurveyAssignedItemID = SurveyAssignedItemID;
    }

    public String getLocalSurveyAssignedItemID() {
        return LocalSurveyAssignedItemID;
    }

    public void setLocalSurveyAssignedItemID(String LocalSurveyAssignedItemID) {
        this.LocalSurveyAssignedItemID = LocalSurveyAssignedItemID;
    }

    /**
     * Prints all three fields for logging; the local ID is quoted so that a null value and an
     * empty one can be told apart.
     */
    @Override
    public String toString() {
        return "ItemLists{" +
                "ItemID=" + ItemID +
                ", SurveyAssignedItemID=" + SurveyAssignedItemID +
                ", LocalSurveyAssignedItemID='" + LocalSurveyAssignedItemID + '\'' +
                '}';
    }
}
