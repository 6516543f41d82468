/*
 * Holds one item record as Gson reads it: each annotated field takes the JSON key in its
 * @SerializedName. row_id, itemSync, CompanyId, ParentCompanyId and UserId carry no annotation, so
 * Gson maps them under their own Java names. Values sit in plain fields behind getters and setters
 * with no checks, so any int or null string is accepted. toString prints every field, the local
 * ones included.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class AllItems {

    /**
     * row_id has no renamed key, so it stays 0 unless a setter or a JSON key spelled exactly
     * row_id supplies it.
     */
    private int row_id;

    /**
     * Each annotation string equals its field name, and the JSON key is fixed by the annotation.
     * Renaming the Java field keeps parsing intact, but editing the string changes which key is
     * read.
     */
    @SerializedName("ItemID")
    private int ItemID;

    @SerializedName("ItemTypeID")
    private int ItemTypeID;

    /**
     * String fields start as null and stay null when their key is absent, so callers reading
     * ItemType, ItemText and the other names must handle null.
     */
    @SerializedName("ItemType")
    private String ItemType;

    @SerializedName("ItemAreaID")
    private int ItemAreaID;

    @SerializedName("ItemAreaName")
    private String ItemAreaName;

    @SerializedName("ItemCategoryID")
    private int ItemCategoryID;

    @SerializedName("ItemCategoryName")
    private String ItemCategoryName;

    @SerializedName("ItemRangeID")
    private int ItemRangeID;

    @SerializedName("ItemRangeName")
    private String ItemRangeName;

    @SerializedName("DataTypeID")
    private int DataTypeID;

    @SerializedName("DataType")
    private String DataType;

    @SerializedName("ItemSetID")
    private int ItemSetID;

    @SerializedName("ItemSetName")
    private String ItemSetName;

    @SerializedName("ItemText")
    private String ItemText;

    @SerializedName("ItemInstructions")
    private String ItemInstructions;

    /**
     * MinimumPhotos and MaximumPhotos are stored as given; nothing here checks that the minimum
     * does not exceed the maximum or that either is non-negative.
     */
    @SerializedName("MinimumPhotos")
    private int MinimumPhotos;

    @SerializedName("MaximumPhotos")
    private int MaximumPhotos;

    /**
     * itemSync starts at 1 for each object built through the no-arg constructor. Gson uses that
     * constructor when one exists, so parsed items also hold 1 unless the JSON carries an itemSync
     * key.
     */
    private int itemSync = 1;

    /**
     * Status is an int code taken straight from the JSON; a missing key leaves it at 0.
     */
    @SerializedName("Status")
    private int Status;

    /**
     * These three fields are public, so callers can set them directly or through the setters
     * below; both routes write the same field.
     */
    public int CompanyId;

    public int ParentCompanyId;

    public int UserId;

    /**
     * This no-arg constructor lets Gson create instances that run the field initializers, which is
     * what gives itemSync its starting value of 1.
     */
    public AllItems() {
    }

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

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public int getItemTypeID() {
        return ItemTypeID;
    }

    public void setItemTypeID(int itemTypeID) {
        ItemTypeID = itemTypeID;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public int getItemAreaID() {
        return ItemAreaID;
    }

    public void setItemAreaID(int itemAreaID) {
        ItemAreaID = itemAreaID;
    }

    public String getItemAreaName() {
        return ItemAreaName;
    }

    public void setItemAreaName(String itemAreaName) {
        ItemAreaName = itemAreaName;
    }

    public int getItemCategoryID() {
        return ItemCategoryID;
    }

    public void setItemCategoryID(int itemCategoryID) {
        ItemCategoryID = itemCategoryID;
    }

    public String getItemCategoryName() {
        return ItemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        ItemCategoryName = itemCategoryName;
    }

    public int getItemRangeID() {
        return ItemRangeID;
    }

    public void setItemRangeID(int itemRangeID) {
        ItemRangeID = itemRangeID;
    }

    public String getItemRangeName() {
        return ItemRangeName;
    }

    public void setItemRangeName(String itemRangeName) {
        ItemRangeName = itemRangeName;
    }

    public int getDataTypeID() {
        return DataTypeID;
    }

    public void setDataTypeID(int dataTypeID) {
        DataTypeID = dataTypeID;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public int getItemSetID() {
        return ItemSetID;
    }

    public void setItemSetID(int itemSetID) {
        ItemSetID = itemSetID;
    }

    public String getItemSetName() {
        return ItemSetName;
    }

    public void setItemSetName(String itemSetName) {
        ItemSetName = itemSetName;
    }

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String itemText) {
        ItemText = itemText;
    }

    public String getItemInstructions() {
        return ItemInstructions;
    }

    public void setItemInstructions(String itemInstructions) {
        ItemInstructions = itemInstructions;
    }

    public int getMinimumPhotos() {
        return MinimumPhotos;
    }

    public void setMinimumPhotos(int minimumPhotos) {
        MinimumPhotos = minimumPhotos;
    }

    public int getMaximumPhotos() {
        return MaximumPhotos;
    }

    public void setMaximumPhotos(int maximumPhotos) {
        MaximumPhotos = maximumPhotos;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getItemSync() {
        return itemSync;
    }

    public void setItemSync(int itemSync) {
        this.itemSync = itemSync;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and a null string prints as 'null'. A fresh object
        // prints 0 for every int except itemSync=1.
        return "AllItems{" +
                "row_id=" + row_id +
                ", ItemID=" + ItemID +
                ", ItemTypeID=" + ItemTypeID +
                ", ItemType='" + ItemType + '\'' +
                ", ItemAreaID=" + ItemAreaID +
                ", ItemAreaName='" + ItemAreaName + '\'' +
                ", ItemCategoryID=" + ItemCategoryID +
                ", ItemCategoryName='" + ItemCategoryName + '\'' +
                ", ItemRangeID=" + ItemRangeID +
                ", ItemRangeName='" + ItemRangeName + '\'' +
                ", DataTypeID=" + DataTypeID +
                ", DataType='" + DataType + '\'' +
                ", ItemSetID=" + ItemSetID +
                ", ItemSetName='" + ItemSetName + '\'' +
                ", ItemText='" + ItemText + '\'' +
                ", ItemInstructions='" + ItemInstructions + '\'' +
                ", MinimumPhotos=" + MinimumPhotos +
                ", MaximumPhotos=" + MaximumPhotos +
                ", itemSync=" + itemSync +
                ", Status=" + Status +
                ", CompanyId=" + CompanyId +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                '}';
    }
}
