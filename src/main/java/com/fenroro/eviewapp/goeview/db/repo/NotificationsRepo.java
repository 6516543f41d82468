/*
 * Moves notification-log reads and writes off the main thread with RxJava. Each method wraps one
 * NotificationsDao call in fromCallable and runs it on the io scheduler. All but the delete return
 * the outcome on the Android main thread through a FetchData or DbCallback. The dao, set once from
 * AppDb.getDatabase, is the only state the methods share. No Disposable is kept, so a started call
 * cannot be cancelled from here.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.NotificationsDao;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class NotificationsRepo {

    private static final String TAG = NotificationsRepo.class.getSimpleName();
    private NotificationsDao dao;
    public NotificationsRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.notificationsDao();
    }

    /**
     * Delivers the Flowable that getNotifications builds for uId, not the rows themselves. The
     * caller must subscribe to it to read them, and the thread its items arrive on is not set
     * here.
     */
    public void getAllNotifications(final FetchData<Flowable<List<NotificationLogsList>>> fetchData, final int uId){
        Single.fromCallable(new Callable<Flowable<List<NotificationLogsList>>>() {
            @Override
            public Flowable<List<NotificationLogsList>> call() throws Exception {
                return dao.getNotifications(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<NotificationLogsList>>>() {
                    @Override
                    public void accept(Flowable<List<NotificationLogsList>> notifications) throws Exception {
                        // Runs once on the main thread, because a Single emits one value; if the
                        // DAO call throws, only the error consumer below runs.
                        fetchData.onNext(notifications);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : "+throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Reports to dbCallback on the main thread: onSuccess after the insert returns, or onError
     * with the thrown exception, never both.
     */
    public void insertAll(final List<NotificationLogsList> notifications, final DbCallback dbCallback){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(notifications);
                // RxJava 2 turns a null from fromCallable into an error, so a fixed true is
                // returned; onNext ignores it and completion alone signals success.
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

    /**
     * Fire-and-forget: with no observeOn the error log runs on the io thread, and the caller gets
     * no signal when the delete finishes or fails.
     */
    public void deleteNotifications(final List<Integer> ids, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteNotifications(ids, uId);
                return true;
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
            }
        });
    }

}
