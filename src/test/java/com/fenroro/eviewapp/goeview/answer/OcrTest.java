package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @Test
    public void textReadFromAPhotoIsAddedToTheComment() throws Exception {
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Emergency exit clear?");
        Session.click(item, R.id.img_gallery);
        Intent picker = shadowOf(item).getNextStartedActivityForResult().intent;
        shadowOf(item).receiveResult(picker, Activity.RESULT_OK, Session.pickedPhoto("sign.jpg"));
        RecyclerView images = item.findViewById(R.id.rv_adhoc_images);
        TestHost.waitUntil(() -> images.getChildCount() == 1);

        View read = images.getChildAt(0).findViewById(R.id.iv_text_reco);
        assertTrue(read.isShown());
        read.performClick();
        EditText comment = item.findViewById(R.id.et_comment);
        TestHost.waitUntil(() -> comment.getText().toString().contains("FIRE EXIT"));
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("KEEP CLEAR"));
    }
}
