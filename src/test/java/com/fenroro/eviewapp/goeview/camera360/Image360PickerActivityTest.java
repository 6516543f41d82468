/*
 * Runs the 360 camera picker against ThetaCameraServer, which is started once before the class and
 * stopped after it. The helpers make the shadowed Wi-Fi and connectivity look joined to the camera
 * network, build the picker, and call onAvailable on each network callback it registered. They
 * then poll until the live MJPEG view has drawn a frame. The tests follow the picker's chain of
 * activities for result: picker to GLPhotoActivity, or picker to Image360ListActivity to
 * GLPhotoActivity. Each started activity is built by hand and its result is passed back to its
 * caller. Two more tests check callback registration across the lifecycle and the dialog shown off
 * the camera Wi-Fi.
 */
package com.fenroro.eviewapp.goeview.camera360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.camera360.view.MJpegView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stubserver.ThetaCameraServer;

@RunWith(RobolectricTestRunner.class)
public class Image360PickerActivityTest {

    @BeforeClass
    public static void startCamera() throws Exception {
        ThetaCameraServer.start();
    }

    @AfterClass
    public static void stopCamera() {
        ThetaCameraServer.stop();
    }

    /**
     * Polls up to 200 times with a 50 ms sleep between checks, about 10 seconds in all. Each round
     * idles the main looper so that work posted from background threads runs. The condition is
     * checked once more after the loop, and the assertion fails the test if it is still false. For
     * example, a condition that turns true on the third check costs two sleeps.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Joins the camera's Wi-Fi, as the phone does before the picker connects. */
    static void joinCameraWifi() {
        Context context = ApplicationProvider.getApplicationContext();
        // The WifiInfo carries the camera's SSID and becomes what WifiManager reports as the
        // current connection.
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("THETAYL00000001.OSC");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected TYPE_WIFI NetworkInfo. Its mTypeName is set by reflection so that
        // getTypeName returns "WIFI".
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // The same NetworkInfo is registered both as the Wi-Fi entry and as the active network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    static Image360PickerActivity connectedPicker() throws Exception {
        joinCameraWifi();
        Image360PickerActivity picker = Robolectric.buildActivity(Image360PickerActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) picker.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric never calls network callbacks itself, so every callback the picker
        // registered is told that a network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        final MJpegView liveView = picker.findViewById(R.id.live_view);
        // The picker counts as connected only once the live view holds a drawable frame from the
        // camera.
        await(() -> liveView.getDrawable() != null);
        return picker;
    }

    @Test
    public void picksSizeShootsAndReturnsThePicture() throws Exception {
        final Image360PickerActivity picker = connectedPicker();

        shadowOf(picker).clickMenuItem(R.id.action_image_size);
        // Idling lets the size dialog fragment be added before it is read as the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sizeDialog = (DialogFragment) picker.getSupportFragmentManager().getFragments().get(0);
        ListView sizes = ((AlertDialog) sizeDialog.getDialog()).getListView();
        // Chooses the first size row; the width check at the end of this test depends on that
        // choice.
        sizes.performItemClick(null, 0, 0);

        picker.findViewById(R.id.btn_shoot).performClick();
        // Shooting starts GLPhotoActivity asynchronously, so the test peeks until it is queued and
        // then takes it with getNextStartedActivityForResult.
        await(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        Intent photoIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertNotNull(photoIntent.getByteArrayExtra("THUMBNAIL"));

        final GLPhotoActivity photo = Robolectric.buildActivity(GLPhotoActivity.class, photoIntent).setup().get();
        // rl_action turns visible when the photo screen is ready, so the use button is only
        // clicked after that.
        await(() -> photo.findViewById(R.id.rl_action).getVisibility() == View.VISIBLE);
        photo.findViewById(R.id.btn_use).performClick();
        Intent result = shadowOf(photo).getResultIntent();
        // Robolectric does not route activity results, so the photo screen's code and intent are
        // handed to the picker by hand.
        shadowOf(picker).receiveResult(photoIntent, shadowOf(photo).getResultCode(), result);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        File picture = new File(shadowOf(picker).getResultIntent().getStringExtra("image_uri"));
        // The file named by image_uri is read with ImageIO and must be 2048 pixels wide.
        assertEquals(2048, ImageIO.read(picture).getWidth());
    }

    @Test
    public void picksAnEarlierPictureFromTheCameraList() throws Exception {
        final Image360PickerActivity picker = connectedPicker();
        picker.findViewById(R.id.btn_list).performClick();
        // Unlike shooting, the list button's start is taken at once without polling.
        Intent listIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        final Image360ListActivity list = Robolectric.buildActivity(Image360ListActivity.class, listIntent).setup().get();
        final ListView pictures = list.findViewById(R.id.lv_images);
        await(() -> pictures.getCount() > 0);

        // Taps the last row so that an earlier picture is chosen.
        shadowOf(pictures).performItemClick(pictures.getCount() - 1);
        Intent photoIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        final GLPhotoActivity photo = Robolectric.buildActivity(GLPhotoActivity.class, photoIntent).setup().get();
        await(() -> photo.findViewById(R.id.rl_action).getVisibility() == View.VISIBLE);
        photo.findViewById(R.id.btn_use).performClick();
        // Results flow back in reverse order: from the photo screen to the list, then from the
        // list to the picker.
        shadowOf(list).receiveResult(photoIntent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        shadowOf(picker).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("image_uri").endsWith("R0010001.JPG"));
    }

    @Test
    public void aResumedPickerWatchesTheWifiWithOneCallbackAndAClosedOneWithNone() {
        joinCameraWifi();
        ActivityController<Image360PickerActivity> picker = Robolectric.buildActivity(Image360PickerActivity.class).setup();
        ConnectivityManager cm = (ConnectivityManager) picker.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A pause and resume cycle must leave exactly one registered callback, and full teardown
        // must leave none.
        picker.pause().resume();
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        picker.pause().stop().destroy();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void saysSoWhenNotOnTheCameraWifi() {
        // joinCameraWifi is not called here, so no camera connection is set up and the picker
        // shows the res_360_title dialog.
        Robolectric.buildActivity(Image360PickerActivity.class).setup();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.res_360_title), shadowOf(dialog).getTitle().toString());
    }
}
