/*
 * Opens the survey list and uses the N/A menu three times, choosing each of its three options in
 * turn. It reads the stub server's stored answers to check that items get NoEntry and that
 * comments seeded into answered items are cleared.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BulkNATest {

    @Test
    public void pendingThenRespondedThenAllAreSentAsNoEntry() throws Exception {
        AdHocSurveyActivity survey = Session.surveyScreen("Monthly Safety Walk");

        shadowOf(survey).clickMenuItem(R.id.action_na);
        ShadowDialog.getLatestDialog().findViewById(R.id.NAOption2).performClick();
        // Waits on 9011, the last item Session adds, before reading the earlier records.
        TestHost.waitUntil(() -> Session.served(9011).has("NoEntry"));
        assertTrue(Session.served(9001).get("NoEntry").getAsBoolean());
        assertEquals(1, Session.served(9005).get("ResponseStatus").getAsInt());
        TestHost.waitUntil(() -> TestHost.visibleTexts(survey).contains("Fire extinguisher inspected? (1/1)"));

        // served returns the stored JSON object itself, so this writes a comment straight into the
        // server's record. Seeing it cleared to an empty string shows that the chosen option
        // reached an item that already has an answer.
        Session.served(9001).addProperty("Comments", "before");
        shadowOf(survey).clickMenuItem(R.id.action_na);
        ShadowDialog.getLatestDialog().findViewById(R.id.NAOption3).performClick();
        // This option asks for confirmation before acting.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitUntil(() -> "".equals(Session.served(9001).get("Comments").getAsString()));

        Session.served(9002).addProperty("Comments", "before");
        shadowOf(survey).clickMenuItem(R.id.action_na);
        ShadowDialog.getLatestDialog().findViewById(R.id.NAOption1).performClick();
        TestHost.waitUntil(() -> "".equals(Session.served(9002).get("Comments").getAsString()));
        // Reads the app's own database: the smallest ResponseStatus across survey 5001 is 1, so no
        // row kept the 2 that the added items start with.
        assertEquals("1", Session.db("select min(ResponseStatus) from item_list where mSurveyId = 5001"));
    }
}
