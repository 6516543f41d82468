/*
 * Carries one page of item-range records decoded by Gson. With them come the username, company and
 * parent company IDs, page number and size, integer IDs under DeletedItemRanges and a raw service
 * timestamp. Every field is set from the JSON key in its annotation; absent keys leave ints 0 and
 * Strings or Lists null. The accessors only read and write fields.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.ItemRanges;

import java.util.List;

public class RespItemRanges extends Common {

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

    /**
     * Page and PageSize arrive as sent; a missing key yields 0, which nothing here rejects.
     */
    @SerializedName("PageSize")
    private int PageSize;
    @SerializedName("Page")
    private int Page;
    @SerializedName("ItemRanges")
    private List<ItemRanges> ItemRanges;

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

    public List<ItemRanges> getItemRanges() {
        return ItemRanges;
    }

    public void setItemRanges(List<ItemRanges> ItemRanges) {
        this.ItemRanges = ItemRanges;
    }

    @SerializedName("DeletedItemRanges")
    private List<Integer> DeletedItemRanges;


    public List<Integer> getDeletedItemRanges() {
        return DeletedItemRanges;
    }

    public void setDeletedItemRanges(List<Integer> deletedItemRanges) {
        DeletedItemRanges = deletedItemRanges;
    }

    /**
     * Raw text from the response; nothing in this class parses or validates the date format.
     */
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        ServiceDateTime = serviceDateTime;
    }
}
