/*
 * Gson-mapped model for one item row of a public survey template, holding item, item-set, template
 * and sort-order ids as plain ints with getters and setters. Only the four annotated fields are
 * bound to named JSON keys. The template id and the company, parent company and user ids have no
 * annotation, so Gson matches them by their field names under its default naming.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class PublicTemplatesItemsList {

    /**
     * Primitive ints read 0 when a key is missing, so an absent id cannot be told apart from an id
     * of 0.
     */
    @SerializedName("SurveyTemplateItemID")
    private int SurveyTemplateItemID;
    @SerializedName("ItemID")
    private int ItemID;
    @SerializedName("ItemSetID")
    private int ItemSetID;
    /**
     * The sort order is only stored here; nothing in this class orders lists by it.
     */
    @SerializedName("SurveyTemplateItemSortOrder")
    private int SurveyTemplateItemSortOrder;
    private int SurveyTemplateID;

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

    public int getSurveyTemplateItemID() {
        return SurveyTemplateItemID;
    }

    public void setSurveyTemplateItemID(int SurveyTemplateItemID) {
        this.SurveyTemplateItemID = SurveyTemplateItemID;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int ItemID) {
        this.ItemID = ItemID;
    }

    public int getItemSetID() {
        return ItemSetID;
    }

    public void setItemSetID(int ItemSetID) {
        this.ItemSetID = ItemSetID;
    }

    public int getSurveyTemplateItemSortOrder() {
        return SurveyTemplateItemSortOrder;
    }

    public void setSurveyTemplateItemSortOrder(int SurveyTemplateItemSortOrder) {
        this.SurveyTemplateItemSortOrder = SurveyTemplateItemSortOrder;
    }

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int SurveyTemplateID) {
        this.SurveyTemplateID = SurveyTemplateID;
    }
}
