/*
 * Takes the survey list screen through its features in one sequence: the grouped list with counts,
 * text search, bookmarking an item and filtering to bookmarks, removing all bookmarks, the info
 * dialog and the sync status screen. Steps wait on the app's database or on the visible texts,
 * because these change after the click returns.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpenSurveyTest {

    @Test
    public void itemsGroupedSearchedFilteredBookmarkedWithInfoAndSyncStatus() throws Exception {
        AdHocSurveyActivity survey = Session.surveyScreen("Monthly Safety Walk");
        String shown = TestHost.visibleTexts(survey);
        // A plain item and the first iteration group of the item set both show a (0/1) count
        // before anything is answered.
        assertTrue(shown, shown.contains("Fire extinguisher inspected? (0/1)") && shown.contains("#1-1 Floor checks (0/1)"));

        ((EditText) survey.findViewById(R.id.et_search_adhoc_survey)).setText("exit");
        TestHost.waitUntil(() -> !TestHost.visibleTexts(survey).contains("Fire extinguisher"));
        assertTrue(TestHost.visibleTexts(survey).contains("Emergency exit clear?"));
        ((EditText) survey.findViewById(R.id.et_search_adhoc_survey)).setText("");

        // bookmark the first item, then show bookmarked items only
        ExpandableListView list = survey.findViewById(R.id.lvExp);
        // Expanding the first group lays out its child rows. Waiting for more than six children
        // and a bookmark icon at index 1 makes sure the first item row exists before it is
        // clicked.
        list.expandGroup(0);
        TestHost.waitUntil(() -> list.getChildCount() > 6 && list.getChildAt(1).findViewById(R.id.img_bookmark) != null);
        list.getChildAt(1).findViewById(R.id.img_bookmark).performClick();
        // The bookmark is checked in the app's database on item 9001.
        TestHost.waitUntil(() -> "1".equals(Session.db("select isBookMarked from item_list where SurveyAssignedItemID = 9001")));
        // the list reloads after a bookmark; a filter applied before that reload lands would be undone by it
        TestHost.waitUntil(() -> shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.img_bookmark)).getDrawable()).getCreatedFromResId() == R.drawable.bookmark_icon_hover);
        shadowOf(survey).clickMenuItem(R.id.action_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((CheckBox) filter.findViewById(R.id.cb_bookmark)).setChecked(true);
        filter.findViewById(R.id.btn_apply).performClick();
        // With the bookmark filter on, the unbookmarked Emergency exit row is hidden and the
        // bookmarked Fire extinguisher row stays.
        TestHost.waitUntil(() -> !TestHost.visibleTexts(survey).contains("Emergency exit clear?"));
        assertTrue(TestHost.visibleTexts(survey).contains("Fire extinguisher inspected?"));

        // remove the bookmarks
        shadowOf(survey).clickMenuItem(R.id.action_filter);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_bookmark).performClick();
        // Removing bookmarks asks for confirmation; the stored flag then returns to 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> "0".equals(Session.db("select isBookMarked from item_list where SurveyAssignedItemID = 9001")));

        shadowOf(survey).clickMenuItem(R.id.action_info);
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The info dialog's message must hold the site name, the inspector's name and the address.
        assertTrue(info, info.contains("Main Building") && info.contains("Alice Walker") && info.contains("1 North Road"));

        shadowOf(survey).clickMenuItem(R.id.action_sync_status);
        // The sync status entry starts UnsyncItemsActivity with the open survey as the parcelable
        // extra survey.
        TempSurvey opened = TestHost.nextStarted(UnsyncItemsActivity.class).getParcelableExtra("survey");
        assertEquals(5001, opened.getSurveyID());
    }
}
