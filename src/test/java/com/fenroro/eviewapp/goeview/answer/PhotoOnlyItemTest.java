/*
 * Tries to save the photo-only item without a photo, then picks one from the gallery and saves
 * again. It checks the refusal message, the item's status on the stub server before and after, the
 * image record and the upload.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoOnlyItemTest {

    @Test
    public void refusedWithoutPhotoThenSentWithPickedPhotoAndUploaded() throws Exception {
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Photo of entrance");

        item.findViewById(R.id.img_save_next).performClick();
        String refusal = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals(item.getString(R.string.validation_no_photo), refusal);
        // The refused save leaves the server's status at 2.
        assertEquals(2, Session.served(9005).get("ResponseStatus").getAsInt());

        item.findViewById(R.id.img_gallery).performClick();
        Intent picker = shadowOf(item).getNextStartedActivityForResult().intent;
        // The gallery button must ask for content through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(item).receiveResult(picker, Activity.RESULT_OK, Session.pickedPhoto("entrance.jpg"));
        // One thumbnail in the images list shows that the pick was accepted.
        TestHost.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) item.findViewById(R.id.rv_adhoc_images)).getChildCount() == 1);

        Session.click(item, R.id.img_save_next);
        TestHost.waitUntil(() -> Session.served(9005).get("ResponseStatus").getAsInt() == 1);
        assertEquals(1, Session.served(9005).getAsJsonArray("ItemResponseImage").size());
        // The image file reaches the stub server's uploads separately from the answer record.
        TestHost.waitUntil(() -> !ApiServer.uploads().isEmpty());
    }
}
