/*
 * Robolectric tests of the image buttons on the settings screen: uploading every stored photo,
 * uploading only unsynced ones, exporting unsynced ones to the app folder, and deleting synced
 * photos. photo writes a three-byte file into imageDir and inserts an item_image row holding its
 * absolute path, flagged as synced or not. The tests then tap a button and wait for ApiServer's
 * uploads, a dialog message or a toast.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.ui.activities.DashBoardActivity;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsImagesTest {

    /** A photo in the app's image folder, and (when unsynced) its row in item_image. */
    private static File photo(Context context, String name, boolean unsynced) throws Exception {
        File file = new File(context.getDir("imageDir", Context.MODE_PRIVATE), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ItemImage image = new ItemImage();
        image.setImageName(file.getAbsolutePath());
        image.setmSurveyAssignItemId(9001);
        image.setUserId(1);
        image.setCompanyId(11);
        // setSync receives the opposite of unsynced, so passing unsynced = true stores a row still
        // waiting for upload.
        image.setSync(!unsynced);
        // Room refuses database work on the main thread, so the insert runs on its own thread, and
        // join holds the test until the row exists.
        Thread insert = new Thread(() -> AppDb.getDatabase(context).itemImageDao().insert(image));
        insert.start();
        insert.join();
        return file;
    }

    @Test
    public void uploadAllImagesSendsEveryStoredPhoto() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        // a.jpg is stored as synced and b.jpg as unsynced, so the upload-all check covers both
        // kinds.
        photo(activity, "a.jpg", false);
        photo(activity, "b.jpg", true);
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_upload_all_images);
        assertEquals(activity.getString(R.string.image_syncing_start), ShadowToast.getTextOfLatestToast());
        // Uploads are keyed by bare file name, and both the synced and the unsynced photo must
        // arrive.
        TestHost.waitUntil(() -> ApiServer.uploads().keySet().containsAll(Arrays.asList("a.jpg", "b.jpg")));
    }

    @Test
    public void uploadUnsyncedImagesSendsOnlyThose() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        photo(activity, "synced.jpg", false);
        photo(activity, "fresh.jpg", true);
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_upload_unsync_images);
        assertEquals(activity.getString(R.string.image_syncing_start), ShadowToast.getTextOfLatestToast());
        TestHost.waitUntil(() -> ApiServer.uploads().containsKey("fresh.jpg"));
        // Checked only after fresh.jpg has arrived, so the synced photo has had the same chance to
        // be sent.
        assertFalse(ApiServer.uploads().containsKey("synced.jpg"));
    }

    @Test
    public void exportCopiesUnsyncedPhotosToTheAppFolder() throws Exception {
        DashHost.loggedIn(true);
        DashBoardActivity activity = DashHost.start();
        photo(activity, "fresh.jpg", true);
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_export_images);
        File folder = StorageUtils.getAppFolder(activity);
        // The expected message is the count text formatted with "1", a space, then the folder's
        // absolute path.
        String saved = activity.getString(R.string.msg_photo_save_in_gallery, "1") + " " + folder.getAbsolutePath();
        TestHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && saved.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(new File(folder, "fresh.jpg").exists());
    }

    @Test
    public void imageCleanUpDeletesSyncedPhotosOfOpenSurveys() throws Exception {
        // This test waits for the first sync before adding photos, so the survey data the cleanup
        // works from is already stored.
        DashHost.loggedIn(false);
        DashBoardActivity activity = DashHost.start();
        TestHost.waitUntil(() -> activity.getString(R.string.sync_complete).equals(ShadowToast.getTextOfLatestToast()));
        File synced = photo(activity, "synced.jpg", false);
        File fresh = photo(activity, "fresh.jpg", true);
        DashHost.openGroup(3);
        DashHost.tap(R.id.btn_image_cleanup);
        // The count of 1 in the toast is the synced photo; the test then checks that it is deleted
        // and the unsynced one is kept.
        TestHost.waitUntil(() -> activity.getString(R.string.image_cleanup, "1").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(synced.exists());
        assertTrue(fresh.exists());
    }
}
