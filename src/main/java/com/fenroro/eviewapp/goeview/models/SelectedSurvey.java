/*
 * Holds one SurveySelectedItems together with either an ExpandableList or a child flag plus a list
 * of displayed items, depending on which constructor built it.
 */
package com.fenroro.eviewapp.goeview.models;

import java.util.ArrayList;

public class SelectedSurvey {

    private SurveySelectedItems items;
    private boolean isChild;

    private ExpandableList mExpandableList;
    private ArrayList<SurveySelectedItems> mAllDisplayedItems = new ArrayList<>();

    /**
     * Leaves isChild false and mAllDisplayedItems as a new empty list.
     */
    public SelectedSurvey(ExpandableList mExpandableList, SurveySelectedItems items) {
        this.mExpandableList = mExpandableList;
        this.items = items;
    }

    /**
     * Keeps the caller's list reference in place of the empty list, so later changes to that list
     * show through getmAllDisplayedItems. mExpandableList stays null.
     */
    public SelectedSurvey(SurveySelectedItems items, boolean isChild, ArrayList<SurveySelectedItems> mDisplayedItem) {
        this.items = items;
        this.isChild = isChild;
        mAllDisplayedItems  = mDisplayedItem;
    }

    public SurveySelectedItems getItems() {
        return items;
    }

    public void setItems(SurveySelectedItems items) {
        this.items = items;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public ExpandableList getmExpandableList() {
        return mExpandableList;
    }

    public void setmExpandableList(ExpandableList mExpandableList) {
        this.mExpandableList = mExpandableList;
    }

    public ArrayList<SurveySelectedItems> getmAllDisplayedItems() {
        return mAllDisplayedItems;
    }

    public void setmAllDisplayedItems(ArrayList<SurveySelectedItems> mAllDisplayedItems) {
        this.mAllDisplayedItems = mAllDisplayedItems;
    }
}
