/*
 * Answers the Date, DateTime and Percentage items through their pickers and text field, and checks
 * the exact strings the stub server stores; each save moves the screen on to the next item.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateAnswersTest {

    @Test
    public void pickedDateAndDateTimeAndTypedPercentageAreSent() throws Exception {
        // Last drill date has assigned id 9008, Alarm tested at 9009 and Lights working 9010, from
        // 9000 plus sort orders 8 to 10 in Session.
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Last drill date");
        item.findViewById(R.id.et_response).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is the third month and is sent as 03 in
        // the month/day/two-digit-year text.
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9008).has("Response"));
        assertEquals("03/05/24", Session.served(9008).get("Response").getAsString());

        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains("Alarm tested at"));
        item.findViewById(R.id.et_response).performClick();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 2, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // For a DateTime item, confirming the date then opens a time picker, so the test waits for
        // it to become the latest dialog.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9009).has("Response"));
        // Hour 9 and minute 5 come out as 9:05, with the minute padded and the hour not.
        assertEquals("03/06/24 9:05", Session.served(9009).get("Response").getAsString());

        TestHost.waitUntil(() -> TestHost.visibleTexts(item).contains("Lights working (%)"));
        ((EditText) item.findViewById(R.id.et_response)).setText("75");
        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9010).has("Response"));
        assertEquals("75", Session.served(9010).get("Response").getAsString());
    }
}
