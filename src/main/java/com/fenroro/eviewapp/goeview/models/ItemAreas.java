/*
 * Holds one item area record. The ID, name, sort order and status map to JSON keys through
 * @SerializedName, while CompanyId, ParentCompanyId, UserId and row_id have no annotation. Every
 * getter and setter passes its value straight through, so nothing here sorts by SortOrder or
 * checks what Status holds.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class ItemAreas {


    @SerializedName("ItemAreaID")
    private int ItemAreaID;

    @SerializedName("ItemAreaName")
    private String ItemAreaName;

    @SerializedName("SortOrder")
    private int SortOrder;

    @SerializedName("Status")
    private int Status;

    /**
     * Public and unannotated, so Gson uses each field name as its key, and callers can write these
     * directly as well as through the setters.
     */
    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;
    /**
     * Stays 0 until setRow_id is called; with no annotation, Gson by default uses the key row_id.
     */
    private int row_id;

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        this.CompanyId = companyId;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        this.ParentCompanyId = parentCompanyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public int getItemAreaID() {
        return ItemAreaID;
    }

    public void setItemAreaID(int ItemAreaID) {
        this.ItemAreaID = ItemAreaID;
    }

    public String getItemAreaName() {
        return ItemAreaName;
    }

    public void setItemAreaName(String ItemAreaName) {
        this.ItemAreaName = ItemAreaName;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int SortOrder) {
        this.SortOrder = SortOrder;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }
}
