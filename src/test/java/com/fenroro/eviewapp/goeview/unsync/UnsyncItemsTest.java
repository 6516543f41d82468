/*
 * Robolectric tests of the sync-status screen, UnsyncItemsActivity, on survey 5001. Before each
 * test the servers start and UnsyncHost downloads the test data; a test then seeds answers, photos
 * or iterations through UnsyncHost, opens the screen with open and usually picks the sync menu
 * item. Checks wait with TestHost.waitUntil on the visible text or a view's visibility, then read
 * the survey data and uploads that ApiServer holds.
 */
package com.fenroro.eviewapp.goeview.unsync;

import static com.fenroro.eviewapp.goeview.unsync.UnsyncHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.RefreshData;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UnsyncItemsTest {

    /**
     * Set by open so a test can drive the rest of the lifecycle, as the completion test does after
     * the screen finishes.
     */
    private ActivityController<UnsyncItemsActivity> controller;

    public static class Refreshed {
        RefreshData data;

        @Subscribe
        public void onEvent(RefreshData data) {
            this.data = data;
        }
    }

    /**
     * setup() takes the activity through create, start and resume with the intent from syncStatus,
     * so the download and any seeding must come first.
     */
    private UnsyncItemsActivity open(int surveyId) throws Exception {
        controller = Robolectric.buildActivity(UnsyncItemsActivity.class, syncStatus(surveyId)).setup();
        return controller.get();
    }

    /**
     * Servers start before the login and download so those calls reach them; every test begins
     * from this freshly downloaded survey 5001.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.startServers();
        loginAndDownload();
    }

    @Test
    public void showsUnsyncedResponsesAndImagesWithTheirErrors() throws Exception {
        answer(5001, 101, 9001, "Yes");
        answer(5001, 105, 9005, "", "entrance.jpg");
        TestHost.io(() -> {
            // Errors are written straight into the rows with no sync run; the image id is that of
            // the first unsynced image of survey 5001, entrance.jpg, the only photo answered.
            db().itemListDao().setErrorMessage(9001, 1, "Response rejected");
            db().itemImageDao().setImageErrorMessage(9005, db().itemImageDao().getAllUnSyncImagesForCompletedSurvey(5001).get(0).getId(), "Upload failed");
            return null;
        });
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Upload failed"));
        String texts = TestHost.visibleTexts(screen);
        // Each listed entry shows its title with its error on the next line.
        assertTrue(texts.contains("Fire extinguisher inspected?\nResponse rejected"));
        assertTrue(texts.contains("Photo of entrance\nUpload failed"));
        // The complete button stays hidden while unsynced rows remain.
        assertFalse(screen.findViewById(R.id.llCompleteSurvey).getVisibility() == View.VISIBLE);
    }

    @Test
    public void syncNowSendsIterationsThenResponsesThenImagesUntilTheListsAreEmpty() throws Exception {
        // Seeds one of each kind: an iteration of item 104 in set 1, a text answer for 101 and a
        // photo answer for 105.
        iterate(5001, 104, 1, 9006);
        answer(5001, 101, 9001, "Yes");
        answer(5001, 105, 9005, "", "entrance.jpg");
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Condition of floor"));
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        // The wait ends only when all three sections show their empty text at once.
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("No iterations\nResponses\nNo responses\nImages\nNo images"));
        JsonArray items = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList");
        // Six entries: five downloaded items plus the iteration of 104, found at index 5.
        assertEquals(6, items.size());
        assertEquals(104, items.get(5).getAsJsonObject().get("ItemID").getAsInt());
        assertEquals("Yes", items.get(0).getAsJsonObject().get("Response").getAsString());
        // The server records the bare name entrance.jpg although the image row holds the absolute
        // path, and the uploaded bytes match the file answer wrote.
        assertEquals("entrance.jpg", items.get(4).getAsJsonObject().getAsJsonArray("ItemResponseImage").get(0).getAsJsonObject().get("ImageName").getAsString());
        assertArrayEquals("photo entrance.jpg".getBytes(), ApiServer.uploads().get("entrance.jpg"));
    }

    @Test
    public void completeIsRefusedWhileUnsyncedThenSignedAndStored() throws Exception {
        // Answers items 101 to 105 with assigned ids 9001 to 9005, leaving no item unanswered.
        for (int i = 1; i <= 5; i++) answer(5001, 100 + i, 9000 + i, "Yes");
        UnsyncItemsActivity screen = open(5001);
        View complete = screen.findViewById(R.id.llCompleteSurvey);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Fire extinguisher inspected?"));
        assertEquals(View.GONE, complete.getVisibility());
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        // The complete button shows only once the sync empties the lists, together with the
        // signature-required mark.
        TestHost.waitUntil(() -> complete.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivSignatureRequired).getVisibility());
        Refreshed listener = new Refreshed();
        // Registered just before completing, so listener.data holds the RefreshData that
        // completion posts.
        EventBus.getDefault().register(listener);

        complete.performClick();
        // Confirms the dialog raised by the complete click; the signature pad then opens as the
        // fragment tagged Signature.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Signature") != null);
        Dialog pad = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Signature")).getDialog();
        View signature = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A stroke in 20 ms steps: down at (10,10), moves to (25,18), (40,26), (55,34), (70,42)
        // and (85,50), then up at (90,50) at t+120.
        for (int i = 1; i <= 5; i++) signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 10 + 15 * i, 10 + 8 * i, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 90, 50, 0));
        ((EditText) pad.findViewById(R.id.et_SignedBy)).setText("Alice Walker");
        ((EditText) pad.findViewById(R.id.et_Designation)).setText("Inspector");
        pad.findViewById(R.id.btn_apply).performClick();
        // The screen finishes itself after the signature is applied; the controller then runs the
        // rest of the lifecycle before the listener is unregistered.
        TestHost.waitUntil(screen::isFinishing);
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.data.isCompleted());
        JsonObject survey = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject();
        assertEquals(3, survey.get("SurveyStatusID").getAsInt());
        assertEquals("Alice Walker", survey.get("SignedBy").getAsString());
        assertFalse(survey.get("Signature").getAsString().isEmpty());
    }

    @Test
    public void uploadsTheSurveyImagesAndThePendingImagesTheServerAsksFor() throws Exception {
        // One photo is answered the usual way; a second row, door.jpg, is seeded by hand below.
        answer(5001, 105, 9005, "", "entrance.jpg");
        TestHost.io(() -> {
            // Sent earlier as door.jpg and kept in imageDir under the upload name, but lost by the server.
            File kept = new File(app().getDir("imageDir", Context.MODE_PRIVATE), "alice@example.com###alice123###11###door.jpg");
            Files.write(kept.toPath(), "photo door.jpg".getBytes());
            ItemImage door = new ItemImage();
            door.setImageName("door.jpg");
            door.setmItemID(105);
            door.setmSurveyAssignItemId(9005);
            door.setUserId(1);
            // Unlike answer's rows, this one has no company ids, no setSync call and a bare file
            // name instead of a path.
            db().itemImageDao().insertAll(Collections.singletonList(door));
            return null;
        });
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Images\nPhoto of entrance"));
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        // Waits on door.jpg's upload, then checks both uploads' bytes before the images list must
        // empty.
        TestHost.waitUntil(() -> ApiServer.uploads().containsKey("door.jpg"));
        assertArrayEquals("photo entrance.jpg".getBytes(), ApiServer.uploads().get("entrance.jpg"));
        assertArrayEquals("photo door.jpg".getBytes(), ApiServer.uploads().get("door.jpg"));
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Images\nNo images"));
    }

    @Test
    public void aResponseTheServerRefusesStaysListedWithItsError() throws Exception {
        answer(5001, 101, 9001, "Yes");
        // Two text answers; only the one for 102 is expected to go through.
        answer(5001, 102, 9002, "No");
        // The item was taken off the survey on the portal after the download.
        ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList").remove(0);
        UnsyncItemsActivity screen = open(5001);
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Emergency exit clear?"));
        shadowOf(screen).clickMenuItem(R.id.action_sync);
        // Once 102's question leaves the list, 101's stays under Responses with the server's error
        // code 2 and its message.
        TestHost.waitUntil(() -> !TestHost.visibleTexts(screen).contains("Emergency exit clear?"));
        assertTrue(TestHost.visibleTexts(screen).contains("Responses\nFire extinguisher inspected?\nError Code : 2\nItem is not part of this survey"));
        // A refused response keeps the complete button hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.llCompleteSurvey).getVisibility());
    }
}
