/*
 * Gson fills Status and a list with one entry per survey. Each entry exposes only its ImageNames,
 * so nothing inside an entry names the survey it belongs to.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GetSurveyResponsePendingImages: per survey, the image names the server does not have.
 */
public class GetSurveyResponsePendingImages {

    @SerializedName("Status")
    private boolean Status;
    /**
     * This list is null, not empty, when the reply lacks the SurveyImagesNotExist key; the same
     * holds for ImageNames inside each entry.
     */
    @SerializedName("SurveyImagesNotExist")
    private List<SurveyImagesNotExist> SurveyImagesNotExist;

    public boolean getStatus() {
        return Status;
    }

    public List<SurveyImagesNotExist> getSurveyImagesNotExist() {
        return SurveyImagesNotExist;
    }

    public static class SurveyImagesNotExist {
        @SerializedName("ImageNames")
        private ArrayList<String> ImageNames;

        public ArrayList<String> getImageNames() {
            return ImageNames;
        }
    }
}
