/*
 * Carries one string of selected set IDs, given at construction and never changed; nothing here
 * parses or splits it.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsSelectedSet {

    private String selectedSetIds;

    public IsSelectedSet(String selectedSetIds) {
        this.selectedSetIds = selectedSetIds;
    }

    public String getSelectedSetIds() {
        return selectedSetIds;
    }
}
