/*
 * Answers a single-choice and a multiple-choice item through their drop-downs and checks that the
 * server stores the chosen options' ids rather than their texts.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.AdHocSurveyActivity;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionAnswersTest {

    @Test
    public void singleAndMultipleOptionsAreSentAsTheirIds() throws Exception {
        AdHocSurveyActivity survey = Session.surveyScreen("Monthly Safety Walk");
        SingleAdhocSurveyActivity item = Session.itemScreen(survey, "Fire extinguisher inspected?");
        Session.pick(item.findViewById(R.id.et_response), "No");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9001).has("Response"));
        // The option No is stored as id 2.
        assertEquals("2", Session.served(9001).get("Response").getAsString());

        item = Session.itemScreen(survey, "Hazards seen");
        Session.pick(item.findViewById(R.id.et_response), "Yes", "N/A");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9011).has("Response"));
        // Hazards seen is the last item Session adds, assigned id 9011. Its two picks are sent as
        // comma-separated ids, and spaces are removed so that either separator style passes.
        assertEquals("1,3", Session.served(9011).get("Response").getAsString().replace(" ", ""));
    }
}
