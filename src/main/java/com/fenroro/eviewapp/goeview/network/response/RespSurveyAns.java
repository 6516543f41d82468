package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the survey answer reply: Common's status fields plus the SurveyItemResponseSurvey list,
 * which is null when that key is absent.
 */
public class RespSurveyAns extends Common {

    @SerializedName("SurveyItemResponseSurvey")
    private List<SurveyItemResponseSurveyEntity> SurveyItemResponseSurvey;

    public List<SurveyItemResponseSurveyEntity> getSurveyItemResponseSurvey() {
        return SurveyItemResponseSurvey;
    }
}
