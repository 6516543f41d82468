/*
 * Implements ItemSetsDao on a Room database, mapping item_sets rows, including the AllItems text
 * column, to ItemSets objects. Inserts run in a transaction through an INSERT OR REPLACE adapter,
 * deleteAll reuses one shared statement, and the id-list delete builds its SQL per call. The read
 * filters by parent company and user and returns a Flowable that re-queries whenever item_sets
 * changes.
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

import com.fenroro.eviewapp.goeview.models.ItemSets;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemSetsDao_Impl implements ItemSetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemSets> __insertionAdapterOfItemSets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemSetsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSets = new EntityInsertionAdapter<ItemSets>(__db) {
      @Override
      protected String createQuery() {
        // A row_id of 0 is sent as NULL through nullif, and OR REPLACE overwrites a row that
        // clashes on a unique or primary key constraint instead of aborting.
        return "INSERT OR REPLACE INTO `item_sets` (`row_id`,`ItemSetID`,`ItemSetName`,`Description`,`AllItems`,`Status`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemSets value) {
        // Binds follow the nine columns in the query's order; the stored column AllItems is fed
        // from getAllItemIds.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemSetID());
        // Nullable strings go through bindNull because bindString is not passed null.
        if (value.getItemSetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemSetName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAllItemIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAllItemIds());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.CompanyId);
        stmt.bindLong(8, value.ParentCompanyId);
        stmt.bindLong(9, value.UserId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_sets";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemSets itemSetsValue) {
    // Commits only if the adapter returns normally; an exception skips setTransactionSuccessful,
    // so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemSets.insert(itemSetsValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemSets> itemSetsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list, so either every element is written or, on an exception,
      // none is.
      __insertionAdapterOfItemSets.insert(itemSetsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, which returns the
    // statement even if the delete fails.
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
  public Flowable<List<ItemSets>> getAllItem(final int mParentCompanyId, final int uId) {
    // Both conditions must hold, and with no ORDER BY the row order is whatever SQLite returns.
    final String _sql = "SELECT * from item_sets where ParentCompanyId == ? and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mParentCompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    // Only item_sets is watched, so any change to it re-runs call and pushes a new list to
    // subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"item_sets"}, new Callable<List<ItemSets>>() {
      @Override
      public List<ItemSets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetID");
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          // The AllItems column is read into the allItemIds field, mirroring the insert binding.
          final int _cursorIndexOfAllItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "AllItems");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final List<ItemSets> _result = new ArrayList<ItemSets>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemSets _item;
            _item = new com.fenroro.eviewapp.goeview.models.ItemSets();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRowId);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item.setItemSetID(_tmpItemSetID);
            final String _tmpItemSetName;
            if (_cursor.isNull(_cursorIndexOfItemSetName)) {
              _tmpItemSetName = null;
            } else {
              _tmpItemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            }
            _item.setItemSetName(_tmpItemSetName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAllItemIds;
            if (_cursor.isNull(_cursorIndexOfAllItemIds)) {
              _tmpAllItemIds = null;
            } else {
              _tmpAllItemIds = _cursor.getString(_cursorIndexOfAllItemIds);
            }
            _item.setAllItemIds(_tmpAllItemIds);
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
        // Released only when the callable is finalized, because each re-query reuses the bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItemSetByIds(final List<Integer> ids, final int mParentCompanyId,
      final int uId) {
    __db.assertNotSuspendingTransaction();
    // Example: ids [3, 9], parent company 10 and user 7 give IN (?,?) and ParentCompanyId == ? and
    // UserId == ?, binding 3, 9, 10 and 7 at positions 1 to 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM item_sets where ItemSetID IN (");
    // A null list becomes a single NULL placeholder, which matches no row, and an empty list gives
    // IN (), which SQLite treats as false; either way nothing is deleted.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // Null ids bind NULL and delete nothing, but each still takes a position.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The two trailing arguments are placed from the input size, not the loop counter, so they
    // follow the id placeholders in all cases.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, mParentCompanyId);
    _argIndex = 2 + _inputSize;
    _stmt.bindLong(_argIndex, uId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every mapped column is an int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
