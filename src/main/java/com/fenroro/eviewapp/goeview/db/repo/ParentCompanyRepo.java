/*
 * Runs parent-company reads and inserts on RxJava's io scheduler and returns each outcome on the
 * Android main thread through FetchData or DbCallback. The ParentCompaniesDao taken from AppDb in
 * the constructor is the only shared state.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ParentCompaniesDao;
import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class ParentCompanyRepo {
    private static final String TAG = ParentCompanyRepo.class.getSimpleName();
    /**
     * Set once in the constructor, then read from io threads by each method.
     */
    private ParentCompaniesDao dao;
    public ParentCompanyRepo(Application application){
        AppDb db =AppDb.getDatabase(application);
        dao = db.parentCompaniesDao();
    }

    /**
     * Hands fetchData the Flowable that getParentCompanies builds for companyId; nothing is read
     * until the caller subscribes to it. If building it throws, fetchData.onError gets the
     * throwable and the message is logged under TAG.
     */
    public void getAllParentCompanies(final int companyId, final FetchData<Flowable<ParentCompanyDetails>> fetchData){
        Single.fromCallable(new Callable<Flowable<ParentCompanyDetails>>() {
            @Override
            public Flowable<ParentCompanyDetails> call() throws Exception {
                return dao.getParentCompanies(companyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<ParentCompanyDetails>>() {
                    @Override
                    public void accept(Flowable<ParentCompanyDetails> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : "+throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Inserts one ParentCompanyDetails despite the parameter name companies; dbCallback receives
     * onSuccess or onError once, on the main thread.
     */
    public void insert(final ParentCompanyDetails companies, final DbCallback dbCallback){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(companies);
                // The true only keeps fromCallable from producing null, which RxJava 2 signals as
                // an error; onNext discards it.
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

}
