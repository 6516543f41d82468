/*
 * Keeps one shared instance that checks every permission the manifest declares, asks the system
 * for the missing ones and queues the caller's PermissionsResultAction. When the activity passes
 * the system's answer to notifyPermissionsChange, each queued action is offered the permission and
 * result pairs in turn, and it is dropped once it reports that it is finished. The request and
 * notify methods are synchronized on the instance, so they do not change the queue at the same
 * time.
 */
package com.fenroro.eviewapp.goeview.premissionManager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for the permissions the manifest declares and passes the answers to the waiting actions.
 * The activity forwards onRequestPermissionsResult to notifyPermissionsChange.
 */
public class PermissionsManager {

    /**
     * Every request from this class uses this one code, so separate requests cannot be told apart
     * by it. notifyPermissionsChange matches answers by permission name instead.
     */
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager mInstance;
    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : getManifestPermissions(activity)) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        // When nothing is missing, including when the manifest lists no permissions, the action is
        // told at once and is never queued.
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        // The action must know its permissions before the answer arrives, because onResult ignores
        // any name it was not registered for.
        action.registerPermissions(missing);
        mPendingActions.add(action);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        Iterator<PermissionsResultAction> iterator = mPendingActions.iterator();
        while (iterator.hasNext()) {
            PermissionsResultAction action = iterator.next();
            // The loop stops at the shorter array. If the system hands back empty arrays, as it
            // does when a request is cancelled, no action is told and every action stays queued.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                Permissions result = grantResults[i] == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED;
                // Example: an action registered for CAMERA and FINE_LOCATION gets the results
                // GRANTED then DENIED. CAMERA is removed with one permission left, so the call
                // returns false. FINE_LOCATION then calls onDenied and returns true, which drops
                // the action from the queue.
                if (action.onResult(permissions[i], result)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private static String[] getManifestPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An unknown package name and a null permission array both give an empty list.
        return new String[0];
    }
}
