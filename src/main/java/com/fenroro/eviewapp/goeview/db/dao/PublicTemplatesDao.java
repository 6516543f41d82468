/*
 * Declares the Room queries for public survey templates: REPLACE inserts, whole-table and
 * per-template deletes, and two observable reads. Each read joins a template to its rows in
 * public_template_items and folds their ItemIDs into one comma-separated itemids string per
 * template.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface PublicTemplatesDao
{
    /**
     * A row that clashes with an existing key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PublicTemplatesList entitie);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PublicTemplatesList> entitie);

    @Query("delete from public_templates_list")
    void deleteAll();

    @Query("delete from public_templates_list where SurveyTemplateID = :Ids")
    void deletePublicTemplateByIds(Integer Ids);

    /**
     * The inner join drops templates that have no items. Only shared templates (ForCompanyID 0)
     * for the given parent company and user are returned. GROUP_CONCAT joins item ids in no
     * guaranteed order, so items 3, 5 and 9 may give "3,5,9" or another ordering. The bare ItemID
     * column takes its value from one row of each group.
     */
    @Query("select public_templates_list.*,public_template_items.ItemID, GROUP_CONCAT(public_template_items.ItemID,',') as itemids from public_templates_list" +
            " join public_template_items on public_templates_list.SurveyTemplateID = public_template_items.SurveyTemplateID" +
            " where public_templates_list.ForCompanyID == 0 and public_templates_list.ParentCompanyId == :parentCompanyId and public_templates_list.UserId == :uId group by public_template_items.SurveyTemplateID order by public_templates_list.ForCompanyID desc")
    Flowable<List<TempPublicTemplatesList>> getAll(int parentCompanyId,int uId);

    /**
     * The OR is grouped in parentheses, so rows with ForCompanyID = forcompanyId or 0 must also
     * match the given parent company and user.
     */
    @Query("select public_templates_list.*,public_template_items.ItemID, GROUP_CONCAT(public_template_items.ItemID,',') as itemids from public_templates_list" +
            " join public_template_items on public_templates_list.SurveyTemplateID = public_template_items.SurveyTemplateID" +
            " where (public_templates_list.ForCompanyID = :forcompanyId or public_templates_list.ForCompanyID == 0) and public_templates_list.ParentCompanyId == :parentCompanyId and public_templates_list.UserId == :uId group by public_template_items.SurveyTemplateID order by ForCompanyID desc")
    Flowable<List<TempPublicTemplatesList>> getAllWithForCompany(int forcompanyId, int parentCompanyId, int uId);
}
