/*
 * Copies the iteration log into a timestamped file in the app folder and uploads that copy as a
 * multipart request on a worker thread. Both the copy and the source log are deleted only when the
 * server reports success. The constructor reads the preferences once to fix the file-name prefix
 * and build the API service. onPreExecute may show a progress dialog on the UI thread, and
 * doInBackground makes a blocking upload call, dismisses that dialog and posts toasts back to the
 * main looper.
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
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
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

public class SendIterationLogFile extends AsyncTask<String, Void, String> {

    private final static String TAG = SendIterationLogFile.class.getSimpleName();
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * When false, no dialog is created, so progressDialog stays null and every later dismiss check
     * does nothing.
     */
    private boolean isShowProgress;
    private PreferenceHelper helper;
    private String baseUrl = "";
    private ApiInterface apiService;
    private String username;

    public SendIterationLogFile(Context context, boolean isShowProgress) {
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
                // Keeps the text before the last '@' and then strips every non-alphanumeric
                // character, so "a.b-c@host" becomes "abc".
                username = email.substring(0, email.lastIndexOf("@"));
                username = username.replaceAll("[^a-zA-Z0-9]", "");
            } else
                username = "Annonyms";
        } else {
            // A stored id of 42 gives the prefix "42".
            username = userId + "";
        }
    }

    /**
     * Produces 14 digits with no separators: month, day, four-digit year, 24-hour hour, minute,
     * second, in the default time zone. Two uploads in the same second get the same name.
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
            progressDialog = ProgressDialog.show(mContext, "", "Iteration Log Uploading...");
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            File folder = StorageUtils.getAppFolder(mContext);
            File logFile = AppendIterationLog.getLogFile();
            // For example "42_<14-digit timestamp>_Iteration.txt", which is also the name sent to
            // the server.
            String fileName = username + "_" + getDateTime() + "_Iteration.txt";
            // All three conditions must hold; otherwise the user only sees the "file not exist"
            // toast.
            if (folder != null && logFile != null && logFile.exists()) {
                File dest = new File(folder, fileName);
                if (!dest.exists())
                    dest.createNewFile();

                // copyFile writes the log's current contents into dest, replacing the empty file
                // created just above.
                FileUtils.copyFile(logFile, dest);
                if (dest.exists()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), dest);
                    // The copy goes under the form field "LogFiles", and its file name is sent
                    // with it.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("LogFiles", dest.getName(), requestFile);
                    RequestBody fileTypeId =
                            RequestBody.create(MediaType.parse("multipart/form-data"), "5");
                    // The literal "5" goes as the second part and null as the third argument.
                    Call<FileUploadHandler> resultCall = apiService.uploadMultipartImage(body, fileTypeId, null);
                    try {
                        // execute() blocks this worker thread until the response arrives;
                        // Retrofit's body() is null for a non-2xx response, and the check below
                        // treats that as a failure.
                        FileUploadHandler response = resultCall.execute().body();
                        dismissProgress();
                        // Success needs both the overall status and the status of the first file
                        // detail. An empty detail list makes get(0) throw, and the Throwable
                        // handler below shows the failure toast.
                        if (response != null && response.getStatus() && response.getFileDetails() != null
                                && response.getFileDetails().get(0) != null && response.getFileDetails().get(0).getStatus()) {
                            Utils.Log_e(TAG, "Iteration Log Uploaded Successfully");
                            showToast(mContext.getString(R.string.res_iteration_log_upload_success));
                            if (dest.exists())
                                dest.delete();
                            // Clearing the source only after a confirmed upload keeps its entries
                            // for a retry when the server rejects the file, and the timestamped
                            // copy then also stays in the folder.
                            AppendIterationLog.delete(mContext, logFile);
                        } else {
                            showToast(mContext.getString(R.string.res_iteration_log_upload_failed));
                        }
                    } catch (IOException e) {
                        // A network failure keeps both files.
                        dismissProgress();
                        Utils.Log_e(TAG, "Iteration Log Upload failed: " + e.getMessage());
                        showToast(mContext.getString(R.string.res_iteration_log_upload_failed));
                    }
                }
            } else {
                dismissProgress();
                showToast(mContext.getString(R.string.res_file_not_exist));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            showToast(mContext.getString(R.string.res_iteration_log_upload_failed));
        }
        // The returned value is constant, and onPostExecute only passes it to the superclass.
        return "SendIterationLogFile";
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
        // doInBackground runs off the UI thread, so each toast is posted to the main looper
        // instead of being shown directly.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        });
    }
}
