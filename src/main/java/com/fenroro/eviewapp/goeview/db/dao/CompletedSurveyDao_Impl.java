/*
 * Maps CompletedSurvey objects to and from rows of the completed_survey table. Writes go through
 * one reusable INSERT OR REPLACE adapter or a shared DELETE statement, each run inside a database
 * transaction. The two filtered reads return RxJava Flowables that rerun their query whenever
 * completed_survey changes. They rebuild every survey column by column, turning 0/1 integers back
 * into Booleans and a stored string back into the list of assigned user IDs through Converters. A
 * synchronous query lists the distinct survey IDs, and a dynamically built IN statement deletes
 * surveys by ID.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here that runs work on the calling thread first calls
 * assertNotSuspendingTransaction. The Flowable queries are the exception, because they only build
 * a stream that runs later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletedSurveyDao_Impl implements CompletedSurveyDao {
  // The database every statement compiles against and every transaction begins and ends on. All
  // statements and adapters below are bound to this same instance.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by both insert and insertAll, so the two always
  // write the same column list with the same binding rules.
  private final EntityInsertionAdapter<CompletedSurvey> __insertionAdapterOfCompletedSurvey;

  // The compiled DELETE is cached and handed out through acquire/release, so repeated deleteAll
  // calls do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Both writers are built here but only compile their SQL when first used. The caller passes the
  // RoomDatabase that owns completed_survey.
  public CompletedSurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedSurvey = new EntityInsertionAdapter<CompletedSurvey>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders; placeholder N receives the value bound at index
        // N in bind, so adding, removing or reordering a column means renumbering every later bind
        // call. OR REPLACE makes a row that conflicts on a unique or primary key overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `completed_survey` (`surveyID`,`surveyName`,`location`,`surveyAssignedUserIDs`,`surveyAssignedUsers`,`surveyCreatedDate`,`surveyStartDate`,`surveyCompletedDate`,`isAdhoc`,`isPublic`,`CompanyID`,`LocationID`,`SurveyTemplateID`,`ParentCompanyID`,`UserId`,`SignedBy`,`Signature`,`Designation`,`SignedDate`,`IsFlaggedSurvey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one survey into the statement's 1-based parameters in the column order of
      // createQuery. Each nullable property binds NULL when absent, so missing values are stored
      // as SQL NULL rather than as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedSurvey value) {
        // The Integer IDs are bound with bindLong, which widens them. A null ID is stored as NULL
        // rather than a number.
        if (value.getSurveyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSurveyID());
        }
        if (value.getSurveyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurveyName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        // The user ID list cannot be bound directly, so Converters.fromArrayList turns it into a
        // String first. NULL is bound only if that conversion returns null.
        final String _tmp = Converters.fromArrayList(value.getSurveyAssignedUserIDs());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getSurveyAssignedUsers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurveyAssignedUsers());
        }
        if (value.getSurveyCreatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurveyCreatedDate());
        }
        if (value.getSurveyStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSurveyStartDate());
        }
        if (value.getSurveyCompletedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSurveyCompletedDate());
        }
        // A three-way mapping: Boolean true binds 1, false binds 0 and null binds NULL. For
        // example, isAdhoc = false and isPublic = null store 0 and NULL in columns 9 and 10.
        final Integer _tmp_1;
        if (value.getIsAdhoc() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsAdhoc() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsPublic() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsPublic() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCompanyID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCompanyID());
        }
        if (value.getLocationID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocationID());
        }
        if (value.getSurveyTemplateID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSurveyTemplateID());
        }
        if (value.getParentCompanyID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getParentCompanyID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserId());
        }
        if (value.getSignedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSignedBy());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignature());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDesignation());
        }
        if (value.getSignedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSignedDate());
        }
        // IsFlaggedSurvey is read as a plain field, not through a getter, and has no null branch,
        // so column 20 always gets 1 or 0.
        final int _tmp_3 = value.IsFlaggedSurvey ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
      }
    };
    // Takes no arguments, so one compiled statement can be shared across every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from completed_survey";
        return _query;
      }
    };
  }

  // The single insert runs inside a transaction. If the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction in finally rolls the write back.
  @Override
  public void insert(final CompletedSurvey completedSurvey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompletedSurvey.insert(completedSurvey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items are written with the same compiled statement inside one transaction. A failure on
  // any element rolls back the whole batch, so the list is stored all or nothing.
  @Override
  public void insertAll(final List<CompletedSurvey> surveyResults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompletedSurvey.insert(surveyResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with no filter. Observers of the Flowable queries are notified through
  // Room's table invalidation once the transaction ends.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the outer finally. This ordering
    // returns the shared statement to its holder even if beginTransaction or the delete throws.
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

  // The filter matches ParentCompanyID and UserId only, so surveys from every CompanyID under that
  // parent are included. The arguments are bound once, now, and are reused each time the Flowable
  // requeries.
  @Override
  public Flowable<List<CompletedSurvey>> getAllCompletedSurveySameParentCompanyId(
      final int ParentCompanyID, final int userId) {
    final String _sql = "SELECT * from completed_survey where ParentCompanyID == ? and UserId == ?";
    // Borrows a pooled query object sized for two arguments. It stays alive for the life of the
    // returned Flowable rather than being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ParentCompanyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The table list makes Room rerun call() whenever completed_survey is written, so subscribers
    // receive a fresh full list after each insert or delete. The false flag means the read is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"completed_survey"}, new Callable<List<CompletedSurvey>>() {
      @Override
      public List<CompletedSurvey> call() throws Exception {
        // No cancellation signal is passed. The cursor is closed in finally even when building an
        // item throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. If any
          // listed column is missing from the result, the lookup throws instead of reading the
          // wrong column.
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyID");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSurveyAssignedUserIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyAssignedUserIDs");
          final int _cursorIndexOfSurveyAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyAssignedUsers");
          final int _cursorIndexOfSurveyCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCreatedDate");
          final int _cursorIndexOfSurveyStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDate");
          final int _cursorIndexOfSurveyCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCompletedDate");
          final int _cursorIndexOfIsAdhoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdhoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfParentCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSignedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedBy");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Signature");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
          final int _cursorIndexOfSignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedDate");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          // getCount presizes the list to the number of matching rows. An empty result returns an
          // empty list, never null.
          final List<CompletedSurvey> _result = new ArrayList<CompletedSurvey>(_cursor.getCount());
          // Each row becomes a new CompletedSurvey filled through its setters. A NULL column
          // becomes a null property, mirroring the NULLs that bind wrote.
          while(_cursor.moveToNext()) {
            final CompletedSurvey _item;
            _item = new CompletedSurvey();
            final Integer _tmpSurveyID;
            if (_cursor.isNull(_cursorIndexOfSurveyID)) {
              _tmpSurveyID = null;
            } else {
              _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            }
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpSurveyName;
            if (_cursor.isNull(_cursorIndexOfSurveyName)) {
              _tmpSurveyName = null;
            } else {
              _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            }
            _item.setSurveyName(_tmpSurveyName);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final List<Integer> _tmpSurveyAssignedUserIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSurveyAssignedUserIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSurveyAssignedUserIDs);
            }
            // Converters.fromString is called even when the column is NULL, so whatever it returns
            // for a null input becomes the survey's assigned user ID list.
            _tmpSurveyAssignedUserIDs = Converters.fromString(_tmp);
            _item.setSurveyAssignedUserIDs(_tmpSurveyAssignedUserIDs);
            final String _tmpSurveyAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfSurveyAssignedUsers)) {
              _tmpSurveyAssignedUsers = null;
            } else {
              _tmpSurveyAssignedUsers = _cursor.getString(_cursorIndexOfSurveyAssignedUsers);
            }
            _item.setSurveyAssignedUsers(_tmpSurveyAssignedUsers);
            final String _tmpSurveyCreatedDate;
            if (_cursor.isNull(_cursorIndexOfSurveyCreatedDate)) {
              _tmpSurveyCreatedDate = null;
            } else {
              _tmpSurveyCreatedDate = _cursor.getString(_cursorIndexOfSurveyCreatedDate);
            }
            _item.setSurveyCreatedDate(_tmpSurveyCreatedDate);
            final String _tmpSurveyStartDate;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDate)) {
              _tmpSurveyStartDate = null;
            } else {
              _tmpSurveyStartDate = _cursor.getString(_cursorIndexOfSurveyStartDate);
            }
            _item.setSurveyStartDate(_tmpSurveyStartDate);
            final String _tmpSurveyCompletedDate;
            if (_cursor.isNull(_cursorIndexOfSurveyCompletedDate)) {
              _tmpSurveyCompletedDate = null;
            } else {
              _tmpSurveyCompletedDate = _cursor.getString(_cursorIndexOfSurveyCompletedDate);
            }
            _item.setSurveyCompletedDate(_tmpSurveyCompletedDate);
            // Reverses the write mapping: NULL gives null, 0 gives false and any other integer
            // gives true. A stored 1 or a stored 7 would both read back as true.
            final Boolean _tmpIsAdhoc;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAdhoc)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdhoc);
            }
            if (_tmp_1 == null) {
              _tmpIsAdhoc = null;
            } else {
              _tmpIsAdhoc = _tmp_1 != 0;
            }
            _item.setIsAdhoc(_tmpIsAdhoc);
            final Boolean _tmpIsPublic;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_2 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_2 != 0;
            }
            _item.setIsPublic(_tmpIsPublic);
            final Integer _tmpCompanyID;
            if (_cursor.isNull(_cursorIndexOfCompanyID)) {
              _tmpCompanyID = null;
            } else {
              _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            }
            _item.setCompanyID(_tmpCompanyID);
            final Integer _tmpLocationID;
            if (_cursor.isNull(_cursorIndexOfLocationID)) {
              _tmpLocationID = null;
            } else {
              _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            }
            _item.setLocationID(_tmpLocationID);
            final Integer _tmpSurveyTemplateID;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateID)) {
              _tmpSurveyTemplateID = null;
            } else {
              _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            }
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final Integer _tmpParentCompanyID;
            if (_cursor.isNull(_cursorIndexOfParentCompanyID)) {
              _tmpParentCompanyID = null;
            } else {
              _tmpParentCompanyID = _cursor.getInt(_cursorIndexOfParentCompanyID);
            }
            _item.setParentCompanyID(_tmpParentCompanyID);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpSignedBy;
            if (_cursor.isNull(_cursorIndexOfSignedBy)) {
              _tmpSignedBy = null;
            } else {
              _tmpSignedBy = _cursor.getString(_cursorIndexOfSignedBy);
            }
            _item.setSignedBy(_tmpSignedBy);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item.setSignature(_tmpSignature);
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            _item.setDesignation(_tmpDesignation);
            final String _tmpSignedDate;
            if (_cursor.isNull(_cursorIndexOfSignedDate)) {
              _tmpSignedDate = null;
            } else {
              _tmpSignedDate = _cursor.getString(_cursorIndexOfSignedDate);
            }
            _item.setSignedDate(_tmpSignedDate);
            // No isNull check is made here, matching the write side, which never stores a null
            // flag. The column is read straight into the public field.
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            _result.add(_item);
          }
          // The list is returned to the Flowable, which emits it. The cursor is closed regardless.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is finalized. Releasing it after each
      // call() would break later reruns that reuse the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Narrower than the two-argument query because CompanyID must also match. Arguments 1 to 3 bind
  // CompanyID, ParentCompanyID and userId in that order.
  @Override
  public Flowable<List<CompletedSurvey>> getAllCompletedSurvey(final int CompanyID,
      final int ParentCompanyID, final int userId) {
    final String _sql = "SELECT * from completed_survey where CompanyID == ? and ParentCompanyID == ? and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CompanyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ParentCompanyID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Reruns on every change to completed_survey, just as the other Flowable does, and emits a
    // full list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"completed_survey"}, new Callable<List<CompletedSurvey>>() {
      @Override
      public List<CompletedSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyID");
          final int _cursorIndexOfSurveyName = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyName");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSurveyAssignedUserIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyAssignedUserIDs");
          final int _cursorIndexOfSurveyAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyAssignedUsers");
          final int _cursorIndexOfSurveyCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCreatedDate");
          final int _cursorIndexOfSurveyStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStartDate");
          final int _cursorIndexOfSurveyCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCompletedDate");
          final int _cursorIndexOfIsAdhoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdhoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfParentCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSignedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedBy");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Signature");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
          final int _cursorIndexOfSignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedDate");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          // One list slot per matching row. A query with no matches emits an empty list.
          final List<CompletedSurvey> _result = new ArrayList<CompletedSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompletedSurvey _item;
            _item = new CompletedSurvey();
            final Integer _tmpSurveyID;
            if (_cursor.isNull(_cursorIndexOfSurveyID)) {
              _tmpSurveyID = null;
            } else {
              _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            }
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpSurveyName;
            if (_cursor.isNull(_cursorIndexOfSurveyName)) {
              _tmpSurveyName = null;
            } else {
              _tmpSurveyName = _cursor.getString(_cursorIndexOfSurveyName);
            }
            _item.setSurveyName(_tmpSurveyName);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final List<Integer> _tmpSurveyAssignedUserIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSurveyAssignedUserIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSurveyAssignedUserIDs);
            }
            _tmpSurveyAssignedUserIDs = Converters.fromString(_tmp);
            _item.setSurveyAssignedUserIDs(_tmpSurveyAssignedUserIDs);
            final String _tmpSurveyAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfSurveyAssignedUsers)) {
              _tmpSurveyAssignedUsers = null;
            } else {
              _tmpSurveyAssignedUsers = _cursor.getString(_cursorIndexOfSurveyAssignedUsers);
            }
            _item.setSurveyAssignedUsers(_tmpSurveyAssignedUsers);
            final String _tmpSurveyCreatedDate;
            if (_cursor.isNull(_cursorIndexOfSurveyCreatedDate)) {
              _tmpSurveyCreatedDate = null;
            } else {
              _tmpSurveyCreatedDate = _cursor.getString(_cursorIndexOfSurveyCreatedDate);
            }
            _item.setSurveyCreatedDate(_tmpSurveyCreatedDate);
            final String _tmpSurveyStartDate;
            if (_cursor.isNull(_cursorIndexOfSurveyStartDate)) {
              _tmpSurveyStartDate = null;
            } else {
              _tmpSurveyStartDate = _cursor.getString(_cursorIndexOfSurveyStartDate);
            }
            _item.setSurveyStartDate(_tmpSurveyStartDate);
            final String _tmpSurveyCompletedDate;
            if (_cursor.isNull(_cursorIndexOfSurveyCompletedDate)) {
              _tmpSurveyCompletedDate = null;
            } else {
              _tmpSurveyCompletedDate = _cursor.getString(_cursorIndexOfSurveyCompletedDate);
            }
            _item.setSurveyCompletedDate(_tmpSurveyCompletedDate);
            final Boolean _tmpIsAdhoc;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAdhoc)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdhoc);
            }
            if (_tmp_1 == null) {
              _tmpIsAdhoc = null;
            } else {
              _tmpIsAdhoc = _tmp_1 != 0;
            }
            _item.setIsAdhoc(_tmpIsAdhoc);
            final Boolean _tmpIsPublic;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_2 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_2 != 0;
            }
            _item.setIsPublic(_tmpIsPublic);
            final Integer _tmpCompanyID;
            if (_cursor.isNull(_cursorIndexOfCompanyID)) {
              _tmpCompanyID = null;
            } else {
              _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            }
            _item.setCompanyID(_tmpCompanyID);
            final Integer _tmpLocationID;
            if (_cursor.isNull(_cursorIndexOfLocationID)) {
              _tmpLocationID = null;
            } else {
              _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            }
            _item.setLocationID(_tmpLocationID);
            final Integer _tmpSurveyTemplateID;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateID)) {
              _tmpSurveyTemplateID = null;
            } else {
              _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            }
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final Integer _tmpParentCompanyID;
            if (_cursor.isNull(_cursorIndexOfParentCompanyID)) {
              _tmpParentCompanyID = null;
            } else {
              _tmpParentCompanyID = _cursor.getInt(_cursorIndexOfParentCompanyID);
            }
            _item.setParentCompanyID(_tmpParentCompanyID);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpSignedBy;
            if (_cursor.isNull(_cursorIndexOfSignedBy)) {
              _tmpSignedBy = null;
            } else {
              _tmpSignedBy = _cursor.getString(_cursorIndexOfSignedBy);
            }
            _item.setSignedBy(_tmpSignedBy);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item.setSignature(_tmpSignature);
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            _item.setDesignation(_tmpDesignation);
            final String _tmpSignedDate;
            if (_cursor.isNull(_cursorIndexOfSignedDate)) {
              _tmpSignedDate = null;
            } else {
              _tmpSignedDate = _cursor.getString(_cursorIndexOfSignedDate);
            }
            _item.setSignedDate(_tmpSignedDate);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            // Rows are added in cursor order. The SQL has no ORDER BY, so that order is not fixed
            // by this query.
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

  // Runs synchronously on the calling thread, unlike the Flowable reads, and returns a one-time
  // snapshot. It does not react to later changes.
  @Override
  public List<Integer> getAllSavedCompletedSurvey() {
    final String _sql = "SELECT DISTINCT surveyID from completed_survey";
    // Takes zero arguments, so nothing is bound. The pooled statement is released in finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Index 0 is the only selected column. DISTINCT collapses repeated IDs, so surveys sharing
        // one surveyID appear once, and NULL IDs collapse to a single null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN list with one placeholder per element of Ids, compiles it, binds the elements and
  // runs the delete in its own transaction.
  @Override
  public void deleteCompletedSurveysByIds(final List<Integer> Ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from completed_survey where SurveyID in (");
    // A null list still gets one placeholder, which is then bound to NULL. IN (NULL) matches no
    // row, so a null argument deletes nothing.
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL differs with the list size, so it is compiled afresh on each call rather than cached
    // like deleteAll.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Placeholders are filled left to right from index 1. For Ids [4, null, 9] the SQL ends in
      // IN (?,?,?) with 4, NULL and 9 bound; the NULL matches nothing, so only surveys 4 and 9 are
      // removed.
      for (Integer _item : Ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Binding happens before the transaction begins; only the execution sits inside it. If
    // executeUpdateDelete throws, the transaction is ended without being marked successful.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. Converters is used here only through direct static calls, so no
  // converter classes are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
