/*
 * Carries one page of item records decoded by Gson, together with the username, company and parent
 * company IDs, page number and size, and an ItemSetD value. It also holds a raw service timestamp
 * and integer IDs under DeletedItems. Each field is set from the JSON key in its annotation;
 * absent keys leave ints 0 and Strings or Lists null. Accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.AllItems;

import java.util.List;

public class RespItems extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;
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
    /**
     * A single int read from the ItemSetD key; 0 when the key is missing, indistinguishable from a
     * sent 0.
     */
    @SerializedName("ItemSetD")
    private int ItemSetD;
    /**
     * The field name AllItems differs from its key: Gson reads the Items array into it, so the
     * annotation string, not the field name, must match the server.
     */
    @SerializedName("Items")
    private List<AllItems> AllItems;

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

    public int getItemSetD() {
        return ItemSetD;
    }

    public void setItemSetD(int itemSetD) {
        ItemSetD = itemSetD;
    }

    public List<AllItems> getAllItems() {
        return AllItems;
    }

    public void setAllItems(List<AllItems> allItems) {
        AllItems = allItems;
    }

    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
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
