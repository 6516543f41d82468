/*
 * Reads and writes survey item rows in the item_list table of a Room SQLite database, and also
 * updates columns of the surveys and item_image tables. Writes go through one INSERT OR REPLACE
 * adapter or through pre-built shared update and delete statements, and each write method wraps
 * its single statement in a transaction of its own on __db. Reads either return a list at once on
 * the calling thread or return an RxJava Flowable that re-runs its query whenever item_list is
 * invalidated, turning each cursor row into an ItemList or a single Integer. The syncIterate flag
 * links several methods: updateSyncIterate clears it, the unsync queries select rows where it is
 * 0, and updateIterationIdDirect or updateSyncIterateDoneDirect set it back to 1.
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

import com.fenroro.eviewapp.goeview.models.ItemList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemListDao_Impl extends ItemListDao {
  // Database that every statement, transaction and query in this class runs against. Writes
  // through it also mark item_list as changed, which is what makes the Flowable queries below run
  // again.
  private final RoomDatabase __db;

  // Insert path shared by insert and insertAll, so single and batch inserts bind the 24 columns in
  // exactly the same way.
  private final EntityInsertionAdapter<ItemList> __insertionAdapterOfItemList;

  // Each SharedSQLiteStatement field holds one fixed SQL text. acquire hands out a compiled
  // statement and release must follow, so the next call can reuse it instead of compiling the SQL
  // again. The SQL for each field is set in the constructor.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatLngItemResponse;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItemStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveySignature;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurvey;

  private final SharedSQLiteStatement __preparedStmtOfMarkedAsFlaggedSurvey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveySignatureRequiredDirect;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncIterate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIterationIdDirect;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageSurveyAssignItemIdDirect;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncIterateDoneDirect;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItemResponse;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItemStatusReset;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItemAsNA;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyItemBookMarked;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBookmarkForSurveyID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResponseFromLocalSurveyAssignItemId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResponseFromSurveyAssignItemId;

  private final SharedSQLiteStatement __preparedStmtOfSetErrorMessage;

  // Builds the insertion adapter and every shared statement up front. Each only stores the
  // database and its SQL text, and the SQL is compiled when a DAO method first acquires it, so
  // creating this object runs no query.
  public ItemListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemList = new EntityInsertionAdapter<ItemList>(__db) {
      @Override
      protected String createQuery() {
        // The 24 column names appear in the same order as the 24 placeholders, so bind must fill
        // positions 1 to 24 in that order. A new row whose key clashes with an existing row
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `item_list` (`mSurveyId`,`ItemID`,`LocalItemID`,`ItemSetID`,`SortOrder`,`SurveyAssignedItemID`,`LocalSurveyAssignedItemID`,`NoEntry`,`Response`,`NoPicture`,`Comments`,`Latitude`,`Longitude`,`ResponseStatus`,`SurveyResponseAttention`,`isSync`,`syncIterate`,`IsIterated`,`NoOfIterations`,`CompanyId`,`ParentCompanyId`,`UserId`,`isBookMarked`,`ErrorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ItemList value) {
        // Positions follow the column list above: 1 is mSurveyId, 2 is ItemID, and so on up to 24
        // for ErrorMessage. Adding or moving a column means changing the SQL text and these
        // indexes together, or values land in the wrong columns.
        stmt.bindLong(1, value.mSurveyId);
        stmt.bindLong(2, value.getItemID());
        // A null Java string is bound as SQL NULL explicitly, so it is stored as NULL and the read
        // paths turn it back into null through their isNull checks.
        if (value.getLocalItemID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalItemID());
        }
        stmt.bindLong(4, value.getItemSetID());
        stmt.bindLong(5, value.getSortOrder());
        stmt.bindLong(6, value.getSurveyAssignedItemID());
        if (value.getLocalSurveyAssignedItemID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalSurveyAssignedItemID());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read paths turn any
        // non-zero value back into true.
        _tmp = value.isNoEntry() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getResponse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponse());
        }
        final int _tmp_1;
        _tmp_1 = value.isNoPicture() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        // Latitude and longitude are primitive doubles, so they have no null case. The status
        // reset statement treats a non-zero value in either column as enough to give a row status
        // 1.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindLong(14, value.getResponseStatus());
        // getSurveyResponse supplies position 15, which is the SurveyResponseAttention column. The
        // read paths fill it back in through setSurveyResponse.
        if (value.getSurveyResponse() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSurveyResponse());
        }
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSyncIterate() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isIsIterated() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        stmt.bindLong(19, value.getNoOfIterations());
        // CompanyId, ParentCompanyId and UserId are read straight from public fields, not through
        // getters. UserId is the column that most update and read statements here filter on, which
        // keeps one user's rows apart from another's.
        stmt.bindLong(20, value.CompanyId);
        stmt.bindLong(21, value.ParentCompanyId);
        stmt.bindLong(22, value.UserId);
        final int _tmp_5;
        _tmp_5 = value.isBookMarked() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        if (value.getErrorMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getErrorMessage());
        }
      }
    };
    // Deletes every row in item_list with no WHERE clause, so the rows of all users and all
    // surveys go.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from item_list";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks an item as synced for one user. The row is chosen by its SurveyAssignedItemID, so
        // every row of that user sharing that id is marked.
        final String _query = "update item_list set isSync = 1 where SurveyAssignedItemID = ? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatLngItemResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both coordinates change in one statement, so a reader never sees a new latitude paired
        // with an old longitude from this call.
        final String _query = "update item_list set Latitude = ?, Longitude = ?  where SurveyAssignedItemID = ? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItemStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is ResponseStatus, mSurveyId, ItemID, SurveyAssignedItemID, UserId.
        // The matching method binds in this order, which is not its parameter order.
        final String _query = "update item_list set ResponseStatus = ? where mSurveyId = ? and ItemID = ? and SurveyAssignedItemID =? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes to the surveys table. None of the Flowable queries in this class watch that
        // table, so this change does not make them emit again.
        final String _query = "update surveys set SurveyStatusID = ? where SurveyID = ? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveySignature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the survey id and the user, this statement also needs ParentCompanyId to match.
        // A wrong company id therefore updates no row and raises no error.
        final String _query = "update surveys set Signature = ?,SignedBy =?,Designation =?,SignedDate =? where SurveyID = ? and UserId == ? and ParentCompanyId ==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // in (?) holds exactly one placeholder, so one call targets a single SurveyID. Binding
        // NULL there makes the IN test unknown, and no row is updated.
        final String _query = "update surveys set SurveyStatusID = ?, CompletedDate = ? where SurveyID in (?) and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkedAsFlaggedSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same single-placeholder IN form as the completion update: one survey per call, limited
        // to the given user.
        final String _query = "update surveys set IsFlaggedSurvey = ? where SurveyID in (?) and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveySignatureRequiredDirect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same one-survey IN form again. The flag value comes from the caller and is written as
        // given.
        final String _query = "update surveys set SignatureRequired = ? where SurveyID in (?) and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Gives every item of one survey for one user the same ResponseStatus, whatever status
        // each held before.
        final String _query = "update item_list set ResponseStatus = ? where mSurveyId in (?) and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncIterate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears syncIterate for all rows of one item set in one survey for the user. This makes
        // them match again in the unsync iteration queries, which select syncIterate = 0.
        final String _query = "update item_list set syncIterate = 0 where mSurveyId = ? and ItemSetID = ? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIterationIdDirect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the numeric SurveyAssignedItemID of the rows found by their
        // LocalSurveyAssignedItemID and sets syncIterate to 1 in the same step. There is no UserId
        // filter, so the local id alone chooses the rows.
        final String _query = "update item_list set SurveyAssignedItemID =? , syncIterate = 1 where LocalSurveyAssignedItemID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageSurveyAssignItemIdDirect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reads the current SurveyAssignedItemID of the item_list rows that have the given local
        // id, takes from item_image the first mSurveyAssignItemId in that set, and re-points the
        // item_image rows holding that value to the new id. The = against a subquery uses only its
        // first row. Because it reads item_list's current id, it can move image rows off the old
        // id only while item_list still holds that old id, which means before
        // updateIterationIdDirect overwrites it.
        final String _query = "update item_image set mSurveyAssignItemId  =?  where  mSurveyAssignItemId  = (SELECT mSurveyAssignItemId  from item_image WHERE mSurveyAssignItemId IN (SELECT SurveyAssignedItemID FROM item_list WHERE LocalSurveyAssignedItemID =?))";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncIterateDoneDirect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets syncIterate back to 1 for one item id and user. This takes the matching rows out of
        // the results of the unsync iteration queries.
        final String _query = "update item_list set syncIterate = 1 where  SurveyAssignedItemID = ? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItemResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same WHERE clause and placeholder order as the status update. Only Response differs, and
        // a null response clears the column.
        final String _query = "update item_list set Response = ? where mSurveyId = ? and ItemID = ? and SurveyAssignedItemID =? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItemStatusReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first WHEN gives 1 when the item has any content: NoEntry or NoPicture set, a
        // non-empty Response, or a non-zero coordinate. When it fails, the second WHEN holds for
        // non-NULL flags and gives 2. Example: NoEntry 0, NoPicture 0, Response '' and both
        // coordinates 0 gives 2, and the same row with Response 'yes' gives 1. A NULL Response
        // makes Response != '' unknown, so such a row reaches 1 only through another condition.
        // Only rows whose status is not already 1 or 2 are touched.
        final String _query = "update item_list set ResponseStatus = CASE when (NoEntry == 1 or NoPicture == 1 or Response !='' or Latitude != 0 or Longitude != 0) then 1 when (NoEntry != 1 or NoPicture != 1 or Response == '' or Latitude == 0 or Longitude == 0) then 2 End where mSurveyId in (?) and ResponseStatus not in(1,2) and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItemAsNA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks an item as not applicable. Both NoEntry and NoPicture become 1, comments and
        // status come from the caller, and isSync goes back to 0, so afterwards the row reads as
        // not synced.
        final String _query = "update item_list set NoEntry = 1,NoPicture = 1,Comments = ?,ResponseStatus = ?,isSync = 0  where mSurveyId = ? and SurveyAssignedItemID =? and UserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyItemBookMarked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by SurveyAssignedItemID alone, with no user filter. Placeholder 1 is the flag and
        // placeholder 2 is the id.
        final String _query = "update item_list set isBookMarked = ? where SurveyAssignedItemID =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBookmarkForSurveyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the bookmark on every item of one survey. It has no user filter, so the rows of
        // all users in that survey are cleared.
        final String _query = "update item_list set isBookMarked = 0 where mSurveyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResponseFromLocalSurveyAssignItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies a full response onto rows found by their local string id. Eight values come first
        // and the key comes last, nine placeholders in all.
        final String _query = "update item_list set Response = ?, Comments = ?, NoEntry = ?, NoPicture = ?, Latitude = ?, Longitude = ?, SurveyResponseAttention = ?, isSync = ? where LocalSurveyAssignedItemID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResponseFromSurveyAssignItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same columns as the local-id variant, but the rows are chosen by the numeric
        // SurveyAssignedItemID.
        final String _query = "update item_list set Response = ?, Comments = ?, NoEntry = ?, NoPicture = ?, Latitude = ?, Longitude = ?, SurveyResponseAttention = ?, isSync = ? where SurveyAssignedItemID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetErrorMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The message is placeholder 1 and comes before the item id and user. A NULL message
        // clears any earlier one.
        final String _query = "update item_list set ErrorMessage = ? where SurveyAssignedItemID = ? and UserId == ?";
        return _query;
      }
    };
  }

  // Runs the adapter inside a transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally rolls the change back.
  @Override
  public void insert(final ItemList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemList.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction, so a failure on any element also undoes the
  // elements inserted before it. Because the SQL is INSERT OR REPLACE, a later element that
  // clashes on key with an earlier one overwrites it.
  @Override
  public void insertAll(final List<ItemList> itemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemList.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Shows the pattern that each shared-statement method here repeats. It checks the thread,
  // acquires the compiled statement, executes it inside a transaction, and releases it in an outer
  // finally. The release therefore happens even when the delete throws, and the statement stays
  // reusable by the next call.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // The item id is bound at 1 and the user at 2, matching the placeholder order. Executing inside
  // a transaction means a failed update leaves no partial change behind.
  @Override
  public void setSync(final int presentSurveyAssignItemId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, presentSurveyAssignItemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  // lat and lng are bound as doubles at 1 and 2, and the item id and user are bound as the WHERE
  // keys at 3 and 4. Rows not matching both keys keep their old coordinates.
  @Override
  public void updateLatLngItemResponse(final double lat, final double lng,
      final int surveyAssignItemId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatLngItemResponse.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLatLngItemResponse.release(_stmt);
    }
  }

  // Parameters arrive as status, itemid, surveyID, but the SQL wants mSurveyId before ItemID, so
  // surveyID goes to position 2 and itemid to position 3. Example: updateSurveyItemStatus(1, 40,
  // 7, 900, 3) sets status 1 where mSurveyId is 7, ItemID is 40, SurveyAssignedItemID is 900 and
  // UserId is 3.
  @Override
  public void updateSurveyItemStatus(final int status, final int itemid, final int surveyID,
      final int surveyAssignItemId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItemStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, surveyID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, itemid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItemStatus.release(_stmt);
    }
  }

  // Changes one survey row rather than item rows. The new status is bound first because its
  // placeholder comes before the WHERE placeholders.
  @Override
  public void updateSurveyStatus(final int status, final int surveyID, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, surveyID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyStatus.release(_stmt);
    }
  }

  // Each of the four text values may be null and is then stored as NULL, clearing that column. The
  // three integer keys are primitives and have no null case.
  @Override
  public void updateSurveySignature(final String Signature, final String SignedBy,
      final String Designation, final String SignedDate, final int surveyID, final int uId,
      final int parentCompanyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveySignature.acquire();
    int _argIndex = 1;
    if (Signature == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Signature);
    }
    _argIndex = 2;
    if (SignedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SignedBy);
    }
    _argIndex = 3;
    if (Designation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Designation);
    }
    _argIndex = 4;
    if (SignedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SignedDate);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, surveyID);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, uId);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, parentCompanyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveySignature.release(_stmt);
    }
  }

  // surveyIds is one boxed Integer that fills the single IN placeholder. A null value binds NULL,
  // so no survey row is updated, and a null completedDate stores NULL in CompletedDate.
  @Override
  public void updateSurvey(final int status, final String completedDate, final Integer surveyIds,
      final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurvey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (completedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, completedDate);
    }
    _argIndex = 3;
    if (surveyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyIds);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uId);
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

  // Same binding shape as updateSurvey: the flag first, then the single survey id, which may be
  // null and then matches nothing, then the user.
  @Override
  public void markedAsFlaggedSurvey(final int isFlaggedSurvey, final Integer surveyIds,
      final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkedAsFlaggedSurvey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFlaggedSurvey);
    _argIndex = 2;
    if (surveyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyIds);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkedAsFlaggedSurvey.release(_stmt);
    }
  }

  // The signatureRequired value is written as given, so callers choose the stored integer. A null
  // surveyIds leaves every survey unchanged.
  @Override
  public void updateSurveySignatureRequiredDirect(final int signatureRequired,
      final Integer surveyIds, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveySignatureRequiredDirect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, signatureRequired);
    _argIndex = 2;
    if (surveyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyIds);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveySignatureRequiredDirect.release(_stmt);
    }
  }

  // Sets one ResponseStatus on every item of a single survey for the user. A null surveyIds binds
  // NULL and updates nothing.
  @Override
  public void updateSurveyItem(final int ResponseStatus, final Integer surveyIds, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ResponseStatus);
    _argIndex = 2;
    if (surveyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyIds);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItem.release(_stmt);
    }
  }

  // Counterpart of updateSyncIterateDoneDirect. This method sets syncIterate to 0 for a whole item
  // set of a survey, while that one sets it to 1 for a single item id.
  @Override
  public void updateSyncIterate(final int surveyId, final int itemSetId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncIterate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemSetId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncIterate.release(_stmt);
    }
  }

  // Binds the new numeric id first and the local string id second. A null local id binds NULL, and
  // since = NULL is never true, nothing is updated.
  @Override
  public void updateIterationIdDirect(final int surveyAssignedItemID,
      final String localSurveyAssignedItemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIterationIdDirect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, surveyAssignedItemID);
    _argIndex = 2;
    if (localSurveyAssignedItemID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localSurveyAssignedItemID);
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
      __preparedStmtOfUpdateIterationIdDirect.release(_stmt);
    }
  }

  // Call this before updateIterationIdDirect for the same local id, because this statement finds
  // the image rows through the id that item_list still holds. A null local id matches no item_list
  // row, so the subquery gives NULL and no image row changes.
  @Override
  public void updateImageSurveyAssignItemIdDirect(final int surveyAssignedItemID,
      final String localSurveyAssignedItemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageSurveyAssignItemIdDirect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, surveyAssignedItemID);
    _argIndex = 2;
    if (localSurveyAssignedItemID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localSurveyAssignedItemID);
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
      __preparedStmtOfUpdateImageSurveyAssignItemIdDirect.release(_stmt);
    }
  }

  // Binds the item id at 1 and the user at 2. Rows with that id belonging to other users keep
  // their syncIterate value.
  @Override
  public void updateSyncIterateDoneDirect(final int SurveyAssignedItemID, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncIterateDoneDirect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, SurveyAssignedItemID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncIterateDoneDirect.release(_stmt);
    }
  }

  // As in updateSurveyItemStatus, surveyID is bound at 2 and itemid at 3, following the SQL and
  // not the parameter list. The response string goes first and may be null.
  @Override
  public void updateSurveyItemResponse(final String response, final int itemid,
      final int surveyID, final int surveyAssignItemId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItemResponse.acquire();
    int _argIndex = 1;
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, surveyID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, itemid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItemResponse.release(_stmt);
    }
  }

  // Only rows whose status is not 1 or 2 are recomputed, and after one run the matched rows no
  // longer qualify. Calling it again with the same arguments therefore changes nothing more.
  @Override
  public void updateSurveyItemStatusReset(final Integer surveyIds, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItemStatusReset.acquire();
    int _argIndex = 1;
    if (surveyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyIds);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItemStatusReset.release(_stmt);
    }
  }

  // comments goes to 1 and status to 2, followed by the three WHERE keys survey, item and user. A
  // null comments clears the column while the NA flags are still set.
  @Override
  public void updateSurveyItemAsNA(final String comments, final int status, final int surveyID,
      final int surveyAssignItemId, final int uId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItemAsNA.acquire();
    int _argIndex = 1;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, surveyID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, uId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItemAsNA.release(_stmt);
    }
  }

  // isBookmarked is bound at position 1 and surveyAssignItemId at position 2, the reverse of the
  // parameter order. There is no user key, so every row with that id is changed.
  @Override
  public void updateSurveyItemBookMarked(final int surveyAssignItemId, final int isBookmarked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyItemBookMarked.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isBookmarked);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSurveyItemBookMarked.release(_stmt);
    }
  }

  // One bound value, the survey id. Every item of that survey loses its bookmark whatever the
  // user.
  @Override
  public void removeBookmarkForSurveyID(final int surveyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBookmarkForSurveyID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, surveyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveBookmarkForSurveyID.release(_stmt);
    }
  }

  // NoEntry, NoPicture and isSync arrive as ints and are stored as given. The read paths treat any
  // non-zero value as true, so callers who mean false must pass 0. A null local id binds NULL and
  // matches no row.
  @Override
  public void updateResponseFromLocalSurveyAssignItemId(final String response,
      final String comments, final int NoEntry, final int NoPicture, final double lat,
      final double lng, final String SurveyResponseAttention, final int isSync,
      final String localSurveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResponseFromLocalSurveyAssignItemId.acquire();
    int _argIndex = 1;
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, NoEntry);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, NoPicture);
    _argIndex = 5;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 6;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 7;
    if (SurveyResponseAttention == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SurveyResponseAttention);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, isSync);
    _argIndex = 9;
    if (localSurveyAssignItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localSurveyAssignItemId);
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
      __preparedStmtOfUpdateResponseFromLocalSurveyAssignItemId.release(_stmt);
    }
  }

  // Same nine bindings as the local-id variant, except the key is an int at position 9, so it has
  // no null case.
  @Override
  public void updateResponseFromSurveyAssignItemId(final String response, final String comments,
      final int NoEntry, final int NoPicture, final double lat, final double lng,
      final String SurveyResponseAttention, final int isSync, final int surveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResponseFromSurveyAssignItemId.acquire();
    int _argIndex = 1;
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, NoEntry);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, NoPicture);
    _argIndex = 5;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 6;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 7;
    if (SurveyResponseAttention == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SurveyResponseAttention);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, isSync);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, surveyAssignItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateResponseFromSurveyAssignItemId.release(_stmt);
    }
  }

  // errorMessage is the last parameter but is bound first, because its placeholder comes first in
  // the SQL. A null message clears the stored one.
  @Override
  public void setErrorMessage(final int presentSurveyAssignItemId, final int uId,
      final String errorMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetErrorMessage.acquire();
    int _argIndex = 1;
    if (errorMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorMessage);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, presentSurveyAssignItemId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uId);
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

  // Returns a Flowable over the rows of one survey, one item set and one user whose syncIterate is
  // 0 and whose ResponseStatus is neither 3 nor 4. The binding order is surveyId, uId, setID,
  // following the SQL rather than the parameter order.
  @Override
  public Flowable<List<ItemList>> getUnsyncIterationsBySurvey(final int uId, final int surveyId,
      final int setID) {
    final String _sql = "select * from item_list where syncIterate = 0 and (ResponseStatus !=3 AND ResponseStatus !=4) and mSurveyId =?  and UserId == ? and ItemSetID = ?";
    // The pooled query is bound once, here, and reused by every re-run of the callable below. Its
    // arguments stay fixed for the life of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, setID);
    // false means the query does not run inside a transaction. Only item_list is watched, so
    // writes to surveys or item_image do not trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<List<ItemList>>() {
      @Override
      public List<ItemList> call() throws Exception {
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row. A missing
          // column throws here rather than filling the wrong field.
          final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfLocalItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalItemID");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetID");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyAssignedItemID");
          final int _cursorIndexOfLocalSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyAssignedItemID");
          final int _cursorIndexOfNoEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "NoEntry");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
          final int _cursorIndexOfNoPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "NoPicture");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfResponseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseStatus");
          final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          // Sized from the row count. When nothing matches, the result is an empty list, not null.
          final List<ItemList> _result = new ArrayList<ItemList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemList _item;
            _item = new ItemList();
            // mSurveyId is set as a public field, and the other columns go through setters.
            _item.mSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item.setItemID(_tmpItemID);
            final String _tmpLocalItemID;
            // Each text column is checked with isNull first, so SQL NULL stays a Java null instead
            // of being read as a string.
            if (_cursor.isNull(_cursorIndexOfLocalItemID)) {
              _tmpLocalItemID = null;
            } else {
              _tmpLocalItemID = _cursor.getString(_cursorIndexOfLocalItemID);
            }
            _item.setLocalItemID(_tmpLocalItemID);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item.setItemSetID(_tmpItemSetID);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final int _tmpSurveyAssignedItemID;
            _tmpSurveyAssignedItemID = _cursor.getInt(_cursorIndexOfSurveyAssignedItemID);
            _item.setSurveyAssignedItemID(_tmpSurveyAssignedItemID);
            final String _tmpLocalSurveyAssignedItemID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyAssignedItemID)) {
              _tmpLocalSurveyAssignedItemID = null;
            } else {
              _tmpLocalSurveyAssignedItemID = _cursor.getString(_cursorIndexOfLocalSurveyAssignedItemID);
            }
            _item.setLocalSurveyAssignedItemID(_tmpLocalSurveyAssignedItemID);
            final boolean _tmpNoEntry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoEntry);
            // Any non-zero integer reads as true. This undoes the 1/0 written by the insert
            // adapter.
            _tmpNoEntry = _tmp != 0;
            _item.setNoEntry(_tmpNoEntry);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final boolean _tmpNoPicture;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoPicture);
            _tmpNoPicture = _tmp_1 != 0;
            _item.setNoPicture(_tmpNoPicture);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final int _tmpResponseStatus;
            _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
            _item.setResponseStatus(_tmpResponseStatus);
            final String _tmpSurveyResponse;
            if (_cursor.isNull(_cursorIndexOfSurveyResponse)) {
              _tmpSurveyResponse = null;
            } else {
              _tmpSurveyResponse = _cursor.getString(_cursorIndexOfSurveyResponse);
            }
            // The SurveyResponseAttention column is read into setSurveyResponse, the inverse of
            // position 15 in the insert binding.
            _item.setSurveyResponse(_tmpSurveyResponse);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final boolean _tmpSyncIterate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSyncIterate);
            _tmpSyncIterate = _tmp_3 != 0;
            _item.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_4 != 0;
            _item.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item.setNoOfIterations(_tmpNoOfIterations);
            // These three are assigned directly to public fields, matching how the insert adapter
            // reads them.
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpIsBookMarked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_5 != 0;
            _item.setBookMarked(_tmpIsBookMarked);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected. The Flowable
      // may call call() many times and needs the bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives the highest NoOfIterations for one item set, survey and user, using a DESC sort and
  // limit 1. Example: stored values 1, 3 and 2 give 3. sectionId fills the ItemSetID placeholder.
  @Override
  public Flowable<Integer> getMaxIteration(final int sectionId, final int surveyid, final int uId) {
    final String _sql = "select NoOfIterations from item_list where ItemSetID = ? and mSurveyId= ? and UserId == ? ORDER BY NoOfIterations DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, surveyid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no matching row, moveToFirst is false and the result is null. An RxJava stream
          // cannot carry null as an item, so subscribers get no value for that case.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Gives the largest SurveyAssignedItemID in the whole table, across all users and surveys. An
  // empty table yields no row and therefore null.
  @Override
  public Flowable<Integer> getMaxSurveyAssignItemId() {
    final String _sql = "select SurveyAssignedItemID from item_list ORDER BY SurveyAssignedItemID DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // MAX always returns exactly one row. So unlike the limit 1 queries, an empty match arrives as a
  // NULL column and becomes null through the isNull branch. Example: sort orders 2, 5 and 4 give
  // 5.
  @Override
  public Flowable<Integer> getMaxSortOrder(final int surveyID) {
    final String _sql = "select MAX(SortOrder) from item_list where mSurveyId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyID);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Uses the same row mapping as getUnsyncIterationsBySurvey, but with no item-set filter and no
  // exclusion of statuses 3 and 4. It returns every row of the survey and user whose syncIterate
  // is 0.
  @Override
  public Flowable<List<ItemList>> getUnsyncIterationsForCompletedSurvey(final int surveyId,
      final int uId) {
    final String _sql = "select * from item_list where syncIterate = 0 and mSurveyId =? and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<List<ItemList>>() {
      @Override
      public List<ItemList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfLocalItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalItemID");
          final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetID");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyAssignedItemID");
          final int _cursorIndexOfLocalSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyAssignedItemID");
          final int _cursorIndexOfNoEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "NoEntry");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
          final int _cursorIndexOfNoPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "NoPicture");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfResponseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseStatus");
          final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final List<ItemList> _result = new ArrayList<ItemList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemList _item;
            _item = new ItemList();
            _item.mSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item.setItemID(_tmpItemID);
            final String _tmpLocalItemID;
            if (_cursor.isNull(_cursorIndexOfLocalItemID)) {
              _tmpLocalItemID = null;
            } else {
              _tmpLocalItemID = _cursor.getString(_cursorIndexOfLocalItemID);
            }
            _item.setLocalItemID(_tmpLocalItemID);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item.setItemSetID(_tmpItemSetID);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final int _tmpSurveyAssignedItemID;
            _tmpSurveyAssignedItemID = _cursor.getInt(_cursorIndexOfSurveyAssignedItemID);
            _item.setSurveyAssignedItemID(_tmpSurveyAssignedItemID);
            final String _tmpLocalSurveyAssignedItemID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyAssignedItemID)) {
              _tmpLocalSurveyAssignedItemID = null;
            } else {
              _tmpLocalSurveyAssignedItemID = _cursor.getString(_cursorIndexOfLocalSurveyAssignedItemID);
            }
            _item.setLocalSurveyAssignedItemID(_tmpLocalSurveyAssignedItemID);
            final boolean _tmpNoEntry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoEntry);
            _tmpNoEntry = _tmp != 0;
            _item.setNoEntry(_tmpNoEntry);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final boolean _tmpNoPicture;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoPicture);
            _tmpNoPicture = _tmp_1 != 0;
            _item.setNoPicture(_tmpNoPicture);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final int _tmpResponseStatus;
            _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
            _item.setResponseStatus(_tmpResponseStatus);
            final String _tmpSurveyResponse;
            if (_cursor.isNull(_cursorIndexOfSurveyResponse)) {
              _tmpSurveyResponse = null;
            } else {
              _tmpSurveyResponse = _cursor.getString(_cursorIndexOfSurveyResponse);
            }
            _item.setSurveyResponse(_tmpSurveyResponse);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final boolean _tmpSyncIterate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSyncIterate);
            _tmpSyncIterate = _tmp_3 != 0;
            _item.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_4 != 0;
            _item.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item.setNoOfIterations(_tmpNoOfIterations);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpIsBookMarked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp_5 != 0;
            _item.setBookMarked(_tmpIsBookMarked);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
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

  // Builds the IN list when called, with one placeholder per id. Example: [5, 9] gives "in (?,?)"
  // with 5 bound at position 1 and 9 at position 2. The query runs at once on the calling thread.
  @Override
  public List<Integer> getSurveyAssignItemIdForCompletedSurvey(final List<Integer> surveyIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT SurveyAssignedItemID from item_list where mSurveyId in (");
    // A null list still gets one placeholder, bound to NULL, which matches no row. An empty list
    // gets no placeholder, leaving an empty IN list that SQLite treats as matching nothing.
    final int _inputSize = (surveyIds == null) ? 1 : surveyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only parameter, so the number of bind slots equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (surveyIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : surveyIds) {
        // A null element binds NULL and matches nothing, but it still uses up its position, so the
        // ids after it stay aligned.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // This query runs only once, so the cursor and the pooled statement are both freed in the
    // finally instead of waiting for garbage collection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct item set ids of the survey that still have at least one row of the user
  // with syncIterate 0. Each id appears once however many rows share it.
  @Override
  public Flowable<List<Integer>> getItemSetIdForUnSyncIteration(final int surveyId, final int uId) {
    final String _sql = "select DISTINCT ItemSetID from item_list where mSurveyId = ? and syncIterate = 0 and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // Returns the ids of all bookmarked items for every user and survey, queried at once. DISTINCT
  // removes repeats.
  @Override
  public List<Integer> getSurveyAssignItemIdForBookmarkedItem() {
    final String _sql = "SELECT DISTINCT SurveyAssignedItemID from item_list where isBookMarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getItem, with the same SQL and bindings. It emits the list again after each
  // change to item_list.
  @Override
  public Flowable<List<Integer>> getItemFlowable(final int surveyId, final int itemId,
      final int setId, final int nooOf_iteration) {
    final String _sql = "SELECT DISTINCT SurveyAssignedItemID from item_list where mSurveyId = ? and ItemID =? and ItemSetID =? and NoOfIterations =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, setId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nooOf_iteration);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // Distinct item ids for one survey and item set, with no user filter and no iteration filter.
  @Override
  public Flowable<List<Integer>> getSetItemFlowable(final int surveyId, final int setID) {
    final String _sql = "SELECT DISTINCT SurveyAssignedItemID from item_list where mSurveyId = ? and ItemSetID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, setID);
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // Counterpart of getItemFlowable that blocks: it returns the matching distinct ids at once on
  // the calling thread.
  @Override
  public List<Integer> getItem(final int surveyId, final int itemId, final int setId,
      final int nooOf_iteration) {
    final String _sql = "SELECT DISTINCT SurveyAssignedItemID from item_list where mSurveyId = ? and ItemID =? and ItemSetID =? and NoOfIterations =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, setId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nooOf_iteration);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the numeric id stored for a local string id. moveToFirst keeps only the first row,
  // and with no ORDER BY the query does not decide which of several distinct ids that is. A null
  // argument binds NULL and yields no row, so the result is null.
  @Override
  public Flowable<Integer> getLatestSurveyAssignedItemId(final String startSurveyAssignItemIdForSync) {
    final String _sql = "SELECT DISTINCT SurveyAssignedItemID from item_list where LocalSurveyAssignedItemID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startSurveyAssignItemIdForSync == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startSurveyAssignItemIdForSync);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Version of the unsync query that blocks and covers all surveys of one user. It returns rows
  // with syncIterate 0 and a status other than 3 or 4.
  @Override
  public List<ItemList> getUnSyncIterationsItems(final int uId) {
    final String _sql = "select * from item_list where syncIterate = 0 and (ResponseStatus !=3 AND ResponseStatus !=4)  and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
      final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
      final int _cursorIndexOfLocalItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalItemID");
      final int _cursorIndexOfItemSetID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetID");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final int _cursorIndexOfSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyAssignedItemID");
      final int _cursorIndexOfLocalSurveyAssignedItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyAssignedItemID");
      final int _cursorIndexOfNoEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "NoEntry");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
      final int _cursorIndexOfNoPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "NoPicture");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfResponseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseStatus");
      final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
      final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
      final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final List<ItemList> _result = new ArrayList<ItemList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemList _item;
        _item = new ItemList();
        _item.mSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
        final int _tmpItemID;
        _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
        _item.setItemID(_tmpItemID);
        final String _tmpLocalItemID;
        if (_cursor.isNull(_cursorIndexOfLocalItemID)) {
          _tmpLocalItemID = null;
        } else {
          _tmpLocalItemID = _cursor.getString(_cursorIndexOfLocalItemID);
        }
        _item.setLocalItemID(_tmpLocalItemID);
        final int _tmpItemSetID;
        _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
        _item.setItemSetID(_tmpItemSetID);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final int _tmpSurveyAssignedItemID;
        _tmpSurveyAssignedItemID = _cursor.getInt(_cursorIndexOfSurveyAssignedItemID);
        _item.setSurveyAssignedItemID(_tmpSurveyAssignedItemID);
        final String _tmpLocalSurveyAssignedItemID;
        if (_cursor.isNull(_cursorIndexOfLocalSurveyAssignedItemID)) {
          _tmpLocalSurveyAssignedItemID = null;
        } else {
          _tmpLocalSurveyAssignedItemID = _cursor.getString(_cursorIndexOfLocalSurveyAssignedItemID);
        }
        _item.setLocalSurveyAssignedItemID(_tmpLocalSurveyAssignedItemID);
        final boolean _tmpNoEntry;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoEntry);
        _tmpNoEntry = _tmp != 0;
        _item.setNoEntry(_tmpNoEntry);
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmpResponse);
        final boolean _tmpNoPicture;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNoPicture);
        _tmpNoPicture = _tmp_1 != 0;
        _item.setNoPicture(_tmpNoPicture);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpResponseStatus;
        _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
        _item.setResponseStatus(_tmpResponseStatus);
        final String _tmpSurveyResponse;
        if (_cursor.isNull(_cursorIndexOfSurveyResponse)) {
          _tmpSurveyResponse = null;
        } else {
          _tmpSurveyResponse = _cursor.getString(_cursorIndexOfSurveyResponse);
        }
        _item.setSurveyResponse(_tmpSurveyResponse);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
        _item.setSync(_tmpSync);
        final boolean _tmpSyncIterate;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncIterate);
        _tmpSyncIterate = _tmp_3 != 0;
        _item.setSyncIterate(_tmpSyncIterate);
        final boolean _tmpIsIterated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsIterated);
        _tmpIsIterated = _tmp_4 != 0;
        _item.setIsIterated(_tmpIsIterated);
        final int _tmpNoOfIterations;
        _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
        _item.setNoOfIterations(_tmpNoOfIterations);
        _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
        final boolean _tmpIsBookMarked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _tmpIsBookMarked = _tmp_5 != 0;
        _item.setBookMarked(_tmpIsBookMarked);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _item.setErrorMessage(_tmpErrorMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the user's rows whose SurveyAssignedItemID is in idList. A new statement is compiled
  // on each call, because the number of placeholders changes with the list size.
  @Override
  public void deleteItemListByIds(final List<Integer> idList, final int uId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_list where SurveyAssignedItemID in (");
    // The IN list gets _inputSize placeholders, and the UserId placeholder follows it. A null list
    // uses one placeholder, bound to NULL.
    final int _inputSize = (idList == null) ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (idList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // uId is bound right after the IN list. With three ids it goes to position 4, and with a null
    // list to position 2.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, uId);
    // Here the transaction starts only after binding. A delete that throws is rolled back when
    // endTransaction runs without the success mark.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every item row of the listed surveys, with no user filter. The IN list is built as in
  // deleteItemListByIds, but with no user placeholder after it.
  @Override
  public void deleteAllCompletedSurveyItems(final List<Integer> completedSurveyList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_list where mSurveyId in (");
    final int _inputSize = (completedSurveyList == null) ? 1 : completedSurveyList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (completedSurveyList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : completedSurveyList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no column here needs a type converter: each maps to an int,
  // double, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
