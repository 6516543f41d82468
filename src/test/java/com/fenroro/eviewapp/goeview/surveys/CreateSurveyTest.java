/*
 * Robolectric test of creating a survey from a public template and then finding it in the assigned
 * list. After Dashboard.open, the test writes template rows into the app's database, picks a
 * template, and takes the intent for the create screen from the dashboard's started-for-result
 * queue. That intent starts two create screens: one with companyId forced to 0 to test the company
 * and location checks, and one unchanged that posts the survey. The test then hands the result
 * back to the dashboard by hand.
 */
package com.fenroro.eviewapp.goeview.surveys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDbHelper;
import com.fenroro.eviewapp.goeview.ui.activities.CreateSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CreateSurveyTest {

    @Test
    public void surveyIsCreatedFromATemplateAndListed() throws Exception {
        DashBoardActivity dash = Dashboard.open(() -> { });
        // a template that bob's earlier login stored for North Plant is not alice's
        SupportSQLiteDatabase db = AppDbHelper.getDatabase(dash).getOpenHelper().getWritableDatabase();
        // The row goes straight into public_templates_list. The assertion that follows expects
        // only Monthly Safety Walk, which shows the inserted template is filtered out of the list.
        db.execSQL("insert into public_templates_list (SurveyTemplateID, ForCompanyID, SurveyTemplateName, SurveyTemplateTypeID, CompanyId,"
                + " ParentCompanyId, UserId, SignatureRequired) values (399, 11, 'Night Shift Check', 1, 11, 10, 2, 0)");
        // This insert has no column list, so its values must follow the table's column order.
        db.execSQL("insert into public_template_items values (3991, 399, 101, 0, 1, 11, 10, 2)");
        dash.findViewById(R.id.ll_public_templates).performClick();
        TestHost.waitUntil(() -> Dashboard.column(dash, R.id.rv_template, R.id.tv_item_set).equals(Arrays.asList("Monthly Safety Walk")));
        Dashboard.row(Dashboard.view(dash, R.id.rv_template), "Monthly Safety Walk").findViewById(R.id.btn_create_survey).performClick();
        // The create screen is started for a result, and this captures its intent and request
        // code. Both create screens below are built from that intent, and the same intent is used
        // later to deliver the result.
        ShadowActivity.IntentForResult form = shadowOf(dash).getNextStartedActivityForResult();

        // With companyId 0 the create screen has no company. Submitting then asks for a company
        // first, and after a company is picked it asks for a location.
        Intent noCompany = new Intent(form.intent).putExtra("companyId", 0);
        CreateSurveyActivity unpicked = Robolectric.buildActivity(CreateSurveyActivity.class, noCompany).setup().get();
        unpicked.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Company to Continue", ShadowToast.getTextOfLatestToast());
        Dashboard.pick(unpicked.findViewById(R.id.tvCompany), "North Plant");
        unpicked.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Location to Continue", ShadowToast.getTextOfLatestToast());
        // a location picked for one company is dropped when a company without locations is picked
        db.execSQL("delete from location_list where CompanyID = 12");
        Dashboard.pick(unpicked.findViewById(R.id.tvLocation), "Main Building");
        Dashboard.pick(unpicked.findViewById(R.id.tvCompany), "South Depot");
        TestHost.waitUntil(() -> "No Location found on this Company".equals(ShadowToast.getTextOfLatestToast()));
        unpicked.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Location to Continue", ShadowToast.getTextOfLatestToast());

        CreateSurveyActivity create = Robolectric.buildActivity(CreateSurveyActivity.class, form.intent).setup().get();
        Dashboard.pick(create.findViewById(R.id.tvLocation), "Warehouse");
        // The current network info is kept, and the active network is set to null so the app sees
        // itself as offline. While offline, the submit shows a toast and the server still holds
        // its 3 surveys, so nothing was posted.
        ConnectivityManager network = (ConnectivityManager) create.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ApiServer.data().getAsJsonArray("Surveys").size());

        // With the network back, the submit posts the survey and the screen finishes with
        // RESULT_OK. The new survey is the fourth entry on the server, with location Warehouse.
        shadowOf(network).setActiveNetworkInfo(online);
        create.findViewById(R.id.btn_submit).performClick();
        TestHost.waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("Warehouse", ApiServer.data().getAsJsonArray("Surveys").get(3).getAsJsonObject().get("LocationName").getAsString());

        // The create screen and the dashboard are separate Robolectric controllers, so the result
        // is handed to the dashboard by hand. The dashboard then shows its confirmation alert.
        shadowOf(dash).receiveResult(form.intent, Activity.RESULT_OK, null);
        Dashboard.alert("The survey has been created.").dismiss();
        dash.onBackPressed();
        dash.findViewById(R.id.ll_assigned_survey).performClick();
        // The assigned list shows the new Warehouse survey ahead of the existing Main Building
        // one.
        TestHost.waitUntil(() -> Dashboard.column(dash, R.id.rv_survey, R.id.tv_location).equals(Arrays.asList("Warehouse", "Main Building")));
    }
}
