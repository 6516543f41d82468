/*
 * Stores RangeOption rows in the range_option table and reads them back as a live stream. Writes
 * run synchronously, each in its own transaction. getSelectedRange binds its arguments once and
 * gives RxRoom a callable that runs the query again whenever range_option changes, mapping each
 * cursor row back into a RangeOption. The bulk delete builds its SQL on every call because the
 * number of placeholders depends on the id list.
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

import com.fenroro.eviewapp.goeview.models.RangeOption;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RangeOptionDao_Impl implements RangeOptionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RangeOption> insertionAdapterOfRangeOption;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public RangeOptionDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfRangeOption = new EntityInsertionAdapter<RangeOption>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a row_id of 0 into NULL, so an object whose row_id is still 0 is
        // stored with NULL in that column rather than 0; any other row_id is written as given and,
        // under INSERT OR REPLACE, overwrites a row it clashes with on a unique key.
        return "INSERT OR REPLACE INTO `range_option` (`row_id`,`mItemRangeID`,`ItemRangeOptionID`,`ItemRangeOptionName`,`Description`,`Sort`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RangeOption value) {
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.mItemRangeID);
        stmt.bindLong(3, value.getItemRangeOptionID());
        // The null check picks bindNull for a null name or description, so the column receives SQL
        // NULL instead of a string.
        if (value.getItemRangeOptionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemRangeOptionName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getSort());
        stmt.bindLong(7, value.CompanyId);
        stmt.bindLong(8, value.ParentCompanyId);
        stmt.bindLong(9, value.UserId);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from range_option";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RangeOption m) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfRangeOption.insert(m);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RangeOption> entitieList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfRangeOption.insert(entitieList);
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
  public Flowable<List<RangeOption>> getSelectedRange(final String itemRangeId,
      final int parentCompanyId) {
    final String _sql = "SELECT * from range_option where mItemRangeID = ? and ParentCompanyId == ? ORDER BY Sort ASC";
    // The pooled query has room for two arguments and is bound here only once; every later run of
    // the callable reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemRangeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemRangeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Only changes to range_option trigger a new emission, and the false flag runs the query
    // outside a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"range_option"}, new Callable<List<RangeOption>>() {
      @Override
      public List<RangeOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by column name on every run and throw if a column is missing, so
          // the mapping below does not rely on the column order that SELECT * returns.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfMItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemRangeID");
          final int _cursorIndexOfItemRangeOptionID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeOptionID");
          final int _cursorIndexOfItemRangeOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeOptionName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // The list is sized by the row count; rows arrive sorted by Sort ascending, and a query
          // with no matches yields an empty list, not null.
          final List<RangeOption> _result = new ArrayList<RangeOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RangeOption _item;
            _item = new RangeOption();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            _item.mItemRangeID = _cursor.getInt(_cursorIndexOfMItemRangeID);
            final int _tmpItemRangeOptionID;
            _tmpItemRangeOptionID = _cursor.getInt(_cursorIndexOfItemRangeOptionID);
            _item.setItemRangeOptionID(_tmpItemRangeOptionID);
            final String _tmpItemRangeOptionName;
            // Text columns are checked with isNull so that SQL NULL reaches the object as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfItemRangeOptionName)) {
              _tmpItemRangeOptionName = null;
            } else {
              _tmpItemRangeOptionName = _cursor.getString(_cursorIndexOfItemRangeOptionName);
            }
            _item.setItemRangeOptionName(_tmpItemRangeOptionName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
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

      // The pooled query is released only when this callable is garbage-collected, because the
      // Flowable may run the query again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItemRangeOptionsByIds(final List<Integer> ids, final int parentCompanyId) {
    this.db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from range_option where ItemRangeOptionID in (");
    // A null list still gets one placeholder, bound to NULL below, so the SQL stays valid and
    // matches no option id. Example: ids [4, 7] with parentCompanyId 2 give "in (?,?) and
    // ParentCompanyId == ?" with 4, 7 and 2 bound at positions 1, 2 and 3.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call rather than shared, since its SQL text changes
    // with the size of the list.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : ids) {
        // A null element binds NULL, which no IN comparison matches, so it deletes nothing but
        // still takes up its position.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The parent company argument always goes at position size + 1, after every list placeholder,
    // whatever the loop above bound.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, parentCompanyId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
