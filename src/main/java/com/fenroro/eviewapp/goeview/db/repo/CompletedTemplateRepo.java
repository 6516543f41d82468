/*
 * Wraps the completed-templates DAO so that each call runs on an RxJava io thread and its outcome
 * reaches the caller on the Android main thread. The two read methods pass a Flowable, not rows,
 * to FetchData.onNext, or pass a failure to onError. insertAll writes a list and signals
 * DbCallback.onSuccess or onError. Every method uses the dao field that the constructor sets.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.CompletedTemplatesDao;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;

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

public class CompletedTemplateRepo {
    /**
     * Obtained once in the constructor and shared by all three methods.
     */
    private CompletedTemplatesDao dao;

    public CompletedTemplateRepo(Application application) {
        AppDb database = AppDb.getDatabase(application);
        dao = database.completedTemplatesDao();
    }

    public void getAll(final FetchData<Flowable<List<CompletedTemplates>>> fetchData) {
        // The callable runs on Schedulers.io and only obtains the Flowable; rows are read later,
        // when the caller subscribes to it. A null from the DAO becomes a NullPointerException in
        // onError, because Single.fromCallable does not allow null results.
        Single.fromCallable(new Callable<Flowable<List<CompletedTemplates>>>() {
            @Override
            public Flowable<List<CompletedTemplates>> call() throws Exception {
                return dao.getAll();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Flowable<List<CompletedTemplates>>>() {
            @Override
            public void accept(Flowable<List<CompletedTemplates>> flowableList) throws Exception {
                // Delivered on the main thread because of observeOn, so the callback may update
                // views directly.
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
     * Same flow as getAll, except that the DAO query receives the three ids unchanged.
     */
    public void getLocationBasedTemplate(final FetchData<Flowable<List<CompletedTemplates>>> fetchData, final int companyId, final int locationId,final int userId) {
        Single.fromCallable(new Callable<Flowable<List<CompletedTemplates>>>() {
            @Override
            public Flowable<List<CompletedTemplates>> call() throws Exception {
                return dao.getLocationBasedTemplate(companyId, locationId,userId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Flowable<List<CompletedTemplates>>>() {
            @Override
            public void accept(Flowable<List<CompletedTemplates>> flowableList) throws Exception {
                fetchData.onNext(flowableList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fetchData.onError(throwable);
            }
        });
    }

    public void insertAll(final List<CompletedTemplates> list, final DbCallback dbCallback) {
        // The returned true is never read; success is signalled by onComplete after dao.insertAll
        // returns normally.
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
                // A throw from dao.insertAll arrives here on the main thread, and onComplete then
                // never runs, so the callback gets exactly one of onError or onSuccess.
                dbCallback.onError(e);
            }

            @Override
            public void onComplete() {
                dbCallback.onSuccess();
            }
        });
    }

}
