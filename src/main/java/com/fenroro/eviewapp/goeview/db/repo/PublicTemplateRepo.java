/*
 * Serves public template data from the local database through RxJava. Both reads return a
 * DAO-built Flowable of TempPublicTemplatesList, while inserts take PublicTemplatesList, so the
 * written and read types differ. Each DAO call runs on the io scheduler, and its result or error
 * is observed on the Android main thread. The PublicTemplatesDao obtained in the constructor is
 * the only state the methods share.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.PublicTemplatesDao;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList;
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

/**
 * Repository over PublicTemplatesDao. Unlike the other repos it logs nothing on error and only
 * forwards the error to the callback; the delete, which takes no callback, logs it.
 */
public class PublicTemplateRepo {
    private PublicTemplatesDao dao;
    public PublicTemplateRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.publicTemplatesDao();
    }

    /**
     * Returns, through fetchData.onNext, the Flowable from dao.getAll for ParentCompanyId and uId;
     * rows only flow once the caller subscribes to it, on a thread this code does not choose.
     */
    public void getAll(final FetchData<Flowable<List<TempPublicTemplatesList>>> fetchData, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempPublicTemplatesList>>>() {
            @Override
            public Flowable<List<TempPublicTemplatesList>> call() throws Exception {
                return dao.getAll(ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempPublicTemplatesList>>>() {
                    @Override
                    public void accept(Flowable<List<TempPublicTemplatesList>> flowableList) throws Exception {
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
     * Same path as getAll, with forCompanyId added as a further DAO argument. The Single's
     * Disposable is dropped, so the call runs to its end even if the caller no longer wants it.
     */
    public void getAllWithForCompanyId(final FetchData<Flowable<List<TempPublicTemplatesList>>> fetchData, final int forCompanyId, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempPublicTemplatesList>>>() {
            @Override
            public Flowable<List<TempPublicTemplatesList>> call() throws Exception {
                return dao.getAllWithForCompany(forCompanyId, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempPublicTemplatesList>>>() {
                    @Override
                    public void accept(Flowable<List<TempPublicTemplatesList>> flowableList) throws Exception {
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
     * Completion after dao.insertAll returns maps to dbCallback.onSuccess, and a thrown exception
     * maps to onError, each delivered on the main thread; an empty list is still passed to the DAO
     * and reported as success if the DAO call returns normally.
     */
    public void insertAll(final List<PublicTemplatesList> list, final DbCallback dbCallback){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                // A fixed true keeps fromCallable from producing null, which RxJava 2 signals as
                // an error.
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
     * Deletes by a single Integer id despite the plural name; nothing tells the caller when it
     * finishes.
     */
    public void deletePublicTemplateByIds(final Integer id){
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deletePublicTemplateByIds(id);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Logs the full throwable string, not only its message, under a literal tag; it
                // runs on the main thread because of observeOn.
                Utils.Log_e("PublicTemplateRepo", "deletePublicTemplateByIds() failed: " + throwable);
            }
        });
    }

}
