/*
 * Keeps surveys in a local SQLite database through Room and hands them to the rest of the app as
 * blocking writes and live Flowable reads. Writes go through one INSERT OR REPLACE adapter, a set
 * of shared single-statement updates, and delete statements built per call. The updates swap local
 * ids for assigned ids and set sync flags across surveys, item_list, all_items, item_image,
 * companies and location_list. Each write commits or rolls back in its own transaction. Most reads
 * map rows into TempSurvey objects with an itemCount counted from item_list, and RxRoom runs them
 * again whenever a table they name changes. Queries built from lists expand their IN clause to one
 * placeholder per element on each call, so the SQL text and argument numbering change with the
 * list length.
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

import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each abstract DAO method is overridden here with concrete SQL. An instance owns its insert
 * adapter and statement holders, and all of them are bound to the RoomDatabase given to the
 * constructor, so one instance serves exactly one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDao_Impl extends SurveyDao {
  // The database every statement and query runs against. It also supplies the transactions used by
  // each write and the invalidation tracking that the Flowable queries listen to.
  private final RoomDatabase __db;
  // Writes one Survey per row with INSERT OR REPLACE. An incoming row that clashes with an
  // existing row on a key or unique constraint replaces that row instead of making the insert
  // fail.
  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;
  // Each SharedSQLiteStatement holds one fixed SQL string. acquire hands out a compiled statement
  // that is reused while no other caller holds it, and release gives it back, so every method
  // below pairs them with a finally block. If a caller never releases it, later callers get a
  // freshly compiled copy each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Each statement field is used by exactly one method, except __preparedStmtOfSetErrorMessage,
  // which both error-message methods share.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemList;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllItem;
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemImage;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSurvey;
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompany;
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;
  private final SharedSQLiteStatement __preparedStmtOfSyncAllItem;
  private final SharedSQLiteStatement __preparedStmtOfSyncItemList;
  private final SharedSQLiteStatement __preparedStmtOfSyncSurvey;
  private final SharedSQLiteStatement __preparedStmtOfSetErrorMessage;

  // Creates the adapter and all shared statements but compiles none of them here; each
  // SharedSQLiteStatement compiles its SQL on its first acquire, so building this object does not
  // touch the database file.
  public SurveyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // insert and insertAll both go through this single adapter, so the column order and the
    // binding order below serve both single and bulk writes.
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the 31 placeholders are matched by position: bind must fill index n
        // with the value for the nth column named here. Adding, removing or reordering a column
        // means changing both places together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `surveys` (`SurveyID`,`LocalSurveyID`,`SurveyTemplateID`,`SurveyTemplateName`,`SurveyStatus`,`SurveyStatusID`,`Location`,`LocationID`,`FloorMap`,`FloorMapCoOrdinates`,`StartDate`,`CompletedDate`,`AssignedUsers`,`CompanyName`,`mLatitude`,`mLongitude`,`LocalLocationID`,`LocalCompanyID`,`CompanyID`,`IsAdHoc`,`IsPublic`,`surveySync`,`ParentCompanyId`,`UserId`,`SignedBy`,`Signature`,`Designation`,`SignedDate`,`SignatureRequired`,`ErrorMessage`,`IsFlaggedSurvey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 31 parameters from a Survey. Nullable String fields are bound as SQL NULL when
      // absent, because Android's bindString rejects a null value with an exception. Primitive
      // fields are bound directly, with no null case to handle.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Survey value) {
        // SurveyID is an int widened to long for bindLong, so every int value round-trips without
        // loss; the readers below use getInt to narrow it back.
        stmt.bindLong(1, value.getSurveyID());
        // LocalSurveyID is the string key that updateSurvey later matches on, so a survey saved
        // with a null here cannot be found by updateSurvey.
        if (value.getLocalSurveyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalSurveyID());
        }
        stmt.bindLong(3, value.getSurveyTemplateID());
        if (value.getSurveyTemplateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurveyTemplateName());
        }
        if (value.getSurveyStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurveyStatus());
        }
        // SurveyStatusID is stored as a plain integer; the list queries below filter on its raw
        // values, such as 3 and 4, so any change to how statuses are numbered affects which
        // surveys they return.
        stmt.bindLong(6, value.getSurveyStatusID());
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        stmt.bindLong(8, value.getLocationID());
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
        if (value.getStartDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompletedDate());
        }
        if (value.getAssignedUsers() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssignedUsers());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyName());
        }
        // Latitude and longitude are stored as REAL through bindDouble. Survey exposes them as
        // getLatitude/getLongitude, while the TempSurvey readers below fill the same mLatitude and
        // mLongitude columns through setMLatitude and setMLongitude.
        stmt.bindDouble(15, value.getLatitude());
        stmt.bindDouble(16, value.getLongitude());
        if (value.getLocalLocationID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalLocationID());
        }
        if (value.getLocalCompanyID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalCompanyID());
        }
        // CompanyID is the numeric company key that getAllSurveyData, getDashboardSurvey and
        // getCompletedSurvey filter on through the CompanyId column name, which SQLite matches
        // without regard to case.
        stmt.bindLong(19, value.getCompanyID());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any non-zero value back into true, so a stored 2 would also read as true.
        _tmp = value.isIsAdHoc() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIsPublic() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // surveySync is written with whatever value the Survey holds, so an insert can reset a
        // survey that syncSurvey had already marked as 1.
        stmt.bindLong(22, value.getSurveySync());
        // ParentCompanyId and UserId are read straight from public fields rather than getters.
        // Nearly every query here filters on these two columns, so a survey saved with wrong
        // values in them drops out of those results.
        stmt.bindLong(23, value.ParentCompanyId);
        stmt.bindLong(24, value.UserId);
        if (value.getSignedBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSignedBy());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSignature());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDesignation());
        }
        if (value.getSignedDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSignedDate());
        }
        final int _tmp_2;
        // SignatureRequired uses the same 1/0 encoding as the other flags and is decoded with != 0
        // when read back.
        _tmp_2 = value.isSignatureRequired() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        if (value.getErrorMessage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getErrorMessage());
        }
        final int _tmp_3;
        // IsFlaggedSurvey is also a public field. Index 31 is the last parameter and matches the
        // last column in the INSERT list above.
        _tmp_3 = value.IsFlaggedSurvey ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
      }
    };
    // Removes every row from surveys and nothing else; this SQL names no other table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from surveys";
      }
    };
    // Writes five assigned values onto the item_list row whose LocalSurveyAssignedItemID equals
    // parameter 6. The SET values take indices 1 to 5 in the order listed.
    this.__preparedStmtOfUpdateItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update item_list set mSurveyId =?,ItemID =?,SurveyAssignedItemID =?,CompanyId =?,SortOrder =? where LocalSurveyAssignedItemID=?";
      }
    };
    // Renames an item in all_items: rows whose ItemID equals the second parameter take the first
    // parameter as their new ItemID.
    this.__preparedStmtOfUpdateAllItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update all_items set ItemID = ? where ItemID = ?";
      }
    };
    // Points item_image rows at a new assignment id and item id. SQLite evaluates the WHERE clause
    // on each row's old mSurveyAssignItemId, so changing that same column in the SET list does not
    // stop the row from matching.
    this.__preparedStmtOfUpdateItemImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update item_image set mItemID = ?,mSurveyAssignItemId = ? where mSurveyAssignItemId = ?";
      }
    };
    // Writes SurveyID, CompanyID and LocationID onto the survey row found by its LocalSurveyID
    // string.
    this.__preparedStmtOfUpdateSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update surveys set SurveyID = ?,CompanyID =?,LocationID =? where LocalSurveyID = ?";
      }
    };
    // Sets CompanyID on the companies row keyed by LocalCompanyId; the trailing space in the SQL
    // has no effect.
    this.__preparedStmtOfUpdateCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update companies set CompanyID = ? where LocalCompanyId = ? ";
      }
    };
    // Sets LocationID, CompanyID and Address on the location_list row keyed by LocalLocationId.
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update location_list set LocationID = ?, CompanyID = ?,Address =? where LocalLocationId = ?";
      }
    };
    // Marks all_items rows as synced by setting itemSync to 1. No statement in this class writes
    // itemSync any other way.
    this.__preparedStmtOfSyncAllItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update all_items set itemSync = 1 where ItemID = ?";
      }
    };
    // Sets isSync to 1 on item_list rows with the given SurveyAssignedItemID. The dashboard
    // queries treat isSync = 0 as a reason to list a survey, so this removes that reason.
    this.__preparedStmtOfSyncItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update item_list set isSync= 1 where SurveyAssignedItemID=?";
      }
    };
    // Sets surveySync to 1 for one SurveyID. The dashboard queries compare that column with their
    // isSynced argument.
    this.__preparedStmtOfSyncSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update surveys set surveySync = 1 where SurveyID = ?";
      }
    };
    // Stores an error message on a survey, limited to one user's row. Binding NULL as the message
    // clears any stored text.
    this.__preparedStmtOfSetErrorMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update surveys set ErrorMessage = ? where SurveyID = ? and UserId == ?";
      }
    };
  }

  // Writes one survey in its own transaction. assertNotSuspendingTransaction throws if the caller
  // is inside a suspending Room transaction, where this blocking call is not allowed to run.
  @Override
  public void insert(final Survey surveyDetails) {
    __db.assertNotSuspendingTransaction();
    // The write sits between beginTransaction and an endTransaction in finally. If the insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Binds the survey through the adapter's bind above and executes the insert; the row id the
      // insert produces is discarded here.
      __insertionAdapterOfSurvey.insert(surveyDetails);
      // Marking the transaction successful before endTransaction is what makes the insert commit;
      // without this call every insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every survey is written or none is, if
  // any single insert throws. An empty list opens and commits an empty transaction.
  @Override
  public void insertAll(final List<Survey> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each element in turn on one compiled statement; a clash on
      // a later element replaces the earlier row, following the OR REPLACE rule.
      __insertionAdapterOfSurvey.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body inside one transaction, so every write it makes commits together, and
  // a throw from any of them rolls back the ones before it. Unlike the single-statement methods,
  // this method does not call assertNotSuspendingTransaction first.
  @Override
  public void updateAllIds(final int surveyid, final String localSurveyId, final int itemId,
      final String localItemId, final int surveyAssignItemId, final int sortOrder,
      final String localSurveyAssignItemId, final int companyId, final String localCompanyId,
      final int locationId, final String localLocationId, final String address) {
    // beginTransaction comes before the try, so if it throws, endTransaction is never called for a
    // transaction that was not opened.
    __db.beginTransaction();
    try {
      // All twelve arguments are passed through unchanged; the transaction is the only thing this
      // override adds.
      super.updateAllIds(surveyid, localSurveyId, itemId, localItemId, surveyAssignItemId, sortOrder, localSurveyAssignItemId, companyId, localCompanyId, locationId, localLocationId, address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's three-id sync logic the same way updateAllIds does, so all of its
  // writes succeed or fail as one unit.
  @Override
  public void syncAllIds(final int surveyid, final int itemId, final int surveyAssignItemId) {
    __db.beginTransaction();
    try {
      // Any exception from the superclass skips setTransactionSuccessful, and the finally below
      // then rolls back every write it made.
      super.syncAllIds(surveyid, itemId, surveyAssignItemId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Package-private, unlike the other operations. Statement handling follows the usual order:
  // acquire outside the try, transaction inside it, and release in the outer finally.
  @Override
  void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction, so the outer finally returns it even when beginTransaction
    // or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows; that count is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing last lets the next caller reuse the compiled statement instead of compiling a
      // new copy.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Example: updateItemList(10, 20, 30, 40, 2, "k") sets mSurveyId 10, ItemID 20,
  // SurveyAssignedItemID 30, CompanyId 40 and SortOrder 2 on the item_list row whose
  // LocalSurveyAssignedItemID is "k".
  @Override
  public void updateItemList(final int surveyId, final int itemId, final int surveyAssignItemId,
      final int companyId, final int sortOrder, final String localsurveyAssigneItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemList.acquire();
    _stmt.bindLong(1, surveyId);
    _stmt.bindLong(2, itemId);
    _stmt.bindLong(3, surveyAssignItemId);
    _stmt.bindLong(4, companyId);
    _stmt.bindLong(5, sortOrder);
    // A null local id binds NULL, and because NULL equals nothing in SQL, the update then matches
    // no row and changes nothing.
    if (localsurveyAssigneItemId == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, localsurveyAssigneItemId);
    }
    try {
      // Parameters are bound before the transaction opens, so the transaction covers only the
      // execution of the update.
      __db.beginTransaction();
      try {
        // Running no update at all, because no row matches, is not an error; the transaction still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement keeps its bound values until it is acquired and rebound, and every method
      // here rebinds all parameters, so stale values are never reused.
      __preparedStmtOfUpdateItemList.release(_stmt);
    }
  }

  // Both ids are ints, so localItemId is matched numerically against ItemID. Example:
  // updateAllItem(500, 7) turns every all_items row with ItemID 7 into ItemID 500.
  @Override
  public void updateAllItem(final int itemId, final int localItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllItem.acquire();
    // Parameter 1 is the new value and parameter 2 is the one searched for, which matches the Java
    // argument order.
    _stmt.bindLong(1, itemId);
    _stmt.bindLong(2, localItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllItem.release(_stmt);
    }
  }

  // Example: updateItemImage(8, 90, 12) sets mItemID 8 and mSurveyAssignItemId 90 on every
  // item_image row whose mSurveyAssignItemId was 12.
  @Override
  public void updateItemImage(final int itemId, final int surveyAssignItemId,
      final int localSurveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemImage.acquire();
    // All three values are ints, so no null handling is needed, and an id that matches nothing
    // leaves the table unchanged.
    _stmt.bindLong(1, itemId);
    _stmt.bindLong(2, surveyAssignItemId);
    _stmt.bindLong(3, localSurveyAssignItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateItemImage.release(_stmt);
    }
  }

  // The SQL parameters run SurveyID, CompanyID, LocationID, LocalSurveyID, which is the same order
  // as the Java arguments, so indices 1 to 4 follow the signature.
  @Override
  public void updateSurvey(final int surveyid, final int companyId, final int locationId,
      final String localSurveyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurvey.acquire();
    _stmt.bindLong(1, surveyid);
    _stmt.bindLong(2, companyId);
    _stmt.bindLong(3, locationId);
    // A null localSurveyId binds NULL, which matches no survey, so the call changes nothing.
    if (localSurveyId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, localSurveyId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurvey.release(_stmt);
    }
  }

  // Example: updateCompany(33, "c1") sets CompanyID 33 on the companies row whose LocalCompanyId
  // is "c1".
  @Override
  public void updateCompany(final int companyid, final String localCompanyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompany.acquire();
    // The company id takes index 1 and the local key takes index 2, matching the SET value and the
    // WHERE value in the SQL.
    _stmt.bindLong(1, companyid);
    if (localCompanyId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, localCompanyId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCompany.release(_stmt);
    }
  }

  // comapnyid is written to CompanyID. A null address writes NULL into Address rather than leaving
  // the old address in place.
  @Override
  public void updateLocation(final int locationId, final int comapnyid, final String address,
      final String localLocationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
    _stmt.bindLong(1, locationId);
    _stmt.bindLong(2, comapnyid);
    // address and localLocationId are the two nullable strings; each is bound as NULL when absent,
    // because bindString cannot take null.
    if (address == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, address);
    }
    if (localLocationId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, localLocationId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocation.release(_stmt);
    }
  }

  // Marks all all_items rows with this ItemID as synced; an id with no matching row changes
  // nothing.
  @Override
  public void syncAllItem(final int itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncAllItem.acquire();
    // The single argument fills the only placeholder in the WHERE clause.
    _stmt.bindLong(1, itemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSyncAllItem.release(_stmt);
    }
  }

  // Marks item_list rows with this SurveyAssignedItemID as synced; after that, isSync no longer
  // qualifies their survey for the dashboard's pending-work branch.
  @Override
  public void syncItemList(final int surveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncItemList.acquire();
    _stmt.bindLong(1, surveyAssignItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSyncItemList.release(_stmt);
    }
  }

  // Sets surveySync to 1 for every surveys row with this SurveyID, whatever its UserId, because
  // the SQL has no user filter.
  @Override
  public void syncSurvey(final int surveyid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncSurvey.acquire();
    _stmt.bindLong(1, surveyid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSyncSurvey.release(_stmt);
    }
  }

  // The bind order differs from the Java signature: message is parameter 1, followed by surveyId
  // and uId, because the SET value comes before the WHERE values in the SQL.
  @Override
  public void setErrorMessage(final int surveyId, final int uId, final String message) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetErrorMessage.acquire();
    // A null message binds NULL, which clears ErrorMessage on the matching row instead of skipping
    // the update.
    if (message == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, message);
    }
    _stmt.bindLong(2, surveyId);
    _stmt.bindLong(3, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetErrorMessage.release(_stmt);
    }
  }

  // Runs the same shared statement with the same three bindings as setErrorMessage, so both calls
  // have the same effect. Because the statement holder is shared, a call made while the other
  // method holds it gets a separately compiled copy.
  @Override
  public void setErrorMessageDirect(final int surveyId, final int uId, final String message) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetErrorMessage.acquire();
    if (message == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, message);
    }
    _stmt.bindLong(2, surveyId);
    _stmt.bindLong(3, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetErrorMessage.release(_stmt);
    }
  }

  // Emits one user's surveys under one parent company with the given ad hoc flag, skips rows whose
  // SurveyStatusID is 3 or 4, and sorts by SurveyID. Each row carries itemCount, the number of
  // item_list rows whose mSurveyId equals its SurveyID.
  @Override
  public Flowable<List<TempSurvey>> getAllSurveyDataWithSameParentCompanyId(final int isAdhoc,
      final int parentCompanyId, final int uId) {
    // The count subquery is correlated: it runs once per surveys row, using that row's SurveyID.
    // The alias llCount inside it is not used; the outer alias itemCount is the column read below.
    final String _sql = "SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where IsAdHoc = ? and (SurveyStatusID != 3 and SurveyStatusID != 4) and ParentCompanyId == ? and UserId == ? Order by SurveyID";
    final int _statementSize = 3;
    // The pooled query is not released at the end of this method, because the Flowable runs it
    // again on every change; it goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uId);
    // Observes item_list as well as surveys because itemCount reads item_list, so a write to
    // either table runs call again and emits a new list. RxRoom runs call on Room's query
    // executor, and false means it runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // name such as itemCount is missing from the result, so renaming a column in the SQL
          // must be matched here.
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // Presized to the row count. When nothing matches, the result is an empty list, never
          // null, so subscribers still get an emission.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last one, so every
          // row is visited exactly once, in ORDER BY SurveyID order.
          while(_cursor.moveToNext()) {
            final TempSurvey _item;
            _item = new TempSurvey();
            final int _tmpSurveyID;
            // SurveyID is read without a null check; a NULL there would read as 0, because Android
            // cursors return 0 for NULL in getInt.
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            // The nullable text columns are tested with isNull first, so a stored NULL reaches
            // TempSurvey as null rather than as text.
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            // This list read fills TempSurvey from a subset of the columns: FloorMap, the local
            // company and location ids, ParentCompanyId, UserId and the signature fields are not
            // read into it.
            _item.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            // Decodes the 1/0 flag written by bind: any non-zero value becomes true.
            _tmpIsAdHoc = _tmp != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            // A survey with no item_list rows gets itemCount 0, because count(*) over no rows is
            // 0, not NULL.
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item.setItemCount(_tmpItemCount);
            _result.add(_item);
          }
          // Each run returns a new list object, so subscribers can keep an earlier emission
          // without it changing underneath them.
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws; the query object stays
          // open for the next run.
          _cursor.close();
        }
      }

      // Returning the query to the pool depends on this callable being garbage-collected, which
      // can only happen once the Flowable and its subscribers no longer hold it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Example: getAllSurveyData(0, 12, 5, 77) emits the surveys with IsAdHoc 0, company 12, parent
  // company 5 and user 77 whose SurveyStatusID is neither 3 nor 4.
  @Override
  public Flowable<List<TempSurvey>> getAllSurveyData(final int isAdhoc, final int companyId,
      final int parentCompanyId, final int uId) {
    // Same query as getAllSurveyDataWithSameParentCompanyId with an extra CompanyId condition, so
    // the four placeholders take the ad hoc flag, company, parent company and user, in that order.
    final String _sql = "SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where IsAdHoc = ? and (SurveyStatusID != 3 and SurveyStatusID != 4) and CompanyId == ? and ParentCompanyId == ? and UserId == ? Order by SurveyID";
    final int _statementSize = 4;
    // Sized for exactly four arguments, which must equal the number of question marks in _sql
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uId);
    // The whole list is rebuilt on any change to surveys or item_list, including writes to rows
    // that belong to other users or companies.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // When nothing matches, an empty list is emitted, as in the method above.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item;
            _item = new TempSurvey();
            final int _tmpSurveyID;
            // Row values reach TempSurvey through its setters, in the order its columns were
            // looked up above.
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            // mLatitude and mLongitude are read with getDouble; a NULL would come back as 0.0
            // rather than null.
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            // IsAdHoc is decoded to a boolean even though the query has already filtered on it, so
            // every item in this list shares the same value.
            _tmpIsAdHoc = _tmp != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            // itemCount comes from the correlated subquery, counted per survey at the time of this
            // run.
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item.setItemCount(_tmpItemCount);
            _result.add(_item);
          }
          // The list is handed to RxRoom, which emits it to every current subscriber of this
          // Flowable.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query here, not after the first run, is what lets later runs reuse its bound
      // arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A survey qualifies when it matches the ad hoc flag, parent company and user, its
  // SurveyStatusID equals isAssigned, and either its surveySync equals isSynced or it has pending
  // item work. Pending work means an item_list row joined to an item_image row where sync,
  // syncIterate or isSync is 0. For example, with isSynced 1, synced surveys are listed plus any
  // survey with such pending rows.
  @Override
  public Flowable<List<TempSurvey>> getDashboardSurveyWithSameParentCompany(final int isAdhoc,
      final int isSynced, final int isAssigned, final int parentCompanyId, final int uId) {
    // The pending-work condition sits inside the join's ON clause, so only item_list rows that
    // both match an image on SurveyAssignedItemId and have one of the three flags at 0 contribute
    // a SurveyID. DISTINCT removes repeats when several images match.
    final String _sql = "SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID) as itemCount from surveys where IsAdHoc = ? and (surveySync = ? OR SurveyID in(select DISTINCT mSurveyId from item_list join item_image on (item_image.mSurveyAssignItemId = item_list.SurveyAssignedItemId) and (item_image.sync = 0 or item_list.syncIterate = 0 or item_list.isSync = 0))) and SurveyStatusID = ? and ParentCompanyId == ? and UserId == ? Order by SurveyID";
    // Five placeholders in total: the ad hoc flag, isSynced, isAssigned, the parent company and
    // the user.
    final int _statementSize = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSynced);
    _argIndex = 3;
    // isAssigned is compared with SurveyStatusID, so it must carry a status id rather than a 0/1
    // flag to match anything.
    _statement.bindLong(_argIndex, isAssigned);
    _argIndex = 4;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, uId);
    // item_image joins the watched tables because its sync column feeds the filter; a change to
    // image sync state re-emits the list.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys","item_image"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // An empty list is emitted when no survey passes the filter.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item;
            _item = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            // SurveyStatusID is still read per row even though the query requires it to equal
            // isAssigned, so every row in this result has that value.
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            // surveySync is copied as an int, not as a boolean, so callers can compare it with the
            // isSynced value that selected it.
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            // itemCount counts every item_list row for the survey, not just the pending ones that
            // may have qualified it.
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item.setItemCount(_tmpItemCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for repeated runs and returned to Room's pool here, once this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same rules as getDashboardSurveyWithSameParentCompany plus CompanyId == companyId. Example:
  // (0, 0, 2, 12, 5, 77) lists non-ad-hoc surveys with SurveyStatusID 2 in company 12 under parent
  // 5 for user 77 that are unsynced or have pending item rows.
  @Override
  public Flowable<List<TempSurvey>> getDashboardSurvey(final int isAdhoc, final int isSynced,
      final int isAssigned, final int companyId, final int parentCompanyId, final int uId) {
    // The company condition comes after the status condition, so companyId is the fourth argument
    // and parentCompanyId the fifth.
    final String _sql = "SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID) as itemCount from surveys where IsAdHoc = ? and (surveySync = ? OR SurveyID in(select DISTINCT mSurveyId from item_list join item_image on (item_image.mSurveyAssignItemId = item_list.SurveyAssignedItemId) and (item_image.sync = 0 or item_list.syncIterate = 0 or item_list.isSync = 0))) and SurveyStatusID = ? and CompanyId == ? and ParentCompanyId == ? and UserId == ? Order by SurveyID";
    final int _statementSize = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSynced);
    _argIndex = 3;
    // isAssigned is compared with SurveyStatusID, just as in the method above.
    _statement.bindLong(_argIndex, isAssigned);
    _argIndex = 4;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, uId);
    // All three tables read by the SQL are watched, so a write to any of them runs call again.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys","item_image"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // Presized to the cursor's row count; an empty result still emits an empty list.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item;
            _item = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            // The raw surveySync value is kept on the item; surveys that were listed only because
            // of pending items can hold a value different from isSynced.
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            // itemCount is taken from the same subquery as in the other dashboard read.
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item.setItemCount(_tmpItemCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here for the same reason as in the methods above: the Flowable may run the query
      // again until it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists surveys with SurveyStatusID 3 for one parent company and user, limited to the SurveyIDs
  // in Ids, with no ordering clause. The SQL is assembled per call because the IN list needs one
  // placeholder per id.
  @Override
  public Flowable<List<TempSurvey>> getCompletedSurveyWithSameParentCompany(
      final List<Integer> Ids, final int parentCompanyId, final int uId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed part of the SQL ends before the first placeholder, and the parts appended next add
    // each value marker in the same order as the binding below.
    _stringBuilder.append("SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where SurveyStatusID == 3 and ParentCompanyId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and SurveyID in (");
    // A null list still gets one placeholder, bound to NULL below, and SurveyID in (NULL) matches
    // no row. An empty list produces in (), which SQLite accepts and which also matches no row.
    final int _inputSize = Ids == null ? 1 : Ids.size();
    // appendPlaceholders writes comma-separated question marks: 3 gives ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments come before the ids. For Ids = [4, 9], the SQL ends in (?,?), _argCount
    // is 4, parentCompanyId binds at 1, uId at 2, and the ids at 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 3;
    // The null list fills its single reserved placeholder with NULL, so the argument count matches
    // the SQL.
    if (Ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        // A null element binds NULL for its own slot, so that entry never matches while the others
        // still can.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        // Incrementing after each element keeps the slot numbers in step with the placeholders
        // appended above, whatever the list contains.
        _argIndex ++;
      }
    }
    // The id list is fixed at subscription time; later changes to the caller's list do not alter
    // this query, but new writes to surveys or item_list do run it again.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // An id in Ids with no matching row simply yields fewer items; duplicate ids in Ids do
          // not duplicate rows, because IN tests membership.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item_1;
            _item_1 = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item_1.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item_1.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item_1.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item_1.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item_1.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            // SurveyStatusID reads as 3 for every row here, because of the WHERE clause.
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item_1.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item_1.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item_1.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item_1.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item_1.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item_1.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item_1.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item_1.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item_1.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item_1.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item_1.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item_1.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item_1.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item_1.setItemCount(_tmpItemCount);
            _result.add(_item_1);
          }
          // Returned for emission; the list may be empty but is never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing on collection keeps the per-call SQL and its bound ids usable for every run in
      // between.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getCompletedSurveyWithSameParentCompany plus CompanyId == companyId. Example: Ids =
  // [4], companyId 12, parent 5, user 77 gives argCount 4, and the id binds at index 4.
  @Override
  public Flowable<List<TempSurvey>> getCompletedSurvey(final List<Integer> Ids,
      final int companyId, final int parentCompanyId, final int uId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // CompanyId is the first condition in this SQL, so companyId binds at index 1, before the
    // parent company and the user.
    _stringBuilder.append("SELECT *,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where SurveyStatusID == 3 and CompanyId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ParentCompanyId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and SurveyID in (");
    // Null handling for Ids is the same as in the method above: one placeholder set to NULL, which
    // matches nothing.
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments come before the ids here, so the first id binds at index 4 instead of
    // 3.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 4;
    // Binding for the id list starts at index 4, right after the three fixed arguments.
    if (Ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // surveys and item_list are watched; a status change that moves a survey into or out of status
    // 3 re-emits the list.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // Presized from the cursor count; an empty list is emitted when no listed id matches.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item_1;
            _item_1 = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item_1.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item_1.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item_1.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item_1.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item_1.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item_1.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item_1.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item_1.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item_1.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item_1.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item_1.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item_1.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item_1.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item_1.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item_1.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item_1.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item_1.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item_1.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item_1.setItemCount(_tmpItemCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once the observed callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full Survey for one SurveyID with the matching ad hoc flag, user and parent company.
  // Every column is read, including FloorMap, the local ids, ParentCompanyId, UserId and the
  // signature fields, and if several rows match only the first is used.
  @Override
  public Flowable<Survey> getSingleSurvey(final int isAdhoc, final int surveyid, final int uId,
      final int parentCompanyId) {
    // Four placeholders: the ad hoc flag, SurveyID, the user and the parent company. That order
    // differs from the Java signature only in that parentCompanyId comes last in both.
    final String _sql = "SELECT * from surveys where IsAdHoc = ? and SurveyID = ? and UserId == ? and ParentCompanyId == ?";
    final int _statementSize = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, surveyid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Only surveys is watched, because this SQL reads no other table; item_list changes do not
    // re-emit here.
    return RxRoom.createFlowable(__db, false, new String[]{"surveys"}, new Callable<Survey>() {
      @Override
      public Survey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          // FloorMap and FloorMapCoOrdinates are read only by the full-Survey mappings, this one
          // and getAllCompletedSurvey.
          final int _cursorIndexOfFloorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMap");
          final int _cursorIndexOfFloorMapCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMapCoOrdinates");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
          final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSignedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedBy");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Signature");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
          final int _cursorIndexOfSignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedDate");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          // Holds either the mapped first row or null; it is assigned exactly once on each branch
          // below.
          final Survey _result;
          // When no row matches, call returns null. RxRoom wraps the callable in a Maybe, so a
          // null result emits nothing for that run instead of an error, and subscribers wait for a
          // later change.
          if(_cursor.moveToFirst()) {
            _result = new Survey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _result.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _result.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _result.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _result.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _result.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _result.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _result.setLocationID(_tmpLocationID);
            // The nullable strings here are checked with isNull just like the other text columns,
            // so missing floor map data stays null on the Survey.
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
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _result.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _result.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            // Survey uses setLatitude and setLongitude for the same mLatitude and mLongitude
            // columns that TempSurvey fills through setMLatitude and setMLongitude.
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpLocalLocationID;
            if (_cursor.isNull(_cursorIndexOfLocalLocationID)) {
              _tmpLocalLocationID = null;
            } else {
              _tmpLocalLocationID = _cursor.getString(_cursorIndexOfLocalLocationID);
            }
            _result.setLocalLocationID(_tmpLocalLocationID);
            final String _tmpLocalCompanyID;
            if (_cursor.isNull(_cursorIndexOfLocalCompanyID)) {
              _tmpLocalCompanyID = null;
            } else {
              _tmpLocalCompanyID = _cursor.getString(_cursorIndexOfLocalCompanyID);
            }
            _result.setLocalCompanyID(_tmpLocalCompanyID);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _result.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _result.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _result.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _result.setSurveySync(_tmpSurveySync);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            // ParentCompanyId and UserId are assigned as public fields, mirroring how bind reads
            // them on insert.
            _result.ParentCompanyId = _tmpParentCompanyId;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // UserId is read back even though the query already filtered on it, so the emitted
            // Survey can be written again with insert without losing its owner.
            _result.UserId = _tmpUserId;
            final String _tmpSignedBy;
            if (_cursor.isNull(_cursorIndexOfSignedBy)) {
              _tmpSignedBy = null;
            } else {
              _tmpSignedBy = _cursor.getString(_cursorIndexOfSignedBy);
            }
            _result.setSignedBy(_tmpSignedBy);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _result.setSignature(_tmpSignature);
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            _result.setDesignation(_tmpDesignation);
            final String _tmpSignedDate;
            if (_cursor.isNull(_cursorIndexOfSignedDate)) {
              _tmpSignedDate = null;
            } else {
              _tmpSignedDate = _cursor.getString(_cursorIndexOfSignedDate);
            }
            _result.setSignedDate(_tmpSignedDate);
            // SignatureRequired is decoded like the other flags: non-zero means true.
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _result.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _result.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _result.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
          } else {
            // This branch is the one that leads to no emission for the run, as described above.
            _result = null;
          }
          // Returns a new Survey object on every run, so edits to a previously emitted object are
          // not seen by later emissions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is collected, as with the list reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each optional filter has the form ((flag = 1 and column = value) or flag != 1). With the flag
  // at 1 the column must match; with any other value the group is true and the filter drops out.
  // That is why each flag is bound twice.
  @Override
  public Flowable<List<TempSurvey>> getFilteredItem(final int isLocation, final int isCompany,
      final int isStatus, final String location, final String company, final List<String> status,
      final int isAdhoc, final int uId, final int parentCompanyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the other list reads, this SQL has no ORDER BY and no SurveyStatusID exclusion, so
    // row order is whatever SQLite returns.
    _stringBuilder.append("SELECT * ,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where IsAdHoc = ");
    _stringBuilder.append("?");
    // The groups are joined by and, so each one switched on narrows the result further; with all
    // three flags off, only the ad hoc flag, user and parent company filter rows.
    _stringBuilder.append(" and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and Location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and CompanyName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and SurveyStatus in (");
    // A null status list gives one placeholder bound to NULL. With isStatus at 1 that matches no
    // row; with isStatus not 1 the group is true anyway.
    final int _inputSize = status == null ? 1 : status.size();
    // The status placeholders sit in the middle of the SQL, so every argument after them shifts by
    // the list length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and UserId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ParentCompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Eleven fixed arguments plus one per status. For status = ["A", "B"], argCount is 13: the
    // statuses bind at 9 and 10, isStatus at 11, uId at 12 and parentCompanyId at 13.
    final int _argCount = 11 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    // isLocation fills both its slots, 2 and 4, so the two halves of the location group always see
    // the same flag.
    _statement.bindLong(_argIndex, isLocation);
    _argIndex = 3;
    // A null location with isLocation at 1 binds NULL, and Location = NULL is never true in SQL,
    // so no row passes that group.
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 4;
    // Slot 4 holds the flag for the or-branch; with isLocation 0 it makes the whole location group
    // true for every row.
    _statement.bindLong(_argIndex, isLocation);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isCompany);
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, isCompany);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 9;
    // Slot 9 is the first status placeholder; when the list is null it is the only one.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Each status string fills the next slot; the values are compared with the SurveyStatus text
      // column, not with SurveyStatusID.
      for (String _item : status) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is recomputed from _inputSize rather than taken from the loop, so when status is
    // null (one NULL slot and no loop) isStatus still lands at 10.
    _argIndex = 9 + _inputSize;
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 10 + _inputSize;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 11 + _inputSize;
    _statement.bindLong(_argIndex, parentCompanyId);
    // Watches item_list and surveys, so changing any filter value means calling this method again,
    // while data changes re-run the existing query.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // An empty list is emitted when the combined filters exclude every row.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item_1;
            _item_1 = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item_1.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item_1.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item_1.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item_1.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item_1.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item_1.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item_1.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item_1.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item_1.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item_1.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item_1.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item_1.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item_1.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item_1.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item_1.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item_1.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item_1.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item_1.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item_1.setItemCount(_tmpItemCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the per-call query, with its variable argument count, back to the pool once this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies the same flag-guarded filters as getFilteredItem plus a final CompanyId == companyId
  // condition, which makes twelve fixed arguments.
  @Override
  public Flowable<List<TempSurvey>> getFilteredItemNotSameCompanyIdAndParentCompanyId(
      final int isLocation, final int isCompany, final int isStatus, final String location,
      final String company, final List<String> status, final int isAdhoc, final int uId,
      final int parentCompanyId, final int companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * ,(select count(*) as llCount from item_list where item_list.mSurveyId = surveys.SurveyID ) as itemCount from surveys where IsAdHoc = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and Location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and CompanyName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and SurveyStatus in (");
    final int _inputSize = status == null ? 1 : status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and UserId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ParentCompanyId == ");
    _stringBuilder.append("?");
    // The company condition is appended last, so companyId always takes the highest argument
    // index.
    _stringBuilder.append(" and CompanyId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: with status = ["A"], argCount is 13: the status binds at 9, isStatus at 10, uId at
    // 11, parentCompanyId at 12 and companyId at 13.
    final int _argCount = 12 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isAdhoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isLocation);
    _argIndex = 3;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, isLocation);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isCompany);
    _argIndex = 6;
    if (company == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, isCompany);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 9;
    // The null-list case binds NULL at slot 9, and the recomputed indices below keep the later
    // arguments in place.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : status) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    _argIndex = 9 + _inputSize;
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 10 + _inputSize;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 11 + _inputSize;
    _statement.bindLong(_argIndex, parentCompanyId);
    // 12 + _inputSize is the last slot and equals _argCount, so every placeholder is bound.
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, companyId);
    // Same watched tables as getFilteredItem; writes to item_image do not re-emit here.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","surveys"}, new Callable<List<TempSurvey>>() {
      @Override
      public List<TempSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
          final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          // Presized to the cursor count, so the list is empty but not null when nothing passes.
          final List<TempSurvey> _result = new ArrayList<TempSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempSurvey _item_1;
            _item_1 = new TempSurvey();
            final int _tmpSurveyID;
            _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
            _item_1.setSurveyID(_tmpSurveyID);
            final String _tmpLocalSurveyID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
              _tmpLocalSurveyID = null;
            } else {
              _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
            }
            _item_1.setLocalSurveyID(_tmpLocalSurveyID);
            final int _tmpSurveyTemplateID;
            _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
            _item_1.setSurveyTemplateID(_tmpSurveyTemplateID);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item_1.setSurveyTemplateName(_tmpSurveyTemplateName);
            final String _tmpSurveyStatus;
            if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
              _tmpSurveyStatus = null;
            } else {
              _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
            }
            _item_1.setSurveyStatus(_tmpSurveyStatus);
            final int _tmpSurveyStatusID;
            _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
            _item_1.setSurveyStatusID(_tmpSurveyStatusID);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            final int _tmpLocationID;
            _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
            _item_1.setLocationID(_tmpLocationID);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item_1.setStartDate(_tmpStartDate);
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            _item_1.setCompletedDate(_tmpCompletedDate);
            final String _tmpAssignedUsers;
            if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
              _tmpAssignedUsers = null;
            } else {
              _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
            }
            _item_1.setAssignedUsers(_tmpAssignedUsers);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item_1.setCompanyName(_tmpCompanyName);
            final double _tmpMLatitude;
            _tmpMLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setMLatitude(_tmpMLatitude);
            final double _tmpMLongitude;
            _tmpMLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setMLongitude(_tmpMLongitude);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item_1.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp != 0;
            _item_1.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            _item_1.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item_1.setSurveySync(_tmpSurveySync);
            final boolean _tmpSignatureRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp_2 != 0;
            _item_1.setSignatureRequired(_tmpSignatureRequired);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item_1.setErrorMessage(_tmpErrorMessage);
            final boolean _tmpIsFlaggedSurvey;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
            _tmpIsFlaggedSurvey = _tmp_3 != 0;
            _item_1.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            _item_1.setItemCount(_tmpItemCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned here, once the observed callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the largest SurveyID in surveys, across all users and companies.
  @Override
  public Flowable<Integer> getMaxSurveyId() {
    // Sorting by SurveyID in descending order and taking one row yields the maximum; an empty
    // table yields no row.
    final String _sql = "select SurveyID from surveys ORDER BY SurveyID DESC limit 1";
    final int _statementSize = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    // Only surveys is watched; each insert or delete there re-runs the query and can emit a new
    // maximum.
    return RxRoom.createFlowable(__db, false, new String[]{"surveys"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty table leaves moveToFirst false, the result is null, and no value is emitted
          // for that run.
          if(_cursor.moveToFirst()) {
            // The single selected column is read by position 0; a NULL there also gives null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other observed queries: the query returns to the pool only after
      // collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous, unlike the Flowable reads: it blocks the calling thread and returns every survey
  // with SurveyStatusID 3 for all users and companies. It is not run again on later changes.
  @Override
  public List<Survey> getAllCompletedSurvey() {
    final String _sql = "SELECT * from surveys where SurveyStatusID = 3";
    final int _statementSize = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _statementSize);
    // Checked after acquiring the query; if this throws, the query is not released, because the
    // try block that releases it has not started yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
      final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
      final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
      final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
      final int _cursorIndexOfSurveyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatus");
      final int _cursorIndexOfSurveyStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyStatusID");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Location");
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationID");
      final int _cursorIndexOfFloorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMap");
      final int _cursorIndexOfFloorMapCoOrdinates = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorMapCoOrdinates");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
      final int _cursorIndexOfAssignedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedUsers");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
      final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
      final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
      final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfSignedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedBy");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "Signature");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
      final int _cursorIndexOfSignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SignedDate");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final int _cursorIndexOfIsFlaggedSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFlaggedSurvey");
      // Builds full Survey objects rather than TempSurvey objects, with every column but no
      // itemCount.
      final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Survey _item;
        _item = new Survey();
        final int _tmpSurveyID;
        _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
        _item.setSurveyID(_tmpSurveyID);
        final String _tmpLocalSurveyID;
        if (_cursor.isNull(_cursorIndexOfLocalSurveyID)) {
          _tmpLocalSurveyID = null;
        } else {
          _tmpLocalSurveyID = _cursor.getString(_cursorIndexOfLocalSurveyID);
        }
        _item.setLocalSurveyID(_tmpLocalSurveyID);
        final int _tmpSurveyTemplateID;
        _tmpSurveyTemplateID = _cursor.getInt(_cursorIndexOfSurveyTemplateID);
        _item.setSurveyTemplateID(_tmpSurveyTemplateID);
        final String _tmpSurveyTemplateName;
        if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
          _tmpSurveyTemplateName = null;
        } else {
          _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
        }
        _item.setSurveyTemplateName(_tmpSurveyTemplateName);
        final String _tmpSurveyStatus;
        if (_cursor.isNull(_cursorIndexOfSurveyStatus)) {
          _tmpSurveyStatus = null;
        } else {
          _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
        }
        _item.setSurveyStatus(_tmpSurveyStatus);
        final int _tmpSurveyStatusID;
        _tmpSurveyStatusID = _cursor.getInt(_cursorIndexOfSurveyStatusID);
        _item.setSurveyStatusID(_tmpSurveyStatusID);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final int _tmpLocationID;
        _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
        _item.setLocationID(_tmpLocationID);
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        }
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpAssignedUsers;
        if (_cursor.isNull(_cursorIndexOfAssignedUsers)) {
          _tmpAssignedUsers = null;
        } else {
          _tmpAssignedUsers = _cursor.getString(_cursorIndexOfAssignedUsers);
        }
        _item.setAssignedUsers(_tmpAssignedUsers);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLocalLocationID;
        if (_cursor.isNull(_cursorIndexOfLocalLocationID)) {
          _tmpLocalLocationID = null;
        } else {
          _tmpLocalLocationID = _cursor.getString(_cursorIndexOfLocalLocationID);
        }
        _item.setLocalLocationID(_tmpLocalLocationID);
        final String _tmpLocalCompanyID;
        if (_cursor.isNull(_cursorIndexOfLocalCompanyID)) {
          _tmpLocalCompanyID = null;
        } else {
          _tmpLocalCompanyID = _cursor.getString(_cursorIndexOfLocalCompanyID);
        }
        _item.setLocalCompanyID(_tmpLocalCompanyID);
        final int _tmpCompanyID;
        _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
        _item.setCompanyID(_tmpCompanyID);
        final boolean _tmpIsAdHoc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
        _tmpIsAdHoc = _tmp != 0;
        _item.setIsAdHoc(_tmpIsAdHoc);
        final boolean _tmpIsPublic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_1 != 0;
        _item.setIsPublic(_tmpIsPublic);
        final int _tmpSurveySync;
        _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
        _item.setSurveySync(_tmpSurveySync);
        // ParentCompanyId and UserId are set as public fields, as in getSingleSurvey.
        final int _tmpParentCompanyId;
        _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.ParentCompanyId = _tmpParentCompanyId;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.UserId = _tmpUserId;
        final String _tmpSignedBy;
        if (_cursor.isNull(_cursorIndexOfSignedBy)) {
          _tmpSignedBy = null;
        } else {
          _tmpSignedBy = _cursor.getString(_cursorIndexOfSignedBy);
        }
        _item.setSignedBy(_tmpSignedBy);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(_tmpSignature);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _item.setDesignation(_tmpDesignation);
        final String _tmpSignedDate;
        if (_cursor.isNull(_cursorIndexOfSignedDate)) {
          _tmpSignedDate = null;
        } else {
          _tmpSignedDate = _cursor.getString(_cursorIndexOfSignedDate);
        }
        _item.setSignedDate(_tmpSignedDate);
        final boolean _tmpSignatureRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSignatureRequired);
        _tmpSignatureRequired = _tmp_2 != 0;
        _item.setSignatureRequired(_tmpSignatureRequired);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _item.setErrorMessage(_tmpErrorMessage);
        final boolean _tmpIsFlaggedSurvey;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlaggedSurvey);
        _tmpIsFlaggedSurvey = _tmp_3 != 0;
        _item.IsFlaggedSurvey = _tmpIsFlaggedSurvey;
        _result.add(_item);
      }
      // An empty list is returned when no survey has SurveyStatusID 3.
      return _result;
    } finally {
      _cursor.close();
      // Released right away because nothing observes this query; the cursor is closed first, since
      // it was produced by this statement.
      _statement.release();
    }
  }

  // Example: Ids = [4, 7] with uId 9 runs delete from surveys where SurveyID in (?,?) and UserId
  // == ? with 4, 7 and 9. Rows of other users with those ids remain.
  @Override
  public void deleteSurveysByIds(final List<Integer> Ids, final int uId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from surveys where SurveyID in (");
    // A null list reserves one NULL placeholder, which deletes nothing; an empty list gives in (),
    // which also deletes nothing.
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiles a new statement on each call, because the placeholder count depends on the list
    // length and no shared statement could fit every length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Slots 1 to n take the ids; a null element binds NULL and removes nothing for that slot.
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The user id goes after all id slots: with three ids it binds at 4. Recomputing from
    // _inputSize also covers the null-list case.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, uId);
    // The transaction covers only the execution, after all binding is done.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes item_list rows by their mSurveyId, limited by item_list's own UserId column. It runs
  // in its own transaction, so calling it together with deleteSurveysByIds does not make the two
  // deletes atomic.
  @Override
  public void deleteSurveysItemsByIds(final List<Integer> Ids, final int uId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches mSurveyId, the same column the itemCount subqueries use to link items to surveys.
    _stringBuilder.append("delete from item_list where mSurveyId in (");
    final int _inputSize = Ids == null ? 1 : Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : Ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Same index rule as deleteSurveysByIds: uId takes slot n + 1 after the n id slots.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, uId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes surveys by id alone. Neither SurveyStatusID nor UserId is checked, so every listed
  // survey is removed whatever its status or owner.
  @Override
  public void deleteAllCompletedSurvey(final List<Integer> surveyId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from surveys where SurveyID in (");
    // A null list gives one NULL slot and deletes nothing; an empty list gives in () and also
    // deletes nothing.
    final int _inputSize = surveyId == null ? 1 : surveyId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (surveyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : surveyId) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The delete runs inside a transaction, so a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, telling Room this DAO needs no converter instances supplied from
  // outside; every column here maps to an int, double, boolean or String without one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
