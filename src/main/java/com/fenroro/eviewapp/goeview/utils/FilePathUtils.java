package com.fenroro.eviewapp.goeview.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a Uri into a file system path. A file URI gives its path directly, a content URI is looked
 * up in its DATA column, and any other scheme gives null.
 */
public class FilePathUtils {

    /**
     * The file system path of a file:// URI or of a MediaStore content:// entry, or null when it
     * has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and accepts a null cursor. A provider without a
        // DATA column throws IllegalArgumentException, which is logged and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            Utils.Log_e("FilePathUtils", "getPath: " + e.getMessage());
        }
        return null;
    }
}
