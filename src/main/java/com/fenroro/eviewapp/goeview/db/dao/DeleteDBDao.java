/*
 * Declares a reset that empties thirteen app tables one after another, using one abstract DELETE
 * with no arguments for each table. deleteDb ties them into one transaction, so a failure leaves
 * all thirteen tables as they were. completed_templates_list is not among them.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

@Dao
public abstract class DeleteDBDao {

    @Transaction
    public void deleteDb()
    {
        // The tables are emptied in the order of these calls; item_area goes last.
        deleteAllItems();
        deleteCompanies();
        deleteitemCategories();
        deleteItemList();
        deleteItemRange();
        deleteFlagList();
        deleteItemImage();
        deleteItemSets();
        deleteLocationList();
        deleteRangeOption();
        deleteSurveys();
        deleteUserList();
        deleteItemAreas();
    }

    /**
     * The single-table deletes are package-private, so callers outside this package go through
     * deleteDb.
     */
    @Query("delete from all_items")
    abstract void deleteAllItems();

    @Query("delete from companies")
    abstract void deleteCompanies();

    @Query("delete from item_area")
    abstract void deleteItemAreas();

    @Query("delete from item_categories")
    abstract void deleteitemCategories();

    @Query("delete from item_list")
    abstract void deleteItemList();

    @Query("delete from item_range")
    abstract void deleteItemRange();

    @Query("delete from item_flag_list")
    abstract void deleteFlagList();

    @Query("delete from item_image")
    abstract void deleteItemImage();

    @Query("delete from item_sets")
    abstract void deleteItemSets();

    @Query("delete from location_list")
    abstract void deleteLocationList();

    @Query("delete from range_option")
    abstract void deleteRangeOption();

    @Query("delete from surveys")
    abstract void deleteSurveys();

    @Query("delete from user_list")
    abstract void deleteUserList();
}
