/*
 * Reads and writes location rows through the DAO that the constructor takes from AppDb. Every
 * query runs its DAO call on an io thread and passes the DAO's Flowable to FetchData on the main
 * thread; the caller must subscribe to that Flowable to see data. Inserts report success or
 * failure through DbCallback, while the status update only logs errors. Every method shares the
 * single dao field.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.LocationListDao;
import com.fenroro.eviewapp.goeview.models.LocationList;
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

public class LocationListRepo {
    /**
     * Assigned once in the constructor; each method reads it inside a callable on an io thread.
     */
    private LocationListDao dao;
    private static final String TAG = "LocationListRepo";

    public LocationListRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.locationListDao();
    }

    /**
     * Filters only by uId. fetchData gets the DAO's Flowable on the main thread, or onError if the
     * call throws or returns null.
     */
    public void getAll(final FetchData<Flowable<List<LocationList>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<LocationList>>>() {
            @Override
            public Flowable<List<LocationList>> call() throws Exception {
                return dao.getAllItem(uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<LocationList>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<LocationList>> flowableList) throws Exception {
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
     * Narrows the lookup to one companyId for the given uId. Both ints go straight to the DAO, and
     * the Flowable reaches fetchData once.
     */
    public void getCompanyLocation(final FetchData<Flowable<List<LocationList>>> fetchData, final int companyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<LocationList>>>() {
            @Override
            public Flowable<List<LocationList>> call() throws Exception {
                return dao.getCompanyLocation(companyId, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<LocationList>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<LocationList>> flowableList) throws Exception {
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
     * Inserts the whole list in one DAO call. onComplete, and so dbCallback.onSuccess, follows
     * only a callable that returned; a throw routes to dbCallback.onError.
     */
    public void insertAll(final List<LocationList> locationList, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(locationList);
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
     * Applies the DAO's status update to the listed location ids for uId, and the value written is
     * fixed by the DAO query. Completion is silent, and failures are only logged.
     */
    public void updateLocationSatus(final List<Integer> locationID, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.updateLocationSatus(locationID, uId);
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
                        Utils.Log_e(TAG, "updateLocationStatus onError: "+e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same completion rule as insertAll, but for a single row. dbCallback gets onSuccess after
     * dao.insert returns, or onError if it throws.
     */
    public void insert(final LocationList locationList, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(locationList);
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
     * Returns a Flowable of one LocationList rather than a list. locationId, uId and
     * parentCompanyId all go to the DAO unchanged.
     */
    public void getLocation(final FetchData<Flowable<LocationList>> fetchData, final int locationId, final int uId, final int parentCompanyId) {
        Single.fromCallable(new Callable<Flowable<LocationList>>() {
            @Override
            public Flowable<LocationList> call() throws Exception {
                return dao.getLocation(locationId, uId, parentCompanyId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<LocationList>>() {
                               @Override
                               public void accept(@NonNull Flowable<LocationList> flowableList) throws Exception {
                                   // Despite the parameter name, this is the single-row Flowable,
                                   // delivered once on the main thread.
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

}
