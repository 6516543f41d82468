/*
 * Declares the Room operations on item_categories: replace-on-conflict inserts, a Flowable of one
 * parent company's categories sorted by SortOrder, and deletes of every row or of chosen ids
 * within one parent company.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenroro.eviewapp.goeview.models.ItemCategories;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ItemCategoriesDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ItemCategories> entitieList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ItemCategories entitie);

    @Query("SELECT * from item_categories where ParentCompanyId == :parentCompanyId ORDER BY SortOrder ASC")
    Flowable<List<ItemCategories>> getAllItem(int parentCompanyId);

    @Transaction
    @Query("delete from item_categories")
    void deleteAll();

    /**
     * A row is removed only when its category id is in Ids and its parent company also matches.
     */
    @Transaction
    @Query("delete from item_categories where ItemCategoryID in (:Ids) and ParentCompanyId == :parentCompanyId")
    void deleteItemCategoriesByIds(List<Integer> Ids, int parentCompanyId);
}
