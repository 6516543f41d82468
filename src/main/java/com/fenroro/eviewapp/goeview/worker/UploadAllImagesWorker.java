/*
 * Uploads one survey image to the server as a multipart request and reports the outcome. doWork
 * reads the image description as JSON from the "image" input key and turns it into an
 * ImageListing. startImageUpload renames the file when needed and posts it with a fixed upload
 * type and a small JSON descriptor. It then checks the response. Success advances the app-wide
 * synced-image counter and progress; each failure path shows a toast (except on exception) and an
 * error notification, then returns Result.failure.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.models.ImageListing;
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

public class UploadAllImagesWorker extends Worker {

    public static final String TAG = "UploadAllImagesWorker";
    private ApiInterface apiService;
    private Handler handler;
    private Result result = null;
    protected PreferenceHelper helper = new PreferenceHelper(MyApp.getInstance().getApplicationContext(), "eViewConfigs");
    /**
     * These fields are read once, in declaration order after helper, when WorkManager builds the
     * worker, and are used to build the upload file name.
     */
    private String uName = helper.LoadStringPref("email", "");
    private String uPassword = helper.LoadStringPref("password", "");
    private int mcompanyId = helper.LoadIntPref("company_id", 0);

    public UploadAllImagesWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        apiService = ApiClient.getClient(context).create(ApiInterface.class);
        handler = new Handler(context.getMainLooper());
    }

    @NonNull
    @Override
    public Result doWork() {
        androidx.work.Data data = getInputData();
        String itemImage = data.getString("image");

        // The input must be the JSON of an ImageListing; the path and title read from it are used
        // without checks further down.
        ImageListing mList = StringToObject(itemImage);
        return startImageUpload(mList);
    }

    private Result startImageUpload(ImageListing mList) {
        String imagePath = mList.getPath();
        imagePath = imagePath.replace("file:///", "");
        File file = new File(imagePath);
        String name = mList.getTitle();

        // The upload name carries the credentials and company, joined by '###'
        if (!name.contains("###")) {
            // For example, a title "pic.jpg" with company 12 becomes
            // email###password###12###pic.jpg, which is why the log lines below pass names through
            // hidePassword.
            name = uName + "###" + uPassword + "###" + mcompanyId + "###" + name;

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File mDir = cw.getDir("imageDir", Context.MODE_PRIVATE);

            File file3 = new File(mDir, name);
            // If the rename into the private imageDir fails, the original file and its old name
            // are uploaded instead.
            if (file.renameTo(file3)) {
                file = file3;
            }
        }

        AppendLog.append(AppendLog.AllImageUploadLog(hidePassword(file.getName()), 1));
        Utils.Log_e(TAG, "beginUpload: " + hidePassword(file.getName()));

        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part typedFile = MultipartBody.Part.createFormData("SurveyResponseImage", file.getName(), imgBody);
        // The upload type is sent as the literal form value "3" on every call.
        RequestBody uploadType = RequestBody.create(MediaType.parse("multipart/form-data"), "3");

        // The descriptor names the file exactly as the multipart part does, with an empty footer
        // text.
        String jOut = createJsonImageData("", file.getName());
        RequestBody jOutImageData = RequestBody.create(MediaType.parse("multipart/form-data"), jOut);

        Call<FileUploadHandler> call = apiService.uploadMultipartImage(typedFile, uploadType, jOutImageData);
        try {
            Response<FileUploadHandler> response = call.execute();
            FileUploadHandler imageUploadPost = response.body();
            Utils.Log_e(TAG, "Response : " + hidePassword(mList.getTitle()) + "-" + imageUploadPost);
            AppendLog.append(AppendLog.AllImageUploadLog(hidePassword(mList.getTitle()) + "-" + imageUploadPost, 2));

            if (imageUploadPost != null) {
                if (imageUploadPost.getStatus()) {
                    // Success needs a non-null body, a true top-level status and a true status on
                    // the first file detail; every other outcome falls through to the same toast
                    // and failure.
                    if (imageUploadPost.getFileDetails() != null && imageUploadPost.getFileDetails().get(0) != null) {
                        if (imageUploadPost.getFileDetails().get(0).getStatus()) {
                            result = completeImageSync();
                        } else {
                            handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_upload_failuer), Toast.LENGTH_SHORT).show());
                            result = stopService();
                        }
                    } else {
                        handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_upload_failuer), Toast.LENGTH_SHORT).show());
                        result = stopService();
                    }
                } else {
                    handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_upload_failuer), Toast.LENGTH_SHORT).show());
                    result = stopService();
                }
            } else {
                handler.post(() -> Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.image_upload_failuer), Toast.LENGTH_SHORT).show());
                result = stopService();
            }
        } catch (Exception e) {
            // Exceptions are only logged and reported through the error notification; no toast is
            // shown on this path.
            AppendLog.append(AppendLog.AllImageUploadLog(hidePassword(mList.getTitle()) + "-" + e.toString(), 4));
            result = stopService();
        }

        return result;
    }

    // Keeps the stored password out of log output
    private String hidePassword(String text) {
        // Without a stored password, text is returned unchanged; otherwise every occurrence is
        // replaced, so "a###secret###12###p.jpg" logs as "a###***###12###p.jpg".
        if (text == null || TextUtils.isEmpty(uPassword)) {
            return text;
        }
        return text.replace(uPassword, "***");
    }

    public String createJsonImageData(String footerText, String imageName) {
        // Builds a one-element JSON array holding a single object with ImageName and FooterText.
        JSONObject outJson = new JSONObject();

        try {
            outJson.put("ImageName", imageName);
            outJson.put("FooterText", footerText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(outJson);

        return jsonArray.toString();
    }

    private ImageListing StringToObject(String itemImage) {
        Gson gson = new Gson();
        return gson.fromJson(itemImage, new TypeToken<ImageListing>() {
        }.getType());
    }

    private Result stopService() {
        MyApp.getInstance().showErrorInNotification();
        return Result.failure();
    }

    private Result completeImageSync() {
        // The counter is stored in MyApp and increased by one per successful upload; setProgress
        // then refreshes the shown progress.
        int syncImages = MyApp.getSyncedImages() + 1;
        MyApp.setSyncedImages(syncImages);

        MyApp.getInstance().setProgress();
        return Result.success();
    }
}
