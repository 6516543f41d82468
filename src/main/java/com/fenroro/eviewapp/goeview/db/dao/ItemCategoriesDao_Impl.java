/*
 * Reads and writes ItemCategories entities in the item_categories table through Room. The
 * constructor prepares an insertion adapter, which turns an entity into INSERT OR REPLACE
 * parameters, and a shared statement that clears the table. insert, insertAll, deleteAll and
 * deleteItemCategoriesByIds block the calling thread, and each wraps its work in a transaction
 * that rolls back on an exception. getAllItem hands back a Flowable that re-queries one parent
 * company's rows every time item_categories is invalidated.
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

import com.fenroro.eviewapp.goeview.models.ItemCategories;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ItemCategoriesDao_Impl implements ItemCategoriesDao {
  /**
   * The single database all work in this class goes through; the Flowable listens to it for table
   * changes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemCategories> __insertionAdapterOfItemCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ItemCategoriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The parameter positions in bind follow the column order written in createQuery, from row_id
    // at 1 to UserId at 8.
    this.__insertionAdapterOfItemCategories = new EntityInsertionAdapter<ItemCategories>(__db) {
      @Override
      protected String createQuery() {
        // An entity with row_id 0 is written with NULL in that column, because of nullif. Any
        // other id that hits an existing key replaces that row.
        return "INSERT OR REPLACE INTO `item_categories` (`row_id`,`ItemCategoryID`,`ItemCategoryName`,`SortOrder`,`Status`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemCategories value) {
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemCategoryID());
        // A null category name is bound as SQL NULL, because bindString rejects null.
        if (value.getItemCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemCategoryName());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.CompanyId);
        stmt.bindLong(7, value.ParentCompanyId);
        stmt.bindLong(8, value.UserId);
      }
    };
    // One compiled delete statement, reused by each deleteAll call between acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_categories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemCategories entity) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception skips setTransactionSuccessful, so the finally block's endTransaction rolls
      // the insert back.
      __insertionAdapterOfItemCategories.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemCategories> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in the same transaction, so a failure partway through leaves none
      // of the list stored.
      __insertionAdapterOfItemCategories.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement borrowed here goes back through release in the outer finally, even when the
    // delete throws.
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
  public Flowable<List<ItemCategories>> getAllItem(final int parentCompanyId) {
    // The result is filtered to one parent company and sorted by SortOrder, lowest first.
    final String _sql = "SELECT * from item_categories where ParentCompanyId == ? ORDER BY SortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Emits the list when subscribed, then again after each write through this database that
    // touches item_categories.
    return RxRoom.createFlowable(__db, false, new String[] {"item_categories"}, new Callable<List<ItemCategories>>() {
      @Override
      public List<ItemCategories> call() throws Exception {
        // Every run re-reads through the one query bound above, so parentCompanyId stays fixed for
        // the Flowable's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column name makes getColumnIndexOrThrow throw instead of returning -1.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryID");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // Starts with room for every row; an empty table or filter yields an empty list.
          final List<ItemCategories> _result = new ArrayList<ItemCategories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemCategories _item;
            _item = new ItemCategories();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpItemCategoryID;
            _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
            _item.setItemCategoryID(_tmpItemCategoryID);
            final String _tmpItemCategoryName;
            // Keeps a stored NULL name as null rather than reading it as a string.
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItemCategoryName = null;
            } else {
              _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            _item.setItemCategoryName(_tmpItemCategoryName);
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

      // The bound query is returned to Room's pool only when this callable is finalized, so that
      // it outlives every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItemCategoriesByIds(final List<Integer> Ids, final int parentCompanyId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_categories where ItemCategoryID in (");
    // A null Ids still yields one placeholder, which is bound to NULL below. Because IN (NULL)
    // never matches, the call deletes nothing.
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
        // A null id binds NULL, which matches no row; the remaining ids are still deleted.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is taken from the placeholder count, not from the loop counter. A null list
    // therefore puts the company at 1 + 1 = 2.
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
   * An empty list, because no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
