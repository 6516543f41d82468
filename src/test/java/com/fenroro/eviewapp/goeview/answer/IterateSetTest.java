/*
 * Asks for more iterations of the Floor checks item set from its group header. It checks that the
 * new iteration reaches the stub server, that the app's rows take the server's assigned ids, and
 * that the list shows the added group.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IterateSetTest {

    @Test
    public void newIterationsAreSentAndTakeTheServersIds() throws Exception {
        AdHocSurveyActivity survey = Session.surveyScreen("Monthly Safety Walk");
        // The sync icon sits beside the header's title text, so the search goes up one parent from
        // the matched text.
        android.view.View header = (android.view.View) Session.find(survey.getWindow().getDecorView(), "#1-1 Floor checks").getParent();
        header.findViewById(R.id.img_sync).performClick();
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_iterate) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_iterate)).setText("3");
        dialog.findViewById(R.id.btn_done_i).performClick();

        // The server gains a record with assigned id 100001 for item 104, holding the requested
        // count of 3.
        TestHost.waitUntil(() -> Session.served(100001) != null);
        assertEquals(104, Session.served(100001).get("ItemID").getAsInt());
        assertEquals(3, Session.served(100001).get("NoOfIterations").getAsInt());
        // Joins each row of set 1 that has more than one iteration as assigned
        // id/iterations/syncIterate, separated by spaces; the two expected rows carry the server's
        // ids.
        TestHost.waitUntil(() -> "100000/2/1 100001/3/1".equals(Session.db("select group_concat(SurveyAssignedItemID || '/' || NoOfIterations || '/' || syncIterate, ' ') from item_list where ItemSetID = 1 and NoOfIterations > 1")));
        TestHost.waitUntil(() -> TestHost.visibleTexts(survey).contains("#1-3 Floor checks"));
        assertTrue(TestHost.visibleTexts(survey).contains("#1-2 Floor checks (0/1)"));
    }
}
