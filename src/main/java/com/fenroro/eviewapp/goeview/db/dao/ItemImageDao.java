/*
 * Declares the storage operations for item image records: single and bulk inserts, deletes by id
 * list, image name or assign-item id, and lookups by survey and sync state. Methods returning
 * Flowable hand back a stream of lists, while those returning List, a list of strings or void are
 * plain calls whose results are ready when they return.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import com.fenroro.eviewapp.goeview.models.ItemImage;

import io.reactivex.Flowable;

import java.util.List;

public interface ItemImageDao {

    void insert(ItemImage ItemImage);

    void insertAll(List<ItemImage> ItemImageList);

    void deleteAll();

    void deleteIds(List<Integer> ids, int parentID);

    /**
     * Despite its name, this lookup takes a survey id and a user id, not an assign-item id.
     */
    Flowable<List<ItemImage>> getAllItembySurveyAssignItemId(int SurveyId, int userId);

    List<ItemImage> getAllItemsImagesBySurveyAssignItemId(int SurveyId, int SurveyAssignItemId);

    List<ItemImage> getAllUnSyncImages(int surveyId);

    List<ItemImage> getAllUnSyncImagesForCompletedSurvey(int surveyId);

    Flowable<List<ItemImage>> getAllUnsyncImages();

    Flowable<List<ItemImage>> getAllUnSyncOrBlurryImages(int SurveyId);

    List<ItemImage> getAllUnSyncImagesFromSurveyAssignItemId(int SurveyId, int SurveyAssignItemId);

    List<String> getCompletedSurveyImages(List<Integer> CompletedSurveyId);

    void deleteImage(String imageName);

    void deleteImages(int SurveyAssignItemId);

    void setSyncToImage(ItemImage itemImage);

    void setImageErrorMessage(int SurveyId, int SurveyAssignItemId, String errorMesage);

    List<String> getImagesForClenUp();

    void deleteAllCompletedSurveyImages(List<Integer> mSurveyID);
}
