/*
 * Runs writes on the user list table off the main thread with RxJava and reports the result to a
 * DbCallback on the Android main thread. Both methods wrap one DAO call in
 * Observable.fromCallable, subscribe on the IO scheduler and observe on the main thread, so each
 * call ends in exactly one of onSuccess or onError.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.dao.UserListDao;
import com.fenroro.eviewapp.goeview.models.UserList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class UserListRepo {
    /**
     * Taken from AppDb in the constructor and used by both methods on IO threads.
     */
    private UserListDao dao;

    public UserListRepo(Application application){
        dao = AppDb.getDatabase(application).userListDao();
    }

    public void insertAll(final List<UserList> list, final DbCallback dbCallback){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                // The true value only lets the callable emit one item, which onNext ignores;
                // success is signalled by completion, not by this value.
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
                // An exception thrown by the DAO ends the stream here instead of in onComplete, so
                // the callback gets only the error.
                dbCallback.onError(e);
            }

            @Override
            public void onComplete() {
                dbCallback.onSuccess();
            }
        });
    }

    public void callCheckPoint(DbCallback dbCallback){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A FULL WAL checkpoint makes SQLite copy the write-ahead log into the main
                // database file, waiting for active writers to finish first.
                dao.checkpoint(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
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
                dbCallback.onError(e);
            }

            @Override
            public void onComplete() {
                dbCallback.onSuccess();
            }
        });
    }
}
