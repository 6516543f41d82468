/*
 * Holds one item range as a Gson-mapped model. The annotated fields take the status, ID, name,
 * description, list of RangeOption entries and deleted item IDs from JSON. The row_id and the
 * company, parent company and user IDs carry extra context set through the accessors. Each field
 * has a plain getter and setter, and the no-arg constructor leaves all values at Java defaults.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemRanges {



    public ItemRanges(){
    }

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
        CompanyId = companyId;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;


    @SerializedName("Status")
    private int Status;

    @SerializedName("ItemRangeID")
    private int ItemRangeID;

    @SerializedName("ItemRangeName")
    private String ItemRangeName;

    @SerializedName("Description")
    private String Description;

    /**
     * The accessors below name the element type by its full package name; it is the same
     * RangeOption class declared here.
     */
    @SerializedName("RangeOption")
    private List<RangeOption> RangeOption;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getItemRangeID() {
        return ItemRangeID;
    }

    public void setItemRangeID(int ItemRangeID) {
        this.ItemRangeID = ItemRangeID;
    }

    public String getItemRangeName() {
        return ItemRangeName;
    }

    public void setItemRangeName(String ItemRangeName) {
        this.ItemRangeName = ItemRangeName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public List<com.fenroro.eviewapp.goeview.models.RangeOption> getRangeOption() {
        return RangeOption;
    }

    public void setRangeOption(List<com.fenroro.eviewapp.goeview.models.RangeOption> RangeOption) {
        this.RangeOption = RangeOption;
    }


    /**
     * Filled from the DeletedItems key; when that key is absent, Gson leaves the list null rather
     * than empty.
     */
    @SerializedName("DeletedItems")
    private List<Integer> DeletedItems;

    public List<Integer> getDeletedItems() {
        return DeletedItems;
    }

    public void setDeletedItems(List<Integer> deletedItems) {
        DeletedItems = deletedItems;
    }
}
