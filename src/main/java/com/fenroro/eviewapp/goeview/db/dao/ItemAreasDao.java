/*
 * Declares Room access to the item_area table: inserts that replace rows with clashing keys, a
 * full wipe, a list for one parent company ordered by SortOrder and emitted again when the table
 * changes, and deletion of chosen ids limited to one parent company.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.ItemAreas;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ItemAreasDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ItemAreas item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ItemAreas> items);

    @Query("delete from item_area")
    void deleteAll();

    @Query("SELECT * from item_area where ParentCompanyId == :parentCompanyId ORDER BY SortOrder ASC")
    Flowable<List<ItemAreas>> getAllItem(int parentCompanyId);

    @Query("delete from item_area where ItemAreaID in (:itemAreaIds) and ParentCompanyId == :parentCompanyId")
    void deleteItemAreaByIds(List<Integer> itemAreaIds, int parentCompanyId);
}
