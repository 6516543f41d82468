/*
 * Syncs locally recorded item iterations for the current user with the server, then hands off to
 * the survey item response sync. Unsynced iteration items are loaded from the database. If there
 * are none, SurveyItemResponseWorker is scheduled at once. Otherwise the items are grouped by
 * survey and item set into one RespSurveyIterateOut request, which also carries account and device
 * details. That request is posted synchronously, and the per-survey results are written back to
 * the database. Success schedules the response worker and returns success. Failure stores error
 * messages per survey where the server gives them, writes false to the "issyncservicerunning"
 * preference and returns failure. Busy state is broadcast as IsProgress events from the main
 * thread.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.repo.ItemListRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.ItemLists;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIterateOut;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIteration;
import com.fenroro.eviewapp.goeview.network.response.SurveyIterations;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class IterationWorker extends Worker {
    public static final String TAG = "IterationWorker";
    private ApiInterface apiService;
    private Handler handler;
    /**
     * Set on every path through IterationSync, including the catch, and returned at its end.
     */
    private Result result = null;
    private ItemListRepo itemListRepo = new ItemListRepo(MyApp.getInstance());
    protected PreferenceHelper helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
    /**
     * Captured when the worker is created. The server-result handling below reads "userId" from
     * preferences again instead of using this field.
     */
    private int uId = helper.LoadIntPref("userId", 0);
    private SurveyRepo surveyRepo = new SurveyRepo(MyApp.getInstance());

    public IterationWorker(@NonNull Context context,
                           @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        apiService = ApiClient.getClient(context).create(ApiInterface.class);
        handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {
        return fetchIterationData();
    }

    private Result fetchIterationData() {
        // Every exit path ends in stopSync or syncSurveyItemResponse, and both post the matching
        // IsProgress(false).
        progressStart();
        List<ItemList> iterationItems = AppDb.getDatabase(getApplicationContext())
                .itemListDao().getUnSyncIterationsItems(uId);
        Utils.Log_e(TAG, "UnSync Iteration Items size: " + iterationItems.size());
        if (iterationItems.size() > 0) {

            return readyIterateCall(iterationItems);

        } else {
            return syncSurveyItemResponse();
        }
    }

    /**
     * Groups items by trying every pair of unique survey id and item set id. Pairs with no
     * matching item are skipped. The first non-empty set of a survey creates its SurveyIterations
     * entry, and later sets of that survey are appended to that entry. Example: items (survey 7,
     * set 1), (7, 2) and (9, 1) give survey 7 with sets 1 and 2, and survey 9 with set 1; the pair
     * (9, 2) is empty and dropped. HashSet order is not defined, so the order of surveys and sets
     * in the request is not fixed.
     */
    public Result readyIterateCall(final List<ItemList> iterationItems) {
        /*Find out unique SurveyIds and ItemSetIds from List*/
        Set<Integer> uniqueSurveyIds = new HashSet<>();
        Set<Integer> uniqueItemSetIds = new HashSet<>();

        for (ItemList items : iterationItems) {
            uniqueSurveyIds.add(items.getmSurveyId());
            uniqueItemSetIds.add(items.getItemSetID());
        }

        RespSurveyIterateOut respSurveyIterateOut = new RespSurveyIterateOut();
        respSurveyIterateOut.setUsername(helper.LoadStringPref("email", ""));
        respSurveyIterateOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyIterateOut.setCompanyID(helper.LoadIntPref("company_id", 0));
        respSurveyIterateOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyIterateOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        // The device token is always sent blank from this worker.
        respSurveyIterateOut.setDeviceToken("");
        respSurveyIterateOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyIterateOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyIterateOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyIterateOut.setOSVersion(Utils.getOSVersion());
        respSurveyIterateOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyIterateOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        ArrayList<RespSurveyIterateOut.SurveyIterations> surveyIterationsList = new ArrayList<>();
        for (int surveyId : uniqueSurveyIds) {
            RespSurveyIterateOut.SurveyIterations survey_iterations = new RespSurveyIterateOut.SurveyIterations();
            for (int itemSetId : uniqueItemSetIds) {
                RespSurveyIterateOut.SurveyIterations.Sets sets = new RespSurveyIterateOut.SurveyIterations.Sets();
                ArrayList<RespSurveyIterateOut.SurveyIterations.Sets> setsList = new ArrayList<>();
                ArrayList<ItemLists> itemListsList = new ArrayList<>();
                for (ItemList itemList : iterationItems) {

                    if (itemList.getmSurveyId() == surveyId && itemList.getItemSetID() == itemSetId) {

                        // A fresh entry is made for each matching item, so the entry kept for this
                        // pair is the last one made, with the current survey id.
                        survey_iterations = new RespSurveyIterateOut.SurveyIterations();
                        ItemLists iterationItemLists = new ItemLists();
                        iterationItemLists.setItemID(itemList.getItemID());
                        iterationItemLists.setLocalSurveyAssignedItemID(itemList.getLocalSurveyAssignedItemID());
                        // Items with a local id send 0 as the server assigned item id and carry
                        // the local id instead. Only items without a local id send their stored
                        // server id.
                        if (!TextUtils.isEmpty(itemList.getLocalSurveyAssignedItemID())) {
                            iterationItemLists.setSurveyAssignedItemID(0);
                        } else {
                            iterationItemLists.setSurveyAssignedItemID(itemList.getSurveyAssignedItemID());
                        }


                        // Overwritten by each match, so the set reports the iteration count of the
                        // last matching item in list order.
                        sets.setNoOfIterations(itemList.getNoOfIterations());

                        survey_iterations.setSurveyID(surveyId);
                        itemListsList.add(iterationItemLists);
                    }
                }

                if (itemListsList.size() > 0) {
                    if (surveyIterationsList.size() > 0) {
                        boolean found_in_list = false;
                        for (int i = 0; i < surveyIterationsList.size(); i++) {
                            // A match means an earlier set of the same survey already created the
                            // entry, so this set is added to that entry's list instead of making a
                            // second entry.
                            if (surveyIterationsList.get(i).getSurveyID() == survey_iterations.getSurveyID()) {
                                sets.setItemSetID(itemSetId);
                                sets.setItemLists(itemListsList);
                                surveyIterationsList.get(i).getSetsList().add(sets);
                                found_in_list = true;
                            }
                        }
                        if (!found_in_list) {
                            sets.setItemSetID(itemSetId);
                            sets.setItemLists(itemListsList);
                            setsList.add(sets);
                            survey_iterations.setSetsList(setsList);
                            surveyIterationsList.add(survey_iterations);
                            // The same list object is set each time, so entries added later are
                            // also part of the request. Because this method is only called with at
                            // least one item, the request always has at least one survey.
                            respSurveyIterateOut.setSurveyIterations(surveyIterationsList);
                        }

                    } else {
                        sets.setItemSetID(itemSetId);
                        sets.setItemLists(itemListsList);
                        setsList.add(sets);
                        survey_iterations.setSetsList(setsList);
                        surveyIterationsList.add(survey_iterations);
                        respSurveyIterateOut.setSurveyIterations(surveyIterationsList);
                    }
                }
            }
        }
        return IterationSync(respSurveyIterateOut);
    }

    /**
     * The request JSON is logged before sending, and the response body after it, under a different
     * code. The call runs with execute() on the worker thread, so doWork does not return until the
     * response is handled. Any exception, including from network I/O or from reading a missing
     * body, lands in the catch below.
     */
    public Result IterationSync(RespSurveyIterateOut respSurveyIterateOut) {

        Gson gson = new Gson();
        String json = gson.toJson(respSurveyIterateOut, new TypeToken<RespSurveyIterateOut>() {
        }.getType());
        AppendLog.append(AppendLog.IterationOffline(json, 1, false));

        /*Execute the iteration call synchronously on the worker thread*/
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Call<RespSurveyIteration> call = apiService.SURVEY_ITERATION_CALL(body);
        try {
            retrofit2.Response<RespSurveyIteration> response = call.execute();
            RespSurveyIteration SurveyResponseData = response.body();

            Gson new_gson = new Gson();
            String final_content = new_gson.toJson(SurveyResponseData);
            AppendLog.append(AppendLog.IterationOffline(final_content, 2, false));
            // Per-survey results are applied only when the top-level status is true and the error
            // code is 1. Every other outcome ends in failure.
            if (SurveyResponseData.isStatus()) {
                if (SurveyResponseData.getErrorCode() == 1) {
                    if (SurveyResponseData.getSurveyIterations().size() > 0) {
                        boolean is_failed = false;
                        for (int i = 0; i < SurveyResponseData.getSurveyIterations().size(); i++) {
                            SurveyIterations surveyIterations_resp = SurveyResponseData.getSurveyIterations().get(i);
                            /*Update Survey CompleteDate and Status*/
                            if (surveyIterations_resp.getSurveyStatusID() == 3 || surveyIterations_resp.getSurveyStatusID() == 4) {
                                itemListRepo.updateSurvey(surveyIterations_resp.getSurveyStatusID(), surveyIterations_resp.getCompletedDate(), surveyIterations_resp.getSurveyID(), helper.LoadIntPref("userId", 0));
                                itemListRepo.updateSurveyItem(surveyIterations_resp.getSurveyStatusID(), surveyIterations_resp.getSurveyID(), helper.LoadIntPref("userId", 0));
                            }

                            if (surveyIterations_resp.getSurveyStatusID() == 5) {
                                ArrayList<Integer> surveyIdsList = new ArrayList<>();
                                surveyIdsList.add(surveyIterations_resp.getSurveyID());

                                surveyRepo.deleteSurveysByIds(surveyIdsList, helper.LoadIntPref("userId", 0));
                                surveyRepo.deleteSurveysItemByIds(surveyIdsList, helper.LoadIntPref("userId", 0));
                            }
                            // A survey with statusX false is flagged, but the loop goes on so
                            // every failing survey gets its own error message. A database failure
                            // in updateSurveyAssignItemId stops the loop at once.
                            if (!surveyIterations_resp.isStatusX()) {
                                if (!is_failed)
                                    is_failed = true;
                                surveyRepo.setErrorMessage(surveyIterations_resp.getSurveyID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(surveyIterations_resp.getErrorCodeX(), surveyIterations_resp.getErrorMessageX()));
                            } else {
                                if (updateSurveyAssignItemId(surveyIterations_resp)) {
                                    is_failed = true;
                                    break;
                                }
                            }
                        }
                        // if it's not in failed then proceed to sync survey item response
                        if (!is_failed) {
                            // Reached only when no survey failed and every database update
                            // committed.
                            result = syncSurveyItemResponse();
                        } else {
                            result = stopSync();
                            setSyncServiceState(false);
                        }

                    } else {
                        // A successful status with an empty iteration list is still treated as a
                        // failed sync.
                        Utils.Log_e(TAG, "onResponse: No Items found");
                        result = stopSync();
                        setSyncServiceState(false);
                    }
                } else {
                    Utils.Log_e(TAG, "onResponse: " + SurveyResponseData.getErrorMessage());
                    // The top-level error is copied to each listed survey, but only when the
                    // message is non-empty.
                    if (SurveyResponseData.getSurveyIterations() != null && SurveyResponseData.getSurveyIterations().size() > 0)
                        for (int i = 0; i < SurveyResponseData.getSurveyIterations().size(); i++) {
                            int SurveyID = SurveyResponseData.getSurveyIterations().get(i).getSurveyID();
                            //set status text
                            if (!SurveyResponseData.getErrorMessage().isEmpty()) {
                                surveyRepo.setErrorMessage(SurveyID, helper.LoadIntPref("userId", 0), Utils.errorMessage(SurveyResponseData.getErrorCode(), SurveyResponseData.getErrorMessage()));
                            }
                        }
                    result = stopSync();
                    setSyncServiceState(false);
                }
            } else {
                Utils.Log_e(TAG, "fail: " + SurveyResponseData.getErrorMessage());
                if (SurveyResponseData.getSurveyIterations() != null && SurveyResponseData.getSurveyIterations().size() > 0)
                    for (int i = 0; i < SurveyResponseData.getSurveyIterations().size(); i++) {
                        int SurveyID = SurveyResponseData.getSurveyIterations().get(i).getSurveyID();
                        //set error text
                        if (!SurveyResponseData.getErrorMessage().isEmpty()) {
                            surveyRepo.setErrorMessage(SurveyID, helper.LoadIntPref("userId", 0), Utils.errorMessage(SurveyResponseData.getErrorCode(), SurveyResponseData.getErrorMessage()));
                        }
                    }
                result = stopSync();
                setSyncServiceState(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Network and parsing errors end the sync the same way as a server failure, and the
            // exception text is logged under its own code.
            result = stopSync();
            setSyncServiceState(false);
            AppendLog.append(AppendLog.IterationOffline(e.toString(), 4, false));
        }

        return result;
    }

    private Result stopSync() {
        progressStop();
        return Result.failure();
    }

    /**
     * Used both when there is nothing to iterate and after a fully successful sync. It queues the
     * response worker with a one-second delay under the "ItemResponseWorker" tag and returns
     * success without waiting for it.
     */
    private Result syncSurveyItemResponse() {

        progressStop();
        OneTimeWorkRequest otwrSurveyItemResponse = new OneTimeWorkRequest.Builder(SurveyItemResponseWorker.class)
                .addTag("ItemResponseWorker")
                .setInitialDelay(1000, TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(getApplicationContext())
                .enqueue(otwrSurveyItemResponse);

        return Result.success();
    }

    private void progressStart() {
        // Posted through the main looper, so IsProgress events are sent from the main thread even
        // though doWork runs in the background.
        handler.post(() -> {
            EventBus.getDefault().post(new IsProgress(true));
        });
    }

    private void progressStop() {
        handler.post(() -> {
            EventBus.getDefault().post(new IsProgress(false));
        });
    }

    /**
     * This class only ever writes false here, on the failure paths. The value is saved between
     * initPref and ApplyPref.
     */
    public void setSyncServiceState(boolean b) {
        helper.initPref();
        helper.SaveBooleanPref("issyncservicerunning", b);
        helper.ApplyPref();
    }

    /**
     * Returns true on failure and false on success. All updates for one survey run in a single
     * Room transaction. Any exception inside is logged and rethrown, so the transaction is rolled
     * back and the outer catch returns true. The signature flag is stored as 1 or 0, and null
     * entries in the item list are skipped. The survey's error message is cleared last, so it is
     * only cleared when every item update committed.
     */
    private boolean updateSurveyAssignItemId(final SurveyIterations iterations_updated) {

        final AppDb database = AppDb.getDatabase(getApplicationContext());
        final String major_tag = "IterationWorker Item Update - SurveyId : " + iterations_updated.getSurveyID();
        try {
        return database.runInTransaction(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {

                    database.itemListDao()
                            .updateSurveySignatureRequiredDirect(iterations_updated.isSignatureRequired() ? 1 : 0,
                                    iterations_updated.getSurveyID(),
                                    uId);

                    for (ItemList item :
                            iterations_updated.getItemsList()) {
                        if (item != null) {
                            String final_item_content = "ItemID : " + item.getItemID() + "  ItemSetID : " + item.getItemSetID() + "  NoOfIteration : " + item.getNoOfIterations()
                                    + "  SurveyAssignedItemId : " + item.getSurveyAssignedItemID() + "  LocalSurveyAssignedItemId : " + item.getLocalSurveyAssignedItemID();
                            Log.e(TAG, major_tag + " " + final_item_content);
                            // log data
                            AppendIterationLog.append(AppendIterationLog.Process(major_tag, final_item_content));

                            // Example: an item with a local id and server id 42 has the image rows
                            // and the iteration row keyed by that local id moved to 42. Items
                            // without a local id are instead marked iterate-synced by their server
                            // id.
                            if (!TextUtils.isEmpty(item.getLocalSurveyAssignedItemID())) {
                                database.itemListDao().updateImageSurveyAssignItemIdDirect(
                                        item.getSurveyAssignedItemID(), item.getLocalSurveyAssignedItemID());

                                database.itemListDao().updateIterationIdDirect(item.getSurveyAssignedItemID(), item.getLocalSurveyAssignedItemID());

                            } else {
                                database.itemListDao().updateSyncIterateDoneDirect(item.getSurveyAssignedItemID(), uId);
                            }
                        }
                    }

                    // All update query is fine lets set error message blank
                    database.surveyDao().setErrorMessageDirect(iterations_updated.getSurveyID(), uId, "");

                    return false;
                } catch (Exception e) {
                    AppendIterationLog.append(AppendIterationLog.DbERROR(major_tag, e.getLocalizedMessage()));
                    throw new RuntimeException(e);
                }

            }

        });
        } catch (Exception e) {
            return true;
        }
    }

}
