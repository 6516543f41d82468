/*
 * Formats log entries as strings and appends them to a single log file reached through the app's
 * ContentResolver. The builder methods join a header, made of "Action     : ", a tag and a
 * MM-dd-yyyy HH:mm:ss timestamp closed by ")\n", with a type label from paramName and the message
 * plus a newline. IterationOffline and SurveyItemResponseCalling can swap that header for a short
 * prefix. The builders only return text; append is the method here that writes, adding a dashed
 * separator line before whatever it is given. getLogFile maps the Uri from
 * StorageUtils.getLogFileUri to a File, and delete removes such a File and calls
 * StorageUtils.deleteLogFile.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.fenroro.eviewapp.goeview.MyApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppendLog {

    /**
     * Closes the parenthesis that each tag opens, so the timestamp sits inside "( )" and the
     * header ends its own line.
     */
    private static String SUFFIX = ")\n";
    private static String ACTION = "Action     : ";
    private static String COMPLETE_TAG = "From Complete - ";

    /**
     * Public tags are handed to APICall by callers; each ends with an open parenthesis that SUFFIX
     * closes after the timestamp.
     */
    public static String ITEM_API_CALLING_TAG = "API-GetItems    (";
    public static String ASSIGN_API_CALLING_TAG = "API-GetAssignSurveyForUser    (";
    public static String COMPLETE_SURVEY_API_CALLING_TAG = "API-CompleteSurvey    (";
    public static String CREATE_SURVEY_API_CALLING_TAG = "API-CreateTemplateSurvey    (";
    public static String DASHBOARD_API_CALLING_TAG = "API-DashboardService    (";
    public static String FETCH_COMPLETED_SURVEY_API_CALLING_TAG = "API-CompletedSurveys    (";
    public static String ITEM_AREA_API_CALLING_TAG = "API-GetItemArea    (";
    public static String ITEM_CATEGORY_API_CALLING_TAG = "API-GetItemCategories    (";
    public static String ITEM_RANGE_API_CALLING_TAG = "API-GetItemRange    (";
    public static String ITEM_SETS_API_CALLING_TAG = "API-GetItemSets    (";
    public static String ITEM_TEMPLATE_API_CALLING_TAG = "API-GetPublicSurveyTemplatesList    (";
    public static String MOBILE_MENU_API_CALLING_TAG = "API-GetAllMobileMenuList    (";
    public static String NOTIFICATION_API_CALLING_TAG = "API-GetNotificationLogsList    (";
    /**
     * Most private tags are padded to the same width so timestamps line up when entries are
     * stacked; SURVEY_ITEM_RESPONSE_TAG is wider.
     */
    private static String CREATE_ITERATION = "Iteration Create    (";
    private static String DATA_UPDATE = "Database Update     (";
    private static String ITERATION = "Iteration           (";
    private static String IMAGE_UPLOAD = "Image Upload        (";
    private static String ALL_IMAGE_UPLOAD = "All Image Upload    (";
    private static String ITERATION_OFFLINE = "Iteration Offline   (";
    private static String UNSYNC_ITERATION = "Iteration Unsync    (";
    private static String UNKNOWN_ITERATION = "Iteration Process   (";
    private static String UPDATE_LOCAL_ID = "ID Updation Local   (";
    private static String UPDATE_SERVER_ID = "ID Updation Server  (";
    private static String UNKNOWN_TAG = "Unknown             (";
    private static String DATA_GET = "Data                (";
    private static String IMAGE_UPLOAD_COMPLETED = "Image Upload Compl. (";
    private static String IMAGE_UPLOAD_PENDING = "Image Upload Pend.  (";
    private static String SURVEY_ITEM_RESPONSE_TAG = "Survey Item Response    (";

    /**
     * Every type label is 13 characters, the same as ACTION, so the message starts in the same
     * column as the header's tag.
     */
    private static String REQUEST = "Request    : ";
    private static String RESPONSE = "Response   : ";
    private static String EXCEPTION = "Exception  : ";
    private static String ERROR = "Error      : ";
    private static String DATABASE = "Database   : ";
    private static String UNKNOWN = "Unknown    : ";


    public static class Log {
        /**
         * SOURCE retention means the annotation is dropped at compile time and only source tools
         * see it, so any int can still reach paramName at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface LogType {
            int Unknown = 0;
            int Request = 1;
            int Response = 2;
            int Error = 3;
            int Exception = 4;
            int Database = 5;
        }
    }

    public static void append(String logMsg) {
        Context context = MyApp.getInstance().getApplicationContext();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = StorageUtils.getLogFileUri(context);
        // Mode "wa" opens for writing in append mode, so each call adds to the end instead of
        // truncating; try-with-resources closes the writer first, flushing its buffered text into
        // the stream.
        try (OutputStream output = resolver.openOutputStream(uri, "wa");
             OutputStreamWriter fileWriter = new OutputStreamWriter(output)) {
            fileWriter.append("-----------------------------------------------------------------------------------------------------\n");
            fileWriter.append(logMsg);
        } catch (FileNotFoundException e) {
            // When the file can't be opened, StorageUtils.deleteLogFile is called and this message
            // is dropped; nothing retries the write.
            StorageUtils.deleteLogFile(context);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when there is no Uri or FilePathUtils can't turn it into a path; the File is
     * not checked for existence.
     */
    public static File getLogFile() {
        Context context = MyApp.getInstance().getApplicationContext();
        Uri uri = StorageUtils.getLogFileUri(context);
        if (uri != null) {
            String path = FilePathUtils.getPath(context, uri);
            if (path != null) {
                return new File(path);
            }
        }
        return null;
    }

    /**
     * Three outcomes: file deleted, then the stored reference is cleared; delete failed, and the
     * reference is left alone; file null or missing, and the reference is cleared anyway.
     */
    public static void delete(Context context, File logFile) {
        if (logFile != null && logFile.exists()) {
            if (logFile.delete()) {
                StorageUtils.deleteLogFile(context);
                Utils.Log_e("AppendLog", "Log File Deleted Successfully");
            } else {
                Utils.Log_e("AppendLog", "Some error Occurred");
            }
        } else {
            StorageUtils.deleteLogFile(context);
            Utils.Log_e("AppendLog", "Log File Not Exist");
        }
    }

    public static String getDateTime() {
        // A new formatter per call means no instance is shared between threads; it uses the
        // device's default locale and time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        return sdf.format(new Date());
    }


    /**
     * Maps a LogType value to its 13-character label; a value outside 0 to 5 matches no case and
     * yields "", so the message follows the header directly.
     */
    public static String paramName(@Log.LogType int Logtype) {
        String type = "";

        switch (Logtype) {
            case Log.LogType.Unknown:
                type = UNKNOWN;
                break;
            case Log.LogType.Request:
                type = REQUEST;
                break;
            case Log.LogType.Response:
                type = RESPONSE;
                break;
            case Log.LogType.Error:
                type = ERROR;
                break;
            case Log.LogType.Exception:
                type = EXCEPTION;
                break;
            case Log.LogType.Database:
                type = DATABASE;
                break;
        }
        return type;
    }

    public static String ImageUploadLog(String message, @Log.LogType int Logtype) {
        String data = ACTION + IMAGE_UPLOAD + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String AllImageUploadLog(String message, @Log.LogType int Logtype) {
        String data = ACTION + ALL_IMAGE_UPLOAD + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String ImageUploadForPendingImages(String message, @Log.LogType int Logtype) {
        String data = ACTION + IMAGE_UPLOAD_PENDING + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String ImageUploadCompleted(String message, @Log.LogType int Logtype) {
        String data = ACTION + IMAGE_UPLOAD_COMPLETED + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    /**
     * With fromCompleted set, the header is replaced by COMPLETE_TAG with no timestamp or newline,
     * so a Response with message "ok" gives the single line "From Complete - Response   : ok\n".
     */
    public static String IterationOffline(String message, @Log.LogType int Logtype, boolean fromCompleted) {
        String data = "";

        data += (fromCompleted) ? COMPLETE_TAG : (ACTION + ITERATION_OFFLINE + getDateTime() + SUFFIX);
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String Iteration(String message, @Log.LogType int Logtype) {
        String data = ACTION + ITERATION + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }


    public static String CreateIteration(String message, @Log.LogType int Logtype) {
        String data = ACTION + CREATE_ITERATION + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String UnSyncIteration(String message, @Log.LogType int Logtype) {
        String data = ACTION + UNSYNC_ITERATION + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String IterationProcess(String message, @Log.LogType int Logtype) {
        // Uses UNKNOWN_ITERATION, whose text reads "Iteration Process".
        String data = ACTION + UNKNOWN_ITERATION + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String LocalIdUpdation(String message, @Log.LogType int Logtype) {
        String data = ACTION + UPDATE_LOCAL_ID + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String ServerIdUpdation(String message, @Log.LogType int Logtype) {
        String data = ACTION + UPDATE_SERVER_ID + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    /**
     * UNKNOWN_TAG here is the action tag, separate from the UNKNOWN type label that paramName can
     * add after it.
     */
    public static String Unknown(String message, @Log.LogType int Logtype) {
        String data = ACTION + UNKNOWN_TAG + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    /**
     * For example, APICall(ITEM_API_CALLING_TAG, "200", Log.LogType.Response) returns "Action
     * : API-GetItems    (" plus the timestamp, then ")\nResponse   : 200\n".
     */
    public static String APICall(String api_tag, String message, @Log.LogType int Logtype) {
        String data = ACTION + api_tag + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    /**
     * Same layout as IterationOffline: fromCompleted drops the timestamped header and prefixes
     * "From Complete - " on the type label's line.
     */
    public static String SurveyItemResponseCalling(String message, @Log.LogType int Logtype, boolean fromCompleted) {
        String data = "";

        data += (fromCompleted) ? COMPLETE_TAG : (ACTION + SURVEY_ITEM_RESPONSE_TAG + getDateTime() + SUFFIX);
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    public static String DatabaseUpdate(String message, @Log.LogType int Logtype) {
        String data = ACTION + DATA_UPDATE + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }

    /**
     * Despite the name it reads nothing; it builds an entry under the DATA_GET tag like the other
     * builders.
     */
    public static String getData(String message, @Log.LogType int Logtype) {
        String data = ACTION + DATA_GET + getDateTime() + SUFFIX;
        data += paramName(Logtype);
        data += message + "\n";

        return data;
    }
}
