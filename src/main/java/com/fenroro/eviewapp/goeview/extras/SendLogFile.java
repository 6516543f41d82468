/*
 * Copies the general log file into a timestamped file in the app folder and uploads it as a
 * multipart request from a background task. The copy and the source log are deleted only after the
 * server confirms the upload. The constructor fixes the file-name prefix from preferences and
 * creates the API service. onPreExecute may show a progress dialog, and doInBackground does the
 * copy and the blocking call, then dismisses the dialog and posts result toasts to the main
 * thread.
 */
package com.fenroro.eviewapp.goeview.extras;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;

public class SendLogFile extends AsyncTask<String, Void, String> {

    private final static String TAG = SendLogFile.class.getSimpleName();
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * If false, progressDialog is never assigned, so the dismiss helper skips it.
     */
    private boolean isShowProgress;
    private PreferenceHelper helper;
    private String baseUrl = "";
    private ApiInterface apiService;
    private String username;

    public SendLogFile(Context context, boolean isShowProgress) {
        this.mContext = context;
        this.isShowProgress = isShowProgress;
        apiService = ApiClient.getClient(this.mContext).create(ApiInterface.class);
        helper = new PreferenceHelper(mContext, "eViewConfigs");
        baseUrl = helper.LoadStringPref("BASE_URL", "");

        int userId = helper.LoadIntPref("userId", 0);
        // Without a user id, the local part of the e-mail names the uploaded file.
        if (userId == 0) {
            String email = helper.LoadStringPref("email", "");
            if (!TextUtils.isEmpty(email)) {
                // Takes the part before the last '@' and keeps only letters and digits, so
                // "x_y.z@host" becomes "xyz".
                username = email.substring(0, email.lastIndexOf("@"));
                username = username.replaceAll("[^a-zA-Z0-9]", "");
            } else
                username = "Annonyms";
        } else {
            // A stored id of 7 gives the prefix "7".
            username = userId + "";
        }
    }

    /**
     * Returns month, day, four-digit year, 24-hour hour, minute and second as 14 digits with no
     * separators, in the default time zone.
     */
    public static String getDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("MMddyyyyHHmmss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress)
            progressDialog = ProgressDialog.show(mContext, "", "Log Uploading...");
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            File folder = StorageUtils.getAppFolder(mContext);
            File logFile = AppendLog.getLogFile();
            // For example "7_<14-digit timestamp>.txt", without the "_Iteration" suffix, so names
            // differ from the iteration upload only by that suffix.
            String fileName = username + "_" + getDateTime() + ".txt";
            // A missing folder, a missing log or a log that was never created leads only to the
            // "file not exist" toast.
            if (folder != null && logFile != null && logFile.exists()) {
                File dest = new File(folder, fileName);
                if (!dest.exists())
                    dest.createNewFile();

                // The log's contents are written over the empty dest created above.
                FileUtils.copyFile(logFile, dest);
                if (dest.exists()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), dest);
                    // The copy is sent in the form field "LogFiles" under its timestamped name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("LogFiles", dest.getName(), requestFile);
                    RequestBody fileTypeId =
                            RequestBody.create(MediaType.parse("multipart/form-data"), "5");
                    // The literal "5" goes as the second part and null as the third argument.
                    Call<FileUploadHandler> resultCall = apiService.uploadMultipartImage(body, fileTypeId, null);
                    try {
                        // This call blocks the worker thread. body() is null when the HTTP status
                        // is not 2xx, which falls into the failure branch.
                        FileUploadHandler response = resultCall.execute().body();
                        dismissProgress();
                        // Both the response status and the first file detail's status must be
                        // true. An empty detail list throws at get(0), and the outer handler turns
                        // that into the failure toast.
                        if (response != null && response.getStatus() && response.getFileDetails() != null
                                && response.getFileDetails().get(0) != null && response.getFileDetails().get(0).getStatus()) {
                            Utils.Log_e(TAG, "Log Uploaded Successfully");
                            showToast(mContext.getString(R.string.res_log_upload_success));
                            if (dest.exists())
                                dest.delete();
                            // The source log is cleared only here, so a rejected upload leaves it
                            // and the copy in place.
                            AppendLog.delete(mContext, logFile);
                        } else {
                            showToast(mContext.getString(R.string.res_log_upload_failed));
                        }
                    } catch (IOException e) {
                        // A network failure keeps the files.
                        dismissProgress();
                        Utils.Log_e(TAG, "Log Upload failed: " + e.getMessage());
                        showToast(mContext.getString(R.string.res_log_upload_failed));
                    }
                }
            } else {
                dismissProgress();
                showToast(mContext.getString(R.string.res_file_not_exist));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            dismissProgress();
            showToast(mContext.getString(R.string.res_log_upload_failed));
        }
        // This constant result is ignored, since onPostExecute only calls the superclass.
        return "SendLogFile";
    }

    protected void onPostExecute(String s) {
        super.onPostExecute(s);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showToast(final String msg) {
        // Toasts are posted to the main looper because the callers run on the background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        });
    }
}
