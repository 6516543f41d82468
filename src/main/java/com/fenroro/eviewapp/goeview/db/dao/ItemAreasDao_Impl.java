/*
 * Persists ItemAreas entities in the SQLite table item_area through Room, and reads or deletes
 * them there. The constructor builds two reusable objects: an insertion adapter that maps entity
 * fields to INSERT OR REPLACE parameters, and a shared statement that empties the table. The
 * insert and delete methods run on the caller's thread, each inside its own transaction.
 * getAllItem instead returns a Flowable that re-runs its query for one parent company whenever
 * item_area changes.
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

import com.fenroro.eviewapp.goeview.models.ItemAreas;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ItemAreasDao_Impl implements ItemAreasDao {
  /**
   * Every statement and transaction here runs on this database, and its invalidation events
   * re-trigger the getAllItem Flowable.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemAreas> __insertionAdapterOfItemAreas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemAreasDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind order must match the column list in createQuery, so parameter 1 is row_id and
    // parameter 8 is UserId.
    this.__insertionAdapterOfItemAreas = new EntityInsertionAdapter<ItemAreas>(__db) {
      @Override
      protected String createQuery() {
        // nullif makes a row_id of 0 reach the table as NULL instead of 0. On a key conflict,
        // REPLACE deletes the old row and writes this one.
        return "INSERT OR REPLACE INTO `item_area` (`row_id`,`ItemAreaID`,`ItemAreaName`,`SortOrder`,`Status`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemAreas value) {
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemAreaID());
        // ItemAreaName is the only column bound as nullable; a null name is written as SQL NULL,
        // since bindString does not take null.
        if (value.getItemAreaName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemAreaName());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.CompanyId);
        stmt.bindLong(7, value.ParentCompanyId);
        stmt.bindLong(8, value.UserId);
      }
    };
    // Compiled once and shared between calls; deleteAll must acquire it and give it back through
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_area";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemAreas entity) {
    // Room refuses this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemAreas.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemAreas> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of the list is kept.
      __insertionAdapterOfItemAreas.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the shared statement even when the delete or the transaction
    // throws.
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
  public Flowable<List<ItemAreas>> getAllItem(final int parentCompanyId) {
    // The parameter is bound once here, and every re-run of the Flowable reuses this same bound
    // query.
    final String _sql = "SELECT * from item_area where ParentCompanyId == ? ORDER BY SortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCompanyId);
    // call runs on subscription and again each time a write through this database invalidates
    // item_area, and each run emits a new list.
    return RxRoom.createFlowable(__db, false, new String[] {"item_area"}, new Callable<List<ItemAreas>>() {
      @Override
      public List<ItemAreas> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run; a missing column throws rather than reading
          // the wrong position.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaID");
          final int _cursorIndexOfItemAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // The list is presized to the row count; no matching rows gives an empty list, not null.
          final List<ItemAreas> _result = new ArrayList<ItemAreas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemAreas _item;
            _item = new ItemAreas();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpItemAreaID;
            _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
            _item.setItemAreaID(_tmpItemAreaID);
            final String _tmpItemAreaName;
            // A NULL name comes back as null, mirroring how bind writes it.
            if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
              _tmpItemAreaName = null;
            } else {
              _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
            }
            _item.setItemAreaName(_tmpItemAreaName);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.CompanyId = _tmpCompanyId;
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.UserId = _tmpUserId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is finalized, because the query must
      // stay bound for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItemAreaByIds(final List<Integer> Ids, final int parentCompanyId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_area where ItemAreaID in (");
    // A null list still gets one placeholder, which is bound to NULL; IN (NULL) is never true, so
    // nothing is deleted.
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        // A null element binds NULL and matches no row, while the other ids still apply.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is derived from the placeholder count, so the company lands after the IN list in
    // every case; a null list gives 1 + 1 = 2.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, parentCompanyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every column is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
