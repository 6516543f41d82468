/*
 * Stores completed survey templates in the completed_templates_list table through Room. Writes go
 * through one insertion adapter that replaces rows whose key already exists, and each insert call
 * runs in its own transaction, while deleteAll reuses one shared prepared statement. The two read
 * methods return Flowables that rerun their query and emit a fresh list whenever
 * completed_templates_list changes through this database, mapping each cursor row onto a new
 * CompletedTemplates by column name. The write methods block and run on the caller's thread.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.models.CompletedTemplates;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CompletedTemplatesDao_Impl implements CompletedTemplatesDao {
  /**
   * Database that every statement and query runs against; it also provides the transactions and
   * the change tracking that the Flowables depend on.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT text and binds one entity's fields to it; insert and insertAll share it.
   */
  private final EntityInsertionAdapter<CompletedTemplates> __insertionAdapterOfCompletedTemplates;

  /**
   * Reusable prepared statement that empties the table; deleteAll acquires and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompletedTemplatesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedTemplates = new EntityInsertionAdapter<CompletedTemplates>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose completed_temp_id is still 0
        // gets a key chosen by SQLite, while a nonzero id such as 5 makes OR REPLACE overwrite the
        // existing row with key 5, if there is one, instead of adding a row.
        return "INSERT OR REPLACE INTO `completed_templates_list` (`completed_temp_id`,`SurveyTemplateID`,`SurveyTemplateName`,`LocationID`,`CompanyID`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final CompletedTemplates value) {
        // Bind indexes 1 to 7 follow the column order in the INSERT text; reordering one side
        // without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getCompleted_temp_id());
        stmt.bindLong(2, value.getSurveyTemplateID());
        // A null name is bound as SQL NULL; the remaining fields are bound with bindLong and have
        // no null check.
        if (value.getSurveyTemplateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurveyTemplateName());
        }
        stmt.bindLong(4, value.getLocationID());
        stmt.bindLong(5, value.getCompanyID());
        stmt.bindLong(6, value.ParentCompanyId);
        stmt.bindLong(7, value.UserId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from completed_templates_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CompletedTemplates item) {
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompletedTemplates.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CompletedTemplates> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any element fails none of the list
      // is kept; an empty list commits nothing.
      __insertionAdapterOfCompletedTemplates.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and handed back in the outer finally, even
    // when the delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CompletedTemplates>> getAll() {
    final String _sql = "SELECT * from completed_templates_list";
    // This query object is reused on every rerun of the Callable below, which is why it is
    // released from finalize and not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; naming completed_templates_list makes
    // the Flowable rerun call() after each change to that table, such as an insertAll or
    // deleteAll, and emit the new list.
    return RxRoom.createFlowable(__db, false, new String[]{"completed_templates_list"}, new Callable<List<CompletedTemplates>>() {
      @Override
      public List<CompletedTemplates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfCompletedTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_temp_id");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // An empty table yields an empty list, and that empty list is still emitted.
          final List<CompletedTemplates> _result = new ArrayList<CompletedTemplates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompletedTemplates _item;
            _item = new CompletedTemplates();
            _item.setCompleted_temp_id(_cursor.getInt(_cursorIndexOfCompletedTempId));
            _item.setSurveyTemplateID(_cursor.getInt(_cursorIndexOfSurveyTemplateID));
            final String _tmpSurveyTemplateName;
            // A stored NULL name stays null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            _item.setLocationID(_cursor.getInt(_cursorIndexOfLocationID));
            _item.setCompanyID(_cursor.getInt(_cursorIndexOfCompanyID));
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CompletedTemplates>> getLocationBasedTemplate(final int CompanyId,
      final int locationId, final int UserId) {
    final String _sql = "SELECT * from completed_templates_list where CompanyId == ? and LocationID == ? and UserId == ?";
    // The three arguments are bound in the order of the placeholders; for CompanyId 10, locationId
    // 4 and UserId 7 the query returns only rows whose CompanyId is 10, LocationID is 4 and UserId
    // is 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, UserId);
    // The Flowable reruns on any change to the table, even one that touches no rows for these
    // three ids, and each time it emits the full filtered list.
    return RxRoom.createFlowable(__db, false, new String[]{"completed_templates_list"}, new Callable<List<CompletedTemplates>>() {
      @Override
      public List<CompletedTemplates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompletedTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_temp_id");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final List<CompletedTemplates> _result = new ArrayList<CompletedTemplates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompletedTemplates _item;
            _item = new CompletedTemplates();
            _item.setCompleted_temp_id(_cursor.getInt(_cursorIndexOfCompletedTempId));
            _item.setSurveyTemplateID(_cursor.getInt(_cursorIndexOfSurveyTemplateID));
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            _item.setLocationID(_cursor.getInt(_cursorIndexOfLocationID));
            _item.setCompanyID(_cursor.getInt(_cursorIndexOfCompanyID));
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column is read as an int or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
