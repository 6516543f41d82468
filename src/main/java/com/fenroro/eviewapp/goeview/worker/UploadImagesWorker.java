/*
 * Uploads one survey image, passed in as JSON input data, as a single WorkManager job. doWork
 * decodes the ItemImage with Gson, takes the company id from the input or from preferences, and
 * hands any path containing a slash to startImageUpload. That method renames the file with the
 * credential prefix, records the path, sends a blocking multipart request and then stores either
 * the synced state or an error. Instead of keeping its own counter, each success adds one to the
 * synced count held by MyApp and refreshes the shared progress.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UploadImagesWorker extends Worker {
    public static final String TAG = "UploadImagesWorker";

    private ItemImageRepo itemImageRepo;
    private ApiInterface apiService;
    /**
     * Login email and password from the eViewConfigs preferences, defaulting to empty strings;
     * both go into the uploaded file name.
     */
    private String  uName, uPassword;
    /**
     * Taken from the input data in doWork, falling back to the saved company id.
     */
    private int mCompanyId;
    /**
     * Outcome of the single upload, returned by startImageUpload.
     */
    private Result result = null;
    protected PreferenceHelper helper;
    /**
     * Bound to the main looper so the failure Toast is shown from the main thread.
     */
    private Handler handler;
    
    public UploadImagesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.itemImageRepo = new ItemImageRepo(MyApp.getInstance());
        this.helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
        this.apiService = ApiClient.getClient(context).create(ApiInterface.class);
        this.uName = this.helper.LoadStringPref("email", "");
        this.uPassword = this.helper.LoadStringPref("password", "");
        this.handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {

        // The itemImage input is expected to hold an ItemImage serialized to JSON.
        String imageString = getInputData().getString("itemImage");
        mCompanyId = getInputData().getInt("companyId", 0);

        // 0 means the input had no company id, so the value saved in preferences is used instead.
        if (mCompanyId == 0){
            mCompanyId = helper.LoadIntPref("company_id", 0);
        }

        ItemImage itemImage = StringToObject(imageString);
        String strImage = itemImage.getImageName().replace("file:///", "");

        // Names without a slash are not treated as file paths, and the job ends as success without
        // uploading.
        if (strImage != null && strImage.contains("/")) {
            return startImageUpload(itemImage, strImage);

        }else {
            return Result.success();
        }
    }

    /**
     * Renames, records and uploads a single image and returns success or failure for the job.
     */
    private Result startImageUpload(ItemImage itemImage, String image) {
        File file = new File(image);
        String fileName = file.getName();

        // A name already holding ### is taken as prefixed; if the rename fails the original file
        // is uploaded under its unprefixed name.
        if (!fileName.contains("###")) {

            // Prefix the file name with the user's credentials and company id
            fileName = uName + "###" + uPassword + "###" + mCompanyId + "###" + fileName;

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File imgDir = cw.getDir("imageDir", Context.MODE_PRIVATE);
            File dir_file = new File(imgDir, fileName);

            if (file.renameTo(dir_file)) {
                file = dir_file;
            }
        }

        // The possibly new path is saved before the upload, so the database points at the renamed
        // file even if the upload fails.
        itemImage.setSync(false);
        itemImage.setImageName(file.getAbsolutePath());
        itemImageRepo.setSyncToImage(itemImage);

        AppendLog.append(AppendLog.ImageUploadLog(withoutCredentials(file.getName()), 1));
        Utils.Log_e(TAG, "beginUpload: " + withoutCredentials(file.getName()));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), (file));

        MultipartBody.Part multipartImage = MultipartBody.Part.createFormData("SurveyResponseImage", file.getName(), requestFile);

        RequestBody fileTypeId = RequestBody.create(MediaType.parse("multipart/form-data"), "3");

        // The JSON part carries the prefixed file name and the image tag as footer text.
        RequestBody jsonImageData = RequestBody.create(MediaType.parse("multipart/form-data"), createJsonImageData(itemImage.getImageTag(),file.getName()));

        Call<FileUploadHandler> call = apiService.uploadMultipartImage(multipartImage, fileTypeId, jsonImageData);

        try {
            // execute() blocks until the reply arrives, which is acceptable because doWork runs
            // off the main thread.
            Response<FileUploadHandler> httpResponse = call.execute();
            FileUploadHandler response = httpResponse.body();
            AppendLog.append(AppendLog.ImageUploadLog(itemImage.getId() + "-" + withoutCredentials(itemImage.getImageName()) + "-" + response, 2));
            Utils.Log_e(TAG, "Response : " + itemImage.getId() + "-" + withoutCredentials(itemImage.getImageName()) + "-" + response);
            // Success needs true status on the body and on its first file detail; an empty details
            // list throws and is handled by the catch block as a failure.
            if (response != null && response.getStatus() && response.getFileDetails() != null && response.getFileDetails().get(0) != null && response.getFileDetails().get(0).getStatus()) {

                itemImage.setSync(true);
                itemImage.setImageName(response.getFileDetails().get(0).getFileAzureName());
                itemImageRepo.setSyncToImage(itemImage);
                result = completeImageSync();

            } else { // Upload failed

                // Prefers the server's error code and message, falling back to the HTTP status
                // when there is no body.
                String errorMessage = response != null
                        ? Utils.errorMessage(response.getErrorCode(), response.getErrorMessage())
                        : Utils.errorMessage(httpResponse.code(), httpResponse.message());
                itemImageRepo.setImageErrorMessage(itemImage.mSurveyAssignItemId, itemImage.getId(), errorMessage);
                handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_upload_failuer), Toast.LENGTH_SHORT).show());
                result = stopService();
            }
        } catch (Exception Ex) {
            // Network and I/O errors are stored with code -1 and the exception text, without the
            // Toast shown for a rejected upload.
            itemImageRepo.setImageErrorMessage(itemImage.mSurveyAssignItemId, itemImage.getId(),
                    Utils.errorMessage(-1, Ex.toString()));
            AppendLog.append(AppendLog.ImageUploadLog(withoutCredentials(itemImage.getImageName()) + "-" + Ex.toString(), 4));

            result = stopService();
        }

        return result;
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

    /**
     * Decodes the itemImage input JSON into an ItemImage with Gson.
     */
    private ItemImage StringToObject(String itemImage) {
        Gson gson = new Gson();
        TypeToken<ItemImage> tt = new TypeToken<ItemImage>() {
        };

        return gson.fromJson(itemImage, tt.getType());
    }

    /**
     * Shows the error state on the shared notification and ends the job as failed.
     */
    private Result stopService() {
        MyApp.getInstance().showErrorInNotification();
        return Result.failure();
    }

    /**
     * Adds one to the shared synced count, so each successful job moves the common progress
     * forward by one.
     */
    private Result completeImageSync() {
        MyApp.setSyncedImages(MyApp.getSyncedImages() + 1);
        MyApp.getInstance().setProgress();
        return Result.success();
    }
}
