/*
 * Robolectric tests of how the app reacts to connectivity broadcasts and to the dismiss action on
 * its sync notification. The network helper sets the active network through the
 * ConnectivityManager shadow, sends CONNECTIVITY_ACTION and drains the main looper. This makes the
 * receiver run before the test reads preferences or WorkManager.
 */
package com.fenroro.eviewapp.goeview.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {

    /**
     * Shared application context, used for system services, broadcasts and the permission grant.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Disconnection is expressed as a null active network; connected means a Wi-Fi NetworkInfo
        // in the CONNECTED state.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric keeps the main looper paused, so without this idle the broadcast receiver
        // would not have run when the assertions start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reconnectingQueuesTheUploadChain() throws Exception {
        PreferenceHelper helper = DashHost.loggedIn(true);
        helper.initPref();
        helper.SaveBooleanPref("issyncservicerunning", true);
        helper.ApplyPref();
        network(false);
        // The default of true makes this fail if the key were simply missing, so it proves the
        // disconnect wrote false.
        assertFalse(helper.LoadBooleanPref("issyncservicerunning", true));
        // With the network down, no work carries this tag, which gives the baseline for the count
        // after reconnecting.
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosByTag("AdHocItemResponseWorker").get().size());
        network(true);
        // Reconnecting enqueues exactly one work item with this tag.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("AdHocItemResponseWorker").get().size());
    }

    @Test
    public void theDismissActionCancelsTheSyncNotification() throws Exception {
        DashHost.loggedIn(true);
        // The notification permission is granted first so that posting the notification is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyApp.getInstance().showNotification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(manager).getNotification(MyApp.NOTIFICATION_ID);
        assertNotNull(shown);
        assertEquals(app.getString(R.string.notification_dismiss), shown.actions[0].title.toString());
        // Sending the action's PendingIntent does what tapping Dismiss does. The looper idle lets
        // the handler cancel the notification before the null check.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(MyApp.NOTIFICATION_ID));
    }
}
