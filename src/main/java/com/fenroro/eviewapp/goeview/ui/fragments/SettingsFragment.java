/*
 * Backs the app's settings screen. The buttons start data sync, image uploads, image export,
 * database backup, log sharing, a full app-data ZIP, image cleanup and the map-cache screen, and
 * two switches store the log and offline-mode flags. Network work goes to WorkManager as tagged
 * one-time requests, and WorkerManager.isWorkScheduled is checked first so a tag is not enqueued
 * twice. File work runs in inner AsyncTasks that show a ProgressDialog and report through
 * msgDialog. mActivity must be set in onCreate before onViewCreated uses it. Destdirectory and
 * ZipFileName are set in onViewCreated or click handlers and read later by startUpload and the
 * tasks, while EventBus events drive the shared progress dialog.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import clickguard.ClickGuard;

import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.FragmentSettingsBinding;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.repo.ItemImageRepo;
import com.fenroro.eviewapp.goeview.db.repo.UserListRepo;
import com.fenroro.eviewapp.goeview.extras.SendDBFile;
import com.fenroro.eviewapp.goeview.extras.SendIterationLogFile;
import com.fenroro.eviewapp.goeview.extras.SendLogFile;
import com.fenroro.eviewapp.goeview.models.IsImageUploadProgress;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.IsSync;
import com.fenroro.eviewapp.goeview.models.IsSyncComplete;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.ui.activities.MapCacheClearActivity;
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.fenroro.eviewapp.goeview.utils.ZipManager;
import com.fenroro.eviewapp.goeview.worker.AdHocSurveyItemResponseWorker;
import com.fenroro.eviewapp.goeview.worker.GetAllImagesFromAppWorker;
import com.fenroro.eviewapp.goeview.worker.GetAllImagesWorker;
import com.fenroro.eviewapp.goeview.worker.WorkerManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SettingsFragment extends Fragment {
    private static final String TAG = "SettingsFragment";
    private File mCacheDirectory;
    /**
     * Host activity captured in onCreate; used as the Context for preferences, WorkManager, toasts
     * and dialogs throughout the fragment.
     */
    private FragmentActivity mActivity;
    private FragmentSettingsBinding mBinding;

    /**
     * Opened on the "eViewConfigs" preference file, the same file ZipAppData adds to the archive
     * as shared_prefs/eViewConfigs.xml.
     */
    protected PreferenceHelper helper;
    protected ApiInterface apiService;
    protected Utils utils;
    /**
     * Created only by an IsProgress start event; the other event handlers only update or hide it,
     * and only when it is non-null and showing.
     */
    protected Progress progress;

    /**
     * App folder from StorageUtils, written by the export click and by ZipAppData's background
     * thread; startUpload's subscriber reads its path, so it must be assigned before startUpload
     * runs, which the export click does.
     */
    private File Destdirectory;
    /**
     * Starts true so that an app folder which already exists lets the export go ahead without
     * calling mkdir. It is reassigned on each export tap.
     */
    private boolean iscreated = true;
    private String uName;
    /**
     * Prefix of the exported ZIP name, fixed once per view creation from the stored user id or
     * email.
     */
    private String ZipFileName;

    /**
     * Replaced with a fresh repository on each startUpload call.
     */
    private ItemImageRepo itemImageRepo;


    /**
     * Returns a fragment with an empty argument bundle; nothing in this class reads the arguments.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_setting));

        // mActivity is already set here because onCreate runs before onViewCreated in the fragment
        // lifecycle.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        utils = new Utils(mActivity);

        // Defaults to an empty string, which the name logic below treats as no email.
        uName = helper.LoadStringPref("email", "");

        //Get the cache directory
        mCacheDirectory = getContext().getCacheDir();
        if (!mCacheDirectory.exists()) {
            mCacheDirectory.mkdirs();
        }

        //create zip file name
        int userId = helper.LoadIntPref("userId", 0);//get from preference
        if (userId == 0) {
            if (!TextUtils.isEmpty(uName)) {
                ZipFileName = uName.substring(0, uName.lastIndexOf("@"));
                ZipFileName = ZipFileName.replaceAll("[^a-zA-Z0-9]", "");

            } else {
                ZipFileName = "Annonyms";
            }
        } else {
            ZipFileName = "" + userId;
        }

        // Sync only starts after four gates pass in order: online, not isRecohWithExtension, not
        // offline mode, and the "issyncservicerunning" flag false. Each failed gate shows its own
        // message instead.
        mBinding.btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                    if (!Utils.isOfflineMode(getActivity())) {
                        if (!helper.LoadBooleanPref("issyncservicerunning", false)) {
                            startDataSync();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.sync_in_progress), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Utils.noInternet(mActivity);
                }
            }
        });
        ClickGuard.guard(mBinding.btnSync);

        //force server sync from beginning
        mBinding.btnSyncAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                    if (!Utils.isOfflineMode(getActivity())) {
                        if (!helper.LoadBooleanPref("issyncservicerunning", false)) {
                            Utils.resetTimeStamp(getContext());
                            startDataSync();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.sync_in_progress), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Utils.noInternet(mActivity);
                }
            }
        });
        ClickGuard.guard(mBinding.btnSyncAll);


        mBinding.btnExportImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The export needs no network. iscreated is true when the folder exists or mkdir
                // makes it; mkdir creates no missing parents, so a missing parent leads to the
                // no-directory dialog.
                Destdirectory = StorageUtils.getAppFolder(getActivity());
                if (Destdirectory != null) {
                    iscreated = Destdirectory.exists() || Destdirectory.mkdir();
                    if (iscreated) {
                        startUpload();
                    } else {
                        msgDialog(getString(R.string.msg_no_directory_found));
                    }
                } else {
                    msgDialog(getString(R.string.msg_no_directory_found));
                }
            }
        });

        ClickGuard.guard(mBinding.btnExportImages);

        mBinding.btnUploadAllImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                    if (!Utils.isOfflineMode(getActivity())) {
                        // Nothing is enqueued while work tagged GetAllImagesFromAppWorker or
                        // UploadAllImagesWorker is scheduled, so a second tap during a run only
                        // shows the pending toast.
                        if (!WorkerManager.isWorkScheduled(mActivity, "GetAllImagesFromAppWorker") &&
                                !WorkerManager.isWorkScheduled(mActivity, "UploadAllImagesWorker")) {
                            OneTimeWorkRequest itemResponseWorkRequest = new OneTimeWorkRequest.Builder(GetAllImagesFromAppWorker.class)
                                    .addTag("GetAllImagesFromAppWorker")
                                    .build();
                            WorkManager.getInstance(mActivity).enqueue(itemResponseWorkRequest);
                            Toast.makeText(mActivity, getString(R.string.image_syncing_start), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, getString(R.string.image_sync_enqueue_pending), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Utils.noInternet(mActivity);
                }
            }
        });
        ClickGuard.guard(mBinding.btnUploadAllImages);

        mBinding.btnUploadUnsyncImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                    if (!Utils.isOfflineMode(getActivity())) {
                        if (!WorkerManager.isWorkScheduled(mActivity, "GetAllImagesWorker") &&
                                !WorkerManager.isWorkScheduled(mActivity, "UploadImagesWorker")) {
                            // These keys and values are the input the GetAllImagesWorker request
                            // carries: item id 0, the settings flag true, and the company id from
                            // preferences with 0 as default.
                            Data.Builder mDataBuilder = new Data.Builder();
                            mDataBuilder.putInt("surveyAssignItemId", 0);
                            mDataBuilder.putBoolean("ia_from_settings", true);
                            mDataBuilder.putInt("companyId", helper.LoadIntPref("company_id", 0));
                            OneTimeWorkRequest itemResponseWorkRequest = new OneTimeWorkRequest.Builder(GetAllImagesWorker.class)
                                    .addTag("GetAllImagesWorker")
                                    .setInputData(mDataBuilder.build())
                                    .build();
                            WorkManager.getInstance(mActivity).enqueue(itemResponseWorkRequest);
                            Toast.makeText(mActivity, getString(R.string.image_syncing_start), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, getString(R.string.image_sync_enqueue_pending), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Utils.noInternet(mActivity);
                }
            }
        });
        ClickGuard.guard(mBinding.btnUploadUnsyncImages);


        mBinding.btnBackupDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database copy waits for callCheckPoint to report success, and the online and
                // offline-mode gates are checked only inside that callback.
                new UserListRepo(MyApp.getInstance()).callCheckPoint(new DbCallback() {
                    @Override
                    public void onSuccess() {
                        if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                            if (!Utils.isOfflineMode(getActivity())) {
                                copyDataBase(mActivity);

                            } else {
                                Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                            }
                        } else {
                            Utils.noInternet(mActivity);
                        }
                    }

                    // A checkpoint error leads to no copy and no message.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

            }
        });
        ClickGuard.guard(mBinding.btnBackupDb);

        mBinding.btnImageCleanup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task instance is made on each tap because an AsyncTask can execute only
                // once.
                new DeleteImageAsync().execute();
            }
        });
        ClickGuard.guard(mBinding.btnImageCleanup);

        mBinding.btnMapCacheClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), MapCacheClearActivity.class);
                getActivity().startActivity(mIntent);
            }
        });
        ClickGuard.guard(mBinding.btnMapCacheClear);

        mBinding.switchSendLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // EnableLog calls setChecked itself; CompoundButton does not notify again when the
                // state is unchanged, so this does not loop.
                if (isChecked)
                    EnableLog(true);
                else
                    EnableLog(false);
            }
        });
        // Runs after the listener is attached, so a stored true calls EnableLog a second time
        // through the listener, with the same result.
        EnableLog(helper.LoadBooleanPref("logenabled", false));

        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isOnline(getActivity()) && !Utils.isRecohWithExtension(getActivity())) {
                    if (!Utils.isOfflineMode(getActivity())) {
                        // The two log files are sent by separate tasks started back to back, so
                        // they run independently.
                        new SendLogFile(getActivity(), true).execute();
                        new SendIterationLogFile(getActivity(), true).execute();
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Utils.noInternet(mActivity);
                }
            }
        });

        ClickGuard.guard(mBinding.btnShare);

        mBinding.btnExportAppData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike backup, the ZIP export has no network gate; it waits only for
                // callCheckPoint success before zipping.
                new UserListRepo(MyApp.getInstance()).callCheckPoint(new DbCallback() {
                    @Override
                    public void onSuccess() {
                        new ZipAppData().execute();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }
        });
        ClickGuard.guard(mBinding.btnExportAppData);


        mBinding.switchOfflineMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    OfflineMode(true);
                else
                    OfflineMode(false);
            }
        });

        // Restores the saved offline flag into the switch; the same unchanged-state rule as the
        // log switch prevents a loop.
        OfflineMode(helper.LoadBooleanPref("isOfflineMode", false));
    }


    /**
     * Integer constants for the share kind, DataBase as 1 and Log as 0, held in a source-retention
     * annotation, so the annotation is gone after compilation.
     */
    public static class ShareType {
        @Retention(RetentionPolicy.SOURCE)
        public @interface LOGDB {
            int DataBase = 1;
            int Log = 0;
        }
    }

    /**
     * Produces 14 digits: month, day, four-digit year, 24-hour hour, minutes and seconds, in the
     * default time zone. Two calls in the same second give the same string.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddyyyyHHmmss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Keeps the share button, its background, the switch and the "logenabled" preference in step.
     * The save is placed between helper.initPref and helper.ApplyPref.
     */
    private void EnableLog(boolean isvisible) {
        helper.initPref();
        if (isvisible) {
            mBinding.btnShare.setEnabled(true);
            mBinding.btnShare.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_primary));
            mBinding.switchSendLog.setChecked(true);
            helper.SaveBooleanPref("logenabled", true);
        } else {
            mBinding.btnShare.setEnabled(false);
            mBinding.btnShare.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_primary_light));
            mBinding.switchSendLog.setChecked(false);
            helper.SaveBooleanPref("logenabled", false);
        }
        helper.ApplyPref();
    }

    /**
     * Mirrors the flag into the switch and saves "isOfflineMode"; the gates on the sync, upload,
     * backup and share buttons read this state through Utils.isOfflineMode.
     */
    private void OfflineMode(boolean isOfflineMode) {
        helper.initPref();
        if (isOfflineMode) {
            mBinding.switchOfflineMode.setChecked(true);
            helper.SaveBooleanPref("isOfflineMode", true);
        } else {
            mBinding.switchOfflineMode.setChecked(false);
            helper.SaveBooleanPref("isOfflineMode", false);
        }
        helper.ApplyPref();
    }

    /**
     * The mActivity parameter shadows the field. The database file keeps its name in the app
     * folder. If mkdir fails, the copy below throws and ends in the failure toast.
     */
    public void copyDataBase(Activity mActivity) {
        File Destdirectory = StorageUtils.getAppFolder(getActivity());
        if (Destdirectory != null) {
            if (!Destdirectory.exists()) {
                Destdirectory.mkdir();
            }
            String currentPath = mActivity.getDatabasePath("eView_database.db").getPath();

            File currentFile = new File(currentPath);

            copyFileOrDirectory(currentFile, Destdirectory, mActivity);
        } else {
            msgDialog(getString(R.string.msg_no_directory_found));
        }
    }

    /**
     * Copies one file to dst under its own name, replacing any earlier copy. SendDBFile starts
     * only after the copy returns without an exception.
     */
    public void copyFileOrDirectory(File src, File dst, Activity mActivity) {
        try {
            FileUtils.copyFile(src, new File(dst, src.getName()));
            new SendDBFile(getActivity(), true).execute();

        } catch (Exception e) {
            Toast.makeText(mActivity, "DB Sharing Failed", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Context.getDir creates the private "imageDir" directory when needed. Every entry it lists is
     * returned as an absolute path, with no filter on file type.
     */
    public ArrayList<String> getAllImagePath() {
        ArrayList<String> listOfAllImages = new ArrayList<>();
        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File[] files = directory.listFiles();
        for (int i = 0; i < files.length; i++) {
            listOfAllImages.add(files[i].getAbsolutePath());
        }
        return listOfAllImages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so the click handlers and tasks can use the activity as a Context.
        this.mActivity = this.getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.Log_e(TAG, "onResume: called");
        // onResume can run many times, so registration is checked first; unregistering happens
        // only in onDestroy, so events still arrive while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(SettingsFragment.this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(Boolean aBoolean) {
        if (progress != null)
            progress.hideDialog();
        EventBus.getDefault().post(new IsSync(aBoolean));
    }

    @Subscribe
    public void onEvent(IsSyncComplete isSyncComplete) {
        if (progress != null && progress.isShowDialog()) {
            progress.hideDialog();
        }
    }

    @Subscribe
    public void onEvent(IsImageUploadProgress mIsImageUploadProgress) {
        if (progress != null && progress.isShowDialog() && mIsImageUploadProgress != null
                && mIsImageUploadProgress.isStart()) {
            progress.DialogMessage(mIsImageUploadProgress.getMessage());
        } else {
            if (progress != null && progress.isShowDialog()) {
                progress.hideDialog();
            }
        }
    }

    @Subscribe
    public void onEvent(IsProgress mIsProgress) {
        if (mIsProgress.isStart()) {
            Utils.Log_e(TAG, "Progress Start");
            if (progress == null || !progress.isShowDialog()) {
                progress = new Progress(getActivity());
                progress.createDialog(false);
                progress.DialogMessage(getString(R.string.submitting_pending_data));
                progress.showDialog();
            }
        } else {
            Utils.Log_e(TAG, "Progress Stop");
            if (progress != null && progress.isShowDialog()) {
                progress.hideDialog();
            }
        }
    }

    /**
     * The repository hands back a Flowable through its callback. The query runs on the io
     * scheduler and results arrive on the main thread, and request(1) lets at most one list
     * through to onNext, so later emissions start no second export.
     */
    private void startUpload() {
        itemImageRepo = new ItemImageRepo(MyApp.getInstance());
        itemImageRepo.getAllUnsyncImages(new FetchData<Flowable<List<ItemImage>>>() {
            @Override
            public void onNext(Flowable<List<ItemImage>> object) {
                object
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemImage>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemImage> itemImages) {
                                Utils.Log_e(TAG, "All unsync size: " + itemImages.size());

                                // A non-empty list starts ExportImages into Destdirectory; an
                                // empty list only shows the no-photo dialog.
                                if (itemImages.size() > 0) {
                                    new ExportImages(itemImages, Destdirectory.getPath()).execute();
                                } else {
                                    msgDialog(getString(R.string.msg_no_photo_found));
                                }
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
     * Copy the File to Destination
     *
     * @param src  File
     * @param dest File
     */
    public static void copyFile(File src, File dest) throws IOException {
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }

        if (!dest.exists()) {
            dest.createNewFile();
        }

        FileChannel in = null;
        FileChannel out = null;
        try {
            in = new FileInputStream(src).getChannel();
            out = new FileOutputStream(dest).getChannel();
            out.transferFrom(in, 0, in.size());
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Shows a plain message with one OK button that only dismisses; every task reports its result
     * through this method.
     */
    public void msgDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(s);
        builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Bundles images, logs, the database and the preference XML into one timestamped ZIP in the
     * app folder. doInBackground returns "Executed", "Failed" after any exception, or null when
     * there is no app folder, and onPostExecute turns that into a message.
     */
    private class ZipAppData extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        List<String> filesPathToZip = new ArrayList<>();
        File zipFile;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is showing before any
            // file work starts.
            progressDialog = ProgressDialog.show(getContext(), "Export as ZIP", "Creating ZIP...");
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                // Reassigns the shared field from the background thread, replacing any value left
                // by an earlier image export.
                Destdirectory = StorageUtils.getAppFolder(getActivity());
                if (Destdirectory != null) {

                    if (!Destdirectory.exists()) {
                        Destdirectory.mkdir();
                    }
                    // For user id 42 the name is "42_" plus the 14-digit getDateTime stamp plus
                    // ".zip", so two exports in the same second target the same file.
                    String fileNamezip = ZipFileName + "_" + getDateTime() + ".zip";
                    zipFile = new File(Destdirectory, fileNamezip);
                    if (!zipFile.exists()) {
                        zipFile.createNewFile();
                    }

                    /*Add all images*/
                    ArrayList<String> allImages = getAllImagePath();
                    for (int i = 0; i < allImages.size(); i++) {
                        Utils.Log_e(TAG, allImages.get(i));
                        File mImageFile = new File(allImages.get(i).replace("file:///", ""));
                        filesPathToZip.add(mImageFile.getAbsolutePath());
                    }

                    /*Add log files*/
                    File LogFile = AppendLog.getLogFile();
                    // Each log file is added only if its getter returns a file that exists; the
                    // database and preference file below are added without an existence check.
                    if (LogFile != null && LogFile.exists()) {
                        filesPathToZip.add(LogFile.getAbsolutePath());
                    }
                    File IterationLogfile = AppendIterationLog.getLogFile();
                    if (IterationLogfile != null && IterationLogfile.exists()) {
                        filesPathToZip.add(IterationLogfile.getAbsolutePath());
                    }

                    /*Add DB file*/
                    final String dbPathFrom = mActivity.getDatabasePath("eView_database.db").getPath();
                    File currentFile = new File(dbPathFrom);
                    filesPathToZip.add(currentFile.getAbsolutePath());

                    /*Add pref xml file*/
                    final String pref = mActivity.getApplicationInfo().dataDir + "/shared_prefs/eViewConfigs.xml";
                    File prefFile = new File(pref);
                    filesPathToZip.add(prefFile.getAbsolutePath());

                    /*now zip all files*/
                    String[] sFilesPathToZip = new String[filesPathToZip.size()];
                    sFilesPathToZip = filesPathToZip.toArray(sFilesPathToZip);
                    ZipManager zipManager = new ZipManager();
                    // ZipManager receives every collected path and the target ZIP path; any
                    // exception it throws goes to the catch and yields "Failed".
                    zipManager.zip(sFilesPathToZip, zipFile.getAbsolutePath());

                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "Failed";
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            String msg = null;
            // A null result reaches the last branch and shows the no-directory message.
            if ("Failed".equals(result)) {
                msg = "Creating ZIP failed";
            } else if (result != null) {
                msg = getString(R.string.zip_export_success, zipFile.getAbsolutePath() + "");
            } else {
                msg = getString(R.string.msg_no_directory_found);
            }
            msgDialog(msg);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Copies each listed unsynced image into the destination folder under its own file name.
     */
    private class ExportImages extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        List<ItemImage> itemImagesUnSyncData = new ArrayList<>();
        String destination;

        public ExportImages(List<ItemImage> itemImages, String path) {
            itemImagesUnSyncData = itemImages;
            destination = path;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getContext(), "Images", "Exporting...");
        }


        @Override
        protected String doInBackground(String... params) {
            for (int i = 0; i < itemImagesUnSyncData.size(); i++) {
                File source = new File(itemImagesUnSyncData.get(i).getImageName().replace("file:///", ""));
                File destination2 = new File(destination, source.getName());
                try {
                    // A failed copy is logged and the loop goes on with the next image, so one bad
                    // file does not stop the export.
                    copyFile(source, destination2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            // The count shown is the size of the list given to the task, not the number of copies
            // that succeeded.
            String msg = getString(R.string.msg_photo_save_in_gallery, itemImagesUnSyncData.size() + "")
                    + " " + new File(destination).getAbsolutePath();
            msgDialog(msg);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    /**
     * Deletes local image files whose paths contain any name from the cleanup query, then clears
     * the external pictures folder, and reports how many local files matched.
     */
    private class DeleteImageAsync extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        private String destination;
        ArrayList<String> needTodelete = new ArrayList<>();


        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.d_msg_wait));
        }


        @Override
        protected String doInBackground(String... params) {
            /*get from db*/
            List<String> imageCleanImages = AppDb.getDatabase(getContext()).itemImageDao().getImagesForClenUp();

            /*get all images*/
            ArrayList<String> allImages = getAllImagePath();

            // A file path is marked when it contains any cleanup name, and the break adds it only
            // once even when several names match. Example: name "abc.jpg" marks
            // ".../app_imageDir/abc.jpg".
            for (int i = 0; i < allImages.size(); i++) {
                for (int j = 0; j < imageCleanImages.size(); j++) {
                    if (allImages.get(i).contains(imageCleanImages.get(j))) {
                        needTodelete.add(allImages.get(i));
                        break;
                    }
                }
            }
            System.out.println("Final List : " + needTodelete.toString());
            //delete all from internal memory
            for (int i = 0; i < needTodelete.size(); i++) {
                // Existence is checked before each delete; a file that failed to delete is still
                // counted in needTodelete.
                File file = new File(needTodelete.get(i));
                if (file.exists()) {
                    file.delete();
                }
            }

            //delete from external directory
            File targetDirector = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // A failed mkdirs is only logged and the method goes on with the checks below.
            if (!targetDirector.exists() && !targetDirector.mkdirs()) {
                Utils.Log_d("PhotoEditorSDK", "Failed to create directory");
            }
            // When the path is a directory, the else branch deletes the whole folder, itself
            // included, with FileUtils.deleteDirectory.
            if (!targetDirector.isDirectory()) {
                File[] files = targetDirector.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].exists()) {
                        files[i].delete();
                    }
                }
            } else {
                try {
                    FileUtils.deleteDirectory(targetDirector);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // onPostExecute ignores this value and uses only needTodelete.
            return "Counting...";
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            // The count shown is the number of local files that matched, not confirmed deletions
            // or the files cleared from the external folder.
            Toast.makeText(getActivity(), getString(R.string.image_cleanup, "" + needTodelete.size()), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    /**
     * Enqueues a single AdHocSurveyItemResponseWorker run tagged "AdHocItemResponseWorker" unless
     * work with that tag is already scheduled, in which case only the pending toast appears.
     */
    private void startDataSync() {
        if (!WorkerManager.isWorkScheduled(mActivity, "AdHocItemResponseWorker")) {
            OneTimeWorkRequest adHocWorkRequest = new OneTimeWorkRequest.Builder(AdHocSurveyItemResponseWorker.class)
                    .addTag("AdHocItemResponseWorker")
                    .build();
            WorkManager.getInstance(mActivity).enqueue(adHocWorkRequest);
            Toast.makeText(mActivity, getString(R.string.data_sync_enqueue), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, getString(R.string.data_sync_enqueue_pending), Toast.LENGTH_SHORT).show();
        }
    }
}
