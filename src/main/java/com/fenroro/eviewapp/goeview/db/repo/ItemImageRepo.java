/*
 * Gives callers off-main-thread access to item image rows through the DAO that the constructor
 * takes from AppDb. Each method wraps one DAO call in an RxJava source. That source runs the call
 * on the io scheduler and then switches to the Android main thread before any callback runs. The
 * query methods pass the DAO's Flowable itself to FetchData.onNext, so rows arrive only once the
 * caller subscribes to it. The write methods either report through DbCallback or only log failures
 * with Utils.Log_e. Every method shares the one dao field and starts its work as soon as it is
 * called.
 */
package com.fenroro.eviewapp.goeview.db.repo;

import android.app.Application;

import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.ItemImageDao;
import com.fenroro.eviewapp.goeview.models.ItemImage;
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

public class ItemImageRepo {
    /**
     * Set once in the constructor and never reassigned; every method reads it inside a callable
     * running on an io thread.
     */
    private ItemImageDao dao;
    private static final String TAG = "ItemImageRepo";

    public ItemImageRepo(Application application) {
        // Only the Application is passed to AppDb.getDatabase, and the DAO is taken once here, so
        // later calls never look it up again.
        AppDb db = AppDb.getDatabase(application);
        dao = db.itemImageDao();
    }

    /**
     * Looks up images for one survey-assign item and user. fetchData receives the DAO's Flowable,
     * not a list: the callable only builds it on the io thread, and the caller must subscribe to
     * it to read rows. For example, with surveyAssignItemId 12 and uId 4, both ints go straight
     * into the DAO call, and fetchData.onNext gets one Flowable on the main thread.
     */
    public void getAllItembySurveyAssignItemId(final FetchData<Flowable<List<ItemImage>>> fetchData, final int surveyAssignItemId, final int uId) {
        Single.fromCallable(new Callable<Flowable<List<ItemImage>>>() {
            @Override
            public Flowable<List<ItemImage>> call() throws Exception {
                return dao.getAllItembySurveyAssignItemId(surveyAssignItemId, uId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemImage>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<ItemImage>> flowableList) throws Exception {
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
     * Takes no filter argument: the DAO query alone decides which rows count as unsynced, and its
     * Flowable reaches the caller on the main thread.
     */
    public void getAllUnsyncImages(final FetchData<Flowable<List<ItemImage>>> fetchData) {
        Single.fromCallable(new Callable<Flowable<List<ItemImage>>>() {
            @Override
            public Flowable<List<ItemImage>> call() throws Exception {
                return dao.getAllUnsyncImages();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemImage>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<ItemImage>> flowableList) throws Exception {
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
     * Inserts the whole list in one DAO call. The callable returns true only so fromCallable has a
     * non-null value to emit. onComplete follows that single emission, so dbCallback.onSuccess
     * runs only if dao.insertAll returned. If it throws, onError runs instead, and exactly one
     * DbCallback method fires.
     */
    public void insertAll(final List<ItemImage> itemImage, final DbCallback dbCallback) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.insertAll(itemImage);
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
     * Marks one image as synced through the DAO. No callback is taken, so the caller gets no
     * notice of success; a failure reaches only the log, as its localized message under TAG.
     */
    public void setSyncToImage(final ItemImage itemImage) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.setSyncToImage(itemImage);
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
                        Utils.Log_e(TAG, "Image Status Change onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both arguments reach the DAO unchanged: ids [3, 5] with uId 7 are passed as exactly that
     * list and 7. Only errors are logged, and the caller is not told when the delete finishes.
     */
    public void deleteIds(final List<Integer> itemImage, final int uId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteIds(itemImage, uId);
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
                        Utils.Log_e(TAG, "deleteIds onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other queries, surveyId comes before the callback here. Which rows count as
     * unsynced or blurry is set by the DAO query, and its Flowable is delivered on the main
     * thread.
     */
    public void getAllUnSyncOrBlurryImages(final int surveyId, final FetchData<Flowable<List<ItemImage>>> fetchData) {
        Single.fromCallable(new Callable<Flowable<List<ItemImage>>>() {
            @Override
            public Flowable<List<ItemImage>> call() throws Exception {
                return dao.getAllUnSyncOrBlurryImages(surveyId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Flowable<List<ItemImage>>>() {
                               @Override
                               public void accept(@NonNull Flowable<List<ItemImage>> flowableList) throws Exception {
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
     * Deletes the images tied to one survey-assign item id. Completion is silent, and failures are
     * only logged.
     */
    public void deleteImages(final int surveyAssignItemId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteImages(surveyAssignItemId);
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
                        Utils.Log_e(TAG, "deleteImagesSurveyAssignItemId onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears images for a list of survey-assign item ids in one DAO call. The parameter is not
     * declared final, but it is never reassigned, so the anonymous Callable may still capture it.
     */
    public void deleteAllCompletedSurveyImages(List<Integer> surveyAssignItemId) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteAllCompletedSurveyImages(surveyAssignItemId);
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
                        Utils.Log_e(TAG, "deleteAllCompletedSurveyImagesSurveyAssignItemId onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the image name is passed to the DAO. Both outcomes are logged: the error message on
     * failure and the name on completion.
     */
    public void deleteImage(final String imagename) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.deleteImage(imagename);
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
                        Utils.Log_e(TAG, "deleteImage onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the single true value, so the name is logged only when
                        // dao.deleteImage returned without throwing.
                        Utils.Log_e(TAG, "deleteImage DB " + imagename);
                    }
                });
    }

    /**
     * All three values go to the DAO unchanged, which picks the row by presentSurveyAssignItemId
     * and Id and stores errorMessage on it. Failures are only logged.
     */
    public void setImageErrorMessage(final int presentSurveyAssignItemId, final int Id, final String errorMessage) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                dao.setImageErrorMessage(presentSurveyAssignItemId, Id, errorMessage);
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
                        Utils.Log_e(TAG, "setErrorMessage onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
