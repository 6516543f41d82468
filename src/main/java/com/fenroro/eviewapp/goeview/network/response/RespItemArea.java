/*
 * Carries one page of item-area records decoded by Gson. With it come the username, company and
 * parent company IDs, the page number and size, a service timestamp and the integer IDs listed
 * under DeletedItemAreas. Each field is filled from the JSON key in its annotation; absent keys
 * leave ints 0 and Strings or Lists null. The accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.ItemAreas;

import java.util.List;

public class RespItemArea extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;


    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    /**
     * Public as well as wrapped by the accessors, so other code can set it directly; Gson still
     * fills it from the key spelled ParentCompanyID.
     */
    @SerializedName("ParentCompanyID")
    public int ParentCompanyId;
    /**
     * PageSize and Page are copied as sent; nothing here checks that they are positive or that the
     * list length fits PageSize.
     */
    @SerializedName("PageSize")
    private int PageSize;
    @SerializedName("Page")
    private int Page;


    @SerializedName("ItemAreas")
    private List<ItemAreas> ItemAreas;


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

    public List<ItemAreas> getItemAreas() {
        return ItemAreas;
    }

    public void setItemAreas(List<ItemAreas> ItemAreas) {
        this.ItemAreas = ItemAreas;
    }

    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    @SerializedName("DeletedItemAreas")
    private List<Integer> DeletedItemAreas;

    public List<Integer> getDeletedItemAreas() {
        return DeletedItemAreas;
    }

    public void setDeletedItemAreas(List<Integer> deletedItemAreas) {
        DeletedItemAreas = deletedItemAreas;
    }
}
