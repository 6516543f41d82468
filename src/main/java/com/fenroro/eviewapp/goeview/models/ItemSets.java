/*
 * Models one item set mapped from JSON by Gson, with its ID, name, description, status, member
 * item IDs and deleted item IDs, plus a row_id and company, parent company and user IDs set
 * locally. The member IDs live only in the Items list. getAllItemIds and setAllItemIds convert
 * that list to and from a JSON array string through the static fromString and fromArrayLisr
 * helpers, so a list of 4 and 8 round-trips as "[4,8]".
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ItemSets {


    public ItemSets() {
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

    /**
     * Parses array text such as "[4,8]" into a new ArrayList; the TypeToken subclass preserves the
     * Integer element type despite erasure, and null text returns null.
     */
    public static ArrayList<Integer> fromString(String value) {

        Type listType = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Writes the list as compact JSON; an empty list yields "[]" and a null list yields the text
     * "null".
     */
    public static String fromArrayLisr(List<Integer> values) {
        Gson gson = new Gson();
        return gson.toJson(values);
    }

    @SerializedName("ItemSetID")
    private int ItemSetID;

    @SerializedName("ItemSetName")
    private String ItemSetName;

    @SerializedName("Description")
    private String Description;


    /**
     * Its own getter and setter never touch this field; they convert to and from Items instead.
     */
    private String AllItemIds;

    @SerializedName("Items")
    private List<Integer> Items;

    @SerializedName("Status")
    private int Status;

    public int getItemSetID() {
        return ItemSetID;
    }

    public void setItemSetID(int ItemSetID) {
        this.ItemSetID = ItemSetID;
    }

    public String getItemSetName() {
        return ItemSetName;
    }

    public void setItemSetName(String ItemSetName) {
        this.ItemSetName = ItemSetName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public List<Integer> getItems() {
        return Items;
    }

    public void setItems(List<Integer> Items) {
        this.Items=Items;
    }

    public String getAllItemIds() {
        return fromArrayLisr(Items);
    }

    /**
     * Replaces Items with a newly parsed list, so a list reference a caller took earlier from
     * getItems no longer reflects this object.
     */
    public void setAllItemIds(String AllItemIds) {
        this.Items = fromString(AllItemIds);
    }


    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @SerializedName("DeletedItems")
    private List<Integer> DeletedItems;

    public List<Integer> getDeletedItems() {
        return DeletedItems;
    }

    public void setDeletedItems(List<Integer> deletedItems) {
        DeletedItems = deletedItems;
    }
}
