/*
 * Extends PublicTemplatesList with an int ItemID and a String itemids, each read and written only
 * through a plain getter and setter.
 */
package com.fenroro.eviewapp.goeview.models;

public class TempPublicTemplatesList extends PublicTemplatesList {

    private int ItemID;
    private String itemids;
    public int getItemID() {
       return ItemID;
    }
    public void setItemID(int itemID) {
        this.ItemID = itemID;
    }

    public String getItemids() {
        return itemids;
    }

    public void setItemids(String itemids) {
        this.itemids = itemids;
    }
}
