/*
 * Carries one sync flag, fixed at construction and read through isSync.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsSync {

    private boolean sync;

    public IsSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isSync() {
        return sync;
    }
}
