/*
 * Robolectric tests of the two sync buttons on the settings screen. A sync sends a locally changed
 * answer and pulls a change made on the server. Sync-all clears a stored service time and
 * downloads everything again. Both buttons refuse to run while a sync is flagged as running or
 * offline mode is on. Each test sets up state directly in the local database, ApiServer's data and
 * the preferences, taps a button, then checks toasts, server data and table rows.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.google.gson.JsonObject;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {

    @Test
    public void syncUploadsAnUnsyncedAnswerThenDownloadsTheServersChange() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(false);
        DashBoardActivity activity = DashHost.start();
        // The first sync is finished once the sync preference turns true; editing data before then
        // would race that download.
        TestHost.waitUntil(() -> helper.LoadBooleanPref("sync", false));
        AppDb db = AppDb.getDatabase(activity);
        // Stores the answer "Yes" for survey item 9001 on a worker thread, because Room rejects
        // main-thread writes; get waits for the write to finish.
        Executors.newSingleThreadExecutor().submit(() -> db.itemListDao()
                .updateResponseFromSurveyAssignItemId("Yes", "", 0, 1, 0, 0, "[]", 0, 9001)).get();
        JsonObject survey = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject();
        // On the server, the second item's answer becomes "No" and _Changed is set, so the next
        // download has a change to bring in.
        survey.getAsJsonArray("ItemList").get(1).getAsJsonObject().addProperty("Response", "No");
        survey.addProperty("_Changed", "9999");
        // Clearing the toasts stops the sync-complete toast from the first sync from ending the
        // later wait early.
        ShadowToast.reset();
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_sync);
        assertEquals(activity.getString(R.string.data_sync_enqueue), ShadowToast.getTextOfLatestToast());
        TestHost.waitUntil(() -> activity.getString(R.string.sync_complete).equals(ShadowToast.getTextOfLatestToast()));
        // The local "Yes" reached the server's first item.
        assertEquals("Yes", survey.getAsJsonArray("ItemList").get(0).getAsJsonObject().get("Response").getAsString());
        // The server's "No" for item 9002 is now stored locally.
        assertEquals("No", TestHost.column("SELECT Response FROM item_list WHERE SurveyAssignedItemID = ?", 9002).get(0));
    }

    @Test
    public void syncAllForgetsTheServiceTimesAndDownloadsEverything() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        String key = Utils.generateTimeStampKey(activity, "GetNotificationLogList_ServiceTime", 6);
        helper.initPref();
        helper.SaveStringPref(key, "2099-01-01T00:00:00.000");
        helper.ApplyPref();
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_sync_all);
        // The stored time is gone as soon as the tap returns, before the sync itself finishes.
        assertNull(helper.LoadStringPref(key, null));
        TestHost.waitUntil(() -> activity.getString(R.string.sync_complete).equals(ShadowToast.getTextOfLatestToast()));
        int stored = Executors.newSingleThreadExecutor().submit(
                () -> AppDb.getDatabase(activity).notificationsDao().getNotifications(1).blockingFirst().size()).get();
        // Two notifications are stored even though a far-future service time had been saved,
        // because sync-all cleared it.
        assertEquals(2, stored);
    }

    @Test
    public void syncIsRefusedInOfflineModeAndWhileASyncRuns() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        String key = Utils.generateTimeStampKey(activity, "GetItems_ServiceTime", 0);
        helper.initPref();
        // This stored time is checked at the end to show that neither refused button cleared it.
        helper.SaveStringPref(key, "2024-01-01T00:00:00.000");
        helper.SaveBooleanPref("issyncservicerunning", true);
        helper.ApplyPref();
        DashHost.openGroup(3);
        for (int button : new int[]{R.id.btn_sync, R.id.btn_sync_all}) {
            // Reset for each button so the assertion reads the toast from that tap.
            ShadowToast.reset();
            DashHost.tap(button);
            assertEquals(activity.getString(R.string.sync_in_progress), ShadowToast.getTextOfLatestToast());
        }
        // The running flag is still set, yet the buttons now show the offline message, so offline
        // mode is checked before the running flag.
        DashHost.tap(R.id.switch_offline_mode);
        for (int button : new int[]{R.id.btn_sync, R.id.btn_sync_all}) {
            ShadowDialog.reset();
            DashHost.tap(button);
            assertEquals(activity.getString(R.string.msg_to_offline_mode), DashHost.dialogMessage());
        }
        assertEquals("2024-01-01T00:00:00.000", helper.LoadStringPref(key, null));
    }
}
