/*
 * Implements NotificationsDao against the notifications table of a Room database. The insert
 * methods run an insert-or-replace adapter inside a transaction, and deleteAll reuses one shared
 * statement. deleteNotifications compiles fresh SQL on each call, because its IN list grows with
 * the id list. getNotifications returns an RxJava Flowable that reruns its query and maps every
 * row into a NotificationLogsList whenever Room reports a change to notifications.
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

import com.fenroro.eviewapp.goeview.models.NotificationLogsList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase db;

  // Built once in the constructor and reused by insert and insertAll.
  private final EntityInsertionAdapter<NotificationLogsList> __insertionAdapterOfNotificationLogsList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNotificationLogsList = new EntityInsertionAdapter<NotificationLogsList>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a row_id of 0 into NULL so SQLite assigns the key. A row that
        // conflicts with an existing one is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `notifications` (`row_id`,`NotificationLogID`,`IsViewed`,`Description`,`CreatedDate`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationLogsList value) {
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getNotificationLogID());
        final int _tmp;
        // The boolean is stored as 1 or 0 because SQLite has no boolean type; getNotifications
        // reads any nonzero value back as true.
        _tmp = value.isIsViewed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Null strings need bindNull, because bindString does not accept null.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        stmt.bindLong(6, value.CompanyId);
        stmt.bindLong(7, value.ParentCompanyId);
        stmt.bindLong(8, value.UserId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows of every user, unlike deleteNotifications, which is limited to one
        // user.
        final String _query = "delete from notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(NotificationLogsList companiesEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfNotificationLogsList.insert(companiesEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<NotificationLogsList> companies) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element rolls back
      // all of them.
      __insertionAdapterOfNotificationLogsList.insert(companies);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement returns for reuse even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes only the given notification ids that also belong to uId. For ids [7, 9] and uId 3, the
  // SQL becomes "... in (?,?) and UserId == ?" with 7, 9 and 3 bound at positions 1, 2 and 3.
  @Override
  public void deleteNotifications(final List<Integer> ids, final int uId) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from notifications where NotificationLogID in (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(") and UserId == ?");
    final SupportSQLiteStatement _stmt = db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Integer _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // After the loop, _argIndex equals ids.size() + 1, which is exactly the placeholder appended
    // after the list.
    _stmt.bindLong(_argIndex, uId);
    // The delete writes notifications, so open Flowables from getNotifications rerun once it
    // commits.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<List<NotificationLogsList>> getNotifications(final int uId) {
    // Returns all of the user's notifications, viewed or not; no status filter is applied.
    final String _sql = "SELECT * from notifications where UserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    // Room reruns the callable after each change to notifications and emits a fresh list. The
    // statement is bound once above and reused across these reruns.
    return RxRoom.createFlowable(db, false, new String[]{"notifications"}, new Callable<List<NotificationLogsList>>() {
      @Override
      public List<NotificationLogsList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfNotificationLogID = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationLogID");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsViewed");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          // The list is sized to the row count; no rows gives an empty list.
          final List<NotificationLogsList> _result = new ArrayList<NotificationLogsList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationLogsList _item;
            _item = new NotificationLogsList();
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRow_id(_tmpRow_id);
            final int _tmpNotificationLogID;
            _tmpNotificationLogID = _cursor.getInt(_cursorIndexOfNotificationLogID);
            _item.setNotificationLogID(_tmpNotificationLogID);
            final boolean _tmpIsViewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsViewed);
            // Any nonzero stored value counts as viewed, so 1 and 2 both read as true and only 0
            // reads as false.
            _tmpIsViewed = _tmp != 0;
            _item.setIsViewed(_tmpIsViewed);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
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

      @Override
      protected void finalize() {
        // The release waits for garbage collection because the Flowable can call the same bound
        // statement again after later changes.
        _statement.release();
      }
    });
  }

  // Empty, because every column maps to an int, a boolean or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
