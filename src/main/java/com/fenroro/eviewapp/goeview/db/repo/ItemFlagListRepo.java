/*
 * Reads, writes and deletes flag-list records scoped by a parent company id and a uId. Each DAO
 * call is shifted to an RxJava io thread, and results come back on the Android main thread. getAll
 * hands a Flowable to FetchData, and insertAll reports to a DbCallback. deleteFlagListByIds
 * reports only to the log.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemFlagListDao;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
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

public class ItemFlagListRepo {
    private static final String TAG = "ItemFlagListRepo";
    /**
     * Assigned once by the constructor; every method calls through it.
     */
    private ItemFlagListDao dao;

    public ItemFlagListRepo(Application application) {
        AppDb database = AppDb.getDatabase(application);
        dao = database.itemFlagListDao();
    }

    /**
     * Unlike the other repositories here, this query takes both parentCompanyId and uId, and both
     * are passed through to the DAO unchanged.
     */
    public void getAll(final FetchData<Flowable<List<ItemFlagList>>> fetchData, final int parentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<ItemFlagList>>>() {
            @Override
            public Flowable<List<ItemFlagList>> call() throws Exception {
                // Only the Flowable is produced on the io thread; the rows are read once the
                // caller subscribes to it.
                return dao.getAllItem(parentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Flowable<List<ItemFlagList>>>() {
            @Override
            public void accept(Flowable<List<ItemFlagList>> flowableList) throws Exception {
                fetchData.onNext(flowableList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Also reached if the DAO returns null, because Single.fromCallable turns that
                // into a NullPointerException.
                fetchData.onError(throwable);
            }
        });
    }

    /**
     * Success is signalled from onComplete after dao.insertAll finishes, and failure from onError.
     * The emitted true is unused.
     */
    public void insertAll(final List<ItemFlagList> list, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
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
     * The id list, ParentCompanyId and uId reach the DAO together. The call returns immediately,
     * and the deletion happens later on the io thread.
     */
    public void deleteFlagListByIds(final List<Integer> list, final int ParentCompanyId, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteFlagListByIds(list, ParentCompanyId, uId);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // On success aBoolean is always true; it is written at error level through
                // Utils.Log_e.
                Utils.Log_e(TAG, "accept() called with: aBoolean = [" + aBoolean + "]");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The failure stops here after logging; no caller receives it.
                Utils.Log_e(TAG, "deleteFlagListByIds() failed: " + throwable);
            }
        });
    }
}
