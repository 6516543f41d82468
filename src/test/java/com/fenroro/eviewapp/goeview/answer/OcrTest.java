/*
 * Picks a generated photo for the Emergency exit clear? item and taps the text recognition icon on
 * its thumbnail. One test checks that the photo's lines are added to the comment; the other checks
 * that a photo without text brings a failure alert and leaves the comment empty. readPhoto and
 * photo give both tests the same path up to that tap.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @Test
    public void textReadFromAPhotoIsAddedToTheComment() throws Exception {
        SingleAdhocSurveyActivity item = readPhoto("sign.jpg", "MAX LOAD 12 T", "GATE B");
        EditText comment = item.findViewById(R.id.et_comment);
        // The result arrives after the tap, so the test waits for the second line before it checks
        // the first.
        TestHost.waitUntil(() -> comment.getText().toString().contains("GATE B"));
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("MAX LOAD 12 T"));
    }

    @Test
    public void aPhotoWithoutTextLeavesTheCommentAndSaysRecognitionFailed() throws Exception {
        SingleAdhocSurveyActivity item = readPhoto("wall.jpg");
        // The failure shows as an alert with this title, and its body must contain could not be
        // read.
        TestHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Text recognition failed".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(TestHost.visibleTexts(failed.getWindow().getDecorView()).contains("could not be read"));
        // The comment was empty before the tap and must stay empty.
        assertEquals("", ((EditText) item.findViewById(R.id.et_comment)).getText().toString());
    }

    /** Picks a photo with these lines of text for an item and taps its text recognition. */
    private static SingleAdhocSurveyActivity readPhoto(String name, String... lines) throws Exception {
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Emergency exit clear?");
        Session.click(item, R.id.img_gallery);
        // The gallery icon starts a picker for a result; receiveResult hands it the generated
        // photo as if the user had chosen it.
        Intent picker = shadowOf(item).getNextStartedActivityForResult().intent;
        shadowOf(item).receiveResult(picker, Activity.RESULT_OK, photo(name, lines));
        RecyclerView images = item.findViewById(R.id.rv_adhoc_images);
        TestHost.waitUntil(() -> images.getChildCount() == 1);
        View read = images.getChildAt(0).findViewById(R.id.iv_text_reco);
        // The recognition icon must be visible on the thumbnail before it is tapped.
        assertTrue(read.isShown());
        read.performClick();
        return item;
    }

    /** A JPEG photo of a blue wall with these lines of black text on a white sign, as the picker hands one back. */
    private static Intent photo(String name, String... lines) throws Exception {
        // An 800 by 400 canvas is filled with the wall colour. Each line gets a white band 720
        // wide and 80 high, 90 pixels below the last one, with its baseline 60 below the band's
        // top; for the second line the band spans y 130 to 210 and the baseline is at 190.
        BufferedImage image = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3060C0));
        g.fillRect(0, 0, 800, 400);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        for (int i = 0; i < lines.length; i++) {
            g.setColor(Color.WHITE);
            g.fillRect(40, 40 + i * 90, 720, 80);
            g.setColor(Color.BLACK);
            g.drawString(lines[i], 60, 100 + i * 90);
        }
        g.dispose();
        File file = new File(Session.app.getExternalCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return new Intent().setData(Uri.fromFile(file));
    }
}
