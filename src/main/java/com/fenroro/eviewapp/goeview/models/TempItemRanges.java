/*
 * Holds one item range, with an int id, a name, a description and a count that starts at 0,
 * exposed through plain getters and setters.
 */
package com.fenroro.eviewapp.goeview.models;

public class TempItemRanges {
    private int ItemRangeID;
    private String ItemRangeName;
    private String Description;


    /**
     * Starts at 0 and changes only through setCount.
     */
    private int count = 0;

    public int getItemRangeID() {
        return ItemRangeID;
    }

    public void setItemRangeID(int ItemRangeID) {
        this.ItemRangeID = ItemRangeID;
    }


    public String getItemRangeName() {
        return ItemRangeName;
    }

    public void setItemRangeName(String ItemRangeName) {
        this.ItemRangeName = ItemRangeName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
