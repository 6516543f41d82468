/*
 * Sets the no-entry and no-photo flags and two action-needed reasons on one item, then checks the
 * flags, the reason ids and the status in the answer the stub server stores.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {

    @Test
    public void noEntryNoPhotoAndActionNeededFlagsAreSent() throws Exception {
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Room temperature (C)");
        // Each toggle asks for confirmation, and the test waits for the box to become checked
        // after the positive button is pressed.
        for (int id : new int[]{R.id.chk_no_entry, R.id.sw_no_photo}) {
            CompoundButton box = item.findViewById(id);
            box.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestHost.waitUntil(box::isChecked);
        }
        Session.pick(item.findViewById(R.id.tv_action_needed), "Needs repair", "Safety hazard");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9003).has("NoEntry"));
        JsonObject sent = Session.served(9003);
        assertTrue(sent.get("NoEntry").getAsBoolean() && sent.get("NoPicture").getAsBoolean());
        // The two picked reasons arrive as a JSON array of ids, compared through its compact text
        // form.
        assertEquals("[1,2]", sent.get("SurveyResponseAttention").toString());
        assertEquals(1, sent.get("ResponseStatus").getAsInt());
    }
}
