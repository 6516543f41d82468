/*
 * Callback receiving each loaded value of type T, or an error.
 */
package com.fenroro.eviewapp.goeview.db.callbacks;

public interface FetchData<T> {
    void onNext(T data);
    void onError(Throwable throwable);
}
