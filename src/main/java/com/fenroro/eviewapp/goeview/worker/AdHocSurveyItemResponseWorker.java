/*
 * Uploads the ad hoc survey item responses that are stored locally but not yet synced, then writes
 * the ids the server returns back into the local database. doWork loads the unsynced items for the
 * stored user id and attaches each item's images. It groups the items by survey into one request
 * that also carries account and device fields, and posts it as JSON with a blocking Retrofit call.
 * For each item the server accepts, the survey repository rewrites local ids, and its success
 * callback enqueues a GetAllImagesWorker. When nothing is pending, or when every survey succeeds,
 * an IterationWorker is enqueued. Progress is posted on EventBus through a main-thread handler,
 * and a persisted running flag is set at the start.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.callbacks.SuccessCallback;
import com.fenroro.eviewapp.goeview.db.repo.ItemListRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespAdhocSurvey;
import com.fenroro.eviewapp.goeview.network.response.RespAdhocSurveyOut;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A WorkManager Worker, so doWork runs synchronously on a background thread, which allows the
 * blocking network call in apiAdHocCall.
 */
public class AdHocSurveyItemResponseWorker extends Worker {
    public static final String TAG = "AdHocItemResponseWorker";
    private ItemListRepo itemListRepo;
    protected PreferenceHelper helper;
    private ApiInterface apiService;
    private Handler handler;
    /**
     * Read once in the constructor from the "userId" preference, defaulting to 0. It scopes the
     * item and image queries.
     */
    private int uId;
    private SurveyRepo surveyRepo;

    /**
     * Outcome shared by the branches of apiAdHocCall. The value assigned last is the one returned.
     */
    private ListenableWorker.Result result = null;

    public AdHocSurveyItemResponseWorker(@NonNull Context context,
                                         @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The repositories and preferences are built from the application instance, not from the
        // context passed to the worker.
        itemListRepo = new ItemListRepo(MyApp.getInstance());
        surveyRepo = new SurveyRepo(MyApp.getInstance());
        helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
        uId = helper.LoadIntPref("userId", 0);
        apiService =
                ApiClient.getClient(context).create(ApiInterface.class);
        // Bound to the main looper so that EventBus progress events are delivered from the UI
        // thread.
        handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {
        return fetchSurveyItemResponses();
    }

    private Result fetchSurveyItemResponses() {
        // Sets the persisted running flag to true before any query, and only failure paths in
        // apiAdHocCall set it back to false.
        progressStart();
        List<SurveySelectedItems> unsyncitmelist;
        // The query is called with the arguments 1 and the stored user id.
        unsyncitmelist =
                AppDb
                        .getDatabase(getApplicationContext())
                        .surveySelectedItemsDao()
                        .getUnSyncItemsResponses(1, uId);
        Utils.Log_e(TAG, "unSync AdHoc Items size: " + unsyncitmelist.size());
        // With an empty list no request is sent, and the worker goes straight to syncIteration,
        // which still returns success.
        if (unsyncitmelist.size() > 0) {
            for (int i = 0; i < unsyncitmelist.size(); i++) {
                SurveySelectedItems selectedModel = unsyncitmelist.get(i);
                List<ItemImage> mitems =
                        AppDb
                                .getDatabase(getApplicationContext())
                                .itemImageDao()
                                .getAllItemsImagesBySurveyAssignItemId(selectedModel.getSurveyAssignedItemID(), uId);
                // A missing image list is replaced with an empty one, because readyAdHocCall
                // iterates getItemImage with a for-each loop, which would throw on null.
                if (mitems != null && mitems.size() > 0) {
                    selectedModel.setItemImage(mitems);
                } else {
                    selectedModel.setItemImage(new ArrayList<ItemImage>());
                }
            }
            return readyAdHocCall(unsyncitmelist);
        }
        return syncIteration();
    }

    private Result readyAdHocCall(List<SurveySelectedItems> mItems) {
        // Collects the distinct survey ids so each survey gets exactly one entity. HashSet order
        // is unspecified, so surveys appear in the request in no fixed order.
        Set<Integer> set = new HashSet<>();
        for (SurveySelectedItems selectedItems : mItems) {
            set.add(selectedItems.getmSurveyId());
        }
        RespAdhocSurveyOut respAdhocSurveyOut = new RespAdhocSurveyOut();
        respAdhocSurveyOut.setUsername(helper.LoadStringPref("email", ""));
        respAdhocSurveyOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respAdhocSurveyOut.setCompanyID(helper.LoadIntPref("company_id", 0));
        respAdhocSurveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respAdhocSurveyOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        // The device token is always sent as an empty string.
        respAdhocSurveyOut.setDeviceToken("");
        respAdhocSurveyOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respAdhocSurveyOut.setDeviceName(Utils.getDeviceInfo());
        respAdhocSurveyOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respAdhocSurveyOut.setOSVersion(Utils.getOSVersion());
        respAdhocSurveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respAdhocSurveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());
        // A one-element list holding the stored user id, shared by every survey entity in the
        // request.
        ArrayList<Integer> assignedUsersList = new ArrayList<>();
        assignedUsersList.add(helper.LoadIntPref("userId", 0));
        List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity> surveyList = new ArrayList<>();
        for (Integer integer : set) {
            // One entity per survey, built from the first item of that survey
            SurveySelectedItems grouppedModel = getSurveySelectedItemFromSurveyID(mItems, integer);
            RespAdhocSurveyOut.SurveyItemResponseSurveyEntity entity = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity();
            // Sends 0 when the survey id equals the parsed local survey id, and the real id
            // otherwise. For example, ids 57 and "57" give 0, while 57 and "12" give 57. A local
            // id that is not numeric throws NumberFormatException out of this method.
            entity.setSurveyID(grouppedModel.getSurveyID() == Integer.parseInt(grouppedModel.getLocalSurveyID()) ? 0 : grouppedModel.getSurveyID());
            entity.setLocalSurveyID(grouppedModel.getLocalSurveyID());
            entity.setSurveyTemplateName(grouppedModel.getSurveyTemplateName());
            // The assigned-user label is the "firstName" and "lastName" preferences joined by a
            // space, so it becomes a single space when both are missing.
            entity.setAssignedUsers(helper.LoadStringPref("firstName", "") + " " + helper.LoadStringPref("lastName", ""));
            entity.setAssignedUserIDs(assignedUsersList);
            entity.setCompanyID(grouppedModel.getCompanyID());
            entity.setLocationID(grouppedModel.getLocationID());
            entity.setIsPublic(false);
            entity.setDeleteItemResponseIDs(new ArrayList<Integer>());
            entity.setLocationLabel(grouppedModel.getLocation());
            // Survey-level coordinates are concatenated into strings, while item-level coordinates
            // are passed unchanged at the end of the item loop.
            entity.setLatitude("" + grouppedModel.getLatitude());
            entity.setLongitude("" + grouppedModel.getLongitude());
            entity.setLocalCompanyID(grouppedModel.getLocalCompanyID());
            entity.setLocalLocationID(grouppedModel.getLocalLocationID());
            entity.setCompanyName(grouppedModel.getCompanyName());

            List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity> itemResponseSurveyEntities = new ArrayList<>();
            List<SurveySelectedItems> mItemsForThisSurveyId = new ArrayList<>();
            // Re-scans every item for each survey id, so the cost grows with the number of surveys
            // times the number of items.
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getmSurveyId() == integer) {
                    mItemsForThisSurveyId.add(mItems.get(i));
                }
            }
            if (mItemsForThisSurveyId.size() > 0) {
                for (int i = 0; i < mItemsForThisSurveyId.size(); i++) {
                    SurveySelectedItems selectedItems = mItemsForThisSurveyId.get(i);

                    RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity itemResponseEntity = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity();
                    // Both ids are made non-negative before they are compared with their local
                    // counterparts.
                    int mitemId = Math.abs(selectedItems.getItemID());
                    int msaId = Math.abs(selectedItems.getSurveyAssignedItemID());
                    if (!TextUtils.isEmpty(selectedItems.getLocalItemID())) {
                        // Zeroes the item id when it matches the local id. For example, item id
                        // -42 with local id "42" becomes 42, equals 42, and is sent as 0.
                        mitemId = mitemId == Math.abs(Integer.parseInt(selectedItems.getLocalItemID())) ? 0 : mitemId;
                        itemResponseEntity.setItemID(mitemId);
                        itemResponseEntity.setLocalItemID(selectedItems.getLocalItemID());
                    } else {
                        itemResponseEntity.setItemID(mitemId);
                        // Without a local item id the string "0" is sent, whereas a missing local
                        // survey-assigned id below is sent as an empty string.
                        itemResponseEntity.setLocalItemID("0");
                    }

                    if (!TextUtils.isEmpty(selectedItems.getLocalSurveyAssignedItemID())) {
                        // Same matching rule as for the item id: for example, -7 with local id "7"
                        // is sent as 0, and a local id that is not numeric throws.
                        msaId=msaId==Math.abs(Integer.parseInt(selectedItems.getLocalSurveyAssignedItemID()))?0:msaId;
                        itemResponseEntity.setSurveyAssignedItemID(msaId);
                        itemResponseEntity.setLocalSurveyAssignedItemID(selectedItems.getLocalSurveyAssignedItemID());
                    } else {
                        itemResponseEntity.setSurveyAssignedItemID(msaId);
                        itemResponseEntity.setLocalSurveyAssignedItemID("");
                    }


                    itemResponseEntity.setItemTypeID(selectedItems.getItemTypeID());
                    itemResponseEntity.setItemAreaID(selectedItems.getItemAreaID());
                    itemResponseEntity.setItemCategoryID(selectedItems.getItemCategoryID());
                    // The range id is stored as text; an empty value is sent as 0, and a
                    // non-numeric value throws NumberFormatException here.
                    itemResponseEntity.setItemRangeID(TextUtils.isEmpty(selectedItems.getItemRangeID()) ? 0 : Integer.parseInt(selectedItems.getItemRangeID()));
                    itemResponseEntity.setDataTypeID(selectedItems.getDataTypeID());
                    itemResponseEntity.setItemText(selectedItems.getItemText());
                    itemResponseEntity.setItemInstructions(selectedItems.getItemInstructions());
                    // The photo limits are narrowed to int by a cast before they are sent.
                    itemResponseEntity.setMaximumPhotos((int) selectedItems.getMaximumPhotos());
                    itemResponseEntity.setMinimumPhotos((int) selectedItems.getMinimumPhotos());
                    itemResponseEntity.setNoEntry(selectedItems.isNoEntry());
                    itemResponseEntity.setResponse(selectedItems.getResponse());
                    itemResponseEntity.setNoPicture(selectedItems.isNoPicture());
                    itemResponseEntity.setComments(selectedItems.getComments());
                    itemResponseEntity.setSurveyResponseAttention(Converters.fromString(selectedItems.getSurveyResponseAttention()));

                    List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity> itemResponseImageEntities = new ArrayList<>();
                    // Relies on the non-null list set in fetchSurveyItemResponses. Each image
                    // becomes an entity that carries only its bare file name, as computed by
                    // setImagename.
                    for (ItemImage image : selectedItems.getItemImage()) {
                        RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity imageEntity = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity();
                        imageEntity.setImageName(setImagename(image.getImageName()));
                        imageEntity.setIs360Image(image.isIs360Image());
                        imageEntity.setFooterText(image.getImageTag());
                        imageEntity.setBlurImage(image.isBlure());
                        itemResponseImageEntities.add(imageEntity);
                    }
                    itemResponseEntity.setItemResponseImage(itemResponseImageEntities);
                    itemResponseEntity.setLatitude(selectedItems.getLatitude());
                    itemResponseEntity.setLongitude(selectedItems.getLongitude());
                    itemResponseSurveyEntities.add(itemResponseEntity);
                }
                entity.setSurveyItemResponse(itemResponseSurveyEntities);
            }
            surveyList.add(entity);
        }
        respAdhocSurveyOut.setSurveyItemResponseSurvey(surveyList);
        // The whole batch goes out in one request, so one exception in apiAdHocCall fails every
        // survey in it.
        return apiAdHocCall(respAdhocSurveyOut);
    }

    /**
     * ApiCall
     */
    public Result apiAdHocCall(RespAdhocSurveyOut respSurveyOut) {

        Gson gson = new Gson();
        // The explicit TypeToken makes Gson serialize by the declared type, RespAdhocSurveyOut.
        Type type = new TypeToken<RespAdhocSurveyOut>() {
        }.getType();
        String requestJson = gson.toJson(respSurveyOut, type);

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The JSON string is wrapped as a UTF-8 application/json OkHttp body for the Retrofit
        // endpoint.
        RequestBody body = RequestBody.create(mediaType, requestJson);

        Call<RespAdhocSurvey> call = apiService.RESP_ADHOC_SURVEY_CALL(body);
        try {
            // execute() blocks this worker thread. For an unsuccessful HTTP status Retrofit's
            // body() is null, so the isStatus call then throws, and the catch block fails the
            // work.
            Response<RespAdhocSurvey> response = call.execute();
            RespAdhocSurvey respSurvey = response.body();
            if (respSurvey.isStatus()) {
                boolean isSurveyFailed = false;
                if (respSurvey.getSurveyItemResponseSurvey() != null && respSurvey.getSurveyItemResponseSurvey().size() > 0) {
                    for (int i = 0; i < respSurvey.getSurveyItemResponseSurvey().size(); i++) {
                        RespAdhocSurvey.SurveyItemResponseSurveyEntity surveyEntity = respSurvey.getSurveyItemResponseSurvey().get(i);
                        // Each survey in the reply has its own status, so one failed survey does
                        // not stop the rest from being processed.
                        if (surveyEntity.isStatusX()) {
                            int surveyMasterId = surveyEntity.getSurveyID();
                            int userCompanyId = surveyEntity.getCompanyID();
                            int userLocationId = surveyEntity.getLocationID();
                            String lsurveID = surveyEntity.getLocalSurveyID();
                            String lcompanyId = surveyEntity.getLocalCompanyID();
                            String llocationId = surveyEntity.getLocalLocationID();
                            String location = surveyEntity.getAddress();

                            for (int k = 0; k < surveyEntity.getSurveyItemResponse().size(); k++) {
                                RespAdhocSurvey.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity responseEntity = surveyEntity.getSurveyItemResponse().get(k);
                                if (responseEntity.isStatusX()) {
                                    int itemId = responseEntity.getItemID();
                                    int surveyItemResponseId = responseEntity.getSurveyAssignedItemID();
                                    String lItemId = responseEntity.getLocalItemID();
                                    String lSurveyItemResponseId = responseEntity.getLocalSurveyAssignedItemID();
                                    int sortOrder = responseEntity.getSortOrder();

                                    // Maps the local survey, item, company and location ids to the
                                    // server ids. syncAllIds and the image worker enqueue run only
                                    // when the repository calls onSuccess.
                                    surveyRepo.updateAllIds(surveyMasterId, lsurveID, itemId, lItemId,
                                            surveyItemResponseId, sortOrder, lSurveyItemResponseId, userCompanyId, lcompanyId,
                                            userLocationId, llocationId, location, new SuccessCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    surveyRepo.syncAllIds(surveyMasterId, itemId, surveyItemResponseId);
                                                    // The Result from uploadImages is discarded; only
                                                    // its enqueue of GetAllImagesWorker and its
                                                    // progress-stop event take effect.
                                                    uploadImages(surveyItemResponseId, userCompanyId);
                                                }
                                            });
                                } else {
                                    Utils.Log_e(TAG, "onResponse: Error in API : " + responseEntity.getErrorMessageX());
                                    // Stores the formatted server error on the item, keyed by the
                                    // survey-assigned item id from the reply and the current user
                                    // id.
                                    itemListRepo.setErrorMessage(responseEntity.getSurveyAssignedItemID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(responseEntity.getErrorCodeX(), responseEntity.getErrorMessageX()));
                                    // Sets the shared result to failure, but if no survey fails it
                                    // is later overwritten by the success from syncIteration.
                                    result = stopService();
                                }
                            }
                            // Clears the survey's error text once its items are processed, even
                            // when some items reported errors.
                            surveyRepo.setErrorMessage(surveyEntity.getSurveyID(), helper.LoadIntPref("userId", 0), "");
                        } else {
                            Utils.Log_e(TAG, "onResponse: Error in API : " + surveyEntity.getErrorMessageX());
                            surveyRepo.setErrorMessage(surveyEntity.getSurveyID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(surveyEntity.getErrorCodeX(), surveyEntity.getErrorMessageX()));
                            // Only marks the failure, so later surveys are still processed before
                            // the final decision.
                            isSurveyFailed = true;
                        }
                    }
                }
                // If any survey failed, the work fails and the running flag is cleared. Otherwise
                // an IterationWorker is enqueued and the work succeeds.
                if (isSurveyFailed) {
                    result = stopService();
                    setSyncServiceState(false);
                } else {
                    result = syncIteration();
                }
            } else {
                Utils.Log_e(TAG, "fail: " + respSurvey.getErrorMessage());
                if (respSurvey.getSurveyItemResponseSurvey() != null && respSurvey.getSurveyItemResponseSurvey().size() > 0) {
                    for (int i = 0; i < respSurvey.getSurveyItemResponseSurvey().size(); i++) {
                        RespAdhocSurvey.SurveyItemResponseSurveyEntity surveyEntity = respSurvey.getSurveyItemResponseSurvey().get(i);
                        int msurveyMasterId = surveyEntity.getSurveyID();
                        // Survey errors are written only when the top-level error message is not
                        // empty.
                        if (!respSurvey.getErrorMessage().isEmpty())
                            surveyRepo.setErrorMessage(msurveyMasterId, helper.LoadIntPref("userId", 0), Utils.errorMessage(respSurvey.getErrorCode(), respSurvey.getErrorMessage()));
                    }
                }
                result = stopService();
                // The persisted sync flag is cleared here, after a failed survey and in the catch;
                // the success paths leave it true.
                setSyncServiceState(false);
            }
        } catch (Exception e) {
            // Catches any exception here, including I/O errors from execute and exceptions thrown
            // while the reply is handled, fails the work, and clears the running flag.
            e.printStackTrace();
            result = stopService();
            setSyncServiceState(false);
        }

        return result;
    }

    /**
     * Returns the first item with that survey id. When none matches, it returns a new empty
     * SurveySelectedItems, never null.
     */
    private SurveySelectedItems getSurveySelectedItemFromSurveyID(List<SurveySelectedItems> mItems, int mSurveyId) {
        SurveySelectedItems surveySelectedItems = new SurveySelectedItems();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getmSurveyId() == mSurveyId) {
                surveySelectedItems = mItems.get(i);
                break;
            }
        }
        return surveySelectedItems;
    }

    /**
     * Strips any path and any prefix ending at the last '#' when "###" is present. For example,
     * "a/b/c###x.jpg" gives "x.jpg", "c###x.jpg" gives "x.jpg", "pic.jpg" is unchanged, and null
     * or an empty name gives "".
     */
    private String setImagename(String imageName) {
        String mimageName;
        if (!TextUtils.isEmpty(imageName) && imageName.contains("/")) {
            mimageName = imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length());
            if (mimageName.contains("###")) {
                mimageName = mimageName.substring(mimageName.lastIndexOf("#") + 1);
                return mimageName;
            } else {
                return mimageName;
            }
        } else if (!TextUtils.isEmpty(imageName) && imageName.contains("###")) {
            mimageName = imageName.substring(imageName.lastIndexOf("#") + 1);
            return mimageName;
        } else if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        return "";
    }

    /**
     * Hides the progress indicator and returns failure, but leaves the persisted running flag
     * unchanged; the callers clear it separately where needed.
     */
    private ListenableWorker.Result stopService() {
        progressStop();
        return Result.failure();
    }

    /**
     * Enqueues a GetAllImagesWorker with the item's server id and company id as input data under
     * the keys "surveyAssignItemId" and "companyId".
     */
    private ListenableWorker.Result uploadImages(int surveyAssignItemId, int mCompanyId) {
        progressStop();
        Data.Builder data = new Data.Builder();
        data.putInt("surveyAssignItemId", surveyAssignItemId);
        data.putInt("companyId", mCompanyId);
        OneTimeWorkRequest syncImagesWorker =
                new OneTimeWorkRequest.Builder(GetAllImagesWorker.class)
                        .addTag("GetAllImagesWorker")
                        .setInputData(data.build())
                        .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(syncImagesWorker);
        return Result.success();
    }

    /**
     * Hides the progress indicator and enqueues an IterationWorker with no input data. Its success
     * result is what doWork returns when nothing is pending or every survey succeeded.
     */
    private ListenableWorker.Result syncIteration() {
        progressStop();
        OneTimeWorkRequest syncImagesWorker =
                new OneTimeWorkRequest.Builder(IterationWorker.class)
                        .addTag("IterationWorker")
                        .build();
        WorkManager.getInstance(getApplicationContext()).enqueue(syncImagesWorker);
        return Result.success();
    }

    private void progressStart() {
        // The flag is written immediately, while the progress event is delivered later through the
        // main-thread handler.
        setSyncServiceState(true);
        handler.post(() -> EventBus.getDefault().post(new IsProgress(true)));
    }

    private void progressStop() {
        handler.post(() -> EventBus.getDefault().post(new IsProgress(false)));
    }

    /**
     * Persists the flag under the key "issyncservicerunning" in the "eViewConfigs" preferences.
     */
    public void setSyncServiceState(boolean state) {
        helper.initPref();
        helper.SaveBooleanPref("issyncservicerunning", state);
        helper.ApplyPref();
    }

}
