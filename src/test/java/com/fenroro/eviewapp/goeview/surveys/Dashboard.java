package com.fenroro.eviewapp.goeview.surveys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.PreDashBoardActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The way in for the survey tests: alice logs in, picks North Plant and the dashboard downloads its data. */
final class Dashboard {

    private Dashboard() {
    }

    static DashBoardActivity open(Runnable serverData) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TestHost.startServers();
        serverData.run();
        TestHost.logIn("alice@example.com", "alice123");
        PreDashBoardActivity sites = Robolectric.buildActivity(PreDashBoardActivity.class, TestHost.nextStarted(PreDashBoardActivity.class)).setup().get();
        RecyclerView rows = sites.findViewById(R.id.rv_tasks);
        TestHost.waitUntil(() -> row(rows, "North Plant") != null);
        row(rows, "North Plant").findViewById(R.id.cardCompany).performClick();
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, TestHost.nextStarted(DashBoardActivity.class)).setup().get();
        TestHost.waitUntil(() -> prefs(app).getBoolean("sync", false));
        return dash;
    }

    /** Opens a drop-down by its field and picks the rows with these texts (Done closes a multiple choice). */
    static void pick(View field, String... values) {
        field.performClick();
        Dialog dropDown = ShadowDialog.getLatestDialog();
        RecyclerView rows = dropDown.findViewById(R.id.recycler_view);
        TestHost.waitUntil(() -> rows.getChildCount() > 0);
        for (String value : values) {
            row(rows, value).findViewById(R.id.llContainer).performClick();
        }
        if (dropDown.isShowing()) {
            dropDown.findViewById(R.id.tvDone).performClick();
        }
    }

    /** The shown dialog once it carries this message. */
    static Dialog alert(String message) {
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return ShadowDialog.getLatestDialog();
    }

    /** A view of the shown screen (the fragment in the dashboard's container), once it is there. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        return shown == null ? null : (T) shown.findViewById(id);
    }

    /** One text view's text from each row of the shown screen's list. */
    static List<String> column(FragmentActivity activity, int list, int id) {
        RecyclerView rows = view(activity, list);
        return rows == null ? new ArrayList<>() : column(rows, id);
    }

    /** One text view's text from each row of a list. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("eViewConfigs", Context.MODE_PRIVATE);
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestHost.visibleTexts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }
}
