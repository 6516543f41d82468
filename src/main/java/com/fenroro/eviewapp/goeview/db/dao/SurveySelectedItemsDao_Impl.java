/*
 * Reads survey item rows from the app's Room database. Each query joins item_list with all_items
 * on ItemID (some queries also require a matching ParentCompanyId) and with surveys on
 * item_list.mSurveyId = surveys.SurveyID, then copies each result row, column by column, onto a
 * new SurveySelectedItems. Every method acquires a pooled RoomSQLiteQuery, binds its int and
 * String arguments by position and opens a cursor through DBUtil.query on the one shared
 * RoomDatabase. The Flowable methods pass the read to RxRoom.createFlowable, which runs it again
 * whenever a listed table changes, so their statements are released only in the Callable's
 * finalize. The two blocking methods release theirs in a finally block right after closing the
 * cursor.
 */
package com.fenroro.eviewapp.goeview.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the database handle, so each call builds and binds its own statement and
 * nothing is cached between calls. Every query method follows the same three steps. It binds
 * arguments in placeholder order, resolves column indexes by name once, then walks the cursor and
 * fills one SurveySelectedItems per row through its setters. The one exception is mSurveyId, which
 * is assigned directly as a field.
 */
public final class SurveySelectedItemsDao_Impl implements SurveySelectedItemsDao {
  /**
   * Database that every query runs against. RxRoom also uses it to watch the named tables, so the
   * Flowable queries emit again after writes made through it.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database the DAO reads from. Nothing is queried until a method is called, so
   * building the DAO never touches the schema.
   */
  public SurveySelectedItemsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because every column this DAO reads maps directly to an int, double,
   * boolean or String on the cursor. No type converter is needed to build SurveySelectedItems.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Emits one user's items for one survey, each joined with its catalogue data and survey header,
   * ordered by item_list.SortOrder, with an optional response-status filter. The whole list is
   * emitted again each time item_list, all_items or surveys changes.
   */
  @Override
  public Flowable<List<SurveySelectedItems>> getFilteredSelectedItems(final int mSurveyId,
      final int isAdHoc, final int isResponseStatus, final int responseStatus, final int userId) {
    // The left join keeps an item_list row even when all_items has no row with the same ItemID and
    // ParentCompanyId. The inner join on surveys drops items whose survey row is missing. The
    // status clause is gated by a flag: with isResponseStatus = 1 and responseStatus = 2, only
    // rows with ResponseStatus 2 pass. With isResponseStatus = 0, the branch '0 != 1' is true and
    // every status passes. SQLite treats '==' the same as '='.
    final String _sql = "select * from item_list left join all_items on all_items.ItemID = item_list.ItemID and all_items.ParentCompanyId = item_list.ParentCompanyId join surveys on item_list.mSurveyId = surveys.SurveyID where item_list.mSurveyId = ? and surveys.IsAdHoc = ? and ((? = 1 and item_list.ResponseStatus = ?) or ? != 1) and item_list.UserId == ? order by item_list.SortOrder";
    // The second argument must equal the number of '?' marks in the SQL, six here. acquire takes a
    // statement from Room's shared pool sized for that many bindings, and the statement must be
    // handed back with release once no further read will use it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mSurveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isAdHoc);
    _argIndex = 3;
    // Slots 3 and 5 both carry isResponseStatus because SQLite binds each '?' separately by
    // position. The flag appears twice in the gated clause: once to enable the equality test and
    // once in the branch that bypasses it.
    _statement.bindLong(_argIndex, isResponseStatus);
    _argIndex = 4;
    // Slot 4 holds the status value compared against item_list.ResponseStatus. It has an effect
    // only when the flag in slot 3 is 1.
    _statement.bindLong(_argIndex, responseStatus);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isResponseStatus);
    _argIndex = 6;
    // The last slot filters on item_list.UserId. Only the item_list side is compared with the user
    // in this query, not the surveys row.
    _statement.bindLong(_argIndex, userId);
    // RxRoom.createFlowable runs the Callable once on subscription and again whenever Room's
    // invalidation tracker reports a change in any listed table. The array must name every table
    // the SQL reads, or changes to an omitted table would not refresh subscribers. The false
    // argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","all_items","surveys"}, new Callable<List<SurveySelectedItems>>() {
      @Override
      public List<SurveySelectedItems> call() throws Exception {
        // Opens a cursor over the bound statement without copying the result into memory first
        // (false) and without a cancellation signal (null). The same statement object is queried
        // on every re-run, which works because its bindings are fixed before this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run rather than once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so renaming
          // a column in any joined table breaks this read at runtime. Names present in two joined
          // tables, such as ItemID and ParentCompanyId, resolve to a single index, so which
          // table's value is read depends on how the cursor resolves duplicate names.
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
          final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          // The database column is isSync, while the index variable and setter drop the 'is'. The
          // string here, not the Java name, is what must match the schema.
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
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
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          // itemSync, from all_items, is a separate column from isSync, from item_list.
          // getUnsyncItemsForCompletedSurvey tests the two separately and treats a row as unsynced
          // when either is 0.
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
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
          final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
          final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          // surveySync comes from the surveys table, so every row carries the sync state of its
          // parent survey alongside the item's own sync columns.
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          // The list is presized to the cursor's row count, so adding rows never grows the backing
          // array. An empty result still produces an empty list, never null.
          final List<SurveySelectedItems> _result = new ArrayList<SurveySelectedItems>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs when nothing matched.
          while(_cursor.moveToNext()) {
            final SurveySelectedItems _item;
            final int _tmpMSurveyId;
            // mSurveyId is read before the object exists and written straight into the public
            // field after construction. Every other column below goes through a setter.
            _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            _item = new SurveySelectedItems();
            _item.mSurveyId = _tmpMSurveyId;
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item.setItemID(_tmpItemID);
            final String _tmpLocalItemID;
            // Text columns are checked with isNull first so that a SQL NULL becomes a Java null.
            // Callers must therefore be ready for null in every String property filled here.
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
            // Integer columns are read without a NULL check. On the Android SQLite cursor a NULL
            // integer reads as 0, so a missing SurveyAssignedItemID looks the same as a stored 0.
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
            // SQLite has no boolean type, so NoEntry is stored as an integer and any nonzero value
            // reads as true. For example, 1 and 2 both become true and only 0 becomes false; a
            // NULL reads as 0 and so becomes false.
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
            // Latitude and Longitude are read as doubles with no null check. A NULL coordinate
            // arrives as 0.0 and cannot be told apart from a stored zero.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final int _tmpResponseStatus;
            _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
            _item.setResponseStatus(_tmpResponseStatus);
            final String _tmpSurveyResponseAttention;
            if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
              _tmpSurveyResponseAttention = null;
            } else {
              _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
            }
            _item.setSurveyResponseAttention(_tmpSurveyResponseAttention);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final int _tmpSyncIterate;
            _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
            _item.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_3 != 0;
            _item.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item.setNoOfIterations(_tmpNoOfIterations);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.setParentCompanyId(_tmpParentCompanyId);
            final int _tmpIsBookMarked;
            // isBookMarked is kept as an int rather than converted to a boolean, so any stored
            // value reaches the setter unchanged. getFilteredSelectedItemsFromDialog filters on
            // this column with an exact equality test.
            _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _item.setIsBookMarked(_tmpIsBookMarked);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final int _tmpItemTypeID;
            // From here the values come from all_items. Because of the left join, these columns
            // are NULL for items with no matching catalogue row: int fields such as ItemTypeID
            // then read as 0 and String fields become null.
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
            // ItemRangeID is read as text, unlike the ID columns around it, which are ints. Its
            // setter therefore receives a nullable String.
            final String _tmpItemRangeID;
            if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
              _tmpItemRangeID = null;
            } else {
              _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
            }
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
            // Photo limits are read as doubles. A NULL limit, including one caused by the left
            // join finding no catalogue row, reaches the setter as 0.0.
            final double _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
            _item.setMinimumPhotos(_tmpMinimumPhotos);
            final double _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
            _item.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item.setItemSync(_tmpItemSync);
            final boolean _tmpStatus;
            final int _tmp_4;
            // Status follows the same rule as the other integer flags: nonzero is true, and 0 or
            // NULL is false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_4 != 0;
            _item.setStatus(_tmpStatus);
            final int _tmpSurveyID;
            // Survey columns start here. The inner join guarantees that a surveys row exists, but
            // individual columns in it can still be NULL and are handled like the rest.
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
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAdHoc);
            // IsAdHoc is converted to a boolean here, although the WHERE clause compared it with
            // the isAdHoc int argument. A row stored as 1, for example, appears as true.
            _tmpIsAdHoc = _tmp_5 != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            // Each result row becomes its own object and nothing is merged. If the join produced
            // several rows for one item_list entry, each of them appears in the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column read throws. The
          // statement is not released here because the Flowable runs this Callable again on the
          // next table change.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is garbage
      // collected, after nothing holds the Flowable any more. Releasing it earlier would let
      // another query take it from the pool and rebind it while a subscriber could still trigger a
      // re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits how many of one user's items in one survey have a ResponseStatus other than 1. The count
   * is emitted again after every change to item_list.
   */
  @Override
  public Flowable<Integer> getNumberOfRowsForCompletedItem(final int surveyId, final int userId) {
    // COUNT(ResponseStatus) skips NULLs, and the WHERE clause drops them anyway because NULL != 1
    // is not true. For example, with statuses 1, 2, 3 and NULL for the given survey and user, the
    // count is 2.
    final String _sql = "SELECT COUNT(ResponseStatus) FROM item_list WHERE mSurveyId == ? and UserId == ? and ResponseStatus != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Only item_list is observed because it is the only table the query reads. Changes to surveys
    // or all_items do not re-run this count.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query without GROUP BY returns one row, so moveToFirst succeeds even when
          // no items match, and the value is then 0. The else branch runs only if the cursor comes
          // back empty.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Reading column 0 by position works because the query selects a single column. COUNT
            // does not produce NULL, so the boxed Integer carries the count itself.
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
          // The cursor is closed after each run whether or not the read succeeded. The statement
          // stays bound for the next invalidation-driven re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the count statement to Room's pool once this Callable is collected. No later
        // re-run can occur after that point.
        _statement.release();
      }
    });
  }

  /**
   * Emits one user's items of one survey, filtered by options chosen in a filter dialog. Each of
   * area, category, range and status applies only when its flag is 1, while the bookmark value
   * always applies. The SQL is assembled at call time because the status list needs one
   * placeholder per element.
   */
  @Override
  public Flowable<List<SurveySelectedItems>> getFilteredSelectedItemsFromDialog(final int mSurveyId,
      final int isAdHoc, final int userId, final int isArea, final int isCategory,
      final int isStatus, final int isRange, final String area, final String category,
      final List<Integer> status, final String range, final int isBookMarked) {
    // The builder starts empty. Fixed text and placeholders are appended in exactly the order the
    // arguments are bound below, so any change to the clause order must be mirrored in the
    // _argIndex values.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same base join as getFilteredSelectedItems, including the left join that matches
    // all_items on both ItemID and ParentCompanyId.
    _stringBuilder.append("select * from item_list left join all_items on all_items.ItemID = item_list.ItemID and all_items.ParentCompanyId = item_list.ParentCompanyId join surveys on item_list.mSurveyId = surveys.SurveyID where item_list.mSurveyId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and surveys.IsAdHoc = ");
    _stringBuilder.append("?");
    // Unlike the other filters, this one has no flag, so isBookMarked must always be passed as the
    // exact stored value. For example, passing 0 returns only items whose isBookMarked is 0, never
    // all items.
    _stringBuilder.append(" and item_list.isBookMarked = ");
    _stringBuilder.append("?");
    // Area gate: with isArea = 1 and area 'North', only items whose all_items.ItemAreaName equals
    // 'North' pass. With isArea = 0, the branch '0 != 1' lets every item through. Items with no
    // catalogue row have a NULL area name, so they fail whenever the gate is on.
    _stringBuilder.append(" and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and all_items.ItemAreaName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    // The category gate here and the range gate after it use the same pattern. Each has its own
    // flag bound twice and its name compared against the matching all_items column.
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and all_items.ItemCategoryName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and all_items.ItemRangeName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") or ");
    _stringBuilder.append("?");
    // The status gate compares item_list.ResponseStatus against a variable-length IN list. Its
    // flag is bound once before the list and once after it.
    _stringBuilder.append(" != 1) and ((");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 and item_list.ResponseStatus in (");
    // A null list still reserves one placeholder, so the SQL keeps a bindable slot. An empty
    // non-null list reserves none and writes 'in ()'.
    final int _inputSize = status == null ? 1 : status.size();
    // Appends n comma-separated '?' marks; for example, three statuses produce '?,?,?'.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or ");
    _stringBuilder.append("?");
    _stringBuilder.append(" != 1) and item_list.UserId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by item_list.SortOrder");
    final String _sql = _stringBuilder.toString();
    // Thirteen bindings come before the IN list, then one per list entry, then the repeated
    // isStatus flag and userId. For status [2, 3] that is 13 + 2 + 1 + 1 = 17: the statuses fill
    // slots 14 and 15, isStatus slot 16 and userId slot 17. A null list gives 16.
    final int _argCount = 13 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Slots 1 to 3 hold the survey, the ad-hoc flag and the bookmark value, in the order they
    // appear in the WHERE clause.
    _statement.bindLong(_argIndex, mSurveyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isAdHoc);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isBookMarked);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 5;
    // A null area is bound as SQL NULL. Since '= NULL' is never true, isArea = 1 with a null area
    // matches no rows at all.
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    _argIndex = 6;
    // isArea is bound again for the bypass branch of the area gate. Slots 7 to 12 repeat the same
    // flag, name, flag layout for category and then range.
    _statement.bindLong(_argIndex, isArea);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isCategory);
    _argIndex = 8;
    // A null category behaves like a null area: it is bound as NULL and matches nothing while
    // isCategory is 1.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, isCategory);
    _argIndex = 10;
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 11;
    // A null range is bound as NULL in the same way, so isRange = 1 with a null range matches no
    // rows.
    if (range == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, range);
    }
    _argIndex = 12;
    _statement.bindLong(_argIndex, isRange);
    _argIndex = 13;
    // Slot 13 holds the status flag that enables the IN test.
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 14;
    // For a null list, the single reserved slot 14 is bound to NULL, so 'ResponseStatus in (NULL)'
    // is never true. With isStatus = 1 nothing matches; with any other flag value the gate is
    // bypassed.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      // List entries fill consecutive slots starting at 14. A null entry binds NULL and can never
      // match, while the other entries still can.
      for (Integer _item : status) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is recomputed from _inputSize rather than taken from the loop, so the null-list
    // case, which never advanced _argIndex, still lands on slot 15.
    _argIndex = 14 + _inputSize;
    _statement.bindLong(_argIndex, isStatus);
    _argIndex = 14 + _inputSize + 1;
    _statement.bindLong(_argIndex, userId);
    // The list is emitted again whenever any of the three joined tables changes. The status values
    // were bound once above, so later changes to the caller's list do not affect re-runs.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","all_items","surveys"}, new Callable<List<SurveySelectedItems>>() {
      @Override
      public List<SurveySelectedItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column resolution and row mapping here match getFilteredSelectedItems. A column
          // renamed in one query's source tables must therefore be handled in both mappings.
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
          final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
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
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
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
          final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
          final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          // Presized to the matched row count. A filter combination that matches nothing emits an
          // empty list rather than null.
          final List<SurveySelectedItems> _result = new ArrayList<SurveySelectedItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySelectedItems _item_1;
            final int _tmpMSurveyId;
            _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            _item_1 = new SurveySelectedItems();
            // As in the other mappings, mSurveyId is written straight into the public field
            // instead of through a setter.
            _item_1.mSurveyId = _tmpMSurveyId;
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item_1.setItemID(_tmpItemID);
            final String _tmpLocalItemID;
            if (_cursor.isNull(_cursorIndexOfLocalItemID)) {
              _tmpLocalItemID = null;
            } else {
              _tmpLocalItemID = _cursor.getString(_cursorIndexOfLocalItemID);
            }
            _item_1.setLocalItemID(_tmpLocalItemID);
            final int _tmpItemSetID;
            _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
            _item_1.setItemSetID(_tmpItemSetID);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item_1.setSortOrder(_tmpSortOrder);
            final int _tmpSurveyAssignedItemID;
            _tmpSurveyAssignedItemID = _cursor.getInt(_cursorIndexOfSurveyAssignedItemID);
            _item_1.setSurveyAssignedItemID(_tmpSurveyAssignedItemID);
            final String _tmpLocalSurveyAssignedItemID;
            if (_cursor.isNull(_cursorIndexOfLocalSurveyAssignedItemID)) {
              _tmpLocalSurveyAssignedItemID = null;
            } else {
              _tmpLocalSurveyAssignedItemID = _cursor.getString(_cursorIndexOfLocalSurveyAssignedItemID);
            }
            _item_1.setLocalSurveyAssignedItemID(_tmpLocalSurveyAssignedItemID);
            final boolean _tmpNoEntry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoEntry);
            _tmpNoEntry = _tmp != 0;
            _item_1.setNoEntry(_tmpNoEntry);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item_1.setResponse(_tmpResponse);
            final boolean _tmpNoPicture;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoPicture);
            _tmpNoPicture = _tmp_1 != 0;
            _item_1.setNoPicture(_tmpNoPicture);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item_1.setComments(_tmpComments);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setLongitude(_tmpLongitude);
            final int _tmpResponseStatus;
            _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
            _item_1.setResponseStatus(_tmpResponseStatus);
            final String _tmpSurveyResponseAttention;
            if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
              _tmpSurveyResponseAttention = null;
            } else {
              _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
            }
            _item_1.setSurveyResponseAttention(_tmpSurveyResponseAttention);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item_1.setSync(_tmpSync);
            final int _tmpSyncIterate;
            _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
            _item_1.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_3 != 0;
            _item_1.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item_1.setNoOfIterations(_tmpNoOfIterations);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item_1.setParentCompanyId(_tmpParentCompanyId);
            final int _tmpIsBookMarked;
            _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _item_1.setIsBookMarked(_tmpIsBookMarked);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item_1.setErrorMessage(_tmpErrorMessage);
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
              // ItemAreaName is the column the area gate compared against. Every row emitted under
              // isArea = 1 therefore carries exactly the requested area name.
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
            final String _tmpItemRangeID;
            if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
              _tmpItemRangeID = null;
            } else {
              _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
            }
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
            final double _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
            _item_1.setMinimumPhotos(_tmpMinimumPhotos);
            final double _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
            _item_1.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item_1.setItemSync(_tmpItemSync);
            final boolean _tmpStatus;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_4 != 0;
            _item_1.setStatus(_tmpStatus);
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
            final String _tmpFloorMap;
            if (_cursor.isNull(_cursorIndexOfFloorMap)) {
              _tmpFloorMap = null;
            } else {
              _tmpFloorMap = _cursor.getString(_cursorIndexOfFloorMap);
            }
            _item_1.setFloorMap(_tmpFloorMap);
            final String _tmpFloorMapCoOrdinates;
            if (_cursor.isNull(_cursorIndexOfFloorMapCoOrdinates)) {
              _tmpFloorMapCoOrdinates = null;
            } else {
              _tmpFloorMapCoOrdinates = _cursor.getString(_cursorIndexOfFloorMapCoOrdinates);
            }
            _item_1.setFloorMapCoOrdinates(_tmpFloorMapCoOrdinates);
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
            final String _tmpLocalLocationID;
            if (_cursor.isNull(_cursorIndexOfLocalLocationID)) {
              _tmpLocalLocationID = null;
            } else {
              _tmpLocalLocationID = _cursor.getString(_cursorIndexOfLocalLocationID);
            }
            _item_1.setLocalLocationID(_tmpLocalLocationID);
            final String _tmpLocalCompanyID;
            if (_cursor.isNull(_cursorIndexOfLocalCompanyID)) {
              _tmpLocalCompanyID = null;
            } else {
              _tmpLocalCompanyID = _cursor.getString(_cursorIndexOfLocalCompanyID);
            }
            _item_1.setLocalCompanyID(_tmpLocalCompanyID);
            final int _tmpCompanyID;
            _tmpCompanyID = _cursor.getInt(_cursorIndexOfCompanyID);
            _item_1.setCompanyID(_tmpCompanyID);
            final boolean _tmpIsAdHoc;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp_5 != 0;
            _item_1.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            _item_1.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item_1.setSurveySync(_tmpSurveySync);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor closes on each run. The bound statement, including the status-list slots,
          // stays bound for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only after the Callable is collected. This keeps the
        // dynamically sized statement bound for as long as the Flowable can still re-query.
        _statement.release();
      }
    });
  }

  /**
   * Emits one user's items in one survey where either the catalogue row (all_items.itemSync = 0)
   * or the survey entry (item_list.isSync = 0) is not yet synced. The SQL has no ORDER BY, so row
   * order is whatever SQLite returns.
   */
  @Override
  public Flowable<List<SurveySelectedItems>> getUnsyncItemsForCompletedSurvey(final int surveyId,
      final int isAdHoc, final int userId) {
    // Both joins are inner joins, and all_items is matched on ItemID alone. An item without a
    // catalogue row is left out, and an ItemID present under several ParentCompanyId values yields
    // one row per catalogue match. Columns come all_items first, then surveys, then item_list, and
    // SurveyTemplateName is selected a second time under an alias.
    final String _sql = "select all_items.*, surveys.*, item_list.*, surveys.SurveyTemplateName as SurveyTemplateName from item_list join all_items on all_items.ItemID = item_list.ItemID join surveys on item_list.mSurveyId = surveys.SurveyID where (all_items.itemSync = 0 or item_list.isSync = 0) and surveys.IsAdHoc = ? and surveys.UserId == ? and item_list.UserId == ? and surveys.SurveyID == ? and item_list.mSurveyId == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Bindings follow the WHERE clause order. They are the ad-hoc flag, userId for surveys and
    // again for item_list, then surveyId for surveys.SurveyID and again for item_list.mSurveyId.
    // Each pair is compared against different columns, so both copies must carry the same value.
    _statement.bindLong(_argIndex, isAdHoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, surveyId);
    // The Callable runs again after any change to the three tables. An item therefore drops out of
    // later emissions once both its itemSync and isSync values are nonzero.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","all_items","surveys"}, new Callable<List<SurveySelectedItems>>() {
      @Override
      public List<SurveySelectedItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved in select-list order, starting with the all_items columns. Each
          // setter is independent, so the order in which columns are read does not change the
          // object produced.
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
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
          final int _cursorIndexOfSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyID");
          final int _cursorIndexOfLocalSurveyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalSurveyID");
          final int _cursorIndexOfSurveyTemplateID = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyTemplateID");
          // SurveyTemplateName appears twice in the result, once from surveys.* and once from the
          // alias, and both hold the same surveys value. Whichever index the lookup returns gives
          // the same text.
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
          final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
          final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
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
          final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          // Presized from the cursor count. When every item of the survey is synced, an empty list
          // is emitted.
          final List<SurveySelectedItems> _result = new ArrayList<SurveySelectedItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySelectedItems _item;
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item = new SurveySelectedItems();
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
            final String _tmpItemRangeID;
            if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
              _tmpItemRangeID = null;
            } else {
              _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
            }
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
            final double _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
            _item.setMinimumPhotos(_tmpMinimumPhotos);
            final double _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
            _item.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            // itemSync is kept as the stored int, not converted to a boolean. Code checking
            // whether an item is unsynced should compare it with 0, as the query does.
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item.setItemSync(_tmpItemSync);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.setParentCompanyId(_tmpParentCompanyId);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp_1 != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_2 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final int _tmpMSurveyId;
            _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            // mSurveyId again goes straight into the field. Its value is read from item_list,
            // which the WHERE clause has already fixed to surveyId.
            _item.mSurveyId = _tmpMSurveyId;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoEntry);
            _tmpNoEntry = _tmp_3 != 0;
            _item.setNoEntry(_tmpNoEntry);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final boolean _tmpNoPicture;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNoPicture);
            _tmpNoPicture = _tmp_4 != 0;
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
            final String _tmpSurveyResponseAttention;
            if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
              _tmpSurveyResponseAttention = null;
            } else {
              _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
            }
            _item.setSurveyResponseAttention(_tmpSurveyResponseAttention);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            // isSync becomes a boolean where nonzero means true. A survey entry that made this row
            // qualify through isSync = 0 therefore maps to false here.
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final int _tmpSyncIterate;
            _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
            _item.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_6 != 0;
            _item.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item.setNoOfIterations(_tmpNoOfIterations);
            final int _tmpIsBookMarked;
            _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _item.setIsBookMarked(_tmpIsBookMarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor for this run only. The statement is kept for future
          // invalidation-driven re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the unsync statement once the Callable is no longer reachable, returning it to
        // Room's pool.
        _statement.release();
      }
    });
  }

  /**
   * Returns the row for one survey, one assigned item and one user, fully joined, or null when
   * nothing matches. It runs on the calling thread and returns a plain object, so it blocks until
   * the row has been read and is not refreshed later.
   */
  @Override
  public SurveySelectedItems getSingleItemsForImage(final int surveyId,
      final int surveyAssignMentItemId, final int userId) {
    // Uses the same joins and column order as getUnsyncItemsForCompletedSurvey, but filters on
    // item_list.SurveyAssignedItemID instead of the sync flags. With no ORDER BY, if several rows
    // match, only the first one SQLite returns is used.
    final String _sql = "select all_items.*, surveys.*, item_list.*, surveys.SurveyTemplateName as SurveyTemplateName from item_list join all_items on all_items.ItemID = item_list.ItemID join surveys on item_list.mSurveyId = surveys.SurveyID where surveys.UserId == ? and item_list.UserId == ? and surveys.SurveyID == ? and item_list.SurveyAssignedItemID == ? and item_list.mSurveyId == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // userId fills slots 1 and 2 and surveyId fills slots 3 and 5, matching the repeated columns
    // in the WHERE clause. Slot 4 is the assigned-item id.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, surveyAssignMentItemId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, surveyId);
    // Room throws here when the calling thread is inside a suspending transaction. This blocking
    // read must therefore be called outside coroutine-based Room transactions.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly on the calling thread. Unlike the Flowable methods, nothing
    // re-runs this query, so the statement is used exactly once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
      final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
      final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
      final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
      final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
      final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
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
      final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
      final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
      final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
      final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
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
      final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
      final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
      final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
      final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
      final SurveySelectedItems _result;
      // Only the first row is mapped. moveToFirst returns false for an empty result, which leads
      // to the null return below.
      if(_cursor.moveToFirst()) {
        // The object is created only when a row exists, so a caller never receives an empty
        // placeholder item.
        _result = new SurveySelectedItems();
        final int _tmpItemID;
        _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
        _result.setItemID(_tmpItemID);
        final int _tmpItemTypeID;
        _tmpItemTypeID = _cursor.getInt(_cursorIndexOfItemTypeID);
        _result.setItemTypeID(_tmpItemTypeID);
        final String _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final int _tmpItemAreaID;
        _tmpItemAreaID = _cursor.getInt(_cursorIndexOfItemAreaID);
        _result.setItemAreaID(_tmpItemAreaID);
        final String _tmpItemAreaName;
        if (_cursor.isNull(_cursorIndexOfItemAreaName)) {
          _tmpItemAreaName = null;
        } else {
          _tmpItemAreaName = _cursor.getString(_cursorIndexOfItemAreaName);
        }
        _result.setItemAreaName(_tmpItemAreaName);
        final int _tmpItemCategoryID;
        _tmpItemCategoryID = _cursor.getInt(_cursorIndexOfItemCategoryID);
        _result.setItemCategoryID(_tmpItemCategoryID);
        final String _tmpItemCategoryName;
        if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
          _tmpItemCategoryName = null;
        } else {
          _tmpItemCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName);
        }
        _result.setItemCategoryName(_tmpItemCategoryName);
        final String _tmpItemRangeID;
        if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
          _tmpItemRangeID = null;
        } else {
          _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
        }
        _result.setItemRangeID(_tmpItemRangeID);
        final String _tmpItemRangeName;
        if (_cursor.isNull(_cursorIndexOfItemRangeName)) {
          _tmpItemRangeName = null;
        } else {
          _tmpItemRangeName = _cursor.getString(_cursorIndexOfItemRangeName);
        }
        _result.setItemRangeName(_tmpItemRangeName);
        final int _tmpDataTypeID;
        _tmpDataTypeID = _cursor.getInt(_cursorIndexOfDataTypeID);
        _result.setDataTypeID(_tmpDataTypeID);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmpItemSetName;
        if (_cursor.isNull(_cursorIndexOfItemSetName)) {
          _tmpItemSetName = null;
        } else {
          _tmpItemSetName = _cursor.getString(_cursorIndexOfItemSetName);
        }
        _result.setItemSetName(_tmpItemSetName);
        final String _tmpItemText;
        if (_cursor.isNull(_cursorIndexOfItemText)) {
          _tmpItemText = null;
        } else {
          _tmpItemText = _cursor.getString(_cursorIndexOfItemText);
        }
        _result.setItemText(_tmpItemText);
        final String _tmpItemInstructions;
        if (_cursor.isNull(_cursorIndexOfItemInstructions)) {
          _tmpItemInstructions = null;
        } else {
          _tmpItemInstructions = _cursor.getString(_cursorIndexOfItemInstructions);
        }
        _result.setItemInstructions(_tmpItemInstructions);
        final double _tmpMinimumPhotos;
        _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
        _result.setMinimumPhotos(_tmpMinimumPhotos);
        final double _tmpMaximumPhotos;
        _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
        _result.setMaximumPhotos(_tmpMaximumPhotos);
        final int _tmpItemSync;
        _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
        _result.setItemSync(_tmpItemSync);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _result.setStatus(_tmpStatus);
        final int _tmpParentCompanyId;
        _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _result.setParentCompanyId(_tmpParentCompanyId);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdHoc);
        _tmpIsAdHoc = _tmp_1 != 0;
        _result.setIsAdHoc(_tmpIsAdHoc);
        final boolean _tmpIsPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_2 != 0;
        _result.setIsPublic(_tmpIsPublic);
        final int _tmpSurveySync;
        _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
        _result.setSurveySync(_tmpSurveySync);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _result.setErrorMessage(_tmpErrorMessage);
        final int _tmpMSurveyId;
        _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
        // The survey id lands in the public mSurveyId field, as in the list mappings, rather than
        // through a setter.
        _result.mSurveyId = _tmpMSurveyId;
        final String _tmpLocalItemID;
        if (_cursor.isNull(_cursorIndexOfLocalItemID)) {
          _tmpLocalItemID = null;
        } else {
          _tmpLocalItemID = _cursor.getString(_cursorIndexOfLocalItemID);
        }
        _result.setLocalItemID(_tmpLocalItemID);
        final int _tmpItemSetID;
        _tmpItemSetID = _cursor.getInt(_cursorIndexOfItemSetID);
        _result.setItemSetID(_tmpItemSetID);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final int _tmpSurveyAssignedItemID;
        _tmpSurveyAssignedItemID = _cursor.getInt(_cursorIndexOfSurveyAssignedItemID);
        _result.setSurveyAssignedItemID(_tmpSurveyAssignedItemID);
        final String _tmpLocalSurveyAssignedItemID;
        if (_cursor.isNull(_cursorIndexOfLocalSurveyAssignedItemID)) {
          _tmpLocalSurveyAssignedItemID = null;
        } else {
          _tmpLocalSurveyAssignedItemID = _cursor.getString(_cursorIndexOfLocalSurveyAssignedItemID);
        }
        _result.setLocalSurveyAssignedItemID(_tmpLocalSurveyAssignedItemID);
        final boolean _tmpNoEntry;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNoEntry);
        _tmpNoEntry = _tmp_3 != 0;
        _result.setNoEntry(_tmpNoEntry);
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        _result.setResponse(_tmpResponse);
        final boolean _tmpNoPicture;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNoPicture);
        _tmpNoPicture = _tmp_4 != 0;
        _result.setNoPicture(_tmpNoPicture);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final int _tmpResponseStatus;
        _tmpResponseStatus = _cursor.getInt(_cursorIndexOfResponseStatus);
        _result.setResponseStatus(_tmpResponseStatus);
        final String _tmpSurveyResponseAttention;
        if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
          _tmpSurveyResponseAttention = null;
        } else {
          _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
        }
        _result.setSurveyResponseAttention(_tmpSurveyResponseAttention);
        final boolean _tmpSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_5 != 0;
        _result.setSync(_tmpSync);
        final int _tmpSyncIterate;
        _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
        _result.setSyncIterate(_tmpSyncIterate);
        final boolean _tmpIsIterated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsIterated);
        _tmpIsIterated = _tmp_6 != 0;
        _result.setIsIterated(_tmpIsIterated);
        final int _tmpNoOfIterations;
        _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
        _result.setNoOfIterations(_tmpNoOfIterations);
        final int _tmpIsBookMarked;
        _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _result.setIsBookMarked(_tmpIsBookMarked);
      } else {
        // No matching row yields null rather than an empty item, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement returns to the
      // pool only after nothing reads from it. Both steps run even if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits one user's items in one survey whose item_list.syncIterate is 0, joined as in
   * getUnsyncItemsForCompletedSurvey and ordered by SortOrder. It emits again after changes to any
   * of the three tables.
   */
  @Override
  public Flowable<List<SurveySelectedItems>> getUnSyncIterationsForCompletedSurvey(
      final int surveyId, final int isAdHoc, final int userId) {
    // syncIterate = 0 is the only sync test here; all_items.itemSync and item_list.isSync are not
    // checked, so an item can appear even when both are set. The ORDER BY makes emissions follow
    // item_list.SortOrder, unlike getUnsyncItemsForCompletedSurvey.
    final String _sql = "select all_items.*, surveys.*, item_list.*, surveys.SurveyTemplateName as SurveyTemplateName from item_list join all_items on all_items.ItemID = item_list.ItemID join surveys on item_list.mSurveyId = surveys.SurveyID where item_list.syncIterate = 0 and surveys.IsAdHoc = ? and surveys.UserId == ? and item_list.UserId == ? and surveys.SurveyID == ? and item_list.mSurveyId == ? order by item_list.SortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Uses the same five-slot layout as getUnsyncItemsForCompletedSurvey. Swapping surveyId and
    // userId would still compile but would match different rows.
    _statement.bindLong(_argIndex, isAdHoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, surveyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, surveyId);
    // Re-runs after any change to item_list, all_items or surveys. An item drops out of later
    // emissions once its syncIterate becomes nonzero.
    return RxRoom.createFlowable(__db, false, new String[]{"item_list","all_items","surveys"}, new Callable<List<SurveySelectedItems>>() {
      @Override
      public List<SurveySelectedItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
          final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
          final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
          final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
          final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
          final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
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
          final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
          final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
          final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
          final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
          final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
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
          final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
          final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
          final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          // Presized from the cursor count. A survey with no pending iterations emits an empty
          // list.
          final List<SurveySelectedItems> _result = new ArrayList<SurveySelectedItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveySelectedItems _item;
            final int _tmpItemID;
            _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
            _item = new SurveySelectedItems();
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
            final String _tmpItemRangeID;
            if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
              _tmpItemRangeID = null;
            } else {
              _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
            }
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
            final double _tmpMinimumPhotos;
            _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
            _item.setMinimumPhotos(_tmpMinimumPhotos);
            final double _tmpMaximumPhotos;
            _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
            _item.setMaximumPhotos(_tmpMaximumPhotos);
            final int _tmpItemSync;
            _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
            _item.setItemSync(_tmpItemSync);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            final int _tmpParentCompanyId;
            _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
            _item.setParentCompanyId(_tmpParentCompanyId);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdHoc);
            _tmpIsAdHoc = _tmp_1 != 0;
            _item.setIsAdHoc(_tmpIsAdHoc);
            final boolean _tmpIsPublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_2 != 0;
            _item.setIsPublic(_tmpIsPublic);
            final int _tmpSurveySync;
            _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
            _item.setSurveySync(_tmpSurveySync);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final int _tmpMSurveyId;
            _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
            _item.mSurveyId = _tmpMSurveyId;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoEntry);
            _tmpNoEntry = _tmp_3 != 0;
            _item.setNoEntry(_tmpNoEntry);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item.setResponse(_tmpResponse);
            final boolean _tmpNoPicture;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNoPicture);
            _tmpNoPicture = _tmp_4 != 0;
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
            final String _tmpSurveyResponseAttention;
            if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
              _tmpSurveyResponseAttention = null;
            } else {
              _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
            }
            _item.setSurveyResponseAttention(_tmpSurveyResponseAttention);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final int _tmpSyncIterate;
            // syncIterate is passed on as the stored int. Because of the WHERE clause, every row
            // in this result carries 0.
            _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
            _item.setSyncIterate(_tmpSyncIterate);
            final boolean _tmpIsIterated;
            final int _tmp_6;
            // IsIterated follows the nonzero-is-true rule, independently of syncIterate, which
            // stays an int.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIterated);
            _tmpIsIterated = _tmp_6 != 0;
            _item.setIsIterated(_tmpIsIterated);
            final int _tmpNoOfIterations;
            _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
            _item.setNoOfIterations(_tmpNoOfIterations);
            final int _tmpIsBookMarked;
            _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _item.setIsBookMarked(_tmpIsBookMarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run and keeps the statement bound for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the iteration statement to Room's pool once the Callable can no longer be
        // reached.
        _statement.release();
      }
    });
  }

  /**
   * Returns, on the calling thread, every unsynced item for a user across all surveys of the given
   * ad-hoc kind. It skips surveys whose SurveyStatusID is 3 or 4 and orders the result by
   * SortOrder ascending.
   */
  @Override
  public List<SurveySelectedItems> getUnSyncItemsResponses(final int isAdHoc, final int userId) {
    // Unlike the per-survey unsync query, the all_items join here also requires a matching
    // ParentCompanyId, so each item joins only to its own company's catalogue row. With no survey
    // filter, rows from different surveys interleave by SortOrder. Items with equal SortOrder in
    // different surveys have no defined relative order.
    final String _sql = "select all_items.*, surveys.*, item_list.*, surveys.SurveyTemplateName as SurveyTemplateName from item_list join all_items on all_items.ItemID = item_list.ItemID and all_items.ParentCompanyId == item_list.ParentCompanyId join surveys on item_list.mSurveyId = surveys.SurveyID where (all_items.itemSync = 0 or item_list.isSync = 0) and surveys.IsAdHoc = ? and surveys.UserId == ? and item_list.UserId == ? and (surveys.SurveyStatusID !=3 AND surveys.SurveyStatusID !=4) ORDER BY item_list.SortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Three slots: the ad-hoc flag, then userId for surveys.UserId and again for item_list.UserId.
    _statement.bindLong(_argIndex, isAdHoc);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Room throws here if the calling thread is inside a suspending transaction, so this blocking
    // list read must run outside one.
    __db.assertNotSuspendingTransaction();
    // The whole result is read into memory before the method returns. A user with many unsynced
    // items gets one list holding all of them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfItemSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemSetName");
      final int _cursorIndexOfItemText = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemText");
      final int _cursorIndexOfItemInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemInstructions");
      final int _cursorIndexOfMinimumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumPhotos");
      final int _cursorIndexOfMaximumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumPhotos");
      final int _cursorIndexOfItemSync = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSync");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfParentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCompanyId");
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
      final int _cursorIndexOfLocalLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalLocationID");
      final int _cursorIndexOfLocalCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalCompanyID");
      final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyID");
      final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdHoc");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublic");
      final int _cursorIndexOfSurveySync = CursorUtil.getColumnIndexOrThrow(_cursor, "surveySync");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorMessage");
      final int _cursorIndexOfMSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "mSurveyId");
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
      final int _cursorIndexOfSurveyResponseAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "SurveyResponseAttention");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfSyncIterate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncIterate");
      final int _cursorIndexOfIsIterated = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIterated");
      final int _cursorIndexOfNoOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "NoOfIterations");
      final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
      // Presized to the row count. When the user has no unsynced items in qualifying surveys, an
      // empty list is returned, never null.
      final List<SurveySelectedItems> _result = new ArrayList<SurveySelectedItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveySelectedItems _item;
        final int _tmpItemID;
        _tmpItemID = _cursor.getInt(_cursorIndexOfItemID);
        _item = new SurveySelectedItems();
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
        final String _tmpItemRangeID;
        if (_cursor.isNull(_cursorIndexOfItemRangeID)) {
          _tmpItemRangeID = null;
        } else {
          _tmpItemRangeID = _cursor.getString(_cursorIndexOfItemRangeID);
        }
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
        final double _tmpMinimumPhotos;
        _tmpMinimumPhotos = _cursor.getDouble(_cursorIndexOfMinimumPhotos);
        _item.setMinimumPhotos(_tmpMinimumPhotos);
        final double _tmpMaximumPhotos;
        _tmpMaximumPhotos = _cursor.getDouble(_cursorIndexOfMaximumPhotos);
        _item.setMaximumPhotos(_tmpMaximumPhotos);
        final int _tmpItemSync;
        _tmpItemSync = _cursor.getInt(_cursorIndexOfItemSync);
        _item.setItemSync(_tmpItemSync);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _item.setStatus(_tmpStatus);
        final int _tmpParentCompanyId;
        _tmpParentCompanyId = _cursor.getInt(_cursorIndexOfParentCompanyId);
        _item.setParentCompanyId(_tmpParentCompanyId);
        final int _tmpSurveyID;
        _tmpSurveyID = _cursor.getInt(_cursorIndexOfSurveyID);
        // SurveyID is what separates rows from different surveys in this combined list. Callers
        // grouping the result by survey can use it or mSurveyId.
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
        // Because of the WHERE clause, SurveyStatusID is never 3 or 4 on any object in this list.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdHoc);
        _tmpIsAdHoc = _tmp_1 != 0;
        _item.setIsAdHoc(_tmpIsAdHoc);
        final boolean _tmpIsPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_2 != 0;
        _item.setIsPublic(_tmpIsPublic);
        final int _tmpSurveySync;
        _tmpSurveySync = _cursor.getInt(_cursorIndexOfSurveySync);
        _item.setSurveySync(_tmpSurveySync);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _item.setErrorMessage(_tmpErrorMessage);
        final int _tmpMSurveyId;
        _tmpMSurveyId = _cursor.getInt(_cursorIndexOfMSurveyId);
        // mSurveyId is set through the field from item_list. It equals SurveyID above because the
        // join condition requires it.
        _item.mSurveyId = _tmpMSurveyId;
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNoEntry);
        _tmpNoEntry = _tmp_3 != 0;
        _item.setNoEntry(_tmpNoEntry);
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        _item.setResponse(_tmpResponse);
        final boolean _tmpNoPicture;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNoPicture);
        _tmpNoPicture = _tmp_4 != 0;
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
        final String _tmpSurveyResponseAttention;
        if (_cursor.isNull(_cursorIndexOfSurveyResponseAttention)) {
          _tmpSurveyResponseAttention = null;
        } else {
          _tmpSurveyResponseAttention = _cursor.getString(_cursorIndexOfSurveyResponseAttention);
        }
        _item.setSurveyResponseAttention(_tmpSurveyResponseAttention);
        final boolean _tmpSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_5 != 0;
        _item.setSync(_tmpSync);
        final int _tmpSyncIterate;
        _tmpSyncIterate = _cursor.getInt(_cursorIndexOfSyncIterate);
        _item.setSyncIterate(_tmpSyncIterate);
        final boolean _tmpIsIterated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsIterated);
        _tmpIsIterated = _tmp_6 != 0;
        _item.setIsIterated(_tmpIsIterated);
        final int _tmpNoOfIterations;
        _tmpNoOfIterations = _cursor.getInt(_cursorIndexOfNoOfIterations);
        _item.setNoOfIterations(_tmpNoOfIterations);
        final int _tmpIsBookMarked;
        _tmpIsBookMarked = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _item.setIsBookMarked(_tmpIsBookMarked);
        _result.add(_item);
      }
      // The list is fully built before the finally block runs, so callers never see a
      // cursor-backed object.
      return _result;
    } finally {
      // Closes the cursor even when a column read threw, so no database handle is left open.
      _cursor.close();
      // The statement is released only after the cursor is closed, returning it to Room's pool for
      // other queries.
      _statement.release();
    }
  }
}
