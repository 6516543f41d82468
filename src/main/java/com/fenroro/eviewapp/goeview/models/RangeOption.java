/*
 * Gson-mapped option of an item range, with id, name, description and sort value read from JSON.
 * It also holds row_id, mItemRangeID and the company, parent company and user ids, none of which
 * carries a key annotation. The accessors only copy values, and toString prints every field.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class RangeOption {

    /**
     * Private and unannotated, so Gson binds it by its field name, as it does the other
     * unannotated fields.
     */
    private int row_id;

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    /**
     * Public, so it can be changed directly as well as through setmItemRangeID.
     */
    public int mItemRangeID;

    @SerializedName("ItemRangeOptionID")
    private int ItemRangeOptionID;
    @SerializedName("ItemRangeOptionName")
    private String ItemRangeOptionName;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Sort")
    private int Sort;

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int CompanyId;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public int ParentCompanyId;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int UserId;

    public int getItemRangeOptionID() {
        return ItemRangeOptionID;
    }

    public void setItemRangeOptionID(int ItemRangeOptionID) {
        this.ItemRangeOptionID = ItemRangeOptionID;
    }

    public String getItemRangeOptionName() {
        return ItemRangeOptionName;
    }

    public void setItemRangeOptionName(String ItemRangeOptionName) {
        this.ItemRangeOptionName = ItemRangeOptionName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getmItemRangeID() {
        return mItemRangeID;
    }

    public void setmItemRangeID(int mItemRangeID) {
        this.mItemRangeID = mItemRangeID;
    }

    @Override
    public String toString() {
        // Builds a single line listing all nine fields. Strings are wrapped in single quotes, so a
        // null name prints as 'null'. For a new instance every int shows 0, as in
        // RangeOption{row_id=0, mItemRangeID=0, ... UserId=0}.
        return "RangeOption{" +
                "row_id=" + row_id +
                ", mItemRangeID=" + mItemRangeID +
                ", ItemRangeOptionID=" + ItemRangeOptionID +
                ", ItemRangeOptionName='" + ItemRangeOptionName + '\'' +
                ", Description='" + Description + '\'' +
                ", Sort=" + Sort +
                ", CompanyId=" + CompanyId +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                '}';
    }
}
