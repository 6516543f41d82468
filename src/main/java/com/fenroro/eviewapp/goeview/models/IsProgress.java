/*
 * Carries one start flag, set in the constructor and read through isStart, with no setter.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsProgress {

    private boolean isStart;

    public IsProgress(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }
}
