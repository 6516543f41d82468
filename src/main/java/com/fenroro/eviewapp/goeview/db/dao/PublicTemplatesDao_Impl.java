/*
 * Implements PublicTemplatesDao on Room. A single insertion adapter serves both insert paths, and
 * two SharedSQLiteStatements back the deletes. Each read method builds a pooled query, binds its
 * arguments once and hands a Callable to RxRoom, so the join is re-run and re-emitted whenever
 * public_templates_list or public_template_items change. Each write runs in its own transaction,
 * and each read maps cursor rows column by column into new TempPublicTemplatesList objects.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicTemplatesDao_Impl implements PublicTemplatesDao {
  /**
   * Database that every statement here compiles against; its invalidation tracking drives the
   * Flowables returned by the reads.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both single and list inserts; it compiles the INSERT OR REPLACE once.
   */
  private final EntityInsertionAdapter<PublicTemplatesList> __insertionAdapterOfPublicTemplatesList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Kept apart from the deleteAll statement because it carries one bound parameter for the
   * template id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePublicTemplateByIds;

  public PublicTemplatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicTemplatesList = new EntityInsertionAdapter<PublicTemplatesList>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `public_templates_list` (`SurveyTemplateID`,`ForCompanyID`,`ForCompanyName`,`SurveyTemplateName`,`SurveyTemplateTypeID`,`SurveyTemplateType`,`CompanyId`,`ParentCompanyId`,`UserId`,`SignatureRequired`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the ten columns in the exact order listed in createQuery; reordering either side
      // shifts values into the wrong columns. The three nullable strings go in as SQL NULL when
      // absent. The int getters and the public CompanyId, ParentCompanyId and UserId fields are
      // bound directly.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PublicTemplatesList value) {
        stmt.bindLong(1, value.getSurveyTemplateID());
        stmt.bindLong(2, value.getForCompanyID());
        if (value.getForCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getForCompanyName());
        }
        if (value.getSurveyTemplateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurveyTemplateName());
        }
        stmt.bindLong(5, value.getSurveyTemplateTypeID());
        if (value.getSurveyTemplateType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurveyTemplateType());
        }
        stmt.bindLong(7, value.CompanyId);
        stmt.bindLong(8, value.ParentCompanyId);
        stmt.bindLong(9, value.UserId);
        // SQLite has no boolean type, so SignatureRequired is stored as 1 or 0, and the reads turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSignatureRequired() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from public_templates_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePublicTemplateByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from public_templates_list where SurveyTemplateID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PublicTemplatesList entitie) {
    __db.assertNotSuspendingTransaction();
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublicTemplatesList.insert(entitie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so a failure on any element also rolls back
   * the elements already inserted in this call. An empty list commits without writing anything.
   */
  @Override
  public void insertAll(List<PublicTemplatesList> entitie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublicTemplatesList.insert(entitie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared compiled statement however the delete ends.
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
  public void deletePublicTemplateByIds(Integer Ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePublicTemplateByIds.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because SurveyTemplateID = NULL is never true in SQLite,
    // such a call deletes nothing.
    if (Ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, Ids);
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
      __preparedStmtOfDeletePublicTemplateByIds.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TempPublicTemplatesList>> getAll(int parentCompanyId, int uId) {
    // This string, not the annotation on the interface, is what SQLite executes, so the two have
    // to change together.
    final String _sql = "select public_templates_list.*,public_template_items.ItemID, GROUP_CONCAT(public_template_items.ItemID,',') as itemids from public_templates_list join public_template_items on public_templates_list.SurveyTemplateID = public_template_items.SurveyTemplateID where public_templates_list.ForCompanyID == 0 and public_templates_list.ParentCompanyId == ? and public_templates_list.UserId == ? group by public_template_items.SurveyTemplateID order by public_templates_list.ForCompanyID desc";
    // Acquires a pooled query with two placeholder slots. The binds below fill them in SQL order:
    // parent company first, then user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    // Both joined tables are observed, so inserting or deleting an item re-emits the list just as
    // a template change does. The callable runs again on each such change.
    return RxRoom.createFlowable(__db, false, new String[]{"public_templates_list","public_template_items"}, new Callable<List<TempPublicTemplatesList>>() {
      @Override
      public List<TempPublicTemplatesList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row, and a missing
          // column throws before any row is mapped.
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfForCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "ForCompanyID");
          final int _cursorIndexOfForCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ForCompanyName");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyTemplateTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateTypeID");
          final int _cursorIndexOfSurveyTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemids = CursorUtil.getColumnIndexOrThrow(_cursor, "itemids");
          // Sized from the row count, which is one row per template after the GROUP BY. An empty
          // result yields an empty list, never null.
          final List<TempPublicTemplatesList> _result = new ArrayList<TempPublicTemplatesList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempPublicTemplatesList _item;
            _item = new TempPublicTemplatesList();
            _item.setSurveyTemplateID(_cursor.getInt(_cursorIndexOfSurveyTemplateID));
            _item.setForCompanyID(_cursor.getInt(_cursorIndexOfForCompanyID));
            final String _tmpForCompanyName;
            if (_cursor.isNull(_cursorIndexOfForCompanyName)) {
              _tmpForCompanyName = null;
            } else {
              _tmpForCompanyName = _cursor.getString(_cursorIndexOfForCompanyName);
            }
            _item.setForCompanyName(_tmpForCompanyName);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            _item.setSurveyTemplateTypeID(_cursor.getInt(_cursorIndexOfSurveyTemplateTypeID));
            final String _tmpSurveyTemplateType;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateType)) {
              _tmpSurveyTemplateType = null;
            } else {
              _tmpSurveyTemplateType = _cursor.getString(_cursorIndexOfSurveyTemplateType);
            }
            _item.setSurveyTemplateType(_tmpSurveyTemplateType);
            // These three are public fields on the model, assigned directly instead of through
            // setters.
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpSignatureRequired;
            final int _tmp;
            // Reads the 0 or 1 written by the insertion adapter; for example, a stored 1 becomes
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            // ItemID is the bare column taken from one row of the group, while itemids holds every
            // item id of the template.
            _item.setItemID(_cursor.getInt(_cursorIndexOfItemID));
            final String _tmpItemids;
            // itemids comes from an aggregate and can be SQL NULL, so it gets the same null check
            // as the other strings.
            if (_cursor.isNull(_cursorIndexOfItemids)) {
              _tmpItemids = null;
            } else {
              _tmpItemids = _cursor.getString(_cursorIndexOfItemids);
            }
            _item.setItemids(_tmpItemids);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception during mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the callable is collected, since every re-run
      // of the Flowable reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TempPublicTemplatesList>> getAllWithForCompany(int forcompanyId,
      int parentCompanyId, int uId) {
    // Reads (ForCompanyID = ? OR ForCompanyID = 0) AND ParentCompanyId = ? AND UserId = ?. The
    // three binds follow that placeholder order.
    final String _sql = "select public_templates_list.*,public_template_items.ItemID, GROUP_CONCAT(public_template_items.ItemID,',') as itemids from public_templates_list join public_template_items on public_templates_list.SurveyTemplateID = public_template_items.SurveyTemplateID where (public_templates_list.ForCompanyID = ? or public_templates_list.ForCompanyID == 0) and public_templates_list.ParentCompanyId == ? and public_templates_list.UserId == ? group by public_template_items.SurveyTemplateID order by ForCompanyID desc";
    // Three slots, matching the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forcompanyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCompanyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uId);
    // Observes the same tables as getAll, so a change to either table re-runs this join.
    return RxRoom.createFlowable(__db, false, new String[]{"public_templates_list","public_template_items"}, new Callable<List<TempPublicTemplatesList>>() {
      @Override
      public List<TempPublicTemplatesList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          final int _cursorIndexOfForCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "ForCompanyID");
          final int _cursorIndexOfForCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ForCompanyName");
          final int _cursorIndexOfSurveyTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateName");
          final int _cursorIndexOfSurveyTemplateTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateTypeID");
          final int _cursorIndexOfSurveyTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "SignatureRequired");
          final int _cursorIndexOfItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemID");
          final int _cursorIndexOfItemids = CursorUtil.getColumnIndexOrThrow(_cursor, "itemids");
          // The mapping below is column-for-column the same as in getAll, so a change to
          // TempPublicTemplatesList or to the selected columns must be made in both methods.
          final List<TempPublicTemplatesList> _result = new ArrayList<TempPublicTemplatesList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempPublicTemplatesList _item;
            _item = new TempPublicTemplatesList();
            _item.setSurveyTemplateID(_cursor.getInt(_cursorIndexOfSurveyTemplateID));
            _item.setForCompanyID(_cursor.getInt(_cursorIndexOfForCompanyID));
            final String _tmpForCompanyName;
            if (_cursor.isNull(_cursorIndexOfForCompanyName)) {
              _tmpForCompanyName = null;
            } else {
              _tmpForCompanyName = _cursor.getString(_cursorIndexOfForCompanyName);
            }
            _item.setForCompanyName(_tmpForCompanyName);
            final String _tmpSurveyTemplateName;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateName)) {
              _tmpSurveyTemplateName = null;
            } else {
              _tmpSurveyTemplateName = _cursor.getString(_cursorIndexOfSurveyTemplateName);
            }
            _item.setSurveyTemplateName(_tmpSurveyTemplateName);
            _item.setSurveyTemplateTypeID(_cursor.getInt(_cursorIndexOfSurveyTemplateTypeID));
            final String _tmpSurveyTemplateType;
            if (_cursor.isNull(_cursorIndexOfSurveyTemplateType)) {
              _tmpSurveyTemplateType = null;
            } else {
              _tmpSurveyTemplateType = _cursor.getString(_cursorIndexOfSurveyTemplateType);
            }
            _item.setSurveyTemplateType(_tmpSurveyTemplateType);
            _item.CompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.ParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.UserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpSignatureRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSignatureRequired);
            _tmpSignatureRequired = _tmp != 0;
            _item.setSignatureRequired(_tmpSignatureRequired);
            _item.setItemID(_cursor.getInt(_cursorIndexOfItemID));
            final String _tmpItemids;
            if (_cursor.isNull(_cursorIndexOfItemids)) {
              _tmpItemids = null;
            } else {
              _tmpItemids = _cursor.getString(_cursorIndexOfItemids);
            }
            _item.setItemids(_tmpItemids);
            _result.add(_item);
          }
          // Rows arrive with company-specific templates ahead of the shared ForCompanyID 0 ones,
          // as set by the ORDER BY.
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
   * No type converters are required, since the boolean column is converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
