/*
 * Adds a photo through the camera button, then opens it in the gallery and in the editor from its
 * thumbnail. Each activity is built from the intent the item screen started, so it sees exactly
 * what that screen sent. The editor's Square crop must save a new file whose sides are equal.
 */
package com.fenroro.eviewapp.goeview.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.editing.ImageData;
import com.fenroro.eviewapp.goeview.editing.PhotoEditorActivity;
import com.fenroro.eviewapp.goeview.ui.activities.ImageGalaryActivity;
import com.fenroro.eviewapp.goeview.ui.activities.SingleAdhocSurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    @Test
    public void pickedPhotoIsViewedInTheGalleryAndCroppedInTheEditor() throws Exception {
        SingleAdhocSurveyActivity item = Session.itemScreen(Session.surveyScreen("Monthly Safety Walk"), "Photo of entrance");
        Session.click(item, R.id.img_camera);
        Intent picker = shadowOf(item).getNextStartedActivityForResult().intent;
        shadowOf(item).receiveResult(picker, Activity.RESULT_OK, Session.pickedPhoto("entrance.jpg"));
        RecyclerView images = item.findViewById(R.id.rv_adhoc_images);
        TestHost.waitUntil(() -> images.getChildCount() == 1);

        // gallery
        images.getChildAt(0).findViewById(R.id.img_single).performClick();
        // The gallery is started for a result, and its title 1/1 reads as the first of one image.
        ShadowActivity.IntentForResult gallery = shadowOf(item).getNextStartedActivityForResult();
        ImageGalaryActivity galary = Robolectric.buildActivity(ImageGalaryActivity.class, gallery.intent).setup().get();
        assertEquals("1/1", galary.getSupportActionBar().getTitle().toString());

        // editor: crop to a square
        images.getChildAt(0).findViewById(R.id.img_edit).performClick();
        Intent edit = TestHost.nextStarted(PhotoEditorActivity.class);
        // The path before editing comes from the selectedImagePath list extra and is kept to
        // compare with the saved path.
        String original = ((ArrayList<ImageData>) edit.<ImageData>getParcelableArrayListExtra("selectedImagePath")).get(0).getImagePath();
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, edit).setup().get();
        Session.clickText(editor, "Square");
        editor.findViewById(R.id.btn_save).performClick();
        Intent edited = shadowOf(editor).getResultIntent();
        String cropped = edited.<ImageData>getParcelableArrayListExtra("updatedImages").get(0).getImagePath();
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the stored width and height without decoding pixels. The
        // picked photo is 40 by 20, so equal sides show that the crop took effect.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped, size);
        assertEquals(size.outWidth, size.outHeight);
        // Saving writes a new file instead of overwriting the picked one.
        assertNotEquals(original, cropped);
    }
}
