/*
 * Covers the path from login to the dashboard and the dashboard's download, upload, filter and
 * logout behaviour, against servers that TestHost starts before each test. The helpers chain
 * together. login() signs in through TestHost and builds the company-choice screen it started.
 * choose() waits for the expected company count, lays the list out and taps a card. dashboard()
 * destroys any earlier dashboard, logs in, picks the first of two companies and builds the started
 * dashboard. downloaded() also waits for the "sync" preference. Assertions read the "eViewConfigs"
 * preferences, database rows through TestHost.column, and ApiServer data. Some tests edit that
 * data before a dashboard loads, to change what it downloads.
 */
package com.fenroro.eviewapp.goeview.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.MobileMenu;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.CreateSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;
import com.fenroro.eviewapp.goeview.ui.activities.PreDashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.fragments.CompletedSurveyFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.DashBoardFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.SurveyFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.TemplatesFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DashBoardJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Holds the last dashboard so the next dashboard() call can tear it down, leaving only one
     * running at a time.
     */
    private ActivityController<DashBoardActivity> dashController;

    @Before
    public void setUp() throws Exception {
        TestHost.startServers();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("eViewConfigs", 0);
    }

    private long count(String sql) {
        // Parses the first value of the first result row. A query with no rows fails instead of
        // returning zero.
        return Long.parseLong(TestHost.column(sql).get(0));
    }

    /** Logs in on the real login screen and returns the company choice it opens. */
    private PreDashBoardActivity login() {
        TestHost.logIn("alice@example.com", "alice123");
        return Robolectric.buildActivity(PreDashBoardActivity.class, TestHost.nextStarted(PreDashBoardActivity.class)).setup().get();
    }

    /** Taps the company at the given row once the list shows count rows. */
    private static void choose(Activity pre, int count, int row) {
        RecyclerView list = pre.findViewById(R.id.rv_tasks);
        // The list fills asynchronously, so the tap waits for the expected count, for example 1
        // after a search leaves one company.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == count);
        // Measuring and laying out on a 480 by 800 area makes the RecyclerView create view
        // holders; without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardCompany).performClick();
    }

    /** Logs alice in, chooses North Plant and opens the dashboard it starts (closing an earlier one). */
    private DashBoardActivity dashboard() {
        if (dashController != null) {
            // The old dashboard is paused, stopped and destroyed so it does not keep running
            // alongside the new one.
            dashController.pause().stop().destroy();
        }
        choose(login(), 2, 0);
        dashController = Robolectric.buildActivity(DashBoardActivity.class, TestHost.nextStarted(DashBoardActivity.class)).setup();
        return dashController.get();
    }

    private DashBoardActivity downloaded() {
        DashBoardActivity dash = dashboard();
        // The "sync" preference turns true once the download has finished, so the returned
        // dashboard holds downloaded data.
        TestHost.waitUntil(() -> prefs().getBoolean("sync", false));
        return dash;
    }

    private static RecyclerView surveyList(DashBoardActivity dash) {
        RecyclerView list = dash.findViewById(R.id.rv_survey);
        list.measure(0, 0);
        // The taller 1600 pixel area lets more rows bind than the company list's 800.
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void chooseCompanyFromSearch() {
        PreDashBoardActivity pre = login();
        RecyclerView list = pre.findViewById(R.id.rv_tasks);
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestHost.visibleTexts(pre).contains("North Plant\nFenroro Group\nSouth Depot"));
        ((EditText) pre.findViewById(R.id.et_search_adhoc_survey)).setText("south");
        choose(pre, 1, 0);
        // Choosing it stores company 12 under parent 10 with readOnly set, opens a dashboard for
        // 12, and finishes the chooser.
        assertEquals(12, prefs().getInt("company_id", 0));
        assertEquals(10, prefs().getInt("parent_company_id", 0));
        assertTrue(prefs().getBoolean("readOnly", false));
        assertEquals(12, TestHost.nextStarted(DashBoardActivity.class).getIntExtra("companyId", 0));
        assertTrue(pre.isFinishing());
    }

    /** Saves an answer with a photo as the item screen does: response and photo unsynced. */
    private void answerWithPhoto() throws Exception {
        File photo = new File(app.getFilesDir(), "answer-9001.jpg");
        // createNewFile returns false for an existing file, so the assertion also fails if the
        // file already exists.
        assertTrue(photo.createNewFile());
        // The database writes run inside TestHost.io, which returns the lambda's value; null is
        // returned because nothing is needed.
        TestHost.io(() -> {
            AppDb db = AppDb.getDatabase(app);
            // Stores "Yes" for assigned item 9001. Later tests check that this row's isSync
            // reaches 1 after upload and that the "Yes" survives logout.
            db.itemListDao().updateResponseFromSurveyAssignItemId("Yes", "", 0, 0, 0, 0, "[]", 0, 9001);
            ItemImage image = new ItemImage();
            // The photo starts unsynced, so an upload step has something to send and logout has
            // something to keep.
            image.setSync(false);
            image.setImageName(photo.getAbsolutePath());
            image.setmItemID(101);
            image.setmSurveyAssignItemId(9001);
            image.setCompanyId(11);
            image.setParentCompanyId(10);
            image.setUserId(1);
            image.setImageTag("Main Building");
            db.itemImageDao().insertAll(Collections.singletonList(image));
            db.itemListDao().updateSurveyItemStatus(1, 101, 5001, 9001, 1);
            db.itemListDao().updateSurveyStatus(2, 5001, 1);
            return null;
        });
    }

    private static String message(android.app.Dialog dialog) {
        // Both platform and AppCompat alert dialogs put their text in android.R.id.message. A
        // dialog without that view makes this throw, which is why the wait below checks for it
        // first.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstDownloadStoresEverythingAndShowsHelp() throws Exception {
        DashBoardActivity dash = downloaded();
        assertTrue(count("SELECT COUNT(*) FROM all_items") > 0);
        // Downloaded survey 5001 must arrive with exactly five items.
        assertEquals(5, count("SELECT COUNT(*) FROM item_list WHERE mSurveyId = 5001"));
        assertTrue(count("SELECT COUNT(*) FROM item_categories") > 0);
        assertTrue(count("SELECT COUNT(*) FROM item_area") > 0);
        assertTrue(count("SELECT COUNT(*) FROM item_sets") > 0);
        assertTrue(count("SELECT COUNT(*) FROM public_templates_list") > 0);
        assertTrue(count("SELECT COUNT(*) FROM notifications") > 0);
        assertTrue(count("SELECT COUNT(*) FROM range_option") > 0);
        assertEquals("Sync complete", ShadowToast.getTextOfLatestToast());
        ExpandableListAdapter drawer = ((ExpandableListView) dash.findViewById(R.id.navList)).getExpandableListAdapter();
        // The Help group is expected to be the last drawer group, with two children, the first
        // titled "Getting started".
        int help = drawer.getGroupCount() - 1;
        assertEquals("Help", drawer.getGroup(help));
        assertEquals(2, drawer.getChildrenCount(help));
        assertEquals("Getting started", ((MobileMenu) drawer.getChild(help, 0)).getMenuTitle());
    }

    @Test
    public void switchCompanyFromDashboardMenu() {
        DashBoardActivity dash = downloaded();
        shadowOf(dash).clickMenuItem(R.id.action_account_switch);
        Intent switchIntent = TestHost.nextStarted(PreDashBoardActivity.class);
        // The account switch opens the chooser with from_dashboard true, and row 1 of 2 selects
        // company 12.
        assertTrue(switchIntent.getBooleanExtra("from_dashboard", false));
        choose(Robolectric.buildActivity(PreDashBoardActivity.class, switchIntent).setup().get(), 2, 1);
        assertEquals(12, prefs().getInt("company_id", 0));
        // The default is true, so a missing key fails. The flag must have been written as false so
        // that the new dashboard downloads again.
        assertFalse(prefs().getBoolean("sync", true));
        Intent newDash = TestHost.nextStarted(DashBoardActivity.class);
        assertEquals(12, newDash.getIntExtra("companyId", 0));
        // The new dashboard clears the task, so the old dashboard does not stay behind it.
        assertTrue((newDash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void uploadPendingDataThenDownloadAgain() throws Exception {
        downloaded();
        answerWithPhoto();
        // Logging in again clears "sync", so the dashboard uploads before it downloads.
        dashboard();
        // Both must hold: the download finished and at least one upload reached ApiServer.
        TestHost.waitUntil(() -> prefs().getBoolean("sync", false) && !ApiServer.uploads().isEmpty());
        assertTrue(ApiServer.data().toString().contains("\"Response\":\"Yes\""));
        // The answer row and the photo row must both be marked synced after upload.
        assertEquals(1, count("SELECT isSync FROM item_list WHERE SurveyAssignedItemID = 9001"));
        assertEquals(1, count("SELECT sync FROM item_image WHERE mSurveyAssignItemId = 9001"));
        String submitting = app.getString(R.string.submitting_pending_data);
        // getShownDialogs keeps dialogs that have since closed, so this finds the progress dialog
        // that showed the submitting message during upload.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
                && submitting.equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage()))));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("sync"));
    }

    @Test
    public void dashboardTilesAndFilters() {
        DashBoardActivity dash = downloaded();
        RecyclerView list = surveyList(dash);
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestHost.visibleTexts(dash).contains("Monthly Safety Walk\nNorth Plant\nMain Building"));
        // Expected row counts per filter, paired by index with buttons: ad hoc 0, normal 1,
        // unsynced 0, synced 1, in progress 0, assigned 1, all for the one downloaded survey.
        int[] expected = {0, 1, 0, 1, 0, 1};
        int[] buttons = {R.id.rb_adhoc, R.id.rb_normal, R.id.rb_un_sync, R.id.rb_synced, R.id.rb_in_progress, R.id.rb_assign};
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a local variable so the lambda captures a value that does not change.
            int rows = expected[i];
            dash.findViewById(buttons[i]).performClick();
            TestHost.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        }
        // A location posted on EventBus gives the near-me filter a position to measure from, and
        // the row must then show "69.09 mi".
        EventBus.getDefault().post(new LatLng(41.7128, -74.006));
        dash.findViewById(R.id.rb_near_me).performClick();
        TestHost.waitUntil(() -> TestHost.visibleTexts(dash).contains("69.09 mi"));
        // The list is laid out again so that the filtered first row has a view holder to tap,
        // which opens survey 5001.
        surveyList(dash).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(5001, ((TempSurvey) TestHost.nextStarted(AdHocSurveyActivity.class).getParcelableExtra("survey")).getSurveyID());

        // Each tile swaps the fragment in R.id.container, and back returns to DashBoardFragment
        // before the next tile is tried.
        dash.findViewById(R.id.ll_adhoc_survey).performClick();
        TestHost.waitUntil(() -> container(dash) instanceof SurveyFragment);
        dash.onBackPressed();
        TestHost.waitUntil(() -> container(dash) instanceof DashBoardFragment);
        dash.findViewById(R.id.ll_completed_survey).performClick();
        TestHost.waitUntil(() -> container(dash) instanceof CompletedSurveyFragment);
        dash.onBackPressed();
        TestHost.waitUntil(() -> container(dash) instanceof DashBoardFragment);
        dash.findViewById(R.id.ll_public_templates).performClick();
        TestHost.waitUntil(() -> container(dash) instanceof TemplatesFragment);
    }

    private static Fragment container(DashBoardActivity dash) {
        return dash.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void refreshAfterSurveyCreatedFromTemplate() throws Exception {
        DashBoardActivity dash = downloaded();
        // The request body reuses the token stored at login, or an empty string if none is stored,
        // to ask for a survey from template 302.
        String json = "{\"Username\":\"alice@example.com\",\"AuthenticationToken\":\"" + prefs().getString("AuthenticationToken", "")
                + "\",\"Templates\":[{\"SurveyTemplateID\":302,\"LocationID\":202,\"ForCompanyID\":11,\"SurveyDate\":\"\"}]}";
        // The template call runs synchronously inside TestHost.io, and the reply's status must be
        // true.
        assertTrue(TestHost.io(() -> ApiClient.getClient(app).create(ApiInterface.class).PUBLIC_SURVEY_TEMPLATE_CALL(
                RequestBody.create(MediaType.parse("application/json"), json)).execute().body().isStatus()));
        Intent create = new Intent(dash, CreateSurveyActivity.class);
        // The result for request 3456 is delivered by hand with RESULT_OK and no data, and the
        // dashboard reacts by refreshing.
        dash.startActivityForResult(create, 3456);
        shadowOf(dash).receiveResult(create, Activity.RESULT_OK, null);
        // Each check guards the next, so message() is only called on a showing dialog that has a
        // message view.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message(ShadowDialog.getLatestDialog()).equals(dash.getString(R.string.survey_created_msg)));
        // Company 11 now has two surveys: the one downloaded and the one created from the
        // template.
        assertEquals(2, count("SELECT COUNT(*) FROM surveys WHERE CompanyID = 11"));
    }

    @Test
    public void oldCompletedSurveyImagesAreCleanedUp() throws Exception {
        // Before the first download, the first item of the first survey gets an image entry naming
        // old-5001.jpg.
        JsonObject item = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList").get(0).getAsJsonObject();
        item.add("ItemResponseImage", JsonParser.parseString("[{\"ImageName\":\"old-5001.jpg\",\"Is360Image\":false,\"IsBlurImage\":false}]"));
        File oldPhoto = new File(app.getDir("imageDir", 0), "old-5001.jpg");
        File keptPhoto = new File(app.getDir("imageDir", 0), "kept.jpg");
        // Both files sit in imageDir, but only old-5001.jpg is named by the survey, so only it
        // should be removed.
        assertTrue(oldPhoto.createNewFile() && keptPhoto.createNewFile());
        downloaded();
        JsonObject survey = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject();
        // After the download, the served survey is marked completed with a completed date and a
        // new _Changed value, and then the dashboard is rebuilt.
        survey.addProperty("SurveyStatusID", 3);
        survey.addProperty("CompletedDate", "2024-01-02T10:00:00");
        survey.addProperty("_Changed", "9999");
        dashboard();
        // The named photo must be deleted, the other file kept, and survey 5001 dropped from the
        // database.
        TestHost.waitUntil(() -> !oldPhoto.exists());
        assertTrue(keptPhoto.exists());
        TestHost.waitUntil(() -> count("SELECT COUNT(*) FROM surveys WHERE SurveyID = 5001") == 0);
    }

    @Test
    public void logoutFromDrawerHeaderKeepsUnsyncedAnswers() throws Exception {
        DashBoardActivity dash = downloaded();
        answerWithPhoto();
        dash.findViewById(R.id.img_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(dash::isFinishing);
        TestHost.nextStarted(LoginActivity.class);
        assertTrue(dash.isFinishing());
        // Each default is the opposite of the expected value, so a missing key fails. login must
        // be stored false and company_id stored as 0, while the token must be gone.
        assertFalse(prefs().getBoolean("login", true));
        assertNull(prefs().getString("AuthenticationToken", null));
        assertEquals(0, prefs().getInt("company_id", -1));
        // The unsynced photo and the "Yes" answer both survive logout.
        assertEquals(1, count("SELECT COUNT(*) FROM item_image WHERE sync = 0"));
        assertEquals("Yes", TestHost.column("SELECT Response FROM item_list WHERE SurveyAssignedItemID = 9001").get(0));
    }

    @Test
    public void backTwiceExits() {
        DashBoardActivity dash = dashboard();
        dash.onBackPressed();
        // The first back press only shows the toast and the second one finishes.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(dash.isFinishing());
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void leaveOfflineModeWhenDashboardStartsInIt() {
        choose(login(), 2, 0);
        // Offline mode is committed after the company is chosen and before the dashboard is built,
        // so the dashboard starts in it.
        prefs().edit().putBoolean("isOfflineMode", true).commit();
        Robolectric.buildActivity(DashBoardActivity.class, TestHost.nextStarted(DashBoardActivity.class)).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_to_offline_mode_off), message(dialog));
        // Accepting the prompt must turn offline mode off, after which the download runs and sets
        // "sync".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> !prefs().getBoolean("isOfflineMode", true));
        TestHost.waitUntil(() -> prefs().getBoolean("sync", false));
    }
}
