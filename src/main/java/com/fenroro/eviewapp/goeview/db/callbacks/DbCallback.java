/*
 * Callback reporting completion of a database operation, or its failure.
 */
package com.fenroro.eviewapp.goeview.db.callbacks;

public interface DbCallback {
    void onSuccess();
    void onError(Throwable error);
}
