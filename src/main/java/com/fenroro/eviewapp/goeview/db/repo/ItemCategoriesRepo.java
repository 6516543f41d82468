/*
 * Reads, writes and deletes item-category records for a parent company. Each DAO call is moved to
 * an RxJava io thread, with its outcome delivered on the Android main thread. getAll hands a
 * Flowable to FetchData, and insertAll signals a DbCallback. deleteItemCategoriesByIds has no
 * callback and only logs its result.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemCategoriesDao;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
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

public class ItemCategoriesRepo {
    private static final String TAG = "ItemCategoriesRepo";
    /**
     * Taken from the database in the constructor and used by every method.
     */
    private ItemCategoriesDao dao;

    public ItemCategoriesRepo(Application application) {
        AppDb database = AppDb.getDatabase(application);
        dao = database.itemCategoriesDao();
    }

    public void getAll(final FetchData<Flowable<List<ItemCategories>>> fetchData, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<ItemCategories>>>() {
            @Override
            public Flowable<List<ItemCategories>> call() throws Exception {
                // The callable yields the Flowable itself, filtered in the DAO by ParentCompanyId.
                // A null return would reach fetchData.onError as a NullPointerException from
                // Single.fromCallable.
                return dao.getAllItem(ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Flowable<List<ItemCategories>>>() {
            @Override
            public void accept(Flowable<List<ItemCategories>> flowableList) throws Exception {
                // Runs on the main thread; the caller must subscribe to flowableList to receive
                // any rows.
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
     * The true returned by the callable is discarded. The callback learns the result only through
     * onComplete or onError, and never through both.
     */
    public void insertAll(final List<ItemCategories> list, final DbCallback dbCallback) {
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
                // Called if dao.insertAll throws, in which case onComplete does not follow.
                dbCallback.onError(e);
            }

            @Override
            public void onComplete() {
                dbCallback.onSuccess();
            }
        });
    }

    /**
     * Returns before the deletion runs. The list and company id are forwarded to the DAO as given,
     * and the outcome is only logged.
     */
    public void deleteItemCategoriesByIds(final List<Integer> list, final int ParentCompanyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemCategoriesByIds(list, ParentCompanyId);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // aBoolean can only be true here, because the callable has no other return path.
                Utils.Log_e(TAG, "Deleted() called with: aBoolean = [" + aBoolean + "]");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is logged and swallowed; callers are not told the deletion failed.
                Utils.Log_e(TAG, "Delete failed: " + throwable);
            }
        });
    }
}
