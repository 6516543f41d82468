/*
 * Builds one shared Room database for the app and holds the schema migrations that take an
 * installed database from version 1 up through the 6-to-7 step. getDatabase records the
 * application context and, on the first call only, builds the database with every Migration
 * registered. When the database is first opened, Room runs the chain of migrations that leads from
 * the stored version to the declared one. Most migrations only add columns. MIGRATION_2_3 rebuilds
 * many tables through the change…_2_3 helpers, copying their rows into new tables, and then adds
 * unique indexes; its completed-survey step reads a saved user id through the static context.
 */
package com.fenroro.eviewapp.goeview.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;

public abstract class AppDbHelper extends RoomDatabase {

    /**
     * Volatile, so a thread that finds it non-null without taking the lock in getDatabase still
     * sees a fully built instance published by another thread.
     */
    private static volatile AppDb INSTANCE;
    /**
     * Kept for changeCompletedSurvey_2_3, which reads preferences while migrating. Room runs
     * migrations when the database is first opened, not when build() returns, so this holds
     * the application context of whichever context was passed most recently.
     */
    private static Context mContext;
    private static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback(){
        @Override
        public void onOpen (SupportSQLiteDatabase db){
            super.onOpen(db);
        }
    };

    /**
     * Returns the shared database, building it only when none exists yet; after that the context
     * only refreshes mContext. With check, lock, check, two threads racing on the first call build
     * a single instance, because the second sees INSTANCE already set once it gets the lock.
     */
    public static AppDb getDatabase(final Context context) {

        // Assigned before the build, so the context is in place by the time Room first opens the
        // database and runs changeCompletedSurvey_2_3.
        mContext = context.getApplicationContext();
        if (INSTANCE == null) {
            synchronized (AppDb.class) {
                if (INSTANCE == null) {
                    // The application context keeps the long-lived singleton from holding a
                    // shorter-lived context such as an activity. Room applies registered
                    // migrations one after another from the installed version: a database at
                    // version 4 runs MIGRATION_4_5, then MIGRATION_5_6, then MIGRATION_6_7, so
                    // each new schema version needs its own Migration added to this list.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDb.class, "eView_database.db").addCallback(sRoomDatabaseCallback)
                            .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_4_5,MIGRATION_5_6,
                            MIGRATION_6_7)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Both floor-map columns are nullable TEXT, so existing location rows simply get NULL and no
     * default is required.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE location_list  ADD COLUMN FloorMap TEXT ");
            database.execSQL("ALTER TABLE location_list  ADD COLUMN FloorMapCoOrdinates TEXT ");
        }
    };

    /**
     * Each rebuild drops its old table, and with it any index on that table, so the unique indexes
     * are created only after all rebuilds have finished. ActiveStatus is added after location_list
     * is rebuilt, because the rebuild copies a fixed column list that does not include it and
     * would otherwise lose the new column.
     */
    private static final Migration MIGRATION_2_3 =  new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            changeAllItemTable_2_3(database);
            changeItemAreaTable_2_3(database);
            changeItemCategoryTable_2_3(database);
            changeItemFlagTable_2_3(database);
            changeItemRangeTable_2_3(database);
            changeItemSetsTable_2_3(database);
            changeRangeOptionTable_2_3(database);
            changeNotificationLogListTable_2_3(database);
            changeLocationListTable_2_3(database);
            changeCompletedSurvey_2_3(database);
            addColumnActiveStatus_2_3(database);
            changeCompaniesTable_2_3(database);
            // CREATE UNIQUE INDEX fails if the copied rows already contain two rows with the same
            // key tuple, and that aborts the migration. all_items is keyed only on ItemID and
            // ParentCompanyId, whereas the following tables also include user and company.
            database.execSQL("CREATE UNIQUE INDEX index_all_items_ItemID_ParentCompanyId " +
                    "ON all_items (ItemID, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_item_area_ItemAreaID_UserId_CompanyId_ParentCompanyId " +
                    "ON item_area (ItemAreaID, UserId, CompanyId, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_item_categories_ItemCategoryID_UserId_CompanyId_ParentCompanyId " +
                    "ON item_categories (ItemCategoryID, UserId, CompanyId, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_item_flag_list_ItemResponseFlagID_UserId_CompanyId_ParentCompanyId " +
                    "ON item_flag_list (ItemResponseFlagID, UserId, CompanyId, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_item_range_ItemRangeID_UserId_CompanyId_ParentCompanyId " +
                    "ON item_range (ItemRangeID, UserId, CompanyId, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_item_sets_ItemSetID_UserId_CompanyId_ParentCompanyId " +
                    "ON item_sets (ItemSetID, UserId, CompanyId, ParentCompanyId)");
            // Uses the CompanyID spelling declared by the rebuilt location_list; SQLite treats
            // column names case-insensitively.
            database.execSQL("CREATE UNIQUE INDEX index_location_list_LocationID_UserId_CompanyID_ParentCompanyId " +
                    "ON location_list (LocationID, UserId, CompanyID, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_notifications_NotificationLogID_UserId_CompanyId_ParentCompanyId " +
                    "ON notifications (NotificationLogID, UserId, CompanyId, ParentCompanyId)");
            database.execSQL("CREATE UNIQUE INDEX index_range_option_ItemRangeOptionID_UserId_CompanyId_ParentCompanyId " +
                    "ON range_option (ItemRangeOptionID, UserId, CompanyId, ParentCompanyId)");
            // companies is keyed on name as well as the two ids and, unlike the other indexes,
            // leaves out UserId.
            database.execSQL("CREATE UNIQUE INDEX index_companies_CompanyId_CompanyName_ParentCompanyId " +
                    "ON companies (CompanyID,CompanyName,ParentCompanyId)");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new tag column is nullable, so existing images get NULL.
            database.execSQL("ALTER TABLE item_image  ADD COLUMN ImageTag TEXT ");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given; every
            // existing item_list row starts with 0.
            database.execSQL("ALTER TABLE item_list ADD COLUMN isBookMarked INTEGER NOT NULL " +
                    "DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds nullable signature fields to surveys and completed_survey; the two
            // SignatureRequired flags are NOT NULL and default to 0 on existing rows.
            database.execSQL("ALTER TABLE surveys ADD COLUMN SignedBy TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN Signature TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN Designation TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN SignedDate TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN SignatureRequired INTEGER NOT NULL " +
                    "DEFAULT 0");

            database.execSQL("ALTER TABLE completed_survey ADD COLUMN SignedBy TEXT");
            database.execSQL("ALTER TABLE completed_survey ADD COLUMN Signature TEXT");
            database.execSQL("ALTER TABLE completed_survey ADD COLUMN Designation TEXT");
            database.execSQL("ALTER TABLE completed_survey ADD COLUMN SignedDate TEXT");

            database.execSQL("ALTER TABLE public_templates_list ADD COLUMN SignatureRequired " +
                    "INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The ErrorMessage columns are nullable, while IsFlaggedSurvey starts at 0 on every
            // existing survey and completed survey.
            database.execSQL("ALTER TABLE item_list ADD COLUMN ErrorMessage TEXT");
            database.execSQL("ALTER TABLE item_image ADD COLUMN ErrorMessage TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN ErrorMessage TEXT");
            database.execSQL("ALTER TABLE surveys ADD COLUMN IsFlaggedSurvey INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE completed_survey ADD COLUMN IsFlaggedSurvey INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Rebuild pattern shared by the table helpers: create <table>_new with row_id INTEGER PRIMARY
     * KEY AUTOINCREMENT as its first column, copy the remaining columns over, drop the old table,
     * then rename the new one into its place. row_id is left out of the INSERT, so SQLite numbers
     * the copied rows from 1 upward.
     */
    private static void changeAllItemTable_2_3(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE all_items_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemID INTEGER NOT NULL, " +
                "ItemTypeID INTEGER NOT NULL, " +
                "ItemType TEXT, " +
                "ItemAreaID INTEGER NOT NULL, " +
                "ItemAreaName TEXT, " +
                "ItemCategoryID INTEGER NOT NULL, " +
                "ItemCategoryName TEXT, " +
                "ItemRangeID INTEGER NOT NULL, " +
                "ItemRangeName TEXT, " +
                "DataTypeID INTEGER NOT NULL, " +
                "DataType TEXT, " +
                "mItemSetId INTEGER NOT NULL, " +
                "ItemSetName TEXT, " +
                "ItemText TEXT, " +
                "ItemInstructions TEXT, " +
                "MinimumPhotos INTEGER NOT NULL, " +
                "MaximumPhotos INTEGER NOT NULL, " +
                "itemSync INTEGER NOT NULL, " +
                "Status INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        // Columns declared NOT NULL in the new table make this copy fail if any old row holds NULL
        // in one of them; the TEXT columns stay nullable.
        database.execSQL("INSERT INTO all_items_new" +
                " (ItemID, ItemTypeID, ItemType,ItemAreaID,ItemAreaName,ItemCategoryID," +
                "ItemCategoryName,ItemRangeID,ItemRangeName," +
                "DataTypeID,DataType,mItemSetId,ItemSetName,ItemText,ItemInstructions,MinimumPhotos," +
                "MaximumPhotos,itemSync,Status,CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemID, ItemTypeID, ItemType,ItemAreaID,ItemAreaName,ItemCategoryID," +
                "ItemCategoryName,ItemRangeID,ItemRangeName,DataTypeID," +
                "DataType,mItemSetId,ItemSetName,ItemText,ItemInstructions,MinimumPhotos,MaximumPhotos," +
                "itemSync,Status,CompanyId,ParentCompanyId,UserId FROM all_items");

        // The drop comes only after the copy, so the data is already in all_items_new when the old
        // table goes; the rename restores the name all_items that queries use.
        database.execSQL("DROP TABLE all_items");

        database.execSQL("ALTER TABLE all_items_new RENAME TO all_items");
    }

    /**
     * Same rebuild as for all_items, keeping SortOrder and Status as NOT NULL integers.
     */
    private static void changeItemAreaTable_2_3(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE item_area_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemAreaID INTEGER NOT NULL, " +
                "ItemAreaName TEXT, " +
                "SortOrder INTEGER NOT NULL, " +
                "Status INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO item_area_new" +
                " (ItemAreaID,ItemAreaName,SortOrder,Status,CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemAreaID,ItemAreaName,SortOrder,Status,CompanyId,ParentCompanyId,UserId FROM item_area");

        database.execSQL("DROP TABLE item_area");

        database.execSQL("ALTER TABLE item_area_new RENAME TO item_area");
    }

    private static void changeItemCategoryTable_2_3(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE item_categories_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemCategoryID INTEGER NOT NULL, " +
                "ItemCategoryName TEXT, " +
                "SortOrder INTEGER NOT NULL, " +
                "Status INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO item_categories_new" +
                " (ItemCategoryID,ItemCategoryName,SortOrder,Status,CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemCategoryID,ItemCategoryName,SortOrder,Status,CompanyId,ParentCompanyId," +
                "UserId FROM item_categories");

        database.execSQL("DROP TABLE item_categories");

        database.execSQL("ALTER TABLE item_categories_new RENAME TO item_categories");
    }

    private static void changeItemFlagTable_2_3(SupportSQLiteDatabase database) {
        // StatusX, Lat and Long are copied as INTEGER NOT NULL, so a NULL in any of them in the
        // old table fails the copy.
        database.execSQL("CREATE TABLE item_flag_list_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemResponseFlagID INTEGER NOT NULL, " +
                "ItemResponseName TEXT, " +
                "Description TEXT, " +
                "StatusX INTEGER NOT NULL, " +
                "Lat INTEGER NOT NULL, " +
                "Long INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO item_flag_list_new" +
                " (ItemResponseFlagID,ItemResponseName,Description,StatusX,Lat,Long,CompanyId," +
                "ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemResponseFlagID,ItemResponseName,Description,StatusX,Lat,Long,CompanyId," +
                "ParentCompanyId,UserId FROM item_flag_list");

        database.execSQL("DROP TABLE item_flag_list");

        database.execSQL("ALTER TABLE item_flag_list_new RENAME TO item_flag_list");
    }

    private static void changeItemRangeTable_2_3(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE item_range_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemRangeID INTEGER NOT NULL, " +
                "ItemRangeName TEXT, " +
                "Description TEXT, " +
                "Status INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO item_range_new" +
                " (ItemRangeID,ItemRangeName,Description,Status,CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemRangeID,ItemRangeName,Description,Status,CompanyId,ParentCompanyId," +
                "UserId FROM item_range");

        database.execSQL("DROP TABLE item_range");

        database.execSQL("ALTER TABLE item_range_new RENAME TO item_range");
    }

    private static void changeItemSetsTable_2_3(SupportSQLiteDatabase database) {
        // AllItems is carried over as plain TEXT, unchanged.
        database.execSQL("CREATE TABLE item_sets_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " ItemSetID INTEGER NOT NULL, " +
                "ItemSetName TEXT, " +
                "Description TEXT, " +
                "AllItems TEXT, " +
                "Status INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO item_sets_new" +
                " (ItemSetID,ItemSetName,Description,AllItems,Status,CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "ItemSetID,ItemSetName,Description,AllItems,Status,CompanyId,ParentCompanyId," +
                "UserId FROM item_sets");

        database.execSQL("DROP TABLE item_sets");

        database.execSQL("ALTER TABLE item_sets_new RENAME TO item_sets");
    }

    private static void changeRangeOptionTable_2_3(SupportSQLiteDatabase database) {
        // mItemRangeID is copied as an ordinary column; only ItemRangeOptionID with user, company
        // and parent company form the unique key added later.
        database.execSQL("CREATE TABLE range_option_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " mItemRangeID INTEGER NOT NULL, " +
                "ItemRangeOptionID INTEGER NOT NULL, " +
                "ItemRangeOptionName TEXT, " +
                "Description TEXT, " +
                "Sort INTEGER NOT NULL, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO range_option_new" +
                " (mItemRangeID,ItemRangeOptionID,ItemRangeOptionName,Description,Sort," +
                "CompanyId,ParentCompanyId,UserId)" +
                " SELECT "+
                "mItemRangeID,ItemRangeOptionID,ItemRangeOptionName,Description,Sort," +
                "CompanyId,ParentCompanyId,UserId FROM range_option");

        database.execSQL("DROP TABLE range_option");

        database.execSQL("ALTER TABLE range_option_new RENAME TO range_option");
    }

    private static void changeNotificationLogListTable_2_3(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE notifications_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " NotificationLogID INTEGER NOT NULL, " +
                "IsViewed INTEGER NOT NULL, " +
                "Description TEXT, " +
                "CreatedDate TEXT, " +
                "CompanyId INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO notifications_new" +
                " (NotificationLogID,IsViewed,Description,CreatedDate,CompanyId,ParentCompanyId," +
                "UserId)" +
                " SELECT "+
                "NotificationLogID,IsViewed,Description,CreatedDate,CompanyId," +
                "ParentCompanyId,UserId FROM notifications");

        database.execSQL("DROP TABLE notifications");

        database.execSQL("ALTER TABLE notifications_new RENAME TO notifications");
    }

    private static void changeLocationListTable_2_3(SupportSQLiteDatabase database) {
        // The FloorMap columns from MIGRATION_1_2 are carried into the new table, but ActiveStatus
        // is not, which is why addColumnActiveStatus_2_3 runs after this helper.
        database.execSQL("CREATE TABLE location_list_new (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                " LocationID INTEGER NOT NULL, " +
                "LocationName TEXT, " +
                "CompanyID INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL, " +
                "LocalLocationId INTEGER NOT NULL, " +
                "Address TEXT, " +
                "FloorMap TEXT, " +
                "FloorMapCoOrdinates TEXT)");

        // Inserts into CompanyId while the new column is declared CompanyID; SQLite matches column
        // names regardless of case, so the values land in CompanyID.
        database.execSQL("INSERT INTO location_list_new" +
                " (LocationID,LocationName,CompanyId,ParentCompanyId,UserId,LocalLocationId," +
                "Address,FloorMap,FloorMapCoOrdinates)" +
                " SELECT "+
                "LocationID,LocationName,CompanyId," +
                "ParentCompanyId,UserId,LocalLocationId,Address,FloorMap," +
                "FloorMapCoOrdinates FROM location_list");

        database.execSQL("DROP TABLE location_list");

        database.execSQL("ALTER TABLE location_list_new RENAME TO location_list");
    }

    /**
     * Unlike the other rebuilds, keeps surveyID as the primary key, which SQLite treats as the
     * rowid alias. It declares no NOT NULL columns, and fills UserId from the saved preference
     * rather than from the old table.
     */
    private static void changeCompletedSurvey_2_3(SupportSQLiteDatabase database) {

        PreferenceHelper prefMngr =new PreferenceHelper(mContext,"eViewConfigs");
        // Without a saved userId the default 0 is used, so every migrated completed survey gets
        // UserId 0; with a saved 42, every row gets 42.
        int userId = prefMngr.LoadIntPref("userId",0);

        database.execSQL("CREATE TABLE completed_survey_new (surveyID INTEGER,"+
                " surveyName TEXT, " +
                "location TEXT, " +
                "surveyAssignedUserIDs TEXT, " +
                "surveyAssignedUsers TEXT, " +
                "surveyCreatedDate TEXT, " +
                "surveyStartDate TEXT, " +
                "surveyCompletedDate TEXT, " +
                "isAdhoc INTEGER, " +
                "isPublic INTEGER, " +
                "CompanyID INTEGER, " +
                "LocationID INTEGER, " +
                "SurveyTemplateID INTEGER, " +
                "ParentCompanyID INTEGER, " +
                "UserId INTEGER, " +
                "PRIMARY KEY(surveyID))");

        // The id is concatenated into the SELECT as a constant, so every copied row gets the same
        // UserId. Mixed-case names such as SurveyID match the lower-case columns declared above.
        // Two old rows sharing a SurveyID would violate the primary key and fail the INSERT.
        database.execSQL("INSERT INTO completed_survey_new" +
                " (SurveyID,SurveyName,Location,SurveyAssignedUserIDs,SurveyAssignedUsers," +
                "SurveyCreatedDate,SurveyStartDate,SurveyCompletedDate,IsAdhoc,IsPublic,CompanyID" +
                "," +
                "LocationID,SurveyTemplateID,ParentCompanyID,UserId)" +
                " SELECT "+
                "SurveyID,SurveyName,Location,SurveyAssignedUserIDs," +
                "SurveyAssignedUsers,SurveyCreatedDate,SurveyStartDate,SurveyCompletedDate," +
                "IsAdhoc,IsPublic,CompanyID,LocationID,SurveyTemplateID,ParentCompanyID,"+userId+" FROM completed_survey");

        database.execSQL("DROP TABLE completed_survey");

        database.execSQL("ALTER TABLE completed_survey_new RENAME TO completed_survey");
    }

    private static void addColumnActiveStatus_2_3(SupportSQLiteDatabase database) {
        // DEFAULT 1 marks every existing location as active; the NOT NULL column needs that
        // non-null default to be added with ALTER TABLE.
        database.execSQL("ALTER TABLE location_list  ADD COLUMN ActiveStatus INTEGER NOT NULL " +
                "DEFAULT 1");
    }

    private static void changeCompaniesTable_2_3(SupportSQLiteDatabase database) {

        // Same rebuild for companies; the unique index created afterwards in MIGRATION_2_3 spans
        // CompanyID, CompanyName and ParentCompanyId.
        database.execSQL("CREATE TABLE companies_new ("+
                "row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "CompanyID INTEGER NOT NULL, " +
                "CompanyName TEXT, " +
                "Logo TEXT, " +
                "UserType INTEGER NOT NULL, " +
                "ParentCompanyId INTEGER NOT NULL, " +
                "UserId INTEGER NOT NULL, " +
                "LocalCompanyId INTEGER NOT NULL)");

        database.execSQL("INSERT INTO companies_new"+
                " (CompanyID,CompanyName,Logo,UserType,ParentCompanyId,UserId,LocalCompanyId)"+
                " SELECT "+
                "CompanyID,CompanyName,Logo,UserType,ParentCompanyId," +
                "UserId,LocalCompanyId FROM companies");

        database.execSQL("DROP TABLE companies");

        database.execSQL("ALTER TABLE companies_new RENAME TO companies");
    }
}
