/*
 * Reacts to connectivity broadcasts using flags stored in the eViewConfigs preferences. When the
 * network drops, it clears the issyncservicerunning flag and cancels the app notification; that
 * reset is what lets a later reconnect start a sync again. On a reconnect, work runs only if Utils
 * reports the device online, not isRecohWithExtension, and not in offline mode. Sync is queued as
 * a one-time AdHocSurveyItemResponseWorker job when the login flag is set and no sync is marked
 * running.
 */
package com.fenroro.eviewapp.goeview.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.extras.SendIterationLogFile;
import com.fenroro.eviewapp.goeview.extras.SendLogFile;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.fenroro.eviewapp.goeview.worker.AdHocSurveyItemResponseWorker;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkChangeReceiver.class.getSimpleName();
    /**
     * Set on each onReceive call and read by startDataSync, so that method relies on onReceive
     * storing the context first.
     */
    Context mContext;
    protected PreferenceHelper helper;

    @Override
    public void onReceive(Context context, Intent intent) {

        Utils.Log_e(TAG, "onReceive: Called");

        mContext = context;
        // Read before the action is checked; below, only TYPE_NOT_CONNECTED is tested, so every
        // other status counts as a possible connection.
        int status = NetworkUtil.getConnectivityStatusString(context);

        // Runs for every broadcast, whatever its action, as long as storage permission is held.
        if (StorageUtils.hasStoragePermission(context))
            StorageUtils.getAppFolder(context);


        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A new helper is built on each connectivity broadcast, reading the eViewConfigs
            // preference file.
            helper = new PreferenceHelper(
                    MyApp.getInstance().getApplicationContext(),
                    "eViewConfigs");
            if (status == NetworkUtil.TYPE_NOT_CONNECTED) {

                Utils.Log_e(TAG, "onReceive: Not Connected");
                helper.initPref();
                helper.SaveBooleanPref("issyncservicerunning", false);
                helper.ApplyPref();
                MyApp.getInstance().cancelNotification();
            } else {
                if (Utils.isOnline(context)) {
                    if (!Utils.isRecohWithExtension(context)) {
                        Utils.Log_e(TAG, "onReceive: Connected");
                        if (!Utils.isOfflineMode(mContext)) {

                            // checks for survey items when there is internet connectivity
                            if (helper.LoadBooleanPref("login", false) && !helper.LoadBooleanPref("issyncservicerunning", false)) {
                                startDataSync();
                            }

                            if (StorageUtils.hasStoragePermission(context)) {

                                // Both log uploads start together, and only when logging is
                                // enabled and the log file passes the size check.
                                boolean isLogEnabled = helper.LoadBooleanPref("logenabled", false);
                                boolean isLogFileGreaterThan5MB = Utils.isFileGreater5MB(AppendLog.getLogFile());
                                if (isLogEnabled && isLogFileGreaterThan5MB) {
                                    new SendLogFile(mContext, false).execute();
                                    new SendIterationLogFile(mContext, false).execute();
                                }

                            }
                        } else {
                            Utils.Log_e(TAG, "You are in offline mode");
                        }

                    }
                }


            }
        }
    }

    private void startDataSync() {
        OneTimeWorkRequest itemResponseWorker =
                new OneTimeWorkRequest.Builder(AdHocSurveyItemResponseWorker.class)
                        .addTag("AdHocItemResponseWorker")
                        .build();
        // Each call queues a new request; the issyncservicerunning check in onReceive is what
        // keeps a sync from being queued while one is marked running.
        WorkManager.getInstance(mContext).enqueue(itemResponseWorker);

    }
}
