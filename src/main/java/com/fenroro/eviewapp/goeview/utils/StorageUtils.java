/*
 * Finds and caches the app's storage locations: a "goeview" folder under the shared Documents
 * directory and two text log files inside it. Each resolved URI is saved as a string in the
 * "eViewConfigs" preferences, so later calls reuse it instead of creating a new entry. On Android
 * Q and above, entries are inserted into MediaStore's external files collection; below Q they are
 * plain files under the public Documents directory. The delete methods only store null under the
 * cached keys and leave files alone. getRelativePath calls getAppFolder and deleteFolder so that a
 * log file can be placed inside the folder.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;

import java.io.File;
import java.io.IOException;

public class StorageUtils {
    private static final String TAG = StorageUtils.class.getSimpleName();
    public static final String MIME_TYPE_TEXT = "text/plain";
    /**
     * Shared by all Q-and-above inserts, so every MediaStore entry made here starts under
     * Documents.
     */
    private static final String RELATIVE_PATH = Environment.DIRECTORY_DOCUMENTS;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static String getRelativePath(Context context) {

        File folder = getAppFolder(context);
        if (folder != null && folder.exists()) {
            return RELATIVE_PATH + File.separator + folder.getName();
        } else {
            Utils.Log_e(TAG, "App Folder not available ");
            deleteFolder(context);
            File folderx = getAppFolder(context);
            if (folderx != null && folderx.exists()) {
                return RELATIVE_PATH + File.separator + folderx.getName();
            } else
                return RELATIVE_PATH + File.separator + "goeview";
        }
    }

    private static Uri getContentUri() {
        // Files collection on the primary external volume; both lookups and inserts go through
        // this URI.
        return MediaStore.Files.getContentUri("external");
    }

    public static File getAppFolder(Context context) {

        PreferenceHelper helper = new PreferenceHelper(context, "eViewConfigs");
        String save_file = helper.LoadStringPref("app_folder", null);

        Uri destData;

        if (save_file == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = getContentUri();

                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();

                values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, "goeview");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, RELATIVE_PATH);
                // On Q and above, the insert makes a MediaStore entry named "goeview" under
                // Documents, and its content URI is what gets cached.
                destData = resolver.insert(uri, values);
                Utils.Log_e(TAG, ">= Q Folder Created : " + destData);
            } else {
                destData = Uri.fromFile(getAppFolderPublicDirectory());
                Utils.Log_e(TAG, "< Q Folder : " + destData);
            }

            helper.initPref();
            helper.SaveStringPref("app_folder", destData.toString());
            helper.ApplyPref();

        } else {
            // A cached URI is reused as it is, and only the path resolution below shows whether it
            // still points anywhere.
            destData = Uri.parse(save_file);
        }

        String path = FilePathUtils.getPath(context, destData);

        if (path != null) {
            Utils.Log_e(TAG, "Folder path : " + path);

            File folder = new File(path);
            if (!folder.exists()) {//If there is no folder it will be created.
                folder.mkdirs();
                Utils.Log_e(TAG, "App Folder Created : " + destData);
            } else {
                Utils.Log_e(TAG, "App Folder Already Available : " + destData);
            }
            return folder;
        } else {

            // Unresolvable URI: the cached entry is cleared and, if the URI came from the cache,
            // the method calls itself once to create a new one. Returns null if that folder still
            // doesn't exist.
            deleteFolder(context);
            if (save_file == null)
                return null;
            File file = getAppFolder(context);
            if (file != null && file.exists())
                return file;
            else
                return null;
        }
    }

    /**
     * Returns the URI of "goeview_log.txt". It is created once and cached under "log_file". A
     * cached value is parsed and returned without any check that the entry still exists.
     */
    public static Uri getLogFileUri(Context context) {

        PreferenceHelper helper = new PreferenceHelper(context, "eViewConfigs");
        String save_file = helper.LoadStringPref("log_file", null);

        Uri destData;

        if (save_file == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                Uri content = getContentUri();
                ContentValues dataValues = new ContentValues();
                dataValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "goeview_log.txt");
                dataValues.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE_TEXT);
                // The relative path comes from getRelativePath, so on Q and above this call may
                // also create or re-cache the app folder before the log entry is inserted.
                dataValues.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath(context));
                destData = resolver.insert(content, dataValues);
                Utils.Log_e(TAG, ">= Q Log File Created : " + destData);
            } else {
                File dataFile = new File(getAppFolderPublicDirectory().getAbsolutePath(), "goeview_log.txt");
                destData = Uri.fromFile(dataFile);
                if (!dataFile.exists()) {
                    try {
                        // Below Q, an empty file is created if it is missing. An IOException is
                        // only printed, and the URI is still cached afterwards.
                        dataFile.createNewFile();
                        Utils.Log_e(TAG, "< Q Log File Created : " + destData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.Log_e(TAG, "< Q Log File Already Available : " + destData);
                }
            }

            helper.initPref();
            helper.SaveStringPref("log_file", destData.toString());
            helper.ApplyPref();
        } else {
            destData = Uri.parse(save_file);
        }

        return destData;
    }

    /**
     * Same flow as getLogFileUri, but for "goeview_iteration_log.txt" under the key
     * "iteration_log_file"; the two caches are independent.
     */
    public static Uri getIterationLogFileUri(Context context) {

        PreferenceHelper helper = new PreferenceHelper(context, "eViewConfigs");
        String save_file = helper.LoadStringPref("iteration_log_file", null);

        Uri destData;

        if (save_file == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                Uri content = getContentUri();
                ContentValues dataValues = new ContentValues();
                dataValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "goeview_iteration_log.txt");
                dataValues.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE_TEXT);
                dataValues.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath(context));
                destData = resolver.insert(content, dataValues);
                Utils.Log_e(TAG, ">= Q Iteration Log File Created : " + destData);
            } else {
                File dataFile = new File(getAppFolderPublicDirectory().getAbsolutePath(), "goeview_iteration_log.txt");
                destData = Uri.fromFile(dataFile);
                if (!dataFile.exists()) {
                    try {
                        dataFile.createNewFile();
                        Utils.Log_e(TAG, "< Q Iteration Log File Created : " + destData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.Log_e(TAG, "< Q Iteration Log File Already Available : " + destData);
                }
            }

            helper.initPref();
            helper.SaveStringPref("iteration_log_file", destData.toString());
            helper.ApplyPref();
        } else {
            destData = Uri.parse(save_file);
        }

        return destData;
    }

    /**
     * Stores null under "app_folder", so the next getAppFolder call finds no cached value and
     * creates a new entry; nothing on disk is removed.
     */
    public static void deleteFolder(Context mContext) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext, "eViewConfigs");
        preferenceHelper.initPref();
        preferenceHelper.SaveStringPref("app_folder", null);
        preferenceHelper.ApplyPref();
    }

    /**
     * Same as deleteFolder for the "log_file" key, so the next getLogFileUri call creates a new
     * log entry.
     */
    public static void deleteLogFile(Context mContext) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext, "eViewConfigs");
        preferenceHelper.initPref();
        preferenceHelper.SaveStringPref("log_file", null);
        preferenceHelper.ApplyPref();
    }

    /**
     * Same as deleteFolder for the "iteration_log_file" key.
     */
    public static void deleteIterationLogFile(Context mContext) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext, "eViewConfigs");
        preferenceHelper.initPref();
        preferenceHelper.SaveStringPref("iteration_log_file", null);
        preferenceHelper.ApplyPref();
    }


    /**
     * From Android M onward, both write and read external storage permissions must be granted for
     * this to return true. Below M, permissions are granted at install time, so it returns true.
     */
    public static boolean hasStoragePermission(Context mContext) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean pm1 = PermissionsManager.getInstance()
                    .hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            boolean pm2 = PermissionsManager.getInstance()
                    .hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);

            return pm1 && pm2;
        } else {
            return true;
        }
    }

    /**
     * Called only on the below-Q branches in this class.
     */
    private static File getAppFolderPublicDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "goeview");
    }

    /**
     * Looks up MediaStore files whose display name equals the given name and logs each one's name
     * and content URI. The cursor is closed by the try-with-resources block.
     */
    public static void getFiles(Context context, String folder) {
        Utils.Log_e(TAG, "get Files");

        Uri uri = getContentUri();
        // The name is bound through the "?" placeholder and must match exactly, so "goeview" finds
        // entries named "goeview" but not "goeview_log.txt".
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " = ?";
        String[] selectionArgs;
        selectionArgs = new String[]{folder};

        String sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC";

        try (Cursor cursor = context.getContentResolver().query(
                uri,
                null,
                selection,
                selectionArgs,
                sortOrder
        )) {

            // getColumnIndexOrThrow throws IllegalArgumentException if a requested column is
            // missing from the result, and that ends the whole lookup.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
            int durationColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int sizeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

            while (cursor.moveToNext()) {
                // Build a URI for each matching item from its ID.
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                int duration = cursor.getInt(durationColumn);
                int size = cursor.getInt(sizeColumn);

                Uri fileUri = ContentUris.withAppendedId(
                        uri, id);
                Utils.Log_e(TAG, name + " XXX " + fileUri);
            }
        }
    }
}
