/*
 * Writes and clears the user_list table, and runs a query from the caller that yields one integer.
 * Each write runs in its own transaction, which commits only when the statement completes, and the
 * shared delete statement is released in a finally block after use.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.models.UserList;

import java.util.Collections;
import java.util.List;

public final class UserListDao_Impl implements UserListDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserList> insertionAdapterOfUserList;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public UserListDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUserList = new EntityInsertionAdapter<UserList>(db) {
      @Override
      protected String createQuery() {
        // Only UserID and FullName are stored; a row that clashes with an existing key replaces
        // it, and a null FullName is bound as SQL NULL.
        return "INSERT OR REPLACE INTO `user_list` (`UserID`,`FullName`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserList value) {
        stmt.bindLong(1, value.getUserID());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserList m) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfUserList.insert(m);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserList> entitieList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfUserList.insert(entitieList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int checkpoint(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // Runs whatever SQL and arguments the caller built, then reads only the first column of the
    // first row; a query that returns no rows gives 0. Example: a first row of (5, 12) returns 5.
    final Cursor _cursor = DBUtil.query(this.db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when getInt throws.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
