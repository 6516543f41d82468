/*
 * Pairs a completion flag with the TempSurvey it refers to; both are supplied to the constructor
 * and either can be replaced later through the setters.
 */
package com.fenroro.eviewapp.goeview.models;

import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

public class MarkAsComplete {

    private boolean isCompleted;
    private TempSurvey completedSurvey;

    public MarkAsComplete(boolean isCompleted, TempSurvey survey) {

        this.isCompleted = isCompleted;
        this.completedSurvey = survey;
    }

    public boolean isCompleted()
    {
        return isCompleted;
    }

    public void setCompleted(boolean completed)
    {
        isCompleted = completed;
    }

    public TempSurvey getCompletedSurvey()
    {
        return completedSurvey;
    }

    public void setCompletedSurvey(TempSurvey completedSurvey)
    {
        this.completedSurvey = completedSurvey;
    }
}
