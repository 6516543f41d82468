/*
 * Robolectric tests of the start-up flow. They cover right and wrong passwords, the offline
 * fallback to stored credentials, the forgot-password dialog, the upgrade dialog at splash, the
 * automatic login of a remembered user, and the session-expired dialog when the dashboard's sync
 * meets an old token. setUp starts the servers and sets BASE_URL, login fills in the form and taps
 * login, and next waits for the app to start a screen and checks its class. Robolectric does not
 * launch started activities, so a test builds the next one itself from the intent next returns.
 */
package com.fenroro.eviewapp.goeview.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.InvalidationTracker;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDbHelper;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;
import com.fenroro.eviewapp.goeview.ui.activities.PreDashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

/** Logging in, forgot password, the upgrade check and the automatic re-login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The app's own preference file, read to check what login saved and written to set up each
     * case.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("eViewConfigs", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        TestHost.startServers();
        // commit, not apply, so the URL is written before any activity reads it.
        prefs.edit().putString("BASE_URL", "https://portal.example/api/EviewSaasApi/").commit();
    }

    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        // The remember checkbox is tapped before login, which is why the first test finds
        // rememberme true.
        login.findViewById(R.id.cb_login).performClick();
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The next screen the app starts (permission requests aside). */
    private Intent next(Class<? extends Activity> type) {
        TestHost.waitUntil(() -> {
            Intent intent = shadowOf(app).peekNextStartedActivity();
            // A started intent without a component is consumed here, so the wait moves on to the
            // next one.
            if (intent != null && intent.getComponent() == null) shadowOf(app).getNextStartedActivity();
            return intent != null && intent.getComponent() != null;
        });
        // peekNextStartedActivity left the intent queued; this call takes it off the queue.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> names(Intent intent) {
        List<String> names = new ArrayList<>();
        for (CompanyData c : intent.<CompanyData>getParcelableArrayListExtra("company_list")) names.add(c.getCompanyName());
        return names;
    }

    private void waitToast(String text) {
        TestHost.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rightPasswordSavesPrefsStoresCompaniesAndOpensCompanyChoice() {
        login("alice@example.com", "alice123");
        Intent choice = next(PreDashBoardActivity.class);
        assertEquals(1, prefs.getInt("userId", 0));
        assertEquals("Alice", prefs.getString("firstName", ""));
        assertTrue(prefs.getBoolean("login", false) && prefs.getBoolean("rememberme", false));
        assertFalse(prefs.getString("AuthenticationToken", "").isEmpty());
        assertEquals(List.of("North Plant", "South Depot"), names(choice));
        // Both companies are also stored in the local companies table for user 1.
        assertEquals(2, TestHost.column("SELECT CompanyName FROM companies WHERE UserId = 1 ORDER BY CompanyID").size());

        // Number of Room invalidation observers before the company screen opens, the baseline the
        // resume must return to.
        int watching = databaseObservers();
        ActivityController<PreDashBoardActivity> sites = Robolectric.buildActivity(PreDashBoardActivity.class, choice).setup();
        Activity screen = sites.get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("South Depot"));
        assertTrue(TestHost.visibleTexts(screen).contains("North Plant"));
        // each resume reads the companies' counts once and leaves no query watching the database
        sites.pause().resume();
        TestHost.waitUntil(() -> databaseObservers() == watching);
    }

    private static int databaseObservers() {
        InvalidationTracker tracker = AppDbHelper.getDatabase(ApplicationProvider.getApplicationContext()).getInvalidationTracker();
        // observerMap is a private field of Room's InvalidationTracker, and its size is the number
        // of observers registered on the database.
        return ReflectionHelpers.<SafeIterableMap<?, ?>>getField(tracker, "observerMap").size();
    }

    @Test
    public void wrongPasswordShowsServersError() {
        LoginActivity login = login("alice@example.com", "wrong");
        // The server's error message is shown as a toast.
        waitToast("Invalid e-mail or password");
        assertFalse(prefs.getBoolean("login", false));
        // A failed login keeps the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void noConnectionWithStoredCredentialsTakesOfflinePath() {
        // An extra company is added for the second user, so the offline result can be recognized
        // by its name.
        ApiServer.data().getAsJsonArray("Companies").add(JsonParser.parseString(
                "{CompanyID: 10, CompanyName: 'Fenroro Group', Logo: '', UserType: 1, ParentCompanyID: 10}"));
        ApiServer.data().getAsJsonArray("Users").get(1).getAsJsonObject().getAsJsonArray("CompanyIDs").add(10);
        login("bob@example.com", "bob123");
        next(PreDashBoardActivity.class);
        // Clearing the login flag and pointing BASE_URL at a host that cannot be reached makes the
        // next logins work offline.
        prefs.edit().putBoolean("login", false).putString("BASE_URL", "https://unreachable.example/api/EviewSaasApi/").commit();

        login("bob@example.com", "other");
        // Offline, a password that differs from the stored one is refused.
        waitToast("Fail to Login, Invalid Credentials");
        // The stored credentials succeed without the server, and the company list is built from
        // what the online login kept.
        login("bob@example.com", "bob123");
        Intent choice = next(PreDashBoardActivity.class);
        assertTrue(prefs.getBoolean("login", false));
        assertEquals(List.of("Fenroro Group"), names(choice));
    }

    @Test
    public void forgotPasswordChecksTheEmailAndTheServerKnowsTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.etEmail);

        email.setText("alice");
        dialog.findViewById(R.id.btn_send).performClick();
        // An address without a domain is rejected before any request, so the toast is already
        // there.
        assertEquals(login.getString(R.string.forgot_pwd_email_valid), ShadowToast.getTextOfLatestToast());
        email.setText("nobody@example.com");
        dialog.findViewById(R.id.btn_send).performClick();
        waitToast("No account with this e-mail");
        // The dialog stays open after the server reports an unknown address.
        assertTrue(dialog.isShowing());
        email.setText("alice@example.com");
        dialog.findViewById(R.id.btn_send).performClick();
        waitToast(login.getString(R.string.forgot_pwd_sucess, "alice@example.com"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newerServerVersionShowsUpgradeDialogThatCannotBeCancelled() {
        // The server's AndroidVersion is set to "1.1", which at splash produces the upgrade
        // dialog.
        ApiServer.data().getAsJsonObject("AndroidConfig").addProperty("AndroidVersion", "1.1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.upgrade_new_version), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Back does not close the dialog, so it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the store intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://portal.example/download/goeview.apk", store.getDataString());
    }

    @Test
    public void rememberedUserIsLoggedInAgainAndGoesToDashboard() {
        // A remembered, logged-in user whose token is "old", so a new login is visible by its
        // changed token.
        prefs.edit().putBoolean("tc_accepted", true).putBoolean("rememberme", true).putBoolean("login", true)
                .putString("email", "alice@example.com").putString("password", "alice123")
                .putInt("company_id", 11).putInt("parent_company_id", 10).putString("AuthenticationToken", "old").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent dashboard = next(DashBoardActivity.class);
        // The company ids saved in the preferences are passed on to the dashboard.
        assertEquals(11, dashboard.getIntExtra("companyId", 0));
        assertEquals(10, dashboard.getIntExtra("parentCompanyId", 0));
        assertNotEquals("old", prefs.getString("AuthenticationToken", "old"));
    }

    @Test
    public void staleTokenEndsTheSessionAtTheDashboardsSync() {
        // The dashboard is started directly with an expired token, so the first sync is the first
        // server call to reject it.
        prefs.edit().putBoolean("login", true).putString("email", "alice@example.com").putString("password", "alice123")
                .putInt("userId", 1).putInt("company_id", 11).putInt("parent_company_id", 10)
                .putString("AuthenticationToken", "expired").commit();
        Intent intent = new Intent(app, DashBoardActivity.class).putExtra("companyId", 11).putExtra("parentCompanyId", 10);
        Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestHost.visibleTexts(dialog.getWindow().getDecorView()).startsWith("Session expired"));
        // The positive button ends the session and returns to the login screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(LoginActivity.class);
        // The default of true makes this fail unless the flag was actually written as false.
        assertFalse(prefs.getBoolean("login", true));
    }
}
