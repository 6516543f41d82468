/*
 * Robolectric test of three refusals on the dashboard: public templates while offline, an empty
 * list of stored completed surveys, and a server call after the stub server is reset, which shows
 * the expired-session alert and returns to login. The network is restored before the later steps,
 * so only the first refusal comes from being offline.
 */
package com.fenroro.eviewapp.goeview.surveys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;
import com.fenroro.eviewapp.goeview.ui.fragments.DashBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyRefusalsTest {

    @Test
    public void templatesOfflineNoStoredSurveysAndExpiredSessionAreRefused() throws Exception {
        DashBoardActivity dash = Dashboard.open(() -> { });
        ConnectivityManager network = (ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, opening public templates shows an alert. Pressing its button2
        // returns to DashBoardFragment, and the network is restored after that.
        shadowOf(network).setActiveNetworkInfo(null);
        dash.findViewById(R.id.ll_public_templates).performClick();
        Dashboard.alert("An internet connection is needed to use public templates.").findViewById(android.R.id.button2).performClick();
        TestHost.waitUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashBoardFragment);
        shadowOf(network).setActiveNetworkInfo(online);

        dash.findViewById(R.id.ll_completed_survey).performClick();
        TestHost.waitUntil(() -> Dashboard.view(dash, R.id.tvLocation) != null && Dashboard.view(dash, R.id.tvLocation).isEnabled());
        // Nothing has been stored on the device yet, so the stored list is refused with "No
        // surveys found".
        Dashboard.view(dash, R.id.btn_stored_completed_survey).performClick();
        Dashboard.alert("No surveys found").dismiss();

        // After this reset, the completed-survey fetch gets the session-expired answer. Confirming
        // with button1 shows a toast and starts LoginActivity.
        ApiServer.reset();
        Dashboard.pick(Dashboard.view(dash, R.id.tvLocation), "Warehouse");
        TestHost.waitUntil(() -> Dashboard.view(dash, R.id.tvTemplates).isEnabled());
        Dashboard.pick(Dashboard.view(dash, R.id.tvTemplates), "Monthly Safety Walk");
        Dashboard.view(dash, R.id.btn_get_completed_survey).performClick();
        Dashboard.alert("Your session has expired. Please log in again.").findViewById(android.R.id.button1).performClick();
        assertEquals("Session expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertTrue(TestHost.nextStarted(LoginActivity.class) != null);
    }
}
