/*
 * Carries one page of item-category records decoded by Gson. Alongside it are the username,
 * company and parent company IDs, page number and size, a raw service timestamp and integer IDs
 * under DeletedItemCategory. Each field comes from the JSON key in its annotation, so a missing
 * key leaves an int at 0 and a String or List null. The accessors only read and write fields, with
 * no checks.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.ItemCategories;

import java.util.List;

public class RespItemCategories extends Common {

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Public and also exposed through getParentCompanyId and setParentCompanyId, so both paths
     * touch the same value.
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
    @SerializedName("ItemCategories")
    private List<ItemCategories> ItemCategories;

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

    public List<ItemCategories> getItemCategories() {
        return ItemCategories;
    }

    public void setItemCategories(List<ItemCategories> ItemCategories) {
        this.ItemCategories = ItemCategories;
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
     * The key is the singular DeletedItemCategory, matched case-sensitively; a JSON null inside
     * the array becomes a null Integer that throws on unboxing.
     */
    @SerializedName("DeletedItemCategory")
    private List<Integer> DeletedItemCategory;

    public List<Integer> getDeletedItemCategory() {
        return DeletedItemCategory;
    }

    public void setDeletedItemCategory(List<Integer> deletedItemCategory) {
        DeletedItemCategory = deletedItemCategory;
    }
}
