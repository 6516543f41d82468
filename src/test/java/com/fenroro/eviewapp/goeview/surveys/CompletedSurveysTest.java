package com.fenroro.eviewapp.goeview.surveys;


import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CompletedSurveysTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    @Test
    public void completedSurveysAreFoundViewedStoredAndDeleted() throws Exception {
        DashBoardActivity dash = Dashboard.open(() -> {
            JsonObject later = ApiServer.data().getAsJsonArray("Surveys").get(2).getAsJsonObject().deepCopy();
            later.addProperty("SurveyID", 5006);
            later.addProperty("CompletedDate", "2024-02-10T10:00:00");
            ApiServer.data().getAsJsonArray("Surveys").add(later);
        });
        dash.findViewById(R.id.ll_completed_survey).performClick();
        TestHost.waitUntil(() -> Dashboard.view(dash, R.id.tvLocation) != null && Dashboard.view(dash, R.id.tvLocation).isEnabled());
        Dashboard.pick(dash.findViewById(R.id.tvLocation), "Warehouse");
        TestHost.waitUntil(() -> dash.findViewById(R.id.tvTemplates).isEnabled());
        Dashboard.pick(dash.findViewById(R.id.tvTemplates), "Monthly Safety Walk");
        date(dash, R.id.tvStartDate, 2023, 10, 1);
        date(dash, R.id.tvEndDate, 2023, 11, 31);
        dash.findViewById(R.id.btn_get_completed_survey).performClick();
        TestHost.waitUntil(() -> Dashboard.column(dash, R.id.rv_completed_survey, R.id.tv_location).equals(Collections.singletonList("Warehouse")));
        Dashboard.<RecyclerView>view(dash, R.id.rv_completed_survey).getChildAt(0).performClick();
        dash.findViewById(R.id.btn_view_completed_survey).performClick();
        TestHost.waitUntil(() -> Dashboard.column(dash, R.id.rv_survey, R.id.tv_location).equals(Collections.singletonList("Warehouse")));

        dash.onBackPressed();
        dash.onBackPressed();
        dash.findViewById(R.id.btn_stored_completed_survey).performClick();
        TestHost.waitUntil(() -> Dashboard.column(dash, R.id.rv_completed_survey, R.id.tv_location).equals(Collections.singletonList("Warehouse")));
        Dashboard.<RecyclerView>view(dash, R.id.rv_completed_survey).getChildAt(0).performClick();
        dash.findViewById(R.id.btn_delete_completed_survey).performClick();
        Dashboard.alert("Delete the selected surveys from this device?").findViewById(android.R.id.button2).performClick();
        TestHost.waitUntil(() -> dash.findViewById(R.id.tv_no_survey).getVisibility() == View.VISIBLE);
    }

    private static void date(DashBoardActivity dash, int field, int year, int month, int day) {
        Dialog before = ShadowDialog.getLatestDialog();
        dash.findViewById(field).performClick();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> !picker.isShowing());
    }
}
