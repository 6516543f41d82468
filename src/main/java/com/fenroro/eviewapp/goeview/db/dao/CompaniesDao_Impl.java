/*
 * Implements CompaniesDao with Room: writes change the companies table, and reads return Flowable
 * streams that run their SQL again whenever a table they watch changes. Inserts, the full delete
 * and the CompanyID update each run in their own transaction on the shared RoomDatabase, and the
 * two update statements are compiled once and reused through acquire and release. Each read binds
 * its arguments into a pooled RoomSQLiteQuery once, and a Callable maps every cursor row, by
 * column name, into a Companies or CompanyData object. The dashboard read instead counts rows in
 * three other tables for one company, parent company and user.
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

import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompaniesDao_Impl implements CompaniesDao {
  // The database that every statement, transaction and Flowable in this class goes through; the
  // constructor receives it and it is never replaced.
  private final RoomDatabase __db;

  // Binds one Companies object to the INSERT OR REPLACE statement; insert and insertAll both go
  // through it, so a change to the column list only has to be made here.
  private final EntityInsertionAdapter<Companies> __insertionAdapterOfCompanies;

  // Compiled once and shared by every deleteAll call; callers must acquire it before use and
  // release it afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement for setCompanyId with two placeholders: the new CompanyID first, then the
  // LocalCompanyId to match.
  private final SharedSQLiteStatement __preparedStmtOfSetCompanyId;

  public CompaniesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanies = new EntityInsertionAdapter<Companies>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for row_id, so an object whose row_id is still 0 is
        // not stored with the key 0. OR REPLACE removes any row that conflicts with the new one
        // and writes the new row in its place.
        return "INSERT OR REPLACE INTO `companies` (`row_id`,`CompanyID`,`CompanyName`,`Logo`,`UserType`,`ParentCompanyId`,`UserId`,`LocalCompanyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Companies value) {
        // Bind indexes follow the column order in the INSERT text, 1 for row_id through 8 for
        // LocalCompanyId; reordering either one without the other stores values in the wrong
        // columns.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getCompanyID());
        // The two String columns are the only ones that can be null here, so they need bindNull;
        // the int columns are bound directly.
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
        stmt.bindLong(5, value.getUserType());
        // ParentCompanyId, UserId and LocalCompanyId are read as fields rather than through
        // getters.
        stmt.bindLong(6, value.ParentCompanyId);
        stmt.bindLong(7, value.UserId);
        stmt.bindLong(8, value.LocalCompanyId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from companies";
        return _query;
      }
    };
    this.__preparedStmtOfSetCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update companies set CompanyID = ? where LocalCompanyId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Companies companiesEntity) {
    // Checked before the transaction starts, so a call made from inside a suspending transaction
    // fails at once instead of running its SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful comes only after the insert returns; if it throws, endTransaction
      // in the finally block rolls the insert back.
      __insertionAdapterOfCompanies.insert(companiesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Companies> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one row fails none of the rows are
      // committed.
      __insertionAdapterOfCompanies.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the try so that the finally block always has a
    // statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The delete runs in its own transaction, which commits only when executeUpdateDelete
      // returns normally.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the statement even after a failed delete, so later deleteAll
      // calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setCompanyId(final String localid, final int companyid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCompanyId.acquire();
    int _argIndex = 1;
    // Argument 1 is the new CompanyID and argument 2 is the LocalCompanyId to look up, in the
    // order of the placeholders in the UPDATE text.
    _stmt.bindLong(_argIndex, companyid);
    _argIndex = 2;
    // A null localid is bound as SQL NULL; the test LocalCompanyId = NULL is never true in SQL, so
    // such a call changes no rows.
    if (localid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localid);
    }
    // Binding is done before the transaction starts; only the update itself runs inside it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetCompanyId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Companies>> getCompanies(final int uId) {
    // Returns every company row stored for the user id, in no set order.
    final String _sql = "SELECT * from companies where UserId == ?";
    // The pooled query is sized for one argument; it stays bound for the whole life of the
    // Flowable and is run again on each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    // Listing only companies means that insert, insertAll, deleteAll and setCompanyId all make
    // this Flowable query again and emit a new list. The false argument means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"companies"}, new Callable<List<Companies>>() {
      @Override
      public List<Companies> call() throws Exception {
        // The false argument reads the cursor directly instead of copying it first; null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping still works if SELECT * returns them in
          // a different order; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          // The list is presized to the row count; if no rows match, an empty list is emitted,
          // never null.
          final List<Companies> _result = new ArrayList<Companies>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Companies _item;
            _item = new Companies();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            // Only CompanyName and Logo are checked for NULL, so that a NULL reaches the object as
            // a null String.
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize returns the pooled query once the Callable is garbage collected, which is after
      // the Flowable can no longer run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Companies>> getAllParentCompanies(final int uId) {
    // Keeps only companies that are their own parent: a row with CompanyID 4 and ParentCompanyId 4
    // is returned, while one with CompanyID 4 and ParentCompanyId 7 is not.
    final String _sql = "SELECT * from companies where CompanyID == ParentCompanyId and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"companies"}, new Callable<List<Companies>>() {
      @Override
      public List<Companies> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          final List<Companies> _result = new ArrayList<Companies>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Companies _item;
            _item = new Companies();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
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

  @Override
  public Flowable<List<Companies>> getDashboardCompanies(final int uId) {
    // Same filter as getCompanies but sorted by name; SQLite sorts NULL names before all others in
    // ascending order.
    final String _sql = "SELECT * from companies where UserId == ? ORDER BY CompanyName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"companies"}, new Callable<List<Companies>>() {
      @Override
      public List<Companies> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          final List<Companies> _result = new ArrayList<Companies>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Companies _item;
            _item = new Companies();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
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

  @Override
  public Flowable<List<CompanyData>> getCompaniesWithParentCompanyName(final int uId) {
    // Inner join on equal company ids (SQLite column names ignore case), so a company with no
    // parent_companies row of the same id is left out. PC.CompanyName is renamed ParentCompanyName
    // so that it does not clash with C.CompanyName.
    final String _sql = "SELECT PC.CompanyName as ParentCompanyName,C.* FROM companies AS C JOIN parent_companies AS PC ON C.companyId = PC.companyId where UserId = ? ORDER BY C.CompanyName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    // Both joined tables are watched, so a change to parent_companies also makes this list emit
    // again.
    return RxRoom.createFlowable(__db, false, new String[]{"companies","parent_companies"}, new Callable<List<CompanyData>>() {
      @Override
      public List<CompanyData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // row_id is not read here; CompanyData gets the parent name and the company columns
          // only.
          final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          final List<CompanyData> _result = new ArrayList<CompanyData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyData _item;
            _item = new CompanyData();
            final String _tmpParentCompanyName;
            if (_cursor.isNull(_cursorIndexOfParentCompanyName)) {
              _tmpParentCompanyName = null;
            } else {
              _tmpParentCompanyName = _cursor.getString(_cursorIndexOfParentCompanyName);
            }
            _item.setParentCompanyName(_tmpParentCompanyName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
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

  @Override
  public Flowable<List<CompanyData>> getCompaniesWithNotSameParentCompany(final int uId,
      final int companyId) {
    // Same join and sort as getCompaniesWithParentCompanyName, further limited to rows whose
    // C.CompanyID equals the companyId argument; uId is bound first and companyId second.
    final String _sql = "SELECT PC.CompanyName as ParentCompanyName,C.* FROM companies AS C JOIN parent_companies AS PC ON C.companyId = PC.companyId where UserId = ? and C.CompanyID = ? ORDER BY C.CompanyName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    return RxRoom.createFlowable(__db, false, new String[]{"companies","parent_companies"}, new Callable<List<CompanyData>>() {
      @Override
      public List<CompanyData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          final List<CompanyData> _result = new ArrayList<CompanyData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyData _item;
            _item = new CompanyData();
            final String _tmpParentCompanyName;
            if (_cursor.isNull(_cursorIndexOfParentCompanyName)) {
              _tmpParentCompanyName = null;
            } else {
              _tmpParentCompanyName = _cursor.getString(_cursorIndexOfParentCompanyName);
            }
            _item.setParentCompanyName(_tmpParentCompanyName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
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

  @Override
  public Flowable<List<CompanyData>> getParentCompaniesWithParentCompanyName(final int uId) {
    // The join condition asks both that the company be its own parent (C.companyId =
    // C.ParentCompanyId) and that parent_companies hold a row with that same id. The result has no
    // ORDER BY, so its order is not fixed.
    final String _sql = "SELECT  PC.CompanyName as ParentCompanyName ,C.* FROM companies AS C JOIN parent_companies AS PC ON C.companyId = C.ParentCompanyId and PC.CompanyID =C.companyId where UserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"companies","parent_companies"}, new Callable<List<CompanyData>>() {
      @Override
      public List<CompanyData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "UserType");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyId");
          final List<CompanyData> _result = new ArrayList<CompanyData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyData _item;
            _item = new CompanyData();
            final String _tmpParentCompanyName;
            if (_cursor.isNull(_cursorIndexOfParentCompanyName)) {
              _tmpParentCompanyName = null;
            } else {
              _tmpParentCompanyName = _cursor.getString(_cursorIndexOfParentCompanyName);
            }
            _item.setParentCompanyName(_tmpParentCompanyName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final int _tmpUserType;
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalCompanyId;
            _tmpLocalCompanyId = _cursor.getInt(_cursorIndexOfLocalCompanyId);
            _item.LocalCompanyId = _tmpLocalCompanyId;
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

  @Override
  public Flowable<AllCountForDashboard> getAllCountForDashBoard(final int companyId,
      final int parentCompanyId, final int userId) {
    // Three scalar subqueries under a SELECT with no FROM, so the result is exactly one row of
    // three counts. Each subquery filters on the same three columns in the order CompanyID,
    // ParentCompanyId, UserId.
    final String _sql = "select (select count(*) as llCountItemFlag from item_flag_list where CompanyID = ? and ParentCompanyId = ? and UserId = ?) as countItemFlag,(select count(*) as llCountLocation from location_list where CompanyID = ? and ParentCompanyId = ? and UserId = ?) as countLocation,(select count(*) as llCountTemplateList from completed_templates_list where CompanyID = ? and ParentCompanyId = ? and UserId = ?) as countTemplateList";
    // Nine placeholders, three for each subquery. For companyId 5, parentCompanyId 2 and userId 9,
    // the values bound at indexes 1 to 9 are 5, 2, 9, 5, 2, 9, 5, 2, 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, userId);
    // The Flowable watches the three counted tables rather than companies, so the counts are
    // worked out again when any of them changes.
    return RxRoom.createFlowable(__db, false, new String[]{"item_flag_list","location_list","completed_templates_list"}, new Callable<AllCountForDashboard>() {
      @Override
      public AllCountForDashboard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions are used because the SELECT lists countItemFlag, countLocation and
          // countTemplateList in exactly that order; a change to that order must also change these
          // indexes.
          final int _cursorIndexOfCountItemFlag = 0;
          final int _cursorIndexOfCountLocation = 1;
          final int _cursorIndexOfCountTemplateList = 2;
          final AllCountForDashboard _result;
          // moveToFirst moves to the single result row; the counts are read from it as ints.
          if(_cursor.moveToFirst()) {
            _result = new AllCountForDashboard();
            final int _tmpCountItemFlag;
            _tmpCountItemFlag = _cursor.getInt(_cursorIndexOfCountItemFlag);
            _result.setCountItemFlag(_tmpCountItemFlag);
            final int _tmpCountLocation;
            _tmpCountLocation = _cursor.getInt(_cursorIndexOfCountLocation);
            _result.setCountLocation(_tmpCountLocation);
            final int _tmpCountTemplateList;
            _tmpCountTemplateList = _cursor.getInt(_cursorIndexOfCountTemplateList);
            _result.setCountTemplateList(_tmpCountTemplateList);
          } else {
            _result = null;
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

  // Returns an empty list because none of the queries here need type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
