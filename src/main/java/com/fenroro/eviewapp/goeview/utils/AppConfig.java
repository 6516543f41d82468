/*
 * Collects the app's fixed settings as static constants in nested holders: per-environment server
 * addresses and endpoint names, keys for stored settings, keys for passed values and background
 * work, service intent actions, notification ids, log file names and connection labels. The
 * holders have no methods and keep no state. The base addresses end with a slash and the endpoint
 * names carry none, so a base followed by a name forms a full request address. Final String and
 * int constants are inlined into the classes that read them, so changing one needs those classes
 * recompiled.
 */
package com.fenroro.eviewapp.goeview.utils;

public class AppConfig {

    //region Project Specific Info
    public static final String PROJECT_ID = "YOUR_PROJECT_ID";
    public static final int DEVICE_TYPE = 2;
    //endregion

    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    //region Operation value(s)
    public static final int TOKEN_EXPIRE = 999;
    /**
     * These are bare ints rather than an enum, so any comparison against them works on the raw
     * number; changing a value here changes which result matches, with no compile error.
     */
    public static final int ERROR_MARKED_AS_FLAGGED = 24;

    //region WIFI connecting status
    public static final String CONNECT_TO_WIFI = "WIFI";
    /**
     * With CONNECT_TO_WIFI above, these are three distinct connection labels; as String values
     * they must be compared with equals.
     */
    public static final String CONNECT_TO_MOBILE = "MOBILE";
    public static final String NOT_CONNECT = "NOT_CONNECT";
    //endregion

    //region user define exception safe mode
    public static final boolean APPEND_LOG = true;
    /**
     * These are folder and file names without any path, and the general log and the iteration log
     * have different names, so they are two separate files.
     */
    public static final String eViewFolder = "goeview";
    public static final String eViewLog = "goeview_log.txt";
    public static final String iterationLog = "goeview_iteration_log.txt";
    /**
     * This is a complete address rather than a base, so nothing needs to be appended to it, unlike
     * the endpoint names in URL.
     */
    public static final String LOG_URL = "http://qa-server.example/apptracelog/api/AppLog/AddProjectLog";
    //endregion

    //region Media Types
    public static final String MediaType_Text_Plain = "multipart/form-data";
    /**
     * The wildcard subtype matches any image type, for example JPEG or PNG.
     */
    public static final String MediaType_Image = "image/*";
    //endregion
    //endregion

    //region action string to service for foreground(s)

    public static final class API_CALLING_FROM {
        /**
         * These are free-text labels for the point an API run starts from; each value is distinct,
         * so a label identifies exactly one starting point.
         */
        public static final String InCommonFunction_Normal = "Common Function - Call Normal";
        public static final String InCommonFunction_Iteration = "Common Function - Call Iteration";
        public static final String SettingSync = "Setting-Sync";
        public static final String SettingSyncAll = "Setting-SyncAll";
        public static final String Dashboard = "Dashboard";
        public static final String NetworkChange = "Network Change";
        public static final String Sync_Stop = "Sync Stop";
    }

    /**
     * These are intent actions for the upload service; they share the package prefix with
     * SYNC_ACTION but differ in the service segment, so an exact match on one set never matches
     * the other.
     */
    public interface ACTION {
        public static final String MAIN_ACTION = "com.fenroro.eviewapp.goeview.service.uploadservice.action.main";
        public static final String STARTFOREGROUND_ACTION = "com.fenroro.eviewapp.goeview.service.uploadservice.action.startforeground";
        public static final String STOPFOREGROUND_ACTION = "com.fenroro.eviewapp.goeview.service.uploadservice.action.stopforeground";
    }

    /**
     * CONTFOREGROUND_I_ACTION and CONTFOREGROUND_N_ACTION differ only in their final segment,
     * contforegroundI versus contforegroundn, so handlers must compare the whole string to tell
     * them apart.
     */
    public interface SYNC_ACTION {
        public static final String MAIN_ACTION = "com.fenroro.eviewapp.goeview.service.SyncService.action.main";
        public static final String STARTFOREGROUND_ACTION = "com.fenroro.eviewapp.goeview.service.SyncService.action.startforeground";
        public static final String CONTFOREGROUND_I_ACTION = "com.fenroro.eviewapp.goeview.service.SyncService.action.contforegroundI";
        public static final String CONTFOREGROUND_N_ACTION = "com.fenroro.eviewapp.goeview.service.SyncService.action.contforegroundn";
        public static final String STOPFOREGROUND_ACTION = "com.fenroro.eviewapp.goeview.service.SyncService.action.stopforeground";
    }

    /**
     * These are channel ids plus notification ids for two foreground services; 101 and 102 differ,
     * so both notifications can be shown together, because posting with an id already in use
     * replaces that notification.
     */
    public interface NOTIFICATION_ID {
        public static final String CHANNEL = "upload";
        public static final String SYNC_CHANNEL = "sync";
        public static final int FOREGROUND_SERVICE = 101;
        public static final int FOREGROUND_SERVICE_SYNC = 102;
    }

    //endregion

    public static final class URL {

        //region URLs QA: LOCAL URL, UAT
        //region API URLs
        public static final String QA_URL = "http://qa-server.example/eviewsaasqa/api/EviewSaasApi/";

        /**
         * The QA and local bases add an extra path segment before api/EviewSaasApi/, while the UAT
         * and live bases put it right after the host; all four end with a slash.
         */
        public static final String UAT_URL = "https://staging-portal.example/api/EviewSaasApi/";
        // For Local Url
        public static final String LOCAL_URL = "http://qa-server.example/eviewsaaslocal/api/EviewSaasApi/";

        public static final String LIVE_URL = "https://live-portal.example/api/EviewSaasApi/";


        //endregion

        //region API serviceURLs TC
        public static final String API_TC_USERS_QA = "http://qa-server.example/Home/TermsAndConditionsForUsers";
        /**
         * Terms pages come as a users address and a companies address per environment; these are
         * full page addresses with no trailing slash, not bases to append to.
         */
        public static final String API_TC_COMPANIES_QA = "http://qa-server.example/Home/TermsAndConditionsForCompanies";

        public static final String API_TC_USERS_UAT = "https://live-portal.example/Home/TermsAndConditionsForUsers";
        public static final String API_TC_COMPANIES_UAT = "https://live-portal.example/Home/TermsAndConditionsForCompanies";

        public static final String API_TC_USERS_LIVE = "https://live-portal.example/Home/TermsAndConditionsForUsers";
        public static final String API_TC_COMPANIES_LIVE = "https://live-portal.example/Home/TermsAndConditionsForCompanies";

        public static final String API_TC_USERS_LOCAL = "http://qa-server.example/Home/TermsAndConditionsForUsers";
        public static final String API_TC_COMPANIES_LOCAL = "http://qa-server.example/Home/TermsAndConditionsForCompanies";
        //endregion

        public static final String API_Login = "UserLogin";
        public static final String API_InsertAdhocSurvey = "InsertAdhocSurvey";
        //region API serviceURLs
        public static final String API_Get_Mobile_Menu_List = "GetAllMobileMenuList";
        /**
         * Endpoint names are plain strings joined to a base, so a typo here produces a wrong
         * request address rather than a compile error.
         */
        public static final String API_Get_Android_Config = "GetAndroidConfig";
        public static final String API_Mark_As_Survey_Complete = "CompleteSurvey";
        public static final String API_SurveyList = "GetAssignSurveyForUser";
        /**
         * API_AllItems to API_ItemCategories correspond by name to APIName.API AllItems to
         * ItemCategories and to the *_ServiceTime keys in PREF, but nothing in the code ties them
         * together, so adding an endpoint means updating all three places. Each PREF key follows
         * the endpoint text: API_ItemRanges holds GetItemRange, which gives
         * GetItemRange_ServiceTime.
         */
        public static final String API_AllItems = "GetItems";
        public static final String API_ItemArea = "GetItemArea";
        public static final String API_ItemSets = "GetItemSets";
        public static final String API_ItemRanges = "GetItemRange";
        public static final String API_ItemCategories = "GetItemCategories";
        public static final String API_SurveyItemResponse = "SurveyItemResponse";

        public static final String API_SurveyIterations = "SurveyIterations";
        public static final String API_FileUploadHandler = "FileUploadHandler";
        public static final String API_Survey_Image = "SurveyResponseImage";
        public static final String API_Survey_ImageName = "ImageName";

        public static final String API_Dashboard = "DashboardService";

        public static final String API_Forgot_Password = "ForgotPassword";

        public static final String API_GetNotificationLogsList = "GetNotificationLogsList";
        public static final String API_GetPublicSurveyTemplatesList = "GetPublicSurveyTemplatesList";
        public static final String API_CreateTemplateSurvey = "CreateTemplateSurvey";
        public static final String API_UpdateBulkStatusNotificationLog = "UpdateBulkStatusNotificationLog";
        public static final String API_DeleteSelectedNotifications = "DeleteSelectedNotifications";
        public static final String API_CompletedSurveys = "CompletedSurveys";

        public static final String API_Get_Pending_Images = "GetSurveyResponsePendingImages";
        public static final String API_Log_Files = "LogFiles";
        //endregion

        public static final String API_baseURL_QA = "https://cdn-two.example/eviewsaas/SurveyResponse/";
        /**
         * These are image bases per environment, each ending with a slash so a file name can
         * follow directly; the QA and local entries hold the same address.
         */
        public static final String API_baseURL_UAT = "https://cdn-one.example/goeview/SurveyResponse_uatonly/";
        public static final String API_baseURL_LIVE = "https://cdn-one.example/goeview/SurveyResponse_uatgoeview/";
        public static final String API_baseURL_Local = "https://cdn-two.example/eviewsaas/SurveyResponse/";

        public static final String API_Survey_FileTypeId = "FileTypeID";
        public static final String API_Survey_AllImageFooterText = "AllImageFooterText";
        public static final String API_Survey_FooterText = "FooterText";

        /**
         * These are floor-map folders per environment, ending with a slash like the other bases;
         * QA and local again share one address.
         */
        public static final String API_Survey_FloorMap_QA = "http://qa-server.example/Images/FloorMap/";
        public static final String API_Survey_FloorMap_UAT = "https://staging-portal.example/Images/FloorMap/";
        public static final String API_Survey_FloorMap_LIVE = "https://live-portal.example/Images/FloorMap/";
        public static final String API_Survey_FloorMap_LOCAL = "http://qa-server.example/Images/FloorMap/";
        //endregion

    }

    /**
     * These are keys for stored settings. Stored data is found by these string values, not by the
     * constant names, so renaming a constant does no harm, but changing a value loses access to
     * anything already saved under the old text.
     */
    public static final class PREF {

        //region other Preferences
        public static final String BlurImageCount = "blurImageCount";
        public static final String BookmarkItems = "bookmarkItems";
        //endregion

        //region Android & HTTP / HTTPS Configurations
        public static final String BASE_URL = "BASE_URL";
        /**
         * These are five keys whose names line up with the five address groups in URL: API base,
         * users terms page, image base, companies terms page and floor map.
         */
        public static final String BASE_URL_TC_USER = "BASE_URL_TC_USER";
        public static final String BASE_URL_IMAGE = "BASE_URL_IMAGE";
        public static final String BASE_URL_TC_COMPANY = "BASE_URL_TC_COMPANY";
        public static final String BASE_URL_FLOOR_MAP = "BASE_URL_FLOOR_MAP";
        //endregion

        //region storage folder path
        public static final String AppFolderUri = "app_folder";
        public static final String LogFileUri = "log_file";
        public static final String IterationLogFileUri = "iteration_log_file";
        //endregion

        //region User Operation status
        public static final String CreateSurveyAccess = "CreateSurveyAccess";
        public static final String GalleryAccess = "GalleryAccess";
        public static final String IsOfflineMode = "isOfflineMode";
        public static final String AuthenticationToken = "AuthenticationToken";
        public static final String ServerDateTime = "ServerDateTime";
        public static final String PREF_FILE = "eViewConfigs";

        /**
         * These three keys have all-lower-case values that differ from their constant names, so
         * look them up through the constants.
         */
        public static final String IsSyncServiceRunning = "issyncservicerunning";
        public static final String IsIterationSyncFailed = "isiterationsyncfailed";
        public static final String IsLogEnable = "logenabled";

        public static final String PreviousBuildVersion = "PreviousBuildVersion";
        public static final String AppIsUpToDate = "AppIsUpToDate";

        // Store user login Information
        public static final String rememberme = "rememberme";
        /**
         * BUNDLE.sync has the same text, so the two must be kept in different containers or their
         * values would overwrite each other.
         */
        public static final String sync = "sync";
        public static final String login = "login";
        public static final String userId = "userId";
        public static final String email = "email";
        public static final String firstName = "firstName";
        public static final String middleName = "middleName";
        public static final String lastName = "lastName";
        public static final String company_name = "company_name";
        public static final String password = "password";
        public static final String company_id = "company_id";
        public static final String parent_company_id = "parent_company_id";

        public static final String readOnly = "readOnly";
        public static final String imageURL = "imageURL";

        /**
         * There is one key per timed call; for example, GetItems_ServiceTime matches API_AllItems,
         * whose value is GetItems.
         */
        public static final String GetItems_ServiceTime = "GetItems_ServiceTime";
        public static final String GetItemArea_ServiceTime = "GetItemArea_ServiceTime";
        public static final String GetItemSets_ServiceTime = "GetItemSets_ServiceTime";
        public static final String GetItemRange_ServiceTime = "GetItemRange_ServiceTime";
        public static final String GetItemCategories_ServiceTime = "GetItemCategories_ServiceTime";
        public static final String Dashboard_ServiceTime = "Dashboard_ServiceTime";
        /**
         * This key reads GetNotificationLogList, while the endpoint API_GetNotificationLogsList
         * reads GetNotificationLogsList, so this key cannot be formed by appending _ServiceTime to
         * the endpoint name.
         */
        public static final String GetNotificationLogList_ServiceTime = "GetNotificationLogList_ServiceTime";

        public static final String GetAssignSurveyForUser_ServiceTime = "GetAssignSurveyForUser_ServiceTime";

        public static final String TC_ACCEPTED = "tc_accepted";
        //endregion


    }

    /**
     * These are keys for values passed between components, so sender and receiver must use the
     * same constant. Several keys differ only by a prefix, such as companyId and mcompanyId, so
     * using the wrong one reads a different entry.
     */
    public static final class BUNDLE {

        public static final String Company = "company";
        public static final String Company_List = "company_list";
        public static final String Location = "location";
        public static final String Survey = "survey";
        public static final String Is_Sync = "isSync";

        public static final String OBJECT_ID = "OBJECT_ID";
        public static final String THUMBNAIL = "THUMBNAIL";

        public static final String From_Dashboard = "from_dashboard";

        public static final String responseStatus = "responseStatus";
        public static final String newSurvey = "newSurvey";

        public static final String filterStatus = "filterStatus";

        public static final String locationId = "locationId";
        public static final String companyId = "companyId";
        public static final String parentCompanyId = "parentCompanyId";

        public static final String mcompanyId = "mcompanyId";
        public static final String msurveyId = "msurveyId";
        public static final String msurveyName = "msurveyName";
        public static final String isadhoc = "isadhoc";
        public static final String surveyId = "surveyId";
        public static final String surveyName = "surveyName";
        public static final String companyName = "companyName";
        public static final String locationName = "locationName";
        public static final String totalSize = "totalSize";
        public static final String isdelete = "isdelete";
        public static final String itemId = "itemId";

        public static final String sync = "sync";

        public static final String deleted_ids = "deleted_ids";
        public static final String deleted_names = "deleted_names";

        public static final String CAMERA_IP_ADDRESS = "CAMERA_IP_ADDRESS";
        public static final String Is_For_Completed_Survey = "isForCompletedSurvey";

        public static final String completedReadOnly = "completedReadOnly";

        public static final String range_option_id = "range_option_id";
        public static final String range_option_name = "range_option_name";

        public static final String template_id = "template_id";
        public static final String template_name = "template_name";

        public static final String firstCall = "firstCall";

        public static final String Call_From_Where = "callFromWhere";

        public static final String LocalCompanyId = "localCompanyId";
        public static final String LocalLocationId = "localLocationId";
        public static final String localSurveyId = "localSurveyId";

        /**
         * The stored text for IS_ALL_Photo_Upload, and for IS_FROM_SETTINGS below, begins with ia_
         * rather than following the constant's spelling, so look them up through the constants
         * only.
         */
        public static final String IS_ALL_Photo_Upload = "ia_all_photo_upload";
        public static final String Photo_Position = "photo_position";
        public static final String Photo_User_Id = "photo_user_id";
        public static final String Photo_CompanyId = "photo_company_id";
        public static final String Photo_Parent_Company_Id = "photo_parent_company_id";
        public static final String Photo_SurveyAssignItemId = "photo_survey_assign_item_id";
        public static final String Photo_Password = "photo_password";
        public static final String Photo_User_Name = "photo_user_name";
        public static final String IS_FROM_SETTINGS = "ia_from_settings";

        public static final String Survey_Assing_User = "survey_assign_user";
        public static final String Survey_Assign_Item_Id = "survey_Assign_Item_Id";

        public static final String Need_To_Save_Survey = "need_to_save_survey";

        public static final String Survey_Location_Id = "survey_location_id";
        public static final String Survey_Survey_Status = "survey_survey_status";
        public static final String Survey_All_Item_Responded = "survey_all_item_responded";
        public static final String image_uri = "image_uri";

        public static final String Survey_Lat = "surveyLat";
        public static final String Survey_Lng = "surveyLng";
        public static final String Survey_LatLng = "survey_LatLng";

        public static final String Survey_All_Displayed_Items = "survey_All_Displayed_Items";

    }

    public static final class EXTRA {

        public static final String select = "---Select---";

        public static String survey_prefix = "0099";
        public static String Prefix_FloorMap_2 = "2_";
        public static String Prefix_FloorMap_3 = "3_";

    }

    public static final class CAMERA {
        public static String S = "RICOH THETA S";
        public static final String V = "RICOH THETA V";
    }

    /**
     * COMPANY_ID has the same text as BUNDLE.companyId, which causes no clash as long as the two
     * are used in different containers; WORKER_COMPLETE and IN_PROGRESS are distinct status
     * strings.
     */
    public static final class WORK_MANAGER {

        public static final String IMAGE = "image";
        public static final String ITEM_IMAGE = "itemImage";

        public static final String COMPANY_ID = "companyId";
        public static final String COMPLETED_SURVEY_ID = "completedSurveyId";
        public static final String SURVEY_ASSIGN_ITEM_ID = "surveyAssignItemId";
        public static final String WORKER_ID = "worker_id";

        public static final String WORKER_COMPLETE = "worker_complete";
        public static final String IN_PROGRESS = "in_progress";
    }


}
