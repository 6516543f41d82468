/*
 * Callback signalling that an operation finished, with no error path.
 */
package com.fenroro.eviewapp.goeview.db.callbacks;

public interface SuccessCallback {
    void onSuccess();
}
