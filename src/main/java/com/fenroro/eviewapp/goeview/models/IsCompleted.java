/*
 * Carries a completed flag and a from-dashboard flag, both set in the constructor and changeable
 * later, plus a list of Integers that is filled separately.
 */
package com.fenroro.eviewapp.goeview.models;

import java.util.ArrayList;

public class IsCompleted {

    private boolean isCompleted;
    private boolean isFromDashboard;
    /**
     * Starts empty rather than null, and the constructor leaves it that way. setmSurveyList puts
     * the caller's own list in its place, and the getter returns the live list.
     */
    private ArrayList<Integer> mSurveyList = new ArrayList<>();

    public IsCompleted(boolean isCompleted, boolean isFromDashboard) {
        this.isCompleted = isCompleted;
        this.isFromDashboard = isFromDashboard;
    }

    public ArrayList<Integer> getmSurveyList() {
        return mSurveyList;
    }

    public void setmSurveyList(ArrayList<Integer> mSurveyList) {
        this.mSurveyList = mSurveyList;
    }

    public boolean isFromDashboard() {
        return isFromDashboard;
    }

    public void setFromDashboard(boolean fromDashboard) {
        isFromDashboard = fromDashboard;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
}
