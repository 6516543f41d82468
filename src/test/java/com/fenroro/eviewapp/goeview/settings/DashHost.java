package com.fenroro.eviewapp.goeview.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespLogin;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** DashBoardActivity as a person reaches it: logged in as alice, company 11 chosen, its drawer. */
final class DashHost {

    static ActivityController<DashBoardActivity> controller;

    private DashHost() {
    }

    /** Logs alice in at the stand-in server and stores what login and the company choice store. */
    static PreferenceHelper loggedIn(boolean synced) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TestHost.startServers();
        PreferenceHelper helper = new PreferenceHelper(app, "eViewConfigs");
        helper.initPref();
        helper.SaveStringPref("BASE_URL", "https://portal.example/api/EviewSaasApi/");
        helper.ApplyPref();
        RespLogin login = ApiClient.getClient(app).create(ApiInterface.class)
                .LOGIN_CALL("alice@example.com", "alice123", 2, "", "", "1.0", "", "", "", "", "").execute().body();
        helper.initPref();
        helper.SaveIntPref("userId", login.getUserID());
        helper.SaveStringPref("email", login.getEmail());
        helper.SaveStringPref("password", login.getPassword());
        helper.SaveStringPref("firstName", login.getFirstName());
        helper.SaveStringPref("lastName", login.getLastName());
        helper.SaveStringPref("AuthenticationToken", login.getAuthenticationToken());
        helper.SaveBooleanPref("login", true);
        helper.SaveBooleanPref("rememberme", true);
        helper.SaveBooleanPref("sync", synced);
        helper.SaveIntPref("company_id", 11);
        helper.SaveIntPref("parent_company_id", 10);
        helper.ApplyPref();
        return helper;
    }

    static DashBoardActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashBoardActivity.class)
                .putExtra("companyId", 11).putExtra("parentCompanyId", 10);
        controller = Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps the drawer group at this position (0 Dashboard, 2 Notifications, 3 Settings, 4 Info) and lets the fragment in. */
    static void openGroup(int position) {
        ExpandableListView list = controller.get().findViewById(R.id.navList);
        shadowOf(list).populateItems();
        int flat = position + list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(flat), flat, list.getItemIdAtPosition(flat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A person's tap on a view of the screen, a moment after the last one (the buttons ignore quick repeats). */
    static void tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        controller.get().findViewById(id).performClick();
    }

    /** The message of the dialog shown last (platform or AppCompat). */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
