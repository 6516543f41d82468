/*
 * Declares the Room data access for the completed_survey table: inserts that replace any
 * conflicting row, a full delete and a delete by ids, Flowable queries filtered by company, parent
 * company and user, and a single read of saved ids.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.CompletedSurvey;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CompletedSurveyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CompletedSurvey e);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CompletedSurvey> cs);

    @Query(" DELETE FROM completed_survey")
    void deleteAll();

    /**
     * Sorts by UpdatedOn, and by Date when UpdatedOn is NULL.
     * Rows with and without an UpdatedOn value are ordered together by date.
     */
    @Query("select * from completed_survey where CompanyID = :companyId and ParentCompanyId = :parentCompanyId and UserId = :userId order by (case when UpdatedOn is null then Date else UpdatedOn end) DESC")
    Flowable<List<CompletedSurvey>> getAllCompletedSurvey(int companyId, int parentCompanyId,int userId);

    @Query("select * from completed_survey where ParentCompanyId = :parentCompanyId and UserId = :userId order by Status ASC")
    Flowable<List<CompletedSurvey>> getAllCompletedSurveySameParentCompanyId(int parentCompanyId,int userId);

    /**
     * Runs once instead of as a stream, and returns only ids above 0.
     */
    @Query("SELECT CompletedSurveyId FROM completed_survey WHERE CompletedSurveyId > 0")
    List<Integer> getAllSavedCompletedSurvey();

    /**
     * Room expands :surveyIds into one placeholder for each element of the list.
     */
    @Query("DELETE FROM completed_survey WHERE CompletedSurveyId IN (:surveyIds)")
    void deleteCompletedSurveysByIds(List<Integer> surveyIds);
}
