/*
 * Reads survey selected-item rows through a SurveySelectedItemsDao fetched once in the
 * constructor. Each method defers one DAO call with Single.fromCallable on Schedulers.io() and
 * passes the resulting Flowable, or the error, to FetchData on the Android main thread. Only
 * building the Flowable happens here, and callers subscribe to it to receive rows. No Disposable
 * is kept, so these calls cannot be cancelled. Nothing is written, and every argument reaches the
 * DAO unchanged.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.SurveySelectedItemsDao;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class SurveySelectedItemsRepo {
    /**
     * Assigned only in the constructor and used by every query method from io threads.
     */
    private SurveySelectedItemsDao dao;

    public SurveySelectedItemsRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.surveySelectedItemsDao();
    }

    /**
     * Passes isResponseStatus and responseStatus side by side, as the DAO takes them. A DAO
     * exception, or a null Flowable that fromCallable rejects with a NullPointerException, reaches
     * fetchData.onError instead of onNext.
     */
    public void getFilteredSelectedItems(FetchData<Flowable<List<SurveySelectedItems>>> fetchData, final int surveyId, final int isadhoc, final int isResponseStatus, final int responseStatus, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public Flowable<List<SurveySelectedItems>> call() throws Exception {
                return dao.getFilteredSelectedItems(surveyId, isadhoc, isResponseStatus, responseStatus, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<SurveySelectedItems>>>() {
                    @Override
                    public void accept(Flowable<List<SurveySelectedItems>> flowableList) throws Exception {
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
     * Unlike the filter methods, this one takes fetchData as its last parameter. The
     * Flowable<Integer> carries the count the DAO computes, and fetchData.onNext runs once on the
     * main thread.
     */
    public void getNumberOfRowsForCompletedItem(final int surveyId, final int uId, FetchData<Flowable<Integer>> fetchData) {
        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                return dao.getNumberOfRowsForCompletedItem(surveyId, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<Integer>>() {
                    @Override
                    public void accept(Flowable<Integer> flowableList) throws Exception {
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
     * Each is* flag travels next to the value it goes with (isArea with area, isCategory with
     * category, isStatus with status, isRange with range). The repository checks none of them, so
     * any pairing logic lives in the DAO query. The status list is captured by reference and read
     * on the io thread after this method returns.
     */
    public void getFilteredSelectedItemsFromDialog(FetchData<Flowable<List<SurveySelectedItems>>> fetchData, final int surveyId, final int isadhoc, final int uId, final int isArea, final int isCategory, final int isStatus, final int isRange, final String area, final String category, final List<Integer> status, final String range, final int isBookmarked) {
        Single.fromCallable(new Callable<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public Flowable<List<SurveySelectedItems>> call() throws Exception {
                return dao.getFilteredSelectedItemsFromDialog(surveyId, isadhoc, uId, isArea, isCategory, isStatus, isRange, area, category, status, range, isBookmarked);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<SurveySelectedItems>>>() {
                    @Override
                    public void accept(Flowable<List<SurveySelectedItems>> flowableList) throws Exception {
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
     * fetchData is again the last parameter, and the result is handed over on the main thread
     * exactly as in the other queries.
     */
    public void getUnsyncItemsForCompletedSurvey(final int surveyId, final int isadhoc, final int uId, FetchData<Flowable<List<SurveySelectedItems>>> fetchData) {
        Single.fromCallable(new Callable<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public Flowable<List<SurveySelectedItems>> call() throws Exception {
                return dao.getUnsyncItemsForCompletedSurvey(surveyId, isadhoc, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<SurveySelectedItems>>>() {
                    @Override
                    public void accept(Flowable<List<SurveySelectedItems>> flowableList) throws Exception {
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
     * Identical to getUnsyncItemsForCompletedSurvey apart from the DAO call, which is
     * getUnSyncIterationsForCompletedSurvey.
     */
    public void getUnSyncIterationForCompletedSurvey(final int surveyId, final int isadhoc, final int uId, FetchData<Flowable<List<SurveySelectedItems>>> fetchData) {
        Single.fromCallable(new Callable<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public Flowable<List<SurveySelectedItems>> call() throws Exception {
                return dao.getUnSyncIterationsForCompletedSurvey(surveyId, isadhoc, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<SurveySelectedItems>>>() {
                    @Override
                    public void accept(Flowable<List<SurveySelectedItems>> flowableList) throws Exception {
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
