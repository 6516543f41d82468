/*
 * Reads, writes and deletes item-area records scoped by a parent company id. Each DAO call runs on
 * an RxJava io thread, and results arrive on the Android main thread. getAll passes a Flowable to
 * FetchData, and insertAll reports to a DbCallback. deleteItemAreaByIds takes no callback, so its
 * outcome shows up only in the log.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemAreasDao;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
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

public class ItemAreasRepo {
    private static final String TAG = "ItemAreasRepo";
    /**
     * Set in the constructor; every method below depends on it.
     */
    private ItemAreasDao dao;

    public ItemAreasRepo(Application application) {
        AppDb database = AppDb.getDatabase(application);
        dao = database.itemAreasDao();
    }

    public void getAll(final FetchData<Flowable<List<ItemAreas>>> fetchData, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<ItemAreas>>>() {
            @Override
            public Flowable<List<ItemAreas>> call() throws Exception {
                // Only the Flowable is obtained here, with ParentCompanyId handed to the DAO
                // query. The rows are read when the caller subscribes.
                return dao.getAllItem(ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Flowable<List<ItemAreas>>>() {
            @Override
            public void accept(Flowable<List<ItemAreas>> flowableList) throws Exception {
                fetchData.onNext(flowableList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fetchData.onError(throwable);
            }
        });
    }

    /**
     * onSuccess comes from onComplete after dao.insertAll returns. onError comes instead if it
     * throws, and the emitted true is ignored.
     */
    public void insertAll(final List<ItemAreas> list, final DbCallback dbCallback) {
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
     * The id list and ParentCompanyId go to the DAO unchanged. The method returns immediately, and
     * the deletion completes later on the io thread.
     */
    public void deleteItemAreaByIds(final List<Integer> list, final int ParentCompanyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemAreaByIds(list, ParentCompanyId);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // On success aBoolean is always true, since the callable returns nothing else. It
                // is logged through Utils.Log_e even though it is not an error.
                Utils.Log_e(TAG, "Deleted() called with: aBoolean = [" + aBoolean + "]");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures end here: they are logged with the throwable's text and nothing is
                // passed back to a caller.
                Utils.Log_e(TAG, "deleteItemAreaByIds() failed: " + throwable);
            }
        });
    }
}
