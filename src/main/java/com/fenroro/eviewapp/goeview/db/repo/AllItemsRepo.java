/*
 * Runs queries and writes on the AllItems table through AllItemsDao, moving each DAO call onto the
 * RxJava io scheduler and handing the outcome back on the Android main thread. The four read
 * methods wrap one DAO query in a Single whose only value is the query's Flowable, and that
 * Flowable goes to a FetchData callback, so rows arrive only once the caller subscribes to it. The
 * four write methods wrap one DAO call in an Observable that emits true and completes. insertAll
 * reports through a DbCallback, while the single-row insert, the single-row delete and the id-list
 * delete only write log lines.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.AllItemsDao;
import com.fenroro.eviewapp.goeview.models.AllItems;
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

public class AllItemsRepo {
    /**
     * Log tag for Utils.Log_e, taken from the class's simple name.
     */
    private static final String TAG = AllItemsRepo.class.getSimpleName();
    /**
     * Set once in the constructor and shared by every method; each method only touches it inside a
     * callable that runs on the io scheduler.
     */
    private AllItemsDao dao;

    /**
     * Gets the database from AppDb.getDatabase(application) and keeps only its AllItems DAO;
     * constructing the repo runs no query.
     */
    public AllItemsRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.allItemsDao();
    }

    /**
     * Gives fetchData the Flowable from dao.getAllItem(ParentCompanyId), not the rows. subscribeOn
     * and observeOn here govern only the building of that Flowable, so the caller must subscribe
     * to it and chooses the threads for its emissions. If building it throws, fetchData.onError is
     * called on the main thread instead of onNext.
     */
    public void getAll(final FetchData<Flowable<List<AllItems>>> fetchData, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<AllItems>>>() {
            @Override
            public Flowable<List<AllItems>> call() throws Exception {
                return dao.getAllItem(ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<AllItems>>>() {
                    @Override
                    public void accept(Flowable<List<AllItems>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                    }
                });
    }
    /**
     * Same flow as getAll, with itemIDs passed to the DAO along with ParentCompanyId. The list is
     * captured by reference and read later on the io thread, so changing it after this call can
     * change what the query receives.
     */
    public void getSelectedItem(final List<Integer> itemIDs, final FetchData<Flowable<List<AllItems>>> fetchData, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<AllItems>>>() {
            @Override
            public Flowable<List<AllItems>> call() throws Exception {
                return dao.getSelectedItem(itemIDs,ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<AllItems>>>() {
                    @Override
                    public void accept(Flowable<List<AllItems>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                    }
                });
    }

    /**
     * Inserts the whole list in one dao.insertAll call on the io thread. fromCallable emits a
     * single true and then completes, so dbCallback.onSuccess runs once on the main thread after
     * the DAO returns. An exception from the DAO goes to dbCallback.onError instead, and onSuccess
     * is not called.
     */
    public void insertAll(final List<AllItems> list, final DbCallback dbCallback) {
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                return true;
            }
        });
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // The Disposable is not kept, so the insert cannot be cancelled from this
                    // class and runs to the end even if the caller is gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The emitted true carries no information; onComplete is what signals success.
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
     * The log text is built from list.toString() on the caller's thread before anything is
     * scheduled, so a null list throws here rather than reaching the error consumer. The DAO
     * delete runs later on the io thread and receives both the ids and ParentCompanyId.
     */
    public void deleteItemsByIds(final List<Integer> list,final int ParentCompanyId) {
        Utils.Log_e(TAG, "deleteItemsByIds() called with: list = [" + list.toString() + "]");
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemsByIds(list,ParentCompanyId);
                return true;
            }
        });
        // A failing delete is only logged, not passed back to the caller.
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Reached only on success, where aBoolean is the true returned by the
                        // callable.
                        Utils.Log_e(TAG, "Deleted() called with: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.Log_e(TAG, "deleteItemsByIds() failed: " + throwable);
                    }
                });
    }

    /**
     * Inserts one AllItems row on the io thread without telling the caller anything; a DAO
     * exception only produces a log line with its localized message.
     */
    public void insert(final AllItems list) {
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(list);
                return true;
            }
        });
        obs.subscribeOn(Schedulers.io())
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
                        Utils.Log_e(TAG, "insert item onError: " + e.getLocalizedMessage());
                    }

                    // Nothing is reported on success, so a caller cannot tell when the row has
                    // been written.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes by ItemId alone, without a ParentCompanyId, unlike deleteItemsByIds. Like insert, it
     * gives the caller no result and only logs a failure.
     */
    public void deleteItem(final int ItemId) {
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItem(ItemId);
                return true;
            }
        });
        obs.subscribeOn(Schedulers.io())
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
                        Utils.Log_e(TAG, "deleteItem onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the three int flags, the three filter strings and ParentCompanyId to
     * dao.getFilteredAllItems unchanged and in the same order; how each flag affects the filter is
     * decided by the DAO query, not here. fetchData receives the Flowable, or the build error, on
     * the main thread, as in getAll.
     */
    public void getFilteredAllItems( final FetchData<Flowable<List<AllItems>>> fetchData,final int isRange, final int isArea,final int isType,final String range, final String area, final String type, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<AllItems>>>() {
            @Override
            public Flowable<List<AllItems>> call() throws Exception {
                return dao.getFilteredAllItems(isRange, isArea, isType, range, area, type,ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<AllItems>>>() {
                    @Override
                    public void accept(Flowable<List<AllItems>> flowableList) throws Exception {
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
     * Same as getFilteredAllItems, with the id list placed just before ParentCompanyId in the DAO
     * call. The list is read when the callable runs on the io thread, not at call time.
     */
    public void getFilteredAllItemsSelected( final FetchData<Flowable<List<AllItems>>> fetchData,final int isRange, final int isArea,final int isType,final String range, final String area, final String type,final List<Integer> list, final int ParentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<AllItems>>>() {
            @Override
            public Flowable<List<AllItems>> call() throws Exception {
                return dao.getFilteredAllItemsSelected(isRange, isArea, isType, range, area, type,list,ParentCompanyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<AllItems>>>() {
                    @Override
                    public void accept(Flowable<List<AllItems>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                    }
                });
    }

}
