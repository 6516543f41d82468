/*
 * Robolectric test of the assigned-survey list: its order, text search, status and location
 * filters, clearing the filters, opening a survey, and the ad-hoc list. addSurvey puts extra
 * surveys on the stub server inside the Runnable given to Dashboard.open, so they are there before
 * login and sync download the data. locations reads the location column of the list that is shown.
 */
package com.fenroro.eviewapp.goeview.surveys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyListTest {

    @Test
    public void assignedSurveysAreSortedSearchedAndFiltered() throws Exception {
        // Warehouse is added as InProgress and not ad hoc, and Main Building as New and ad hoc.
        // Together they let the status filter and the ad-hoc list each pick out a single row.
        DashBoardActivity dash = Dashboard.open(() -> {
            addSurvey(5004, "Warehouse", 202, "InProgress", 2, false);
            addSurvey(5005, "Main Building", 201, "New", 1, true);
        });
        dash.findViewById(R.id.ll_assigned_survey).performClick();
        TestHost.waitUntil(() -> locations(dash).size() == 2);
        assertEquals(Arrays.asList("Warehouse", "Main Building"), locations(dash));

        EditText search = dash.findViewById(R.id.et_search_survey);
        // The lower-case prefix "wareh" matches Warehouse. Clearing the field brings both rows
        // back before the filter step.
        search.setText("wareh");
        TestHost.waitUntil(() -> locations(dash).equals(Arrays.asList("Warehouse")));
        search.setText("");

        // The filter dialog caught here is the object that later menu clicks reopen, so the test
        // keeps using the same reference.
        shadowOf(dash).clickMenuItem(R.id.action_filter_d);
        Dialog filter = ShadowDialog.getLatestDialog();
        Dashboard.pick(filter.findViewById(R.id.tvStatusFilter), "New");
        filter.findViewById(R.id.btn_apply).performClick();
        TestHost.waitUntil(() -> locations(dash).equals(Arrays.asList("Main Building")));

        shadowOf(dash).clickMenuItem(R.id.action_filter_d);
        // Both statuses plus a Warehouse location leave only Warehouse, which shows the status and
        // location filters are applied together. Dashboard.pick presses Done if the
        // multiple-choice list is still open.
        Dashboard.pick(filter.findViewById(R.id.tvStatusFilter), "New", "InProgress");
        Dashboard.pick(filter.findViewById(R.id.tvLocationFilter), "Warehouse");
        filter.findViewById(R.id.btn_apply).performClick();
        TestHost.waitUntil(() -> locations(dash).equals(Arrays.asList("Warehouse")));

        shadowOf(dash).clickMenuItem(R.id.action_filter_d);
        filter.findViewById(R.id.btn_clear).performClick();
        TestHost.waitUntil(() -> locations(dash).size() == 2);
        // With the filters cleared, the first row is survey 5004, and tapping it opens
        // AdHocSurveyActivity with that survey in the "survey" extra.
        Dashboard.<RecyclerView>view(dash, R.id.rv_survey).getChildAt(0).performClick();
        TempSurvey opened = TestHost.nextStarted(AdHocSurveyActivity.class).getParcelableExtra("survey");
        assertEquals(5004, opened.getSurveyID());

        dash.onBackPressed();
        // Only Main Building was added with IsAdHoc true, so it is the one row in the ad-hoc list.
        dash.findViewById(R.id.ll_adhoc_survey).performClick();
        TestHost.waitUntil(() -> locations(dash).equals(Arrays.asList("Main Building")));
    }

    private static List<String> locations(DashBoardActivity dash) {
        return Dashboard.column(dash, R.id.rv_survey, R.id.tv_location);
    }

    /**
     * Copying the first stub survey keeps all its other fields. The id, location, status and
     * ad-hoc flag are then overridden, and ItemList is emptied. Calls must run before login, for
     * example inside Dashboard.open's Runnable, so the sync picks up the new survey.
     */
    static void addSurvey(int id, String location, int locationId, String status, int statusId, boolean adhoc) {
        JsonObject s = ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().deepCopy();
        s.addProperty("SurveyID", id);
        s.addProperty("LocationName", location);
        s.addProperty("LocationID", locationId);
        s.addProperty("SurveyStatus", status);
        s.addProperty("SurveyStatusID", statusId);
        s.addProperty("IsAdHoc", adhoc);
        s.add("ItemList", new JsonArray());
        ApiServer.data().getAsJsonArray("Surveys").add(s);
    }
}
