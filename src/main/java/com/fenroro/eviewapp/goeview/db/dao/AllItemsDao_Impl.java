/*
 * Stores and reads AllItems rows in the all_items SQLite table through Room, mapping all 23
 * columns to and from AllItems objects. The five writes (single insert, bulk insert, delete all,
 * delete one, delete by id list) each run on the calling thread inside their own transaction. The
 * four reads return RxJava Flowables that Room runs again whenever all_items changes. Every read,
 * and the id-list delete, is limited to one ParentCompanyId, and the methods that take an id list
 * build their SQL per call with one placeholder per id. All methods share the RoomDatabase given
 * to the constructor; the insert adapter and the two reusable delete statements are built once
 * there.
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

import com.fenroro.eviewapp.goeview.models.AllItems;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AllItemsDao on top of one RoomDatabase. Write methods block and must not be called
 * from a suspending transaction. Read methods only describe a query, which runs when the returned
 * Flowable is subscribed and again each time all_items changes.
 */
public final class AllItemsDao_Impl implements AllItemsDao {
  /**
   * Database that owns the connection and transactions and notifies observers of table changes;
   * every method here goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Turns an AllItems into one INSERT OR REPLACE row; built once and reused by insert and
   * insertAll.
   */
  private final EntityInsertionAdapter<AllItems> __insertionAdapterOfAllItems;

  /**
   * Reusable compiled statement that empties all_items. A SharedSQLiteStatement hands out one
   * statement at a time, so each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement that deletes by ItemID; its single placeholder is rebound on every
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * Builds the insert adapter and both delete statements up front against the given database, so
   * later calls only bind values and execute.
   */
  public AllItemsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose SQL and bind order must agree: placeholder n in createQuery is filled by bind
    // index n, so a column added to one must be added to the other at the same position.
    this.__insertionAdapterOfAllItems = new EntityInsertionAdapter<AllItems>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a row_id of 0 into NULL and passes any other value through, so an object
        // with row_id 0 is inserted without an explicit row_id while one with row_id 7 keeps 7. OR
        // REPLACE makes a row that clashes with an existing key overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `all_items` (`row_id`,`ItemID`,`ItemTypeID`,`ItemType`,`ItemAreaID`,`ItemAreaName`,`ItemCategoryID`,`ItemCategoryName`,`ItemRangeID`,`ItemRangeName`,`DataTypeID`,`DataType`,`mItemSetId`,`ItemSetName`,`ItemText`,`ItemInstructions`,`MinimumPhotos`,`MaximumPhotos`,`itemSync`,`Status`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 23 placeholders in column order for one entity. Integer getters are bound with
      // bindLong; every String field is checked and bound as SQL NULL when null, so null text
      // reaches the table as NULL, not as the string "null".
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AllItems value) {
        // Index 1 feeds nullif(?, 0), so a value of 0 here becomes NULL in the table.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getItemID());
        stmt.bindLong(3, value.getItemTypeID());
        // Text columns follow this same null-or-string pattern at indices 4, 6, 8, 10, 12, 14, 15
        // and 16.
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        stmt.bindLong(5, value.getItemAreaID());
        if (value.getItemAreaName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemAreaName());
        }
        stmt.bindLong(7, value.getItemCategoryID());
        if (value.getItemCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemCategoryName());
        }
        stmt.bindLong(9, value.getItemRangeID());
        if (value.getItemRangeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemRangeName());
        }
        stmt.bindLong(11, value.getDataTypeID());
        if (value.getDataType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDataType());
        }
        // The getter is getItemSetID but the column it fills is mItemSetId, the thirteenth
        // placeholder.
        stmt.bindLong(13, value.getItemSetID());
        if (value.getItemSetName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemSetName());
        }
        if (value.getItemText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItemText());
        }
        if (value.getItemInstructions() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getItemInstructions());
        }
        stmt.bindLong(17, value.getMinimumPhotos());
        stmt.bindLong(18, value.getMaximumPhotos());
        stmt.bindLong(19, value.getItemSync());
        stmt.bindLong(20, value.getStatus());
        // These three values are read from public fields, not getters, and fill the last three
        // placeholders, 21 to 23.
        stmt.bindLong(21, value.CompanyId);
        stmt.bindLong(22, value.ParentCompanyId);
        stmt.bindLong(23, value.UserId);
      }
    };
    // Unfiltered delete: removes every row, whatever its ParentCompanyId.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from all_items";
        return _query;
      }
    };
    // Delete of every row with one ItemID, across all companies, since the WHERE clause does not
    // test ParentCompanyId.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from all_items where ItemID == ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row in a transaction of its own; it commits only if the adapter
   * returns without throwing.
   */
  @Override
  public void insert(final AllItems entity) {
    // Room check that throws when called from inside a suspending transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllItems.insert(entity);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every entity in one transaction, so the list is all-or-nothing: if the
   * fifth of ten entities fails, the first four are rolled back too.
   */
  @Override
  public void insertAll(final List<AllItems> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its one compiled statement once per element, rebinding each time, in list
      // order; a later element with the same key replaces an earlier one.
      __insertionAdapterOfAllItems.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction using the shared statement. Its structure matches
   * deleteItem: acquire, execute inside the transaction, release in the outer finally.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even if the transaction
    // fails, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but the count is not passed back
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release is kept outside the transaction's finally so the statement goes back even when
      // beginTransaction itself throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes rows whose ItemID equals itemID, in any company. No error occurs when no row matches.
   */
  @Override
  public void deleteItem(final int itemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // Binds before the transaction opens; the shared statement keeps the value only until it is
    // released and rebound by the next call.
    _stmt.bindLong(_argIndex, itemID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  /**
   * Emits the full list of rows for one ParentCompanyId, and emits it again whenever all_items is
   * written. An empty table gives an empty list, not an error.
   */
  @Override
  public Flowable<List<AllItems>> getAllItem(final int parentCompanyId) {
    final String _sql = "SELECT * from all_items where ParentCompanyId == ?";
    // Takes a pooled query object sized for one argument. It is held by the callable below for the
    // Flowable's whole life and only returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the company id once; every re-run of the query reuses this binding.
    _statement.bindLong(_argIndex, parentCompanyId);
    // false means the query is not run in a transaction. The table array names what Room watches,
    // so any write to all_items (including the inserts and deletes above) re-runs call() and emits
    // a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"all_items"}, new Callable<List<AllItems>>() {
      @Override
      public List<AllItems> call() throws Exception {
        // Runs the bound query without a cancellation signal; the cursor must be closed, which the
        // finally below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the SELECT * column order does not matter,
          // but a missing column makes getColumnIndexOrThrow throw and fails this emission.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeID");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType");
          final int _cursorIndexOfItemAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaID");
          final int _cursorIndexOfItemAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaName");
          final int _cursorIndexOfItemCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryID");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryName");
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDataTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DataTypeID");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DataType");
          // The column is named mItemSetId while the setter is setItemSetID; the name lookup is
          // what ties them together.
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemSetId");
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // Sized from the row count so the list does not grow while the cursor is read.
          final List<AllItems> _result = new ArrayList<AllItems>(_cursor.getCount());
          // One AllItems per row, in the order SQLite returns them; no ORDER BY is given, so that
          // order is not fixed by this query.
          while(_cursor.moveToNext()) {
            final AllItems _item;
            _item = new AllItems();
            final int _tmpRow_id;
            // Integer columns are read with getInt with no null check, unlike the text columns
            // below.
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item.setItemID(_tmpItemID);
            final int _tmpItemTypeID;
            _tmpItemTypeID = _cursor.getInt(_cursorIndexOfItemTypeID);
            _item.setItemTypeID(_tmpItemTypeID);
            final String _tmpItemType;
            // Text columns are checked with isNull first so a NULL cell becomes a Java null, not
            // whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _item.setItemType(_tmpItemType);
            final int _tmpItemAreaID;
            _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
            _item.setItemAreaID(_tmpItemAreaID);
            final String _tmpItemAreaName;
            if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
              _tmpItemAreaName = null;
            } else {
              _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
            }
            _item.setItemAreaName(_tmpItemAreaName);
            final int _tmpItemCategoryID;
            _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
            _item.setItemCategoryID(_tmpItemCategoryID);
            final String _tmpItemCategoryName;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItemCategoryName = null;
            } else {
              _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            _item.setItemCategoryName(_tmpItemCategoryName);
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
            final int _tmpDataTypeID;
            _tmpDataTypeID = _cursor.getInt(_cursorIndexOfDataTypeID);
            _item.setDataTypeID(_tmpDataTypeID);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item.setDataType(_tmpDataType);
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
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            _item.setItemText(_tmpItemText);
            final String _tmpItemInstructions;
            if (_cursor.isNull(_cursorIndexOfItemInstructions)) {
              _tmpItemInstructions = null;
            } else {
              _tmpItemInstructions = _cursor.getString(_cursorIndexOfItemInstructions);
            }
            _item.setItemInstructions(_tmpItemInstructions);
            final int _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getInt(_cursorIndexOfMinimumPhotos);
            _item.setMinimumPhotos(_tmpMinimumPhotos);
            final int _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getInt(_cursorIndexOfMaximumPhotos);
            _item.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item.setItemSync(_tmpItemSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            // These three are assigned to public fields directly, matching how bind reads them.
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // Gives the pooled query back when the callable is garbage collected, which happens only
      // after the Flowable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits rows of one company whose ItemID is in itemIDs, refreshing on any all_items write. The
   * SQL text depends on the list size, so it is built on each call.
   */
  @Override
  public Flowable<List<AllItems>> getSelectedItem(final List<Integer> itemIDs,
      final int parentCompanyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from all_items where ItemID in (");
    // A null list still gets one placeholder, later bound to NULL; since ItemID IN (NULL) is never
    // true, a null list matches no rows.
    final int _inputSize = itemIDs == null ? 1 : itemIDs.size();
    // Adds _inputSize comma-separated question marks; for itemIDs [3, 5, 9] the text becomes
    // "select * from all_items where ItemID in (?,?,?) and ParentCompanyId == ?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for the company: 3 ids give 4 arguments, with the company at index
    // 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (itemIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids fill indices 1 through _inputSize in list order; a null element is bound as NULL and
      // so matches nothing, while a duplicate id only adds a repeated value to the IN list.
      for (Integer _item : itemIDs) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Resets the index explicitly rather than trusting the loop counter, which the null-list
    // branch never advances; either way the company lands just after the last id slot.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Same observation setup as getAllItem: the id list and company are fixed at call time, and
    // only table changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"all_items"}, new Callable<List<AllItems>>() {
      @Override
      public List<AllItems> call() throws Exception {
        // The row mapping below is the same as in getAllItem; a change to the AllItems columns has
        // to be made in all four read methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeID");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType");
          final int _cursorIndexOfItemAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaID");
          final int _cursorIndexOfItemAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaName");
          final int _cursorIndexOfItemCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryID");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryName");
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDataTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DataTypeID");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DataType");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemSetId");
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // Capacity comes from the cursor's row count, which can be less than the number of ids
          // when some ids have no row or belong to another company.
          final List<AllItems> _result = new ArrayList<AllItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AllItems _item_1;
            _item_1 = new AllItems();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item_1.setRow_id(_tmpRow_id);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item_1.setItemID(_tmpItemID);
            final int _tmpItemTypeID;
            _tmpItemTypeID = _cursor.getInt(_cursorIndexOfItemTypeID);
            _item_1.setItemTypeID(_tmpItemTypeID);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _item_1.setItemType(_tmpItemType);
            final int _tmpItemAreaID;
            _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
            _item_1.setItemAreaID(_tmpItemAreaID);
            final String _tmpItemAreaName;
            if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
              _tmpItemAreaName = null;
            } else {
              _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
            }
            _item_1.setItemAreaName(_tmpItemAreaName);
            final int _tmpItemCategoryID;
            _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
            _item_1.setItemCategoryID(_tmpItemCategoryID);
            final String _tmpItemCategoryName;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItemCategoryName = null;
            } else {
              _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            _item_1.setItemCategoryName(_tmpItemCategoryName);
            final int _tmpItemRangeID;
            _tmpItemRangeID = _cursor.getInt(_cursorIndexOfItemRangeID);
            _item_1.setItemRangeID(_tmpItemRangeID);
            final String _tmpItemRangeName;
            if (_cursor.isNull(_cursorIndexOfItemRangeName)) {
              _tmpItemRangeName = null;
            } else {
              _tmpItemRangeName = _cursor.getString(_cursorIndexOfItemRangeName);
            }
            _item_1.setItemRangeName(_tmpItemRangeName);
            final int _tmpDataTypeID;
            _tmpDataTypeID = _cursor.getInt(_cursorIndexOfDataTypeID);
            _item_1.setDataTypeID(_tmpDataTypeID);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item_1.setDataType(_tmpDataType);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item_1.setItemSetID(_tmpItemSetID);
            final String _tmpItemSetName;
            if (_cursor.isNull(_cursorIndexOfItemSetName)) {
              _tmpItemSetName = null;
            } else {
              _tmpItemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            }
            _item_1.setItemSetName(_tmpItemSetName);
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            _item_1.setItemText(_tmpItemText);
            final String _tmpItemInstructions;
            if (_cursor.isNull(_cursorIndexOfItemInstructions)) {
              _tmpItemInstructions = null;
            } else {
              _tmpItemInstructions = _cursor.getString(_cursorIndexOfItemInstructions);
            }
            _item_1.setItemInstructions(_tmpItemInstructions);
            final int _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getInt(_cursorIndexOfMinimumPhotos);
            _item_1.setMinimumPhotos(_tmpMinimumPhotos);
            final int _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getInt(_cursorIndexOfMaximumPhotos);
            _item_1.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item_1.setItemSync(_tmpItemSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            _item_1.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item_1.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item_1.UserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item_1);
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

  /**
   * Emits one company's rows filtered on up to three text columns. Each filter is switched on only
   * when its flag is exactly 1; for any other flag value that column is not tested and its string
   * argument is ignored.
   */
  @Override
  public Flowable<List<AllItems>> getFilteredAllItems(final int isRange, final int isArea,
      final int isType, final String range, final String area, final String type,
      final int parentCompanyId) {
    // Each filter has the form ((flag = 1 and column = value) or flag != 1). With isRange=1,
    // range="A", isArea=0, isType=1, type="X", only rows with ItemRangeName 'A' and ItemType 'X'
    // pass, whatever their area. A flag of 1 with a null value compares the column to NULL, which
    // is never true, so no rows pass.
    final String _sql = "SELECT * from all_items where ((? = 1 and ItemRangeName = ?) or ? != 1) and ((? = 1 and ItemAreaName = ?) or ?!= 1) and ((?= 1 and ItemType= ?) or ?!= 1) and ParentCompanyId == ?";
    // Ten arguments: three per filter (flag, value, flag again) plus the company id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Each flag is bound twice, at the first and third slot of its filter, because the SQL uses
    // separate placeholders for the = 1 and != 1 tests; the two bindings must carry the same value
    // or the filter logic breaks.
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 2;
    // A null string is bound as SQL NULL; that only matters when the matching flag is 1.
    if (range == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, range);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 4;
    // Area filter uses indices 4 to 6, in the same flag, value, flag order as the range filter.
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 5;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 7;
    // Type filter uses indices 7 to 9 and compares the ItemType column.
    _statement.bindLong(_argIndex, isType);
    _argIndex = 8;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, isType);
    _argIndex = 10;
    // The company id is the last placeholder, at index 10.
    _statement.bindLong(_argIndex, parentCompanyId);
    // Flowable emits a fresh filtered list whenever all_items is written, with the same flags and
    // strings bound at call time.
    return RxRoom.createFlowable(__db, false, new String[]{"all_items"}, new Callable<List<AllItems>>() {
      @Override
      public List<AllItems> call() throws Exception {
        // The row mapping matches the other reads; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeID");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType");
          final int _cursorIndexOfItemAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaID");
          final int _cursorIndexOfItemAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaName");
          final int _cursorIndexOfItemCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryID");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryName");
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDataTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DataTypeID");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DataType");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemSetId");
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final List<AllItems> _result = new ArrayList<AllItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AllItems _item;
            _item = new AllItems();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item.setItemID(_tmpItemID);
            final int _tmpItemTypeID;
            _tmpItemTypeID = _cursor.getInt(_cursorIndexOfItemTypeID);
            _item.setItemTypeID(_tmpItemTypeID);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _item.setItemType(_tmpItemType);
            final int _tmpItemAreaID;
            _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
            _item.setItemAreaID(_tmpItemAreaID);
            final String _tmpItemAreaName;
            if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
              _tmpItemAreaName = null;
            } else {
              _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
            }
            _item.setItemAreaName(_tmpItemAreaName);
            final int _tmpItemCategoryID;
            _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
            _item.setItemCategoryID(_tmpItemCategoryID);
            final String _tmpItemCategoryName;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItemCategoryName = null;
            } else {
              _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            _item.setItemCategoryName(_tmpItemCategoryName);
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
            final int _tmpDataTypeID;
            _tmpDataTypeID = _cursor.getInt(_cursorIndexOfDataTypeID);
            _item.setDataTypeID(_tmpDataTypeID);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item.setDataType(_tmpDataType);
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
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            _item.setItemText(_tmpItemText);
            final String _tmpItemInstructions;
            if (_cursor.isNull(_cursorIndexOfItemInstructions)) {
              _tmpItemInstructions = null;
            } else {
              _tmpItemInstructions = _cursor.getString(_cursorIndexOfItemInstructions);
            }
            _item.setItemInstructions(_tmpItemInstructions);
            final int _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getInt(_cursorIndexOfMinimumPhotos);
            _item.setMinimumPhotos(_tmpMinimumPhotos);
            final int _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getInt(_cursorIndexOfMaximumPhotos);
            _item.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item.setItemSync(_tmpItemSync);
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
        _statement.release();
      }
    });
  }

  /**
   * Combines the three-flag filter of getFilteredAllItems with the ItemID list of getSelectedItem,
   * still limited to one company. Because the id count varies, the SQL is assembled per call.
   */
  @Override
  public Flowable<List<AllItems>> getFilteredAllItemsSelected(final int isRange, final int isArea,
      final int isType, final String range, final String area, final String type,
      final List<Integer> itemIDs, final int parentCompanyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The text written out piece by piece here is the same filter clause as the fixed query in
    // getFilteredAllItems: placeholders 1 to 9 are range, area and type, each as flag, value,
    // flag.
    _stringBuilder.append("SELECT * from all_items where ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and ItemRangeName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and ItemAreaName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append("!= 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append("= 1 and ItemType= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    // The id list comes after the nine filter placeholders, so its first id is bound at index 10.
    _stringBuilder.append("!= 1) and ItemID in (");
    // As in getSelectedItem, a null list gets a single NULL placeholder and then matches no rows.
    final int _inputSize = itemIDs == null ? 1 : itemIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Nine filter slots, the ids, and one company slot: with 2 ids the ids take indices 10 and 11,
    // the company takes 12, and the argument count is 12.
    final int _argCount = 10 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Filter binding is the same as in getFilteredAllItems: each flag at two slots, each
    // possibly-null string between them.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 2;
    if (range == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, range);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 5;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isType);
    _argIndex = 8;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, isType);
    // Ids start at 10; the loop advances the index only for a non-null list.
    _argIndex = 10;
    if (itemIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : itemIDs) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Set directly so the company always lands after the id slots, even when the null-list branch
    // skipped the loop.
    _argIndex = 10 + _inputSize;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Observes all_items like the other reads; the filters and id list are fixed for the life of
    // this Flowable.
    return RxRoom.createFlowable(__db, false, new String[]{"all_items"}, new Callable<List<AllItems>>() {
      @Override
      public List<AllItems> call() throws Exception {
        // Same column-by-name mapping as the other three reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemTypeID");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemType");
          final int _cursorIndexOfItemAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaID");
          final int _cursorIndexOfItemAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemAreaName");
          final int _cursorIndexOfItemCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryID");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemCategoryName");
          final int _cursorIndexOfItemRangeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeID");
          final int _cursorIndexOfItemRangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemRangeName");
          final int _cursorIndexOfDataTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "DataTypeID");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DataType");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemSetId");
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final List<AllItems> _result = new ArrayList<AllItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AllItems _item_1;
            _item_1 = new AllItems();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item_1.setRow_id(_tmpRow_id);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item_1.setItemID(_tmpItemID);
            final int _tmpItemTypeID;
            _tmpItemTypeID = _cursor.getInt(_cursorIndexOfItemTypeID);
            _item_1.setItemTypeID(_tmpItemTypeID);
            final String _tmpItemType;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItemType = null;
            } else {
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            }
            _item_1.setItemType(_tmpItemType);
            final int _tmpItemAreaID;
            _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
            _item_1.setItemAreaID(_tmpItemAreaID);
            final String _tmpItemAreaName;
            if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
              _tmpItemAreaName = null;
            } else {
              _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
            }
            _item_1.setItemAreaName(_tmpItemAreaName);
            final int _tmpItemCategoryID;
            _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
            _item_1.setItemCategoryID(_tmpItemCategoryID);
            final String _tmpItemCategoryName;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItemCategoryName = null;
            } else {
              _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            _item_1.setItemCategoryName(_tmpItemCategoryName);
            final int _tmpItemRangeID;
            _tmpItemRangeID = _cursor.getInt(_cursorIndexOfItemRangeID);
            _item_1.setItemRangeID(_tmpItemRangeID);
            final String _tmpItemRangeName;
            if (_cursor.isNull(_cursorIndexOfItemRangeName)) {
              _tmpItemRangeName = null;
            } else {
              _tmpItemRangeName = _cursor.getString(_cursorIndexOfItemRangeName);
            }
            _item_1.setItemRangeName(_tmpItemRangeName);
            final int _tmpDataTypeID;
            _tmpDataTypeID = _cursor.getInt(_cursorIndexOfDataTypeID);
            _item_1.setDataTypeID(_tmpDataTypeID);
            final String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }
            _item_1.setDataType(_tmpDataType);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item_1.setItemSetID(_tmpItemSetID);
            final String _tmpItemSetName;
            if (_cursor.isNull(_cursorIndexOfItemSetName)) {
              _tmpItemSetName = null;
            } else {
              _tmpItemSetName = _cursor.getString(_cursorIndexOfItemSetName);
            }
            _item_1.setItemSetName(_tmpItemSetName);
            final String _tmpItemText;
            if (_cursor.isNull(_cursorIndexOfItemText)) {
              _tmpItemText = null;
            } else {
              _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
            }
            _item_1.setItemText(_tmpItemText);
            final String _tmpItemInstructions;
            if (_cursor.isNull(_cursorIndexOfItemInstructions)) {
              _tmpItemInstructions = null;
            } else {
              _tmpItemInstructions = _cursor.getString(_cursorIndexOfItemInstructions);
            }
            _item_1.setItemInstructions(_tmpItemInstructions);
            final int _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getInt(_cursorIndexOfMinimumPhotos);
            _item_1.setMinimumPhotos(_tmpMinimumPhotos);
            final int _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getInt(_cursorIndexOfMaximumPhotos);
            _item_1.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item_1.setItemSync(_tmpItemSync);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            _item_1.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item_1.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item_1.UserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item_1);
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

  /**
   * Deletes one company's rows whose ItemID is in Ids, in one transaction. Rows with a listed id
   * but a different ParentCompanyId are left in place.
   */
  @Override
  public void deleteItemsByIds(final List<Integer> Ids, final int parentCompanyId) {
    // Checked before any SQL is built, so a misuse fails without compiling a statement.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from all_items where ItemID in (");
    // A null list still produces one placeholder bound to NULL, which deletes nothing; otherwise
    // there is one placeholder per id, so 4 ids give "in (?,?,?,?)".
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, not shared like the other deletes, because the number of
    // placeholders changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Ids take indices 1 through _inputSize in list order, and null elements are bound as NULL.
      for (Integer _item : Ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The company id always goes right after the id slots: for 4 ids it is index 5.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, parentCompanyId);
    // All matching rows are removed in one transaction, so the delete either fully commits or
    // fully rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room asks each DAO for the type converters it depends on; this one needs none, since every
   * column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
