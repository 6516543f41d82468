/*
 * Reads, inserts and deletes completed-survey rows through CompletedSurveyDao, with each DAO call
 * running on the io scheduler and results sent back on the Android main thread. getAll picks one
 * of two DAO queries from the company ids and hands that query's Flowable to FetchData. insertAll
 * and deleteCompletedSurveysByIds report through a DbCallback.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.CompletedSurveyDao;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;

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

public class CompletedSurveyRepo {
    /**
     * Set once in the constructor and used only inside callables run on the io scheduler.
     */
    private CompletedSurveyDao dao;

    /**
     * Takes the database from AppDb.getDatabase(application) and keeps only its completed-survey
     * DAO.
     */
    public CompletedSurveyRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.completedSurveyDao();
    }

    /**
     * The choice of query is made inside the callable, so it happens on the io thread when the
     * Single runs. When companyId equals parentcompanyId, the same-parent query gets only
     * parentcompanyId and userId. For example, companyId 5 with parentcompanyId 5 calls
     * getAllCompletedSurveySameParentCompanyId(5, userId), while companyId 7 with parentcompanyId
     * 5 calls getAllCompletedSurvey(7, 5, userId). Either way, fetchData gets the Flowable, not
     * rows.
     */
    public void getAll(final int companyId, final int parentcompanyId, final int userId, final FetchData<Flowable<List<CompletedSurvey>>> fetchData) {
        Single.fromCallable(new Callable<Flowable<List<CompletedSurvey>>>() {
            @Override
            public Flowable<List<CompletedSurvey>> call() throws Exception {
                if (companyId == parentcompanyId)
                    return dao.getAllCompletedSurveySameParentCompanyId(parentcompanyId, userId);
                else
                    return dao.getAllCompletedSurvey(companyId, parentcompanyId, userId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<CompletedSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<CompletedSurvey>> flowableList) throws Exception {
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
     * Tells dbCallback whether the delete succeeded or failed.
     */
    public void deleteCompletedSurveysByIds(final List<Integer> list, final DbCallback dbCallback) {
        // Uses two Consumers instead of an Observer, so success is signalled from the value
        // consumer. fromCallable emits exactly one true after the DAO delete returns, so onSuccess
        // runs once, on the main thread.
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteCompletedSurveysByIds(list);
                return true;
            }
        });
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        dbCallback.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dbCallback.onError(throwable);
                    }
                });
    }

    /**
     * Same single-emission pattern as the delete, but success is signalled from onComplete. An
     * exception from dao.insertAll reaches dbCallback.onError instead, and onSuccess is not
     * called.
     */
    public void insertAll(final List<CompletedSurvey> list, final DbCallback dbCallback) {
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
                    // The Disposable is not kept, so the insert cannot be cancelled from here.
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
}
