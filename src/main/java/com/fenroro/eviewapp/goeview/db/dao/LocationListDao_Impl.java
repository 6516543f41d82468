/*
 * Stores and reads location rows in the location_list table of a Room database. The constructor
 * prepares an insert-or-replace adapter and a shared delete-all statement, and each write method
 * runs them inside its own transaction. The three read methods bind their arguments once. Each
 * then returns an RxJava Flowable whose callable reruns the SELECT and maps every cursor row into
 * a LocationList whenever Room reports a change to location_list. updateLocationSatus builds its
 * SQL on each call, because the number of IN placeholders depends on the size of the list.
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

import com.fenroro.eviewapp.goeview.models.LocationList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the single database passed to the constructor. The insertion adapter
 * and the delete statement are built once and reused by all later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationListDao_Impl implements LocationListDao {
  // Database that owns the connection, the transactions and the change tracking used by every
  // method and by the returned Flowables.
  private final RoomDatabase db;

  // Holds the insert SQL and binds one LocationList into it per row; both insert and insertAll use
  // it.
  private final EntityInsertionAdapter<LocationList> __insertionAdapterOfLocationList;

  // Shared statement for deleteAll; it must be acquired and released around each use so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationListDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLocationList = new EntityInsertionAdapter<LocationList>(__db) {
      @Override
      protected String createQuery() {
        // The first value goes through nullif(?, 0), so a row_id of 0 is stored as NULL and SQLite
        // picks the key, while a row_id of 5 is stored as 5. Under INSERT OR REPLACE, a row that
        // collides with an existing one on a unique column replaces it instead of failing.
        return "INSERT OR REPLACE INTO `location_list` (`row_id`,`LocationID`,`LocationName`,`CompanyID`,`ParentCompanyId`,`UserId`,`LocalLocationId`,`Address`,`FloorMap`,`FloorMapCoOrdinates`,`ActiveStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationList value) {
        // Parameter positions 1 to 11 must follow the column order written in the INSERT text
        // above; reordering either side stores values in the wrong columns.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getLocationID());
        // Strings get an explicit bindNull when the getter returns null, because bindString does
        // not accept null; the integer values are always bound as numbers.
        if (value.getLocationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationName());
        }
        stmt.bindLong(4, value.getCompanyID());
        // ParentCompanyId, UserId and LocalLocationId are read as public fields rather than
        // through getters.
        stmt.bindLong(5, value.ParentCompanyId);
        stmt.bindLong(6, value.UserId);
        stmt.bindLong(7, value.LocalLocationId);
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getFloorMap() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFloorMap());
        }
        if (value.getFloorMapCoOrdinates() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFloorMapCoOrdinates());
        }
        stmt.bindLong(11, value.getActiveStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every location row for every user.
        final String _query = "delete from location_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocationList entitieList) {
    // Room rejects this blocking call if it is made inside a suspending transaction, and it checks
    // this before any transaction is opened here.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns, so an exception leaves
    // endTransaction to roll the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfLocationList.insert(entitieList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<LocationList> entitieList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows of the list go into one transaction, so a failure on any element rolls back the
      // whole batch rather than leaving some rows written.
      __insertionAdapterOfLocationList.insert(entitieList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<LocationList>> getAllItem(final int uId) {
    // Returns only the given user's rows with ActiveStatus 1, so rows set to 0 by
    // updateLocationSatus drop out of later emissions.
    final String _sql = "SELECT * from location_list where UserId == ? and ActiveStatus == 1";
    // The query is acquired and bound once, outside the callable, because the Flowable reruns this
    // same bound statement after every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    // Room reruns the callable each time location_list is invalidated, so subscribers get a fresh
    // full list after any insert, update or delete on that table. The false argument means the
    // read is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"location_list"}, new Callable<List<LocationList>>() {
      @Override
      public List<LocationList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfFloorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMap");
          final int _cursorIndexOfFloorMapCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMapCoOrdinates");
          final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveStatus");
          // The list is sized to the cursor's row count; an empty result gives an empty list,
          // never null.
          final List<LocationList> _result = new ArrayList<LocationList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationList _item;
            // Each row becomes a new LocationList. String columns are checked with isNull so that
            // SQL NULL becomes Java null instead of being read with getString.
            _item = new LocationList();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            _item.setLocationName(_tmpLocationName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            // Fields without setters are assigned directly.
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalLocationId;
            _tmpLocalLocationId = _cursor.getInt(_cursorIndexOfLocalLocationId);
            _item.LocalLocationId = _tmpLocalLocationId;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpFloorMap;
            if (_cursor.isNull(_cursorIndexOfFloorMap)) {
              _tmpFloorMap = null;
            } else {
              _tmpFloorMap = _cursor.getString(_cursorIndexOfFloorMap);
            }
            _item.setFloorMap(_tmpFloorMap);
            final String _tmpFloorMapCoOrdinates;
            if (_cursor.isNull(_cursorIndexOfFloorMapCoOrdinates)) {
              _tmpFloorMapCoOrdinates = null;
            } else {
              _tmpFloorMapCoOrdinates = _cursor.getString(_cursorIndexOfFloorMapCoOrdinates);
            }
            _item.setFloorMapCoOrdinates(_tmpFloorMapCoOrdinates);
            final int _tmpActiveStatus;
            _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
            _item.setActiveStatus(_tmpActiveStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every run, whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, not after call,
      // because the Flowable may call it again after each table change. Releasing it earlier would
      // hand the bound statement back to the pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<LocationList>> getCompanyLocation(final int comapnyId, final int uId) {
    // Uses the same row mapping as getAllItem, narrowed to one company. comapnyId binds to
    // position 1 and uId to position 2, following the order of the WHERE clause.
    final String _sql = "SELECT * from location_list where CompanyId == ? and UserId == ? and ActiveStatus == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comapnyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(db, false, new String[]{"location_list"}, new Callable<List<LocationList>>() {
      @Override
      public List<LocationList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfFloorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMap");
          final int _cursorIndexOfFloorMapCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMapCoOrdinates");
          final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveStatus");
          final List<LocationList> _result = new ArrayList<LocationList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationList _item;
            _item = new LocationList();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            _item.setLocationName(_tmpLocationName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            final int _tmpLocalLocationId;
            _tmpLocalLocationId = _cursor.getInt(_cursorIndexOfLocalLocationId);
            _item.LocalLocationId = _tmpLocalLocationId;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpFloorMap;
            if (_cursor.isNull(_cursorIndexOfFloorMap)) {
              _tmpFloorMap = null;
            } else {
              _tmpFloorMap = _cursor.getString(_cursorIndexOfFloorMap);
            }
            _item.setFloorMap(_tmpFloorMap);
            final String _tmpFloorMapCoOrdinates;
            if (_cursor.isNull(_cursorIndexOfFloorMapCoOrdinates)) {
              _tmpFloorMapCoOrdinates = null;
            } else {
              _tmpFloorMapCoOrdinates = _cursor.getString(_cursorIndexOfFloorMapCoOrdinates);
            }
            _item.setFloorMapCoOrdinates(_tmpFloorMapCoOrdinates);
            final int _tmpActiveStatus;
            _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
            _item.setActiveStatus(_tmpActiveStatus);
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
  public Flowable<LocationList> getLocation(final int locationId, final int uId, final int parentCompanyId) {
    // Arguments bind in WHERE order: locationId at 1, uId at 2 and parentCompanyId at 3.
    final String _sql = "SELECT * from location_list where LocationID == ? and UserId == ? and ActiveStatus == 1 and ParentCompanyId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentCompanyId);
    return RxRoom.createFlowable(db, false, new String[]{"location_list"}, new Callable<LocationList>() {
      @Override
      public LocationList call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationName");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLocalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfFloorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMap");
          final int _cursorIndexOfFloorMapCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMapCoOrdinates");
          final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveStatus");
          final LocationList _result;
          // Only the first matching row is mapped and any further matches are ignored. When
          // nothing matches, the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = new LocationList();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRow_id(_tmpRow_id);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _result.setLocationID(_tmpLocationID);
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            _result.setLocationName(_tmpLocationName);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _result.setCompanyID(_tmpCompanyID);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _result.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.UserId = _tmpUserId;
            final int _tmpLocalLocationId;
            _tmpLocalLocationId = _cursor.getInt(_cursorIndexOfLocalLocationId);
            _result.LocalLocationId = _tmpLocalLocationId;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpFloorMap;
            if (_cursor.isNull(_cursorIndexOfFloorMap)) {
              _tmpFloorMap = null;
            } else {
              _tmpFloorMap = _cursor.getString(_cursorIndexOfFloorMap);
            }
            _result.setFloorMap(_tmpFloorMap);
            final String _tmpFloorMapCoOrdinates;
            if (_cursor.isNull(_cursorIndexOfFloorMapCoOrdinates)) {
              _tmpFloorMapCoOrdinates = null;
            } else {
              _tmpFloorMapCoOrdinates = _cursor.getString(_cursorIndexOfFloorMapCoOrdinates);
            }
            _result.setFloorMapCoOrdinates(_tmpFloorMapCoOrdinates);
            final int _tmpActiveStatus;
            _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
            _result.setActiveStatus(_tmpActiveStatus);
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

  // Marks the listed locations of one user inactive by setting ActiveStatus to 0. This hides them
  // from all three read methods, since each filters on ActiveStatus 1, while the rows stay in the
  // table.
  @Override
  public void updateLocationSatus(List<Integer> Ids, int uId) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update location_list set ActiveStatus = 0 where LocationID in (");
    // A null list still gets one placeholder, which is bound to NULL below; LocationID IN (NULL)
    // matches no row, so nothing is updated.
    final int _inputSize = (Ids == null) ? 1 : Ids.size();
    // Writes comma-separated question marks, so three ids give "in (?,?,?)" and the user
    // placeholder lands at position 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than shared, because the SQL text changes with
    // the size of the list.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        // A null element is bound as NULL and matches no LocationID, but it still takes its
        // position so that later ids stay aligned.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The position is recomputed from _inputSize instead of taken from the loop, because the
    // null-list branch binds position 1 without advancing _argIndex. With a null list, uId goes to
    // position 2; with ids [4, 8], it goes to position 3.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, uId);
    // The update writes location_list, so any open Flowables from the read methods rerun and emit
    // once it commits.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns an empty list: no type converters are involved, because every column maps to an int or
  // a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
