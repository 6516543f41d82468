/*
 * Writes and deletes PublicTemplatesItemsList rows through a DAO taken from the app's AppDb. Each
 * operation wraps its DAO call in Observable.fromCallable, runs it on the RxJava io scheduler and
 * delivers the outcome on the Android main thread, so callers never block. insertAll reports back
 * through a DbCallback, while deletion only logs failures.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesItemsDao;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class PublicTemplateItemsRepo {
    private PublicTemplatesItemsDao dao;

    public PublicTemplateItemsRepo(Application application) {
        // The DAO is fetched once here and reused by every call on this repo.
        AppDb db = AppDb.getDatabase(application);
        dao = db.publicTemplatesItemsDao();
    }

    public void insertAll(final List<PublicTemplatesItemsList> list, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                // RxJava 2 treats a null result from the callable as an error, so a placeholder
                // true is emitted.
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
                // An exception thrown by dao.insertAll arrives here on the main thread instead of
                // reaching onComplete. dbCallback must not be null.
                dbCallback.onError(e);
            }

            @Override
            public void onComplete() {
                // Runs after the single emitted value, so success is reported only once the insert
                // has returned.
                dbCallback.onSuccess();
            }
        });
    }

    /**
     * Gives the caller no completion signal. A failure is only logged by the error consumer below.
     */
    public void deletePublicTemplateItemsByIds(final Integer id) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deletePublicTemplateItemsByIds(id);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.Log_e("PublicTemplateItemsRepo", "deletePublicTemplateItemsByIds() failed: " + throwable);
            }
        });
    }
}
