/*
 * Lists the value types that item data can take, each with a text label that toString returns and
 * equalsName compares against.
 */
package com.fenroro.eviewapp.goeview.models;

public enum DataType {

    Text("Text"),
    DateTime("DateTime"),
    Date("Date"),
    Int("Int"),
    Decimal("Decimal");

    private final String itemDataString;

    DataType(String itemDataString) {
        this.itemDataString = itemDataString;
    }

    /**
     * Makes an exact, case-sensitive match on the label: Int.equalsName("Int") is true, but
     * Int.equalsName("int") and Int.equalsName(null) are false.
     */
    public boolean equalsName(String otherName) {
        return itemDataString.equals(otherName);
    }

    public String toString() {
        return itemDataString;
    }
}
