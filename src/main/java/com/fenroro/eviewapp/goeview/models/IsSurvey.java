/*
 * Carries one survey flag, set in the constructor and only readable after that.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsSurvey {

    private boolean survey;

    public IsSurvey(boolean survey) {
        this.survey = survey;
    }

    public boolean isSurvey() {
        return survey;
    }
}
