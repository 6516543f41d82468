/*
 * Declares Room operations on item_flag_list, where rows are scoped by both parent company and
 * user. It covers replace-on-conflict inserts, a Flowable of one user's flags, a delete of chosen
 * flag ids for that user, and a delete of every row.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.fenroro.eviewapp.goeview.models.ItemFlagList;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ItemFlagListDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ItemFlagList> entitieList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ItemFlagList entitie);

    /**
     * There is no ORDER BY, so the list arrives in the order the database returns it.
     */
    @Query("SELECT * from item_flag_list where ParentCompanyId == :parentCompanyId and UserId == :uId")
    Flowable<List<ItemFlagList>> getAllItem(int parentCompanyId, int uId);


    @Transaction
    @Query("delete from item_flag_list where ItemResponseFlagID in (:flagIds) and ParentCompanyId == :parentCompanyId and UserId == :uId")
    void deleteFlagListByIds(List<Integer> flagIds, int parentCompanyId, int uId);

    /**
     * Unlike deleteFlagListByIds, this clears the rows of every company and user.
     */
    @Transaction
    @Query("delete from item_flag_list")
    void deleteAll();
}
