/*
 * Declares queries on survey selected items. Most return Flowable streams, while
 * getUnSyncItemsResponses and getSingleItemsForImage return their results directly rather than as
 * a stream.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

import io.reactivex.Flowable;

import java.util.List;

public interface SurveySelectedItemsDao {
    // @formatter:off
    Flowable<List<SurveySelectedItems>> getFilteredSelectedItems(int surveyId, int itemId, int companyId, int parentCompanyId, int userId);

    Flowable<Integer> getNumberOfRowsForCompletedItem(int itemId, int surveyId);

    List<SurveySelectedItems> getUnSyncItemsResponses(int companyId, int parentCompanyId);
    //@formatter:on


    Flowable<List<SurveySelectedItems>> getUnsyncItemsForCompletedSurvey(int surveyId, int itemId, int companyId);

    Flowable<List<SurveySelectedItems>> getUnSyncIterationsForCompletedSurvey(int surveyId, int itemId, int companyId);

    /**
     * Takes the same five ids as getFilteredSelectedItems, plus location, category, search text,
     * filter text, a list of filter ids and two status values.
     */
    Flowable<List<SurveySelectedItems>> getFilteredSelectedItemsFromDialog(int surveyId, int itemId, int companyId, int parentCompanyId, int userId, int locationId, int relCatId, String itertionSearchName, String filterText, List<Integer> filterIds, String filterStatus, int fixedStatus);

    SurveySelectedItems getSingleItemsForImage(int surveyId, int itemId, int imageId);
}
