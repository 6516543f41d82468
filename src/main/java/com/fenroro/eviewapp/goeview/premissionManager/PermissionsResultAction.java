package com.fenroro.eviewapp.goeview.premissionManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Told once: onGranted when every requested permission is granted, or onDenied for the first one
 * refused.
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPermissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void registerPermissions(Collection<String> permissions) {
        mPermissions.addAll(permissions);
    }

    /**
     * Returns true once the action has been told its outcome.
     */
    boolean onResult(String permission, Permissions result) {
        if (!mPermissions.remove(permission)) {
            return false;
        }
        if (result == Permissions.DENIED) {
            onDenied(permission);
            return true;
        }
        if (mPermissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
