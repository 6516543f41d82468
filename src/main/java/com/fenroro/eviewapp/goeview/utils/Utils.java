/*
 * Gathers the app's shared helpers: toasts and dialogs, connectivity and camera Wi-Fi checks,
 * device details, session and sync-time state kept in preferences, date formatting and image file
 * handling. Nearly everything is static and stateless; the per-user state lives in the preference
 * file opened by prefs, which every preference helper here goes through. The sync-time keys built
 * by generateTimeStampKey are later wiped by resetTimeStamp through the "_ServiceTime" naming, and
 * logoutFrom_goeview calls resetTimeStamp after saving its own changes. The instance part only
 * wraps a context for toasts and hiding the keyboard.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.service.NetworkUtil;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;
import com.google.android.gms.maps.model.LatLng;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Date format of the server's date fields (ServiceDateTime, CompletedDate, StartDate).
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Longest side, in pixels, that getCompressFile lets a decoded image keep before it halves the
     * sampling again.
     */
    private static final int MAX_IMAGE_SIDE = 1920;

    /**
     * Context used by the instance helpers; hideKeyboard() only acts when this is an Activity and
     * does nothing otherwise.
     */
    private final Context mContext;

    public Utils(Context context) {
        mContext = context;
    }

    public void showToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast for a reply that was not successful.
     */
    public void showUToast() {
        showToast(R.string.msg_wrong);
    }

    public void hideKeyboard() {
        if (mContext instanceof Activity) {
            hideKeyboard((Activity) mContext);
        }
    }

    public static void Log_e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void Log_d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void Log_i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Builds a new helper on each call, so callers that write must call initPref before their
     * saves and ApplyPref after them, as the methods below do.
     */
    private static PreferenceHelper prefs(Context context) {
        return new PreferenceHelper(context, AppConfig.PREF.PREF_FILE);
    }

    //region network
    public static boolean isOnline(Context context) {
        // Every status other than not-connected counts as online, so mobile data passes just as
        // Wi-Fi does.
        return NetworkUtil.getConnectivityStatusString(context) != NetworkUtil.TYPE_NOT_CONNECTED;
    }

    public static String getNetworkInfo(Context context) {
        switch (NetworkUtil.getConnectivityStatusString(context)) {
            case NetworkUtil.TYPE_WIFI:
                return AppConfig.CONNECT_TO_WIFI;
            case NetworkUtil.TYPE_MOBILE:
                return AppConfig.CONNECT_TO_MOBILE;
            default:
                return AppConfig.NOT_CONNECT;
        }
    }

    private static String getWifiSsid(Context context) {
        // The application context is used so no Activity is held by the system service. A missing
        // manager or connection yields "", which makes the contains checks below false.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return "";
        }
        return String.valueOf(wifiManager.getConnectionInfo().getSSID());
    }

    /**
     * True while the phone is joined to a RICOH THETA camera's Wi-Fi.
     */
    public static boolean isWithRecohNetwork(Context context) {
        // The SSID may come back wrapped in quotes, but contains() matches either way.
        return getWifiSsid(context).contains("THETA");
    }

    /**
     * True while joined to a THETA access point whose SSID ends in the ".OSC" extension; the
     * camera has no internet, so server calls are skipped then.
     */
    public static boolean isRecohWithExtension(Context context) {
        String ssid = getWifiSsid(context);
        return ssid.contains("THETA") && ssid.contains(".OSC");
    }

    public static boolean isOfflineMode(Context context) {
        return prefs(context).LoadBooleanPref(AppConfig.PREF.IsOfflineMode, false);
    }
    //endregion

    //region device info sent with every request
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private static String toMegaBytes(long bytes) {
        // Locale.US keeps the decimal point a dot on every device; for example 5,242,880 bytes
        // gives "5.00 MB".
        return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
    }

    public static String getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are longs, so volumes above 2 GB do not overflow before the division.
        return toMegaBytes(stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    public static String getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return toMegaBytes(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    public static String getAuthenticationToken(Context context) {
        return prefs(context).LoadStringPref(AppConfig.PREF.AuthenticationToken, "");
    }
    //endregion

    //region service time stamps
    /**
     * The stored service time of a list is kept per user and company. Areas, categories and ranges
     * are synced for the parent company, so their key uses the parent company id.
     */
    public static String generateTimeStampKey(Context context, String baseKey, int apiCode) {
        PreferenceHelper helper = prefs(context);
        // Only these three list types are keyed by the parent company; every other list uses the
        // user's own company.
        boolean perParent = apiCode == APIName.API.ItemArea || apiCode == APIName.API.ItemCategories
                || apiCode == APIName.API.ItemRanges;
        int companyId = helper.LoadIntPref(perParent ? AppConfig.PREF.parent_company_id : AppConfig.PREF.company_id, 0);
        // With a user id of 7 and a company id of 3, base key "X" becomes "X_7_3". Ids that are
        // not stored fall back to 0.
        return baseKey + "_" + helper.LoadIntPref(AppConfig.PREF.userId, 0) + "_" + companyId;
    }

    /**
     * Forgets every stored service time, so the next sync downloads everything.
     */
    public static void resetTimeStamp(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(AppConfig.PREF.PREF_FILE, Context.MODE_PRIVATE);
        PreferenceHelper helper = prefs(context);
        helper.initPref();
        // Keys are read from the raw SharedPreferences because the helper exposes no listing;
        // writes still go through the helper so a single ApplyPref commits them all.
        for (String key : preferences.getAll().keySet()) {
            if (key.contains("_ServiceTime")) {
                helper.SaveStringPref(key, null);
            }
        }
        helper.ApplyPref();
    }

    public static void setServerDateTime(Context context, String serverDateTime) {
        PreferenceHelper helper = prefs(context);
        helper.initPref();
        helper.SaveStringPref(AppConfig.PREF.ServerDateTime, serverDateTime);
        helper.ApplyPref();
    }

    /**
     * The last server time received, or the device time when none is stored.
     */
    public static Date getServerDateTime(Context context) {
        // A missing or unparsable value parses to null, which falls back to the device clock.
        Date date = parseServerDate(prefs(context).LoadStringPref(AppConfig.PREF.ServerDateTime, null));
        return date == null ? new Date() : date;
    }

    private static Date parseServerDate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // Parsed in the device's default time zone. getTime writes the same pattern, so values
            // it produces parse back here.
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when a survey completed at completedDate was completed 3 or more days before the server
     * time.
     */
    public static boolean isComplete3DaysForCompletedSurvey(Context context, String completedDate) {
        Date completed = parseServerDate(completedDate);
        // An unparsable date returns false. Three days is 259,200,000 ms, measured against the
        // stored server time and not against the device clock.
        return completed != null
                && getServerDateTime(context).getTime() - completed.getTime() >= TimeUnit.DAYS.toMillis(3);
    }
    //endregion

    //region dialogs
    public static void displayOkDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }

    public static void noInternet(Context context) {
        displayOkDialog(context, context.getString(R.string.sorry_alert_title),
                context.getString(R.string.msg_interenet_connection));
    }

    /**
     * The server answered that the token has expired (AppConfig.TOKEN_EXPIRE): log out and go
     * back to the login screen.
     */
    public static void showSessionTimeOut(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Session expired")
                .setMessage("Your session has expired. Please log in again.")
                .setCancelable(false)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    logoutFrom_goeview(activity);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // Clearing the task removes the screens of the expired session, so Back cannot
                    // return to them from the login screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }

    /**
     * Ends the session: the session prefs and service times are cleared, so the next login loads
     * everything again. The stored data stays (rows are kept per user), so answers not yet synced
     * are uploaded after the next login. The e-mail and password stay for "remember me".
     */
    public static void logoutFrom_goeview(Activity activity) {
        PreferenceHelper helper = prefs(activity);
        helper.initPref();
        helper.SaveBooleanPref(AppConfig.PREF.login, false);
        helper.SaveBooleanPref(AppConfig.PREF.sync, false);
        helper.SaveBooleanPref(AppConfig.PREF.IsSyncServiceRunning, false);
        helper.SaveIntPref(AppConfig.PREF.company_id, 0);
        helper.SaveIntPref(AppConfig.PREF.parent_company_id, 0);
        helper.SaveStringPref(AppConfig.PREF.AuthenticationToken, null);
        // These changes are applied before resetTimeStamp opens its own edit, so each batch is
        // committed separately.
        helper.ApplyPref();
        resetTimeStamp(activity);
    }

    public static String errorMessage(int errorCode, String message) {
        // An error code of -1 returns the message unchanged. Any other code gets an HTML prefix
        // meant for htmlString; for example 401 and "Denied" give "<b>Error Code :
        // 401</b><br>Denied".
        if (errorCode == -1) {
            return message;
        }
        return "<b>Error Code : " + errorCode + "</b><br>" + message;
    }

    public static CharSequence htmlString(String html) {
        // A null input is turned into "" so fromHtml always gets a string.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus the decor view supplies the window token, so
            // hideSoftInputFromWindow still has a valid token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    //endregion

    public static boolean isValidEmail(String email) {
        // Null and "" are rejected before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isFileGreater5MB(File file) {
        // The limit is strict: a file of exactly 5,242,880 bytes returns false, and a null file
        // also returns false.
        return file != null && file.length() > 5L * 1024 * 1024;
    }

    public static String filesize_in_megaBytes(File file) {
        return toMegaBytes(file.length());
    }

    /**
     * Ids of the bookmarked items, as saved by SaveBookmarkList.
     */
    public static ArrayList<Integer> getBookMarkList(Context context) {
        List<Integer> list = Converters.fromString(prefs(context).LoadStringPref(AppConfig.PREF.BookmarkItems, null));
        // Copied into a fresh ArrayList so callers always get a mutable list; when no list can be
        // read from the stored string, an empty list is returned.
        return list == null ? new ArrayList<Integer>() : new ArrayList<>(list);
    }

    public static String getSeperatedText(ArrayList<IdValue> items) {
        ArrayList<String> values = new ArrayList<>();
        for (IdValue item : items) {
            values.add(item.getValue());
        }
        return TextUtils.join(", ", values);
    }

    /**
     * Floor map corners stored as [{"lat":..,"lng":..}, ...]; an item without a floor map has none.
     */
    public static ArrayList<LatLng> jsonStringToArray(String json) throws JSONException {
        ArrayList<LatLng> list = new ArrayList<>();
        // Null or "" gives an empty list. A point missing "lat" or "lng" throws JSONException to
        // the caller.
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject point = array.getJSONObject(i);
            list.add(new LatLng(point.getDouble("lat"), point.getDouble("lng")));
        }
        return list;
    }

    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public static int getRandomInteger(int min, int max) {
        // Both ends are inclusive: with min 1 and max 6, nextInt(6) returns 0 to 5, giving 1 to 6.
        // max must be at least min, or nextInt throws IllegalArgumentException.
        return min + new Random().nextInt(max - min + 1);
    }

    public static String createRandomId() {
        return UUID.randomUUID().toString();
    }

    //region dates
    public static String getTime() {
        // Device time in the server's pattern, so it can be stored and compared with server dates.
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(new Date());
    }

    public static String getImageDateTime() {
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(new Date());
    }

    public static String getSignatureDateTime() {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date());
    }
    //endregion

    //region files and images
    public static ArrayList<String> getAllImagePath(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        // getDir creates the directory when it is missing. listFiles returns null on an I/O error,
        // which leaves the list empty. The order of the paths is not defined.
        File directory = new ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    public static String generateFileName(Context context) {
        // The user id defaults to 0 when none is stored. Names differ only by the millisecond, so
        // two calls in the same millisecond produce the same name.
        return "IMG_" + prefs(context).LoadIntPref(AppConfig.PREF.userId, 0) + "_" + System.currentTimeMillis() + ".jpg";
    }

    public static String generateAssignedFileName(Context context, int companyId, int surveyId, int surveyAssignItemId) {
        return "IMG_" + prefs(context).LoadIntPref(AppConfig.PREF.userId, 0) + "_" + companyId + "_" + surveyId + "_"
                + surveyAssignItemId + "_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * True (and the file is removed) when an image was written empty.
     */
    public static boolean check0KBFile(Context context, File file) {
        // Only a file that exists and is non-empty passes. A missing file also reaches the delete
        // and the toast and returns true.
        if (file.exists() && file.length() > 0) {
            return false;
        }
        file.delete();
        Toast.makeText(context, "The image could not be saved, please try again", Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Writes source to destination as a JPEG no larger than MAX_IMAGE_SIDE; an image that cannot
     * be decoded is copied as it is.
     */
    public static File getCompressFile(File source, File destination) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass decodes only the bounds. If the file cannot be decoded, outWidth and
        // outHeight are -1, the loop does not run, and the second decode's null result leads to a
        // plain copy.
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        options.inSampleSize = 1;
        // The sample size doubles until the longest side fits. For 4000x3000: 4000/1 and 4000/2
        // are both over 1920, and 4000/4 = 1000 is not, so the image is decoded at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        try {
            if (bitmap == null) {
                FileUtils.copyFile(source, destination);
            } else {
                try (FileOutputStream out = new FileOutputStream(destination)) {
                    // JPEG quality 80 is used whatever the source format was.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                // The bitmap is recycled only after the stream is closed, freeing its pixel memory
                // at once instead of waiting for GC.
                bitmap.recycle();
            }
        } catch (IOException e) {
            Log_e("Utils", "getCompressFile: " + e.getMessage());
            // A partly written destination is deleted, but the File is still returned, so callers
            // should check that it exists.
            destination.delete();
        }
        return destination;
    }

    public static StringBuffer bitmapToBase64PNG(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 text on
        // one line without newlines.
        return new StringBuffer(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }
    //endregion
}
