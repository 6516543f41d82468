package com.fenroro.eviewapp.goeview.unsync;

import static com.fenroro.eviewapp.goeview.unsync.UnsyncHost.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.ui.activities.UnsyncItemsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnsyncItemsTest {

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TestHost.startServers();
        TestHost.initWorkManager(app);
        loginAndDownload();
    }

    @Test
    public void showsUnsyncedResponsesAndImagesWithTheirErrors() throws Exception {
        answer(5001, 101, 9001, "Yes");
        answer(5001, 105, 9005, "", "entrance.jpg");
        io(() -> {
            db().itemListDao().setErrorMessage(9001, 1, "Response rejected");
            db().itemImageDao().setImageErrorMessage(9005, 1, "Upload failed");
            return null;
        });
        UnsyncItemsActivity screen = Robolectric.buildActivity(UnsyncItemsActivity.class, syncStatus(5001)).setup().get();
        TestHost.waitUntil(() -> TestHost.visibleTexts(screen).contains("Upload failed"));
        String texts = TestHost.visibleTexts(screen);
        System.out.println(texts);
        assertTrue(texts.contains("Fire extinguisher inspected?\nResponse rejected"));
        assertTrue(texts.contains("Photo of entrance\nUpload failed"));
        assertFalse(screen.findViewById(R.id.llCompleteSurvey).getVisibility() == View.VISIBLE);
    }
}
