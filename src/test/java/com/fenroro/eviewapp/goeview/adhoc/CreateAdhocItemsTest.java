/*
 * Robolectric tests drive the ad-hoc item editor against the stub server. Each test starts from a
 * signed-in, synced session and builds the items screen from the intent the survey form started.
 * It fills fields through drop-down dialogs, then checks the server's stored survey, the local
 * database and the WorkManager queue. One test saves an item with a photo and expects Back to send
 * the survey. The other returns a map result and expects the saved item to keep the picked
 * latitude.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocItemsActivity;
import com.fenroro.eviewapp.goeview.ui.activities.LeafletMapActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CreateAdhocItemsTest {

    /**
     * Runs before every test, so each test starts with the servers up, location and camera
     * granted, and the catalogue synced into the local database.
     */
    @Before
    public void setUp() throws Exception {
        Session.signInAndSync();
    }

    /**
     * The generic findViewById infers TextView from the return type, so an id that names another
     * kind of view fails here with a ClassCastException.
     */
    private static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Counts work entries with the tag, whatever their state. The blocking get on the future is
     * wrapped so that a failed read fails the test as an AssertionError, and callers need not
     * handle checked exceptions.
     */
    private static int queued(String tag) {
        try {
            return WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag(tag).get().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addsAnItemAndSendsTheSurveyOnBack() throws Exception {
        // The intent comes from the filled survey form, so the screen opens on a new survey at the
        // company and location that newSurvey picks.
        CreateAdhocItemsActivity screen = Robolectric.buildActivity(CreateAdhocItemsActivity.class, Session.newSurvey("Boiler check")).setup().get();
        text(screen, R.id.et_question).setText("Boiler pressure ok?");
        Session.pick(screen.findViewById(R.id.tvQuestionType), "Single Dropdown");
        Session.pick(screen.findViewById(R.id.tvRange), "Yes/No");
        // A fixed 1.5 second wall-clock wait that checks no view state. It gives background
        // loading time before the response drop-down is opened after the range pick.
        long optionsLoaded = System.currentTimeMillis() + 1500;
        TestHost.waitUntil(() -> System.currentTimeMillis() > optionsLoaded);
        Session.pick(screen.findViewById(R.id.et_response), "Yes");
        Session.pick(screen.findViewById(R.id.tvArea), "Lobby");
        Session.pick(screen.findViewById(R.id.tvCategory), "Safety");
        // pickAll is used because this drop-down takes several rows and is closed with Done.
        Session.pickAll(screen.findViewById(R.id.tv_action_needed), "Needs repair");
        text(screen, R.id.et_comment).setText("Gauge reads 2 bar");
        screen.findViewById(R.id.img_camera).performClick();
        // The camera tap records a started activity, and receiveResult hands back a finished
        // result carrying a JPEG file URI, as a picker returns it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, Session.photo("boiler.jpg"));
        RecyclerView photos = screen.findViewById(R.id.rv_adhoc_images);
        // Waits for the adapter to count the image, then requires exactly one, so a duplicated add
        // would fail.
        TestHost.waitUntil(() -> photos.getAdapter().getItemCount() > 0);
        assertEquals(1, photos.getAdapter().getItemCount());

        screen.findViewById(R.id.img_save).performClick();
        // Saving completes asynchronously; the Saved toast is the signal. The empty question field
        // then shows that the form was reset for the next item.
        TestHost.waitUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.et_question).getText().toString());

        // Back is what sends the survey, so the test waits until the stub server has recorded an
        // upload before reading its data.
        screen.onBackPressed();
        TestHost.waitUntil(() -> !ApiServer.uploads().isEmpty());
        JsonObject survey = null;
        // If several surveys share the name, the last one wins. If none matches, survey stays null
        // and reading its ItemList throws a NullPointerException.
        for (Object o : ApiServer.data().getAsJsonArray("Surveys")) {
            if (((JsonObject) o).get("SurveyTemplateName").getAsString().equals("Boiler check")) survey = (JsonObject) o;
        }
        JsonObject item = survey.getAsJsonArray("ItemList").get(0).getAsJsonObject();
        // The Yes picked in the drop-down reaches the server as "1".
        assertEquals("1", item.get("Response").getAsString());
        assertEquals("Gauge reads 2 bar", item.get("Comments").getAsString());
        assertEquals(201, survey.get("LocationID").getAsInt());
        String surveyId = survey.get("SurveyID").getAsString();
        // The ids must agree both ways: exactly one local survey of that name carries the server's
        // SurveyID, and exactly one item row under it carries the server's item id.
        assertEquals(List.of(surveyId), TestHost.column("SELECT SurveyID FROM surveys WHERE SurveyTemplateName = ?", "Boiler check"));
        assertEquals(List.of(item.get("SurveyAssignedItemID").getAsString()), TestHost.column("SELECT SurveyAssignedItemID FROM item_list WHERE mSurveyId = ?", surveyId));
        // The photo travels apart from the survey, as one queued work entry under the
        // UploadImagesWorker tag.
        assertEquals(1, queued("UploadImagesWorker"));
    }

    @Test
    public void theItemKeepsTheMapPositionPickedForIt() throws Exception {
        // The form intent is kept because its msurveyId extra is the local survey id that the
        // final query filters on.
        Intent form = Session.newSurvey("Roof check");
        CreateAdhocItemsActivity screen = Robolectric.buildActivity(CreateAdhocItemsActivity.class, form).setup().get();
        screen.findViewById(R.id.img_map).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeafletMapActivity.class.getName(), map.getComponent().getClassName());
        // The map is started with the device fix from signInAndSync as user_latlng.
        LatLng device = map.getParcelableExtra("user_latlng");
        assertEquals(Session.LAT, device.latitude, 1e-6);
        // The returned point differs from the device fix, so the stored latitude shows which of
        // the two the item kept.
        shadowOf(screen).receiveResult(map, Activity.RESULT_OK,
                new Intent().putExtra("latlng", new LatLng(40.7131, -74.0052)).putExtra("original_latlng", device));

        text(screen, R.id.et_question).setText("Roof drains clear?");
        text(screen, R.id.et_response).setText("Yes, all four");
        screen.findViewById(R.id.img_save).performClick();
        TestHost.waitUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        // Only the picked 40.7131 may be stored, not the device's 40.7128. The id falls back to 0
        // if the form intent has no msurveyId.
        assertEquals(List.of("40.7131"), TestHost.column("SELECT Latitude FROM item_list WHERE mSurveyId = ?", form.getIntExtra("msurveyId", 0)));
    }
}
