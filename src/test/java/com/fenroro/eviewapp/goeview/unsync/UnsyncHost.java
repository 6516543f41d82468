/*
 * Seeds the app database and preferences the way the app's own screens would, so tests can open
 * the sync-status screen on known data. loginAndDownload must run first: it logs in through
 * ApiClient, stores the session, then inserts the items, the surveys and each survey's item rows.
 * answer and iterate then update or add rows keyed by survey, item and assigned-item ids, and
 * syncStatus reads one survey back into an intent. Each helper does its database and file work
 * inside TestHost.io, and syncStatus takes the survey from that call's result.
 */
package com.fenroro.eviewapp.goeview.unsync;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespItems;
import com.fenroro.eviewapp.goeview.network.response.RespLogin;
import com.fenroro.eviewapp.goeview.network.response.RespSurvey;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Alice's session on North Plant, the download as DashBoardActivity stores it, and answers as the item screen stores them. */
final class UnsyncHost {

    /**
     * Robolectric's application context; the database, the preference file and the photo files all
     * hang off it.
     */
    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private UnsyncHost() {
    }

    static AppDb db() {
        return AppDb.getDatabase(app());
    }

    /** Logs alice in to company 11 (parent 10) and downloads the items and her surveys. */
    static void loginAndDownload() throws Exception {
        // The client is built from the application context, so the servers must already be
        // running; UnsyncItemsTest.setUp starts them before calling this.
        ApiInterface api = ApiClient.getClient(app()).create(ApiInterface.class);
        TestHost.io(() -> {
            // The body is used unchecked: a call that returns no body makes getUserID throw
            // NullPointerException inside TestHost.io.
            RespLogin login = api.LOGIN_CALL("alice@example.com", "alice123", 2, "d", "", "1", "d", "WIFI", "35", "1", "1").execute().body();
            PreferenceHelper helper = new PreferenceHelper(app(), "eViewConfigs");
            helper.initPref();
            // The email, password and company id saved here are the parts a test joins with ###
            // into a kept upload name, as in email###password###11###door.jpg.
            helper.SaveIntPref("userId", login.getUserID());
            helper.SaveStringPref("email", "alice@example.com");
            helper.SaveStringPref("password", "alice123");
            helper.SaveStringPref("AuthenticationToken", login.getAuthenticationToken());
            // Company 11 and parent 10 are fixed rather than read from the login, and answer,
            // iterate and syncStatus use the same pair.
            helper.SaveIntPref("company_id", 11);
            helper.SaveIntPref("parent_company_id", 10);
            helper.ApplyPref();
            String token = login.getAuthenticationToken();
            RespItems items = api.ITEMS_CALL("alice@example.com", token, 11, "", 2, "d", "", "1", "d", "WIFI", "35", "1", "1").execute().body();
            // Every downloaded item is stamped with company 11, the parent id the response reports
            // and user 1, whatever user id the login returned.
            for (AllItems item : items.getAllItems()) {
                item.setCompanyId(11);
                item.setParentCompanyId(items.getParentCompanyId());
                item.setUserId(1);
            }
            db().allItemsDao().insertAll(items.getAllItems());
            RespSurvey surveys = api.SURVEY_CALL("alice@example.com", token, 11, 1, new int[0], "", 2, "d", "", "1", "d", "WIFI", "35", "1", "1").execute().body();
            for (Survey s : surveys.getSurvey()) {
                s.setParentCompanyId(surveys.getParentCompanyId());
                s.setUserId(1);
            }
            // Surveys are inserted before their item rows, and each row is tied back to its survey
            // through setmSurveyId.
            db().surveyDao().insertAll(surveys.getSurvey());
            for (Survey s : surveys.getSurvey()) {
                for (ItemList item : s.getItemList()) {
                    item.setmSurveyId(s.getSurveyID());
                    // Item rows take their company and parent from the survey they belong to, not
                    // from the fixed 11 and 10.
                    item.setCompanyId(s.getCompanyID());
                    item.setParentCompanyId(s.getParentCompanyId());
                    item.setUserId(1);
                }
                db().itemListDao().insertAll(s.getItemList());
            }
            return null;
        });
    }

    /** Saves an answer as the item screen does: the response unsynced, its photos unsynced, item and survey in progress. */
    static void answer(int surveyId, int itemId, int assignedId, String response, String... photos) throws Exception {
        TestHost.io(() -> {
            // The row is found by assignedId; the fourth argument is 1 for a text-only answer and
            // 0 when photos are attached, so answer(5001, 101, 9001, "Yes") passes 1 and
            // answer(5001, 105, 9005, "", "entrance.jpg") passes 0.
            db().itemListDao().updateResponseFromSurveyAssignItemId(response, "", 0, photos.length == 0 ? 1 : 0, 0, 0, "[]", 0, assignedId);
            for (String name : photos) {
                // Each photo is a real file in the app's files directory holding "photo " plus its
                // name, the bytes the tests later compare with what the server received.
                File file = new File(app().getFilesDir(), name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(("photo " + name).getBytes());
                }
                ItemImage image = new ItemImage();
                image.setSync(false);
                // The row keeps the absolute path, while the tests expect the server to record
                // only the bare file name.
                image.setImageName(file.getAbsolutePath());
                image.setmItemID(itemId);
                image.setmSurveyAssignItemId(assignedId);
                image.setCompanyId(11);
                image.setParentCompanyId(10);
                image.setUserId(1);
                image.setImageTag("Main Building, , now");
                // One unsynced image row is inserted per photo, tied to the given item and
                // assigned-item ids.
                db().itemImageDao().insertAll(Collections.singletonList(image));
            }
            // Item and survey status are set only after the response and every photo row are
            // stored; the survey moves to status 2.
            db().itemListDao().updateSurveyItemStatus(1, itemId, surveyId, assignedId, 1);
            db().itemListDao().updateSurveyStatus(2, surveyId, 1);
            return null;
        });
    }

    /** Adds iteration 2 of a set's item as AdHocSurveyActivity.iterateValue stores it: a local id, iteration unsynced. */
    static void iterate(int surveyId, int itemId, int setId, int newAssignedId) throws Exception {
        TestHost.io(() -> {
            ItemList row = new ItemList();
            // Whole seconds since the epoch plus "_7": at 5,000,123 ms the local id reads
            // "5000_7".
            row.setLocalSurveyAssignedItemID(System.currentTimeMillis() / 1000 + "_7");
            // The caller's newAssignedId becomes the iteration row's assigned-item id, 9006 in the
            // sync test.
            row.setSurveyAssignedItemID(newAssignedId);
            row.setComments("");
            row.setIsIterated(true);
            row.setItemID(itemId);
            row.setItemImage(new java.util.ArrayList<>());
            row.setItemSetID(setId);
            row.setmSurveyId(surveyId);
            row.setSyncIterate(false);
            row.setNoOfIterations(2);
            row.setResponse("");
            row.setResponseStatus(2);
            row.setSortOrder(4);
            row.setSurveyResponse("[]");
            row.setCompanyId(11);
            row.setParentCompanyId(10);
            row.setUserId(1);
            db().itemListDao().insertAll(Collections.singletonList(row));
            db().itemListDao().updateSyncIterate(surveyId, setId, 1);
            return null;
        });
    }

    /** The sync-status screen's intent, with the survey row as AdHocSurveyActivity passes it. */
    static Intent syncStatus(int surveyId) throws Exception {
        TempSurvey survey = TestHost.io(() -> {
            // Takes the first emission of getAllSurveyData with blockingFirst and scans it for the
            // id; with no match the intent carries a null survey extra.
            for (TempSurvey s : db().surveyDao().getAllSurveyData(0, 11, 10, 1).blockingFirst()) {
                if (s.getSurveyID() == surveyId) return s;
            }
            return null;
        });
        return new Intent(app(), UnsyncItemsActivity.class).putExtra("survey", survey);
    }
}
