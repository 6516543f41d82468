package com.fenroro.eviewapp.goeview.answer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.PreDashBoardActivity;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** Alice's way to a survey: log in, open North Plant's dashboard, let it download, tap the survey's row. */
final class Session {

    /** The application of the running test (each test has its own). */
    static Application app;

    private Session() {
    }

    /** Fresh server data (survey 5001 also gets an item of every answer type), then the survey row's intent. */
    static Intent openSurvey(String surveyName) throws Exception {
        app = ApplicationProvider.getApplicationContext();
        RuntimeEnvironment.setQualifiers("h2000dp");
        TestHost.startServers();
        addItemTypes();
        TestHost.logIn("alice@example.com", "alice123");
        TestHost.nextStarted(PreDashBoardActivity.class);
        // what choosing North Plant on the company screen stores
        PreferenceHelper helper = new PreferenceHelper(app, "eViewConfigs");
        helper.initPref();
        helper.SaveIntPref("company_id", 11);
        helper.SaveIntPref("parent_company_id", 10);
        helper.ApplyPref();
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(app, DashBoardActivity.class).putExtra("companyId", 11).putExtra("parentCompanyId", 10)).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(dash).contains(surveyName));
        clickText(dash, surveyName);
        return TestHost.nextStarted(AdHocSurveyActivity.class);
    }

    private static void addItemTypes() {
        JsonObject data = ApiServer.data();
        JsonArray list = data.getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList");
        String[][] types = {{"107", "Single Answer", "Text", "Inspector remarks"}, {"108", "Single Answer", "Int", "Number of exits"},
                {"109", "Single Answer", "Date", "Last drill date"}, {"110", "Single Answer", "DateTime", "Alarm tested at"},
                {"111", "Single Answer", "Percentage", "Lights working (%)"}, {"112", "Multi-Answer Dropdown", "Text", "Hazards seen"}};
        int sort = 6;
        for (String[] t : types) {
            JsonObject item = data.getAsJsonArray("Items").get(0).getAsJsonObject().deepCopy();
            item.addProperty("ItemID", Integer.parseInt(t[0]));
            item.addProperty("ItemType", t[1]);
            item.addProperty("DataType", t[2]);
            item.addProperty("ItemText", t[3]);
            data.getAsJsonArray("Items").add(item);
            list.add(JsonParser.parseString("{\"ItemID\":" + t[0] + ",\"ItemSetID\":0,\"SortOrder\":" + sort + ",\"SurveyAssignedItemID\":" + (9000 + sort++)
                    + ",\"ResponseStatus\":2,\"IsIterated\":false,\"NoOfIterations\":0,\"SurveyResponseAttention\":[],\"ItemResponseImage\":[]}"));
        }
    }

    /** The survey screen as the row opens it, once its items show. */
    static AdHocSurveyActivity surveyScreen(String surveyName) throws Exception {
        AdHocSurveyActivity survey = Robolectric.buildActivity(AdHocSurveyActivity.class, openSurvey(surveyName)).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(survey).contains("Emergency exit clear?"));
        return survey;
    }

    /** The item screen for the list row that shows the text, once it shows that item. */
    static SingleAdhocSurveyActivity itemScreen(AdHocSurveyActivity survey, String itemText) {
        ExpandableListView list = survey.findViewById(R.id.lvExp);
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) list.expandGroup(i);
        View[] row = new View[1];
        TestHost.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tv_item_text);
                if (text != null && text.getText().toString().equals(itemText)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        SingleAdhocSurveyActivity item = Robolectric.buildActivity(SingleAdhocSurveyActivity.class, TestHost.nextStarted(SingleAdhocSurveyActivity.class)).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains(itemText));
        return item;
    }

    /** A small picture file, as the picker hands one back. */
    static Intent pickedPhoto(String name) throws Exception {
        File file = new File(app.getExternalCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The stored answer of one of survey 5001's items on the server. */
    static JsonObject served(int assignedId) {
        for (com.google.gson.JsonElement a : ApiServer.data().getAsJsonArray("Surveys").get(0).getAsJsonObject().getAsJsonArray("ItemList")) {
            if (a.getAsJsonObject().get("SurveyAssignedItemID").getAsInt() == assignedId) return a.getAsJsonObject();
        }
        return null;
    }

    /** One value of the app's database. */
    static String db(String sql) {
        List<String> values = TestHost.column(sql);
        return values.isEmpty() ? null : values.get(0);
    }

    /** A person's click: a moment after the last one, so that guarded buttons take it. */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** Clicks the list row (or else the view) that shows the text. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens a drop-down by its field and picks the rows with these texts (Done closes a multiple choice). */
    static void pick(View field, String... texts) {
        Dialog[] dropDown = new Dialog[1];
        // the item's options load in the background once it shows: a list opened before that stays empty, so it is opened again
        TestHost.waitUntil(() -> {
            if (dropDown[0] != null && find(dropDown[0].getWindow().getDecorView(), texts[0]) != null) return true;
            if (dropDown[0] != null) dropDown[0].dismiss();
            field.performClick();
            dropDown[0] = ShadowDialog.getLatestDialog();
            return false;
        });
        for (String text : texts) {
            ((View) find(dropDown[0].getWindow().getDecorView(), text).getParent()).performClick();
        }
        if (dropDown[0].isShowing()) dropDown[0].findViewById(R.id.tvDone).performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
