/*
 * Carries one page of item-set records decoded by Gson. With it come the username, company and
 * parent company IDs, page number and size, a raw service timestamp and integer IDs under
 * DeletedItemSets. Fields are filled from the JSON keys in their annotations, so a missing key
 * leaves an int at 0 and a String or List null. Accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.ItemSets;

import java.util.List;

public class RespItemSets extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Public, so it can be read or written directly as well as through the accessors; Gson maps it
     * from ParentCompanyID.
     */
    @SerializedName("ParentCompanyID")
    public int ParentCompanyId;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    @SerializedName("PageSize")
    private int PageSize;
    @SerializedName("Page")
    private int Page;

    @SerializedName("ItemSets")
    private List<ItemSets> ItemSets;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public List<ItemSets> getItemSets() {
        return ItemSets;
    }

    public void setItemSets(List<ItemSets> ItemSets) {
        this.ItemSets = ItemSets;
    }

    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    /**
     * Null when the key is absent, so callers must check before iterating; the getter returns this
     * same list object.
     */
    @SerializedName("DeletedItemSets")
    private List<Integer> DeletedItemSets;

    public List<Integer> getDeletedItemSets() {
        return DeletedItemSets;
    }

    public void setDeletedItemSets(List<Integer> deletedItemSets) {
        DeletedItemSets = deletedItemSets;
    }
}
