/*
 * Declares inserts and a full delete for user list rows, plus checkpoint, which runs a query built
 * by the caller and returns one integer.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.fenroro.eviewapp.goeview.models.UserList;

import java.util.List;

public interface UserListDao {
    // @formatter:off
    void insert(UserList m);

    void insertAll(List<UserList> entitieList);

    void deleteAll();

    int checkpoint(SupportSQLiteQuery supportSQLiteQuery);
    //@formatter:on
}
