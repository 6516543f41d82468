/*
 * Maps one item set: its ItemSetID, an iteration count, its ItemLists, and Status, ErrorCode and
 * ErrorMessage fields, all filled by Gson through @SerializedName keys. Inside
 * RespSurveyIterateOut the nested Sets type is used instead of this one.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sets {
    @SerializedName("ItemSetID")
    private int ItemSetID;
    /**
     * The wire key IterationCount lands in NoOfIterations, which reads as 0 when the key is
     * missing.
     */
    @SerializedName("IterationCount")
    private int NoOfIterations;
    @SerializedName("ItemLists")
    private List<ItemLists> ItemLists;
    /**
     * Status and ErrorCode are primitives that default to false and 0 when absent, so a missing
     * Status reads the same as a sent false.
     */
    @SerializedName("Status")
    private boolean Status;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    public int getItemSetID() {
        return ItemSetID;
    }

    public void setItemSetID(int ItemSetID) {
        this.ItemSetID = ItemSetID;
    }

    public int getNoOfIterations() {
        return NoOfIterations;
    }

    public void setNoOfIterations(int NoOfIterations) {
        this.NoOfIterations = NoOfIterations;
    }

    public List<ItemLists> getItemLists() {
        return ItemLists;
    }

    public void setItemLists(List<ItemLists> ItemLists) {
        this.ItemLists = ItemLists;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * Prints every field in declaration order. ItemLists prints through its elements' own
     * toString, and null values print as null.
     */
    @Override
    public String toString() {
        return "Sets{" +
                "ItemSetID=" + ItemSetID +
                ", NoOfIterations=" + NoOfIterations +
                ", ItemLists=" + ItemLists +
                ", Status=" + Status +
                ", ErrorCode=" + ErrorCode +
                ", ErrorMessage=" + ErrorMessage +
                '}';
    }
}
