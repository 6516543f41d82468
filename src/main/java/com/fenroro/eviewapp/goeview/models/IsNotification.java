/*
 * Carries one notification flag, fixed when constructed because there is no setter.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsNotification {

    private boolean isNotification;

    public IsNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }

    public boolean isNotification() {
        return isNotification;
    }
}
