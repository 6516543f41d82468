/*
 * Reads and writes item set rows through the DAO that the constructor takes from AppDb. The query
 * runs its DAO call on an io thread and hands the DAO's Flowable to FetchData on the main thread,
 * where the caller subscribes for rows. The insert reports through DbCallback, and the delete only
 * logs its outcome.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemSetsDao;
import com.fenroro.eviewapp.goeview.models.ItemSets;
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

public class ItemSetsRepo {
    /**
     * Set once in the constructor and used by every method from an io thread.
     */
    private ItemSetsDao dao;
    private static final String TAG = "ItemSetsRepo";

    public ItemSetsRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.itemSetsDao();
    }

    /**
     * ParentCompanyId and uId both go to the DAO query. Its Flowable reaches fetchData.onNext on
     * the main thread, or the failure reaches fetchData.onError.
     */
    public void getAll(final FetchData<Flowable<List<ItemSets>>> fetchData, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<ItemSets>>>() {
            @Override
            public Flowable<List<ItemSets>> call() throws Exception {
                return dao.getAllItem(ParentCompanyId, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemSets>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<ItemSets>> flowableList) throws Exception {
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
     * dbCallback.onSuccess runs after the single true value completes the Observable. An exception
     * from dao.insertAll calls dbCallback.onError instead.
     */
    public void insertAll(final List<ItemSets> itemSets, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(itemSets);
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
     * Deletes item sets by id, scoped by parentCompanyId and uId as the DAO defines. The success
     * consumer always logs aBoolean = [true] because the callable returns a constant.
     */
    public void deleteItemSetByIds(final List<Integer> ItemSetIds, final int parentCompanyId, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemSetByIds(ItemSetIds, parentCompanyId, uId);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        Utils.Log_e(TAG, "Deleted() called deleteItemSetByIds: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The whole throwable is concatenated, so the log shows its type as well
                        // as its message; the caller is not notified.
                        Utils.Log_e(TAG, "deleteItemSetByIds() error: " + throwable);
                    }
                });
    }

}
