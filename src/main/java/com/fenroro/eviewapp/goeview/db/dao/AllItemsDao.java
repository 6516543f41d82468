/*
 * Room data-access interface for the all_items table, where most queries are scoped by company_id.
 * Reads return RxJava Flowables, which Room re-emits whenever the table changes. The two filtered
 * queries share one filter shape but switch off their text filters with different sentinel values.
 * Inserts replace conflicting rows instead of failing.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.AllItems;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface AllItemsDao {

    @Query("SELECT * FROM all_items WHERE company_id = :companyId")
    Flowable<List<AllItems>> getAllItem(int companyId);

    /**
     * Returns rows whose id is in the list and that belong to the company. An empty list matches
     * nothing.
     */
    @Query("SELECT * FROM all_items WHERE id IN (:selectedItemIds) AND company_id = :companyId")
    Flowable<List<AllItems>> getSelectedItem(List<Integer> selectedItemIds, int companyId);


    /**
     * A zero categoryId or statusId disables that filter. The literal string "null" disables the
     * title or code substring match. For example, categoryId 0, statusId 2 and itemName "null"
     * return all of the company's rows with status 2. A sort of "0" orders by id descending and
     * "1" by id ascending. The limit caps the number of rows.
     */
    @Query("SELECT * FROM all_items " +
            "WHERE company_id = :companyId " +
            "AND (:categoryId = 0 OR sub_category_id = :categoryId) " +
            "AND (:statusId = 0 OR status = :statusId) " +
            "AND (:itemName = 'null' OR title LIKE '%' || :itemName || '%') " +
            "AND (:itemCode = 'null' OR item_code LIKE '%' || :itemCode || '%') " +
            "ORDER BY " +
            "CASE WHEN :sort = '0' THEN id END DESC, " +
            "CASE WHEN :sort = '1' THEN id END ASC " +
            "LIMIT :limit")
    Flowable<List<AllItems>> getFilteredAllItems(
            int companyId,
            int categoryId,
            int statusId,
            String itemName,
            String itemCode,
            String sort,
            int limit
    );



    /**
     * Filters the same way as getFilteredAllItems, except that an empty string rather than "null"
     * disables the title and code matches. Rows whose id is in selectedItemIds are left out.
     */
    @Query("SELECT * FROM all_items " +
            "WHERE company_id = :companyId " +
            "AND (:categoryId = 0 OR sub_category_id = :categoryId) " +
            "AND (:statusId = 0 OR status = :statusId) " +
            "AND (:itemName = '' OR title LIKE '%' || :itemName || '%') " +
            "AND (:itemCode = '' OR item_code LIKE '%' || :itemCode || '%') " +
            "AND id NOT IN (:selectedItemIds) " +
            "ORDER BY " +
            "CASE WHEN :sort = '0' THEN id END DESC, " +
            "CASE WHEN :sort = '1' THEN id END ASC " +
            "LIMIT :limit")
    Flowable<List<AllItems>> getFilteredAllItemsSelected(
            int companyId,
            int categoryId,
            int statusId,
            String itemName,
            String itemCode,
            String sort,
            List<Integer> selectedItemIds,
            int limit
    );


    /**
     * REPLACE deletes any row that conflicts on a key, then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AllItems items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AllItems> items);

    /**
     * Clears rows for every company, unlike deleteItemsByIds.
     */
    @Query("DELETE FROM all_items")
    void deleteAll();

    /**
     * Matches on id alone, so the row goes whatever its company.
     */
    @Query("DELETE FROM all_items WHERE id = :itemId")
    void deleteItem(int itemId);

    @Query("DELETE FROM all_items WHERE id IN (:itemIds) AND company_id = :companyId")
    void deleteItemsByIds(List<Integer> itemIds, int companyId);

}
