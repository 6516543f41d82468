/*
 * Clears the database through the DAO's deleteDb on an RxJava io thread and reports the result to
 * a DbCallback on the Android main thread.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.dao.DeleteDBDao;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class DeleteDbRepo {
    private static final String TAG = "DeleteDbRepo";
    private DeleteDBDao dao;

    public DeleteDbRepo(Application application) {
        AppDb database = AppDb.getDatabase(application);
        dao = database.deleteDBDao();
    }

    /**
     * Returns at once, before the deletion has happened. The callback later gets exactly one of
     * onSuccess or onError, and the emitted true is dropped by the empty onNext.
     */
    public void deleteDB(final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteDb();
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is both forwarded to the caller and logged under TAG with the
                // exception's localized message.
                dbCallback.onError(e);
                Utils.Log_e(TAG, "deleteDB onError: " + e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                // Reached only when deleteDb returned without throwing.
                dbCallback.onSuccess();
            }
        });
    }
}
