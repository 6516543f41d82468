/*
 * Writes and deletes rows of the public_template_items table through a RoomDatabase. The
 * constructor prepares one insert adapter and two reusable delete statements, and each public
 * method then runs one statement inside its own transaction, committing only if that statement
 * completes, so an exception leaves the table as it was. Each delete statement is acquired before
 * use and released in a finally block, so it goes back to the pool even when the delete fails.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;

import java.util.Collections;
import java.util.List;

public final class PublicTemplatesItemsDao_Impl implements PublicTemplatesItemsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PublicTemplatesItemsList> insertionAdapterOfPublicTemplatesItemsList;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeletePublicTemplateItemsByIds;

  public PublicTemplatesItemsDao_Impl(final RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE overwrites a row whose key clashes with an existing one instead of
    // failing; the eight placeholders follow the column order listed, so bind positions must
    // change whenever this list does.
    this.insertionAdapterOfPublicTemplatesItemsList = new EntityInsertionAdapter<PublicTemplatesItemsList>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `public_template_items` (`SurveyTemplateItemID`,`SurveyTemplateID`,`ItemID`,`ItemSetID`,`SurveyTemplateItemSortOrder`,`CompanyId`,`ParentCompanyId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final PublicTemplatesItemsList value) {
        stmt.bindLong(1, value.getSurveyTemplateItemID());
        stmt.bindLong(2, value.getSurveyTemplateID());
        stmt.bindLong(3, value.getItemID());
        stmt.bindLong(4, value.getItemSetID());
        stmt.bindLong(5, value.getSurveyTemplateItemSortOrder());
        stmt.bindLong(6, value.CompanyId);
        stmt.bindLong(7, value.ParentCompanyId);
        stmt.bindLong(8, value.UserId);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from public_template_items";
        return _query;
      }
    };
    this.preparedStmtOfDeletePublicTemplateItemsByIds = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from public_template_items where SurveyTemplateID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PublicTemplatesItemsList entitie) {
    // Fails at once when called inside a suspending transaction, where this blocking database work
    // is not allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfPublicTemplatesItemsList.insert(entitie);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PublicTemplatesItemsList> entitieList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also rolls back
      // the elements inserted before it.
      this.insertionAdapterOfPublicTemplatesItemsList.insert(entitieList);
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

  /**
   * Only one value is bound, and rows whose SurveyTemplateID equals it are removed. A null
   * argument binds SQL NULL, and because "= NULL" is never true in SQL, no row is deleted.
   */
  @Override
  public void deletePublicTemplateItemsByIds(final Integer ids) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeletePublicTemplateItemsByIds.acquire();
    if (ids == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, ids);
    }
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfDeletePublicTemplateItemsByIds.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
