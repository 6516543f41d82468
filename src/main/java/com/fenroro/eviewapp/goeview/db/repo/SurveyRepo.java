/*
 * Gives callers asynchronous access to survey rows through a SurveyDao obtained once in the
 * constructor. Every method wraps a single DAO call in an RxJava fromCallable source that runs on
 * Schedulers.io() and delivers its outcome on the Android main thread, so callbacks may touch UI.
 * Read methods pass the Flowable the DAO builds to FetchData.onNext, or the failure to onError,
 * and the caller subscribes to that Flowable to get rows. Write methods report through DbCallback
 * or SuccessCallback, or only to the log. No method keeps its Disposable or orders itself against
 * the others, so two calls issued back to back may finish in either order.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.callbacks.SuccessCallback;
import com.fenroro.eviewapp.goeview.db.dao.SurveyDao;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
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

public class SurveyRepo {
    /**
     * Log tag for the deletion and failure lines written through Utils.Log_e; it does not affect
     * database behaviour.
     */
    private static final String TAG = "SurveyRepo";

    /**
     * Assigned only in the constructor and read by every method from io threads.
     */
    private SurveyDao dao;

    /**
     * Takes the Application rather than a screen's context, and resolves the DAO eagerly so that
     * every later call can use it without further setup.
     */
    public SurveyRepo(Application application) {
        AppDb db = AppDb.getDatabase(application);
        dao = db.surveyDao();
    }

    /**
     * Only the DAO call that builds the Flowable runs on the io thread here. The rows themselves
     * flow when the caller subscribes to the Flowable passed to fetchData.onNext, on whatever
     * thread that subscription uses.
     */
    public void getAllSurveyDataWithSameParentCompanyId(FetchData<Flowable<List<TempSurvey>>> fetchData, int isAdhoc, int ParentCompanyId, int uId) {
        // Single.fromCallable defers the DAO call until subscribe below. An exception it throws,
        // or a null return (RxJava rejects it with a NullPointerException), reaches
        // fetchData.onError instead of onNext.
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getAllSurveyDataWithSameParentCompanyId(isAdhoc, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * Same flow as getAllSurveyDataWithSameParentCompanyId with CompanyId added to the query
     * arguments. The final parameters are captured by the anonymous Callable, which reads them
     * later on the io thread.
     */
    public void getAllSurveyData(FetchData<Flowable<List<TempSurvey>>> fetchData, final int isAdhoc, final int CompanyId, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getAllSurveyData(isAdhoc, CompanyId, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * The list reference is captured and read by the DAO on the io thread after this method has
     * returned, so changes the caller makes to it in between are seen by the query.
     */
    public void getCompletedSurveyWithSameParentCompany(FetchData<Flowable<List<TempSurvey>>> fetchData, final List<Integer> list, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getCompletedSurveyWithSameParentCompany(list, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * Counterpart of getCompletedSurveyWithSameParentCompany that also narrows by CompanyId; only
     * the DAO method and its argument list differ.
     */
    public void getCompletedSurvey(FetchData<Flowable<List<TempSurvey>>> fetchData, final List<Integer> list, final int CompanyId, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getCompletedSurvey(list, CompanyId, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * The flags isAdhoc, isSynced and isAssigned go to the DAO unchanged. This class gives them no
     * meaning and does not check their range.
     */
    public void getDashboardSurveyWithSameParentCompanyId(FetchData<Flowable<List<TempSurvey>>> fetchData, final int isAdhoc, final int isSynced, final int isAssigned, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getDashboardSurveyWithSameParentCompany(isAdhoc, isSynced, isAssigned, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * Adds CompanyId to the dashboard query. Callers choose between this and
     * getDashboardSurveyWithSameParentCompanyId themselves, whereas getFilteredSurvey chooses its
     * query inside the repository.
     */
    public void getDashboardSurvey(FetchData<Flowable<List<TempSurvey>>> fetchData, final int isAdhoc, final int isSynced, final int isAssigned, final int CompanyId, final int ParentCompanyId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                return dao.getDashboardSurvey(isAdhoc, isSynced, isAssigned, CompanyId, ParentCompanyId, uId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * Delivers a Flowable of one Survey model rather than a list of TempSurvey. The argument order
     * is uId, then parentCompanyId, which differs from the list methods, and it is forwarded to
     * the DAO in that order.
     */
    public void getSingleSurvey(FetchData<Flowable<Survey>> fetchData, final int isAdhoc, final int surveyId, final int uId, final int parentCompanyId) {
        Single.fromCallable(new Callable<Flowable<Survey>>() {
            @Override
            public Flowable<Survey> call() throws Exception {
                return dao.getSingleSurvey(isAdhoc, surveyId, uId, parentCompanyId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<Survey>>() {
                    @Override
                    public void accept(Flowable<Survey> flowableList) throws Exception {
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
     * Every filter argument passes through untouched. The only logic here is the choice of DAO
     * query, made on the io thread inside call().
     */
    public void getFilteredSurvey(final FetchData<Flowable<List<TempSurvey>>> fetchData, final int isLocation, final int isCompany, final int isStatus, final String location, final String company, final List<String> status, final int isAdhoc, final int uId, final int parentCompanyId, final int companyId) {
        Single.fromCallable(new Callable<Flowable<List<TempSurvey>>>() {
            @Override
            public Flowable<List<TempSurvey>> call() throws Exception {
                // For example, companyId 5 with parentCompanyId 5 runs getFilteredItem, which
                // takes no companyId. companyId 7 with parentCompanyId 5 runs the other query with
                // companyId appended as its last argument.
                if (companyId == parentCompanyId)
                    return dao.getFilteredItem(isLocation, isCompany, isStatus, location, company, status, isAdhoc, uId, parentCompanyId);
                else
                    return dao.getFilteredItemNotSameCompanyIdAndParentCompanyId(isLocation, isCompany, isStatus, location, company, status, isAdhoc, uId, parentCompanyId, companyId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<TempSurvey>>>() {
                    @Override
                    public void accept(Flowable<List<TempSurvey>> flowableList) throws Exception {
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
     * Reports to dbCallback on the main thread: onSuccess after the DAO insert returns normally,
     * onError if it throws. Since fromCallable emits one item and completes, or fails, exactly one
     * of the two is called per call.
     */
    public void insertAll(final List<Survey> list, DbCallback dbCallback) {

        // Returning true gives fromCallable a non-null item to emit; the Observer ignores it and
        // acts on completion or error.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // Nothing is kept from onSubscribe, so the insert cannot be cancelled once it
                    // has started.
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

                    // onComplete follows the single onNext, so success is signalled only after the
                    // insert has finished on the io thread.
                    @Override
                    public void onComplete() {
                        dbCallback.onSuccess();
                    }
                });
    }

    /**
     * The caller gets no result, and the log lines are the only trace of success or failure.
     */
    public void deleteSurveysByIds(final List<Integer> list, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteSurveysByIds(list, uId);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The list is concatenated through its toString, so the log shows the ids
                        // that were passed in. Reaching this point means the DAO delete returned
                        // without throwing.
                        Utils.Log_e(TAG, list + " Deleted() called with: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.Log_e(TAG, "deleteSurveysByIds() failed: " + throwable);
                    }
                });
    }

    /**
     * Same shape as deleteSurveysByIds but calls the DAO's item deletion. The caller learns of
     * neither success nor failure except through the log.
     */
    public void deleteSurveysItemByIds(final List<Integer> list, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteSurveysItemsByIds(list, uId);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Utils.Log_e(TAG, "Deleted() called with: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.Log_e(TAG, "deleteSurveysItemByIds() failed: " + throwable);
                    }
                });
    }

    /**
     * Single-row form of insertAll with the same callback rules: one onSuccess after a normal
     * return, or one onError if the DAO throws.
     */
    public void insert(final Survey list, DbCallback dbCallback) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(list);
                return true;
            }
        }).subscribeOn(Schedulers.io())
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
     * Forwards all twelve id, sort-order and address values to one DAO update in the order
     * received. Positional mix-ups among values of the same type are not caught here.
     */
    public void updateAllIds(final int surveyid, final String localSurveyId, final int itemId, final String localItemId, final int surveyAssignItemId, final int sortOrder, final String localSurveyAssignItemId, final int companyId, final String localCompanyId, final int locationId, final String localLocationId, final String address, SuccessCallback callback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.updateAllIds(surveyid, localSurveyId, itemId, localItemId, surveyAssignItemId, sortOrder, localSurveyAssignItemId
                        , companyId, localCompanyId, locationId, localLocationId, address);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean list) {
                    }

                    // On failure only a log line is written and callback is not invoked, so a
                    // caller waiting on onSuccess gets no signal in that case.
                    @Override
                    public void onError(Throwable e) {
                        Utils.Log_e(TAG, "updateAllIds onError: " + e.getLocalizedMessage());
                    }

                    // callback.onSuccess runs on the main thread once the update has returned
                    // normally.
                    @Override
                    public void onComplete() {
                        callback.onSuccess();
                    }
                });
    }

    /**
     * Updates the three ids in the background with nothing reported back. A failure appears only
     * as a log line.
     */
    public void syncAllIds(final int surveyid, final int itemId, final int surveyAssignItemId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.syncAllIds(surveyid, itemId, surveyAssignItemId);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean list) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.Log_e(TAG, "updateAllIds onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes by the given survey ids with no uId argument, unlike deleteSurveysByIds. Success and
     * failure are visible only in the log.
     */
    public void deleteAllCompletedSurvey(final List<Integer> surveyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteAllCompletedSurvey(surveyId);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Utils.Log_e(TAG, "Deleted() called with: aBoolean = [" + aBoolean + "]");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.Log_e(TAG, "deleteAllCompletedSurvey() failed: " + throwable);
                    }
                });
    }

    /**
     * The DAO's Flowable is handed over as it is. No default is applied here for an empty table,
     * so that case depends on the DAO query.
     */
    public void getMaxSurveyId(FetchData<Flowable<Integer>> fetchData) {
        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                return dao.getMaxSurveyId();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * Stores errorMessage against the survey and user in the background. There is no callback, so
     * the caller cannot tell when the write has finished or whether it failed.
     */
    public void setErrorMessage(final int surveyId, final int uId, final String errorMessage) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.setErrorMessage(surveyId, uId, errorMessage);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean list) {
                    }

                    // The failure is logged with the exception's localized message, which prints
                    // as null when the exception has none, and the caller is not told.
                    @Override
                    public void onError(Throwable e) {
                        Utils.Log_e(TAG, "setErrorMessage onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
