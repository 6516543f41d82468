/*
 * Copies the app's local database to a new file named with a user tag and time, uploads that copy
 * in a multipart request, and deletes both files once the server reports success. As an AsyncTask,
 * onPreExecute optionally shows a progress dialog on the UI thread. doInBackground then does the
 * copy and a blocking Retrofit call on a worker thread. Its outcomes dismiss the dialog and post a
 * toast to the main looper. The user tag is fixed in the constructor from stored preferences.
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
import com.fenroro.eviewapp.goeview.models.FileHandler.FileDetail;
import com.fenroro.eviewapp.goeview.models.FileHandler.FileUploadHandler;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;

public class SendDBFile extends AsyncTask<String,Void,String> {

    private static final String TAG=SendDBFile.class.getSimpleName();
    private Context mContext;
    private ApiInterface apiService;
    private String username;
    private PreferenceHelper helper;
    private boolean isShowProgress;
    private ProgressDialog progressDialog;

    /**
     * User tag: the stored userId when it is non-zero. Otherwise it is the part of the stored
     * email before its last '@' with everything but letters and digits removed ("ab.c_1" gives
     * "abc1"). Failing both, a fixed fallback name is used. The stored email is expected to
     * contain '@'.
     */
    public SendDBFile(Context context,boolean showProgress ) {
        mContext = context;
        isShowProgress=showProgress;
        apiService = ApiClient.getClient(context).create(ApiInterface.class);
        helper = new PreferenceHelper(mContext, "eViewConfigs");
        int user_id = helper.LoadIntPref("userId", 0);
        if (user_id == 0)
        {
            String user_name = helper.LoadStringPref("email", "");

            if (!TextUtils.isEmpty(user_name)){
                username = user_name.substring(0, user_name.lastIndexOf("@"));
                username = username.replaceAll("[^a-zA-Z0-9]", "");
            }
            else{
                username = "Annonyms";
            }
        }
        else
        {
            username = user_id + "";
        }
    }

    /**
     * Day, short month name, year, 12-hour clock and AM/PM marker joined by underscores in the
     * default locale; two runs within the same second produce the same name.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy_hh_mm_ss_a");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress){
            progressDialog = ProgressDialog.show(mContext, "", "Database Uploading...");
        }

    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            File appFolder = StorageUtils.getAppFolder(mContext);
            if (appFolder==null)
            {
                dismissProgress();
                showToast(mContext.getString(R.string.res_file_not_exist));
            }
            else
            {
                // The copy is what gets uploaded; the original database stays in place until the
                // upload succeeds.
                File database = new File(appFolder, "eView_database.db");
                File dest_database = new File(appFolder, "Android_"+username+"_"+getDateTime()+".db");

                if (database.exists())
                {
                    if(!dest_database.exists()){
                        dest_database.createNewFile();
                    }

                    FileUtils.copyFile(database, dest_database);

                    if(dest_database.exists())
                    {
                        RequestBody requestFile =
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        dest_database
                                );

                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("LogFiles",
                                        dest_database.getName(),
                                        requestFile);

                        // Second form field with the fixed file-type value "5"; the third upload
                        // argument is passed as null.
                        RequestBody fileTypeId =
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        "5"
                                );


                        Call<FileUploadHandler> call=apiService.uploadMultipartImage(body, fileTypeId, null);
                        try {
                            // execute() blocks this worker thread until the server answers; body()
                            // is null for a non-2xx response, which takes the failure branch.
                            FileUploadHandler responeHandler=call.execute().body();
                            dismissProgress();
                            // Success needs both the overall status and the first file detail's
                            // status; an empty detail list throws and ends in the outer catch with
                            // the failure toast.
                            if (responeHandler!=null && responeHandler.getStatus() && responeHandler.getFileDetails()!=null && responeHandler.getFileDetails().get(0)!=null && ((FileDetail) responeHandler.getFileDetails().get(0)).getStatus())
                            {
                                Utils.Log_e(TAG, "DB Uploaded Successfully");

                                showToast(mContext.getString(R.string.res_db_upload_success));

                                if (dest_database.exists()){
                                    dest_database.delete();
                                }

                                // After the original database is deleted, the next run finds no
                                // file and shows the not-exist toast.
                                if(database.exists()){
                                    database.delete();
                                }
                            }
                            else{
                                showToast(mContext.getString(R.string.res_db_upload_failed));
                            }
                        } catch (IOException e) {
                            // A network error keeps both files, so a later run uploads a fresh
                            // copy.
                            dismissProgress();
                            Utils.Log_e(TAG, "DB Upload failed: " + e.getMessage());
                            showToast(mContext.getString(R.string.res_db_upload_failed));
                        }
                    }
                }
                else
                {
                    dismissProgress();
                    showToast(mContext.getString(R.string.res_file_not_exist));
                }
            }
        }
        catch (Throwable e){
            // Catches everything, so copy errors and runtime exceptions end in the failure toast
            // instead of propagating.
            e.printStackTrace();
            dismissProgress();
            showToast(mContext.getString(R.string.res_db_upload_failed));
        }


        // The result is only the tag; onPostExecute does nothing further with it.
        return TAG;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
    }

    private void dismissProgress(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showToast(final String msg){
        // A toast needs a Looper thread, so posting to the main looper lets doInBackground call
        // this from its worker thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
    }
}
