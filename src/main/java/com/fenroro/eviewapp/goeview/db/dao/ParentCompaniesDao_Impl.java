/*
 * Room data access object for the parent_companies table. It writes one ParentCompanyDetails per
 * call with INSERT OR REPLACE, wipes the table, and exposes a Flowable that re-reads the row for a
 * given CompanyID whenever the table changes. The insertion adapter and the delete statement are
 * built once in the constructor and reused. Each write runs inside its own transaction on the
 * shared RoomDatabase.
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

import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParentCompaniesDao_Impl implements ParentCompaniesDao {
  /**
   * Database handle that the adapters below compile their statements against, and on which the
   * Flowable registers its table observer.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once, then binds each entity's fields in the column order given
   * in createQuery.
   */
  private final EntityInsertionAdapter<ParentCompanyDetails> __insertionAdapterOfParentCompanyDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParentCompaniesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentCompanyDetails = new EntityInsertionAdapter<ParentCompanyDetails>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `parent_companies` (`CompanyID`,`ParentCompanyID`,`CompanyName`,`Logo`,`UserType`) VALUES (?,?,?,?,?)";
      }

      // The CompanyID column is filled from the public mCompanyID field, and ParentCompanyID from
      // getCompanyID(). getParentCompanies reads them back the same way, so both sides must change
      // together. A null string is bound as SQL NULL instead of being passed to bindString.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ParentCompanyDetails value) {
        stmt.bindLong(1, value.mCompanyID);
        stmt.bindLong(2, value.getCompanyID());
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserType());
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement at a time, so acquire and release
    // must be paired, as deleteAll does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from parent_companies";
        return _query;
      }
    };
  }

  @Override
  public void insert(ParentCompanyDetails parentCompanyDetails) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParentCompanyDetails.insert(parentCompanyDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
      // Release sits in the outer finally, so the shared statement is returned even when the
      // delete or the transaction fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<ParentCompanyDetails> getParentCompanies(int companyId) {
    final String _sql = "SELECT * from parent_companies where CompanyID == ?";
    // The pooled query is bound once here and kept for the Flowable's lifetime, because the
    // callable re-runs it on every change to parent_companies.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    return RxRoom.createFlowable(__db, false, new String[]{"parent_companies"}, new Callable<ParentCompanyDetails>() {
      @Override
      public ParentCompanyDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyActualID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final ParentCompanyDetails _result;
          // Only the first matching row is mapped, and any further matches are ignored. With no
          // match, the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = new ParentCompanyDetails();
            _result.mCompanyID = _cursor.getInt(_cursorIndexOfCompanyActualID);
            _result.setCompanyID(_cursor.getInt(_cursorIndexOfCompanyID));
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this callable is garbage-collected, because
      // it must stay bound while the Flowable may still re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
