/*
 * Wraps each data access object call this class exposes in a one-shot RxJava pipeline that runs
 * the call on the io scheduler and delivers the outcome on the Android main thread. Read methods
 * use Single.fromCallable only to obtain the Flowable that the data access object returns. They
 * hand that Flowable to a FetchData callback without subscribing to it, so the caller decides when
 * and where the stream is consumed. Write methods use Observable.fromCallable around a void call
 * that then returns true. A few writes report completion or failure to a DbCallback, while the
 * others only log failures under TAG. Separate calls are not ordered against each other, because
 * the io scheduler may run two submissions on different threads at once, so a caller that needs
 * one write finished before its next step must wait for a DbCallback.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemListDao;
import com.fenroro.eviewapp.goeview.models.ItemList;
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
 * The only state is the data access object. No Disposable from any subscription is kept, so work
 * started here cannot be cancelled through this class and keeps running after the caller has gone
 * away.
 */
public class ItemListRepo {
    /**
     * Log tag passed to Utils.Log_e by the methods that report failures only by logging.
     */
    private static final String TAG = "ItemListRepo";
    /**
     * Set once in the constructor and read by every method. Each read happens inside a callable
     * that runs on the io scheduler, not on the thread that called the method.
     */
    private final ItemListDao dao;

    /**
     * Resolves the data access object once through AppDb on the calling thread. Unlike the methods
     * below, this step is not moved to the io scheduler.
     */
    public ItemListRepo(Application application) {
        AppDb appDb = AppDb.getDatabase(application);
        dao = appDb.itemListDao();
    }

    /**
     * Fetches the stream of item set ids for the unsynced iterations of one survey and user. Only
     * the creation of the Flowable happens on the io thread. This method never subscribes to it,
     * so the caller must subscribe and pick a scheduler for whatever work the stream does.
     * fetchData gets exactly one call on the main thread: onNext with the stream, or onError if
     * creating it failed.
     */
    public void getItemSetIdForUnSyncIteration(int surveyId, int uid,final FetchData<Flowable<List<Integer>>> fetchData) {

        // Single.fromCallable emits exactly one value. If the callable returns null, RxJava turns
        // that into a NullPointerException, which reaches fetchData.onError instead of onNext.
        Single.fromCallable(new Callable<Flowable<List<Integer>>>() {
            @Override
            public Flowable<List<Integer>> call() throws Exception {
                // The parameters are not declared final, but they are never reassigned, so the
                // anonymous class can capture them as effectively final.
                return dao.getItemSetIdForUnSyncIteration(surveyId, uid);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Integer>>>() {
                    // Runs on the main thread because of observeOn, so the callback may update
                    // views directly.
                    @Override
                    public void accept(Flowable<List<Integer>> flowableList) throws Exception {
                        // Delivered once. Later emissions of the stream go to whoever subscribes
                        // to it, not back through fetchData.
                        fetchData.onNext(flowableList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives any exception thrown while the data access object builds the
                        // stream. Errors raised later inside the Flowable do not come here; they
                        // go to the caller's own subscriber.
                        fetchData.onError(throwable);
                    }
                });
    }

    /**
     * Same one-shot read pattern, keyed by user, survey and set id in that order, which is also
     * the order handed to the data access object. The resulting stream of ItemList rows is
     * delivered without being subscribed.
     */
    public void getUnsyncIterationsBySurvey(final int uId, final int surveyId, final int setId,
                                            final FetchData<Flowable<List<ItemList>>> fetchData) {

        // Only the stream is produced here. No rows are read at this point unless the data access
        // object reads them eagerly.
        Single.fromCallable(new Callable<Flowable<List<ItemList>>>() {
            @Override
            public Flowable<List<ItemList>> call() throws Exception {
                return dao.getUnsyncIterationsBySurvey(uId, surveyId, setId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemList>>>() {
                    // Main-thread delivery, as with every FetchData callback in this class.
                    @Override
                    public void accept(Flowable<List<ItemList>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only construction failures arrive here; failures while the stream emits
                        // rows stay inside the stream.
                        fetchData.onError(throwable);
                    }
                });

    }

    /**
     * Inserts a batch and reports the outcome to dbCallback on the main thread. onSuccess fires
     * only after dao.insertAll has returned without throwing; if it throws, only onError fires.
     * The list is read on the io thread after this method returns, so changing it in the meantime
     * changes what gets inserted.
     */
    public void insertAll(final List<ItemList> list, final DbCallback dbCallback) {

        // Observable.fromCallable emits the returned true and then completes. The true carries no
        // information; it only gives the callable a non-null result, which RxJava requires.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(list);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // The Disposable is dropped, so once the insert has started it cannot be
                    // cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Ignored, because the value is always true. Success is signalled through
                    // onComplete instead.
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is logged on this path; reporting the failure is left entirely
                        // to the callback.
                        dbCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Follows the single onNext, so it runs only on the path where
                        // dao.insertAll completed normally.
                        dbCallback.onSuccess();
                    }
                });

    }

    /**
     * Deletes the given ids for one user with no completion signal. A read issued right after this
     * call may still see the rows, because the delete runs later on the io thread. The list is
     * captured by reference and read only when the callable runs.
     */
    public void deleteItemListByIds(final List<Integer> list, final int uId) {
        // Uses the two-consumer form of subscribe rather than a full Observer. Completion is
        // ignored just as in the Observer-based writes.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteItemListByIds(list, uId);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    // Empty on success: nothing further happens after the delete.
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getLocalizedMessage may return null, in which case the concatenation
                        // logs the word null and nothing else.
                        Utils.Log_e(TAG, "deleteItemListByIds onError: " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Stores a latitude and longitude for one assigned item of one user. The doubles go straight
     * to the data access object, with no range check here.
     */
    public void updateLatLngItemResponse(final double latitude, final double longitude, final int surveyAssingItemID, final int uId) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs on an io thread. The caller's thread has already moved on by the time this
                // write happens.
                dao.updateLatLngItemResponse(latitude, longitude, surveyAssingItemID, uId);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // Empty, like onNext and onComplete below: only the error path does anything
                    // for this write.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is logged, not the stack trace, and the
                        // caller is not notified.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Writes a status for one item, identified by item id, survey id, assigned item id and user.
     * All five values reach the data access object in the order received. The caller is not told
     * when the write lands, so a following read may still see the old status.
     */
    public void updateSurveyItemStatus(final int status, final int ItemId, final int surveyID,
                                       final int surveyAssignItemId, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Any exception thrown here becomes an onError signal on the main thread rather
                // than being thrown to the caller.
                dao.updateSurveyItemStatus(status, ItemId, surveyID, surveyAssignItemId, uId);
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
                        // The failure is logged and otherwise swallowed, so the item keeps
                        // whatever status it had before.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * surveyID is a boxed Integer passed through unchanged. If it is null, any exception the data
     * access object raises, including one from unboxing, surfaces only in the log below.
     */
    public void updateSurveyItemStatusReset(Integer surveyID, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Keyed by survey and user only, so no item id narrows the write.
                dao.updateSurveyItemStatusReset(surveyID, uId);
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
                        // This is the only reaction to a failed reset; no callback exists to
                        // report it.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sets a survey-level status for one user. Nothing orders this write against the item-level
     * writes above, even when they are issued just before it.
     */
    public void updateSurveyStatus(final int status, final int surveyID, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The three ints are passed positionally, so swapping status and surveyID still
                // compiles.
                dao.updateSurveyStatus(status, surveyID, uId);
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
                        // Failure is only logged.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Writes a status keyed only by survey and user, with no item id, unlike
     * updateSurveyItemStatus. surveyID is boxed and passed through without a null check.
     */
    public void updateSurveyItem(final int status, Integer surveyID, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.updateSurveyItem(status, surveyID, uId);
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
                        // Failure is only logged.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Single-row counterpart of insertAll with the same contract: onSuccess after the row is
     * written, onError if the data access object throws, both on the main thread. The object is
     * read on the io thread, so changes made to it after this call may be included.
     */
    public void insert(final ItemList list, final DbCallback dbCallback) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insert(list);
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
                        // As in insertAll, nothing is logged; the callback alone reports the
                        // failure.
                        dbCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after dao.insert returned normally and the single true was
                        // emitted.
                        dbCallback.onSuccess();
                    }
                });

    }

    /**
     * Calls dao.setSync for one assigned item of one user. A failure is only logged, so the item
     * can stay in its previous state without the caller knowing.
     */
    public void setSync(final int presentSurveyAssignItemId, final int uId) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs after this method has returned, on an io thread.
                dao.setSync(presentSurveyAssignItemId, uId);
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
                        // Logged only, with no callback.
                        Utils.Log_e(TAG, "setitemid onError: " + e.getLocalizedMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds, without subscribing, the stream that the data access object returns for this item
     * set, survey and user. The value itself reaches the caller only once it subscribes to that
     * stream.
     */
    public void getMaxIteration(final int itemsetid, final int surveyid, final int uId, final FetchData<Flowable<Integer>> fetchData) {

        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                // Single.fromCallable rejects a null stream, so a null here would reach
                // fetchData.onError as a NullPointerException.
                return dao.getMaxIteration(itemsetid, surveyid, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<Integer>>() {
                    @Override
                    public void accept(Flowable<Integer> flowableList) throws Exception {
                        // Main-thread delivery of the unsubscribed stream.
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
     * Calls dao.updateSyncIterate for one survey, item set and user. The caller gets no completion
     * signal.
     */
    public void updateSyncIterate(final int surveyId, final int itemSetId, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.updateSyncIterate(surveyId, itemSetId, uId);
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
                        // Logged only; the rows keep their previous values.
                        Utils.Log_e(TAG, "updateSyncIterate onError: " + e.getLocalizedMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Takes no survey or user, so any filtering of the maximum is whatever the data access
     * object's query does on its own.
     */
    public void getMaxSurveyAssignItemId(final FetchData<Flowable<Integer>> fetchData) {
        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                // Only the stream is created here; the maximum is computed when someone
                // subscribes.
                return dao.getMaxSurveyAssignItemId();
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
                        // Receives only failures in creating the stream.
                        fetchData.onError(throwable);
                    }
                });
    }

    /**
     * Keyed by survey only; no user id is passed, unlike most methods here.
     */
    public void getMaxSortOrder(final int surveyID, final FetchData<Flowable<Integer>> fetchData) {
        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                // Same single-shot delivery as the other Flowable getters.
                return dao.getMaxSortOrder(surveyID);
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
     * Returns, unsubscribed, the stream of ItemList rows that
     * dao.getUnsyncIterationsForCompletedSurvey produces for one survey and user.
     */
    public void getUnsyncIterationsForCompletedSurvey(final int surveyId, final int uId,
                                                      final FetchData<Flowable<List<ItemList>>> fetchData) {

        Single.fromCallable(new Callable<Flowable<List<ItemList>>>() {
            @Override
            public Flowable<List<ItemList>> call() throws Exception {
                // Argument order here is survey then user, the reverse of
                // getUnsyncIterationsBySurvey, which takes the user first.
                return dao.getUnsyncIterationsForCompletedSurvey(surveyId, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemList>>>() {
                    @Override
                    public void accept(Flowable<List<ItemList>> flowableList) throws Exception {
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
     * Deletes for a whole list of survey ids in one data access object call. The list is read on
     * the io thread after this method returns, so changing it in the meantime changes what gets
     * deleted.
     */
    public void deleteAllCompletedSurveyItems(List<Integer> surveyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // An empty list is passed through as is; this class adds no special case for it.
                dao.deleteAllCompletedSurveyItems(surveyId);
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
                        // Logged only; the caller cannot tell whether anything was deleted.
                        Utils.Log_e(TAG, "deleteAllCompletedSurveyItem onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Writes a status and completeDate for one survey and user. The date string is passed through
     * with no format check or parsing here.
     */
    public void updateSurvey(final int status, String completeDate, final Integer surveyID, final int uId) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // surveyID is boxed and unchecked; a failure from a null value is only logged
                // below.
                dao.updateSurvey(status, completeDate, surveyID, uId);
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
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Stores the flag value as given. The int is not limited to any range here.
     */
    public void markedAsFlaggedSurvey(final int markedAsFlagged, final Integer surveyID, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.markedAsFlaggedSurvey(markedAsFlagged, surveyID, uId);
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
                        // Logged only.
                        Utils.Log_e(TAG, "markedAsFlaggedSurvey onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Stores a signature and its details for one survey, user and parent company. The first four
     * arguments are all strings passed positionally, so swapping two of them compiles and writes
     * the wrong values.
     */
    public void updateSurveySignature(final String signature, final String signedBy, final String designation,
                                      final String signedDate, final int surveyID,
                                      final int uId, final int parentCompanyId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // All seven values are forwarded in the same order as the parameters.
                dao.updateSurveySignature(signature, signedBy, designation, signedDate, surveyID, uId, parentCompanyId);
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
                        // Logged only; the caller is not told the signature failed to save.
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Stores a response string for one item, keyed by item, survey, assigned item and user. It is
     * a fire-and-forget write with errors only logged.
     */
    public void updateSurveyItemResponse(final String response, final int ItemId, final int surveyID,
                                         final int surveyAssignItemId, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Exceptions here become onError on the main thread rather than reaching the
                // caller.
                dao.updateSurveyItemResponse(response, ItemId, surveyID, surveyAssignItemId, uId);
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
                        Utils.Log_e(TAG, "updateLatLng onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Writes the comments and the status in a single data access object call, keyed by survey,
     * assigned item and user. No item id is passed, unlike updateSurveyItemResponse.
     */
    public void updateSurveyItemAsNA(final String comments, final int status, final int surveyID,
                                     final int surveyAssignItemId, final int uId) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // One call, so the comments and the status are not written as two separate,
                // independently failing updates.
                dao.updateSurveyItemAsNA(comments, status, surveyID, surveyAssignItemId, uId);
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
                        // Logged only.
                        Utils.Log_e(TAG, "updateItem NA Erro: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Keyed only by assigned item id, with no user or survey. isBookmarked is an int passed
     * through without validation.
     */
    public void updateSurveyItemBookMarked(final int surveyAssignItemId, final int isBookmarked) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Parameter order is the assigned item id first, then the flag, which is the
                // reverse of most writes here where the value precedes the keys.
                dao.updateSurveyItemBookMarked(surveyAssignItemId, isBookmarked);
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
                        // Logged only, under the same text as the NA update above.
                        Utils.Log_e(TAG, "updateItem NA Erro: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Clears bookmarks by survey id alone, with no user id, so its reach depends only on the data
     * access object's query.
     */
    public void removeBookmarkForSurveyID(final int surveyId) {

        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.removeBookmarkForSurveyID(surveyId);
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
                        // Logged only.
                        Utils.Log_e(TAG, "updateItem NA Erro: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Returns, unsubscribed, the stream of integers that dao.getItemFlowable builds for one item,
     * set, survey and iteration count. The parameters are effectively final and captured by the
     * anonymous callable.
     */
    public void getItem(int surveyId, int itemId, int itemSetId, int noOfIteration,
                        final FetchData<Flowable<List<Integer>>> fetchData) {

        Single.fromCallable(new Callable<Flowable<List<Integer>>>() {
            @Override
            public Flowable<List<Integer>> call() throws Exception {
                // The repository method name differs from the data access object method it calls;
                // the arguments keep their order.
                return dao.getItemFlowable(surveyId, itemId, itemSetId, noOfIteration);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Integer>>>() {
                    @Override
                    public void accept(Flowable<List<Integer>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only stream-creation failures arrive here.
                        fetchData.onError(throwable);

                    }
                });
    }

    /**
     * Like getItem, but keyed by survey and item set only.
     */
    public void getSetItem(int surveyId, int itemSetId, final FetchData<Flowable<List<Integer>>> fetchData) {

        Single.fromCallable(new Callable<Flowable<List<Integer>>>() {
            @Override
            public Flowable<List<Integer>> call() throws Exception {
                return dao.getSetItemFlowable(surveyId, itemSetId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<Integer>>>() {
                    @Override
                    public void accept(Flowable<List<Integer>> flowableList) throws Exception {
                        fetchData.onNext(flowableList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only stream-creation failures arrive here.
                        fetchData.onError(throwable);

                    }
                });
    }

    /**
     * Looks up by a string local id rather than the int ids used by most other methods. The string
     * is passed through unchanged, so null or empty values reach the query as given.
     */
    public void getLatestSurveyAssignItemId(String localSurveyAssignedItemId, final FetchData<Flowable<Integer>> fetchData) {
        Single.fromCallable(new Callable<Flowable<Integer>>() {
            @Override
            public Flowable<Integer> call() throws Exception {
                return dao.getLatestSurveyAssignedItemId(localSurveyAssignedItemId);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<Integer>>() {
                    @Override
                    public void accept(Flowable<Integer> flowableList) throws Exception {
                        // Main-thread delivery of the unsubscribed stream.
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
     * Updates nine columns for the row found by the string local id and reports the outcome to
     * callback on the main thread. isSync comes from the caller, so this call can set or clear the
     * sync state in the same write that stores the response.
     */
    public void updateResponseFromLocalSurveyAssignItemId(String response, String comments,
                                                          int noEntry, int noPicture,
                                                          double latitude, double longitude,
                                                          String responseAttention, int isSync, String localSurveyAssignItemId,
                                                          final DbCallback callback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // All values are forwarded positionally. Several share a type (three strings, two
                // ints, two doubles), so swapping same-typed arguments compiles.
                dao.updateResponseFromLocalSurveyAssignItemId(response, comments, noEntry, noPicture, latitude,
                        longitude, responseAttention, isSync, localSurveyAssignItemId);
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
                        // This write both logs the failure and passes it to the callback, unlike
                        // insert and insertAll, which only use the callback.
                        Utils.Log_e(TAG, "updateResponseFromLocalSurveyAssignItemId onError: " + e.getLocalizedMessage());
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the update returned normally.
                        callback.onSuccess();
                    }
                });
    }

    /**
     * Same as the method above, but it locates the row by the int assigned item id instead of the
     * string local id.
     */
    public void updateResponseFromSurveyAssignItemId(String response, String comments,
                                                     int noEntry, int noPicture,
                                                     double latitude, double longitude,
                                                     String responseAttention, int isSync, int surveyAssignItemId,
                                                     final DbCallback callback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Arguments keep the same order as the string-keyed variant, with only the last
                // key differing in type.
                dao.updateResponseFromSurveyAssignItemId(response, comments, noEntry, noPicture, latitude,
                        longitude, responseAttention, isSync, surveyAssignItemId);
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
                        // Logged and then passed to the callback, so the caller sees every
                        // failure.
                        Utils.Log_e(TAG, "updateResponseFromSurveyAssignItemId onError: " + e.getLocalizedMessage());
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the update returned normally.
                        callback.onSuccess();
                    }
                });
    }

    /**
     * Stores an error message for one assigned item of one user. The argument order (id, user,
     * message) puts the message last, unlike the other writes, where the value comes first.
     */
    public void setErrorMessage(final int presentSurveyAssignItemId, final int uId, final String errorMessage) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The message string is forwarded as given, including null.
                dao.setErrorMessage(presentSurveyAssignItemId, uId, errorMessage);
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
                        // Logged only; a failure to record the error message is not reported
                        // further.
                        Utils.Log_e(TAG, "setErrorMessage onError: " + e.getLocalizedMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
