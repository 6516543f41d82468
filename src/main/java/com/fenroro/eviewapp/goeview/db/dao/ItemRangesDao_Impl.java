/*
 * Implements ItemRangesDao on a Room database: writes go through a reusable insert adapter or
 * delete statement inside a transaction, and reads return Flowables that re-run their query
 * whenever a watched table changes. The database given to the constructor is shared by every
 * method, and each write first checks it is not called inside a suspending transaction. Queries
 * bind their parameters once when the Flowable is built, map cursor columns by name into model
 * objects, and hand the pooled query back to Room when the callable is finalized.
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

import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemRangesDao_Impl implements ItemRangesDao {
  private final RoomDatabase __db;

  /**
   * Prepared once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter<ItemRanges> __insertionAdapterOfItemRanges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemRangesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemRanges = new EntityInsertionAdapter<ItemRanges>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a row_id of 0 into NULL, so SQLite sees NULL rather than 0 for an unset
        // row_id; OR REPLACE makes a clash on a unique or primary key constraint overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `item_range` (`row_id`,`ItemRangeID`,`ItemRangeName`,`Description`,`Status`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemRanges value) {
        // Placeholder positions 1 to 8 follow the column list in the query above, so a column
        // added there needs a matching bind at the same index here.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemRangeID());
        // String fields are checked because bindString is not given null; a missing name or
        // description is stored as SQL NULL.
        if (value.getItemRangeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemRangeName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.CompanyId);
        stmt.bindLong(7, value.ParentCompanyId);
        stmt.bindLong(8, value.UserId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_range";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemRanges itemRangesValue) {
    // If the adapter throws, endTransaction runs without setTransactionSuccessful and the insert
    // is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemRanges.insert(itemRangesValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemRanges> itemRangesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway leaves none of it
      // stored.
      __insertionAdapterOfItemRanges.insert(itemRangesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns to the pool even when the delete or commit throws.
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
  public Flowable<List<ItemRanges>> getAllItem(final int mParentCompanyId) {
    // Unlike getAllItemwithCount, this orders rows by ItemRangeID ascending.
    final String _sql = "select * from  item_range where ParentCompanyId == ? ORDER BY ItemRangeID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mParentCompanyId);
    // The Flowable watches only item_range; each change to that table runs call again and emits a
    // fresh list, and no matching rows give an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"item_range"}, new Callable<List<ItemRanges>>() {
      @Override
      public List<ItemRanges> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run; a column missing from the result
          // throws instead of reading the wrong field.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final List<ItemRanges> _result = new ArrayList<ItemRanges>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemRanges _item;
            _item = new com.fenroro.eviewapp.goeview.models.ItemRanges();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRowId);
            final int _tmpItemRangeID;
            _tmpItemRangeID = _cursor.getInt(_cursorIndexOfItemRangeID);
            _item.setItemRangeID(_tmpItemRangeID);
            final String _tmpItemRangeName;
            if (_cursor.isNull(_cursorIndexOfItemRangeName)) {
              _tmpItemRangeName = null;
            } else {
              _tmpItemRangeName = _cursor.getString(_cursorIndexOfItemRangeName);
            }
            _item.setItemRangeName(_tmpItemRangeName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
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
        // Returns the pooled query only when the callable is garbage collected, because every
        // re-run of call reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TempItemRanges>> getAllItemwithCount(final int mParentCompanyId) {
    // The correlated subquery counts range_option rows whose mItemRangeID equals each range's
    // ItemRangeID: a range with three options yields count 3, one with none yields 0. There is no
    // ORDER BY, so row order is left to SQLite.
    final String _sql = "select *, (select count(*) as llCount from  range_option where range_option.mItemRangeID = item_range.ItemRangeID ) as count from item_range where ParentCompanyId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mParentCompanyId);
    // Both tables are watched, so adding or removing an option also re-emits the counted list.
    return RxRoom.createFlowable(__db, false, new String[]{"range_option","item_range"}, new Callable<List<TempItemRanges>>() {
      @Override
      public List<TempItemRanges> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only four columns are read into TempItemRanges; the other select * columns are
          // ignored.
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<TempItemRanges> _result = new ArrayList<TempItemRanges>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempItemRanges _item;
            _item = new com.fenroro.eviewapp.goeview.models.TempItemRanges();
            final int _tmpItemRangeID;
            _tmpItemRangeID = _cursor.getInt(_cursorIndexOfItemRangeID);
            _item.setItemRangeID(_tmpItemRangeID);
            final String _tmpItemRangeName;
            if (_cursor.isNull(_cursorIndexOfItemRangeName)) {
              _tmpItemRangeName = null;
            } else {
              _tmpItemRangeName = _cursor.getString(_cursorIndexOfItemRangeName);
            }
            _item.setItemRangeName(_tmpItemRangeName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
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
  public void deleteItemRangeByIds(final List<Integer> ids, final int mParentCompanyId) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id. For ids [4, 7] and parent company 2 the SQL ends IN
    // (?,?) and ParentCompanyId == ?, binding 4, 7 and 2 at positions 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM item_range where ItemRangeID IN (");
    // A null list still gets one placeholder, bound to NULL below, and since NULL compares equal
    // to nothing in IN, no row is deleted. An empty list gives IN (), which SQLite accepts and
    // matches no row.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // A null element binds NULL and so matches no row, but still takes up its position.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Recomputed from the input size rather than the loop counter, so the company id lands after
    // the id placeholders even in the null-list case.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, mParentCompanyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every mapped column is an int or String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
