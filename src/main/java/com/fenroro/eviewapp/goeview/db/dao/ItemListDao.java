/*
 * Declares every operation on item list rows as an abstract method, so a concrete subclass
 * supplies all behaviour, including the SQL. Reads come in two forms: Flowable methods yield a
 * stream, while methods returning List or void complete before returning. Writes cover inserts,
 * bulk and id-list deletes, response, status, location and signature updates, and sync bookkeeping
 * keyed by survey, item, user and assign-item ids.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.ItemList;

import io.reactivex.Flowable;

import java.util.List;

public abstract class ItemListDao {
    private static final String TAG = "ItemListDao";

    public abstract void insert(ItemList ItemList);

    public abstract void insertAll(List<ItemList> ItemListCat);

    public abstract void deleteAll();

    public abstract void deleteItemListByIds(List<Integer> ids, int parentID);

    /**
     * getItem and getItemFlowable take the same four ids; the first returns the matching integers
     * at once, the second as a stream.
     */
    public abstract List<Integer> getItem(int userId, int surveyId, int setId, int itemId);

    public abstract Flowable<List<Integer>> getItemFlowable(int userId, int surveyId, int setId, int itemId);

    public abstract Flowable<List<Integer>> getSetItemFlowable(int userId, int surveyId);

    public abstract Flowable<Integer> getMaxSortOrder(int SurveyId);

    public abstract void setSync(int surveyId, int itemId);

    public abstract void removeBookmarkForSurveyID(int surveyId);

    public abstract Flowable<List<ItemList>> getUnsyncIterationsBySurvey(int userId, int surveyID, int UserSiteRoleSettingsId);

    public abstract Flowable<List<ItemList>> getUnsyncIterationsForCompletedSurvey(int mUserId, int mSurveyID);

    public abstract List<ItemList> getUnSyncIterationsItems(int surveyID);

    /**
     * This and the next method take the same response fields and differ only in the last argument,
     * a String localId here against an int surveyAssignItemId there.
     */
    public abstract void updateResponseFromLocalSurveyAssignItemId(String response, String remarks, int surveyId, int ItemId, double latitude, double longitude, String address, int userId, String localId);

    public abstract void updateResponseFromSurveyAssignItemId(String response, String remarks, int surveyId, int ItemId, double latitude, double longitude, String address, int userId, int surveyAssignItemId);

    public abstract void updateSurveyItemAsNA(String response, int surveyId, int itemIds, int userId, int surveyAssignItemId);

    public abstract void updateSurveyItemResponse(String response, int surveyId, int itemId, int userId, int surveyAssignItemId);

    public abstract void updateSurveyItemStatus(int surveyId, int itemId, int status, int userId, int surveyAssignItemId);

    /**
     * Status is a boxed Integer, so a caller may pass null; the same holds for itemId in
     * updateSurveyItem, markedAsFlaggedSurvey and updateSurvey, and for signatureRequired in
     * updateSurveySignatureRequiredDirect.
     */
    public abstract void updateSurveyItemStatusReset(Integer status, int userId);

    public abstract void updateSurveyItem(int surveyId, Integer itemId, int userId);

    public abstract void updateLatLngItemResponse(double latitude, double longitude, int surveyId, int itemId);

    public abstract void markedAsFlaggedSurvey(int surveyId, Integer itemId, int userId);

    /**
     * Takes status as a String, whereas updateSurveyItemStatus and updateSurveyStatus take it as
     * an int.
     */
    public abstract void updateSurvey(int surveyId, String status, Integer itemID, int userId);

    public abstract void setErrorMessage(int surveyId, int itemID, String errorMesage);

    public abstract Flowable<List<Integer>> getItemSetIdForUnSyncIteration(int userId, int surveyId);

    public abstract void updateSyncIterate(int surveyId, int surveyAssignItemId, int itemId);

    /**
     * These two pass surveyAssignItemId as a String, while updateSyncIterate and
     * updateSyncIterateDoneDirect pass it as an int.
     */
    public abstract void updateIterationIdDirect(int surveyId, String surveyAssignItemId);

    public abstract void updateImageSurveyAssignItemIdDirect(int surveyId, String surveyAssignItemId);

    public abstract void updateSyncIterateDoneDirect(int surveyId, int surveyAssignItemId);

    public abstract void updateSurveySignatureRequiredDirect(int surveyId, Integer signatureRequired, int UserId);

    public abstract void updateSurveyStatus(int surveyId, int status, int userId);

    /**
     * Keyed by the String localId, the same key updateResponseFromLocalSurveyAssignItemId takes,
     * and emits an Integer.
     */
    public abstract Flowable<Integer> getLatestSurveyAssignedItemId(String localId);

    public abstract Flowable<Integer> getMaxSurveyAssignItemId();

    public abstract Flowable<Integer> getMaxIteration(int userId, int SurveyId, int SurveyAssignItemId);

    /**
     * Takes a list of survey ids and returns a plain List of Integer rather than a stream.
     */
    public abstract List<Integer> getSurveyAssignItemIdForCompletedSurvey(List<Integer> CompletedSurveyid);

    public abstract void deleteAllCompletedSurveyItems(List<Integer> CompletedSurveyid);

    public abstract void updateSurveySignature(String signature, String signedBy, String designation, String signedDate, int surveyId, int userId, int parentCompanyId);

    public abstract void updateSurveyItemBookMarked(int id, int ItemId);

    public abstract List<Integer> getSurveyAssignItemIdForBookmarkedItem();
}
