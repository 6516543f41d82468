package com.fenroro.eviewapp.goeview.unsync;

import static com.fenroro.eviewapp.goeview.unsync.UnsyncHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UnsyncItemsTest {

    private ActivityController<UnsyncItemsActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private UnsyncItemsActivity open(int surveyId) throws Exception {
        controller = Robolectric.buildActivity(UnsyncItemsActivity.class, syncStatus(surveyId)).setup();
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TestHost.startServers();
        TestHost.initWorkManager(app());
        loginAndDownload();
    }

    @Test
    public void showsUnsyncedResponsesAndImagesWithTheirErrors() throws Exception {
        answer(5001, 101, 9001, "Yes");
        answer(5001, 105, 9005, "", "entrance.jpg");
        io(() -> {
            db().itemListDao().setErrorMessage(9001, 1, "Response rejected");
            db().itemImageDao().setImageErrorMessage(9005, db().itemImageDao().getAllUnSyncImagesForCompletedSurvey(5001).get(0).getId(), "Upload failed");
            return null;
        });
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Upload failed"));
        String texts = TestHost.visibleTexts(screen);
        assertTrue(texts.contains("Fire extinguisher inspected?\nResponse rejected"));
        assertTrue(texts.contains("Photo of entrance\nUpload failed"));
        assertFalse(screen.findViewById(R.id.llCompleteSurvey).getVisibility() == View.VISIBLE);
    }

    @Test
    public void syncNowSendsIterationsThenResponsesThenImagesUntilTheListsAreEmpty() throws Exception {
        iterate(5001, 104, 1, 9006);
        answer(5001, 101, 9001, "Yes");
        answer(5001, 105, 9005, "", "entrance.jpg");
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Condition of floor"));
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("No iterations\nResponses\nNo responses\nImages\nNo images"));
        JsonArray items = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList");
        assertEquals(6, items.size());
        assertEquals(104, items.get(5).getAsJsonObject().get("ItemID").getAsInt());
        assertEquals("Yes", items.get(0).getAsJsonObject().get("Response").getAsString());
        assertEquals("entrance.jpg", items.get(4).getAsJsonObject().getAsJsonArray("ItemResponseImage").get(0).getAsJsonObject().get("ImageName").getAsString());
        assertArrayEquals("photo entrance.jpg".getBytes(), ApiServer.uploads().get("entrance.jpg"));
    }
}
