/*
 * Shared fixture for the ad-hoc tests. signInAndSync brings the app to a signed-in, synced state.
 * The other helpers drive drop-down dialogs, build a photo result and fill the new-survey form.
 * signInAndSync has to run first in each test, because the screens read the servers, granted
 * permissions, GPS fix and prefs it sets up. pick and pickAll act on the latest dialog, so each
 * must follow the tap that opened it.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Alice signed in at North Plant with the catalogue synced, as the app's own screens leave it. */
final class Session {

    /**
     * The GPS fix given to the shadow location manager. The survey form shows the latitude as
     * 40.7128, which the tests wait for.
     */
    static final double LAT = 40.7128, LNG = -74.006;

    private Session() {
    }

    static SharedPreferences prefs() {
        // All config keys the tests read and write live in the private eViewConfigs preferences
        // file.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("eViewConfigs", Context.MODE_PRIVATE);
    }

    static void signInAndSync() throws Exception {
        TestHost.startServers();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix, so reading a location returns LAT
        // and LNG without waiting for updates.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The base URLs are written before logging in, so they are in place for the first request.
        prefs().edit().putString("BASE_URL", "https://portal.example/api/EviewSaasApi/")
                .putString("BASE_URL_IMAGE", "https://media.example/files/SurveyResponse_live/")
                .putString("BASE_URL_FLOOR_MAP", "https://portal.example/Images/FloorMap/").commit();
        TestHost.logIn("alice@example.com", "alice123");
        TestHost.waitUntil(() -> prefs().getBoolean("login", false));
        // Written only after the login flag is seen, so these values win even if login stored the
        // same keys.
        prefs().edit().putInt("company_id", 11).putInt("parent_company_id", 10).putBoolean("readOnly", false).commit();
        // Setting up the dashboard starts the sync. The test waits for the sync flag and then
        // tears the dashboard down.
        ActivityController<DashBoardActivity> dash = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(app, DashBoardActivity.class).putExtra("companyId", 11).putExtra("parentCompanyId", 10)).setup();
        TestHost.waitUntil(() -> prefs().getBoolean("sync", false));
        // Drains the activities started during sign-in and sync, so a test's
        // getNextStartedActivity sees only the ones it started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(app).clearNextStartedActivities();
        }
        dash.pause().stop().destroy();
    }

    /** Opens a drop-down by tapping its field and taps the row showing the text, once it is listed. */
    static void pick(View field, String text) {
        field.performClick();
        pickListed(text);
    }

    /**
     * Polls the latest dialog's list, laying it out each time, until a row's tvValue equals the
     * text. If several rows match, the last wins. The click goes to the row's llContainer, not to
     * the row itself.
     */
    private static void pickListed(String text) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        View[] row = new View[1];
        TestHost.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.tvValue)).getText().toString().equals(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.llContainer).performClick();
    }

    /** Taps rows of a multi-select drop-down, then Done. */
    static void pickAll(View field, String... texts) {
        // The first text opens the dialog by tapping the field; later texts are picked in the
        // dialog already open. With no texts, no dialog is opened and Done is clicked on whatever
        // dialog is latest.
        for (int i = 0; i < texts.length; i++) {
            if (i == 0) {
                pick(field, texts[0]);
            } else {
                pickListed(texts[i]);
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDone).performClick();
    }

    /** A small JPEG as a picker returns it. */
    static Intent photo(String name) throws Exception {
        // A new 40 by 30 image is all black. desktop ImageIO is usable because Robolectric tests
        // run on the JVM.
        File file = new File(ApplicationProvider.<Application>getApplicationContext().getCacheDir(), name);
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", file);
        // Only the data URI is set, as a picker result carries it.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Fills the new ad-hoc survey form (North Plant, Main Building) and returns the items screen it starts. */
    static Intent newSurvey(String name) {
        Application app = ApplicationProvider.getApplicationContext();
        CreateAdhocSurveyActivity form = Robolectric.buildActivity(CreateAdhocSurveyActivity.class,
                new Intent(app, CreateAdhocSurveyActivity.class).putExtra("newSurvey", true)).setup().get();
        // Polls until the device latitude is shown, then picks company before location.
        TestHost.waitUntil(() -> TestHost.visibleTexts(form).contains("40.7128"));
        ((TextView) form.findViewById(R.id.et_name_a)).setText(name);
        pick(form.findViewById(R.id.tvCompany), "North Plant");
        pick(form.findViewById(R.id.tvLocation), "Main Building");
        form.findViewById(R.id.img_next).performClick();
        // Next records the items screen's intent on the application shadow; reading it here takes
        // it off that queue.
        return shadowOf(app).getNextStartedActivity();
    }
}
