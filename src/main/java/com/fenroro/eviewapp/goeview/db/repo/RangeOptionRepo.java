/*
 * Reads, inserts and deletes range options, running each RangeOptionDao call on the io scheduler
 * and observing the result on the Android main thread. Reads and inserts report through FetchData
 * or DbCallback; the delete reports only to the log. The dao set in the constructor is the only
 * state the methods share.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.RangeOptionDao;
import com.fenroro.eviewapp.goeview.models.RangeOption;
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

public class RangeOptionRepo {
    private static final String TAG = RangeOptionRepo.class.getSimpleName();
    private RangeOptionDao dao;
    public RangeOptionRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.rangeOptionDao();
    }

    /**
     * Gives fetchData the Flowable from getSelectedRange for the itemRangeID string and
     * parentCompanyId; the caller must subscribe to it to get rows. A throw while building it goes
     * to fetchData.onError without a log line.
     */
    public void getSelectedRange(final FetchData<Flowable<List<RangeOption>>> fetchData, final String itemRangeID, final int parentCompanyId) {
        Single.fromCallable(new Callable<Flowable<List<RangeOption>>>() {
            @Override
            public Flowable<List<RangeOption>> call() throws Exception {
                return dao.getSelectedRange(itemRangeID, parentCompanyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<RangeOption>>>() {
                    @Override
                    public void accept(Flowable<List<RangeOption>> flowableList) throws Exception {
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
     * dbCallback gets one call on the main thread: onSuccess after the bulk insert returns, or
     * onError with its exception.
     */
    public void insertAll(final List<RangeOption> list, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                // Returning true lets fromCallable emit, since RxJava 2 treats a null result as an
                // error; onNext ignores the value.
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
     * Removes the rows matching ids within parentCompanyId with no callback, so callers cannot
     * wait on it; both outcomes only go to Utils.Log_e.
     */
    public void deleteItemRangeOptionsByIds(final List<Integer> ids, final int parentCompanyId){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemRangeOptionsByIds(ids, parentCompanyId);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Runs after a successful delete; aBoolean is always true here, since the callable
                // returns nothing else.
                Utils.Log_e(TAG, "Deleted() called deleteItemRangeByIds: aBoolean = [" + aBoolean + "]");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Utils.Log_e(TAG, "deleteItemRangeOptionsByIds() failed: " + throwable);
            }
        });
    }
}
