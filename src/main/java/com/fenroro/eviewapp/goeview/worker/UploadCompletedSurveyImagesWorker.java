/*
 * Uploads each stored image of a completed survey that is not yet marked synced, one at a time on
 * the worker thread, then asks the server which of that survey's images it still lacks and
 * re-sends matching files from the private image directory. doWork reads the survey id from input
 * data, loads the unsynced images and passes each one whose path contains a slash to
 * startImageUpload. The fields totalImages and imageSize count down the remaining images and feed
 * the progress notification held by MyApp. progressStart must run before any upload to enter the
 * foreground and reset the counters. progressStop hides the notification, posts
 * IsSurveyImagesSyncCompleted on the main thread and then starts the pending-image pass, whose
 * RetryHelper callbacks only log or record errors.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.db.repo.SurveyRepo;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.models.ImageListing;
import com.fenroro.eviewapp.goeview.models.IsSurveyImagesSyncCompleted;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.GetSurveyResponsePendingImages;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UploadCompletedSurveyImagesWorker extends Worker {

    public static final String TAG = "GetCompletedSurveyImagesWorker";
    private ItemImageRepo itemImageRepo;
    private SurveyRepo surveyRepo;
    /**
     * uId and uCompanyId come from preferences in the constructor and default to 0;
     * completedSurveyId is set at the start of doWork and is later read by the pending-image
     * request and by setSurveyErrorToDB.
     */
    private int uId, completedSurveyId, uCompanyId;
    /**
     * Login email and password from the eViewConfigs preferences, defaulting to empty strings;
     * both go into upload file names, and uName is also sent with the pending-image request.
     */
    private String uName, uPassword;
    private ApiInterface apiService;
    /**
     * Outcome of the latest startImageUpload call; doWork copies it into its final result only
     * when it is not a success.
     */
    private Result result = null;
    /**
     * Private imageDir directory, where renamed images are moved and which UploadUnSyncImages
     * scans for files the server is missing.
     */
    private File SrcDirectory;
    /**
     * Bound to the main looper so the Toast and the completion event are posted on the main thread
     * rather than on the worker's background thread.
     */
    private Handler handler;
    /**
     * totalImages is the count loaded in doWork; imageSize counts down as images are skipped or
     * uploaded, so totalImages - imageSize is the number done, e.g. 5 images with 3 left shows 2.
     */
    private int totalImages = 0;
    private int imageSize = 0;

    protected PreferenceHelper helper;

    public UploadCompletedSurveyImagesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.itemImageRepo = new ItemImageRepo(MyApp.getInstance());
        this.surveyRepo = new SurveyRepo(MyApp.getInstance());
        this.helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");

        this.uId = this.helper.LoadIntPref("userId", 0);
        this.uName = this.helper.LoadStringPref("email", "");
        this.uPassword = this.helper.LoadStringPref("password", "");
        this.uCompanyId = this.helper.LoadIntPref("company_id", 0);
        this.apiService = ApiClient.getClient(context).create(ApiInterface.class);
        handler = new Handler(context.getMainLooper());

        // getDir already creates the directory when it is absent, so the mkdir below only runs if
        // that did not happen.
        ContextWrapper cw = new ContextWrapper(context);
        SrcDirectory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!SrcDirectory.exists()) {
            SrcDirectory.mkdir();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing completedSurveyId input gives 0, which is passed to the DAO unchanged.
        completedSurveyId = getInputData().getInt("completedSurveyId", 0);
        List<ItemImage> unSyncImages = AppDb.getDatabase(getApplicationContext()).itemImageDao().getAllUnSyncImagesForCompletedSurvey(completedSurveyId);
        Utils.Log_e(TAG, "unSync Image size: " + unSyncImages.size());

        // Both counters start at the number of unsynced images, and progressStart uses totalImages
        // as the notification maximum, so these assignments must come first.
        totalImages = unSyncImages.size();
        imageSize = totalImages;

        // The work enters the foreground even when there is nothing to upload.
        progressStart();
        // Starts as success; any failed upload replaces it with that failure, but the later images
        // are still attempted, so the worker fails overall if any one upload failed.
        Result finalResult = Result.success();

        if (unSyncImages != null && unSyncImages.size() > 0) {

            progress(0);

            for (int i = 0; i < unSyncImages.size(); i++) {
                ItemImage itemImage = unSyncImages.get(i);

                String strImage = itemImage.getImageName().replace("file:///", "");

                // Only names containing a slash are treated as file paths and uploaded; any other
                // image is counted as done without being sent.
                if (strImage != null && strImage.contains("/")) {

                    result = startImageUpload(itemImage, strImage);
                    if (!(result instanceof Result.Success)) {
                        finalResult = result;
                    }
                } else {
                    // A skipped image still advances progress; failed uploads never lower
                    // imageSize, so it reaches 0 here only when every other image was skipped or
                    // uploaded successfully, which is why success is returned directly.
                    imageSize = imageSize - 1;
                    progress(totalImages - imageSize);

                    if (imageSize < 1) {
                        progressStop();
                        return Result.success();
                    }
                }


            }
        } else {
            // With no unsynced images a short Toast is shown on the main thread; the notification
            // is still stopped and the pending-image check still runs below.
            handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.no_unsync_images), Toast.LENGTH_SHORT).show());
        }

        // progressStop also starts UploadUnSyncImages, so the server is asked for missing images
        // after the local loop on every run that reaches this line.
        progressStop();

        return finalResult;
    }

    /**
     * Renames the file into imageDir with the credential prefix unless its name already has one,
     * saves the new path as unsynced, then uploads it synchronously with file type 3 and a JSON
     * part holding the name and the image tag. Success needs a body with true status whose first
     * file detail also has true status; the image is then marked synced, renamed to the server's
     * stored name and progress advances. Any other reply or exception stores an error on the image
     * and returns failure.
     */
    private Result startImageUpload(ItemImage itemImage, String newFileUrl) {
        File image = new File(newFileUrl);
        String fileName = image.getName();

        // A name that already holds ### is taken as prefixed, so an image uploaded again is not
        // prefixed twice.
        if (!fileName.contains("###")) {

            // Prefix the file name with the user's credentials and company id
            fileName = this.uName + "###" + this.uPassword + "###" + this.uCompanyId + "###" + fileName;

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File imgDir = cw.getDir("imageDir", Context.MODE_PRIVATE);
            File file = new File(imgDir, fileName);

            // If the rename fails, the original file is uploaded under its unprefixed name.
            if (image.renameTo(file)) {
                image = file;
            }
        }

        // The possibly new path is saved before the upload, so the database points at the renamed
        // file even when the upload then fails.
        itemImage.setSync(false);
        itemImage.setImageName(image.getAbsolutePath());
        itemImageRepo.setSyncToImage(itemImage);

        // Names pass through withoutCredentials so the email and password prefix is not written to
        // the log.
        AppendLog.append(AppendLog.ImageUploadCompleted(withoutCredentials(image.getName()), 1));
        Utils.Log_e(TAG, "beginUpload: " + withoutCredentials(image.getName()));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), (image));

        MultipartBody.Part multipartImage = MultipartBody.Part.createFormData("SurveyResponseImage", image.getName(), requestFile);

        RequestBody fileTypeId = RequestBody.create(MediaType.parse("multipart/form-data"), "3");

        // ImageName here is the prefixed file name, and FooterText is the image tag.
        RequestBody jsonImageData = RequestBody.create(MediaType.parse("multipart/form-data"), createJsonImageData(itemImage.getImageTag(),image.getName()));

        Call<FileUploadHandler> call = apiService.uploadMultipartImage(multipartImage, fileTypeId, jsonImageData);

        try {
            // execute() blocks until the reply arrives, which is acceptable because doWork runs
            // off the main thread.
            Response<FileUploadHandler> httpResponse = call.execute();
            FileUploadHandler response = httpResponse.body();
            AppendLog.append(AppendLog.ImageUploadCompleted(itemImage.getId() + "-" + withoutCredentials(itemImage.getImageName()) + "-" + response, 2));
            Utils.Log_e(TAG, "Response : " + itemImage.getId() + "-" + withoutCredentials(itemImage.getImageName()) + "-" + response);
            // get(0) is only checked for null, so an empty file-details list throws here and is
            // handled by the catch block as a failed upload.
            if (response != null && response.getStatus() && response.getFileDetails() != null && response.getFileDetails().get(0) != null && response.getFileDetails().get(0).getStatus()) {

                itemImage.setSync(true);
                // After success the stored name is the server's name from the first file detail
                // rather than a local path.
                itemImage.setImageName(response.getFileDetails().get(0).getFileAzureName());
                itemImageRepo.setSyncToImage(itemImage);
                result = completeImageSync();

            } else { // Upload failed

                // Prefers the server's error code and message; when there is no body it falls back
                // to the HTTP status code and message.
                itemImageRepo.setImageErrorMessage(itemImage.mSurveyAssignItemId, itemImage.getId(), response != null
                        ? Utils.errorMessage(response.getErrorCode(), response.getErrorMessage())
                        : Utils.errorMessage(httpResponse.code(), httpResponse.message()));
                // Failure leaves imageSize unchanged, so the progress count does not advance for
                // this image.
                result = stopService();
            }
        } catch (Exception Ex) {
            // Network and I/O errors are stored with code -1 and the exception text.
            itemImageRepo.setImageErrorMessage(itemImage.mSurveyAssignItemId, itemImage.getId(),
                    Utils.errorMessage(-1, Ex.toString()));
            AppendLog.append(AppendLog.ImageUploadCompleted(withoutCredentials(itemImage.getImageName()) + "-" + Ex.toString(), 4));

            result = stopService();
        }

        return result;
    }

    /**
     * Asks the server which images of completedSurveyId it is missing, and queues a retrying
     * upload, without the JSON part, for each imageDir file whose name contains one of those
     * names. The callbacks only log or record a survey error, so nothing here changes the worker's
     * Result.
     */
    private void UploadUnSyncImages() {
        // The request takes an array of survey ids; only the current one is sent.
        int[] completedSurveyIdList = new int[1];
        completedSurveyIdList[0] = completedSurveyId;

        Call<GetSurveyResponsePendingImages> call = apiService.GET_PENDING_IMAGES(uName, Utils.getAuthenticationToken(getApplicationContext()), uCompanyId, completedSurveyIdList,
                AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext())
                , Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize());

        RetryHelper.enqueueRetry(call, new CustomCallback<GetSurveyResponsePendingImages>() {
            @Override
            public void onResponse(Call<GetSurveyResponsePendingImages> call, Response<GetSurveyResponsePendingImages> response) {
                // Only the first entry of getSurveyImagesNotExist is used, and only when the body
                // reports true status.
                if (response.body() != null && response.body().getStatus() && response.body().getSurveyImagesNotExist() != null && !response.body().getSurveyImagesNotExist().isEmpty() && response.body().getSurveyImagesNotExist().get(0) != null && response.body().getSurveyImagesNotExist().get(0).getImageNames() != null) {

                    ArrayList<String> missingImageNames = response.body().getSurveyImagesNotExist().get(0).getImageNames();

                    if (missingImageNames != null && missingImageNames.size() > 0) {

                        ArrayList<ImageListing> imageList = new ArrayList<ImageListing>();
                        File[] imgFiles = SrcDirectory.listFiles();

                        if (imgFiles != null && imgFiles.length > 0) {

                            for (int i = 0; i < imgFiles.length; i++) {

                                String fileName = imgFiles[i].getName();

                                for (int k = 0; k < missingImageNames.size(); k++) {

                                    // Matching is by substring, so a prefixed file such as
                                    // user###pw###7###a.jpg still matches the missing name a.jpg;
                                    // the break adds each file at most once.
                                    if (fileName.contains(missingImageNames.get(k))) {
                                        imageList.add(new ImageListing(fileName, imgFiles[i].getPath()));
                                        break;
                                    }

                                }

                            }

                        }

                        if (imageList.size() > 0) {
                            for (int i = 0; i < imageList.size(); i++) {

                                String newFileUrl = imageList.get(i).getPath().replace("file:///", "");
                                File image = new File(newFileUrl);
                                String fileName = imageList.get(i).getTitle();

                                // Same rule as in startImageUpload: names already holding ### keep
                                // their name, and a failed rename leaves the original file to be
                                // uploaded.
                                if (!fileName.contains("###")) {

                                    // Prefix the file name with the user's credentials and company id
                                    String credentialFileName = uName + "###" + uPassword + "###" + uCompanyId + "###" + fileName;

                                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                                    File imgDir = cw.getDir("imageDir", Context.MODE_PRIVATE);
                                    File file = new File(imgDir, credentialFileName);

                                    if (image.renameTo(file)) {
                                        image = file;
                                    }
                                }

                                File finalImage = image;
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), finalImage);
                                MultipartBody.Part multipartImage = MultipartBody.Part.createFormData("SurveyResponseImage", finalImage.getName(), requestFile);

                                RequestBody fileTypeId = RequestBody.create(MediaType.parse("multipart/form-data"), "3");

                                // Passes null where startImageUpload sends the JSON image data.
                                Call<FileUploadHandler> uploadCall = apiService.uploadMultipartImage(multipartImage, fileTypeId, null);

                                // Copies i into an effectively final variable so the callback can
                                // read the matching title later.
                                int finalI = i;
                                AppendLog.append(AppendLog.ImageUploadForPendingImages(withoutCredentials(image.getName()), 1));

                                RetryHelper.enqueueRetry(uploadCall, new CustomCallback<FileUploadHandler>() {
                                    @Override
                                    public void onResponse(Call<FileUploadHandler> call, Response<FileUploadHandler> response) {

                                        FileUploadHandler res = response.body();

                                        // Nothing is logged when the body is null.
                                        if (res != null && res.getStatus()) { // if Response not Null
                                            if (res.getFileDetails() != null && res.getFileDetails().get(0) != null && res.getFileDetails().get(0).getStatus()) {

                                                AppendLog.append(AppendLog.ImageUploadForPendingImages(withoutCredentials(imageList.get(finalI).getTitle()) + "-" + res.toString(), 2));

                                            } else { // Upload failed
                                                AppendLog.append(AppendLog.ImageUploadForPendingImages(res.getErrorMessage(), 3));

                                            }
                                        } else if (res != null) { // if response not succeed
                                            AppendLog.append(AppendLog.ImageUploadForPendingImages(res.getErrorMessage(), 3));
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<FileUploadHandler> call, Throwable t) {
                                        // fileName is the unprefixed title captured when the
                                        // upload was queued.
                                        AppendLog.append(AppendLog.ImageUploadForPendingImages(withoutCredentials(fileName) + "-" + t.getMessage(), 4));
                                    }

                                    @Override
                                    public void onFailResponse(int i, Call<FileUploadHandler> call, Response<FileUploadHandler> response) {
                                        AppendLog.append(AppendLog.ImageUploadForPendingImages(withoutCredentials(fileName) + "-" + response.toString(), 3));
                                    }
                                });


                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSurveyResponsePendingImages> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                // Failures of the list request are saved as the survey's error message for
                // completedSurveyId and uId.
                setSurveyErrorToDB(t.getMessage());
            }

            @Override
            public void onFailResponse(int i, Call<GetSurveyResponsePendingImages> call, Response<GetSurveyResponsePendingImages> response) {
                setSurveyErrorToDB(response.message());
            }
        });
    }

    /**
     * Returns a one-element JSON array such as [{"ImageName":"a.jpg","FooterText":"Front"}], sent
     * as a form part with the image.
     */
    public String createJsonImageData(String FooterText, String ImageName) {
        JSONObject imageDetails = new JSONObject();

        try {
            imageDetails.put("ImageName", ImageName);
            imageDetails.put("FooterText", FooterText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray allImages = new JSONArray();
        allImages.put(imageDetails);

        return allImages.toString();
    }

    // Keeps only the part after the last "###" so the credential prefix stays out of the logs
    private static String withoutCredentials(String name) {
        if (name == null) {
            return null;
        }
        // For example user###pw###7###a.jpg gives a.jpg, and a name without ### is returned
        // unchanged.
        int index = name.lastIndexOf("###");
        return index < 0 ? name : name.substring(index + 3);
    }

    private void setSurveyErrorToDB(String error) {
        surveyRepo.setErrorMessage(completedSurveyId, uId, error);
    }

    /**
     * Shows the error state on the shared notification; the progress counters are left as they
     * were.
     */
    private Result stopService() {
        MyApp.getInstance().showErrorInNotification();
        return Result.failure();
    }

    /**
     * Counts one more finished image, e.g. with totalImages 4 and imageSize going from 4 to 3 the
     * notification shows 1 synced.
     */
    private Result completeImageSync() {

        imageSize = imageSize - 1;
        progress(totalImages - imageSize);

        return Result.success();
    }

    private void progressStart() {
        MyApp.getInstance().showNotification();

        // Runs the work as a foreground data-sync service using MyApp's notification, then resets
        // the counters to 0 of totalImages before any upload starts.
        setForegroundAsync(new ForegroundInfo(MyApp.NOTIFICATION_ID, MyApp.getNotificationBuilder().build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC));
        MyApp.setMaxImages(totalImages);
        MyApp.setSyncedImages(0);
        MyApp.getInstance().setProgress();
    }

    private void progressStop() {

        MyApp.getInstance().cancelNotification();

        handler.post(() -> EventBus.getDefault().post(new IsSurveyImagesSyncCompleted()));

        // The pending-image check starts after the completion event is queued, so listeners hear
        // that the sync finished before the server comparison and its re-uploads run.
        UploadUnSyncImages();
    }

    private void progress(int progress) {
        MyApp.setSyncedImages(progress);
        MyApp.getInstance().setProgress();
    }
}
