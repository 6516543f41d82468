/*
 * Reads and writes item range rows through the DAO that the constructor takes from AppDb. Each
 * query runs its DAO call on an io thread and hands the resulting Flowable to FetchData on the
 * main thread, where the caller subscribes to get rows. Inserts report through DbCallback, while
 * the delete only logs its outcome.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemRangesDao;
import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.TempItemRanges;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class ItemRangesRepo {
    /**
     * Assigned once in the constructor and shared by every method's io-thread callable.
     */
    private ItemRangesDao dao;
    private static final String TAG = "ItemRangesRepo";

    public ItemRangesRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.itemRangesDao();
    }

    /**
     * Passes fetchData the DAO's Flowable of ranges for parentCompanyId, built on an io thread and
     * handed over once on the main thread. If building it throws or yields null, fetchData.onError
     * gets the failure instead.
     */
    public void getAll(final FetchData<Flowable<List<ItemRanges>>> fetchData, final int parentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<ItemRanges>>>() {
            @Override
            public Flowable<List<ItemRanges>> call() throws Exception {
                return dao.getAllItem(parentCompanyId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemRanges>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<ItemRanges>> flowableList) throws Exception {
                                   fetchData.onNext(flowableList);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                fetchData.onError(throwable);
                            }
                        });
    }

    /**
     * Follows the same flow as getAll, but the DAO returns TempItemRanges rows; any counting
     * happens in the DAO query, not here.
     */
    public void getAllItemwithCount(final FetchData<Flowable<List<TempItemRanges>>> fetchData, final int parentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<TempItemRanges>>>() {
            @Override
            public Flowable<List<TempItemRanges>> call() throws Exception {
                return dao.getAllItemwithCount(parentCompanyId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempItemRanges>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<TempItemRanges>> flowableList) throws Exception {
                                   fetchData.onNext(flowableList);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                fetchData.onError(throwable);
                            }
                        });
    }

    /**
     * dbCallback.onSuccess runs from onComplete, which only follows a callable that returned. A
     * throw from dao.insertAll goes to dbCallback.onError instead, so only one of the two ever
     * fires.
     */
    public void insertAll(final List<ItemRanges> itemRanges, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(itemRanges);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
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
     * A success consumer and an error-logging consumer are attached, and the callable always returns true. The logged
     * aBoolean is therefore always true and only marks that the delete returned.
     */
    public void deleteItemRangeByIds(final List<Integer> ItemRangeIds, final int parentCompanyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The id list and parentCompanyId reach the DAO unchanged; for example, ids [2, 9]
                // with parentCompanyId 1 are passed as exactly that.
                dao.deleteItemRangeByIds(ItemRangeIds, parentCompanyId);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        Utils.Log_e(TAG, "Deleted() called deleteItemRangeByIds: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    // Only the exception's message is logged; the caller is not told that the
                    // delete failed.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Utils.Log_e(TAG, "deleteItemRangeByIds: onError: " + throwable.getMessage());
                    }
                });
    }
}
