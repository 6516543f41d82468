/*
 * Deletes one item's rows from all_items and item_list by ItemId in a single transaction, so both
 * deletes commit or roll back together.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

@Dao
public abstract class DeleteTrans{

    @Transaction
    public void deleteAll(int itemId) {
        deleteAllItem(itemId);
        deleteItem(itemId);
    }

    @Query("delete from all_items where ItemId == :itemId")
    abstract void deleteAllItem(int itemId);

    @Query("delete from item_list where ItemId == :itemId")
    abstract void deleteItem(int itemId);
}
