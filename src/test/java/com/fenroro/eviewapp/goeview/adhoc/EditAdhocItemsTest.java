/*
 * A Robolectric round trip covers editing ad-hoc items. A survey with two items is created and
 * sent. It is then reopened by tapping through the dashboard, the survey's item list and the item
 * row. The test edits a response, pages with Next and Prev and deletes an item. After each Back it
 * waits until the stub server's stored survey shows the change. serverItems reads the server's
 * responses, tapLater spaces taps in time, and openItem performs the navigation.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocItemsActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EditAdhocItemsTest {

    /**
     * The test application, used as the context for the dashboard intent.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Session.signInAndSync();
    }

    private static String text(CreateAdhocItemsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Gathers the Response of each item under every server survey with that name, in stored order.
     * An empty list means no match or no items yet, which the polling waits rely on.
     */
    private static List<String> serverItems(String surveyName) {
        List<String> out = new ArrayList<>();
        for (JsonElement s : ApiServer.data().getAsJsonArray("Surveys")) {
            if (s.getAsJsonObject().get("SurveyTemplateName").getAsString().equals(surveyName)) {
                for (JsonElement a : s.getAsJsonObject().getAsJsonArray("ItemList")) {
                    out.add(((JsonObject) a).get("Response").getAsString());
                }
            }
        }
        return out;
    }

    /** Taps after a second, as a person does (Next and Prev ignore repeat taps within one). */
    private static void tapLater(View view) {
        // 1100 ms clears the one-second guard with 100 ms to spare.
        long later = System.currentTimeMillis() + 1100;
        TestHost.waitUntil(() -> System.currentTimeMillis() > later);
        view.performClick();
    }

    /** The item editor as a tap on the item's row in the survey's list opens it. */
    private CreateAdhocItemsActivity openItem(String surveyName, String question) {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(app, DashBoardActivity.class).putExtra("companyId", 11).putExtra("parentCompanyId", 10)).setup().get();
        // The ad-hoc tab fills rv_survey. The rows are searched on every poll because they may be
        // bound after the tap.
        dash.findViewById(R.id.ll_adhoc_survey).performClick();
        // A one-element array lets the lambda hand back the row it found; if several rows match,
        // the last one wins.
        View[] row = new View[1];
        TestHost.waitUntil(() -> {
            RecyclerView surveys = dash.findViewById(R.id.rv_survey);
            for (int i = 0; i < surveys.getChildCount(); i++) {
                if (TestHost.visibleTexts(surveys.getChildAt(i)).contains(surveyName)) row[0] = surveys.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The row tap only records an intent, so the survey screen is built from the recorded
        // intent of that class.
        AdHocSurveyActivity survey = Robolectric.buildActivity(AdHocSurveyActivity.class, TestHost.nextStarted(AdHocSurveyActivity.class)).setup().get();
        ExpandableListView list = survey.findViewById(R.id.lvExp);
        // Cleared so the second search cannot succeed on the survey row found before.
        row[0] = null;
        TestHost.waitUntil(() -> {
            // Every poll expands all groups and lays the list out, because items are child rows
            // and exist as views only once laid out.
            for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) list.expandGroup(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_item_text);
                if (t != null && t.getText().toString().equals(question)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        CreateAdhocItemsActivity screen = Robolectric.buildActivity(CreateAdhocItemsActivity.class, TestHost.nextStarted(CreateAdhocItemsActivity.class)).setup().get();
        // The editor fills in the item asynchronously. A matching question text shows it is ready
        // for the caller.
        TestHost.waitUntil(() -> text(screen, R.id.et_question).equals(question));
        return screen;
    }

    @Test
    public void editsPagesAndDeletesItemsAndSendsThemOnBack() throws Exception {
        CreateAdhocItemsActivity create = Robolectric.buildActivity(CreateAdhocItemsActivity.class, Session.newSurvey("Tank check")).setup().get();
        for (String[] item : new String[][]{{"Tank level?", "Half"}, {"Valves closed?", "Yes"}}) {
            ((TextView) create.findViewById(R.id.et_question)).setText(item[0]);
            ((TextView) create.findViewById(R.id.et_response)).setText(item[1]);
            // Toasts are reset so the wait below sees this save's toast, not the one from the
            // earlier item.
            ShadowToast.reset();
            create.findViewById(R.id.img_save).performClick();
            TestHost.waitUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
            tapLater(create.findViewById(R.id.et_question)); // a new item's local id is the clock in seconds
        }
        // Back sends the new survey. Two server items show that both saves went through.
        create.onBackPressed();
        TestHost.waitUntil(() -> serverItems("Tank check").size() == 2);

        CreateAdhocItemsActivity screen = openItem("Tank check", "Tank level?");
        assertEquals("Half", text(screen, R.id.et_response));
        // The position label reads 1 of 2 for the first item.
        assertEquals(screen.getString(R.string.res_out_of, 1, 2), text(screen, R.id.tv_list_count));
        TextView response = screen.findViewById(R.id.et_response);
        // Focus is put on the response field before editing, as typing there would leave it. The
        // edit is then expected to survive Next.
        shadowOf(screen).setCurrentFocus(response);
        response.setText("Full");
        // This is the first Next or Prev tap on this screen, so it needs no delay.
        screen.findViewById(R.id.img_next).performClick();
        TestHost.waitUntil(() -> text(screen, R.id.et_question).equals("Valves closed?"));
        assertEquals("Yes", text(screen, R.id.et_response));
        // Prev right after Next would land inside the one-second guard, so it is delayed.
        tapLater(screen.findViewById(R.id.img_prev));
        TestHost.waitUntil(() -> text(screen, R.id.et_question).equals("Tank level?"));
        assertEquals("Full", text(screen, R.id.et_response));

        // Back sends the edit. The server keeps the item order, with only the first response
        // changed.
        screen.onBackPressed();
        TestHost.waitUntil(() -> serverItems("Tank check").equals(List.of("Full", "Yes")));

        CreateAdhocItemsActivity again = openItem("Tank check", "Valves closed?");
        // The delete tap is followed straight by Back, and the server must then hold only the
        // remaining item.
        again.findViewById(R.id.img_delete).performClick();
        again.onBackPressed();
        TestHost.waitUntil(() -> serverItems("Tank check").size() == 1);
        assertEquals(List.of("Full"), serverItems("Tank check"));
    }
}
