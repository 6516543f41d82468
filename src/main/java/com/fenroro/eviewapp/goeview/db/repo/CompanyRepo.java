/*
 * Reads and writes company data through CompaniesDao, running every DAO call on the RxJava io
 * scheduler and reporting back on the Android main thread. Each of the seven read methods wraps
 * one DAO query in a Single whose only value is that query's Flowable. FetchData receives the
 * Flowable itself, so rows flow only once the caller subscribes; if building it fails,
 * FetchData.onError is called and the message is also logged. The two insert methods report
 * completion or error through a DbCallback, while setComapnyId calls its SuccessCallback only on
 * success and just logs a failure.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.callbacks.SuccessCallback;
import com.fenroro.eviewapp.goeview.db.dao.CompaniesDao;
import com.fenroro.eviewapp.goeview.models.AllCountForDashboard;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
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

public class CompanyRepo {
    /**
     * Fetched once in the constructor; every query and write below goes through it, and only from
     * callables run on the io scheduler.
     */
    private CompaniesDao dao;
    /**
     * Prefix for the error log lines written on each read failure and on a setComapnyId failure.
     */
    private static final String TAG = CompanyRepo.class.getSimpleName();

    /**
     * Takes the database from AppDb.getDatabase(application) and keeps only its companies DAO; no
     * query runs here.
     */
    public CompanyRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.companiesDao();
    }

    /**
     * Passes uId to dao.getCompanies and hands the resulting Flowable, not a list, to
     * fetchData.onNext on the main thread. The subscribeOn and observeOn calls apply only to
     * creating that Flowable. The thread on which its lists are later emitted depends on how the
     * caller subscribes.
     */
    public void getAllCompanies(final FetchData<Flowable<List<Companies>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<Companies>>>() {
            @Override
            public Flowable<List<Companies>> call() throws Exception {
                return dao.getCompanies(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Companies>>>() {
                    @Override
                    public void accept(Flowable<List<Companies>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The callback is told first and the message is logged after it, both on
                        // the main thread.
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same delivery as getAllCompanies, but the DAO query yields CompanyData items rather than
     * Companies, so the callback's element type differs.
     */
    public void getAllCompaniesWithParentCompanyName(final FetchData<Flowable<List<CompanyData>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<CompanyData>>>() {
            @Override
            public Flowable<List<CompanyData>> call() throws Exception {
                return dao.getCompaniesWithParentCompanyName(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<CompanyData>>>() {
                    @Override
                    public void accept(Flowable<List<CompanyData>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Forwards uId and companyId to the DAO in that order. Which companies are returned is decided
     * by the DAO query; delivery and error handling match the other reads.
     */
    public void getCompaniesWithNotSameParentCompany(final FetchData<Flowable<List<CompanyData>>> fetchData, final int uId, final int companyId) {
        Single.fromCallable(new Callable<Flowable<List<CompanyData>>>() {
            @Override
            public Flowable<List<CompanyData>> call() throws Exception {
                return dao.getCompaniesWithNotSameParentCompany(uId, companyId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<CompanyData>>>() {
                    @Override
                    public void accept(Flowable<List<CompanyData>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }
    /**
     * Same pattern for a CompanyData query keyed by uId alone.
     */
    public void getParentCompaniesWithParentCompanyName(final FetchData<Flowable<List<CompanyData>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<CompanyData>>>() {
            @Override
            public Flowable<List<CompanyData>> call() throws Exception {
                return dao.getParentCompaniesWithParentCompanyName(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<CompanyData>>>() {
                    @Override
                    public void accept(Flowable<List<CompanyData>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Companies-typed query keyed by uId; delivery and error handling match getAllCompanies.
     */
    public void getAllParentCompanies(final FetchData<Flowable<List<Companies>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<Companies>>>() {
            @Override
            public Flowable<List<Companies>> call() throws Exception {
                return dao.getAllParentCompanies(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Companies>>>() {
                    @Override
                    public void accept(Flowable<List<Companies>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same again for dao.getDashboardCompanies; an error is both passed to fetchData and logged.
     */
    public void getDashboardCompanies(final FetchData<Flowable<List<Companies>>> fetchData, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<Companies>>>() {
            @Override
            public Flowable<List<Companies>> call() throws Exception {
                return dao.getDashboardCompanies(uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Companies>>>() {
                    @Override
                    public void accept(Flowable<List<Companies>> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Writes the whole list with a single dao.insertAll call on the io thread.
     * Observable.fromCallable emits one true and then completes, so dbCallback.onSuccess runs once
     * on the main thread after the DAO returns. A thrown exception goes to dbCallback.onError, and
     * onSuccess is not called.
     */
    public void insertAll(final List<Companies> companies, final DbCallback dbCallback) {
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(companies);
                return true;
            }
        });
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // The Disposable is dropped, so the insert cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The value is always the true from the callable; completion, not this value,
                    // drives the callback.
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
     * Single-row version of insertAll with the same callback contract: onSuccess after the DAO
     * returns, onError if it throws.
     */
    public void insert(final Companies company, final DbCallback dbCallback) {
        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(company);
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
                        dbCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dbCallback.onSuccess();
                    }
                });
    }


    /**
     * Hands localid and companyid to dao.setCompanyId on the io thread. callback.onSuccess runs on
     * the main thread only when the update returns normally. If it throws, the error is only
     * logged, so a caller waiting on callback never hears back.
     */
    public void setComapnyId(final String localid, final int companyid, final SuccessCallback callback) {

        Observable<Boolean> obs = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.setCompanyId(localid, companyid);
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
                        Utils.Log_e(TAG, "setitemid onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        callback.onSuccess();
                    }
                });
    }

    /**
     * Takes the callback last, unlike the other reads, and forwards companyId, parentcompanyId and
     * uId in that order to dao.getAllCountForDashBoard. The Flowable emits single
     * AllCountForDashboard objects rather than lists.
     */
    public void getAllCountForDashboard(final int companyId, final int parentcompanyId, final int uId, final FetchData<Flowable<AllCountForDashboard>> fetchData) {
        Single.fromCallable(new Callable<Flowable<AllCountForDashboard>>() {
            @Override
            public Flowable<AllCountForDashboard> call() throws Exception {
                return dao.getAllCountForDashBoard(companyId, parentcompanyId, uId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<AllCountForDashboard>>() {
                    @Override
                    public void accept(Flowable<AllCountForDashboard> companies) throws Exception {
                        fetchData.onNext(companies);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetchData.onError(throwable);
                        Utils.Log_e(TAG, "error : " + throwable.getLocalizedMessage());
                    }
                });
    }

}
