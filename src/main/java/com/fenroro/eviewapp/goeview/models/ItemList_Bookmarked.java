/*
 * Pairs a survey-assigned item ID with a bookmark flag held as an int; both are set only in the
 * constructor and exposed through getters with no setters.
 */
package com.fenroro.eviewapp.goeview.models;

public class ItemList_Bookmarked {

    private int surveyAssignItemID;

    public int getSurveyAssignItemID() {
        return surveyAssignItemID;
    }

    public int getIsBookmarked() {
        return isBookmarked;
    }

    private  int isBookmarked;

    public ItemList_Bookmarked(int surveyAssignItemID, int isBookmarked){
        this.surveyAssignItemID = surveyAssignItemID;
        this.isBookmarked = isBookmarked;
    }
}
