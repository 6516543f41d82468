/*
 * Robolectric tests cover the ad-hoc survey form: creating a survey, switching company, searching
 * companies, editing a stored survey, and typing in a new company. Each test signs in and syncs
 * first, then opens the form. It waits until the device latitude is shown, then fills fields
 * through drop-down dialogs. Outcomes are read from toasts, the next started intent or the local
 * surveys table.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDbHelper;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocItemsActivity;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreateAdhocSurveyTest {

    @Before
    public void setUp() throws Exception {
        Session.signInAndSync();
    }

    /**
     * Opens the form in new-survey mode and polls until the latitude from the location manager is
     * shown, so tests never touch a half-loaded screen.
     */
    private CreateAdhocSurveyActivity open() {
        CreateAdhocSurveyActivity screen = Robolectric.buildActivity(CreateAdhocSurveyActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CreateAdhocSurveyActivity.class).putExtra("newSurvey", true)).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("40.7128"));
        return screen;
    }

    @Test
    public void createsSurveyAtAListedCompanyAndLocation() {
        CreateAdhocSurveyActivity screen = open();
        // The assignee field is already filled with the signed-in user's name when the form opens.
        assertEquals("Alice Walker", ((TextView) screen.findViewById(R.id.et_assign_to)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_name_a)).setText("Boiler check");
        Session.pick(screen.findViewById(R.id.tvCompany), "North Plant");
        Session.pick(screen.findViewById(R.id.tvLocation), "Main Building");
        // With name, company and location filled, Next starts the items screen with the survey as
        // a parcel and finishes this form.
        screen.findViewById(R.id.img_next).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateAdhocItemsActivity.class.getName(), next.getComponent().getClassName());
        Survey survey = next.getParcelableExtra("survey");
        assertEquals("Boiler check", survey.getSurveyTemplateName());
        // Company 11 and location 201 are the ids behind the two names picked above, and the
        // latitude is the device fix.
        assertEquals(11, survey.getCompanyID());
        assertEquals(201, survey.getLocationID());
        assertEquals(Session.LAT, survey.getLatitude(), 1e-6);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherCompanyDropsTheLocationPickedForTheFirst() {
        // a parent-company user picks among all companies
        Session.prefs().edit().putInt("company_id", 10).commit();
        // The pref is written before open(), so the form is built after company_id changed to the
        // parent id 10.
        CreateAdhocSurveyActivity screen = open();
        ((TextView) screen.findViewById(R.id.et_name_a)).setText("Boiler check");
        Session.pick(screen.findViewById(R.id.tvCompany), "North Plant");
        Session.pick(screen.findViewById(R.id.tvLocation), "Main Building");
        // Switching company after a location was chosen must drop that location. Next is then
        // refused with the select-location toast.
        Session.pick(screen.findViewById(R.id.tvCompany), "South Depot");
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(screen.getString(R.string.msg_select_location), ShadowToast.getTextOfLatestToast());
        // Null here means Next started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void searchedCompaniesKeepTheirParentCompanyNames() {
        CreateAdhocSurveyActivity screen = open();
        screen.findViewById(R.id.tvCompany).performClick();
        // The company field opens a dialog, so its list is looked up in the latest dialog rather
        // than in the activity.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // the companies are listed before the search is typed
        TestHost.waitUntil(() -> TestHost.visibleTexts(laidOut(list)).contains("North Plant"));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etSearch)).setText("north");
        // Every poll lays the list out again, because nothing drives layout in the test. One child
        // means the filter kept only the match.
        TestHost.waitUntil(() -> laidOut(list).getChildCount() == 1);
        // After filtering, the row still shows the parent company's name on the line under the
        // company name.
        assertEquals("North Plant\nFenroro Group\n", TestHost.visibleTexts(list));
    }

    /**
     * Measures and lays out the list at exactly 1000 by 5000 pixels, so that the RecyclerView
     * creates child views for the rows it can fit.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    @Test
    public void anEditedSurveyIsSavedAndTheScreenCloses() throws Exception {
        // An ad-hoc survey is written straight to the database, with the same company, parent and
        // location ids the catalogue gives North Plant and Main Building.
        Survey survey = new Survey();
        survey.setSurveyID(5001);
        survey.setLocalSurveyID("5001");
        survey.setIsAdHoc(true);
        survey.setSurveyTemplateName("Boiler check");
        survey.setCompanyID(11);
        survey.setLocationID(201);
        survey.setParentCompanyId(10);
        survey.setUserId(1);
        // The insert goes through TestHost.io, and the lambda returns null because the insert
        // gives no value.
        TestHost.io(() -> {
            AppDbHelper.getDatabase(ApplicationProvider.getApplicationContext()).surveyDao().insert(survey);
            return null;
        });
        // Without the newSurvey flag, the surveyId and surveyName extras open the stored survey.
        // Waiting for Main Building shows that its location was loaded.
        CreateAdhocSurveyActivity screen = Robolectric.buildActivity(CreateAdhocSurveyActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CreateAdhocSurveyActivity.class)
                        .putExtra("surveyId", 5001).putExtra("surveyName", "Boiler check")).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Main Building"));
        ((TextView) screen.findViewById(R.id.et_name_a)).setText("Boiler and pump check");
        screen.findViewById(R.id.img_next).performClick();
        // When editing, Next saves and closes the form instead of starting the items screen. The
        // rename is then checked in the surveys table.
        TestHost.waitUntil(screen::isFinishing);
        assertEquals(Arrays.asList("Boiler and pump check"), TestHost.column("SELECT SurveyTemplateName FROM surveys WHERE SurveyID = 5001"));
    }

    @Test
    public void newCompanyGetsTheNearbyPlaceAndMissingFieldsAreRefused() {
        CreateAdhocSurveyActivity screen = open();
        // With nothing filled in, the missing template name is the first refusal.
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(screen.getString(R.string.msg_provide_template), ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_name_a)).setText("Yard walk");
        // Picking the add-new-company entry makes the form fill the place field with the nearby
        // listed place and its address.
        Session.pick(screen.findViewById(R.id.tvCompany), screen.getString(R.string.add_new_company_dd));
        TextView place = screen.findViewById(R.id.etCustomLocation);
        TestHost.waitUntil(() -> place.getText().length() > 0);
        assertEquals("North Plant Main Building,1 North Road, Springfield", place.getText().toString());
        // A filled place is not enough; the company name is still required.
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(screen.getString(R.string.msg_provide_company), ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.etCustomCompany)).setText("East Yard");
        screen.findViewById(R.id.img_next).performClick();
        // A typed company goes forward by name, with company id 0. The default -1 shows that the
        // extra was really put.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("East Yard", next.getStringExtra("companyName"));
        assertEquals(place.getText().toString(), next.getStringExtra("locationName"));
        assertEquals(0, next.getIntExtra("mcompanyId", -1));
    }
}
