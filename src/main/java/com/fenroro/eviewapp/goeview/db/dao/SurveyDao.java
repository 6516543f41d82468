/*
 * Declares survey reads, writes and id updates, and adds two concrete methods that chain the
 * abstract updates. updateAllIds passes ids, each paired with a local id string, to the item-list,
 * item-image, item, survey, company and location updates, and runs each update only when its local
 * id string is present. syncAllIds runs three sync updates for one survey assign item, one item
 * and one survey. The reads return Flowable streams, except getAllCompletedSurvey, which returns a
 * List directly.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import android.text.TextUtils;

import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

import io.reactivex.Flowable;

import java.util.List;

public abstract class SurveyDao {
    // @formatter:off
    public abstract Flowable<Integer> getMaxSurveyId();

    public abstract void insert(Survey m);

    public abstract void insertAll(List<Survey> entitieList);

    /**
     * Package-private, unlike the other operations, so only code in this package can call it.
     */
    abstract void deleteAll();

    public abstract Flowable<Survey> getSingleSurvey(int surveyId, int companyId, int parentCompanyId, int userId);

    public abstract Flowable<List<TempSurvey>> getAllSurveyData(int companyId, int parentCompanyId, int userId, int surveyId);

    public abstract Flowable<List<TempSurvey>> getAllSurveyDataWithSameParentCompanyId(int parentCompanyId, int userId, int surveyId);

    public abstract Flowable<List<TempSurvey>> getDashboardSurvey(int companyId, int parentCompanyId, int userId, int surveyId, int itemId, int sortOrder);

    public abstract Flowable<List<TempSurvey>> getDashboardSurveyWithSameParentCompany(int parentCompanyId, int userId, int surveyId, int itemId, int sortOrder);

    public abstract Flowable<List<TempSurvey>> getCompletedSurvey(List<Integer> ids, int companyId, int parentCompanyId, int userId);

    public abstract Flowable<List<TempSurvey>> getCompletedSurveyWithSameParentCompany(List<Integer> ids, int parentCompanyId, int userId);

    public abstract void updateItemList(int surveyId, int itemId, int surveyAssignItemId, int companyId, int sortOrder, String localSurveyAssignItemId);

    public abstract void syncItemList(int surveyAssignItemId);

    public abstract void updateItemImage(int itemId, int surveyAssignItemID, int localSurveyAssignItemId);

    public abstract void updateAllItem(int itemId, int localItemId);

    public abstract void syncAllItem(int itemId);

    public abstract void updateSurvey(int surveyId, int companyId, int locationId, String localSurveyId);

    public abstract void syncSurvey(int surveyId);

    public abstract void updateCompany(int companyId, String localCompanyId);

    public abstract void updateLocation(int locationId, int companyId, String address, String localLocationId);

    public abstract void deleteSurveysByIds(List<Integer> surveyIds, int userId);

    public abstract void deleteSurveysItemsByIds(List<Integer> surveyIds, int userId);

    public abstract void setErrorMessage(int relItemId, int surveyId, String errorMsg);

    public abstract void setErrorMessageDirect(int relItemId, int surveyId, String errormsg);

    public abstract Flowable<List<TempSurvey>> getFilteredItem(int companyId, int parentCompanyId, int userId, String errorMsg, String fixed, List<String> failedIds, int surveyId, int itemId, int selectedSurveyId);

    public abstract Flowable<List<TempSurvey>> getFilteredItemNotSameCompanyIdAndParentCompanyId(int companyId, int parentCompanyId, int userId, String errorMsg, String fixed, List<String> failedIds, int surveyId, int itemId, int selectedSurveyId, int selectedItemId);

    public abstract void deleteAllCompletedSurvey(List<Integer> ids);

    public abstract List<Survey> getAllCompletedSurvey();

    public void updateAllIds(int surveyId, String localSurveyId, int itemId, String localItemId, int surveyAssignItemId, int sortOrder, String localSurveyAssignItemId, int companyId, String localCompanyId, int locationId, String localLocationId, String address) {
        // localSurveyAssignItemId goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException and none of the later updates run; "0" is not skipped here and
        // parses to 0.
        if (!TextUtils.isEmpty(localSurveyAssignItemId)) {
            updateItemList(surveyId, itemId, surveyAssignItemId, companyId, sortOrder, localSurveyAssignItemId);
            updateItemImage(itemId, surveyAssignItemId, Integer.parseInt(localSurveyAssignItemId));
        }
        // Local item and survey ids are skipped both when empty and when equal to "0". Example:
        // localItemId "0" with localSurveyId "15" runs updateSurvey but not updateAllItem.
        if (!TextUtils.isEmpty(localItemId) && !localItemId.equalsIgnoreCase("0")) {
            updateAllItem(itemId, Integer.parseInt(localItemId));
        }
        if (!TextUtils.isEmpty(localSurveyId) && !localSurveyId.equalsIgnoreCase("0")) {
            updateSurvey(surveyId, companyId, locationId, localSurveyId);
        }
        // Company and location updates take their local ids as strings and are skipped only when
        // those strings are null or empty, since TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(localCompanyId)) {
            updateCompany(companyId, localCompanyId);
        }
        if (!TextUtils.isEmpty(localLocationId)) {
            updateLocation(locationId, companyId, address, localLocationId);
        }
    }

    public void syncAllIds(int surveyId, int itemId, int surveyAssignItemId) {
        // The three sync updates always run in this order: assign item, then item, then survey.
        syncItemList(surveyAssignItemId);
        syncAllItem(itemId);
        syncSurvey(surveyId);
    }
    //@formatter:on
}
