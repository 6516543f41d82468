/*
 * Pairs one SurveySelectedItems with a list of further SurveySelectedItems, and setters can
 * replace either part.
 */
package com.fenroro.eviewapp.goeview.models;

import java.util.ArrayList;
import java.util.List;

public class ExpandableList {
    private SurveySelectedItems mSurveySelectedItems;
    private List<SurveySelectedItems> mSurveySelectedListItems ;

    /**
     * Starts with a new item and an empty ArrayList, so both getters return non-null until a
     * setter replaces them.
     */
    public ExpandableList() {
        mSurveySelectedItems = new SurveySelectedItems();
        mSurveySelectedListItems = new ArrayList<>();
    }

    /**
     * Stores the given references as they are: a null argument stays null, and later changes a
     * caller makes to the passed list show through the getter.
     */
    public ExpandableList(SurveySelectedItems SurveySelectedItems, List<SurveySelectedItems> SurveySelectedListItems) {
        this.mSurveySelectedItems = SurveySelectedItems;
        this.mSurveySelectedListItems = SurveySelectedListItems;
    }

    public SurveySelectedItems getmSurveySelectedItems() {
        return mSurveySelectedItems;
    }

    public void setmSurveySelectedItems(SurveySelectedItems mSurveySelectedItems) {
        this.mSurveySelectedItems = mSurveySelectedItems;
    }

    /**
     * Returns the live list, so a caller that adds to or removes from it changes this object's
     * contents.
     */
    public List<SurveySelectedItems> getmSurveySelectedListItems() {
        return mSurveySelectedListItems;
    }

    public void setmSurveySelectedListItems(List<SurveySelectedItems> mSurveySelectedListItems) {
        this.mSurveySelectedListItems = mSurveySelectedListItems;
    }
}
