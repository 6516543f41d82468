/*
 * Application subclass that sets up process-wide state at launch and drives the sync progress and
 * error notifications. onCreate publishes the instance, registers a connectivity receiver and tags
 * crash reports with the stored user. It also resets several saved preferences on first run or
 * when the installed version name differs from the stored one. The static counters maxImages and
 * syncedImages are shared with other code through setters. showNotification must run before
 * setProgress, because setProgress does nothing until a builder exists. cancelNotification zeroes
 * the counters and clears isSyncRunning, and both setProgress and showErrorInNotification can
 * reach it.
 */
package com.fenroro.eviewapp.goeview;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.service.ActionReceiver;
import com.fenroro.eviewapp.goeview.service.NetworkChangeReceiver;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends MultiDexApplication {

    private static final String TAG = MyApp.class.getSimpleName();
    /**
     * Set only in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApp mInstance;
    /**
     * Replaced with a new empty list on each onCreate; setItemImages swaps the reference rather
     * than copying.
     */
    public static List<ItemImage> mItemImages;
    IntentFilter intentFilter;
    /**
     * Stays null until showNotification runs; setProgress checks it and returns silently while it
     * is null.
     */
    protected static NotificationCompat.Builder notificationBuilder;
    protected static NotificationManagerCompat notificationManager;
    protected String currentVersion, previousVersion;
    protected PreferenceHelper helper;
    public static int NOTIFICATION_ID = 1;
    public static int ERROR_NOTIFICATION_ID = 2;
    /**
     * Progress state shared through static setters: the bar shows syncedImages out of maxImages,
     * and cancelNotification puts all three back to zero/false.
     */
    protected static int maxImages;
    protected static int syncedImages = 0;
    protected static boolean isSyncRunning = false;

    NetworkChangeReceiver receiver;

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    public static List<ItemImage> getItemImages() {
        return mItemImages;
    }

    public static void setItemImages(List<ItemImage> itemImages) {
        mItemImages = itemImages;
    }

    public static NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }

    public static NotificationManagerCompat getNotificationManger() {
        return notificationManager;
    }

    public static void setMaxImages(int count){
        maxImages = count;
    }

    public static int getMaxImages(){
        return maxImages;
    }

    public static int getSyncedImages() {
        return syncedImages;
    }

    public static void setSyncedImages(int syncedImages) {
        MyApp.syncedImages = syncedImages;
    }

    public static boolean isIsSyncRunning() {
        return isSyncRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Published first so getInstance works for anything the later steps trigger.
        mInstance = this;

        mItemImages = new ArrayList<>();
        notificationManager = NotificationManagerCompat.from(getApplicationContext());

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        // The receiver is told about connectivity changes (CONNECTIVITY_ACTION) for as long as the
        // process lives.
        registerReceiver(receiver, intentFilter);

        helper = new PreferenceHelper(MyApp.this, "eViewConfigs");

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The int user id becomes a string by concatenation, so a missing id is reported as "0".
        crashlytics.setUserId(helper.LoadIntPref("userId", 0)+"");
        crashlytics.setCustomKey("FirstName", helper.LoadStringPref("firstName", "Anonymous"));
        crashlytics.setCustomKey("Email", helper.LoadStringPref("email", "Anonymous"));

        try {
            currentVersion = getPackageManager().getPackageInfo(
                    getPackageName(), 0
            ).versionName;

            previousVersion = helper.LoadStringPref("PreviousBuildVersion", "");
            // Counts as unchanged only when a stored version exists and matches ignoring case. An
            // empty stored value (first run) therefore takes the reset branch.
            if (!TextUtils.isEmpty(previousVersion) && currentVersion.equalsIgnoreCase(previousVersion)) {
                System.out.println("App Version is Same : " + currentVersion + ":" + previousVersion);
            } else {
                System.out.println("App Version is Different : " + currentVersion + ":" + previousVersion);

                // Timestamps are reset only on an actual version change, not on first run when no
                // earlier version was stored.
                if (!TextUtils.isEmpty(previousVersion)) {
                    Utils.resetTimeStamp(MyApp.this);
                }

                // Stores the new version so the next launch sees it as unchanged. Clears the sync,
                // login and sync-service flags and sets company_id to 0.
                helper.initPref();
                helper.SaveStringPref("PreviousBuildVersion", currentVersion);
                helper.SaveBooleanPref("sync", false);
                helper.SaveBooleanPref("login", false);
                helper.SaveIntPref("company_id", 0);
                helper.SaveBooleanPref("issyncservicerunning", false);
                helper.ApplyPref();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showNotification() {
        String channelId = createNotificationChannel();

        Intent intent = new Intent(getApplicationContext(), ActionReceiver.class);
        // FLAG_UPDATE_CURRENT lets a repeated call reuse the same PendingIntent. Android 6+ also
        // gets FLAG_IMMUTABLE, which newer platform versions require to be stated.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                getApplicationContext(),
                0,
                intent,
                flag
        );

        // Kept in a static field so setProgress and cancelNotification act on this same
        // notification under NOTIFICATION_ID. It is ongoing, so the user cannot swipe it away; the
        // dismiss action sends a broadcast to ActionReceiver instead.
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.res_eview_sync))
                .setContentText(getString(R.string.res_sync_data))
                .setSmallIcon(R.drawable.ic_sync)
                .setOnlyAlertOnce(true)
                .addAction(R.drawable.ic_close_white, getString(R.string.notification_dismiss), pendingIntent)
                .setOngoing(true);

        // Without the notification permission nothing is posted, but the builder is already
        // stored, so later setProgress calls still run and update the counters.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private String createNotificationChannel() {
        // Notification channels exist only from Android 8. Below that the "sync" id is passed to
        // the builder unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel channel = new NotificationChannel("sync", "sync", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        return "sync";
    }

    /**
     * Shows syncedImages/maxImages in both the text and the bar. For example, maxImages 10 and
     * syncedImages 4 gives "… 4/10 ..." with the bar at 40%.
     */
    public void setProgress() {
        if (notificationBuilder != null && notificationManager != null) {
            isSyncRunning = true;
            notificationBuilder.setContentText(getString(R.string.msg_uploading_images) + " " + syncedImages + "/" + maxImages + " ...");
            notificationBuilder.setProgress(maxImages, syncedImages, false).build();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            }

            // Uses >= so any end state cancels. For example, 10/10 clears the notification and
            // resets the counters, and 0/0 with no images cancels right after posting.
            if(syncedImages >= maxImages)
                cancelNotification();
        }

    }

    /**
     * The counters and running flag are reset only when a manager exists, which onCreate
     * guarantees after launch.
     */
    public void cancelNotification(){
        if(notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            maxImages = 0;
            syncedImages = 0;
            isSyncRunning = false;
        }
    }

    public void showErrorInNotification(){
        // Removes the ongoing progress notification and resets the counters before the error is
        // shown under a separate id (2).
        cancelNotification();
        String channelId = createNotificationChannel();
        // Not ongoing, so the user can dismiss the error; BigTextStyle lets the longer failure
        // message expand.
        NotificationCompat.Builder notificationBuilder1 = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.msg_uploading_images_failure_title))
                .setStyle(new NotificationCompat.BigTextStyle())
                .setContentText(getString(R.string.msg_uploading_images_failure))
                .setSmallIcon(R.drawable.ic_sync)
                .setOnlyAlertOnce(true)
                .setOngoing(false);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(ERROR_NOTIFICATION_ID, notificationBuilder1.build());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Hands the system's low-memory signal to Utils.freeMemory.
        Utils.freeMemory();
    }
}
