/*
 * Robolectric tests of the file tasks on the settings screen, which is drawer group 3. They cover
 * backing up the database to the server, sharing the two log files once logging is on, exporting
 * images, database and preferences to a zip, confirming the map-cache cleanup, and keeping the
 * offline-mode switch. Each test sets the login state through DashHost, starts the dashboard and
 * taps a button by id. Because the tasks finish off the main thread, it then waits on a toast, a
 * dialog, an upload recorded by ApiServer or a file on disk.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.MapCacheClearActivity;
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsFilesTest {

    /**
     * True when any uploaded file name matches the regex. String.matches must match the whole
     * name, so "Android_1_.*\\.db" needs the name to start and end exactly that way.
     */
    private static boolean uploaded(String pattern) {
        return ApiServer.uploads().keySet().stream().anyMatch(name -> name.matches(pattern));
    }

    @Test
    public void backUpDatabaseSendsItToTheServer() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_backup_db);
        TestHost.waitUntil(() -> activity.getString(R.string.res_db_upload_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(uploaded("Android_1_.*\\.db"));
        // The backup leaves no database copy in the app folder.
        assertFalse(new File(StorageUtils.getAppFolder(activity), "eView_database.db").exists());
    }

    @Test
    public void logSwitchEnablesSharingTheLogs() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        AppendLog.append("log entry\n");
        AppendIterationLog.append("iteration entry\n");
        DashHost.openGroup(3);
        // Sharing is disabled until the log switch is turned on.
        assertFalse(activity.findViewById(R.id.btn_share).isEnabled());
        DashHost.tap(R.id.switch_send_log);
        assertTrue(helper.LoadBooleanPref("logenabled", false));
        DashHost.tap(R.id.btn_share);
        // Both log files must reach the server: the user id, an underscore and exactly fourteen
        // digits, with "_Iteration" before ".txt" for the second one.
        TestHost.waitUntil(() -> uploaded("1_\\d{14}\\.txt") && uploaded("1_\\d{14}_Iteration\\.txt"));
        // The local log file is removed after its upload.
        TestHost.waitUntil(() -> !AppendLog.getLogFile().exists());
        // both tasks' toasts are shown in this test, not in the next one
        TestHost.waitUntil(() -> ShadowToast.showedToast(activity.getString(R.string.res_log_upload_success))
                && ShadowToast.showedToast(activity.getString(R.string.res_iteration_log_upload_success)));
    }

    @Test
    public void exportAppDataZipsImagesDatabaseAndSettings() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        // An empty file in imageDir gives the zip an image entry to look for.
        new File(activity.getDir("imageDir", 0), "p.jpg").createNewFile();
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_export_app_data);
        // Formatting with an empty argument gives the message prefix, so the dialog can be
        // recognized before the zip path is known.
        String done = activity.getString(R.string.zip_export_success, "");
        TestHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(done));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The path is cut from the message at its first slash. The next line formats the message
        // again from that path and compares it in full, which confirms the cut.
        File zip = new File(message.substring(message.indexOf('/')));
        assertEquals(activity.getString(R.string.zip_export_success, zip.getPath()), message);
        assertTrue(zip.getName().matches("1_\\d{14}\\.zip"));
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            file.stream().forEach(e -> names.add(e.getName()));
        }
        // Sorting makes the check independent of entry order; the image is stored under its bare
        // file name.
        Collections.sort(names);
        assertEquals("[eViewConfigs.xml, eView_database.db, p.jpg]", names.toString());
    }

    @Test
    public void clearMapCacheAsksFirst() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_map_cache_clear);
        // Robolectric records but does not launch started activities, so the test builds the
        // cleanup screen itself from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapCacheClearActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MapCacheClearActivity> mapCache = Robolectric.buildActivity(MapCacheClearActivity.class, started).setup();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_map_cache_cleanup), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the cleanup finishes the activity.
        assertTrue(mapCache.get().isFinishing());
        // Destroying the controller ends the activity's lifecycle before the test returns.
        mapCache.destroy();
    }

    @Test
    public void offlineModeSwitchIsKept() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        DashHost.openGroup(3);
        DashHost.tap(R.id.switch_offline_mode);
        assertTrue(helper.LoadBooleanPref("isOfflineMode", false));
        // Switching to group 4 and back rebuilds the settings screen, so the checked state now
        // comes from the stored preference.
        DashHost.openGroup(4);
        DashHost.openGroup(3);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch_offline_mode)).isChecked());
        // With offline mode switched off again, the upload button gives the syncing-started toast.
        DashHost.tap(R.id.switch_offline_mode);
        DashHost.tap(R.id.btn_upload_all_images);
        assertEquals(activity.getString(R.string.image_syncing_start), ShadowToast.getTextOfLatestToast());
    }
}
