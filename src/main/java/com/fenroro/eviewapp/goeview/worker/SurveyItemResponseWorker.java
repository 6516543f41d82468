/*
 * Uploads every locally stored survey item response that is not yet synced for the current user,
 * then hands off to image syncing when the server accepts them. doWork loads the unsynced rows and
 * attaches each row's images (fetchSurveyItemResponses), groups the rows by survey into one JSON
 * request (readyNormalCall) and posts it synchronously (apiNormalCall). apiNormalCall then writes
 * the per-item and per-survey outcome back through the repositories. The worker finishes in
 * stopService (failure) or uploadImages (success, with a GetAllImagesWorker queued). Both endings
 * go through progressStop, which clears the shared "issyncservicerunning" preference and posts
 * progress and result events on the main thread.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.repo.ItemListRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyAns;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyOut;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyOut.SurveyItemResponseSurvey;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseSurveyEntity;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SurveyItemResponseWorker extends Worker {

    public static final String TAG = "ItemResponseWorker";
    private ApiInterface apiService;
    private Handler handler;
    /**
     * Set only inside apiNormalCall, on whichever branch runs, and returned at its end.
     */
    private Result result = null;
    private ItemListRepo itemListRepo = new ItemListRepo(MyApp.getInstance());
    protected PreferenceHelper helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
    /**
     * Field initializers run in declaration order, so helper must stay above uId and companyId;
     * both are read once when the worker is built, not on each call.
     */
    private int uId = helper.LoadIntPref("userId", 0);
    private int companyId = helper.LoadIntPref("company_id", 0);
    private SurveyRepo surveyRepo = new SurveyRepo(MyApp.getInstance());

    public SurveyItemResponseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        apiService = ApiClient.getClient(context).create(ApiInterface.class);
        // Bound to the main looper so EventBus posts made from the background doWork thread reach
        // subscribers on the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {
        return fetchSurveyItemResponses();
    }

    private Result fetchSurveyItemResponses() {
        // Posted before any database work, so the progress indicator shows even when there turns
        // out to be nothing to sync.
        progressStart();
        // The 0 and uId arguments limit the query to rows still flagged unsynced for the logged-in
        // user; an empty result skips the network call entirely.
        List<SurveySelectedItems> mItems = AppDb.getDatabase(getApplicationContext())
                .surveySelectedItemsDao()
                .getUnSyncItemsResponses(0, uId);

        Utils.Log_e(TAG, "unSync Item Response size: " + mItems.size());

        if (mItems.size() > 0) {
            for (int i = 0; i < mItems.size(); i++) {
                SurveySelectedItems data = mItems.get(i);
                List<ItemImage> imageList = AppDb.getDatabase(getApplicationContext())
                        .itemImageDao()
                        .getAllItemsImagesBySurveyAssignItemId(data.getSurveyAssignedItemID(), uId);

                // Every row gets a non-null image list, an empty one when none is stored, so
                // readyNormalCall can iterate it without a separate missing case.
                if (imageList != null && imageList.size() > 0)
                    data.setItemImage(imageList);
                else
                    data.setItemImage(new ArrayList<>());
            }

            return readyNormalCall(mItems);
        } else {
            // With nothing to send, image upload is still queued and the worker reports success
            // with no error flag.
            uploadImages(false);
            return Result.success();
        }
    }

    private Result readyNormalCall(List<SurveySelectedItems> mItems) {
        // Collects each distinct survey id so that rows are grouped per survey; for rows with
        // survey ids 7, 7 and 9 the request carries two survey entries, the first holding two item
        // responses.
        Set<Integer> uniqueSurveyIds = new HashSet<>();
        List<SurveySelectedItems> mList;
        for (SurveySelectedItems survey : mItems) {
            uniqueSurveyIds.add(survey.getmSurveyId());
        }

        RespSurveyOut respSurveyOut = new RespSurveyOut();
        respSurveyOut.setUsername(helper.LoadStringPref("email", ""));
        respSurveyOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyOut.setCompanyID(helper.LoadIntPref("company_id", 0));
        respSurveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        respSurveyOut.setDeviceToken("");
        respSurveyOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyOut.setOSVersion(Utils.getOSVersion());
        respSurveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        List<SurveyItemResponseSurvey> responseSurveyList = new ArrayList<>();
        // HashSet iteration order is unspecified, so the order of surveys in the request is not
        // tied to the order of the database rows.
        for (int i : uniqueSurveyIds) {
            SurveyItemResponseSurvey itemResponseSurvey = new SurveyItemResponseSurvey();
            List<SurveyItemResponseSurvey.SurveyItemResponse> surveyItemResponseList = new ArrayList<>();
            SurveyItemResponseSurvey.SurveyItemResponse surveyItemResponse = new SurveyItemResponseSurvey.SurveyItemResponse();

            itemResponseSurvey.setSurveyID(i);

            mList = new ArrayList<>();
            // A linear scan over all rows for each survey id; for n rows and s surveys this is s
            // times n comparisons.
            for (int j = 0; j < mItems.size(); j++) {
                if (mItems.get(j).getmSurveyId() == i)
                    mList.add(mItems.get(j));
            }

            if (mList.size() > 0) {
                for (int k = 0; k < mList.size(); k++) {
                    SurveySelectedItems selectedItems = mList.get(k);

                    surveyItemResponse = new SurveyItemResponseSurvey.SurveyItemResponse();
                    surveyItemResponse.setResponse(selectedItems.getResponse());
                    surveyItemResponse.setComments(selectedItems.getComments());
                    surveyItemResponse.setNoEntry(selectedItems.isNoEntry());
                    surveyItemResponse.setNoPicture(selectedItems.isNoPicture());
                    surveyItemResponse.setSurveyResponseAttention(Converters.fromString(selectedItems.getSurveyResponseAttention()));
                    surveyItemResponse.setLatitude(selectedItems.getLatitude());
                    surveyItemResponse.setLongitude(selectedItems.getLongitude());
                    surveyItemResponse.setSurveyAssignedItemID(selectedItems.getSurveyAssignedItemID());

                    List<SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage> pImages = new ArrayList<>();
                    if (selectedItems != null && selectedItems.getItemImage() != null) {
                        for (ItemImage itemImage : selectedItems.getItemImage()) {
                            SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage resImage = new SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage();
                            // Only the bare file name is sent, with any directory and '###'-joined
                            // prefix removed, matching the name the image upload itself uses.
                            resImage.setImageName(setImagename(itemImage.getImageName()));
                            resImage.setIs360Image(itemImage.isIs360Image());
                            resImage.setFooterText(itemImage.getImageTag());
                            resImage.setBlurImage(itemImage.isBlure());
                            pImages.add(resImage);
                        }
                    }
                    surveyItemResponse.setItemImage(pImages);
                    surveyItemResponseList.add(surveyItemResponse);
                }
                itemResponseSurvey.setSurveyItemResponse(surveyItemResponseList);
            }
            responseSurveyList.add(itemResponseSurvey);
        }

        respSurveyOut.setSurvey(responseSurveyList);

        return apiNormalCall(respSurveyOut);
    }

    private Result apiNormalCall(RespSurveyOut respSurveyOut) {
        // The whole request, with device details and every survey, is serialized into one JSON
        // body and sent as a single call.
        String response = new Gson().toJson(respSurveyOut, new TypeToken<RespSurveyOut>() {
        }.getType());

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, response);

        Call<RespSurveyAns> call = apiService.SURVEY_RESPONSE_CALL(requestBody);
        try {

            // execute blocks the worker thread until the server answers; any network or parsing
            // exception is handled by the catch branch below.
            RespSurveyAns respSurveyAns = call.execute().body();
            // A true top-level status means the server returned per-survey results to apply; false
            // means the request as a whole was rejected.
            if (respSurveyAns.isStatus()) {
                boolean isSyncError = false;
                boolean isSurveyFailed = false;

                for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {
                    SurveyItemResponseSurveyEntity list = respSurveyAns.getSurveyItemResponseSurvey().get(i);
                    // For an accepted survey each item is marked synced or given its own error
                    // message individually, so one rejected item does not block its siblings.
                    if (list.isStatusX()) {
                        for (int j = 0; j < respSurveyAns.getSurveyItemResponseSurvey().get(i).getSurveyItemResponse().size(); j++) {
                            SurveyItemResponseEntity responseEntity = list.getSurveyItemResponse().get(j);
                            if (responseEntity.isStatusX()) {
                                itemListRepo.setSync(responseEntity.getSurveyAssignedItemID(), helper.LoadIntPref("userId", 0));
                            } else {
                                if (!isSyncError)
                                    isSyncError = true;

                                itemListRepo.setErrorMessage(
                                        responseEntity.getSurveyAssignedItemID(),
                                        helper.LoadIntPref("userId", 0),
                                        Utils.errorMessage(responseEntity.getErrorCodeX(), responseEntity.getErrorMessageX()));
                            }
                        }

                        // An accepted survey has its stored error message cleared to an empty
                        // string, even when some of its items failed.
                        surveyRepo.setErrorMessage(list.getSurveyID(), helper.LoadIntPref("userId", 0), "");
                    } else {
                        //If the current Status is '3' or '4' then update the survey and its items with it
                        if (list.getSurveyStatusID() == 3 || list.getSurveyStatusID() == 4) {
                            itemListRepo.updateSurvey(list.getSurveyStatusID(), "",
                                    list.getSurveyID(), helper.LoadIntPref("userId", 0));
                            itemListRepo.updateSurveyItem(list.getSurveyStatusID(), list.getSurveyID(),
                                    helper.LoadIntPref("userId", 0));
                        }

                        //If the current Status is '5' then delete survey and it's items.
                        if (list.getSurveyStatusID() == 5) {
                            ArrayList<Integer> surveyRequestList = new ArrayList<>();
                            surveyRequestList.add(list.getSurveyID());
                            surveyRepo.deleteSurveysByIds(surveyRequestList, helper.LoadIntPref("userId", 0));
                            surveyRepo.deleteSurveysItemByIds(surveyRequestList, helper.LoadIntPref("userId", 0));

                        }

                        // A rejected survey's server error is stored on it only when the message
                        // is non-empty.
                        if (!list.getErrorMessageX().isEmpty()) {
                            if (!isSyncError)
                                isSyncError = true;

                            surveyRepo.setErrorMessage(list.getSurveyID(), helper.LoadIntPref("userId", 0),
                                    Utils.errorMessage(list.getErrorCodeX(), list.getErrorMessageX()));
                        }
                        // Any rejected survey, whatever its status id, marks the whole run as
                        // failed, so no image upload is queued.
                        isSurveyFailed = true;
                    }
                }
                // For example, all surveys accepted with one item rejected gives
                // uploadImages(true): images are still queued but an error event is posted; one
                // rejected survey gives stopService instead.
                result = isSurveyFailed ? stopService(isSyncError) : uploadImages(isSyncError);
            } else {
                Utils.Log_e(TAG, "fail: " + respSurveyAns.getErrorMessage());

                if (respSurveyAns.getSurveyItemResponseSurvey() != null &&
                        respSurveyAns.getSurveyItemResponseSurvey().size() > 0) {
                    for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {
                        int mSurveyID = respSurveyAns.getSurveyItemResponseSurvey().get(i).getSurveyID();

                        // The top-level error message is copied onto each survey listed in the
                        // response, so the user sees it per survey.
                        if (!respSurveyAns.getErrorMessage().isEmpty())
                            surveyRepo.setErrorMessage(mSurveyID, helper.LoadIntPref("userId", 0), Utils.errorMessage(respSurveyAns.getErrorCode(),
                                    respSurveyAns.getErrorMessage()));
                    }
                }
                result = stopService(true);
                setSyncServiceState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Any exception, from the call or from the database writes above, ends the run as a
            // failure and is also written to the app's log.
            result = stopService(true);
            setSyncServiceState(false);
            AppendLog.append(AppendLog.SurveyItemResponseCalling(e.toString(), 4, false));
        }
        return result;
    }


    // Strips the path and any '###'-joined prefix from the stored image name
    private String setImagename(String surveyImage) {
        // Traced examples: "dir/a###b###c###pic.jpg" becomes "pic.jpg", "dir/pic.jpg" becomes
        // "pic.jpg", and a null or empty name becomes "".
        if (!TextUtils.isEmpty(surveyImage) && surveyImage.contains("/")) {
            surveyImage = surveyImage.substring(surveyImage.lastIndexOf("/") + 1, surveyImage.length());
            if (surveyImage.contains("###")) {
                // lastIndexOf("#") finds the final character of the last '###' separator, so the
                // result is whatever follows it.
                surveyImage = surveyImage.substring(surveyImage.lastIndexOf("#") + 1);
                return surveyImage;
            } else {
                return surveyImage;
            }
        } else if (!TextUtils.isEmpty(surveyImage) && surveyImage.contains("###")) {
            surveyImage = surveyImage.substring(surveyImage.lastIndexOf("#") + 1);
            return surveyImage;
        } else if (!TextUtils.isEmpty(surveyImage))
            return surveyImage;

        return "";
    }

    /**
     * Reports Result.failure, so this worker's own failure is what marks the run in WorkManager;
     * the error state is also posted to the UI.
     */
    private Result stopService(boolean isError) {
        progressStop(isError);
        return Result.failure();
    }

    private Result uploadImages(boolean isError) {
        // Progress is stopped before image work is queued, so the sync flag is cleared while
        // images may still be uploading.
        progressStop(isError);

        Data.Builder builder = new Data.Builder();
        // The value 0 here is passed as surveyAssignItemId to GetAllImagesWorker, together with
        // the company id read when this worker was built.
        builder.putInt("surveyAssignItemId", 0);
        builder.putInt("companyId", companyId);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GetAllImagesWorker.class)
                .addTag("GetAllImagesWorker")
                .setInputData(builder.build())
                .build();

        // Enqueueing does not wait for the image worker, so success here means only that the item
        // responses were handled.
        WorkManager.getInstance(getApplicationContext()).enqueue(request);
        return Result.success();
    }

    private void progressStart() {
        handler.post(() -> EventBus.getDefault().post(new IsProgress(true)));
    }

    private void progressStop(boolean isError) {
        // The running flag is written before the events are posted, so a subscriber reacting to
        // them already sees it cleared.
        setSyncServiceState(false);

        handler.post(() -> {
            // A bare Boolean is posted as the sync result: false when isError is set, true
            // otherwise, followed by the event that hides progress.
            if (isError)
                EventBus.getDefault().post(false);
            else
                EventBus.getDefault().post(true);

            EventBus.getDefault().post(new IsProgress(false));
        });
    }

    public void setSyncServiceState(boolean isSyncServiceRunning) {
        // The write is wrapped in initPref and ApplyPref, so the running flag is saved to the
        // shared "eViewConfigs" preferences.
        helper.initPref();
        helper.SaveBooleanPref("issyncservicerunning", isSyncServiceRunning);
        helper.ApplyPref();
    }
}
