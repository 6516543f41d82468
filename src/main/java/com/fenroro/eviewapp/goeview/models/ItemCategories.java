/*
 * Holds one item category record with the same layout as an item area. The ID, name, sort order
 * and status come from JSON keys through @SerializedName, and the company, parent company, user
 * and row IDs are plain fields. The accessors do no checking, ordering or range limiting of any
 * value.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class ItemCategories {

    @SerializedName("ItemCategoryID")
    private int ItemCategoryID;
    @SerializedName("ItemCategoryName")
    private String ItemCategoryName;

    @SerializedName("SortOrder")
    private int SortOrder;

    /**
     * Kept as a plain int, so any value from the JSON is accepted; nothing here restricts it to a
     * set of codes.
     */
    @SerializedName("Status")
    private int Status;
    /**
     * These three public fields have no annotation, so Gson keys them by their own names. Code can
     * also assign them directly, bypassing the setters.
     */
    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;
    /**
     * Zero until setRow_id is called; under Gson defaults it is read and written under the key
     * row_id.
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

    public int getItemCategoryID() {
        return ItemCategoryID;
    }

    public void setItemCategoryID(int ItemCategoryID) {
        this.ItemCategoryID = ItemCategoryID;
    }

    public String getItemCategoryName() {
        return ItemCategoryName;
    }

    public void setItemCategoryName(String ItemCategoryName) {
        this.ItemCategoryName = ItemCategoryName;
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
