/*
 * Defines and opens the app's SQLite schema through Room and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop and validate 19
 * tables and write an identity hash, then asks the configured factory for the real helper. onOpen
 * stores the opened database and starts invalidation tracking, which createInvalidationTracker
 * registers for the same 19 tables. Each DAO getter builds its implementation at most once, under
 * a lock on this object, and caches it in a volatile field. clearAllTables empties all 19 tables
 * in one transaction, then checkpoints the write-ahead log and vacuums.
 */
package com.fenroro.eviewapp.goeview.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenroro.eviewapp.goeview.db.dao.AllItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.AllItemsDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.CompaniesDao;
import com.fenroro.eviewapp.goeview.db.dao.CompaniesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.CompletedSurveyDao;
import com.fenroro.eviewapp.goeview.db.dao.CompletedSurveyDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.CompletedTemplatesDao;
import com.fenroro.eviewapp.goeview.db.dao.CompletedTemplatesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.DeleteDBDao;
import com.fenroro.eviewapp.goeview.db.dao.DeleteDBDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemAreasDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemAreasDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemCategoriesDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemCategoriesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemFlagListDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemFlagListDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemImageDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemImageDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemListDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemListDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemRangesDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemRangesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ItemSetsDao;
import com.fenroro.eviewapp.goeview.db.dao.ItemSetsDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.LocationListDao;
import com.fenroro.eviewapp.goeview.db.dao.LocationListDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.NotificationsDao;
import com.fenroro.eviewapp.goeview.db.dao.NotificationsDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.ParentCompaniesDao;
import com.fenroro.eviewapp.goeview.db.dao.ParentCompaniesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesDao;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesItemsDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.RangeOptionDao;
import com.fenroro.eviewapp.goeview.db.dao.RangeOptionDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.SurveyDao;
import com.fenroro.eviewapp.goeview.db.dao.SurveyDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.SurveySelectedItemsDao;
import com.fenroro.eviewapp.goeview.db.dao.SurveySelectedItemsDao_Impl;
import com.fenroro.eviewapp.goeview.db.dao.UserListDao;
import com.fenroro.eviewapp.goeview.db.dao.UserListDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDb that owns one open helper, one invalidation tracker and 21 lazily built DAO
 * instances. Every DAO getter synchronizes on this same object, so first-time creation of
 * different DAOs from several threads is serialized, while later calls return the cached field
 * without locking.
 */
@SuppressWarnings("unchecked")
public final class AppDb_Impl extends AppDb {
  /**
   * Cache for the companies DAO, null until companiesDao() first runs. It is volatile so that the
   * unlocked fast-path read in the getter sees either null or a fully constructed
   * CompaniesDao_Impl, never a half-built one published by another thread.
   */
  private volatile CompaniesDao _companiesDao;

  private volatile ItemAreasDao _itemAreasDao;

  private volatile ItemCategoriesDao _itemCategoriesDao;

  /**
   * Cache for the item-list DAO, filled once by itemListDao(); like every DAO field here it is
   * only written inside a synchronized block and read without one.
   */
  private volatile ItemListDao _itemListDao;

  private volatile ItemRangesDao _itemRangesDao;

  private volatile PublicTemplatesDao _publicTemplatesDao;

  private volatile PublicTemplatesItemsDao _publicTemplatesItemsDao;

  private volatile ItemFlagListDao _itemFlagListDao;

  private volatile AllItemsDao _allItemsDao;

  /**
   * Cache filled by surveySelectedItemsDao(); this DAO is listed in getRequiredTypeConverters even
   * though the schema has no table of a matching name, so its queries must target tables created
   * below.
   */
  private volatile SurveySelectedItemsDao _surveySelectedItemsDao;

  private volatile ItemImageDao _itemImageDao;

  private volatile ItemSetsDao _itemSetsDao;

  private volatile LocationListDao _locationListDao;

  private volatile RangeOptionDao _rangeOptionDao;

  private volatile SurveyDao _surveyDao;

  private volatile UserListDao _userListDao;

  /**
   * Cache filled by deleteDBDao(); it is created the same lazy way as the others and shares the
   * database passed to its constructor.
   */
  private volatile DeleteDBDao _deleteDBDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile ParentCompaniesDao _parentCompaniesDao;

  private volatile CompletedTemplatesDao _completedTemplatesDao;

  /**
   * Last of the 21 DAO caches; getRequiredTypeConverters lists exactly these 21 DAO interfaces, so
   * adding a DAO means adding a field, a getter and a map entry.
   */
  private volatile CompletedSurveyDao _completedSurveyDao;

  /**
   * Called by Room while the database object is being set up; returns the SupportSQLiteOpenHelper
   * that every DAO query ultimately runs on. The helper is not opened here: the schema callbacks
   * below run only when a readable or writable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the configuration, this delegate with schema version 7, and the two
    // hash strings passed after the delegate. On open it compares the stored identity hash in
    // room_master_table with the first string; a mismatch without a migration path makes Room
    // refuse the file, so any change to the tables below must go with a new version and hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a brand-new database file and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so re-running it against tables that
      // already exist adds nothing and raises no error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // row_id is an AUTOINCREMENT surrogate key, so the server CompanyID is not the primary
        // key. Uniqueness instead comes from the next index on CompanyID, CompanyName and
        // ParentCompanyId; since CompanyName is nullable and SQLite treats NULLs as distinct in
        // unique indexes, two rows (5, NULL, 1) and (5, NULL, 1) can both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CompanyID` INTEGER NOT NULL, `CompanyName` TEXT, `Logo` TEXT, `UserType` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `LocalCompanyId` INTEGER NOT NULL)");
        // The column order here must match the Index built in onValidateSchema, or validation
        // fails on every open even though the data is fine.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_companies_CompanyID_CompanyName_ParentCompanyId` ON `companies` (`CompanyID`, `CompanyName`, `ParentCompanyId`)");
        // Same layout as the other catalogue tables: an autoincrement row_id plus a unique key
        // scoped by user and company. Example: ItemAreaID 3 may appear once for UserId 1 and once
        // more for UserId 2, but a second row for UserId 1 with the same CompanyId and
        // ParentCompanyId violates the next index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_area` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemAreaID` INTEGER NOT NULL, `ItemAreaName` TEXT, `SortOrder` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_area_ItemAreaID_UserId_CompanyId_ParentCompanyId` ON `item_area` (`ItemAreaID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // Categories use the same four-column unique scope as item_area, so the same category id
        // can be stored separately per user and company pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_categories` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemCategoryID` INTEGER NOT NULL, `ItemCategoryName` TEXT, `SortOrder` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_categories_ItemCategoryID_UserId_CompanyId_ParentCompanyId` ON `item_categories` (`ItemCategoryID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // Unlike the catalogue tables this one has no autoincrement key: SurveyAssignedItemID is
        // the primary key and must be supplied by the caller, so two responses with the same
        // assigned-item id cannot coexist. Latitude and Longitude are REAL NOT NULL, so an unset
        // location must be stored as a number such as 0.0, never NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_list` (`mSurveyId` INTEGER NOT NULL, `ItemID` INTEGER NOT NULL, `LocalItemID` TEXT, `ItemSetID` INTEGER NOT NULL, `SortOrder` INTEGER NOT NULL, `SurveyAssignedItemID` INTEGER NOT NULL, `LocalSurveyAssignedItemID` TEXT, `NoEntry` INTEGER NOT NULL, `Response` TEXT, `NoPicture` INTEGER NOT NULL, `Comments` TEXT, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `ResponseStatus` INTEGER NOT NULL, `SurveyResponseAttention` TEXT, `isSync` INTEGER NOT NULL, `syncIterate` INTEGER NOT NULL, `IsIterated` INTEGER NOT NULL, `NoOfIterations` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `isBookMarked` INTEGER NOT NULL, `ErrorMessage` TEXT, PRIMARY KEY(`SurveyAssignedItemID`))");
        // Plain, non-unique index on mSurveyId so lookups of all items for one survey avoid a full
        // scan; many rows may share one survey id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_item_list_mSurveyId` ON `item_list` (`mSurveyId`)");
        // Ranges follow the catalogue pattern; the unique key is ItemRangeID scoped by UserId,
        // CompanyId and ParentCompanyId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_range` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemRangeID` INTEGER NOT NULL, `ItemRangeName` TEXT, `Description` TEXT, `Status` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_range_ItemRangeID_UserId_CompanyId_ParentCompanyId` ON `item_range` (`ItemRangeID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // Here Lat and Long are INTEGER columns, unlike the REAL coordinates in item_list and
        // surveys, so fractional values written through this table's entity must already be
        // integers. The unique key uses ItemResponseFlagID with the usual user and company scope.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_flag_list` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemResponseFlagID` INTEGER NOT NULL, `ItemResponseName` TEXT, `Description` TEXT, `StatusX` INTEGER NOT NULL, `Lat` INTEGER NOT NULL, `Long` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_flag_list_ItemResponseFlagID_UserId_CompanyId_ParentCompanyId` ON `item_flag_list` (`ItemResponseFlagID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // The primary key id is declared in the middle of the column list; SQLite allows that, and
        // validation compares columns by name, not position. The unique index on the nullable
        // ImageName rejects a second row with the same non-null name, while any number of rows may
        // have a NULL name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_image` (`mItemID` INTEGER NOT NULL, `mSurveyAssignItemId` INTEGER NOT NULL, `uploadId` INTEGER NOT NULL, `isBlure` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImageName` TEXT, `Is360Image` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `ImageTag` TEXT, `ErrorMessage` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_image_ImageName` ON `item_image` (`ImageName`)");
        // Its unique index covers only ItemID and ParentCompanyId, not UserId or CompanyId, so one
        // item id is stored once per parent company regardless of which user or company row
        // inserted it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_items` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemID` INTEGER NOT NULL, `ItemTypeID` INTEGER NOT NULL, `ItemType` TEXT, `ItemAreaID` INTEGER NOT NULL, `ItemAreaName` TEXT, `ItemCategoryID` INTEGER NOT NULL, `ItemCategoryName` TEXT, `ItemRangeID` INTEGER NOT NULL, `ItemRangeName` TEXT, `DataTypeID` INTEGER NOT NULL, `DataType` TEXT, `mItemSetId` INTEGER NOT NULL, `ItemSetName` TEXT, `ItemText` TEXT, `ItemInstructions` TEXT, `MinimumPhotos` INTEGER NOT NULL, `MaximumPhotos` INTEGER NOT NULL, `itemSync` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_all_items_ItemID_ParentCompanyId` ON `all_items` (`ItemID`, `ParentCompanyId`)");
        // Item sets keep their member items in the single TEXT column AllItems rather than in a
        // join table; uniqueness follows the usual four-column scope.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_sets` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ItemSetID` INTEGER NOT NULL, `ItemSetName` TEXT, `Description` TEXT, `AllItems` TEXT, `Status` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_item_sets_ItemSetID_UserId_CompanyId_ParentCompanyId` ON `item_sets` (`ItemSetID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // Locations are unique per LocationID, UserId, CompanyID and ParentCompanyId; note the
        // column here is spelled CompanyID, and the index and validation use the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_list` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LocationID` INTEGER NOT NULL, `LocationName` TEXT, `CompanyID` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `LocalLocationId` INTEGER NOT NULL, `Address` TEXT, `FloorMap` TEXT, `FloorMapCoOrdinates` TEXT, `ActiveStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_list_LocationID_UserId_CompanyID_ParentCompanyId` ON `location_list` (`LocationID`, `UserId`, `CompanyID`, `ParentCompanyId`)");
        // The unique key is ItemRangeOptionID with user and company scope and does not include
        // mItemRangeID, so one option id cannot be stored twice for the same scope even under two
        // different ranges.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `range_option` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mItemRangeID` INTEGER NOT NULL, `ItemRangeOptionID` INTEGER NOT NULL, `ItemRangeOptionName` TEXT, `Description` TEXT, `Sort` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_range_option_ItemRangeOptionID_UserId_CompanyId_ParentCompanyId` ON `range_option` (`ItemRangeOptionID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // SurveyID is the caller-supplied primary key and there are no other indexes, so queries
        // by any other column scan the whole table. mLatitude and mLongitude are NOT NULL REAL
        // values, as in item_list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `surveys` (`SurveyID` INTEGER NOT NULL, `LocalSurveyID` TEXT, `SurveyTemplateID` INTEGER NOT NULL, `SurveyTemplateName` TEXT, `SurveyStatus` TEXT, `SurveyStatusID` INTEGER NOT NULL, `Location` TEXT, `LocationID` INTEGER NOT NULL, `FloorMap` TEXT, `FloorMapCoOrdinates` TEXT, `StartDate` TEXT, `CompletedDate` TEXT, `AssignedUsers` TEXT, `CompanyName` TEXT, `mLatitude` REAL NOT NULL, `mLongitude` REAL NOT NULL, `LocalLocationID` TEXT, `LocalCompanyID` TEXT, `CompanyID` INTEGER NOT NULL, `IsAdHoc` INTEGER NOT NULL, `IsPublic` INTEGER NOT NULL, `surveySync` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `SignedBy` TEXT, `Signature` TEXT, `Designation` TEXT, `SignedDate` TEXT, `SignatureRequired` INTEGER NOT NULL, `ErrorMessage` TEXT, `IsFlaggedSurvey` INTEGER NOT NULL, PRIMARY KEY(`SurveyID`))");
        // Smallest table: UserID as primary key and a nullable name; inserting an existing UserID
        // conflicts with the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_list` (`UserID` INTEGER NOT NULL, `FullName` TEXT, PRIMARY KEY(`UserID`))");
        // Notifications are unique per NotificationLogID within the user and company scope, with
        // an autoincrement row_id as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NotificationLogID` INTEGER NOT NULL, `IsViewed` INTEGER NOT NULL, `Description` TEXT, `CreatedDate` TEXT, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notifications_NotificationLogID_UserId_CompanyId_ParentCompanyId` ON `notifications` (`NotificationLogID`, `UserId`, `CompanyId`, `ParentCompanyId`)");
        // Keyed directly by SurveyTemplateID with no user or company part in the key, so a
        // template id can be stored only once even if several users or companies receive it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `public_templates_list` (`SurveyTemplateID` INTEGER NOT NULL, `ForCompanyID` INTEGER NOT NULL, `ForCompanyName` TEXT, `SurveyTemplateName` TEXT, `SurveyTemplateTypeID` INTEGER NOT NULL, `SurveyTemplateType` TEXT, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, `SignatureRequired` INTEGER NOT NULL, PRIMARY KEY(`SurveyTemplateID`))");
        // Keyed by SurveyTemplateItemID alone; SurveyTemplateID is an unindexed plain column, so
        // fetching the items of one template scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `public_template_items` (`SurveyTemplateItemID` INTEGER NOT NULL, `SurveyTemplateID` INTEGER NOT NULL, `ItemID` INTEGER NOT NULL, `ItemSetID` INTEGER NOT NULL, `SurveyTemplateItemSortOrder` INTEGER NOT NULL, `CompanyId` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL, PRIMARY KEY(`SurveyTemplateItemID`))");
        // UserType is TEXT here while companies stores UserType as INTEGER, so values copied
        // between the two tables change affinity. CompanyID alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent_companies` (`CompanyID` INTEGER NOT NULL, `ParentCompanyID` INTEGER NOT NULL, `CompanyName` TEXT, `Logo` TEXT, `UserType` TEXT, PRIMARY KEY(`CompanyID`))");
        // completed_temp_id is the autoincrement key; the next index makes the pair of template id
        // and name unique per LocationID, with no user or company column in that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completed_templates_list` (`completed_temp_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SurveyTemplateID` INTEGER NOT NULL, `SurveyTemplateName` TEXT, `LocationID` INTEGER NOT NULL, `CompanyID` INTEGER NOT NULL, `ParentCompanyId` INTEGER NOT NULL, `UserId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_completed_templates_list_SurveyTemplateID_SurveyTemplateName_LocationID` ON `completed_templates_list` (`SurveyTemplateID`, `SurveyTemplateName`, `LocationID`)");
        // Nearly every column is nullable, including the INTEGER PRIMARY KEY surveyID; in SQLite
        // such a column aliases the rowid, so inserting NULL there gets an automatically assigned
        // id instead of failing. IsFlaggedSurvey is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completed_survey` (`surveyID` INTEGER, `surveyName` TEXT, `location` TEXT, `surveyAssignedUserIDs` TEXT, `surveyAssignedUsers` TEXT, `surveyCreatedDate` TEXT, `surveyStartDate` TEXT, `surveyCompletedDate` TEXT, `isAdhoc` INTEGER, `isPublic` INTEGER, `CompanyID` INTEGER, `LocationID` INTEGER, `SurveyTemplateID` INTEGER, `ParentCompanyID` INTEGER, `UserId` INTEGER, `SignedBy` TEXT, `Signature` TEXT, `Designation` TEXT, `SignedDate` TEXT, `IsFlaggedSurvey` INTEGER NOT NULL, PRIMARY KEY(`surveyID`))");
        // Room's bookkeeping table; it is not in dropAllTables or clearAllTables, so it survives
        // both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting any earlier hash;
        // this stored value is what RoomOpenHelper compares against the hash given to its
        // constructor on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a032f874175a21d0b6bdfe0042fc63e5')");
      }

      // Used by Room when it must rebuild the schema destructively, before createAllTables runs
      // again; all table data is lost. It drops the same 19 tables that createAllTables creates,
      // and must be kept in step with it when a table is added.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `companies`");
        _db.execSQL("DROP TABLE IF EXISTS `item_area`");
        _db.execSQL("DROP TABLE IF EXISTS `item_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `item_list`");
        _db.execSQL("DROP TABLE IF EXISTS `item_range`");
        _db.execSQL("DROP TABLE IF EXISTS `item_flag_list`");
        _db.execSQL("DROP TABLE IF EXISTS `item_image`");
        _db.execSQL("DROP TABLE IF EXISTS `all_items`");
        _db.execSQL("DROP TABLE IF EXISTS `item_sets`");
        _db.execSQL("DROP TABLE IF EXISTS `location_list`");
        _db.execSQL("DROP TABLE IF EXISTS `range_option`");
        _db.execSQL("DROP TABLE IF EXISTS `surveys`");
        _db.execSQL("DROP TABLE IF EXISTS `user_list`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `public_templates_list`");
        _db.execSQL("DROP TABLE IF EXISTS `public_template_items`");
        _db.execSQL("DROP TABLE IF EXISTS `parent_companies`");
        _db.execSQL("DROP TABLE IF EXISTS `completed_templates_list`");
        _db.execSQL("DROP TABLE IF EXISTS `completed_survey`");
        // mCallbacks holds the callbacks registered on the database builder; it is null when none
        // were registered, hence the guard.
        if (mCallbacks != null) {
          // Size is read once before the loop; the list is walked by index in registration order
          // so each callback learns of the destructive migration after the tables are gone.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event; no seed rows are
      // inserted here, so any initial data must come from a registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened. The order matters: mDatabase and the invalidation
      // tracker are set up before user callbacks, so a callback that queries or observes tables
      // already finds them ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened handle in the inherited field so the base class can tell the database
        // is open and use it for transactions.
        mDatabase = _db;
        // Installs the tracker's own tables and triggers on this connection so DAO observers are
        // notified when any of the 19 registered tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration, Room's full-text-search sync triggers are removed so migration SQL
      // cannot be blocked by them; this schema declares no full-text tables, and no shadow tables
      // are registered with the tracker.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations; schema checking is done separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live file against the expected schema, table by table in the same order as
      // createAllTables. For each table it builds the expected TableInfo, reads the actual one
      // from the database, and returns a failure at the first mismatch; RoomOpenHelper treats a
      // failed result as fatal and reports the message. Returning success requires all 19 tables
      // to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 8 matches the eight columns added next. Each Column gets name, declared type,
        // NOT NULL flag, 1-based primary-key position (0 when not part of the key) and no default
        // value, so row_id with position 1 is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(8);
        _columnsCompanies.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("Logo", new TableInfo.Column("Logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("UserType", new TableInfo.Column("UserType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("LocalCompanyId", new TableInfo.Column("LocalCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: the expected table declares no foreign keys, so a file whose companies table
        // had one would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(1);
        // Unique flag, ordered column list and ASC orders are all compared; listing the same
        // columns in another order in the CREATE INDEX would make validation fail.
        _indicesCompanies.add(new TableInfo.Index("index_companies_CompanyID_CompanyName_ParentCompanyId", true, Arrays.asList("CompanyID","CompanyName","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        // Reads the real columns, foreign keys and indexes of the named table from the open
        // database; for a missing table the result has no columns and so cannot match.
        final TableInfo _existingCompanies = TableInfo.read(_db, "companies");
        // Example: if an older file lacked the LocalCompanyId column, the expected info has 8
        // columns and the found info 7, equals is false, and opening stops here.
        if (! _infoCompanies.equals(_existingCompanies)) {
          // The message names the table, the entity class and both descriptions so the differing
          // column or index can be seen directly.
          return new RoomOpenHelper.ValidationResult(false, "companies(com.fenroro.eviewapp.goeview.models.Companies).\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        // item_area expectations: eight columns, no foreign keys and the one unique four-column
        // index from createAllTables.
        final HashMap<String, TableInfo.Column> _columnsItemArea = new HashMap<String, TableInfo.Column>(8);
        _columnsItemArea.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("ItemAreaID", new TableInfo.Column("ItemAreaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("ItemAreaName", new TableInfo.Column("ItemAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemArea.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemArea = new HashSet<TableInfo.Index>(1);
        _indicesItemArea.add(new TableInfo.Index("index_item_area_ItemAreaID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemAreaID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoItemArea = new TableInfo("item_area", _columnsItemArea, _foreignKeysItemArea, _indicesItemArea);
        final TableInfo _existingItemArea = TableInfo.read(_db, "item_area");
        if (! _infoItemArea.equals(_existingItemArea)) {
          return new RoomOpenHelper.ValidationResult(false, "item_area(com.fenroro.eviewapp.goeview.models.ItemAreas).\n"
                  + " Expected:\n" + _infoItemArea + "\n"
                  + " Found:\n" + _existingItemArea);
        }
        // Same structure as item_area with the category id in place of the area id.
        final HashMap<String, TableInfo.Column> _columnsItemCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsItemCategories.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("ItemCategoryID", new TableInfo.Column("ItemCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("ItemCategoryName", new TableInfo.Column("ItemCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemCategories.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemCategories = new HashSet<TableInfo.Index>(1);
        _indicesItemCategories.add(new TableInfo.Index("index_item_categories_ItemCategoryID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemCategoryID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoItemCategories = new TableInfo("item_categories", _columnsItemCategories, _foreignKeysItemCategories, _indicesItemCategories);
        final TableInfo _existingItemCategories = TableInfo.read(_db, "item_categories");
        if (! _infoItemCategories.equals(_existingItemCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "item_categories(com.fenroro.eviewapp.goeview.models.ItemCategories).\n"
                  + " Expected:\n" + _infoItemCategories + "\n"
                  + " Found:\n" + _existingItemCategories);
        }
        // 24 columns; SurveyAssignedItemID carries primary-key position 1 while every other column
        // has 0, matching the PRIMARY KEY clause in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsItemList = new HashMap<String, TableInfo.Column>(24);
        _columnsItemList.put("mSurveyId", new TableInfo.Column("mSurveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("LocalItemID", new TableInfo.Column("LocalItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("ItemSetID", new TableInfo.Column("ItemSetID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("SurveyAssignedItemID", new TableInfo.Column("SurveyAssignedItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("LocalSurveyAssignedItemID", new TableInfo.Column("LocalSurveyAssignedItemID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("NoEntry", new TableInfo.Column("NoEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("Response", new TableInfo.Column("Response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("NoPicture", new TableInfo.Column("NoPicture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("ResponseStatus", new TableInfo.Column("ResponseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("SurveyResponseAttention", new TableInfo.Column("SurveyResponseAttention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("syncIterate", new TableInfo.Column("syncIterate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("IsIterated", new TableInfo.Column("IsIterated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("NoOfIterations", new TableInfo.Column("NoOfIterations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("isBookMarked", new TableInfo.Column("isBookMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemList.put("ErrorMessage", new TableInfo.Column("ErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemList = new HashSet<TableInfo.Index>(1);
        // The false flag records that this index is non-unique; turning it unique in
        // createAllTables without changing this line would break validation.
        _indicesItemList.add(new TableInfo.Index("index_item_list_mSurveyId", false, Arrays.asList("mSurveyId"), Arrays.asList("ASC")));
        final TableInfo _infoItemList = new TableInfo("item_list", _columnsItemList, _foreignKeysItemList, _indicesItemList);
        final TableInfo _existingItemList = TableInfo.read(_db, "item_list");
        if (! _infoItemList.equals(_existingItemList)) {
          return new RoomOpenHelper.ValidationResult(false, "item_list(com.fenroro.eviewapp.goeview.models.ItemList).\n"
                  + " Expected:\n" + _infoItemList + "\n"
                  + " Found:\n" + _existingItemList);
        }
        // Range expectations mirror the item_range CREATE statement, including the nullable
        // Description column.
        final HashMap<String, TableInfo.Column> _columnsItemRange = new HashMap<String, TableInfo.Column>(8);
        _columnsItemRange.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("ItemRangeID", new TableInfo.Column("ItemRangeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("ItemRangeName", new TableInfo.Column("ItemRangeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemRange.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemRange = new HashSet<TableInfo.Index>(1);
        _indicesItemRange.add(new TableInfo.Index("index_item_range_ItemRangeID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemRangeID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoItemRange = new TableInfo("item_range", _columnsItemRange, _foreignKeysItemRange, _indicesItemRange);
        final TableInfo _existingItemRange = TableInfo.read(_db, "item_range");
        if (! _infoItemRange.equals(_existingItemRange)) {
          return new RoomOpenHelper.ValidationResult(false, "item_range(com.fenroro.eviewapp.goeview.models.ItemRanges).\n"
                  + " Expected:\n" + _infoItemRange + "\n"
                  + " Found:\n" + _existingItemRange);
        }
        // Ten columns, with Lat and Long expected as INTEGER to match the CREATE statement;
        // changing either type in only one place breaks validation.
        final HashMap<String, TableInfo.Column> _columnsItemFlagList = new HashMap<String, TableInfo.Column>(10);
        _columnsItemFlagList.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("ItemResponseFlagID", new TableInfo.Column("ItemResponseFlagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("ItemResponseName", new TableInfo.Column("ItemResponseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("StatusX", new TableInfo.Column("StatusX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("Lat", new TableInfo.Column("Lat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("Long", new TableInfo.Column("Long", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemFlagList.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemFlagList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemFlagList = new HashSet<TableInfo.Index>(1);
        _indicesItemFlagList.add(new TableInfo.Index("index_item_flag_list_ItemResponseFlagID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemResponseFlagID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoItemFlagList = new TableInfo("item_flag_list", _columnsItemFlagList, _foreignKeysItemFlagList, _indicesItemFlagList);
        final TableInfo _existingItemFlagList = TableInfo.read(_db, "item_flag_list");
        if (! _infoItemFlagList.equals(_existingItemFlagList)) {
          return new RoomOpenHelper.ValidationResult(false, "item_flag_list(com.fenroro.eviewapp.goeview.models.ItemFlagList).\n"
                  + " Expected:\n" + _infoItemFlagList + "\n"
                  + " Found:\n" + _existingItemFlagList);
        }
        // Thirteen columns; id has primary-key position 1 even though it is not the first column
        // in the table.
        final HashMap<String, TableInfo.Column> _columnsItemImage = new HashMap<String, TableInfo.Column>(13);
        _columnsItemImage.put("mItemID", new TableInfo.Column("mItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("mSurveyAssignItemId", new TableInfo.Column("mSurveyAssignItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("isBlure", new TableInfo.Column("isBlure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("ImageName", new TableInfo.Column("ImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("Is360Image", new TableInfo.Column("Is360Image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("ImageTag", new TableInfo.Column("ImageTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemImage.put("ErrorMessage", new TableInfo.Column("ErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemImage = new HashSet<TableInfo.Index>(1);
        _indicesItemImage.add(new TableInfo.Index("index_item_image_ImageName", true, Arrays.asList("ImageName"), Arrays.asList("ASC")));
        final TableInfo _infoItemImage = new TableInfo("item_image", _columnsItemImage, _foreignKeysItemImage, _indicesItemImage);
        final TableInfo _existingItemImage = TableInfo.read(_db, "item_image");
        if (! _infoItemImage.equals(_existingItemImage)) {
          return new RoomOpenHelper.ValidationResult(false, "item_image(com.fenroro.eviewapp.goeview.models.ItemImage).\n"
                  + " Expected:\n" + _infoItemImage + "\n"
                  + " Found:\n" + _existingItemImage);
        }
        // 23 columns, and the unique index is expected over only ItemID and ParentCompanyId, in
        // that order.
        final HashMap<String, TableInfo.Column> _columnsAllItems = new HashMap<String, TableInfo.Column>(23);
        _columnsAllItems.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemTypeID", new TableInfo.Column("ItemTypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemType", new TableInfo.Column("ItemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemAreaID", new TableInfo.Column("ItemAreaID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemAreaName", new TableInfo.Column("ItemAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemCategoryID", new TableInfo.Column("ItemCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemCategoryName", new TableInfo.Column("ItemCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemRangeID", new TableInfo.Column("ItemRangeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemRangeName", new TableInfo.Column("ItemRangeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("DataTypeID", new TableInfo.Column("DataTypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("DataType", new TableInfo.Column("DataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("mItemSetId", new TableInfo.Column("mItemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemSetName", new TableInfo.Column("ItemSetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemText", new TableInfo.Column("ItemText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ItemInstructions", new TableInfo.Column("ItemInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("MinimumPhotos", new TableInfo.Column("MinimumPhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("MaximumPhotos", new TableInfo.Column("MaximumPhotos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("itemSync", new TableInfo.Column("itemSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllItems.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllItems = new HashSet<TableInfo.Index>(1);
        _indicesAllItems.add(new TableInfo.Index("index_all_items_ItemID_ParentCompanyId", true, Arrays.asList("ItemID","ParentCompanyId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoAllItems = new TableInfo("all_items", _columnsAllItems, _foreignKeysAllItems, _indicesAllItems);
        final TableInfo _existingAllItems = TableInfo.read(_db, "all_items");
        if (! _infoAllItems.equals(_existingAllItems)) {
          return new RoomOpenHelper.ValidationResult(false, "all_items(com.fenroro.eviewapp.goeview.models.AllItems).\n"
                  + " Expected:\n" + _infoAllItems + "\n"
                  + " Found:\n" + _existingAllItems);
        }
        // Item sets: nine columns including the TEXT AllItems column and the usual four-column
        // unique index.
        final HashMap<String, TableInfo.Column> _columnsItemSets = new HashMap<String, TableInfo.Column>(9);
        _columnsItemSets.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("ItemSetID", new TableInfo.Column("ItemSetID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("ItemSetName", new TableInfo.Column("ItemSetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("AllItems", new TableInfo.Column("AllItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSets.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSets = new HashSet<TableInfo.Index>(1);
        _indicesItemSets.add(new TableInfo.Index("index_item_sets_ItemSetID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemSetID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoItemSets = new TableInfo("item_sets", _columnsItemSets, _foreignKeysItemSets, _indicesItemSets);
        final TableInfo _existingItemSets = TableInfo.read(_db, "item_sets");
        if (! _infoItemSets.equals(_existingItemSets)) {
          return new RoomOpenHelper.ValidationResult(false, "item_sets(com.fenroro.eviewapp.goeview.models.ItemSets).\n"
                  + " Expected:\n" + _infoItemSets + "\n"
                  + " Found:\n" + _existingItemSets);
        }
        // Location expectations; the index lists CompanyID with that exact capitalization, as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLocationList = new HashMap<String, TableInfo.Column>(11);
        _columnsLocationList.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("LocationID", new TableInfo.Column("LocationID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("LocationName", new TableInfo.Column("LocationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("LocalLocationId", new TableInfo.Column("LocalLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("FloorMap", new TableInfo.Column("FloorMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("FloorMapCoOrdinates", new TableInfo.Column("FloorMapCoOrdinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationList.put("ActiveStatus", new TableInfo.Column("ActiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationList = new HashSet<TableInfo.Index>(1);
        _indicesLocationList.add(new TableInfo.Index("index_location_list_LocationID_UserId_CompanyID_ParentCompanyId", true, Arrays.asList("LocationID","UserId","CompanyID","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoLocationList = new TableInfo("location_list", _columnsLocationList, _foreignKeysLocationList, _indicesLocationList);
        final TableInfo _existingLocationList = TableInfo.read(_db, "location_list");
        if (! _infoLocationList.equals(_existingLocationList)) {
          return new RoomOpenHelper.ValidationResult(false, "location_list(com.fenroro.eviewapp.goeview.models.LocationList).\n"
                  + " Expected:\n" + _infoLocationList + "\n"
                  + " Found:\n" + _existingLocationList);
        }
        // Range options: nine columns, with mItemRangeID expected as a plain NOT NULL column
        // outside the unique index.
        final HashMap<String, TableInfo.Column> _columnsRangeOption = new HashMap<String, TableInfo.Column>(9);
        _columnsRangeOption.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("mItemRangeID", new TableInfo.Column("mItemRangeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("ItemRangeOptionID", new TableInfo.Column("ItemRangeOptionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("ItemRangeOptionName", new TableInfo.Column("ItemRangeOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("Sort", new TableInfo.Column("Sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRangeOption.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRangeOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRangeOption = new HashSet<TableInfo.Index>(1);
        _indicesRangeOption.add(new TableInfo.Index("index_range_option_ItemRangeOptionID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("ItemRangeOptionID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoRangeOption = new TableInfo("range_option", _columnsRangeOption, _foreignKeysRangeOption, _indicesRangeOption);
        final TableInfo _existingRangeOption = TableInfo.read(_db, "range_option");
        if (! _infoRangeOption.equals(_existingRangeOption)) {
          return new RoomOpenHelper.ValidationResult(false, "range_option(com.fenroro.eviewapp.goeview.models.RangeOption).\n"
                  + " Expected:\n" + _infoRangeOption + "\n"
                  + " Found:\n" + _existingRangeOption);
        }
        // 31 columns with SurveyID as the only key column; the index set is created empty because
        // createAllTables builds no index for this table.
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(31);
        _columnsSurveys.put("SurveyID", new TableInfo.Column("SurveyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("LocalSurveyID", new TableInfo.Column("LocalSurveyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SurveyTemplateID", new TableInfo.Column("SurveyTemplateID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SurveyTemplateName", new TableInfo.Column("SurveyTemplateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SurveyStatus", new TableInfo.Column("SurveyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SurveyStatusID", new TableInfo.Column("SurveyStatusID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Location", new TableInfo.Column("Location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("LocationID", new TableInfo.Column("LocationID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("FloorMap", new TableInfo.Column("FloorMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("FloorMapCoOrdinates", new TableInfo.Column("FloorMapCoOrdinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("CompletedDate", new TableInfo.Column("CompletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("AssignedUsers", new TableInfo.Column("AssignedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("mLongitude", new TableInfo.Column("mLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("LocalLocationID", new TableInfo.Column("LocalLocationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("LocalCompanyID", new TableInfo.Column("LocalCompanyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("IsAdHoc", new TableInfo.Column("IsAdHoc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("IsPublic", new TableInfo.Column("IsPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("surveySync", new TableInfo.Column("surveySync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SignedBy", new TableInfo.Column("SignedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Signature", new TableInfo.Column("Signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("Designation", new TableInfo.Column("Designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SignedDate", new TableInfo.Column("SignedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("SignatureRequired", new TableInfo.Column("SignatureRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("ErrorMessage", new TableInfo.Column("ErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("IsFlaggedSurvey", new TableInfo.Column("IsFlaggedSurvey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 here and in the other key-only tables simply reflects that no index is
        // expected.
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        final TableInfo _existingSurveys = TableInfo.read(_db, "surveys");
        if (! _infoSurveys.equals(_existingSurveys)) {
          return new RoomOpenHelper.ValidationResult(false, "surveys(com.fenroro.eviewapp.goeview.models.Survey).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        // Two columns, UserID as key position 1.
        final HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(2);
        _columnsUserList.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserList.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserList = new TableInfo("user_list", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        final TableInfo _existingUserList = TableInfo.read(_db, "user_list");
        if (! _infoUserList.equals(_existingUserList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_list(com.fenroro.eviewapp.goeview.models.UserList).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
        // Notification expectations, including the unique index over NotificationLogID, UserId,
        // CompanyId and ParentCompanyId.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(8);
        _columnsNotifications.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("NotificationLogID", new TableInfo.Column("NotificationLogID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("IsViewed", new TableInfo.Column("IsViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(1);
        _indicesNotifications.add(new TableInfo.Index("index_notifications_NotificationLogID_UserId_CompanyId_ParentCompanyId", true, Arrays.asList("NotificationLogID","UserId","CompanyId","ParentCompanyId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.fenroro.eviewapp.goeview.models.NotificationLogsList).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Ten columns with SurveyTemplateID as the key and no indexes, matching the table's
        // single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsPublicTemplatesList = new HashMap<String, TableInfo.Column>(10);
        _columnsPublicTemplatesList.put("SurveyTemplateID", new TableInfo.Column("SurveyTemplateID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("ForCompanyID", new TableInfo.Column("ForCompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("ForCompanyName", new TableInfo.Column("ForCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("SurveyTemplateName", new TableInfo.Column("SurveyTemplateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("SurveyTemplateTypeID", new TableInfo.Column("SurveyTemplateTypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("SurveyTemplateType", new TableInfo.Column("SurveyTemplateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplatesList.put("SignatureRequired", new TableInfo.Column("SignatureRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicTemplatesList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicTemplatesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicTemplatesList = new TableInfo("public_templates_list", _columnsPublicTemplatesList, _foreignKeysPublicTemplatesList, _indicesPublicTemplatesList);
        final TableInfo _existingPublicTemplatesList = TableInfo.read(_db, "public_templates_list");
        if (! _infoPublicTemplatesList.equals(_existingPublicTemplatesList)) {
          return new RoomOpenHelper.ValidationResult(false, "public_templates_list(com.fenroro.eviewapp.goeview.models.PublicTemplatesList).\n"
                  + " Expected:\n" + _infoPublicTemplatesList + "\n"
                  + " Found:\n" + _existingPublicTemplatesList);
        }
        // Eight columns keyed by SurveyTemplateItemID, with no index on SurveyTemplateID.
        final HashMap<String, TableInfo.Column> _columnsPublicTemplateItems = new HashMap<String, TableInfo.Column>(8);
        _columnsPublicTemplateItems.put("SurveyTemplateItemID", new TableInfo.Column("SurveyTemplateItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("SurveyTemplateID", new TableInfo.Column("SurveyTemplateID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("ItemID", new TableInfo.Column("ItemID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("ItemSetID", new TableInfo.Column("ItemSetID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("SurveyTemplateItemSortOrder", new TableInfo.Column("SurveyTemplateItemSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("CompanyId", new TableInfo.Column("CompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicTemplateItems.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicTemplateItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicTemplateItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicTemplateItems = new TableInfo("public_template_items", _columnsPublicTemplateItems, _foreignKeysPublicTemplateItems, _indicesPublicTemplateItems);
        final TableInfo _existingPublicTemplateItems = TableInfo.read(_db, "public_template_items");
        if (! _infoPublicTemplateItems.equals(_existingPublicTemplateItems)) {
          return new RoomOpenHelper.ValidationResult(false, "public_template_items(com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList).\n"
                  + " Expected:\n" + _infoPublicTemplateItems + "\n"
                  + " Found:\n" + _existingPublicTemplateItems);
        }
        // Five columns; UserType is expected as nullable TEXT here, unlike the INTEGER NOT NULL
        // column of the same name in companies.
        final HashMap<String, TableInfo.Column> _columnsParentCompanies = new HashMap<String, TableInfo.Column>(5);
        _columnsParentCompanies.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentCompanies.put("ParentCompanyID", new TableInfo.Column("ParentCompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentCompanies.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentCompanies.put("Logo", new TableInfo.Column("Logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentCompanies.put("UserType", new TableInfo.Column("UserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentCompanies = new TableInfo("parent_companies", _columnsParentCompanies, _foreignKeysParentCompanies, _indicesParentCompanies);
        final TableInfo _existingParentCompanies = TableInfo.read(_db, "parent_companies");
        if (! _infoParentCompanies.equals(_existingParentCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "parent_companies(com.fenroro.eviewapp.goeview.models.ParentCompanyDetails).\n"
                  + " Expected:\n" + _infoParentCompanies + "\n"
                  + " Found:\n" + _existingParentCompanies);
        }
        // Seven columns with completed_temp_id as key and the three-column unique index on
        // template id, template name and LocationID.
        final HashMap<String, TableInfo.Column> _columnsCompletedTemplatesList = new HashMap<String, TableInfo.Column>(7);
        _columnsCompletedTemplatesList.put("completed_temp_id", new TableInfo.Column("completed_temp_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("SurveyTemplateID", new TableInfo.Column("SurveyTemplateID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("SurveyTemplateName", new TableInfo.Column("SurveyTemplateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("LocationID", new TableInfo.Column("LocationID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("ParentCompanyId", new TableInfo.Column("ParentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTemplatesList.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedTemplatesList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedTemplatesList = new HashSet<TableInfo.Index>(1);
        _indicesCompletedTemplatesList.add(new TableInfo.Index("index_completed_templates_list_SurveyTemplateID_SurveyTemplateName_LocationID", true, Arrays.asList("SurveyTemplateID","SurveyTemplateName","LocationID"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoCompletedTemplatesList = new TableInfo("completed_templates_list", _columnsCompletedTemplatesList, _foreignKeysCompletedTemplatesList, _indicesCompletedTemplatesList);
        final TableInfo _existingCompletedTemplatesList = TableInfo.read(_db, "completed_templates_list");
        if (! _infoCompletedTemplatesList.equals(_existingCompletedTemplatesList)) {
          return new RoomOpenHelper.ValidationResult(false, "completed_templates_list(com.fenroro.eviewapp.goeview.models.CompletedTemplates).\n"
                  + " Expected:\n" + _infoCompletedTemplatesList + "\n"
                  + " Found:\n" + _existingCompletedTemplatesList);
        }
        // Twenty columns, almost all expected nullable, matching the loose CREATE statement for
        // completed_survey.
        final HashMap<String, TableInfo.Column> _columnsCompletedSurvey = new HashMap<String, TableInfo.Column>(20);
        // The false NOT NULL flag together with key position 1 matches the nullable INTEGER
        // PRIMARY KEY in the CREATE statement.
        _columnsCompletedSurvey.put("surveyID", new TableInfo.Column("surveyID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyName", new TableInfo.Column("surveyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyAssignedUserIDs", new TableInfo.Column("surveyAssignedUserIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyAssignedUsers", new TableInfo.Column("surveyAssignedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyCreatedDate", new TableInfo.Column("surveyCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyStartDate", new TableInfo.Column("surveyStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("surveyCompletedDate", new TableInfo.Column("surveyCompletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("isAdhoc", new TableInfo.Column("isAdhoc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("CompanyID", new TableInfo.Column("CompanyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("LocationID", new TableInfo.Column("LocationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("SurveyTemplateID", new TableInfo.Column("SurveyTemplateID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("ParentCompanyID", new TableInfo.Column("ParentCompanyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("SignedBy", new TableInfo.Column("SignedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("Signature", new TableInfo.Column("Signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("Designation", new TableInfo.Column("Designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedSurvey.put("SignedDate", new TableInfo.Column("SignedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one column expected NOT NULL in this table; a file where it allowed NULL would fail
        // validation.
        _columnsCompletedSurvey.put("IsFlaggedSurvey", new TableInfo.Column("IsFlaggedSurvey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedSurvey = new TableInfo("completed_survey", _columnsCompletedSurvey, _foreignKeysCompletedSurvey, _indicesCompletedSurvey);
        final TableInfo _existingCompletedSurvey = TableInfo.read(_db, "completed_survey");
        if (! _infoCompletedSurvey.equals(_existingCompletedSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "completed_survey(com.fenroro.eviewapp.goeview.models.CompletedSurvey).\n"
                  + " Expected:\n" + _infoCompletedSurvey + "\n"
                  + " Found:\n" + _existingCompletedSurvey);
        }
        // Reached only when all 19 tables matched their expectations.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a032f874175a21d0b6bdfe0042fc63e5", "da94b37a986dc034f1a08b9765df4ae1");
    // Builds the low-level open configuration from the app context, the database name and the
    // callback above; a null name yields an in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the actual SQLite implementation
    // can be swapped without touching this class; the returned helper is kept by the base class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this once to build the tracker that tells observers which tables changed; the table
   * list must match the 19 tables created above or changes to an unlisted table go unnoticed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no full-text-search shadow tables need mapping to their base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no database views that depend on tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "companies","item_area","item_categories","item_list","item_range","item_flag_list","item_image","all_items","item_sets","location_list","range_option","surveys","user_list","notifications","public_templates_list","public_template_items","parent_companies","completed_templates_list","completed_survey");
  }

  /**
   * Deletes every row from all 19 tables but keeps the tables, indexes and room_master_table.
   * DELETE does not reset AUTOINCREMENT counters, so if companies last used row_id 10, the first
   * insert afterwards gets 11, not 1.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Obtaining the writable database may open the file first, which runs the create, migrate and
    // onOpen callbacks above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction methods rather than _db directly so Room's invalidation
      // tracking sees the change and notifies observers after the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `companies`");
      _db.execSQL("DELETE FROM `item_area`");
      _db.execSQL("DELETE FROM `item_categories`");
      _db.execSQL("DELETE FROM `item_list`");
      _db.execSQL("DELETE FROM `item_range`");
      _db.execSQL("DELETE FROM `item_flag_list`");
      _db.execSQL("DELETE FROM `item_image`");
      _db.execSQL("DELETE FROM `all_items`");
      _db.execSQL("DELETE FROM `item_sets`");
      _db.execSQL("DELETE FROM `location_list`");
      _db.execSQL("DELETE FROM `range_option`");
      _db.execSQL("DELETE FROM `surveys`");
      _db.execSQL("DELETE FROM `user_list`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `public_templates_list`");
      _db.execSQL("DELETE FROM `public_template_items`");
      _db.execSQL("DELETE FROM `parent_companies`");
      _db.execSQL("DELETE FROM `completed_templates_list`");
      _db.execSQL("DELETE FROM `completed_survey`");
      // Only reached if all 19 deletes succeed; if any one throws, endTransaction in the finally
      // block rolls back all of them and the exception propagates.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally guarantees it is closed on both success and failure
      // paths.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content into the main database file so the
      // removed rows stop occupying the log; the cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller wrapped this call in its own
      // transaction, inTransaction is still true after endTransaction and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation needs, so Room can
   * check at build time of the database object that every required converter was supplied. All 21
   * DAOs are listed, whether or not they need any converter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompaniesDao.class, CompaniesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemAreasDao.class, ItemAreasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemCategoriesDao.class, ItemCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemListDao.class, ItemListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemRangesDao.class, ItemRangesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicTemplatesDao.class, PublicTemplatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicTemplatesItemsDao.class, PublicTemplatesItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemFlagListDao.class, ItemFlagListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllItemsDao.class, AllItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveySelectedItemsDao.class, SurveySelectedItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemImageDao.class, ItemImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemSetsDao.class, ItemSetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationListDao.class, LocationListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RangeOptionDao.class, RangeOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserListDao.class, UserListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteDBDao.class, DeleteDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentCompaniesDao.class, ParentCompaniesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompletedTemplatesDao.class, CompletedTemplatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompletedSurveyDao.class, CompletedSurveyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration specification classes are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist, so opening a file with an older schema version depends on
   * migrations registered on the builder or on destructive fallback through dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation: the first check reads the volatile field without a lock, and
   * only when it is null does the thread lock this object and check again. If two threads call at
   * once on first use, the second sees the instance made by the first inside the lock, so only one
   * CompaniesDao_Impl is ever built.
   */
  @Override
  public CompaniesDao companiesDao() {
    if (_companiesDao != null) {
      return _companiesDao;
    } else {
      synchronized(this) {
        if(_companiesDao == null) {
          // The implementation receives this database so its statements run through the open
          // helper and transaction methods shown above.
          _companiesDao = new CompaniesDao_Impl(this);
        }
        return _companiesDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as companiesDao; the lock is this object, shared with every
   * other DAO getter.
   */
  @Override
  public ItemAreasDao itemAreasDao() {
    if (_itemAreasDao != null) {
      return _itemAreasDao;
    } else {
      synchronized(this) {
        if(_itemAreasDao == null) {
          _itemAreasDao = new ItemAreasDao_Impl(this);
        }
        return _itemAreasDao;
      }
    }
  }

  /**
   * Lazily builds and caches one ItemCategoriesDao_Impl, following the double-checked pattern of
   * companiesDao.
   */
  @Override
  public ItemCategoriesDao itemCategoriesDao() {
    if (_itemCategoriesDao != null) {
      return _itemCategoriesDao;
    } else {
      synchronized(this) {
        if(_itemCategoriesDao == null) {
          _itemCategoriesDao = new ItemCategoriesDao_Impl(this);
        }
        return _itemCategoriesDao;
      }
    }
  }

  /**
   * Returns the cached ItemListDao_Impl, creating it on first call under the shared lock.
   */
  @Override
  public ItemListDao itemListDao() {
    if (_itemListDao != null) {
      return _itemListDao;
    } else {
      synchronized(this) {
        if(_itemListDao == null) {
          _itemListDao = new ItemListDao_Impl(this);
        }
        return _itemListDao;
      }
    }
  }

  /**
   * Creates the ranges DAO at most once; later calls return the volatile field without locking.
   */
  @Override
  public ItemRangesDao itemRangesDao() {
    if (_itemRangesDao != null) {
      return _itemRangesDao;
    } else {
      synchronized(this) {
        if(_itemRangesDao == null) {
          _itemRangesDao = new ItemRangesDao_Impl(this);
        }
        return _itemRangesDao;
      }
    }
  }

  /**
   * Lazily creates the public-templates DAO with the same null check, lock and re-check sequence.
   */
  @Override
  public PublicTemplatesDao publicTemplatesDao() {
    if (_publicTemplatesDao != null) {
      return _publicTemplatesDao;
    } else {
      synchronized(this) {
        if(_publicTemplatesDao == null) {
          _publicTemplatesDao = new PublicTemplatesDao_Impl(this);
        }
        return _publicTemplatesDao;
      }
    }
  }

  /**
   * Single cached PublicTemplatesItemsDao_Impl, built on the first call that finds the field null.
   */
  @Override
  public PublicTemplatesItemsDao publicTemplatesItemsDao() {
    if (_publicTemplatesItemsDao != null) {
      return _publicTemplatesItemsDao;
    } else {
      synchronized(this) {
        if(_publicTemplatesItemsDao == null) {
          _publicTemplatesItemsDao = new PublicTemplatesItemsDao_Impl(this);
        }
        return _publicTemplatesItemsDao;
      }
    }
  }

  /**
   * Same double-checked creation for the flag-list DAO; the second null check inside the lock
   * prevents a duplicate instance.
   */
  @Override
  public ItemFlagListDao itemFlagListDao() {
    if (_itemFlagListDao != null) {
      return _itemFlagListDao;
    } else {
      synchronized(this) {
        if(_itemFlagListDao == null) {
          _itemFlagListDao = new ItemFlagListDao_Impl(this);
        }
        return _itemFlagListDao;
      }
    }
  }

  /**
   * Lazily creates and caches the all-items DAO around this database instance.
   */
  @Override
  public AllItemsDao allItemsDao() {
    if (_allItemsDao != null) {
      return _allItemsDao;
    } else {
      synchronized(this) {
        if(_allItemsDao == null) {
          _allItemsDao = new AllItemsDao_Impl(this);
        }
        return _allItemsDao;
      }
    }
  }

  /**
   * Creates SurveySelectedItemsDao_Impl on first use; its construction is serialized with every
   * other getter through the lock on this.
   */
  @Override
  public SurveySelectedItemsDao surveySelectedItemsDao() {
    if (_surveySelectedItemsDao != null) {
      return _surveySelectedItemsDao;
    } else {
      synchronized(this) {
        if(_surveySelectedItemsDao == null) {
          _surveySelectedItemsDao = new SurveySelectedItemsDao_Impl(this);
        }
        return _surveySelectedItemsDao;
      }
    }
  }

  /**
   * Returns the single item-image DAO, building it under the lock when the cache is still null.
   */
  @Override
  public ItemImageDao itemImageDao() {
    if (_itemImageDao != null) {
      return _itemImageDao;
    } else {
      synchronized(this) {
        if(_itemImageDao == null) {
          _itemImageDao = new ItemImageDao_Impl(this);
        }
        return _itemImageDao;
      }
    }
  }

  /**
   * Lazy single instance of the item-sets DAO, same sequence as companiesDao.
   */
  @Override
  public ItemSetsDao itemSetsDao() {
    if (_itemSetsDao != null) {
      return _itemSetsDao;
    } else {
      synchronized(this) {
        if(_itemSetsDao == null) {
          _itemSetsDao = new ItemSetsDao_Impl(this);
        }
        return _itemSetsDao;
      }
    }
  }

  /**
   * Creates the location-list DAO once and returns the cached one afterwards.
   */
  @Override
  public LocationListDao locationListDao() {
    if (_locationListDao != null) {
      return _locationListDao;
    } else {
      synchronized(this) {
        if(_locationListDao == null) {
          _locationListDao = new LocationListDao_Impl(this);
        }
        return _locationListDao;
      }
    }
  }

  /**
   * Lazily builds the range-option DAO, re-checking the field inside the lock before construction.
   */
  @Override
  public RangeOptionDao rangeOptionDao() {
    if (_rangeOptionDao != null) {
      return _rangeOptionDao;
    } else {
      synchronized(this) {
        if(_rangeOptionDao == null) {
          _rangeOptionDao = new RangeOptionDao_Impl(this);
        }
        return _rangeOptionDao;
      }
    }
  }

  /**
   * Single cached SurveyDao_Impl, created on the first call.
   */
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  /**
   * Lazily creates the user-list DAO with the same double-checked pattern.
   */
  @Override
  public UserListDao userListDao() {
    if (_userListDao != null) {
      return _userListDao;
    } else {
      synchronized(this) {
        if(_userListDao == null) {
          _userListDao = new UserListDao_Impl(this);
        }
        return _userListDao;
      }
    }
  }

  /**
   * Creates DeleteDBDao_Impl once; its work runs through this database object, separately from
   * clearAllTables above.
   */
  @Override
  public DeleteDBDao deleteDBDao() {
    if (_deleteDBDao != null) {
      return _deleteDBDao;
    } else {
      synchronized(this) {
        if(_deleteDBDao == null) {
          _deleteDBDao = new DeleteDBDao_Impl(this);
        }
        return _deleteDBDao;
      }
    }
  }

  /**
   * Single cached notifications DAO, built under the shared lock on first use.
   */
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  /**
   * Lazily creates the parent-companies DAO and caches it in its volatile field.
   */
  @Override
  public ParentCompaniesDao parentCompaniesDao() {
    if (_parentCompaniesDao != null) {
      return _parentCompaniesDao;
    } else {
      synchronized(this) {
        if(_parentCompaniesDao == null) {
          _parentCompaniesDao = new ParentCompaniesDao_Impl(this);
        }
        return _parentCompaniesDao;
      }
    }
  }

  /**
   * Same lazy creation for the completed-templates DAO.
   */
  @Override
  public CompletedTemplatesDao completedTemplatesDao() {
    if (_completedTemplatesDao != null) {
      return _completedTemplatesDao;
    } else {
      synchronized(this) {
        if(_completedTemplatesDao == null) {
          _completedTemplatesDao = new CompletedTemplatesDao_Impl(this);
        }
        return _completedTemplatesDao;
      }
    }
  }

  /**
   * Last DAO getter: builds CompletedSurveyDao_Impl once under the lock and returns the cached
   * instance on every later call.
   */
  @Override
  public CompletedSurveyDao completedSurveyDao() {
    if (_completedSurveyDao != null) {
      return _completedSurveyDao;
    } else {
      synchronized(this) {
        if(_completedSurveyDao == null) {
          _completedSurveyDao = new CompletedSurveyDao_Impl(this);
        }
        return _completedSurveyDao;
      }
    }
  }
}
