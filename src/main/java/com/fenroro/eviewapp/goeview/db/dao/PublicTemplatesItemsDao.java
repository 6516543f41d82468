/*
 * Declares Room writes for public_template_items: REPLACE inserts of one or many item rows, a full
 * clear, and a delete by SurveyTemplateID. These are the rows that PublicTemplatesDao joins and
 * concatenates into itemids.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;

import java.util.List;

@Dao
public interface PublicTemplatesItemsDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PublicTemplatesItemsList entitie);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PublicTemplatesItemsList> entitie);

    @Query("DELETE from public_template_items")
    void deleteAll();

    @Query("DELETE from public_template_items where SurveyTemplateID = :Ids")
    void deletePublicTemplateItemsByIds(Integer Ids);
}
