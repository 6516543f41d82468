/*
 * Robolectric tests of the app's start: the version check in the application's onCreate, where the
 * splash routes, the terms screen and the login screen. Each test works against the stub servers
 * that setUp starts and against the "eViewConfigs" preferences, which tests write with commit()
 * before the code under test reads them. splashRoute is the shared path through the splash: it
 * checks the progress bar, lets the splash route, and hands back the started intent so a test can
 * check it or start that screen itself.
 */
package com.fenroro.eviewapp.goeview.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;
import com.fenroro.eviewapp.goeview.ui.activities.SplashActivity;
import com.fenroro.eviewapp.goeview.ui.activities.TermsAndConditionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** The app's start: version check, splash routing, terms and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit builds a new instance for each test method, so both fields are read again in every
     * test. They point at the same preferences file that Dashboard.prefs opens.
     */
    private final MyApp app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = app.getSharedPreferences("eViewConfigs", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        // The splash's version check and the login screen talk to these servers, so they must be
        // up before any activity is built.
        TestHost.startServers();
    }

    /** Starts the splash and returns the screen it routes to. */
    private Intent splashRoute() {
        // Only create() runs here, so the progress bar can be checked before start and resume let
        // the splash route.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        Activity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        controller.start().resume();
        // Routing happens asynchronously, so this polls. peekNextStartedActivity leaves the intent
        // queued.
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent from the queue. A second call to splashRoute
        // then waits for a new start and does not see this one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newVersionResetsPrefsAndSplashRoutesToTermsThenLogin() {
        // The stored build version "0.9" differs from the "1.0" asserted below, and commit()
        // writes synchronously, so the onCreate call that follows sees these values.
        prefs.edit().putString("PreviousBuildVersion", "0.9").putBoolean("login", true).putInt("company_id", 11)
                .putString("Dashboard_ServiceTime_1_11", "2024-01-01T00:00:00").commit();
        // Running onCreate again repeats the version check against the preferences written above.
        // The checks that follow show the login flag, the company id and the per-company service
        // time were cleared, and the current version was stored.
        app.onCreate();
        assertEquals("1.0", prefs.getString("PreviousBuildVersion", ""));
        assertFalse(prefs.getBoolean("login", true));
        assertEquals(0, prefs.getInt("company_id", -1));
        assertNull(prefs.getString("Dashboard_ServiceTime_1_11", null));

        // With no tc_accepted flag the splash sends the user to the terms. Once the flag is set,
        // the same route leads to the login screen.
        assertEquals(TermsAndConditionsActivity.class.getName(), splashRoute().getComponent().getClassName());
        prefs.edit().putBoolean("tc_accepted", true).commit();
        assertEquals(LoginActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void anUpdateWithoutADownloadLinkSaysSoAndTheAppGoesOn() {
        // These changes to the stub server's AndroidConfig make it report build "2" with no
        // AndroidAppLink. The splash then shows an update dialog that has no download to offer.
        ApiServer.data().getAsJsonObject("AndroidConfig").addProperty("AndroidBuildNumber", "2");
        ApiServer.data().getAsJsonObject("AndroidConfig").remove("AndroidAppLink");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog appears after an asynchronous call, so the test waits for it before pressing
        // its positive button.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the dialog is confirmed, startup carries on and routes to the terms.
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(TermsAndConditionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsSwitchPagesAndAgreeOpensLogin() {
        // The terms activity is started with the splash's own intent, so it gets whatever extras
        // the splash put in.
        Intent terms = splashRoute();
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        WebView web = activity.findViewById(R.id.wvTC);
        // The users' terms page loads first. The two radio buttons then switch the WebView between
        // the companies' page and the users' page.
        assertEquals("https://portal.example/Home/TermsAndConditionsForUsers", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.rbTCCompanies).performClick();
        assertEquals("https://portal.example/Home/TermsAndConditionsForCompanies", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.rbTCUser).performClick();
        assertEquals("https://portal.example/Home/TermsAndConditionsForUsers", shadowOf(web).getLastLoadedUrl());

        // Agreeing stores tc_accepted, starts the login screen and finishes the terms activity.
        // All three are checked below.
        activity.findViewById(R.id.btn_agree).performClick();
        assertTrue(prefs.getBoolean("tc_accepted", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginScreenShowsFieldsAndRefusesEmptyInput() {
        // With rememberme set, the login screen fills in the stored email and ticks the checkbox.
        // The checks below look at the email text and the checkbox state.
        prefs.edit().putBoolean("rememberme", true).putString("email", "bob@example.com").putString("password", "bob123").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String texts = TestHost.visibleTexts(login);
        // The collected texts are also passed as the failure message, so a failing run shows what
        // the screen actually displayed.
        assertTrue(texts, texts.contains("bob@example.com") && texts.contains("Remember me") && texts.contains("Version 1.0"));
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.cb_login)).isChecked());

        // The forgot-password link opens a dialog, and its cancel button closes that dialog again.
        login.findViewById(R.id.tv_forgot_password).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        assertTrue(forgot.isShowing());
        forgot.findViewById(R.id.btn_cancel).performClick();
        assertFalse(forgot.isShowing());

        ((android.widget.EditText) login.findViewById(R.id.etEmail)).setText("");
        // An empty email is refused with the err_email toast before the password is checked.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.err_email), ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) login.findViewById(R.id.etEmail)).setText("bob@example.com");
        ((android.widget.EditText) login.findViewById(R.id.etPwd)).setText("");
        // Once the email is filled in and the password is empty, the toast changes to
        // err_password, which shows the checks run email first.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.err_password), ShadowToast.getTextOfLatestToast());
    }
}
