/*
 * Declares Room access to the notifications table: upsert one or many rows, observe one user's
 * rows, and delete all rows or selected ones for a user.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenroro.eviewapp.goeview.models.NotificationLogsList;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationLogsList companiesEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NotificationLogsList> companies);

    @io.reactivex.annotations.Nullable
    @Query("SELECT * from notifications where UserId == :uId")
    Flowable<List<NotificationLogsList>> getNotifications(int uId);

    @Query("delete from notifications")
    void deleteAll();

    /**
     * Room expands :ids to one placeholder per element.
     */
    @Query("delete from notifications where NotificationLogID in (:ids) and UserId == :uId")
    void deleteNotifications(List<Integer> ids, int uId);

}
