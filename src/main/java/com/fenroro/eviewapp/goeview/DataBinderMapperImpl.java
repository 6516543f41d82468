/*
 * Turns Android layout resource ids and view tags into data-binding objects for this app's
 * layouts, and answers the reverse lookups the data-binding runtime asks a mapper for. A layout id
 * is first mapped to a dense internal id from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of two switch methods by that id, checks the view's tag against the
 * exact string expected for that layout, and builds the matching binding class. The two nested
 * holders keep the other tables, tag string to layout id and numeric variable id to variable name,
 * and are filled the first time they are read. All shared state is static and is only read after
 * class initialisation.
 */
package com.fenroro.eviewapp.goeview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.databinding.ActivityAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateAdhocItemsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityDashBoardBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityGlphotoBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityImageGalaryBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityLeafletMapBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityLeafletMapModuleBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityLoginBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityPreDashboardBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityRangeOptionBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivitySingleAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityTermsAndConditionsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ActivityUnsyncItemsListBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocItemsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentDashBoardBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentSingleAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.ContentUnsyncItemListBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogCommentsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterItemBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterSurveyItemNewBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterSurveyNewBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogForgotPasswordBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogIterateBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogNaBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogSignatureBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.DialogSortAreaBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentCompletedSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentCompletedSurveyListBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentDashboardBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentInfoBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentItemsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentNotificationBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentSettingsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentTemplatesBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.FragmentWebviewBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.LayoutProgressBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowAdhocSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowCompletedSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowInfoBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowItemAreaBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowItemCatagoriesBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowItemRangeBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowItemSetsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowItemsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowNotificationBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowRangeOptionsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSelectedItemsBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSingleImageBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerAreaBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerCategoryBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerLocationBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerRangeBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSpinnerTemplatesBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowSurveyBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowTaskSitesBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowTemplatesBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowUnsyncItemImageBindingImpl;
import com.fenroro.eviewapp.goeview.databinding.RowUnsyncItemResponseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so every public method here overrides a base-class
 * contract. It also names two further mappers that the runtime can consult for layouts this class
 * does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 65 and are what the dispatch switches match on. Zero is
   * never used, because SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0
   * as "not one of our layouts".
   */
  private static final int LAYOUT_ACTIVITYADHOCSURVEY = 1;

  private static final int LAYOUT_ACTIVITYCREATEADHOCITEMS = 2;

  private static final int LAYOUT_ACTIVITYCREATEADHOCSURVEY = 3;

  private static final int LAYOUT_ACTIVITYCREATESURVEY = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYGLPHOTO = 6;

  private static final int LAYOUT_ACTIVITYIMAGEGALARY = 7;

  private static final int LAYOUT_ACTIVITYLEAFLETMAP = 8;

  private static final int LAYOUT_ACTIVITYLEAFLETMAPMODULE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYPREDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYRANGEOPTION = 12;

  private static final int LAYOUT_ACTIVITYSINGLEADHOCSURVEY = 13;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 14;

  private static final int LAYOUT_ACTIVITYUNSYNCITEMSLIST = 15;

  private static final int LAYOUT_CONTENTADHOCSURVEY = 16;

  private static final int LAYOUT_CONTENTCREATEADHOCITEMS = 17;

  private static final int LAYOUT_CONTENTCREATEADHOCSURVEY = 18;

  private static final int LAYOUT_CONTENTCREATESURVEY = 19;

  private static final int LAYOUT_CONTENTDASHBOARD = 20;

  private static final int LAYOUT_CONTENTSINGLEADHOCSURVEY = 21;

  private static final int LAYOUT_CONTENTUNSYNCITEMLIST = 22;

  private static final int LAYOUT_DIALOGCOMMENTS = 23;

  private static final int LAYOUT_DIALOGFILTERITEM = 24;

  private static final int LAYOUT_DIALOGFILTERSURVEYITEMNEW = 25;

  private static final int LAYOUT_DIALOGFILTERSURVEYNEW = 26;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 27;

  private static final int LAYOUT_DIALOGITERATE = 28;

  private static final int LAYOUT_DIALOGNA = 29;

  private static final int LAYOUT_DIALOGSIGNATURE = 30;

  private static final int LAYOUT_DIALOGSORTAREA = 31;

  private static final int LAYOUT_FRAGMENTCOMPLETEDSURVEY = 32;

  private static final int LAYOUT_FRAGMENTCOMPLETEDSURVEYLIST = 33;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 34;

  private static final int LAYOUT_FRAGMENTINFO = 35;

  private static final int LAYOUT_FRAGMENTITEMS = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 37;

  private static final int LAYOUT_FRAGMENTSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTSURVEY = 39;

  private static final int LAYOUT_FRAGMENTTEMPLATES = 40;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 41;

  private static final int LAYOUT_LAYOUTPROGRESS = 42;

  private static final int LAYOUT_ROWADHOCSURVEY = 43;

  private static final int LAYOUT_ROWCOMPLETEDSURVEY = 44;

  private static final int LAYOUT_ROWINFO = 45;

  private static final int LAYOUT_ROWITEMAREA = 46;

  private static final int LAYOUT_ROWITEMCATAGORIES = 47;

  private static final int LAYOUT_ROWITEMRANGE = 48;

  /**
   * The value 50 is one above LAYOUT_ROWITEMSETS even though it is declared first. Dispatch goes
   * by value, so row_items belongs to the first chunk (ids 1 to 50), and its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ROWITEMS = 50;

  /**
   * Value 49 lies between LAYOUT_ROWITEMRANGE (48) and LAYOUT_ROWITEMS (50). Renumbering either
   * past 50 would move it into the second chunk, and its case would then have to move to
   * internalGetViewDataBinding1 or it would never be reached.
   */
  private static final int LAYOUT_ROWITEMSETS = 49;

  /**
   * 51 is the first id of the second chunk: (51 - 1) / 50 = 1, so this and every id after it is
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWNOTIFICATION = 51;

  private static final int LAYOUT_ROWRANGEOPTIONS = 52;

  private static final int LAYOUT_ROWSELECTEDITEMS = 53;

  private static final int LAYOUT_ROWSINGLEIMAGE = 54;

  private static final int LAYOUT_ROWSPINNER = 55;

  private static final int LAYOUT_ROWSPINNERAREA = 56;

  private static final int LAYOUT_ROWSPINNERCATEGORY = 57;

  private static final int LAYOUT_ROWSPINNERLOCATION = 58;

  private static final int LAYOUT_ROWSPINNERRANGE = 59;

  private static final int LAYOUT_ROWSPINNERTEMPLATES = 60;

  private static final int LAYOUT_ROWSURVEY = 61;

  private static final int LAYOUT_ROWTASKSITES = 62;

  private static final int LAYOUT_ROWTEMPLATES = 63;

  private static final int LAYOUT_ROWUNSYNCITEMIMAGE = 64;

  /**
   * Highest internal id. The lookup table below is sized for 65 entries, and (65 - 1) / 50 = 1
   * keeps it inside the second chunk.
   */
  private static final int LAYOUT_ROWUNSYNCITEMRESPONSE = 65;

  /**
   * Keyed by R.layout resource id, valued by internal id. Initial capacity 65 matches the 65 puts
   * in the static block, so the array does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Every layout that getDataBinder can bind needs three things that agree: an entry here, a
    // case with its tag string in one of the two switch methods, and the same tag string in
    // InnerLayoutIdLookup. If the entry here is missing, getDataBinder returns null for that
    // layout without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adhoc_survey, LAYOUT_ACTIVITYADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_adhoc_items, LAYOUT_ACTIVITYCREATEADHOCITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_adhoc_survey, LAYOUT_ACTIVITYCREATEADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_survey, LAYOUT_ACTIVITYCREATESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glphoto, LAYOUT_ACTIVITYGLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_galary, LAYOUT_ACTIVITYIMAGEGALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaflet_map, LAYOUT_ACTIVITYLEAFLETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaflet_map_module, LAYOUT_ACTIVITYLEAFLETMAPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_dashboard, LAYOUT_ACTIVITYPREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_range_option, LAYOUT_ACTIVITYRANGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_adhoc_survey, LAYOUT_ACTIVITYSINGLEADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsync_items_list, LAYOUT_ACTIVITYUNSYNCITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_adhoc_survey, LAYOUT_CONTENTADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_adhoc_items, LAYOUT_CONTENTCREATEADHOCITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_adhoc_survey, LAYOUT_CONTENTCREATEADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_survey, LAYOUT_CONTENTCREATESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dash_board, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_single_adhoc_survey, LAYOUT_CONTENTSINGLEADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_unsync_item_list, LAYOUT_CONTENTUNSYNCITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comments, LAYOUT_DIALOGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_item, LAYOUT_DIALOGFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_survey_item_new, LAYOUT_DIALOGFILTERSURVEYITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_survey_new, LAYOUT_DIALOGFILTERSURVEYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iterate, LAYOUT_DIALOGITERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_na, LAYOUT_DIALOGNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_area, LAYOUT_DIALOGSORTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_survey, LAYOUT_FRAGMENTCOMPLETEDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_survey_list, LAYOUT_FRAGMENTCOMPLETEDSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_templates, LAYOUT_FRAGMENTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adhoc_survey, LAYOUT_ROWADHOCSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_completed_survey, LAYOUT_ROWCOMPLETEDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_info, LAYOUT_ROWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_area, LAYOUT_ROWITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_catagories, LAYOUT_ROWITEMCATAGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_range, LAYOUT_ROWITEMRANGE);
    // row_item_sets is entered before row_items because its internal id (49) is the lower one.
    // Order of puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_sets, LAYOUT_ROWITEMSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items, LAYOUT_ROWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_range_options, LAYOUT_ROWRANGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_items, LAYOUT_ROWSELECTEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_single_image, LAYOUT_ROWSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner, LAYOUT_ROWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_area, LAYOUT_ROWSPINNERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_category, LAYOUT_ROWSPINNERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_location, LAYOUT_ROWSPINNERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_range, LAYOUT_ROWSPINNERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_templates, LAYOUT_ROWSPINNERTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_survey, LAYOUT_ROWSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task_sites, LAYOUT_ROWTASKSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_templates, LAYOUT_ROWTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unsync_item_image, LAYOUT_ROWUNSYNCITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unsync_item_response, LAYOUT_ROWUNSYNCITEMRESPONSE);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string and builds the matching
   * binding from the given component and root view. A wrong tag throws instead of returning null,
   * so a mismatched view fails loudly. The trailing null is reached only for ids that have no case
   * here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by the internal id, not the resource id. This lets the switch run over small
    // consecutive constants instead of arbitrary resource values.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADHOCSURVEY: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and falls through to the exception instead of throwing a ClassCastException. The
        // caller has already rejected a null tag.
        if ("layout/activity_adhoc_survey_0".equals(tag)) {
          return new ActivityAdhocSurveyBindingImpl(component, view);
        }
        // The message carries the received tag, so a log shows which tag the view actually had,
        // for example another layout's tag string.
        throw new IllegalArgumentException("The tag for activity_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEADHOCITEMS: {
        if ("layout/activity_create_adhoc_items_0".equals(tag)) {
          return new ActivityCreateAdhocItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_adhoc_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEADHOCSURVEY: {
        if ("layout/activity_create_adhoc_survey_0".equals(tag)) {
          return new ActivityCreateAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESURVEY: {
        if ("layout/activity_create_survey_0".equals(tag)) {
          return new ActivityCreateSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dash_board_0".equals(tag)) {
          return new ActivityDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLPHOTO: {
        if ("layout/activity_glphoto_0".equals(tag)) {
          return new ActivityGlphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_glphoto is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEGALARY: {
        if ("layout/activity_image_galary_0".equals(tag)) {
          return new ActivityImageGalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_galary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAFLETMAP: {
        if ("layout/activity_leaflet_map_0".equals(tag)) {
          return new ActivityLeafletMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaflet_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAFLETMAPMODULE: {
        if ("layout/activity_leaflet_map_module_0".equals(tag)) {
          return new ActivityLeafletMapModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaflet_map_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREDASHBOARD: {
        if ("layout/activity_pre_dashboard_0".equals(tag)) {
          return new ActivityPreDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANGEOPTION: {
        if ("layout/activity_range_option_0".equals(tag)) {
          return new ActivityRangeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_range_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEADHOCSURVEY: {
        if ("layout/activity_single_adhoc_survey_0".equals(tag)) {
          return new ActivitySingleAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNSYNCITEMSLIST: {
        if ("layout/activity_unsync_items_list_0".equals(tag)) {
          return new ActivityUnsyncItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unsync_items_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADHOCSURVEY: {
        if ("layout/content_adhoc_survey_0".equals(tag)) {
          return new ContentAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREATEADHOCITEMS: {
        if ("layout/content_create_adhoc_items_0".equals(tag)) {
          return new ContentCreateAdhocItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_create_adhoc_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREATEADHOCSURVEY: {
        if ("layout/content_create_adhoc_survey_0".equals(tag)) {
          return new ContentCreateAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_create_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREATESURVEY: {
        if ("layout/content_create_survey_0".equals(tag)) {
          return new ContentCreateSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_create_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDASHBOARD: {
        if ("layout/content_dash_board_0".equals(tag)) {
          return new ContentDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSINGLEADHOCSURVEY: {
        if ("layout/content_single_adhoc_survey_0".equals(tag)) {
          return new ContentSingleAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_single_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUNSYNCITEMLIST: {
        if ("layout/content_unsync_item_list_0".equals(tag)) {
          return new ContentUnsyncItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_unsync_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTS: {
        if ("layout/dialog_comments_0".equals(tag)) {
          return new DialogCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERITEM: {
        if ("layout/dialog_filter_item_0".equals(tag)) {
          return new DialogFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERSURVEYITEMNEW: {
        if ("layout/dialog_filter_survey_item_new_0".equals(tag)) {
          return new DialogFilterSurveyItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_survey_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERSURVEYNEW: {
        if ("layout/dialog_filter_survey_new_0".equals(tag)) {
          return new DialogFilterSurveyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_survey_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITERATE: {
        if ("layout/dialog_iterate_0".equals(tag)) {
          return new DialogIterateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_iterate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNA: {
        if ("layout/dialog_na_0".equals(tag)) {
          return new DialogNaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_na is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNATURE: {
        if ("layout/dialog_signature_0".equals(tag)) {
          return new DialogSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTAREA: {
        if ("layout/dialog_sort_area_0".equals(tag)) {
          return new DialogSortAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDSURVEY: {
        if ("layout/fragment_completed_survey_0".equals(tag)) {
          return new FragmentCompletedSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDSURVEYLIST: {
        if ("layout/fragment_completed_survey_list_0".equals(tag)) {
          return new FragmentCompletedSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_survey_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMS: {
        if ("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEY: {
        if ("layout/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATES: {
        if ("layout/fragment_templates_0".equals(tag)) {
          return new FragmentTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADHOCSURVEY: {
        if ("layout/row_adhoc_survey_0".equals(tag)) {
          return new RowAdhocSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_adhoc_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPLETEDSURVEY: {
        if ("layout/row_completed_survey_0".equals(tag)) {
          return new RowCompletedSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_completed_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINFO: {
        if ("layout/row_info_0".equals(tag)) {
          return new RowInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMAREA: {
        if ("layout/row_item_area_0".equals(tag)) {
          return new RowItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCATAGORIES: {
        if ("layout/row_item_catagories_0".equals(tag)) {
          return new RowItemCatagoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_catagories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMRANGE: {
        if ("layout/row_item_range_0".equals(tag)) {
          return new RowItemRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_range is invalid. Received: " + tag);
      }
      // Internal id 49. It sits before row_items here, in value order, not in the order the
      // constants are declared.
      case  LAYOUT_ROWITEMSETS: {
        if ("layout/row_item_sets_0".equals(tag)) {
          return new RowItemSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_sets is invalid. Received: " + tag);
      }
      // Internal id 50, the last one dispatched to this method: (50 - 1) / 50 = 0.
      case  LAYOUT_ROWITEMS: {
        if ("layout/row_items_0".equals(tag)) {
          return new RowItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1 to 50 here, and each of those has a case above that either
    // returns or throws. So this line only runs if a constant is renumbered without its case being
    // moved.
    return null;
  }

  /**
   * Same shape as internalGetViewDataBinding0, but for internal ids 51 to 65. These are the row
   * layouts from row_notification through row_unsync_item_response.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first id routed here by (51 - 1) / 50 = 1.
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRANGEOPTIONS: {
        if ("layout/row_range_options_0".equals(tag)) {
          return new RowRangeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_range_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTEDITEMS: {
        if ("layout/row_selected_items_0".equals(tag)) {
          return new RowSelectedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selected_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSINGLEIMAGE: {
        if ("layout/row_single_image_0".equals(tag)) {
          return new RowSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNER: {
        if ("layout/row_spinner_0".equals(tag)) {
          return new RowSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERAREA: {
        if ("layout/row_spinner_area_0".equals(tag)) {
          return new RowSpinnerAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERCATEGORY: {
        if ("layout/row_spinner_category_0".equals(tag)) {
          return new RowSpinnerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERLOCATION: {
        if ("layout/row_spinner_location_0".equals(tag)) {
          return new RowSpinnerLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERRANGE: {
        if ("layout/row_spinner_range_0".equals(tag)) {
          return new RowSpinnerRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERTEMPLATES: {
        if ("layout/row_spinner_templates_0".equals(tag)) {
          return new RowSpinnerTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSURVEY: {
        if ("layout/row_survey_0".equals(tag)) {
          return new RowSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTASKSITES: {
        if ("layout/row_task_sites_0".equals(tag)) {
          return new RowTaskSitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task_sites is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEMPLATES: {
        if ("layout/row_templates_0".equals(tag)) {
          return new RowTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUNSYNCITEMIMAGE: {
        if ("layout/row_unsync_item_image_0".equals(tag)) {
          return new RowUnsyncItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unsync_item_image is invalid. Received: " + tag);
      }
      // Internal id 65, the highest one. Its tag string must match the key at the end of
      // InnerLayoutIdLookup.
      case  LAYOUT_ROWUNSYNCITEMRESPONSE: {
        if ("layout/row_unsync_item_response_0".equals(tag)) {
          return new RowUnsyncItemResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unsync_item_response is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch has no case for. Given the values 51 to 65 and the
    // dispatch arithmetic, that happens only after a renumbering.
    return null;
  }

  /**
   * Single-root variant. It maps the resource id to an internal id, requires a tag on the root
   * view, then hands off to the chunk method for that id. For example, R.layout.row_notification
   * maps to 51, then (51 - 1) / 50 = 1, then internalGetViewDataBinding1 checks the tag
   * "layout/row_notification_0" and builds RowNotificationBindingImpl. A layout not in the table
   * maps to 0 and gives null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table. All stored values are 1 to 65, so "> 0" is the
    // membership test.
    if(internalId > 0) {
        // The tag is read only for known layouts. A missing tag is a hard error, while an unknown
        // layout is a quiet null.
        Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0, and ids 51 to 65
        // give 1. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. An id of 101 or more
        // would give 2, match neither case, and fall through to null.
        switch((internalId - 1) / 50) {
            case  0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            case  1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
        }
    }
    // Returned for an unknown layout, or if the block index matches neither case.
    return null;
  }

  /**
   * Multi-root variant. It validates its input but builds no binding: every path that does not
   * throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the layout is looked up, so views[0] is only read
    // when at least one element exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // The resource id is used unchanged as the table key, as in the single-view variant.
    int internalId = layoutId;
    // Unknown layouts (lookup 0) return null before any tag is checked.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) <= 0) {
        return null;
    }
    // Only the first view's tag is examined. The other roots in the array are not read.
    if((views[0].getTag()) == null) {
        throw new RuntimeException("view must have a tag");
    }
    // Reached for a known layout whose first view has a tag. Callers therefore get null from this
    // method in every case that does not throw.
    return null;
  }

  /**
   * Converts a tag string back to its R.layout resource id. It returns 0 both for a null tag and
   * for any string not in the table, so 0 is the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is an exact HashMap match, including the "layout/" prefix and the "_0" suffix.
    // "layout/row_info_0" yields R.layout.row_info, while "row_info" or "layout/row_info" yields
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result is turned into 0 before unboxing. Unboxing the null from a missed key directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup. The first call also triggers
   * that holder's class initialisation, which builds the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids 0 to 19 give a name and anything else
    // gives null. For example, 18 gives "survey" and 20 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two further mappers: the library's base-adapters
   * mapper and the signature-pad library's mapper. This lets the runtime resolve layouts and ids
   * that those libraries define.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initialises a nested class only when it is
   * first used, so this table is built on the first call to convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 20 entries put below, ids 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all". The remaining names take consecutive ids 1 to 19 in alphabetical
      // order, so adding a name in the middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "all_items");
      sKeys.put(2, "area");
      sKeys.put(3, "categories");
      sKeys.put(4, "companies");
      sKeys.put(5, "completed_survey");
      sKeys.put(6, "info");
      sKeys.put(7, "notification");
      sKeys.put(8, "range");
      sKeys.put(9, "range_option");
      sKeys.put(10, "s_area");
      sKeys.put(11, "s_category");
      sKeys.put(12, "s_companies");
      sKeys.put(13, "s_location");
      sKeys.put(14, "s_range");
      sKeys.put(15, "s_templates");
      sKeys.put(16, "selected_items");
      sKeys.put(17, "sets");
      sKeys.put(18, "survey");
      sKeys.put(19, "template");
    }
  }

  /**
   * Reverse of the tag checks in the two switch methods: tag string to R.layout resource id. Like
   * InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 65 matches the 65 keys put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the exact string that the matching case in internalGetViewDataBinding0 or
      // internalGetViewDataBinding1 accepts. A tag accepted by getLayoutId therefore leads back,
      // through INTERNAL_LAYOUT_ID_LOOKUP, to a case that accepts the same tag.
      sKeys.put("layout/activity_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.activity_adhoc_survey);
      sKeys.put("layout/activity_create_adhoc_items_0", com.fenroro.eviewapp.goeview.R.layout.activity_create_adhoc_items);
      sKeys.put("layout/activity_create_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.activity_create_adhoc_survey);
      sKeys.put("layout/activity_create_survey_0", com.fenroro.eviewapp.goeview.R.layout.activity_create_survey);
      sKeys.put("layout/activity_dash_board_0", com.fenroro.eviewapp.goeview.R.layout.activity_dash_board);
      sKeys.put("layout/activity_glphoto_0", com.fenroro.eviewapp.goeview.R.layout.activity_glphoto);
      sKeys.put("layout/activity_image_galary_0", com.fenroro.eviewapp.goeview.R.layout.activity_image_galary);
      sKeys.put("layout/activity_leaflet_map_0", com.fenroro.eviewapp.goeview.R.layout.activity_leaflet_map);
      sKeys.put("layout/activity_leaflet_map_module_0", com.fenroro.eviewapp.goeview.R.layout.activity_leaflet_map_module);
      sKeys.put("layout/activity_login_0", com.fenroro.eviewapp.goeview.R.layout.activity_login);
      sKeys.put("layout/activity_pre_dashboard_0", com.fenroro.eviewapp.goeview.R.layout.activity_pre_dashboard);
      sKeys.put("layout/activity_range_option_0", com.fenroro.eviewapp.goeview.R.layout.activity_range_option);
      sKeys.put("layout/activity_single_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.activity_single_adhoc_survey);
      sKeys.put("layout/activity_terms_and_conditions_0", com.fenroro.eviewapp.goeview.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_unsync_items_list_0", com.fenroro.eviewapp.goeview.R.layout.activity_unsync_items_list);
      sKeys.put("layout/content_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.content_adhoc_survey);
      sKeys.put("layout/content_create_adhoc_items_0", com.fenroro.eviewapp.goeview.R.layout.content_create_adhoc_items);
      sKeys.put("layout/content_create_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.content_create_adhoc_survey);
      sKeys.put("layout/content_create_survey_0", com.fenroro.eviewapp.goeview.R.layout.content_create_survey);
      sKeys.put("layout/content_dash_board_0", com.fenroro.eviewapp.goeview.R.layout.content_dash_board);
      sKeys.put("layout/content_single_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.content_single_adhoc_survey);
      sKeys.put("layout/content_unsync_item_list_0", com.fenroro.eviewapp.goeview.R.layout.content_unsync_item_list);
      sKeys.put("layout/dialog_comments_0", com.fenroro.eviewapp.goeview.R.layout.dialog_comments);
      sKeys.put("layout/dialog_filter_item_0", com.fenroro.eviewapp.goeview.R.layout.dialog_filter_item);
      sKeys.put("layout/dialog_filter_survey_item_new_0", com.fenroro.eviewapp.goeview.R.layout.dialog_filter_survey_item_new);
      sKeys.put("layout/dialog_filter_survey_new_0", com.fenroro.eviewapp.goeview.R.layout.dialog_filter_survey_new);
      sKeys.put("layout/dialog_forgot_password_0", com.fenroro.eviewapp.goeview.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_iterate_0", com.fenroro.eviewapp.goeview.R.layout.dialog_iterate);
      sKeys.put("layout/dialog_na_0", com.fenroro.eviewapp.goeview.R.layout.dialog_na);
      sKeys.put("layout/dialog_signature_0", com.fenroro.eviewapp.goeview.R.layout.dialog_signature);
      sKeys.put("layout/dialog_sort_area_0", com.fenroro.eviewapp.goeview.R.layout.dialog_sort_area);
      sKeys.put("layout/fragment_completed_survey_0", com.fenroro.eviewapp.goeview.R.layout.fragment_completed_survey);
      sKeys.put("layout/fragment_completed_survey_list_0", com.fenroro.eviewapp.goeview.R.layout.fragment_completed_survey_list);
      sKeys.put("layout/fragment_dashboard_0", com.fenroro.eviewapp.goeview.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_info_0", com.fenroro.eviewapp.goeview.R.layout.fragment_info);
      sKeys.put("layout/fragment_items_0", com.fenroro.eviewapp.goeview.R.layout.fragment_items);
      sKeys.put("layout/fragment_notification_0", com.fenroro.eviewapp.goeview.R.layout.fragment_notification);
      sKeys.put("layout/fragment_settings_0", com.fenroro.eviewapp.goeview.R.layout.fragment_settings);
      sKeys.put("layout/fragment_survey_0", com.fenroro.eviewapp.goeview.R.layout.fragment_survey);
      sKeys.put("layout/fragment_templates_0", com.fenroro.eviewapp.goeview.R.layout.fragment_templates);
      sKeys.put("layout/fragment_webview_0", com.fenroro.eviewapp.goeview.R.layout.fragment_webview);
      sKeys.put("layout/layout_progress_0", com.fenroro.eviewapp.goeview.R.layout.layout_progress);
      sKeys.put("layout/row_adhoc_survey_0", com.fenroro.eviewapp.goeview.R.layout.row_adhoc_survey);
      sKeys.put("layout/row_completed_survey_0", com.fenroro.eviewapp.goeview.R.layout.row_completed_survey);
      sKeys.put("layout/row_info_0", com.fenroro.eviewapp.goeview.R.layout.row_info);
      sKeys.put("layout/row_item_area_0", com.fenroro.eviewapp.goeview.R.layout.row_item_area);
      sKeys.put("layout/row_item_catagories_0", com.fenroro.eviewapp.goeview.R.layout.row_item_catagories);
      sKeys.put("layout/row_item_range_0", com.fenroro.eviewapp.goeview.R.layout.row_item_range);
      // row_item_sets comes before row_items here too, matching their internal ids 49 and 50.
      // HashMap ignores insertion order.
      sKeys.put("layout/row_item_sets_0", com.fenroro.eviewapp.goeview.R.layout.row_item_sets);
      // The last key whose layout is bound by internalGetViewDataBinding0 (internal id 50).
      sKeys.put("layout/row_items_0", com.fenroro.eviewapp.goeview.R.layout.row_items);
      // The first key whose layout is bound by internalGetViewDataBinding1 (internal id 51).
      sKeys.put("layout/row_notification_0", com.fenroro.eviewapp.goeview.R.layout.row_notification);
      sKeys.put("layout/row_range_options_0", com.fenroro.eviewapp.goeview.R.layout.row_range_options);
      sKeys.put("layout/row_selected_items_0", com.fenroro.eviewapp.goeview.R.layout.row_selected_items);
      sKeys.put("layout/row_single_image_0", com.fenroro.eviewapp.goeview.R.layout.row_single_image);
      sKeys.put("layout/row_spinner_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner);
      sKeys.put("layout/row_spinner_area_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner_area);
      sKeys.put("layout/row_spinner_category_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner_category);
      sKeys.put("layout/row_spinner_location_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner_location);
      sKeys.put("layout/row_spinner_range_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner_range);
      sKeys.put("layout/row_spinner_templates_0", com.fenroro.eviewapp.goeview.R.layout.row_spinner_templates);
      sKeys.put("layout/row_survey_0", com.fenroro.eviewapp.goeview.R.layout.row_survey);
      sKeys.put("layout/row_task_sites_0", com.fenroro.eviewapp.goeview.R.layout.row_task_sites);
      sKeys.put("layout/row_templates_0", com.fenroro.eviewapp.goeview.R.layout.row_templates);
      sKeys.put("layout/row_unsync_item_image_0", com.fenroro.eviewapp.goeview.R.layout.row_unsync_item_image);
      // Final entry. Its string must stay identical to the tag checked in the
      // row_unsync_item_response case, or getLayoutId and getDataBinder would stop agreeing.
      sKeys.put("layout/row_unsync_item_response_0", com.fenroro.eviewapp.goeview.R.layout.row_unsync_item_response);
    }
  }
}
