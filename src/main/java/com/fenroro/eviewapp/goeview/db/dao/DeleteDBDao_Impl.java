/*
 * Implements DeleteDBDao's thirteen table wipes, each running a DELETE with no WHERE clause
 * through a prepared statement that is set up once in the constructor and reused on each call.
 * Each single-table method calls assertNotSuspendingTransaction and then opens its own
 * transaction. deleteDb opens an outer transaction and calls the abstract class's deleteDb, which
 * calls all thirteen in turn, so their transactions nest inside it. A nested transaction on
 * Android commits only when the outermost one ends successfully, so an exception in any delete
 * rolls back the earlier deletes of that deleteDb call. Each statement is acquired before use and
 * released afterwards, even on failure.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DeleteDBDao_Impl extends DeleteDBDao {
  /**
   * Database that supplies the transactions and compiles the statements.
   */
  private final RoomDatabase __db;

  /**
   * There is one shared statement per table, and each is used only by the method of the same name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemAreas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteitemCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemRange;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlagList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemSets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRangeOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserList;

  /**
   * Only the SQL text is supplied here; acquire compiles each statement and reuses it when the
   * delete methods run.
   */
  public DeleteDBDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // all_items is emptied completely here, while DeleteTrans removes only one item's rows from
    // the same table.
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from all_items";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompanies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from companies";
        return _query;
      }
    };
    // item_area is set up third here but deleteDb empties it last; the order of statements in this
    // constructor does not affect the order of deletes.
    this.__preparedStmtOfDeleteItemAreas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_area";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteitemCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_range";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFlagList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_flag_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_image";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_sets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocationList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from location_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRangeOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from range_option";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSurveys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from surveys";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_list";
        return _query;
      }
    };
  }

  @Override
  public void deleteDb() {
    __db.beginTransaction();
    try {
      // Runs the thirteen deletes in the order listed in DeleteDBDao; if one throws,
      // setTransactionSuccessful is skipped and the deletes already run are undone.
      super.deleteDb();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAllItems() {
    // Checked before beginTransaction, as in every single-table delete below.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    try {
      // When called from deleteDb, this transaction nests in the outer one; when called alone, it
      // commits as soon as endTransaction runs.
      __db.beginTransaction();
      try {
        // Removes every row; the returned count of deleted rows is discarded, so an already empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement goes back for reuse even if the transaction
      // step throws.
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  void deleteCompanies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanies.acquire();
    try {
      __db.beginTransaction();
      try {
        // Same pattern as deleteAllItems; companies is the second table deleteDb empties.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCompanies.release(_stmt);
    }
  }

  @Override
  void deleteItemAreas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemAreas.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs last when reached through deleteDb, after user_list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemAreas.release(_stmt);
    }
  }

  @Override
  void deleteitemCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteitemCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteitemCategories.release(_stmt);
    }
  }

  @Override
  void deleteItemList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemList.release(_stmt);
    }
  }

  @Override
  void deleteItemRange() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemRange.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemRange.release(_stmt);
    }
  }

  @Override
  void deleteFlagList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlagList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFlagList.release(_stmt);
    }
  }

  @Override
  void deleteItemImage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemImage.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemImage.release(_stmt);
    }
  }

  @Override
  void deleteItemSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemSets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItemSets.release(_stmt);
    }
  }

  @Override
  void deleteLocationList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocationList.release(_stmt);
    }
  }

  @Override
  void deleteRangeOption() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRangeOption.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRangeOption.release(_stmt);
    }
  }

  @Override
  void deleteSurveys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveys.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSurveys.release(_stmt);
    }
  }

  @Override
  void deleteUserList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserList.acquire();
    try {
      __db.beginTransaction();
      try {
        // Emptied twelfth in deleteDb, just before item_area.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserList.release(_stmt);
    }
  }

  /**
   * Empty because these deletes bind no arguments and read no columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
