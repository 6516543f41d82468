/*
 * Carries one sync-completion flag, fixed at construction and read through isComplete.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsSyncComplete {

    private boolean isComplete;

    public IsSyncComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isComplete() {
        return isComplete;
    }
}
