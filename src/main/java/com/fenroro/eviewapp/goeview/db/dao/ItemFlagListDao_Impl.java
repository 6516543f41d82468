/*
 * Stores, lists and removes ItemFlagList entities in the item_flag_list table through Room. The
 * constructor sets up an insertion adapter, which maps ten fields to an INSERT OR REPLACE, and a
 * shared statement that deletes every row. The blocking write methods each run in a transaction
 * that is committed only if no exception is thrown. getAllItem returns a Flowable scoped to one
 * parent company and one user, which reloads whenever item_flag_list changes. StatusX is stored as
 * the integer 1 or 0 and is read back as a boolean.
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

import com.fenroro.eviewapp.goeview.models.ItemFlagList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ItemFlagListDao_Impl implements ItemFlagListDao {
  /**
   * All statements run on this database, and the Flowable's change notifications come from it as
   * well.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemFlagList> __insertionAdapterOfItemFlagList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemFlagListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 10 in bind must keep the column order given in createQuery.
    this.__insertionAdapterOfItemFlagList = new EntityInsertionAdapter<ItemFlagList>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends a row_id of 0 as NULL. On a key conflict, REPLACE removes the existing row
        // before inserting this one.
        return "INSERT OR REPLACE INTO `item_flag_list` (`row_id`,`ItemResponseFlagID`,`ItemResponseName`,`Description`,`StatusX`,`Lat`,`Long`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemFlagList value) {
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemResponseFlagID());
        // Both text columns, name and description, are nullable and are bound as SQL NULL when
        // null.
        if (value.getItemResponseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemResponseName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        // The boolean becomes 1 for true and 0 for false, since it is bound as an integer.
        _tmp = value.isStatusX() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Lat and Long are bound as whole numbers, the same as the id columns.
        stmt.bindLong(6, value.getLat());
        stmt.bindLong(7, value.getLong());
        stmt.bindLong(8, value.CompanyId);
        stmt.bindLong(9, value.ParentCompanyId);
        stmt.bindLong(10, value.UserId);
      }
    };
    // A single compiled delete, borrowed by deleteAll through acquire and returned with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_flag_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemFlagList entity) {
    // Rejects being called from within a suspending transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, the transaction is never marked successful, and endTransaction discards
      // the write.
      __insertionAdapterOfItemFlagList.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemFlagList> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any failing row rolls back all rows written
      // before it.
      __insertionAdapterOfItemFlagList.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // release in the outer finally returns the shared statement whatever happens inside.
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
  public Flowable<List<ItemFlagList>> getAllItem(final int parentCompanyId, final int uId) {
    final String _sql = "SELECT * from item_flag_list where ParentCompanyId == ? and UserId == ?";
    // Two parameters: the parent company at index 1 and the user at index 2. Both are fixed once
    // bound here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    // Produces a list on subscription, and a new one each time a write through this database
    // invalidates item_flag_list.
    return RxRoom.createFlowable(__db, false, new String[] {"item_flag_list"}, new Callable<List<ItemFlagList>>() {
      @Override
      public List<ItemFlagList> call() throws Exception {
        // Each re-run reuses the query bound above, so the company and user filters cannot change
        // for this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name; a column that is absent throws here.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemResponseFlagID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemResponseFlagID");
          final int _cursorIndexOfItemResponseName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemResponseName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfStatusX = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusX");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
          final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "Long");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // Sized to the cursor's row count; no match gives an empty list.
          final List<ItemFlagList> _result = new ArrayList<ItemFlagList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemFlagList _item;
            _item = new ItemFlagList();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpItemResponseFlagID;
            _tmpItemResponseFlagID = _cursor.getInt(_cursorIndexOfItemResponseFlagID);
            _item.setItemResponseFlagID(_tmpItemResponseFlagID);
            final String _tmpItemResponseName;
            // Stored NULLs in the name and description columns come back as null strings.
            if (_cursor.isNull(_cursorIndexOfItemResponseName)) {
              _tmpItemResponseName = null;
            } else {
              _tmpItemResponseName = _cursor.getString(_cursorIndexOfItemResponseName);
            }
            _item.setItemResponseName(_tmpItemResponseName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final boolean _tmpStatusX;
            final int _tmp;
            // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfStatusX);
            _tmpStatusX = _tmp != 0;
            _item.setStatusX(_tmpStatusX);
            final int _tmpLat;
            _tmpLat = _cursor.getInt(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final int _tmpLong;
            _tmpLong = _cursor.getInt(_cursorIndexOfLong);
            _item.setLong(_tmpLong);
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

      // Returns the bound query to Room's pool only once this callable is finalized, so the query
      // survives all re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteFlagListByIds(final List<Integer> flagIds, final int parentCompanyId,
      final int uId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_flag_list where ItemResponseFlagID in (");
    // A null flagIds still gets one placeholder, which is bound to NULL. Because IN (NULL) never
    // matches, no row is removed.
    final int _inputSize = flagIds == null ? 1 : flagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (flagIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : flagIds) {
        // A null entry binds NULL and deletes nothing; the other entries still take effect.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Both trailing indices come from the placeholder count. A null list puts the company at 2 and
    // the user at 3.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, parentCompanyId);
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
   * Empty, because no column of this entity uses a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
