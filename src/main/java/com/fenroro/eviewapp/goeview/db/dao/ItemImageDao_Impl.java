/*
 * Stores and reads ItemImage objects as rows of the item_image table through a Room database and
 * returns them either as one-off lists or as RxJava Flowables. The constructor prepares a fixed
 * set of insert, update and delete statements. Most write methods borrow one of those statements,
 * bind arguments and run it inside a transaction that commits only if execution does not throw.
 * The two list-based deletes build their SQL per call, because the number of placeholders follows
 * the list size. Every read that returns ItemImage objects copies the thirteen columns back the
 * same way: 0/1 integers become booleans and SQL NULL strings stay null.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.models.ItemImage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no state beyond the database and the prepared statement objects set up in the constructor.
 * Every method reaches SQLite through the same __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemImageDao_Impl implements ItemImageDao {
  // Database that every statement and query here runs against. It also supplies the transaction
  // calls and the table-change tracking that the Flowable reads depend on.
  private final RoomDatabase __db;

  // Writes whole ItemImage rows with INSERT OR REPLACE. If a row with the same id already exists,
  // it is removed and written again instead of raising a constraint error.
  private final EntityInsertionAdapter<ItemImage> __insertionAdapterOfItemImage;

  // Rewrites every column of the row whose id equals the entity's id. Because of OR REPLACE, a
  // constraint conflict caused by the new values replaces the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<ItemImage> __updateAdapterOfItemImage;

  // Each SharedSQLiteStatement holds one compiled statement that a method acquires, binds, runs
  // and releases. Releasing it in a finally block lets the next call reuse it rather than compile
  // the SQL again.
  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __deleteImagesStatement;

  private final SharedSQLiteStatement __deleteImageStatement;

  private final SharedSQLiteStatement __setImageErrorMessageStatement;

  // Only builds the statement objects; no SQL runs here. Each object supplies its SQL text through
  // createQuery when its statement is compiled.
  public ItemImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemImage = new EntityInsertionAdapter<ItemImage>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets SQLite assign a new id when the entity's id is 0
        return "INSERT OR REPLACE INTO `item_image` (`mItemID`,`mSurveyAssignItemId`,`uploadId`,`isBlure`,`id`,`ImageName`,`Is360Image`,`sync`,`CompanyId`,`ParentCompanyId`,`UserId`,`ImageTag`,`ErrorMessage`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Fills the thirteen placeholders in the column order of the INSERT text, so moving a column
      // in one place without the other stores values in the wrong columns. Booleans are written as
      // 1 or 0. Null strings are bound with bindNull because bindString is not given null.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ItemImage value) {
        stmt.bindLong(1, value.mItemID);
        stmt.bindLong(2, value.mSurveyAssignItemId);
        stmt.bindLong(3, value.getUploadId());
        final int _tmp;
        _tmp = value.isBlure() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Bound as a plain long; only the SQL turns 0 into NULL, so any other value, negative ones
        // included, is stored as given.
        stmt.bindLong(5, value.getId());
        if (value.getImageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageName());
        }
        final int _tmp_1;
        _tmp_1 = value.isIs360Image() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.CompanyId);
        stmt.bindLong(10, value.ParentCompanyId);
        stmt.bindLong(11, value.UserId);
        if (value.ImageTag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ImageTag);
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorMessage());
        }
      }
    };
    this.__updateAdapterOfItemImage = new EntityDeletionOrUpdateAdapter<ItemImage>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 13 carry the new values and placeholder 14 the WHERE key. Unlike the
        // insert, there is no nullif here, so an entity whose id is 0 targets the row with id 0,
        // if one exists.
        return "UPDATE OR REPLACE `item_image` SET `mItemID` = ?,`mSurveyAssignItemId` = ?,`uploadId` = ?,`isBlure` = ?,`id` = ?,`ImageName` = ?,`Is360Image` = ?,`sync` = ?,`CompanyId` = ?,`ParentCompanyId` = ?,`UserId` = ?,`ImageTag` = ?,`ErrorMessage` = ? WHERE `id` = ?";
      }

      // Binds the same thirteen values in the same order as the insert bind, then adds the key.
      // Both bind methods must change together with the column list.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ItemImage value) {
        stmt.bindLong(1, value.mItemID);
        stmt.bindLong(2, value.mSurveyAssignItemId);
        stmt.bindLong(3, value.getUploadId());
        final int _tmp;
        _tmp = value.isBlure() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getId());
        if (value.getImageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageName());
        }
        final int _tmp_1;
        _tmp_1 = value.isIs360Image() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.CompanyId);
        stmt.bindLong(10, value.ParentCompanyId);
        stmt.bindLong(11, value.UserId);
        if (value.ImageTag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ImageTag);
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorMessage());
        }
        // The key is the same getId() value bound at 5, so an entity rewrites its own row. For
        // example, an ItemImage with id 42 updates row 42 and leaves its id at 42.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties item_image for every user and every assign item.
        final String _query = "delete from item_image";
        return _query;
      }
    };
    this.__deleteImagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the images of one assign item for all users, because there is no UserId filter.
        final String _query = "delete from item_image where mSurveyAssignItemId == ?";
        return _query;
      }
    };
    this.__deleteImageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound name as wildcards and ignores case for ASCII letters,
        // so one call can match several rows. A NULL pattern makes the comparison NULL, and no row
        // is deleted.
        final String _query = "delete from item_image where ImageName like (?)";
        return _query;
      }
    };
    this.__setImageErrorMessageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Passing a null message sets ErrorMessage to NULL. A row changes only when both the
        // assign item id and the id match; if either differs, nothing is updated and no error is
        // raised.
        final String _query = "update item_image set ErrorMessage = ? where mSurveyAssignItemId = ? and id == ?";
        return _query;
      }
    };
  }

  // Runs the insert adapter inside its own transaction. If the insert throws, endTransaction runs
  // without the success mark and the write is rolled back. The new row id is not returned to the
  // caller.
  @Override
  public void insert(final ItemImage entitie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemImage.insert(entitie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure part way through also rolls back the
  // rows already written by this call. Because of OR REPLACE, a later list item with the same
  // nonzero id replaces an earlier one.
  @Override
  public void insertAll(final List<ItemImage> entitieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemImage.insert(entitieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the entity through the update adapter, not just sync. Any field the
  // caller left stale is stored as it is. If no row has a matching id, nothing changes and nothing
  // is inserted.
  @Override
  public void setSyncToImage(final ItemImage entitie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemImage.handle(entitie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction starts and releases it in the outer
  // finally. The statement therefore goes back for reuse even when the delete or the commit
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  // The id is bound before the try. The shared statement is bound again on every call, so the
  // value from an earlier call does not carry over.
  @Override
  public void deleteImages(final int mSurveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteImagesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mSurveyAssignItemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteImagesStatement.release(_stmt);
    }
  }

  // Deletes by name pattern, not by id. A null name is bound as NULL, which matches no row.
  @Override
  public void deleteImage(final String imageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteImageStatement.acquire();
    int _argIndex = 1;
    if (imageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageName);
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
      __deleteImageStatement.release(_stmt);
    }
  }

  // Binds in SQL order: the message at 1, the assign item id at 2 and the image id at 3. For
  // example, setImageErrorMessage(7, 42, "timeout") sets ErrorMessage to 'timeout' on the row
  // where mSurveyAssignItemId is 7 and id is 42.
  @Override
  public void setImageErrorMessage(final int mSurveyAssignItemId, final int id,
      final String errorMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __setImageErrorMessageStatement.acquire();
    int _argIndex = 1;
    if (errorMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorMessage);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mSurveyAssignItemId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __setImageErrorMessageStatement.release(_stmt);
    }
  }

  // Returns a Flowable that runs the query when subscribed and again each time Room reports a
  // change to item_image, emitting a fresh list on each run. The false argument means the query is
  // not wrapped in a transaction. The result is limited to one assign item and one user.
  @Override
  public Flowable<List<ItemImage>> getAllItembySurveyAssignItemId(final int mSurveyAssignItemId,
      final int userId) {
    final String _sql = "SELECT * from item_image where mSurveyAssignItemId = ? and UserId == ?";
    // Takes a pooled query object sized for two arguments. It is bound here, once, and the same
    // bindings serve every re-run of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mSurveyAssignItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createFlowable(__db, false, new String[]{"item_image"}, new Callable<List<ItemImage>>() {
      @Override
      public List<ItemImage> call() throws Exception {
        // Runs with no cancellation signal. The cursor is closed in finally, so an exception while
        // mapping rows does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // missing column makes getColumnIndexOrThrow throw, so the item_image schema and this
          // mapping must agree.
          final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
          final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
          final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          // Sizes the list to the cursor's row count. No matching rows gives an empty list, never
          // null.
          final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemImage _item;
            _item = new ItemImage();
            _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
            _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
            _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlure);
            // Any nonzero stored value reads as true, not just 1.
            _item.setBlure(_tmp != 0);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpImageName;
            // A NULL ImageName stays null on the object instead of becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
            _item.setIs360Image(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmp_2 != 0);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            if (_cursor.isNull(_cursorIndexOfImageTag)) {
              _item.ImageTag = null;
            } else {
              _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
            }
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

      // Returns the query object to Room's pool only when this Callable is garbage-collected. The
      // Flowable may call call() many times, so the statement has to outlive each single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches unsynced rows for every user at once. getAllUnSyncImages below filters by user and
  // reads only once.
  @Override
  public Flowable<List<ItemImage>> getAllUnsyncImages() {
    final String _sql = "SELECT * from item_image where sync = 0";
    // Zero arguments: the sync = 0 filter is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"item_image"}, new Callable<List<ItemImage>>() {
      @Override
      public List<ItemImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
          final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
          final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          // Builds ItemImage objects exactly as the other reads do, with booleans from 0/1 and
          // NULL strings kept as null.
          final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemImage _item;
            _item = new ItemImage();
            _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
            _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
            _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlure);
            _item.setBlure(_tmp != 0);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
            _item.setIs360Image(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmp_2 != 0);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            if (_cursor.isNull(_cursorIndexOfImageTag)) {
              _item.ImageTag = null;
            } else {
              _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
            }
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

  // Selects images whose assign item id is among item_list's SurveyAssignedItemID values for the
  // given survey, and that are either unsynced or marked blurry. SQLite compares column names
  // without regard to case, so mSurveyAssignItemID in the SQL refers to the mSurveyAssignItemId
  // column.
  @Override
  public Flowable<List<ItemImage>> getAllUnSyncOrBlurryImages(final int surveyId) {
    final String _sql = "select * from item_image where mSurveyAssignItemID in (select DISTINCT SurveyAssignedItemID from item_list where mSurveyId =?) and (sync = 0 or isBlure = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    // Both tables are listed, so a change to item_list as well as to item_image re-runs the query
    // and emits a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"item_image","item_list"}, new Callable<List<ItemImage>>() {
      @Override
      public List<ItemImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
          final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
          final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          // An image passes the filter if sync is 0 or isBlure is 1, so a synced but blurry image
          // is still emitted.
          final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemImage _item;
            _item = new ItemImage();
            _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
            _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
            _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlure);
            _item.setBlure(_tmp != 0);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            _item.setImageName(_tmpImageName);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
            _item.setIs360Image(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmp_2 != 0);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            if (_cursor.isNull(_cursorIndexOfImageTag)) {
              _item.ImageTag = null;
            } else {
              _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
            }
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

  // Builds the IN list at call time with one placeholder per element, then returns the ImageName
  // of matching rows that have sync = 1. For [5, 9], the SQL becomes in (?,?) and sync = 1, with 5
  // bound at 1 and 9 at 2. Runs once on the calling thread.
  @Override
  public List<String> getCompletedSurveyImages(final List<Integer> surveyAssignItemId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ImageName from item_image where mSurveyAssignItemID in (");
    // A null list still gets one placeholder, which is bound to NULL below. IN (NULL) matches no
    // row, so the result is empty.
    final int _inputSize = surveyAssignItemId == null ? 1 : surveyAssignItemId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and sync = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (surveyAssignItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : surveyAssignItemId) {
        // A null element is bound as NULL and matches nothing. The index still advances, so later
        // elements keep their positions.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is the only selected column, ImageName. A NULL name is added to the list as
        // null.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-off read releases the query object as soon as the cursor is closed, unlike the
      // Flowable reads, which wait for finalize.
      _statement.release();
    }
  }

  // Chains three tables. It finds surveys whose SurveyStatusID is 1, 2 or 4, then their item_list
  // rows, then synced item_image rows whose assign item id is among those rows'
  // SurveyAssignedItemID values. It returns names only, without a user filter. A name shared by
  // two rows appears twice.
  @Override
  public List<String> getImagesForClenUp() {
    final String _sql = "select ImageName from item_image where mSurveyAssignItemID in (select DISTINCT SurveyAssignedItemID from item_list where mSurveyId IN (select SurveyID from surveys where SurveyStatusID IN (1,2,4))) and sync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getAllItembySurveyAssignItemId but reads once on the calling thread and
  // returns a plain list.
  @Override
  public List<ItemImage> getAllItemsImagesBySurveyAssignItemId(final int mSurveyAssignItemId,
      final int userId) {
    final String _sql = "SELECT * from item_image where mSurveyAssignItemId = ? and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mSurveyAssignItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The assertion runs after binding and before any database access, so a refused call touches
    // no data.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
      final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
      final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemImage _item;
        _item = new ItemImage();
        _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
        _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
        _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlure);
        _item.setBlure(_tmp != 0);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
        _item.setIs360Image(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp_2 != 0);
        _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfImageTag)) {
          _item.ImageTag = null;
        } else {
          _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
        }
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

  // Unsynced images of one user, read once. Compare the Flowable getAllUnsyncImages, which covers
  // all users.
  @Override
  public List<ItemImage> getAllUnSyncImages(final int userId) {
    final String _sql = "SELECT * from item_image where sync = 0 and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
      final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
      final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemImage _item;
        _item = new ItemImage();
        _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
        _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
        _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlure);
        _item.setBlure(_tmp != 0);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
        _item.setIs360Image(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp_2 != 0);
        _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfImageTag)) {
          _item.ImageTag = null;
        } else {
          _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
        }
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

  @Override
  public List<ItemImage> getAllUnSyncImagesFromSurveyAssignItemId(final int mSurveyAssignItemId,
      final int userId) {
    // Combines three filters: unsynced, one assign item and one user. All three must match.
    final String _sql = "SELECT * from item_image where sync = 0 and mSurveyAssignItemId = ? and UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mSurveyAssignItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
      final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
      final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemImage _item;
        _item = new ItemImage();
        _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
        _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
        _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlure);
        _item.setBlure(_tmp != 0);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
        _item.setIs360Image(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp_2 != 0);
        _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfImageTag)) {
          _item.ImageTag = null;
        } else {
          _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
        }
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

  // Uses the same survey subquery as getAllUnSyncOrBlurryImages but keeps only sync = 0 rows,
  // ignores isBlure, and reads once instead of watching tables.
  @Override
  public List<ItemImage> getAllUnSyncImagesForCompletedSurvey(final int surveyId) {
    final String _sql = "select * from item_image where mSurveyAssignItemID in (select DISTINCT SurveyAssignedItemID from item_list where mSurveyId =?) and sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemID");
      final int _cursorIndexOfMSurveyAssignItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyAssignItemId");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfBlure = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlure");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageName");
      final int _cursorIndexOfIs360Image = CursorUtil.getColumnIndexOrThrow(_cursor, "Is360Image");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfImageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageTag");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final List<ItemImage> _result = new ArrayList<ItemImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemImage _item;
        _item = new ItemImage();
        _item.mItemID = _cursor.getInt(_cursorIndexOfMItemID);
        _item.mSurveyAssignItemId = _cursor.getInt(_cursorIndexOfMSurveyAssignItemId);
        _item.setUploadId(_cursor.getInt(_cursorIndexOfUploadId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlure);
        _item.setBlure(_tmp != 0);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIs360Image);
        _item.setIs360Image(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmp_2 != 0);
        _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfImageTag)) {
          _item.ImageTag = null;
        } else {
          _item.ImageTag = _cursor.getString(_cursorIndexOfImageTag);
        }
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

  // Compiles a new statement on every call because the placeholder count depends on the list size.
  // With ids [3, 8, 11], the SQL ends in (?,?,?) and UserId == ? and the user id is bound at index
  // 4. A null list yields in (?) bound to NULL, and nothing is deleted.
  @Override
  public void deleteIds(final List<Integer> deletedIds, final int userId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_image where id in (");
    final int _inputSize = deletedIds == null ? 1 : deletedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and UserId == ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (deletedIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : deletedIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // 1 + _inputSize is the first index after the id placeholders. It is set directly rather than
    // taken from the loop, so the null-list case still puts the user id at index 2.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose assign item id is in the list, for all users and whatever the sync
  // state, in one transaction. Placeholders are built as in getCompletedSurveyImages. A null list
  // binds a single NULL and deletes nothing.
  @Override
  public void deleteAllCompletedSurveyImages(final List<Integer> surveyAssignItemId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from item_image where mSurveyAssignItemID in (");
    final int _inputSize = surveyAssignItemId == null ? 1 : surveyAssignItemId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (surveyAssignItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : surveyAssignItemId) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The statement is fully bound before the transaction begins, so the transaction covers only
    // the delete itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every mapping here uses ints, booleans stored as 0/1, or
  // strings, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
