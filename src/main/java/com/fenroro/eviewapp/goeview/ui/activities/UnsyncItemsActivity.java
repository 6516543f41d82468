/*
 * Shows one survey's locally stored data that has not reached the server, and either pushes it up
 * or marks the survey complete. On create, a chain of database queries fills three lists in a
 * fixed order: iterations, then item responses, then images. The chain ends in
 * showHideCompleteButton, which reads the counts the earlier steps left in fields. The sync menu
 * runs a second chain: it uploads iterations, runs a transaction that swaps local item IDs for
 * server IDs, uploads item responses with their images joined in, and then enqueues a WorkManager
 * job for the image files. The complete button asks for confirmation, may collect a signature,
 * posts the completion request and closes the activity on success, while EventBus events show
 * progress and trigger reloads.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import clickguard.ClickGuard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.UnsyncItemImageAdapter;
import com.fenroro.eviewapp.goeview.adapters.UnsyncItemResponseAdapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityUnsyncItemsListBinding;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.dao.SurveySelectedItemsDao;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.db.repo.ItemListRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveySelectedItemsRepo;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.IsSurveyImagesSyncCompleted;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.MarkAsCompleteSurvey;
import com.fenroro.eviewapp.goeview.models.RefreshData;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.models.UnsyncItemImage;
import com.fenroro.eviewapp.goeview.network.response.CompleteSurvey;
import com.fenroro.eviewapp.goeview.network.response.ItemLists;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyAns;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIterateOut;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIteration;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyOut;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseSurveyEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyIterations;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.ui.fragments.SignatureFragmentDialog;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.fenroro.eviewapp.goeview.worker.UploadCompletedSurveyImagesWorker;
import com.fenroro.eviewapp.goeview.worker.WorkerManager;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields such as helper, utils, progress, apiService and mActivity are not declared here, so they
 * come from BaseActivity. Both upload chains depend on them for preferences, dialogs and the API
 * calls.
 */
public class UnsyncItemsActivity extends BaseActivity {

    private ActivityUnsyncItemsListBinding mBinding;
    private DashBoardViewModel viewModel;
    private static final String TAG = UnsyncItemsActivity.class.getSimpleName();
    /**
     * Survey passed in the intent under the key "survey". Its ad hoc flag, signature flag and
     * error text are read from this parcel at launch and are not reloaded from the database by
     * this class.
     */
    private TempSurvey mSurvey;
    private Bundle bundle;
    /**
     * isAdhoc holds 1 or 0 and is passed in that form to the repository and view model queries.
     * The user and company values come from preferences and fall back to 0 when the key is
     * missing.
     */
    private int surveyId, isAdhoc, uCompanyId, uId, parentCompanyId;
    private String surveyName, uName, uPassword;
    /**
     * Request entry for the completion call. It is rebuilt from the stored survey before the
     * signature dialog opens, and again from the dialog's result. markAsCompleteSurveys adds the
     * survey ID just before sending. Without a signature step it stays the empty instance created
     * here.
     */
    private CompleteSurvey.Survey signatureData = new CompleteSurvey.Survey();
    /**
     * Set to true only after a successful completion response; onDestroy reads it to decide
     * whether to post RefreshData.
     */
    private boolean markAsCompleteSuccess = false;

    private SurveySelectedItemsRepo selectedItemsRepo;
    private ItemImageRepo itemImageRepo;
    private ItemListRepo itemListRepo;
    private SurveyRepo surveyRepo;

    /**
     * The first three steps of the load chain write these counts, and showHideCompleteButton reads
     * the first two. Because the chain is strictly sequential, they are current when that check
     * runs. The image count is only used for logging and list visibility; the button check relies
     * on the pending-sync flag instead.
     */
    private int mTotalUnSyncIteration = 0, mTotalUnSyncItemResponse = 0, mTotalUnSyncOrBlurImages = 0;
    /**
     * Iterations and item responses use the same adapter class, each through its own instance.
     */
    private UnsyncItemResponseAdapter unsyncIterationAdapter;
    private UnsyncItemResponseAdapter unsyncItemResponseAdapter;
    private UnsyncItemImageAdapter unsyncItemImageAdapter;

    /**
     * Join state for checkNormalSurveyData. itemSize is the number of items queried, and mItems
     * collects each item once its images have arrived. The response upload starts when mItems
     * reaches itemSize.
     */
    private int itemSize = 0;
    private List<SurveySelectedItems> mItems = new ArrayList<>();

    /**
     * Driven only by IsProgress events. It is independent of the inherited progress dialog, which
     * the sync and completion calls use.
     */
    protected Progress backgroundProgress;

    /**
     * Sets up views, adapters and the complete button, builds the repositories, and then starts
     * the display chain. The repositories and adapters must exist before getUnSyncDataFromLocalDB
     * runs, because its callbacks use both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(UnsyncItemsActivity.this, R.layout.activity_unsync_items_list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        bundle = getIntent().getExtras();
        // Without extras there is no survey to show, so the activity finishes. The return keeps
        // the rest of onCreate from touching views or repositories on a finishing activity.
        if (bundle == null) {
            utils.showToast(R.string.msg_wrong);
            finish();
            return;
        }
        viewModel = new ViewModelProvider(UnsyncItemsActivity.this).get(DashBoardViewModel.class);
        mSurvey = bundle.getParcelable("survey");
        // surveyId, isAdhoc and surveyName are derived once here and reused by every query and
        // request in the class.
        surveyId = mSurvey.getSurveyID();
        isAdhoc = mSurvey.isIsAdHoc() ? 1 : 0;
        surveyName = mSurvey.getSurveyTemplateName();

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle(surveyName);

        // Credentials and IDs come from preferences; missing keys give empty strings or 0. uName
        // and uCompanyId go into the completion request as they are.
        uName = helper.LoadStringPref("email", "");
        uCompanyId = helper.LoadIntPref("company_id", 0);
        uId = helper.LoadIntPref("userId", 0);
        uPassword = helper.LoadStringPref("password", "");
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);

        HideKeyboard.initialize(mActivity);
        HideKeyboard.initialize(mActivity, mBinding.unsyncItem.rvItemResponse);
        HideKeyboard.initialize(mActivity, mBinding.unsyncItem.rvItemImage);

        backgroundProgress = new Progress(mActivity);

        // Each of the three RecyclerViews gets its own LinearLayoutManager and divider, because a
        // layout manager can belong to only one RecyclerView at a time.
        LinearLayoutManager mLayoutManagerMeasuredIteration = new LinearLayoutManager(mActivity);
        mLayoutManagerMeasuredIteration.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerMeasuredItemRes = new DividerItemDecoration(mActivity, mLayoutManagerMeasuredIteration.getOrientation());
        Drawable dividerDrawableMeasuredItems = ContextCompat.getDrawable(mActivity, R.drawable.devider_rv);
        dividerMeasuredItemRes.setDrawable(dividerDrawableMeasuredItems);

        unsyncIterationAdapter = new UnsyncItemResponseAdapter(mActivity);
        mBinding.unsyncItem.rvItemIteration.setLayoutManager(mLayoutManagerMeasuredIteration);
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the size of the view itself.
        mBinding.unsyncItem.rvItemIteration.setHasFixedSize(true);
        mBinding.unsyncItem.rvItemIteration.addItemDecoration(dividerMeasuredItemRes);
        mBinding.unsyncItem.rvItemIteration.setAdapter(unsyncIterationAdapter);

        LinearLayoutManager mLayoutManagerMeasuredItemRes = new LinearLayoutManager(mActivity);
        mLayoutManagerMeasuredItemRes.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerMeasuredItemResponse = new DividerItemDecoration(mActivity, mLayoutManagerMeasuredItemRes.getOrientation());
        Drawable dividerDrawableMeasuredItemRes = ContextCompat.getDrawable(mActivity, R.drawable.devider_rv);
        dividerMeasuredItemResponse.setDrawable(dividerDrawableMeasuredItemRes);

        unsyncItemResponseAdapter = new UnsyncItemResponseAdapter(mActivity);
        mBinding.unsyncItem.rvItemResponse.setLayoutManager(mLayoutManagerMeasuredItemRes);
        mBinding.unsyncItem.rvItemResponse.setHasFixedSize(true);
        mBinding.unsyncItem.rvItemResponse.addItemDecoration(dividerMeasuredItemResponse);
        mBinding.unsyncItem.rvItemResponse.setAdapter(unsyncItemResponseAdapter);

        LinearLayoutManager mLayoutManagerMeasuredImageResponse = new LinearLayoutManager(mActivity);
        mLayoutManagerMeasuredImageResponse.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerMeasuredImageResponse = new DividerItemDecoration(mActivity, mLayoutManagerMeasuredImageResponse.getOrientation());
        Drawable dividerDrawableImageResponse = ContextCompat.getDrawable(mActivity, R.drawable.devider_rv);
        dividerMeasuredImageResponse.setDrawable(dividerDrawableImageResponse);
        unsyncItemImageAdapter = new UnsyncItemImageAdapter(mActivity);
        mBinding.unsyncItem.rvItemImage.setLayoutManager(mLayoutManagerMeasuredImageResponse);
        mBinding.unsyncItem.rvItemImage.setHasFixedSize(true);
        mBinding.unsyncItem.rvItemImage.addItemDecoration(dividerMeasuredImageResponse);
        mBinding.unsyncItem.rvItemImage.setAdapter(unsyncItemImageAdapter);

        // Completion needs a connection, Utils.isRecohWithExtension returning false, and offline
        // mode off. A missing connection or a true isRecohWithExtension shows the no-connection
        // alert. Offline mode shows its own dialog instead.
        mBinding.unsyncItem.llCompleteSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(mActivity) && !Utils.isRecohWithExtension(mActivity)) {
                    if (!Utils.isOfflineMode(mActivity)) {
                        showAlertForCompleteSurvey();
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {

                    showAlertForNoConnection();
                }
            }
        });

        // ClickGuard wraps the listener already on the view, so this call has to come after
        // setOnClickListener.
        ClickGuard.guard(mBinding.unsyncItem.llCompleteSurvey);

        // Built on the application instance, not the activity. selectedItemsRepo and itemImageRepo
        // must exist before the first load on the next line.
        selectedItemsRepo = new SurveySelectedItemsRepo(MyApp.getInstance());
        itemImageRepo = new ItemImageRepo(MyApp.getInstance());
        itemListRepo = new ItemListRepo(MyApp.getInstance());
        surveyRepo = new SurveyRepo(MyApp.getInstance());
        getUnSyncDataFromLocalDB();
    }

    /**
     * A non-empty message fills and shows the error panel; null or empty hides it. Passing an
     * empty string therefore clears an error shown earlier.
     */
    private void surveyErrorMessage(String errorMessage) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            mBinding.unsyncItem.tvErrorReason.setText(Utils.htmlString(errorMessage));
            mBinding.unsyncItem.llErrorInformation.setVisibility(View.VISIBLE);
        } else {
            mBinding.unsyncItem.llErrorInformation.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point of the display chain. hideProgress and both EventBus handlers call it again, so
     * each finished sync, completion attempt or image job refreshes all three lists and the
     * button.
     */
    private void getUnSyncDataFromLocalDB() {

        Utils.Log_e(TAG, "SurveyId : " + surveyId + " & SurveyName : " + surveyName);

        getUnSyncIteration();
    }

    /**
     * First step of the load chain. It loads unsynced iteration rows for this survey and user,
     * records their count, and then calls getUnSyncItems. The next step starts from inside onNext,
     * so a failed query stops the chain and leaves the button as it was.
     */
    private void getUnSyncIteration() {

        selectedItemsRepo.getUnSyncIterationForCompletedSurvey(surveyId, isAdhoc, uId, new FetchData<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public void onNext(Flowable<List<SurveySelectedItems>> object) {
                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new org.reactivestreams.Subscriber<List<SurveySelectedItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requesting one element means only the first list the Flowable
                                // emits reaches onNext; later emissions are not delivered. Reloads
                                // therefore happen by calling the chain again, not through this
                                // subscription.
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<SurveySelectedItems> selectedItems) {
                                mTotalUnSyncIteration = selectedItems.size();

                                Utils.Log_e(TAG, "getUnSyncIteration-Items size: " + mTotalUnSyncIteration);

                                if (mTotalUnSyncIteration > 0) {
                                    mBinding.unsyncItem.rvItemIteration.setVisibility(View.VISIBLE);
                                    mBinding.unsyncItem.tvNoItemIteration.setVisibility(View.GONE);
                                    // With a count of zero, setItems is not called, so the adapter
                                    // keeps its old contents and only the visibility switch hides
                                    // them.
                                    unsyncIterationAdapter.setItems(selectedItems);
                                } else {
                                    mBinding.unsyncItem.rvItemIteration.setVisibility(View.GONE);
                                    mBinding.unsyncItem.tvNoItemIteration.setVisibility(View.VISIBLE);
                                }
                                // Called from both branches, so the chain continues even when
                                // there are no iterations.
                                getUnSyncItems();
                            }

                            @Override
                            public void onError(Throwable t) {
                                Utils.Log_e(TAG, "getUnSyncIteration-onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {
                                Utils.Log_e(TAG, "getUnSyncIteration-onComplete() called");
                            }
                        });

            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "getUnSyncIteration-onError: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Second step, following the same pattern for unsynced item responses.
     * mTotalUnSyncItemResponse must be set before getUnSyncOrBlurryImages runs, because the button
     * check at the end of the chain reads it.
     */
    private void getUnSyncItems() {

        selectedItemsRepo.getUnsyncItemsForCompletedSurvey(surveyId, isAdhoc, uId, new FetchData<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public void onNext(Flowable<List<SurveySelectedItems>> object) {
                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new org.reactivestreams.Subscriber<List<SurveySelectedItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<SurveySelectedItems> selectedItems) {
                                mTotalUnSyncItemResponse = selectedItems.size();

                                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-Items size: " + mTotalUnSyncItemResponse);

                                if (mTotalUnSyncItemResponse > 0) {
                                    mBinding.unsyncItem.rvItemResponse.setVisibility(View.VISIBLE);
                                    mBinding.unsyncItem.tvNoItemResponse.setVisibility(View.GONE);
                                    unsyncItemResponseAdapter.setItems(selectedItems);
                                } else {
                                    mBinding.unsyncItem.rvItemResponse.setVisibility(View.GONE);
                                    mBinding.unsyncItem.tvNoItemResponse.setVisibility(View.VISIBLE);
                                }

                                getUnSyncOrBlurryImages();
                            }

                            @Override
                            public void onError(Throwable t) {
                                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {
                                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onComplete() called");
                            }
                        });

            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onError: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Third step. It loads the image rows returned by getAllUnSyncOrBlurryImages, pairs them with
     * their items for display, and decides the button from whether any row is still unsynced. This
     * query takes only surveyId, while the item queries also filter by uId.
     */
    private void getUnSyncOrBlurryImages() {

        itemImageRepo.getAllUnSyncOrBlurryImages(surveyId, new FetchData<Flowable<List<ItemImage>>>() {
            @Override
            public void onNext(Flowable<List<ItemImage>> object) {

                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new org.reactivestreams.Subscriber<List<ItemImage>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemImage> itemImages) {

                                mTotalUnSyncOrBlurImages = itemImages.size();

                                boolean isPendingToSync = isPendingToSync(itemImages);

                                Utils.Log_e(TAG, "getUnSyncOrBlurryImages-Image size: " + mTotalUnSyncOrBlurImages);
                                Utils.Log_e(TAG, "Image Sync Pending : " + isPendingToSync);

                                // A non-empty list is paired with its items on a background
                                // thread, and setImageAdapter shows it later.
                                // showHideCompleteButton below runs right away and does not wait
                                // for that pairing.
                                if (itemImages != null && mTotalUnSyncOrBlurImages > 0) {
                                    getUnSyncImageSingleItem(itemImages);
                                } else {
                                    mBinding.unsyncItem.rvItemImage.setVisibility(View.GONE);
                                    mBinding.unsyncItem.tvNoItemImage.setVisibility(View.VISIBLE);
                                }

                                showHideCompleteButton(isPendingToSync);
                            }

                            @Override
                            public void onError(Throwable t) {
                                Utils.Log_e(TAG, "getUnSyncImagesFromDB-onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {
                                Utils.Log_e(TAG, "getUnSyncImagesFromDB-onComplete() called");
                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "getUnSyncImagesFromDB-onError: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Returns true as soon as one image is not synced; an empty list gives false. Example: sync
     * flags [true, false, true] stop the loop at the second image and return true.
     */
    private boolean isPendingToSync(List<ItemImage> itemImages) {

        boolean isPendingToSync = false;

        for (ItemImage itemImage : itemImages) {
            if (!itemImage.isSync()) {
                isPendingToSync = true;
                break;
            }
        }
        return isPendingToSync;
    }

    /**
     * Pairs each image with its selected item through a synchronous DAO lookup by survey,
     * assigned-item ID and user. The lookup runs on a plain thread, not the main thread. The list
     * is created per call and handed to the main thread only after the loop has finished filling
     * it.
     */
    private void getUnSyncImageSingleItem(List<ItemImage> itemImages) {

        List<UnsyncItemImage> unsyncItemImageList = new ArrayList<>();

        final SurveySelectedItemsDao surveySelectedItemsDao = AppDb.getDatabase(UnsyncItemsActivity.this).surveySelectedItemsDao();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                for (ItemImage itemImage : itemImages) {

                    SurveySelectedItems surveySelectedItems;

                    surveySelectedItems = surveySelectedItemsDao.getSingleItemsForImage(surveyId, itemImage.mSurveyAssignItemId, uId);

                    unsyncItemImageList.add(new UnsyncItemImage(itemImage, surveySelectedItems));
                }

                // Adapter and view changes have to happen on the main thread, so the finished list
                // is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImageAdapter(unsyncItemImageList);
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Called only with a non-empty list; it shows the image list and replaces the adapter's
     * contents.
     */
    private void setImageAdapter(List<UnsyncItemImage> unsyncItemImageList) {

        mBinding.unsyncItem.rvItemImage.setVisibility(View.VISIBLE);
        mBinding.unsyncItem.tvNoItemImage.setVisibility(View.GONE);
        unsyncItemImageAdapter.setItems(unsyncItemImageList);
    }

    /**
     * Last step of the load chain. The complete button appears only when both earlier counts are
     * 0, no image is pending, and the view model's completed-item row count is 0. Example: counts
     * 0 and 0 with no pending image but a row count of 2 keep it hidden. The error panel is
     * refreshed at the end in either case.
     */
    private void showHideCompleteButton(boolean isPendingToSyncImage) {

        viewModel.getNumberOfRowsForCompletedItem(surveyId, uId, new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> object) {

                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Integer numberOfRow) {

                                if (mTotalUnSyncIteration == 0 && mTotalUnSyncItemResponse == 0 && !isPendingToSyncImage && numberOfRow == 0) {
                                    mBinding.unsyncItem.llCompleteSurvey.setVisibility(View.VISIBLE);
                                    // This icon only tells the user that completing will ask for a
                                    // signature. The choice is made again, from the same flag, in
                                    // showAlertForCompleteSurvey.
                                    if (mSurvey.isSignatureRequired()) {
                                        mBinding.unsyncItem.ivSignatureRequired.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.unsyncItem.ivSignatureRequired.setVisibility(View.GONE);
                                    }
                                } else {
                                    mBinding.unsyncItem.llCompleteSurvey.setVisibility(View.GONE);
                                }
                                // mSurvey carries the error text from launch. Errors saved later
                                // go through setSurveyErrorToDB, which updates the panel directly
                                // instead of waiting for this call.
                                surveyErrorMessage(mSurvey.getErrorMessage());
                            }

                            // A failed count query leaves the button visibility unchanged.
                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }


    /**
     * Loads the stored survey's current signature fields and opens the signature dialog with them.
     * If the query fails nothing happens, so the dialog does not appear and completion does not
     * start.
     */
    private void fetchSurveySignatureData() {

        viewModel.getSingleSurvey(isAdhoc, surveyId, uId, parentCompanyId, new FetchData<Flowable<Survey>>() {
            @Override
            public void onNext(Flowable<Survey> object) {

                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Survey>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Survey survey) {

                                // A new object replaces any earlier signatureData, so only these
                                // four fields carry over into the dialog.
                                signatureData = new CompleteSurvey.Survey();
                                signatureData.setSignature(survey.getSignature());
                                signatureData.setSignedBy(survey.getSignedBy());
                                signatureData.setDesignation(survey.getDesignation());
                                signatureData.setSignedDate(survey.getSignedDate());
                                showSignaturePad();
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Opens the signature dialog with the current signatureData. Completion continues only from
     * the onDone callback, so the request is sent only after the dialog reports a result.
     */
    private void showSignaturePad() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        SignatureFragmentDialog signatureFragmentDialog = SignatureFragmentDialog.newInstance(signatureData, true);

        signatureFragmentDialog.setDoneListener(new SignatureFragmentDialog.OnSignarureDone() {
            @Override
            public void onDone(CompleteSurvey.Survey completeSurvey) {
                // Only the four signature fields are copied from the dialog's result; the survey
                // ID is added later in markAsCompleteSurveys.
                signatureData = new CompleteSurvey.Survey();
                signatureData.setSignature(completeSurvey.getSignature());
                signatureData.setSignedBy(completeSurvey.getSignedBy());
                signatureData.setDesignation(completeSurvey.getDesignation());
                signatureData.setSignedDate(completeSurvey.getSignedDate());
                markAsCompleteSurveys();
            }
        });
        signatureFragmentDialog.show(fm, "Signature");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unsync, menu);
        return true;
    }

    /**
     * The sync action uses the same connectivity and offline-mode checks as the complete button,
     * then starts the upload chain through fetchIterationData. Returning true marks the action as
     * handled, so the superclass does not see it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sync) {
            if (Utils.isOnline(mActivity) && !Utils.isRecohWithExtension(mActivity)) {
                if (!Utils.isOfflineMode(mActivity)) {
                    fetchIterationData();
                } else {
                    Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                }
            } else {
                showAlertForNoConnection();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the activity returns to the foreground, but unregistering
        // happens only in onDestroy. The isRegistered check stops EventBus from rejecting a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // RefreshData is posted after this activity has unregistered, and only when completion
        // succeeded, so other subscribers learn that the survey was completed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (markAsCompleteSuccess) {
            EventBus.getDefault().post(new RefreshData(true));
        }
    }

    /**
     * A start event creates the background dialog on first use, sets its message and shows it. A
     * stop event hides it and reloads the display chain, so finished uploads drop out of the
     * lists.
     */
    @Subscribe
    public void onEvent(IsProgress isProgress) {

        if (isProgress.isStart()) {
            Utils.Log_e(TAG, "Start Progress ");
            if (backgroundProgress.getDialog() == null) {
                backgroundProgress.createDialog(false);
            }
            backgroundProgress.DialogMessage(getString(R.string.submitting_pending_data));
            backgroundProgress.showDialog();
        } else {
            Utils.Log_e(TAG, "Stop Progress ");
            backgroundProgress.hideDialog();
            getUnSyncDataFromLocalDB();
        }
    }

    /**
     * Plain acknowledgement dialog; nothing is retried after it closes.
     */
    public void showAlertForNoConnection() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);

        alertDialogBuilder.setTitle(getString(R.string.sorry_alert_title));
        alertDialogBuilder.setMessage(getString(R.string.completed_survey_msg));

        alertDialogBuilder.setNeutralButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Asks for confirmation and names the survey template. Yes either loads the signature data
     * first or goes straight to markAsCompleteSurveys, depending on the signature flag from the
     * intent. No only closes the dialog.
     */
    public void showAlertForCompleteSurvey() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);

        alertDialogBuilder.setTitle(getString(R.string.mark_as_complete_title));
        alertDialogBuilder.setMessage(getString(R.string.mark_as_complete_msg, mSurvey.getSurveyTemplateName()));

        alertDialogBuilder.setNegativeButton(getString(R.string.btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setPositiveButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                if (mSurvey.isSignatureRequired()) {
                    fetchSurveySignatureData();
                } else {
                    markAsCompleteSurveys();
                }
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * The inherited progress dialog is created once and reused, with only its message changing. It
     * stays up through the sync chain until a step calls hideProgress.
     */
    private void startProgress() {
        if (progress.getDialog() == null) {
            progress.createDialog(false);
        }
        progress.DialogMessage(getString(R.string.complete_survey_sync));
        progress.showDialog();
    }

    /**
     * Same shared dialog with a wait message, used for the completion request.
     */
    private void startMarkAsCompleteProgress() {
        if (progress.getDialog() == null) {
            progress.createDialog(false);
        }
        progress.DialogMessage(getString(R.string.d_msg_wait));
        progress.showDialog();
    }

    /**
     * Besides hiding the dialog, this reruns the display chain. Every callback that calls it
     * therefore also refreshes the lists and the complete button.
     */
    private void hideProgress() {
        progress.hideDialog();
        getUnSyncDataFromLocalDB();
    }

    /**
     * Builds a completion request that holds one survey entry, signatureData with surveyId, and
     * posts it through RetryHelper. It then applies the server's per-survey results to local data.
     * The progress dialog opens just before the call, and each callback hides it.
     */
    private void markAsCompleteSurveys() {
        final ArrayList<CompleteSurvey.Survey> surveysList = new ArrayList<>();

        signatureData.setSurveyID(surveyId);

        CompleteSurvey completeSurvey = new CompleteSurvey();

        completeSurvey.setUsername(uName);
        completeSurvey.setAuthenticationToken(Utils.getAuthenticationToken(mActivity));
        completeSurvey.setCompanyID(uCompanyId);
        completeSurvey.setDeviceType(AppConfig.DEVICE_TYPE);
        completeSurvey.setDeviceId(Utils.getDeviceId(mActivity));
        completeSurvey.setDeviceToken("");

        surveysList.add(signatureData);

        completeSurvey.setSurveysList(surveysList);
        completeSurvey.setAppVersion(Utils.getAppVersion(mActivity));

        completeSurvey.setDeviceName(Utils.getDeviceInfo());
        completeSurvey.setInternetType(Utils.getNetworkInfo(mActivity));
        completeSurvey.setOSVersion(Utils.getOSVersion());
        completeSurvey.setTotalStorage(Utils.getTotalInternalMemorySize());
        completeSurvey.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        // The TypeToken gives Gson the exact type to serialize. The JSON is logged and then sent
        // as a UTF-8 JSON request body.
        String jsonInString = new Gson().toJson(completeSurvey, new TypeToken<CompleteSurvey>() {
        }.getType());

        Utils.Log_e(TAG, "readyApiInfo: Json" + jsonInString);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInString);

        startMarkAsCompleteProgress();

        RetryHelper.enqueueRetry(apiService.MARK_AS_COMPLETE_SURVEY_CALL(body), new CustomCallback<MarkAsCompleteSurvey>() {
            @Override
            public void onResponse(Call<MarkAsCompleteSurvey> call, Response<MarkAsCompleteSurvey> response) {
                hideProgress();
                MarkAsCompleteSurvey completeSurvey = response.body();

                // The top-level status decides between applying the per-survey results and
                // handling an error. An expired token opens the session timeout flow; any other
                // error shows and stores the message. Both error paths return before finish, so
                // the activity stays open.
                if (completeSurvey.getStatus()) {

                    for (int i = 0; i < completeSurvey.getSurveysList().size(); i++) {

                        // Status 5 deletes the survey and its items locally. Status 3 or 4 stores
                        // that status and the completed date on the survey and its items. Other
                        // values only pass through the error and signature steps below.
                        if (completeSurvey.getSurveysList().get(i).getSurveyStatusID() == 5) {
                            ArrayList<Integer> surveyIdToArr = new ArrayList<>();
                            surveyIdToArr.add(completeSurvey.getSurveysList().get(i).getSurveyID());

                            viewModel.deleteSurveysByIds(surveyIdToArr, uId);
                            viewModel.deleteSurveysItemByIds(surveyIdToArr, uId);
                        }

                        if (completeSurvey.getSurveysList().get(i).getSurveyStatusID() == 3
                                || completeSurvey.getSurveysList().get(i).getSurveyStatusID() == 4) {
                            viewModel.updateSurvey(completeSurvey.getSurveysList().get(i).getSurveyStatusID(),
                                    completeSurvey.getSurveysList().get(i).getCompletedDate(),
                                    completeSurvey.getSurveysList().get(i).getSurveyID(), uId);

                            viewModel.updateSurveyItem(completeSurvey.getSurveysList().get(i).getSurveyStatusID(),
                                    completeSurvey.getSurveysList().get(i).getSurveyID(), uId);
                        }

                        // A failed survey entry stores its error message on the survey and shows
                        // it as a toast, using a generic text when the server sends none.
                        // ERROR_MARKED_AS_FLAGGED also sets the survey's flagged value to 1. None
                        // of this stops the finish call below.
                        if (!completeSurvey.getSurveysList().get(i).getStatus()) {
                            if (completeSurvey.getSurveysList().get(i).getErrorCode() == AppConfig.ERROR_MARKED_AS_FLAGGED) {
                                viewModel.markedAsFlaggedSurvey(1, completeSurvey.getSurveysList().get(i).getSurveyID(), uId);
                            }

                            String message;

                            if (!TextUtils.isEmpty(completeSurvey.getSurveysList().get(i).getErrorMessage())) {
                                message = completeSurvey.getSurveysList().get(i).getErrorMessage();
                            } else {
                                message = getString(R.string.msg_unexpected_error);
                            }
                            surveyRepo.setErrorMessage(completeSurvey.getSurveysList().get(i).getSurveyID(), uId, message);
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }

                        // The server's signature fields are saved for every returned survey,
                        // whatever its status or error.
                        viewModel.updateSurveySignature(completeSurvey.getSurveysList().get(i).getSignature(),
                                completeSurvey.getSurveysList().get(i).getSignedBy(),
                                completeSurvey.getSurveysList().get(i).getDesignation(),
                                completeSurvey.getSurveysList().get(i).getSignedDate(),
                                completeSurvey.getSurveysList().get(i).getSurveyID(), uId, parentCompanyId);
                    }
                } else {
                    if (completeSurvey.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(mActivity);
                        return;
                    } else {
                        showAlertMessage(completeSurvey.getErrorMessage());
                        return;
                    }
                }
                // Reached only after success. The activity then closes, and onDestroy posts
                // RefreshData.
                markAsCompleteSuccess = true;
                finish();
            }

            @Override
            public void onFailure(Call<MarkAsCompleteSurvey> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                hideProgress();
                showAlertMessage(t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.COMPLETE_SURVEY_API_CALLING_TAG, t.toString(), 4));
            }

            // Failed replies show the response's HTTP message and log the response text; the
            // activity stays open.
            @Override
            public void onFailResponse(int errorCode, Call<MarkAsCompleteSurvey> call, Response<MarkAsCompleteSurvey> response) {
                hideProgress();
                showAlertMessage(response.message());
                AppendLog.append(AppendLog.APICall(AppendLog.COMPLETE_SURVEY_API_CALLING_TAG, response.toString(), 3));
            }
        });
    }

    /**
     * Start of the sync chain. It loads unsynced iterations for this survey and user; if there are
     * any, they go to IterateCall first, otherwise the chain skips to checkNormalSurveyData. The
     * dialog opened here stays up across the later steps until one of them calls hideProgress.
     */
    private void fetchIterationData() {
        startProgress();
        itemListRepo.getUnsyncIterationsForCompletedSurvey(surveyId, uId, new FetchData<Flowable<List<ItemList>>>() {
            @Override
            public void onNext(Flowable<List<ItemList>> object) {

                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemList>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemList> itemLists) {
                                Utils.Log_e(TAG, "UnSync Iteration Items size: " + itemLists.size());
                                if (itemLists.size() > 0) {
                                    IterateCall(itemLists);
                                } else {
                                    checkNormalSurveyData();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Groups the iteration rows by survey and item set into one request. For each survey and set
     * pair, the matching rows become ItemLists entries. A pair with rows is added to that survey's
     * entry if it already exists, or starts a new entry. Example: rows (survey 7, set 1), (7, 2),
     * (7, 1) give one survey entry whose set 1 holds two items and set 2 one item. Set order
     * follows HashSet iteration.
     */
    private void IterateCall(final List<ItemList> itemLists) {
        Set<Integer> survey = new HashSet<>();
        Set<Integer> itemSet = new HashSet<>();
        for (ItemList item : itemLists) {
            survey.add(item.getmSurveyId());
            itemSet.add(item.getItemSetID());
        }

        RespSurveyIterateOut iterate = new RespSurveyIterateOut();
        // Each request repeats the account and device fields. Here the email, company and user
        // values are read from preferences again, not from the fields set in onCreate.
        iterate.setUsername(helper.LoadStringPref("email", ""));
        iterate.setAuthenticationToken(Utils.getAuthenticationToken(this));
        iterate.setCompanyID(helper.LoadIntPref("company_id", 0));
        iterate.setDeviceType(AppConfig.DEVICE_TYPE);
        iterate.setDeviceId(Utils.getDeviceId(mActivity));
        iterate.setDeviceToken("");
        iterate.setAppVersion(Utils.getAppVersion(mActivity));
        iterate.setDeviceName(Utils.getDeviceInfo());
        iterate.setInternetType(Utils.getNetworkInfo(mActivity));
        iterate.setOSVersion(Utils.getOSVersion());
        iterate.setTotalStorage(Utils.getTotalInternalMemorySize());
        iterate.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        ArrayList<RespSurveyIterateOut.SurveyIterations> iterationsList = new ArrayList<>();

        for (Integer sId : survey) {
            RespSurveyIterateOut.SurveyIterations iterationsMap = new RespSurveyIterateOut.SurveyIterations();

            for (Integer items : itemSet) {
                RespSurveyIterateOut.SurveyIterations.Sets setData = new RespSurveyIterateOut.SurveyIterations.Sets();
                ArrayList<RespSurveyIterateOut.SurveyIterations.Sets> setLIst = new ArrayList<>();
                ArrayList<ItemLists> list = new ArrayList<>();
                for (ItemList item : itemLists) {
                    // A row with a local assigned-item ID is sent with server ID 0 and identified
                    // by the local ID; otherwise its server ID is sent. The set's noOfIterations
                    // is taken from the last matching row.
                    if (item.getmSurveyId() == sId && item.getItemSetID() == items) {
                        // A fresh entry is created for each matching row, so only the last one,
                        // with its survey ID set, can be added below.
                        iterationsMap = new RespSurveyIterateOut.SurveyIterations();
                        ItemLists lists = new ItemLists();
                        lists.setItemID(item.getItemID());
                        lists.setLocalSurveyAssignedItemID(item.getLocalSurveyAssignedItemID());
                        if (!TextUtils.isEmpty(item.getLocalSurveyAssignedItemID())) {
                            lists.setSurveyAssignedItemID(0);
                        } else {
                            lists.setSurveyAssignedItemID(item.getSurveyAssignedItemID());
                        }
                        setData.setNoOfIterations(item.getNoOfIterations());
                        iterationsMap.setSurveyID(sId);
                        list.add(lists);
                    }
                }
                if (list.size() > 0) {
                    // The search compares survey IDs, so a second set for the same survey is added
                    // to that survey's setsList instead of creating a duplicate survey entry.
                    if (iterationsList.size() > 0) {
                        boolean isAlreadyAdded = false;
                        for (int i = 0; i < iterationsList.size(); i++) {
                            if (iterationsList.get(i).getSurveyID() == (iterationsMap.getSurveyID())) {
                                setData.setItemSetID(items);
                                setData.setItemLists(list);
                                iterationsList.get(i).getSetsList().add(setData);
                                isAlreadyAdded = true;
                            }
                        }
                        if (!isAlreadyAdded) {
                            setData.setItemSetID(items);
                            setData.setItemLists(list);
                            setLIst.add(setData);
                            iterationsMap.setSetsList(setLIst);
                            iterationsList.add(iterationsMap);
                            iterate.setSurveyIterations(iterationsList);
                        }
                    } else {
                        setData.setItemSetID(items);
                        setData.setItemLists(list);
                        setLIst.add(setData);
                        iterationsMap.setSetsList(setLIst);
                        iterationsList.add(iterationsMap);
                        iterate.setSurveyIterations(iterationsList);
                    }
                }
            }
        }

        String jsonInString = new Gson().toJson(iterate, new TypeToken<RespSurveyIterateOut>() {
        }.getType());
        Utils.Log_e(TAG, "readyIterateCall: Json" + jsonInString);
        // The outgoing JSON is written to the iteration log before the call, and the reply is
        // written after it.
        AppendLog.append(AppendLog.IterationOffline(jsonInString, 1, true));
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInString);

        RetryHelper.enqueueRetry(apiService.SURVEY_ITERATION_CALL(body), new CustomCallback<RespSurveyIteration>() {
            @Override
            public void onResponse(Call<RespSurveyIteration> call, Response<RespSurveyIteration> response) {
                RespSurveyIteration iterate = response.body();
                AppendLog.append(AppendLog.IterationOffline(new Gson().toJson(iterate), 2, true));
                // Only status true with error code 1 and a non-empty list continues the chain.
                // Every other outcome hides progress and shows an error, or opens the session
                // timeout for an expired token. Each returned survey gets the same 3/4 update and
                // 5 delete as the completion response, followed by its ID swap.
                if (iterate.isStatus()) {
                    if (iterate.getErrorCode() == 1) {
                        if (iterate.getSurveyIterations().size() > 0) {
                            for (SurveyIterations surveyIterations : iterate.getSurveyIterations()) {

                                if (surveyIterations.getSurveyStatusID() == 3
                                        || surveyIterations.getSurveyStatusID() == 4) {
                                    itemListRepo.updateSurvey(surveyIterations.getSurveyStatusID(), surveyIterations.getCompletedDate(), surveyIterations.getSurveyID(),
                                            helper.LoadIntPref("userId", 0));

                                    itemListRepo.updateSurveyItem(surveyIterations.getSurveyStatusID(),
                                            surveyIterations.getSurveyID(), helper.LoadIntPref("userId", 0));
                                }

                                if (surveyIterations.getSurveyStatusID() == 5) {
                                    ArrayList<Integer> surveyIdToArr = new ArrayList<>();
                                    surveyIdToArr.add(surveyIterations.getSurveyID());

                                    surveyRepo.deleteSurveysByIds(surveyIdToArr, helper.LoadIntPref("userId", 0));
                                    surveyRepo.deleteSurveysItemByIds(surveyIdToArr, helper.LoadIntPref("userId", 0));
                                }

                                // Called once for each returned survey, so the later steps start
                                // once for every survey whose local update succeeds.
                                updateSurveyAssignItemId(surveyIterations);
                            }
                        } else {
                            Utils.Log_e(TAG, "onResponse: No Items found");
                            hideProgress();
                            showAlertMessage(Utils.errorMessage(-1, getString(R.string.d_msg_no_item_found)));
                        }
                    } else {
                        Utils.Log_e(TAG, "onResponse: " + iterate.getErrorMessage());
                        hideProgress();
                        showAlertMessage(Utils.errorMessage(iterate.getErrorCode(), iterate.getErrorMessage()));
                    }
                } else {
                    Utils.Log_e(TAG, "fail: " + iterate.getErrorMessage());
                    hideProgress();
                    if (iterate.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(UnsyncItemsActivity.this);
                    } else {
                        showAlertMessage(Utils.errorMessage(iterate.getErrorCode(), iterate.getErrorMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<RespSurveyIteration> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.IterationOffline(t.toString(), 4, true));
                hideProgress();
                showAlertMessage(Utils.errorMessage(-1, t.getMessage()));
            }

            @Override
            public void onFailResponse(int errorCode, Call<RespSurveyIteration> call, Response<RespSurveyIteration> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
                AppendLog.append(AppendLog.IterationOffline(response.toString(), 3, true));
                hideProgress();
                showAlertMessage(Utils.errorMessage(response.code(), response.message()));
            }
        });

    }

    /**
     * For a successful survey entry, rewrites local data in one database transaction on a plain
     * thread. It sets the signature-required flag, then for each item either replaces the local
     * assigned-item ID with the server's or marks the iteration done, and finally clears the
     * survey's error. Success moves on to sendSurveyResponseData. A failed entry hides progress
     * and stores its error instead.
     */
    private void updateSurveyAssignItemId(final SurveyIterations iterations_updated) {
        if (iterations_updated.isStatusX()) {

            final AppDb database = AppDb.getDatabase(getApplicationContext());

            final String TAG_processLog = TAG + " Item Update - SurveyId : " + iterations_updated.getSurveyID();

            new Thread() {
                @Override
                public void run() {
                    // The transaction returns true when an update failed
                    if (!runIdUpdateTransaction(database, new Callable<Boolean>() {
                        public Boolean call() {
                            try {

                                database.itemListDao().updateSurveySignatureRequiredDirect(iterations_updated.isSignatureRequired() ? 1 : 0, iterations_updated.getSurveyID(), uId);

                                for (ItemList itemList : iterations_updated.getItemsList()) {
                                    // Null entries in the server's item list are skipped.
                                    if (itemList != null) {
                                        String msg = "ItemID : " + itemList.getItemID() + "  ItemSetID : " + itemList.getItemSetID() + "  NoOfIteration : " + itemList.getNoOfIterations() + "  SurveyAssignedItemId : " + itemList.getSurveyAssignedItemID() + "  LocalSurveyAssignedItemId : " + itemList.getLocalSurveyAssignedItemID();

                                        Log.e(TAG, TAG_processLog + " " + msg);
                                        AppendIterationLog.append(AppendIterationLog.Process(TAG_processLog, msg));

                                        // Rows keyed by a local ID get the server ID in both the
                                        // image table and the iteration table. Rows without a
                                        // local ID already use the server ID and are only marked
                                        // as done for this user.
                                        if (!TextUtils.isEmpty(itemList.getLocalSurveyAssignedItemID())) {
                                            database.itemListDao().updateImageSurveyAssignItemIdDirect(itemList.getSurveyAssignedItemID(), itemList.getLocalSurveyAssignedItemID());
                                            database.itemListDao().updateIterationIdDirect(itemList.getSurveyAssignedItemID(), itemList.getLocalSurveyAssignedItemID());
                                        } else {
                                            database.itemListDao().updateSyncIterateDoneDirect(itemList.getSurveyAssignedItemID(), uId);
                                        }
                                    }
                                }
                                // The error is cleared inside the transaction, so it stays in
                                // place if any item update fails.
                                database.surveyDao().setErrorMessageDirect(iterations_updated.getSurveyID(), uId, "");
                                return false;
                            } catch (Exception e) {
                                AppendIterationLog.append(AppendIterationLog.DbERROR(TAG_processLog, e.getLocalizedMessage()));
                                // Rethrowing as a RuntimeException makes runInTransaction drop the
                                // changes and makes runIdUpdateTransaction return true.
                                throw new RuntimeException(e);
                            }
                        }
                    })) {

                        // This branch runs on the thread started above, so checkNormalSurveyData
                        // begins from that thread as well.
                        sendSurveyResponseData();
                    } else {
                        hideProgress();
                    }
                }
            }.start();


        } else {
            hideProgress();
            surveyRepo.setErrorMessage(iterations_updated.getSurveyID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(iterations_updated.getErrorCodeX(), iterations_updated.getErrorMessageX()));

        }
    }

    /**
     * Logs the call and forwards to checkNormalSurveyData, which continues the chain after the
     * iteration step.
     */
    private void sendSurveyResponseData() {
        Utils.Log_e(TAG,"Call sendSurveyResponseData");
        checkNormalSurveyData();
    }

    /**
     * Returns the callable's result, which is false on success, or true when it throws a
     * RuntimeException. updateSurveyAssignItemId branches on this boolean instead of catching the
     * exception itself.
     */
    private static boolean runIdUpdateTransaction(AppDb database, Callable<Boolean> body) {
        try {
            return database.runInTransaction(body);
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * Loads unsynced item responses and starts one image query per item. The responses upload only
     * after every item has its images. With no items, progress is hidden and the image upload job
     * is requested directly.
     */
    private void checkNormalSurveyData() {
        Utils.Log_e(TAG,"Call checkNormalSurveyData");
        selectedItemsRepo.getUnsyncItemsForCompletedSurvey(surveyId, isAdhoc, uId, new FetchData<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public void onNext(Flowable<List<SurveySelectedItems>> object) {
                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new org.reactivestreams.Subscriber<List<SurveySelectedItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<SurveySelectedItems> selectedItems) {
                                if (selectedItems.size() > 0) {
                                    // itemSize is set and mItems cleared before any image query
                                    // starts, because each result is counted against itemSize and
                                    // appended to mItems. Leftovers from an earlier run would
                                    // otherwise start the upload too early or never.
                                    itemSize = selectedItems.size();
                                    mItems.clear();
                                    for (int i = 0; i < selectedItems.size(); i++) {
                                        getImagesForItem(selectedItems, i);
                                    }

                                } else {
                                    hideProgress();
                                    uploadImages();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onError: " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {
                                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onComplete() called");
                            }
                        });

            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "getUnSyncDataFromLocalDB-onError: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Attaches the item's images, or an empty list, and appends the item to mItems. Callbacks
     * arrive on the main thread, so the appends do not overlap, but their order follows whichever
     * query finishes first. Example: with itemSize 3, the third arrival calls readyNormalCall. An
     * error hides progress, and that item is not added.
     */
    private void getImagesForItem(List<SurveySelectedItems> surveySelectedItemsArrayList, int i) {
        final SurveySelectedItems surveySelectedItems = surveySelectedItemsArrayList.get(i);
        itemImageRepo.getAllItembySurveyAssignItemId(new FetchData<Flowable<List<ItemImage>>>() {
            @Override
            public void onNext(Flowable<List<ItemImage>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemImage>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemImage> itemImages) {

                                if (itemImages != null && itemImages.size() > 0) {
                                    surveySelectedItems.setItemImage(itemImages);
                                } else {
                                    surveySelectedItems.setItemImage(new ArrayList<ItemImage>());
                                }

                                mItems.add(surveySelectedItems);

                                if (mItems.size() == itemSize) {
                                    readyNormalCall(mItems);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
            }
        }, surveySelectedItems.getSurveyAssignedItemID(), uId);
    }

    /**
     * Builds the item response request grouped by survey ID: one entry per distinct ID, each with
     * one response per item. Each response lists its images by file name only. The reply marks
     * items synced or stores errors per item and per survey, and then the image upload job is
     * requested.
     */
    private void readyNormalCall(List<SurveySelectedItems> mItems) {

        Utils.Log_e(TAG, "Total Items : " + mItems.size());

        Set<Integer> survey = new HashSet<>();
        for (SurveySelectedItems item : mItems) {
            survey.add(item.getmSurveyId());
        }

        RespSurveyOut surveyOut = new RespSurveyOut();
        surveyOut.setUsername(helper.LoadStringPref("email", ""));
        surveyOut.setAuthenticationToken(Utils.getAuthenticationToken(this));
        surveyOut.setCompanyID(helper.LoadIntPref("company_id", 0));
        surveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        surveyOut.setDeviceId(Utils.getDeviceId(mActivity));
        surveyOut.setDeviceToken("");
        surveyOut.setAppVersion(Utils.getAppVersion(mActivity));
        surveyOut.setDeviceName(Utils.getDeviceInfo());
        surveyOut.setInternetType(Utils.getNetworkInfo(mActivity));
        surveyOut.setOSVersion(Utils.getOSVersion());
        surveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        surveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());


        List<RespSurveyOut.SurveyItemResponseSurvey> responseSurvey = new ArrayList<>();

        for (Integer sId : survey) {
            Utils.Log_e(TAG, "SurveyID : " + sId);
            RespSurveyOut.SurveyItemResponseSurvey surveyItemResponseSurvey = new RespSurveyOut.SurveyItemResponseSurvey();
            List<RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse> itemResponse = new ArrayList<>();
            RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse response = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse();

            surveyItemResponseSurvey.setSurveyID(sId);

            List<SurveySelectedItems> itemsList = new ArrayList<>();

            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getmSurveyId() == sId) {
                    itemsList.add(mItems.get(i));
                }
            }

            Utils.Log_e(TAG, "SurveyItems : " + itemsList.size());

            if (itemsList.size() > 0) {
                for (int i = 0; i < itemsList.size(); i++) {
                    SurveySelectedItems item = itemsList.get(i);
                    response = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse();
                    response.setResponse(item.getResponse());
                    response.setComments(item.getComments());
                    response.setNoEntry(item.isNoEntry());
                    response.setNoPicture(item.isNoPicture());
                    response.setSurveyResponseAttention(Converters.fromString(item.getSurveyResponseAttention()));
                    response.setLatitude(item.getLatitude());
                    response.setLongitude(item.getLongitude());
                    response.setSurveyAssignedItemID(item.getSurveyAssignedItemID());

                    List<RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage> itemResponseImage = new ArrayList<>();
                    RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage resImage;

                    if (item != null) {
                        if (item.getItemImage() != null) {

                            for (ItemImage image : item.getItemImage()) {
                                resImage = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage();
                                // Only the file name part of the stored image path is sent;
                                // setImagename produces it.
                                String imageName = setImagename(image.getImageName());
                                resImage.setImageName(imageName);
                                resImage.setIs360Image(image.isIs360Image());
                                resImage.setFooterText(image.getImageTag());
                                resImage.setBlurImage(image.isBlure());
                                itemResponseImage.add(resImage);
                            }

                        }
                    }
                    response.setItemImage(itemResponseImage);
                    itemResponse.add(response);
                }
                surveyItemResponseSurvey.setSurveyItemResponse(itemResponse);
            }
            responseSurvey.add(surveyItemResponseSurvey);
        }
        surveyOut.setSurvey(responseSurvey);

        String jsonInString = new Gson().toJson(surveyOut, new TypeToken<RespSurveyOut>() {
        }.getType());
        Utils.Log_e(TAG, "doApiCall: Json" + jsonInString);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonInString);

        RetryHelper.enqueueRetry(apiService.SURVEY_RESPONSE_CALL(body), new CustomCallback<RespSurveyAns>() {
            @Override
            public void onResponse(Call<RespSurveyAns> call, Response<RespSurveyAns> response) {
                RespSurveyAns ans = response.body();
                // For a survey entry with status true, each item is marked synced or given its own
                // error, and the survey's error is cleared. A failed survey entry gets the 3/4
                // status update with an empty completed date and the 5 delete, plus its error
                // message when that is non-empty.
                if (ans.isStatus()) {

                    for (int i = 0; i < ans.getSurveyItemResponseSurvey().size(); i++) {
                        SurveyItemResponseSurveyEntity entity = ans.getSurveyItemResponseSurvey().get(i);
                        if (entity.isStatusX()) {
                            for (int j = 0; j < entity.getSurveyItemResponse().size(); j++) {
                                SurveyItemResponseEntity itemResponse = entity.getSurveyItemResponse().get(j);
                                if (itemResponse.isStatusX()) {
                                    itemListRepo.setSync(itemResponse.getSurveyAssignedItemID(), helper.LoadIntPref("userId", 0));
                                } else {
                                    itemListRepo.setErrorMessage(itemResponse.getSurveyAssignedItemID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(itemResponse.getErrorCodeX(), itemResponse.getErrorMessageX()));
                                }
                            }
                            surveyRepo.setErrorMessage(entity.getSurveyID(), helper.LoadIntPref("userId", 0), "");
                        } else {

                            if (entity.getSurveyStatusID() == 3
                                    || entity.getSurveyStatusID() == 4) {
                                itemListRepo.updateSurvey(entity.getSurveyStatusID(), "", entity.getSurveyID(),
                                        helper.LoadIntPref("userId", 0));

                                itemListRepo.updateSurveyItem(entity.getSurveyStatusID(),
                                        entity.getSurveyID(), helper.LoadIntPref("userId", 0));
                            }
                            if (entity.getSurveyStatusID() == 5) {
                                ArrayList<Integer> surveyIdToArr = new ArrayList<>();
                                surveyIdToArr.add(entity.getSurveyID());

                                surveyRepo.deleteSurveysByIds(surveyIdToArr, helper.LoadIntPref("userId", 0));
                                surveyRepo.deleteSurveysItemByIds(surveyIdToArr, helper.LoadIntPref("userId", 0));
                            }

                            if (!entity.getErrorMessageX().isEmpty()) {
                                surveyRepo.setErrorMessage(entity.getSurveyID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(entity.getErrorCodeX(), entity.getErrorMessageX()));
                            }

                        }
                    }

                    // The image upload job is requested only after a reply with top-level status
                    // true. The failure branches end the chain with the dialog hidden.
                    hideProgress();
                    uploadImages();

                } else {
                    Utils.Log_e(TAG, "fail: " + ans.getErrorMessage());
                    hideProgress();
                    if (ans.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(UnsyncItemsActivity.this);
                    } else {
                        showAlertMessage(Utils.errorMessage(ans.getErrorCode(), ans.getErrorMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<RespSurveyAns> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                hideProgress();
                showAlertMessage(Utils.errorMessage(-1, t.getMessage()));
                AppendLog.append(AppendLog.SurveyItemResponseCalling(t.getMessage(), 4, true));
            }

            @Override
            public void onFailResponse(int errorCode, Call<RespSurveyAns> call, Response<RespSurveyAns> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
                hideProgress();
                showAlertMessage(Utils.errorMessage(response.code(), response.message()));
                AppendLog.append(AppendLog.SurveyItemResponseCalling(response.message(), 3, true));
            }
        });


    }

    /**
     * Reduces a stored image path to the name sent to the server: the text after the last '/',
     * then, if it contains "###", the text after the last '#'. Example: "a/b/c###d.jpg" gives
     * "c###d.jpg" and then "d.jpg". "c###d.jpg" alone gives "d.jpg", a plain "d.jpg" is returned
     * unchanged, and null or empty gives "".
     */
    private String setImagename(String imageName) {
        if (!TextUtils.isEmpty(imageName) && imageName.contains("/")) {

            String imageFileName = imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length());
            if (imageFileName.contains("###")) {
                imageFileName = imageFileName.substring(imageFileName.lastIndexOf("#") + 1);
            }
            return imageFileName;
        } else if (!TextUtils.isEmpty(imageName) && imageName.contains("###")) {
            return imageName.substring(imageName.lastIndexOf("#") + 1);
        } else {
            if (!TextUtils.isEmpty(imageName)) {
                return imageName;
            } else {
                return "";
            }
        }
    }

    /**
     * Enqueues a one-time UploadCompletedSurveyImagesWorker tagged
     * "GetCompletedSurveyImagesWorker", with this survey's ID as input. If WorkerManager reports
     * work with that tag already scheduled, only a toast is shown.
     */
    private void uploadImages() {
        if (!WorkerManager.isWorkScheduled(mActivity, "GetCompletedSurveyImagesWorker")) {
            Data.Builder builder = new Data.Builder();
            builder.putInt("completedSurveyId", surveyId);

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadCompletedSurveyImagesWorker.class).addTag("GetCompletedSurveyImagesWorker").setInputData(builder.build()).build();
            WorkManager.getInstance(getApplicationContext()).enqueue(oneTimeWorkRequest);

            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_syncing_start), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, getString(R.string.image_sync_enqueue_pending), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the error on this survey and shows it in the error panel at once, without waiting for
     * a reload.
     */
    private void setSurveyErrorToDB(String message) {
        surveyRepo.setErrorMessage(surveyId, uId, message);
        surveyErrorMessage(message);
    }

    /**
     * Null or empty messages are ignored: nothing is stored or shown. Otherwise the message is
     * saved as the survey's error before the dialog opens, so it stays visible in the panel after
     * the dialog is dismissed.
     */
    public void showAlertMessage(String message) {

        if (message != null && !message.isEmpty()) {
            setSurveyErrorToDB(message);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setTitle(mActivity.getString(R.string.error));
            alertDialogBuilder.setMessage(Utils.htmlString(message));
            alertDialogBuilder.setPositiveButton(getString(R.string.dialog_positive_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            if (alertDialog != null && !alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Reruns the display chain when an IsSurveyImagesSyncCompleted event arrives, so images sent
     * by the upload job drop out of the list and the button state is checked again.
     */
    @Subscribe
    public void onEvent(IsSurveyImagesSyncCompleted isSurveyImagesSyncCompleted) {
        getUnSyncDataFromLocalDB();
    }
}
