/*
 * Carries one ad hoc flag, fixed when constructed because there is no setter.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsAdhoc {

    private boolean Adhoc;

    public IsAdhoc(boolean adhoc) {
        Adhoc = adhoc;
    }

    public boolean isAdhoc() {
        return Adhoc;
    }
}
