/*
 * Formats timestamped iteration-log entries and appends them to a file reached through a content
 * Uri. Each builder joins a fixed-width prefix, a timestamp, ") : " and its text into one
 * newline-terminated line, which callers then pass to append; EndProcess also adds a dashed
 * separator to close a block. append and getLogFile get the Uri from
 * StorageUtils.getIterationLogFileUri, and append returns quietly when none is set.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppendIterationLog {

    /**
     * Each label is padded to twenty characters before its parenthesis, so the timestamps line up
     * in one column.
     */
    private static String START_PROCESS = "Start Process       (";
    private static String END_PROCESS = "End Process         (";
    private static String PROCESS = "Process             (";
    private static String BEFORE = "Before              (";
    private static String AFTER = "After               (";
    private static String ITERATION_IDS = "Iteration Ids       (";
    private static String SUFFIX = ") : ";


    public static String UpdateBoth = "UpdateBoth ";
    public static String UpdateItem = "UpdateItem ";
    public static String UpdateImage = "UpdateImage ";

    public static String BeforeTransaction = "Transaction Online ";
    public static String MidTransaction = "Mid Transaction Online ";
    public static String AfterTransaction = "After Transaction Online ";

    public static String UpdateLocalItem = "isOnline - ";
    public static String ERROR = "Error               (";
    public static String DB_ERROR = "Database Error      (";

    // to append log file with data
    public static void append(String str) {

        // This uses the application singleton's context, so append can be called without one; the
        // text is written as given, with no newline added.
        Context context = MyApp.getInstance().getApplicationContext();
        ContentResolver mResolver = context.getContentResolver();

        Uri fileUri = StorageUtils.getIterationLogFileUri(context);
        if (fileUri == null)
            return;

        // Mode wa writes in append mode, keeping earlier entries; try-with-resources closes the
        // writer and the stream, flushing the text, even if writing throws.
        try (
                OutputStream out = mResolver.openOutputStream(fileUri, "wa");
                OutputStreamWriter writer = new OutputStreamWriter(out)) {
            writer.append(str);
        } catch (FileNotFoundException e) {
            // A missing file is passed to StorageUtils.deleteIterationLogFile; this and any other
            // IOException are only printed and never thrown to the caller.
            StorageUtils.deleteIterationLogFile(context);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This returns null when no Uri is stored or when FilePathUtils.getPath finds no file path for
     * it.
     */
    public static File getLogFile() {

        Context context = MyApp.getInstance().getApplicationContext();
        Uri file = StorageUtils.getIterationLogFileUri(context);
        if (file != null) {
            String path = FilePathUtils.getPath(context, file);
            if (path != null)
                return new File(path);

        }

        return null;
    }

    /**
     * This calls StorageUtils.deleteIterationLogFile when the file is deleted or is absent, with a
     * null file counting as absent, but not when file.delete fails.
     */
    public static void delete(Context context, File file) {

        if (file != null && file.exists()) {
            if (file.delete()) {
                StorageUtils.deleteIterationLogFile(context);
                Utils.Log_e("AppendIterationLog", "Iteration Log File Deleted Successfully");
            } else {
                Utils.Log_e("AppendIterationLog", "Some error Occurred");
            }
        } else {
            StorageUtils.deleteIterationLogFile(context);
            Utils.Log_e("AppendIterationLog", "Iteration Log File Not Exist");
        }

    }

    /**
     * A new formatter is built on each call because a SimpleDateFormat instance must not be shared
     * between threads without locking; the pattern uses a 24-hour clock, puts the month first and
     * uses the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDateTime() {
        DateFormat df = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        Date date = new Date();

        return df.format(date);

    }

    public static String StartProcess(String name) {

        String log = START_PROCESS
                + getDateTime()
                + SUFFIX
                + name + "\n";

        return log;

    }

    public static String EndProcess(String name) {

        String log = END_PROCESS
                + getDateTime()
                + SUFFIX
                + name + "\n";

        log += seperator();

        return log;
    }

    /**
     * Process("Sync", "done") gives the padded Process label, the timestamp, ") : Sync - done" and
     * a newline; BeforeProcess, AfterProcess, DbERROR and getIterationIds differ from it only in
     * the label.
     */
    public static String Process(String TAG, String msg) {

        String log = PROCESS
                + getDateTime()
                + SUFFIX
                + TAG + " - " + msg + "\n";

        return log;
    }

    public static String BeforeProcess(String TAG, String msg) {

        String log = BEFORE
                + getDateTime()
                + SUFFIX
                + TAG + " - " + msg + "\n";

        return log;
    }

    public static String AfterProcess(String TAG, String msg) {

        String log = AFTER
                + getDateTime()
                + SUFFIX
                + TAG + " - " + msg + "\n";

        return log;
    }

    public static String DbERROR(String TAG, String msg) {

        String log = DB_ERROR
                + getDateTime()
                + SUFFIX
                + TAG + " - " + msg + "\n";

        return log;
    }

    public static String getIterationIds(String TAG, String msg) {

        String log = ITERATION_IDS
                + getDateTime()
                + SUFFIX
                + TAG + " - " + msg + "\n";

        return log;
    }

    /**
     * This takes only a tag, so the line ends right after it, with no " - ".
     */
    public static String Error(String TAG) {

        String log = ERROR
                + getDateTime()
                + SUFFIX
                + TAG + "\n";

        return log;
    }

    public static String seperator() {
        String seperator = "-----------------------------------------------------------------------------------------------------\n";
        return seperator;
    }
}
