/*
 * Lists the four item types, each paired with a display label that toString returns and that
 * equalsName compares against exactly, case included, with null never matching.
 */
package com.fenroro.eviewapp.goeview.models;

public enum  ItemType {
    Single_answer("Single Answer"),
    Single_dropdown("Single Dropdown"),
    Multi_Answer_Dropdown("Multi-Answer Dropdown"),
    Photo_Only("Photo Only");

    private final String itemTypeString;

   private ItemType(String itemTypeString){
        this.itemTypeString = itemTypeString;
    }

    public boolean equalsName(String otherName){
        return (otherName == null) ? false : itemTypeString.equals(otherName);
    }

    @Override
    public String toString(){
        return itemTypeString;
    }
}
