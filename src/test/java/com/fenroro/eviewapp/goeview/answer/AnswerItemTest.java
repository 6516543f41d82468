/*
 * Drives one item screen through the survey's typed items, checking that text typed into the
 * answer and comment fields reaches the stub server's stored record, that saving moves the same
 * screen on to the next item, and that the previous arrow goes back.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnswerItemTest {

    @Test
    public void typedAnswersWithCommentAreSentAndTheNextItemShows() throws Exception {
        // Inspector remarks is the first item Session adds, so its assigned id is 9000 + 6 = 9006;
        // Number of exits, added next, gets 9007.
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Inspector remarks");
        ((EditText) item.findViewById(R.id.et_response)).setText("All clear");
        ((EditText) item.findViewById(R.id.et_comment)).setText("Checked at noon");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9006).has("Response"));
        assertEquals("All clear", Session.served(9006).get("Response").getAsString());
        assertEquals("Checked at noon", Session.served(9006).get("Comments").getAsString());

        // The same activity stays open: saving shows the next item in it, so later steps keep
        // using item.
        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains("Number of exits"));
        ((EditText) item.findViewById(R.id.et_response)).setText("4");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9007).has("Response"));
        assertEquals("4", Session.served(9007).get("Response").getAsString());
        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains("Last drill date"));

        Session.click(item, R.id.img_prev);
        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains("Number of exits"));
    }
}
