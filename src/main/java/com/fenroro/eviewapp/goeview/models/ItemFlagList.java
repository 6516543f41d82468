/*
 * Holds one item response flag: an ID, a name, a description, a status, and integer Lat and Long
 * values, all mapped from JSON through @SerializedName. Company, parent company, user and row IDs
 * are unannotated extras. Each getter and setter only reads or writes its own field.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class ItemFlagList {

    @SerializedName("ItemResponseFlagID")
    private int ItemResponseFlagID;

    @SerializedName("ItemResponseName")
    private String ItemResponseName;

    @SerializedName("Description")
    private String Description;

    /**
     * The JSON key Status is read into StatusX, so its accessors are isStatusX and setStatusX. The
     * field can be renamed freely as long as this annotation keeps the key.
     */
    @SerializedName("Status")
    private boolean StatusX;

    @SerializedName("Lat")
    private int Lat;

    /**
     * This field is named Long, so inside this class a reference such as Long.valueOf resolves to
     * this int field rather than java.lang.Long; spell out java.lang.Long in full when the wrapper
     * type is meant.
     */
    @SerializedName("Long")
    private int Long;

    /**
     * Unannotated and public: Gson keys them by field name, and callers can assign them without
     * the setters.
     */
    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;
    /**
     * Zero until setRow_id is called; by default Gson uses the key row_id for it.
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

    public int getItemResponseFlagID() {
        return ItemResponseFlagID;
    }

    public void setItemResponseFlagID(int ItemResponseFlagID) {
        this.ItemResponseFlagID = ItemResponseFlagID;
    }

    public String getItemResponseName() {
        return ItemResponseName;
    }

    public void setItemResponseName(String ItemResponseName) {
        this.ItemResponseName = ItemResponseName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public boolean isStatusX() {
        return StatusX;
    }

    public void setStatusX(boolean Status) {
        this.StatusX = Status;
    }

    public int getLat() {
        return Lat;
    }

    public void setLat(int Lat) {
        this.Lat = Lat;
    }

    public int getLong() {
        return Long;
    }

    public void setLong(int Long) {
        this.Long = Long;
    }
}
