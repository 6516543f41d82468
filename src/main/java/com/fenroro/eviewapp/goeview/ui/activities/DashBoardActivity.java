/*
 * Hosts the main screen behind a navigation drawer and runs a chained, incremental download of the
 * user's data into the local database. fetchAllDetails starts a fixed chain: dashboard, items,
 * assigned surveys, item categories, areas, sets, public templates, notifications, ranges and
 * mobile menu. Each step sends the server time saved from its previous reply, stamps company,
 * parent-company and user ids onto the returned rows, stores them through DashBoardViewModel,
 * saves the new server time, and calls the next step from a callback. The menu step sets the
 * "sync" preference, hides the shared progress dialog and starts DeleteImageAsync, which clears
 * stored images and rows of old completed surveys. Drawer clicks and EventBus events swap
 * fragments in R.id.container through the shared transaction, selectedFragment and title fields.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.MenuExpandableListAdapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityDashBoardBinding;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompletedSurveysList;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.IsAdhoc;
import com.fenroro.eviewapp.goeview.models.IsCompleted;
import com.fenroro.eviewapp.goeview.models.IsNotification;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.IsPublicTemplates;
import com.fenroro.eviewapp.goeview.models.IsSelectedSet;
import com.fenroro.eviewapp.goeview.models.IsSync;
import com.fenroro.eviewapp.goeview.models.IsSyncComplete;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.ItemSets;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.MobileMenuRequest;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;
import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.models.RangeOption;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.response.GetMobileMenuListResponse;
import com.fenroro.eviewapp.goeview.network.response.MobileMenu;
import com.fenroro.eviewapp.goeview.network.response.RespDashboard;
import com.fenroro.eviewapp.goeview.network.response.RespItemArea;
import com.fenroro.eviewapp.goeview.network.response.RespItemCategories;
import com.fenroro.eviewapp.goeview.network.response.RespItemRanges;
import com.fenroro.eviewapp.goeview.network.response.RespItemSets;
import com.fenroro.eviewapp.goeview.network.response.RespItems;
import com.fenroro.eviewapp.goeview.network.response.RespNotification;
import com.fenroro.eviewapp.goeview.network.response.RespPublicSurveyTemplate;
import com.fenroro.eviewapp.goeview.network.response.RespSurvey;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.ui.fragments.CompletedSurveyFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.DashBoardFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.InfoFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.ItemsFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.NotificationFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.SettingsFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.SurveyFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.TemplatesFragment;
import com.fenroro.eviewapp.goeview.ui.fragments.WebMenuFragment;
import com.fenroro.eviewapp.goeview.utils.APIName;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.ExpandableListDataSource;
import com.fenroro.eviewapp.goeview.utils.Mitem;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.fenroro.eviewapp.goeview.worker.AdHocSurveyItemResponseWorker;
import com.zhihu.matisse.engine.impl.GlideApp;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

/*
 * Dashboard Of the app
 */
public class DashBoardActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult; a RESULT_OK result carrying it reruns the
     * items-and-surveys part of the sync with the survey-created alert at the end.
     */
    public static final int create_template = 3456;
    /**
     * Separate dialog driven only by IsProgress events, so showing or hiding it never changes the
     * message or visibility of the sync dialog held in progress.
     */
    protected Progress backgroundProgress;
    private DashBoardViewModel viewModel;
    /**
     * companyId and parentCompanyId come from the launching intent and default to 0 without
     * extras; uId comes from preferences. tempCompanyId in several sync steps is chosen from the
     * two company ids.
     */
    private int uId, companyId, parentCompanyId;
    /**
     * Both are read from preferences in onCreate; uName goes out as the username of every sync
     * request, while uPassword is sent only in the mobile menu request body.
     */
    private String uName, uPassword;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActivityDashBoardBinding mBinding;
    private Bundle bundle;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Filled by fetchAllDetails from the dashboard reply and read by GetAssignSurveyForUser to
     * mark those surveys completed. On the template path from onActivityResult it still holds
     * whatever the last dashboard reply left, or nothing.
     */
    private ArrayList<CompletedSurveysList> mCompletedSurveyList = new ArrayList<>();
    /**
     * Group titles of the drawer; a group position indexes this list, and the same title is the
     * key into mExpandableListData for that group's children.
     */
    private List<String> mExpandableTitleData;
    /**
     * Children of each drawer group, keyed by group title; GetMobileMenu adds the server's menu
     * entries under the help title.
     */
    private Map<String, List<MobileMenu>> mExpandableListData;
    /**
     * Built once in addDrawerItems; GetMobileMenu calls notifyDataSetChanged on it after adding
     * the help group.
     */
    private MenuExpandableListAdapter mExpandableListAdapter;
    /**
     * Shared by every navigation path and overwritten on each use. The delayed commit in the group
     * click uses the value it held at the time of the click.
     */
    private FragmentTransaction transaction;
    /**
     * Assigned at the end of onCreate; the drawer listeners and event handlers that use it only
     * run after onCreate returns.
     */
    private FragmentManager fragmentManager;
    /**
     * Last fragment chosen by any navigation path; like transaction and title it is overwritten on
     * each drawer click or event.
     */
    private Fragment selectedFragment;
    /**
     * Last title set by a group click or an event; the child click uses it as its back-stack name.
     */
    private String title;
    private static final String TAG = "DashBoardActivity";


    /**
     * It initializes the layout receiving all the data from the server and saves it in the local database.
     * It attaches the setOnClickListener for further user interaction.
     *
     * @param savedInstanceState - the saved state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is bound and the toolbar set before anything below looks up views in
        // mBinding.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        setSupportActionBar(mBinding.toolbar);

        // Bundle.getInt returns 0 for a missing key, so absent extras leave both company ids at 0.
        bundle = getIntent().getExtras();
        if (bundle != null) {

            //getting values from previous screen.
            companyId = bundle.getInt("companyId");
            parentCompanyId = bundle.getInt("parentCompanyId");

        }

        // Scoped to this activity, so every callback in the sync chain uses the same view model
        // instance.
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent so they can be handed to the ExpandableListView as header and
        // footer views.
        View navHeaderView = inflater.inflate(R.layout.nav_header_temp_drawer, null, false);
        View navFooterView = inflater.inflate(R.layout.nav_footer_temp_drawer, null, false);

        // Header and footer are added here, before addDrawerItems below sets the adapter on the
        // same list.
        mBinding.contentDash.navList.addHeaderView(navHeaderView);
        mBinding.contentDash.navList.addFooterView(navFooterView);

        // Built once here so later IsProgress events only need to set its message and show or hide
        // it.
        backgroundProgress = new Progress(mActivity);
        backgroundProgress.createDialog(false);

        AppCompatTextView userNameText = navHeaderView.findViewById(R.id.tv_user_name);
        ImageView logoutButton = navHeaderView.findViewById(R.id.img_logout);
        ImageView imageView = navHeaderView.findViewById(R.id.imageView);

        // Loads the profile picture from the URL saved in preferences into the drawer header,
        // showing the launcher icon while it loads.
        GlideApp.with(this)
                .load(helper.LoadStringPref("imageURL", ""))
                .placeholder(R.mipmap.ic_launcher)
                .priority(Priority.HIGH)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

        // Joins first and last name from preferences with a space; with neither saved the text is
        // a single space.
        userNameText.setText(helper.LoadStringPref("firstName", "") + " " +
                helper.LoadStringPref("lastName", ""));

        AppCompatTextView appVersionTextView = navFooterView.findViewById(R.id.tvAppVersion);

        // The version shown is the fixed string "1.0" after the label, not a value read from the
        // package.
        appVersionTextView.setText(getString(R.string.res_version) + " " + "1.0");

        // Logout asks for confirmation first; the negative button passes a null listener, so it
        // only dismisses the dialog.
        logoutButton.setOnClickListener(view -> {

            new androidx.appcompat.app.AlertDialog.Builder(mActivity)
                    .setTitle(R.string.res_logout)
                    .setMessage(R.string.res_logout_m)
                    .setIcon(android.R.drawable.ic_dialog_alert)

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                            // The progress dialog is shown and hidden around a direct call to
                            // Utils.logoutFrom_goeview on the main thread, so the message appears
                            // only as long as that call blocks.
                            progress.createDialog(false);
                            progress.DialogMessage("Signing out ...");
                            progress.showDialog();

                            Utils.logoutFrom_goeview(DashBoardActivity.this);

                            progress.hideDialog();
                            // Opens the login screen and finishes this activity so Back from login
                            // does not return to the dashboard.
                            startActivity(LoginActivity.class);
                            finish();

                        }

                    })

                    .setNegativeButton(android.R.string.no, null)
                    .setCancelable(true)
                    .show();

        });

        // The drawer data must exist before addDrawerItems, which passes both collections to the
        // adapter.
        mExpandableListData = ExpandableListDataSource.getData(this);
        mExpandableTitleData = ExpandableListDataSource.getTitleData(this);

        addDrawerItems();
        setupDrawer();

        // Enables the home button that the drawer toggle set up in setupDrawer uses to open and
        // close the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Credentials and user id are read after the drawer setup but before any sync call, which
        // run later from callbacks or events.
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        uId = helper.LoadIntPref("userId", 0);

        // Tags crash reports with the user; with no saved userId the id becomes the string "0",
        // and missing names or email fall back to "Anonymous".
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(uId + "");
        crashlytics.setCustomKey("FirstName", helper.LoadStringPref("firstName", "Anonymous"));
        crashlytics.setCustomKey("Email", helper.LoadStringPref("email", "Anonymous"));

        // In this branch the company id is taken from the first stored Companies row for uId, and
        // a full sync starts only if the "sync" preference is false and the device is online, not
        // in offline mode, and Utils.isRecohWithExtension returns false.
        if (TextUtils.isEmpty(companyId + "")) {

            // Get company id from database
            viewModel.getAll(new FetchData<Flowable<List<Companies>>>() {
                @Override
                public void onNext(final Flowable<List<Companies>> object) {

                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .defaultIfEmpty(new ArrayList<Companies>(0))
                            .subscribe(new Subscriber<List<Companies>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    // Only the first emission is requested, so later database
                                    // changes to the companies table do not trigger this handler
                                    // again.
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<Companies> companies) {

                                    Utils.Log_e(TAG, "accept: " + companies.size());

                                    // With no stored company row, companyId keeps its current
                                    // value.
                                    if (companies.size() > 0) {
                                        companyId = companies.get(0).getCompanyID();
                                    }

                                    Utils.Log_e(TAG, "onNext: " + uName + " " + companyId);

                                    // A false "sync" preference means the full download has not
                                    // finished yet; once it has, only the permission request runs.
                                    if (!helper.LoadBooleanPref("sync", false)) {

                                        if (Utils.isOnline(DashBoardActivity.this) &&
                                                !Utils.isRecohWithExtension(DashBoardActivity.this)
                                                && !Utils.isOfflineMode(DashBoardActivity.this)) {

                                            // call api to sync all details
                                            fetchAllDetails();

                                        }

                                    } else {
                                        askPermission();
                                    }

                                }

                                @Override
                                public void onError(Throwable t) {
                                    Utils.Log_e(TAG, "onError: ");
                                }

                                @Override
                                public void onComplete() {
                                    Utils.Log_e(TAG, "onComplete: ");
                                }
                            });

                }

                @Override
                public void onError(Throwable t) {
                    utils.showError(t.getLocalizedMessage());
                    Utils.Log_e(TAG, "onError: " + t.getLocalizedMessage());
                }
            }, uId);

        } else {

            // A background sync is started only when online, the "sync" preference is false and
            // the "issyncservicerunning" preference is false; offline, already-synced or
            // service-running cases go straight to the permission request.
            if (Utils.isOnline(this) &&
                    !helper.LoadBooleanPref("sync", false)
                    && !helper.LoadBooleanPref("issyncservicerunning", false)) {

                // In offline mode the user is asked to turn it off instead of syncing silently.
                if (!Utils.isOfflineMode(this)) {

                    startDataSync();

                } else {

                    showAlertForOfflineModeEnable();

                }


            } else {
                askPermission();
            }

        }


        // Creating Fragment object
        fragmentManager = getSupportFragmentManager();
        // Only on first creation is the dashboard fragment added; on recreation the
        // FragmentManager restores the fragment already in the container, and adding another would
        // stack a second one.
        if (savedInstanceState == null) {
            transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, DashBoardFragment.newInstance()).commit();
        } else {
            Utils.Log_e(TAG, "Something Happened: ");
        }

    }

    /**
     * It asks the user to turn off offline mode and, when connected to network, starts the data sync.
     * Work manager is used to sync data.
     */
    private void showAlertForOfflineModeEnable() {

        // The dialog cannot be cancelled, so the user must pick Skip or Proceed.
        android.app.AlertDialog.Builder confirmationDialog = new android.app.AlertDialog.Builder(this);
        confirmationDialog.setTitle(getString(R.string.res_offline_mode));
        confirmationDialog.setMessage(getString(R.string.msg_to_offline_mode_off));
        confirmationDialog.setCancelable(false);

        confirmationDialog.setNegativeButton(getString(R.string.button_skip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        confirmationDialog.setPositiveButton(getString(R.string.button_proceed), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // The offline flag is cleared and applied before the checks below, so the sync can
                // start in the same click.
                helper.initPref();
                helper.SaveBooleanPref("isOfflineMode", false);
                helper.ApplyPref();

                // If the device is still offline, or Utils.isRecohWithExtension returns true, the
                // no-internet message is shown and no sync starts.
                if (Utils.isOnline(DashBoardActivity.this) && !Utils.isRecohWithExtension(DashBoardActivity.this)) {

                    if (!Utils.isOfflineMode(DashBoardActivity.this)) {

                        startDataSync();

                    }

                } else {
                    Utils.noInternet(mActivity);
                }


            }
        });

        Dialog confirmDialog = confirmationDialog.create();
        confirmDialog.show();

    }

    /**
     * It starts the work manager it runs on background
     *
     * @see #onCreate(Bundle)
     */
    private void startDataSync() {

        // A one-time, tagged work request; enqueue returns at once and nothing in this activity
        // waits for the worker.
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(AdHocSurveyItemResponseWorker.class)
                        .addTag("AdHocItemResponseWorker")
                        .build();

        WorkManager.getInstance(mActivity).enqueue(oneTimeWorkRequest);

    }

    /**
     * It fetches the dashboard details from the Api and saves them in the local database.
     */
    private void fetchAllDetails() {

        Utils.Log_e(TAG, "fetchAllDetails: ");

        // The dialog is created here; every later step in the chain only changes its message, and
        // it stays up until GetMobileMenu succeeds or an error path hides it.
        progress.createDialog(false);
        progress.DialogMessage(getString(R.string.d_msg_data));
        progress.showDialog();

        // Each API has its own timestamp key; on the first run the stored value is the empty
        // default, and after each success the reply's server time is saved under the same key.
        String serverDateKey = Utils.generateTimeStampKey(getApplicationContext(), "Dashboard_ServiceTime", APIName.API.Other);
        String serverDate = helper.LoadStringPref(serverDateKey, "");

        // Sends username, token, company id, the saved server time and device details; the
        // CustomCallback separates thrown failures (onFailure) from replies that failed
        // (onFailResponse).
        RetryHelper.enqueueRetry(apiService.DASHBOARD_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), companyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespDashboard>() {

            @Override
            public void onResponse(Call<RespDashboard> call, Response<RespDashboard> response) {

                RespDashboard respDashboard = response.body();
                // A reply with status false skips every insert, so the chain does not continue.
                if (respDashboard.isStatus()) {

                    // Saves the new server time so the next dashboard call can send it, plus the
                    // gallery and create-survey rights from this reply.
                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "Dashboard_ServiceTime", APIName.API.Other), respDashboard.getServiceDateTime());
                    helper.SaveBooleanPref("GalleryAccess", respDashboard.isDeviceGalleryAccess());
                    helper.SaveBooleanPref("CreateSurveyAccess", respDashboard.isCreateSurveyRights());
                    helper.ApplyPref();

                    Utils.setServerDateTime(DashBoardActivity.this, respDashboard.getServiceDateTime());

                    // The completed-survey list is replaced, not merged, so it reflects only this
                    // reply.
                    mCompletedSurveyList.clear();
                    mCompletedSurveyList.addAll(respDashboard.getCompletedSurveysList());

                    // Flags, locations, users and completed templates are inserted independently;
                    // only the companies insert below continues the chain from its success
                    // callback.
                    if (respDashboard.getItemFlagList() != null) {

                        for (ItemFlagList flagList : respDashboard.getItemFlagList()) {

                            if (flagList != null) {
                                // Each flag row is stamped with the reply's company ids and the
                                // current user before the bulk insert.
                                flagList.setCompanyId(respDashboard.getCompanyID());
                                flagList.setParentCompanyId(respDashboard.getParentCompanyID());
                                flagList.setUserId(uId);
                            }

                        }

                        viewModel.insertAllItemFlagList(respDashboard.getItemFlagList(), new DbCallback() {
                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getItemFlagList onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });

                    }

                    if (respDashboard.getLocationList() != null) {

                        for (LocationList locationList : respDashboard.getLocationList()) {

                            if (locationList != null) {
                                locationList.setParentCompanyId(respDashboard.getParentCompanyID());
                                locationList.setUserId(uId);
                                // New locations are stored as active (1); the reply's inactive ids
                                // are updated only after this insert succeeds, so the status
                                // change applies to rows already written by this reply.
                                locationList.setActiveStatus(1);
                            }

                        }

                        viewModel.insertAllLocationList(respDashboard.getLocationList(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                // Runs after the insert so locations listed as inactive in this
                                // reply end up with the updated status.
                                viewModel.updateLocationSatus(respDashboard.getInactiveLocationIDs(), uId);

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getLocationList onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                    if (respDashboard.getUserList() != null) {

                        viewModel.insertAllUserList(respDashboard.getUserList(), new DbCallback() {
                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getUserList onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

                    }

                    if (respDashboard.getCompanies() != null) {

                        // When the nested parent details exist, their company id becomes the row's
                        // parent company id; otherwise the field is left as received.
                        for (Companies companies : respDashboard.getCompanies()) {

                            if (companies != null) {

                                ParentCompanyDetails details = companies.getParentCompanyDetails();
                                if (details != null) {
                                    companies.setParentCompanyId(details.getCompanyID());
                                }
                                companies.setUserId(uId);

                            }

                        }


                        // The chain continues only from this success callback, so a reply without
                        // a companies list, or a failed insert, ends the sync after this step.
                        viewModel.insertAll(respDashboard.getCompanies(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                for (Companies companies : respDashboard.getCompanies()) {

                                    if (companies != null) {

                                        ParentCompanyDetails details = companies.getParentCompanyDetails();

                                        if (details != null) {

                                            // Each parent details row receives the child company's
                                            // id before its own insert, linking the two rows;
                                            // errors from this insert are ignored.
                                            details.setmCompanyID(companies.getCompanyID());

                                            viewModel.insert(details, new DbCallback() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                }

                                            });

                                        }

                                    }

                                }

                                // Deleted flag ids are removed only after companies are stored;
                                // the next line then starts getItems(false), so the item step
                                // waits for the companies insert.
                                if (respDashboard.getDeletedItemResponseFlag() != null
                                        && respDashboard.getDeletedItemResponseFlag().size() > 0) {

                                    viewModel.deleteFlagListByIds(respDashboard.getDeletedItemResponseFlag(),
                                            respDashboard.getParentCompanyID(), uId);

                                }

                                // to call item api to sync latest data from server
                                getItems(false);

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getCompanies onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                    // Completed templates are stamped with parent company and user ids before
                    // insertion; their success callback continues nothing.
                    if (respDashboard.getCompletedTemplatesList() != null) {

                        for (CompletedTemplates completedTemplates : respDashboard.getCompletedTemplatesList()) {

                            if (completedTemplates != null) {
                                completedTemplates.setParentCompanyId(respDashboard.getParentCompanyID());
                                completedTemplates.setUserId(uId);
                            }

                        }

                        viewModel.insertAllCompletedTemplates(respDashboard.getCompletedTemplatesList(), new DbCallback() {
                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getCompletedTemplateList onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }

                            @Override
                            public void onSuccess() {

                            }
                        });

                    }

                } else {
                    // On a status-false reply the error is shown and the dialog hidden; a
                    // TOKEN_EXPIRE error code also shows the session-timeout screen.
                    utils.showError(respDashboard.getErrorMessage());
                    progress.hideDialog();
                    if (respDashboard.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            // onFailure covers calls that produced no reply; it is logged at level 4, while failed
            // replies in onFailResponse are logged at level 3.
            @Override
            public void onFailure(Call<RespDashboard> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.DASHBOARD_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespDashboard> call, Response<RespDashboard> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.DASHBOARD_API_CALLING_TAG, response.toString(), 3));
            }

        });

    }

    /**
     * It fetches all the items for the current company.
     *
     * @param isSurveyOpenByTemplate true to stop after the surveys and show the survey created alert
     * @see #fetchAllDetails()
     */
    private void getItems(boolean isSurveyOpenByTemplate) {

        // Only the message changes; this step reuses the dialog created by fetchAllDetails or by
        // onActivityResult.
        progress.DialogMessage("Fetching Items");

        // Items use their own timestamp key, so an item request sends the time of the last item
        // reply, not of the dashboard reply.
        String serverDateKey = Utils.generateTimeStampKey(getApplicationContext(), "GetItems_ServiceTime", APIName.API.AllItems);
        String serverDate = helper.LoadStringPref(serverDateKey, "");

        RetryHelper.enqueueRetry(apiService.ITEMS_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), companyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespItems>() {
            @Override
            public void onResponse(Call<RespItems> call, Response<RespItems> response) {

                RespItems respItems = response.body();
                // A status-false reply stops the chain here with the error shown and the dialog
                // hidden.
                if (respItems.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetItems_ServiceTime", APIName.API.AllItems), respItems.getServiceDateTime());
                    helper.ApplyPref();
                    Utils.setServerDateTime(DashBoardActivity.this, respItems.getServiceDateTime());

                    // Deleted item ids are removed before the new items are inserted.
                    if (respItems.getDeletedItems() != null && respItems.getDeletedItems().size() > 0) {
                        Utils.Log_e(TAG, "ItemList Deleted " + respItems.getDeletedItems().size());
                        viewModel.deleteItemsByIds(respItems.getDeletedItems(),
                                respItems.getParentCompanyId());
                    }

                    // If allItems is null, the survey step is called directly.
                    if (respItems.getAllItems() != null) {

                        // Each item row receives the reply's company ids and the current user.
                        for (AllItems allItems : respItems.getAllItems()) {

                            if (allItems != null) {
                                allItems.setCompanyId(respItems.getCompanyID());
                                allItems.setParentCompanyId(respItems.getParentCompanyId());
                                allItems.setUserId(uId);
                            }

                        }

                        // The survey step starts only after the item insert succeeds, so a
                        // database error stops the chain with the dialog hidden.
                        viewModel.insertAll_AllItems(respItems.getAllItems(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                Utils.Log_e(TAG, "ItemList " + respItems.getAllItems().size());
                                GetAssignSurveyForUser(isSurveyOpenByTemplate);

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getAllItems onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    } else {
                        // Without an item list the survey step is called at once, so the chain
                        // continues even when nothing changed.
                        GetAssignSurveyForUser(isSurveyOpenByTemplate);
                    }

                } else {
                    utils.showError(respItems.getErrorMessage());
                    progress.hideDialog();
                    if (respItems.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespItems> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespItems> call, Response<RespItems> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * It fetches the surveys assigned to the user and saves them in the local database.
     *
     * @param isSurveyOpenByTemplate true to stop here and show the survey created alert
     * @see #getItems(boolean)
     */
    private void GetAssignSurveyForUser(boolean isSurveyOpenByTemplate) {

        // Survey sync sends the stored survey timestamp and logs the request time at level 1; the
        // full reply is logged at level 2.
        progress.DialogMessage("Fetching Surveys");

        String serverDateKey = Utils.generateTimeStampKey(getApplicationContext(), "GetAssignSurveyForUser_ServiceTime", APIName.API.Other);
        String serverDate = helper.LoadStringPref(serverDateKey, "");

        Utils.Log_e(TAG, "AssigneSurveyForUser Request : " + serverDate);
        AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG, serverDate, 1));

        // An empty id array is sent, so the request is not limited to chosen survey ids.
        int[] surveyIds = new int[0];

        RetryHelper.enqueueRetry(apiService.SURVEY_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), companyId, 1, surveyIds, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespSurvey>() {

            @Override
            public void onResponse(Call<RespSurvey> call, Response<RespSurvey> response) {

                RespSurvey survey = response.body();
                AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG, new Gson().toJson(survey), 2));

                // A status-false reply shows the error, hides the dialog and, for TOKEN_EXPIRE,
                // shows the session timeout.
                if (survey.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetAssignSurveyForUser_ServiceTime", APIName.API.Other), survey.getServiceDateTime());
                    helper.ApplyPref();

                    Utils.Log_e(TAG, "AssigneSurveyForUser Response : " + helper.LoadStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetAssignSurveyForUser_ServiceTime", APIName.API.Other), ""));

                    Utils.setServerDateTime(DashBoardActivity.this, survey.getServiceDateTime());

                    // When the reply has no survey list, nothing below runs: deletions, status
                    // updates, inserts, the next step and the template alert are all skipped.
                    if (survey.getSurvey() != null) {

                        // Each deleted survey id removes both the survey rows and their item rows
                        // for this user.
                        if (survey.getDeletedSurvey() != null && survey.getDeletedSurvey().size() > 0) {

                            viewModel.deleteSurveysByIds(survey.getDeletedSurvey(), uId);
                            viewModel.deleteSurveysItemByIds(survey.getDeletedSurvey(), uId);


                        }

                        // Surveys listed as in QA get status 4 with an empty date on the survey
                        // and status 4 on its items.
                        if (survey.getInQASurvey() != null && survey.getInQASurvey().size() > 0) {

                            for (Integer assignedSurveyId : survey.getInQASurvey()) {

                                viewModel.updateSurvey(4, "", assignedSurveyId, uId);
                                viewModel.updateSurveyItem(4, assignedSurveyId, uId);

                            }

                        }

                        // Every survey is stamped with the reply's parent company id and the user
                        // before the bulk insert.
                        for (Survey mSurvey : survey.getSurvey()) {

                            if (mSurvey != null) {

                                mSurvey.setParentCompanyId(survey.getParentCompanyId());
                                mSurvey.setUserId(uId);

                            }

                        }

                        // Per-survey items, images, bookmarks, completed marks and the next step
                        // all wait for this insert to succeed.
                        viewModel.insertAllSurvey(survey.getSurvey(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                Utils.Log_e(TAG, "Survey : " + survey.getSurvey().size());

                                for (Survey mSurvey : survey.getSurvey()) {

                                    // A fresh list per survey, so deleteIds receives only the item
                                    // ids deleted from this survey.
                                    List<Integer> deletedIds = new ArrayList<>();

                                    if (mSurvey.getDeletedItems() != null && mSurvey.getDeletedItems().size() > 0) {

                                        for (Integer integer : mSurvey.getDeletedItems()) {
                                            deletedIds.add(integer);
                                        }

                                        Utils.Log_e(TAG, "deleteIds: total size: " + deletedIds.size());

                                    }

                                    if (mSurvey.getItemList() != null) {

                                        for (ItemList itemList : mSurvey.getItemList()) {

                                            // Items inherit their survey's id and company ids, so
                                            // they can be looked up per survey and company.
                                            itemList.setmSurveyId(mSurvey.getSurveyID());

                                            //TODO need to verify that items are getting right parentCompanyId or not
                                            itemList.setCompanyId(mSurvey.getCompanyID());
                                            itemList.setParentCompanyId(mSurvey.getParentCompanyId());
                                            itemList.setUserId(uId);

                                            // Each image is stamped with its item id and
                                            // assigned-item id; assigned-item ids are what
                                            // DeleteImageAsync later passes to
                                            // getCompletedSurveyImages.
                                            if (itemList.getItemImage() != null) {

                                                for (ItemImage itemImage : itemList.getItemImage()) {

                                                    itemImage.setmItemID(itemList.getItemID());
                                                    itemImage.setmSurveyAssignItemId(itemList.getSurveyAssignedItemID());
                                                    itemImage.setCompanyId(mSurvey.getCompanyID());
                                                    itemImage.setParentCompanyId(mSurvey.getParentCompanyId());
                                                    itemImage.setUserId(uId);

                                                }

                                                // Empty image lists are not inserted; image insert
                                                // errors only hide the dialog.
                                                if (itemList.getItemImage().size() > 0) {
                                                    viewModel.insertAllItemImage(itemList.getItemImage(), new DbCallback() {
                                                        @Override
                                                        public void onError(Throwable t) {
                                                            Utils.Log_e(TAG, "getItemImage onError: " + t.getLocalizedMessage());
                                                            progress.hideDialog();
                                                        }

                                                        @Override
                                                        public void onSuccess() {
                                                        }
                                                    });
                                                }

                                            }

                                        }

                                    }

                                    if (mSurvey.getItemList() != null) {
                                        // Items are stored per survey; after success the survey's
                                        // item status is reset and its unsynced iteration sets are
                                        // re-flagged through getUnsyncIterationSet.
                                        viewModel.insertAllItemList(mSurvey.getItemList(), new DbCallback() {
                                            @Override
                                            public void onSuccess() {

                                                viewModel.updateSurveyItemStatusReset(mSurvey.getSurveyID(), uId);

                                                getUnsyncIterationSet(mSurvey.getSurveyID(), uId);

                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                utils.showError(t.getLocalizedMessage());
                                                Utils.Log_e(TAG, "getItemList onError: " + t.getLocalizedMessage());
                                                progress.hideDialog();
                                            }
                                        });
                                    }

                                    // Deletion runs right after the item insert is started, not
                                    // inside its callback.
                                    if (deletedIds.size() > 0) {
                                        deleteIds(deletedIds);
                                    }


                                }

                                // Bookmarks saved outside the database are written back onto
                                // survey items by id with flag 1.
                                ArrayList<Integer> bookMarkList = Utils.getBookMarkList(DashBoardActivity.this);
                                if (bookMarkList != null) {
                                    for (int pos = 0; pos < bookMarkList.size(); pos++)
                                        viewModel.updateSurveyItemBookMarked(bookMarkList.get(pos), 1);
                                }

                                // Surveys reported completed by the last dashboard reply get
                                // status 3 and their completed date, on the survey and its items.
                                for (CompletedSurveysList completedSurvey : mCompletedSurveyList) {

                                    viewModel.updateSurvey(3, completedSurvey.getCompletedDate(), completedSurvey.getSurveyID(), uId);
                                    viewModel.updateSurveyItem(3, completedSurvey.getSurveyID(), uId);

                                }

                                // The template path from onActivityResult ends here with the
                                // survey-created alert; the normal path continues to item
                                // categories.
                                if (isSurveyOpenByTemplate) {
                                    progress.hideDialog();
                                    showAlertForSurveyCreated();
                                } else {
                                    // to call item categories api to sync latest item categories data from server
                                    GetItemCategories();
                                }

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getSurvey onError: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });
                    }

                } else {
                    utils.showError(survey.getErrorMessage());
                    progress.hideDialog();
                    if (survey.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespSurvey> call, Throwable t) {
                AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG, t.toString(), 4));
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespSurvey> call, Response<RespSurvey> response) {
                AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG, response.toString(), 3));
                utils.showUToast();
                progress.hideDialog();
            }

        });

    }

    /**
     * Re-flags every item set of a survey that still has an unsynced iteration, by calling
     * updateSyncIterate for each set id the view model returns.
     */
    public void getUnsyncIterationSet(int surveyid, int userId) {
        viewModel.getItemSetIdForUnSyncIteration(surveyid, userId, new FetchData<Flowable<List<Integer>>>() {
            @Override
            public void onNext(Flowable<List<Integer>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<Integer>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Only the first emitted list is handled; later database changes
                                // do not repeat the updates.
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<Integer> integers) {

                                // One update per set id; an empty list does nothing.
                                for (Integer setId : integers) {
                                    viewModel.updateSyncIterate(surveyid, setId, userId);
                                }

                            }

                            // Errors from the query are ignored, so a failure leaves the sets as
                            // they were without a message.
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
     * It deletes the given item ids from the local database in batches.
     *
     * @param deletedIds the item ids to delete
     * @see #GetAssignSurveyForUser(boolean)
     */

    private void deleteIds(List<Integer> deletedIds) {

        // The caller passes only non-empty lists, so the first and last elements exist for this
        // log line.
        Utils.Log_e(TAG, "All list 1st= " + deletedIds.get(0).toString() + " All list last= " + deletedIds.get(deletedIds.size() - 1).toString());

        List<Integer> list = new ArrayList<>();

        int totalSize = deletedIds.size();

        Utils.Log_e(TAG, "deleteIds: total size: " + totalSize);

        // totalSize / 900 is integer division, so iteration is the whole number of 900s; the loop
        // runs iteration + 1 passes and the last pass takes the rest.
        double iteration = Math.ceil(totalSize / 900);

        Utils.Log_e(TAG, "iteration: " + iteration);

        // Each non-final batch is subList(start, end), which excludes end, so it holds 899 ids;
        // the next batch then starts at that excluded index.
        int start = 0;
        int end = 899;

        // Example with 2000 ids: iteration is 2; pass 0 takes indices 0 to 898, pass 1 takes 899
        // to 1797, and pass 2 sets end to 1999 and takes 1798 to 1999, which is 202 ids, 2000 in
        // total.
        for (int pos = 0; pos <= iteration; pos++) {

            // On the final pass end is moved to the last index, and subList(start, end + 1)
            // includes it; with 500 ids the single pass takes indices 0 to 499.
            if (pos == (int) iteration) {
                end = totalSize - 1;
            }

            // end is -1 only when totalSize is 0, in which case no batch is sent.
            if (end != -1) {

                // The same list object is reused for each batch and cleared first, so each
                // deleteItemListByIds call gets only its batch's ids at call time.
                list.clear();

                if (pos == (int) iteration) {
                    list.addAll(deletedIds.subList(start, end + 1));
                } else {
                    list.addAll(deletedIds.subList(start, end));
                }

                // Call function to delete items of this particular batch
                viewModel.deleteItemListByIds(list, uId);

                Utils.Log_e(TAG, "start: " + start + " end: " + end + " sublist : " + list.size() + " list 1st= " + list.get(0).toString() + " list last= " + list.get(list.size() - 1).toString());
                Utils.Log_e(TAG, "------------------------------------------------------------------------");

                // start takes the excluded end index, so no id is skipped or repeated between
                // batches.
                start = end;
                end = end + 899;
            }
        }

        Utils.Log_e(TAG, "deleteIds: completed");

    }

    /**
     * Shown only at the end of the template path, after surveys are stored; the dialog cannot be
     * cancelled and the OK button only dismisses it.
     */
    public void showAlertForSurveyCreated() {

        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(this);
        confirmationDialog.setTitle(getString(R.string.survey_created_title));
        confirmationDialog.setMessage(getString(R.string.survey_created_msg));
        confirmationDialog.setCancelable(false);

        confirmationDialog.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        AlertDialog confirmDialog = confirmationDialog.create();
        // Non-cancellable on the dialog as well as on the builder, so Back or an outside tap does
        // not close it.
        confirmDialog.setCancelable(false);
        confirmDialog.show();

    }

    /**
     * It fetches all Item Categories from the server using given time
     *
     * @see #GetAssignSurveyForUser(boolean)
     */
    private void GetItemCategories() {

        // Categories, areas and ranges are requested with tempCompanyId; items, sets, templates
        // and the dashboard use companyId.
        progress.DialogMessage("Fetching Item Categories");

        String serviceDateTimeKey = Utils.generateTimeStampKey(getApplicationContext(), "GetItemCategories_ServiceTime", APIName.API.ItemCategories);
        String serverDate = helper.LoadStringPref(serviceDateTimeKey, "");


        // Picks the parent company whenever the ids differ: companyId 12 with parentCompanyId 7
        // sends 7; both equal to 7 also sends 7.
        int tempCompanyId;
        if (companyId != parentCompanyId) {
            tempCompanyId = parentCompanyId;
        } else {
            tempCompanyId = companyId;
        }

        RetryHelper.enqueueRetry(apiService.ITEM_CATEGORIES_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), tempCompanyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespItemCategories>() {
            @Override
            public void onResponse(Call<RespItemCategories> call, Response<RespItemCategories> response) {

                RespItemCategories respItemCategories = response.body();
                // A status-false reply stops the chain with the error shown and the dialog hidden.
                if (respItemCategories.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetItemCategories_ServiceTime", APIName.API.ItemCategories), respItemCategories.getServiceDateTime());
                    helper.ApplyPref();
                    Utils.setServerDateTime(DashBoardActivity.this, respItemCategories.getServiceDateTime());

                    // GetItemArea is called right after this insert is started, not from its
                    // callback, so a null category list still moves on and the area request
                    // overlaps the category write.
                    if (respItemCategories.getItemCategories() != null) {

                        for (ItemCategories itemCategories : respItemCategories.getItemCategories()) {

                            if (itemCategories != null) {
                                itemCategories.setCompanyId(respItemCategories.getCompanyID());
                                itemCategories.setParentCompanyId(respItemCategories.getParentCompanyId());
                                itemCategories.setUserId(uId);
                            }

                        }

                        viewModel.insertAllItemCategories(respItemCategories.getItemCategories(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                // Deleted category ids are removed only after the new categories
                                // are stored.
                                if (respItemCategories.getDeletedItemCategory() != null && respItemCategories.getDeletedItemCategory().size() > 0) {
                                    viewModel.deleteItemCategoriesByIds(respItemCategories.getDeletedItemCategory(),
                                            respItemCategories.getParentCompanyId());
                                }

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getItemCategories: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                    // to call item area api to sync latest item area data from server
                    GetItemArea();

                } else {
                    utils.showError(respItemCategories.getErrorMessage());
                    progress.hideDialog();
                    if (respItemCategories.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespItemCategories> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_CATEGORY_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespItemCategories> call, Response<RespItemCategories> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_CATEGORY_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * It fetches all Item Area from the server using given time
     *
     * @see #GetItemCategories()
     */
    private void GetItemArea() {

        // Only the message changes; the dialog created earlier in the chain stays up.
        progress.DialogMessage("Fetching Item Areas");

        String serviceDateTimeKey = Utils.generateTimeStampKey(getApplicationContext(), "GetItemArea_ServiceTime", APIName.API.ItemArea);
        String serverDate = helper.LoadStringPref(serviceDateTimeKey, "");

        // Same rule as in GetItemCategories: differing ids send parentCompanyId, equal ids send
        // companyId.
        int tempCompanyId;
        if (companyId != parentCompanyId) {
            tempCompanyId = parentCompanyId;
        } else {
            tempCompanyId = companyId;
        }

        RetryHelper.enqueueRetry(apiService.ITEM_AREA_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), tempCompanyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespItemArea>() {
            @Override
            public void onResponse(Call<RespItemArea> call, Response<RespItemArea> response) {

                RespItemArea respItemArea = response.body();
                if (respItemArea.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetItemArea_ServiceTime", APIName.API.ItemArea), respItemArea.getServiceDateTime());
                    helper.ApplyPref();
                    Utils.setServerDateTime(DashBoardActivity.this, respItemArea.getServiceDateTime());

                    // The next step runs only inside this insert's success, so a reply without
                    // areas ends the chain here.
                    if (respItemArea.getItemAreas() != null) {

                        for (ItemAreas itemAreas : respItemArea.getItemAreas()) {

                            if (itemAreas != null) {
                                itemAreas.setCompanyId(respItemArea.getCompanyID());
                                itemAreas.setParentCompanyId(respItemArea.getParentCompanyId());
                                itemAreas.setUserId(uId);
                            }

                        }

                        viewModel.insertAllItemArea(respItemArea.getItemAreas(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                // Deleted area ids are removed after the new areas are stored and
                                // before the item set request starts.
                                if (respItemArea.getDeletedItemAreas() != null && respItemArea.getDeletedItemAreas().size() > 0) {
                                    viewModel.deleteItemAreaByIds(respItemArea.getDeletedItemAreas(),
                                            respItemArea.getParentCompanyId());

                                }

                                // to call item sets api to sync latest item sets data from server
                                GetItemSets();

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getItemAreas: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                } else {
                    utils.showError(respItemArea.getErrorMessage());
                    progress.hideDialog();
                    if (respItemArea.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespItemArea> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_AREA_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespItemArea> call, Response<RespItemArea> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_AREA_API_CALLING_TAG, response.toString(), 3));
            }
        });
    }


    /**
     * It fetches all Item Sets from the server using given time
     *
     * @see #GetItemArea()
     */
    private void GetItemSets() {

        // Item sets are requested with companyId rather than tempCompanyId.
        progress.DialogMessage("Fetching Item Sets");

        String serviceDateTimeKey = Utils.generateTimeStampKey(getApplicationContext(), "GetItemSets_ServiceTime", APIName.API.ItemSets);
        String serverDate = helper.LoadStringPref(serviceDateTimeKey, "");

        RetryHelper.enqueueRetry(apiService.ITEM_SETS_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), companyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespItemSets>() {
            @Override
            public void onResponse(Call<RespItemSets> call, Response<RespItemSets> response) {

                RespItemSets respItemSets = response.body();
                if (respItemSets.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetItemSets_ServiceTime", APIName.API.ItemSets), respItemSets.getServiceDateTime());
                    helper.ApplyPref();
                    Utils.setServerDateTime(DashBoardActivity.this, respItemSets.getServiceDateTime());

                    // The next step runs only from this insert's success, so a reply without item
                    // sets ends the chain.
                    if (respItemSets.getItemSets() != null) {

                        for (ItemSets itemSets : respItemSets.getItemSets()) {

                            if (itemSets != null) {
                                itemSets.setCompanyId(respItemSets.getCompanyID());
                                itemSets.setParentCompanyId(respItemSets.getParentCompanyId());
                                itemSets.setUserId(uId);
                            }

                        }

                        viewModel.insertAllItemSets(respItemSets.getItemSets(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                // Deleted set ids are removed for this parent company and user
                                // after the insert, then public templates are fetched.
                                if (respItemSets.getDeletedItemSets() != null && respItemSets.getDeletedItemSets().size() > 0) {
                                    viewModel.deleteItemSetByIds(respItemSets.getDeletedItemSets(),
                                            respItemSets.getParentCompanyId(), uId);
                                }

                                // to call public templates api to sync latest public templates from server
                                GetPublicTemplates();

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getItemSets: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                } else {
                    utils.showError(respItemSets.getErrorMessage());
                    progress.hideDialog();
                    if (respItemSets.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespItemSets> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_SETS_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespItemSets> call, Response<RespItemSets> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_SETS_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }


    /**
     * It fetches all Public Templates items from the server
     *
     * @see #GetItemSets()
     */
    private void GetPublicTemplates() {
        // No timestamp is sent (null) and none is saved from the reply, so the full template list
        // is requested on every sync.
        progress.DialogMessage("Fetching Public Templates");

        RetryHelper.enqueueRetry(apiService.PUBLIC_SURVEY_TEMPLATE_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), companyId, null, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespPublicSurveyTemplate>() {
            @Override
            public void onResponse(Call<RespPublicSurveyTemplate> call, Response<RespPublicSurveyTemplate> response) {
                RespPublicSurveyTemplate publicSurveyTemplate = response.body();
                if (publicSurveyTemplate.isStatus()) {

                    // Each deleted template id removes its template items first, then the template
                    // itself.
                    if (publicSurveyTemplate.getDeletedSurveyTemplateIDs() != null && publicSurveyTemplate.getDeletedSurveyTemplateIDs().size() > 0) {
                        Utils.Log_e(TAG, "Public Template Deleted " + publicSurveyTemplate.getDeletedSurveyTemplateIDs().size());

                        for (int i = 0; i < publicSurveyTemplate.getDeletedSurveyTemplateIDs().size(); i++) {

                            Integer deletedTemplateId = publicSurveyTemplate.getDeletedSurveyTemplateIDs().get(i);

                            Utils.Log_e(TAG, "Public Template Deleted ID : " + deletedTemplateId.intValue());

                            viewModel.deletePublicTemplateItemsByIds(deletedTemplateId);
                            viewModel.deletePublicTemplateByIds(deletedTemplateId);

                        }

                    }

                    // Templates are stamped with company ids and the user; the next step runs only
                    // after their insert succeeds.
                    if (publicSurveyTemplate.getPublicTemplatesList() != null) {

                        for (PublicTemplatesList publicTemplatesList : publicSurveyTemplate.getPublicTemplatesList()) {

                            if (publicTemplatesList != null) {
                                publicTemplatesList.setCompanyId(publicSurveyTemplate.getCompanyID());
                                publicTemplatesList.setParentCompanyId(publicSurveyTemplate.getParentCompanyId());
                                publicTemplatesList.setUserId(uId);
                            }

                        }

                        viewModel.insertAllPublicTemplateList(publicSurveyTemplate.getPublicTemplatesList(), new DbCallback() {
                            @Override
                            public void onSuccess() {

                                // Each template's own item list is stamped with the template id
                                // and company ids and inserted separately; empty or null lists are
                                // skipped.
                                for (PublicTemplatesList publicTemplatesList : publicSurveyTemplate.getPublicTemplatesList()) {

                                    List<PublicTemplatesItemsList> list = publicTemplatesList.getPublicTemplatesItemsList();

                                    if (list != null && list.size() > 0) {

                                        for (PublicTemplatesItemsList itemsList : list) {

                                            itemsList.setSurveyTemplateID(publicTemplatesList.getSurveyTemplateID());
                                            itemsList.setCompanyId(publicSurveyTemplate.getCompanyID());
                                            itemsList.setParentCompanyId(publicSurveyTemplate.getParentCompanyId());
                                            itemsList.setUserId(uId);

                                        }

                                        // Errors here only hide the dialog; the chain has already
                                        // moved on to notifications.
                                        viewModel.insertAllPublicTemplateItemList(list, new DbCallback() {
                                            @Override
                                            public void onError(Throwable t) {
                                                Utils.Log_e(TAG, "insertAllPublicTemplateItemList: " + t.getLocalizedMessage());
                                                progress.hideDialog();
                                            }

                                            @Override
                                            public void onSuccess() {

                                            }
                                        });

                                    }

                                }

                                // To get app notifications from server
                                getNotifications();

                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "insertAllPublicTemplateList: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                } else {
                    utils.showError(publicSurveyTemplate.getErrorMessage());
                    progress.hideDialog();
                    if (publicSurveyTemplate.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<RespPublicSurveyTemplate> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_TEMPLATE_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespPublicSurveyTemplate> call, Response<RespPublicSurveyTemplate> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_TEMPLATE_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * It fetches all notifications from the server using given time
     *
     * @see #GetPublicTemplates()
     */
    private void getNotifications() {

        // The notification request reads email and "company_id" from preferences instead of the
        // uName and companyId fields.
        progress.DialogMessage("Fetching Notifications");

        String time = helper.LoadStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetNotificationLogList_ServiceTime", APIName.API.GetNotificationLogsList), "");

        RetryHelper.enqueueRetry(apiService.NOTIFICATION_CALL(helper.LoadStringPref("email", ""), Utils.getAuthenticationToken(getApplicationContext()), helper.LoadIntPref("company_id", 0), time, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespNotification>() {
            @Override
            public void onResponse(Call<RespNotification> call, Response<RespNotification> response) {
                RespNotification respNotification = response.body();
                // A status-false reply hides the dialog first, then shows the error and, for
                // TOKEN_EXPIRE, the session timeout.
                if (respNotification.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetNotificationLogList_ServiceTime", APIName.API.GetNotificationLogsList), respNotification.getServiceDateTime());
                    helper.ApplyPref();

                    Utils.setServerDateTime(DashBoardActivity.this, respNotification.getServiceDateTime());

                    // A null or empty notification list skips the insert and goes straight to item
                    // ranges; otherwise ranges wait for the insert to succeed.
                    if (respNotification.getNotificationLogsList() != null && respNotification.getNotificationLogsList().size() > 0) {

                        for (NotificationLogsList notificationLogsList : respNotification.getNotificationLogsList()) {

                            if (notificationLogsList != null) {
                                notificationLogsList.setCompanyId(respNotification.getCompanyID());
                                notificationLogsList.setParentCompanyId(respNotification.getParentCompanyId());
                                notificationLogsList.setUserId(uId);
                            }

                        }

                        viewModel.insertNotifications(respNotification.getNotificationLogsList(), new DbCallback() {
                            @Override
                            public void onSuccess() {
                                GetItemRange();
                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getNotifications: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    } else {
                        GetItemRange();
                    }

                } else {
                    progress.hideDialog();
                    utils.showError(respNotification.getErrorMessage());
                    if (respNotification.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<RespNotification> call, Throwable t) {
                progress.hideDialog();
                utils.showError(t.getMessage());
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.NOTIFICATION_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespNotification> call, Response<RespNotification> response) {
                progress.hideDialog();
                utils.showUToast();
                AppendLog.append(AppendLog.APICall(AppendLog.NOTIFICATION_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * It fetches all Item Ranges from the server using given time
     *
     * @see #getNotifications()
     */
    private void GetItemRange() {

        progress.DialogMessage("Fetching Item Ranges");

        String serviceDateTimeKey = Utils.generateTimeStampKey(getApplicationContext(), "GetItemRange_ServiceTime", APIName.API.ItemRanges);
        String serverDate = helper.LoadStringPref(serviceDateTimeKey, "");

        // Ranges use the parent company whenever it differs from companyId, as in
        // GetItemCategories.
        int tempCompanyId;
        if (companyId != parentCompanyId) {
            tempCompanyId = parentCompanyId;
        } else {
            tempCompanyId = companyId;
        }

        RetryHelper.enqueueRetry(apiService.ITEM_RANGES_CALL(uName, Utils.getAuthenticationToken(getApplicationContext()), tempCompanyId, serverDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(), Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()), new CustomCallback<RespItemRanges>() {
            @Override
            public void onResponse(Call<RespItemRanges> call, Response<RespItemRanges> response) {

                RespItemRanges respItemRanges = response.body();
                if (respItemRanges.isStatus()) {

                    helper.initPref();
                    helper.SaveStringPref(Utils.generateTimeStampKey(getApplicationContext(), "GetItemRange_ServiceTime", APIName.API.ItemRanges), respItemRanges.getServiceDateTime());
                    helper.ApplyPref();

                    Utils.setServerDateTime(DashBoardActivity.this, respItemRanges.getServiceDateTime());

                    // The menu step runs only from this insert's success, so a reply without
                    // ranges ends the chain before the "sync" preference is set.
                    if (respItemRanges.getItemRanges() != null) {

                        for (ItemRanges itemRanges : respItemRanges.getItemRanges()) {

                            if (itemRanges != null) {
                                itemRanges.setCompanyId(respItemRanges.getCompanyID());
                                itemRanges.setParentCompanyId(respItemRanges.getParentCompanyId());
                                itemRanges.setUserId(uId);
                            }

                        }

                        viewModel.insertAllItemRanges(respItemRanges.getItemRanges(), new DbCallback() {
                            @Override
                            public void onSuccess() {
                                GetMobileMenu();
                            }

                            @Override
                            public void onError(Throwable t) {
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "getItemRanges: " + t.getLocalizedMessage());
                                progress.hideDialog();
                            }
                        });

                    }

                    // Range options are stamped with their range id and inserted per range,
                    // independently of the ranges insert above.
                    if (respItemRanges.getItemRanges() != null) {

                        for (ItemRanges ranges : respItemRanges.getItemRanges()) {

                            List<RangeOption> list = ranges.getRangeOption();
                            if (list != null && list.size() > 0) {

                                for (RangeOption option : list) {

                                    option.setmItemRangeID(ranges.getItemRangeID());
                                    option.setCompanyId(respItemRanges.getCompanyID());
                                    option.setParentCompanyId(respItemRanges.getParentCompanyId());
                                    option.setUserId(uId);

                                }

                                viewModel.insertAllRangeOption(list, new DbCallback() {
                                    @Override
                                    public void onSuccess() {

                                        // Each option insert's success walks every range of the
                                        // reply, not only the one whose options were just stored,
                                        // and deletes the option ids each lists as deleted.
                                        if (respItemRanges.getItemRanges() != null) {

                                            for (ItemRanges itemRanges : respItemRanges.getItemRanges()) {

                                                if (itemRanges != null) {

                                                    if (itemRanges.getDeletedItems() != null && itemRanges.getDeletedItems().size() > 0) {
                                                        viewModel.deleteItemRangeOptionByIds(itemRanges.getDeletedItems(),
                                                                respItemRanges.getParentCompanyId());
                                                    }

                                                }

                                            }

                                        }

                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // Option insert errors only hide the dialog; the menu step
                                        // may already be running.
                                        Utils.Log_e(TAG, "getRangeOption: " + t.getLocalizedMessage());
                                        progress.hideDialog();
                                    }
                                });

                            }

                        }

                    }

                    // Deleted range ids are removed right away, without waiting for any insert.
                    if (respItemRanges.getDeletedItemRanges() != null && respItemRanges.getDeletedItemRanges().size() > 0) {
                        viewModel.deleteItemRangeByIds(respItemRanges.getDeletedItemRanges(),
                                respItemRanges.getParentCompanyId());
                    }

                } else {
                    utils.showError(respItemRanges.getErrorMessage());
                    progress.hideDialog();
                    if (respItemRanges.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<RespItemRanges> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_RANGE_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<RespItemRanges> call, Response<RespItemRanges> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.ITEM_RANGE_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * It fetches all mobileMenus from the server
     *
     * @see #GetItemRange()
     */
    private void GetMobileMenu() {

        progress.DialogMessage("Fetching Menus");

        // The menu request is a JSON body with username, password and token, unlike the other
        // calls, which take separate parameters.
        Gson gson = new Gson();
        Type type = new TypeToken<MobileMenuRequest>() {
        }.getType();
        MobileMenuRequest mobileMenuRequest = new MobileMenuRequest();
        mobileMenuRequest.setUsername(uName);
        mobileMenuRequest.setPassword(uPassword);
        mobileMenuRequest.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        String temp = gson.toJson(mobileMenuRequest, type);
        // okhttp3's RequestBody.create(MediaType, String) encodes the JSON with the given content
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), temp);

        RetryHelper.enqueueRetry(apiService.GET_MOBILE_MENU(requestBody), new CustomCallback<GetMobileMenuListResponse>() {
            @Override
            public void onResponse(Call<GetMobileMenuListResponse> call, Response<GetMobileMenuListResponse> response) {

                GetMobileMenuListResponse mobileMenuListResponse = response.body();
                // Success here is the end of the full chain: the dialog is hidden and the "sync"
                // preference is set to true, which onCreate and the Boolean event handler check
                // before starting another full sync.
                if (mobileMenuListResponse.getStatus()) {

                    progress.hideDialog();

                    helper.initPref();
                    helper.SaveBooleanPref("sync", true);
                    helper.ApplyPref();

                    utils.showToast(getString(R.string.sync_complete));
                    // Other screens can react to the finished sync through this sticky-less
                    // IsSyncComplete event.
                    EventBus.getDefault().post(new IsSyncComplete(true));

                    // Permissions are requested only after the first full sync finishes, or at
                    // once from onCreate when it already had.
                    askPermission();

                    List<MobileMenu> mobileMenusList = mobileMenuListResponse.getMobileMenuList();
                    if (mobileMenusList != null && mobileMenusList.size() > 0) {

                        String title = getString(R.string.menu_help);

                        // The help group is added only if its title is not yet present, so
                        // repeated syncs do not duplicate it.
                        if (!ExpandableListDataSource.isExist(mExpandableTitleData, title)) {

                            mExpandableTitleData = ExpandableListDataSource.addTitleData(mExpandableTitleData, title);
                            mExpandableListData = ExpandableListDataSource.addMenuData(mExpandableListData, title, mobileMenusList);

                        }

                        mExpandableListAdapter.notifyDataSetChanged(); //notify adapter about the update

                    }

                } else {
                    utils.showError(mobileMenuListResponse.getErrorMessage());
                    progress.hideDialog();
                    if (mobileMenuListResponse.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(DashBoardActivity.this);
                    }

                }

                // Image cleanup runs after both status branches of this reply, but not after
                // onFailure or onFailResponse.
                new DeleteImageAsync().execute();

            }

            @Override
            public void onFailure(Call<GetMobileMenuListResponse> call, Throwable t) {
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.APICall(AppendLog.MOBILE_MENU_API_CALLING_TAG, t.toString(), 4));
            }

            @Override
            public void onFailResponse(int currentFailCount, Call<GetMobileMenuListResponse> call, Response<GetMobileMenuListResponse> response) {
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.MOBILE_MENU_API_CALLING_TAG, response.toString(), 3));
            }
        });

    }

    /**
     * Asks for all manifest permissions still missing; denying any one shows which permission was
     * refused and finishes the activity.
     */
    private void askPermission() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {

                String message = String.format(Locale.getDefault(), getString(R.string.message_denied), permission);
                utils.showError(message);

                finish();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's permission result so PermissionsManager can call the onGranted or
        // onDenied action registered in askPermission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    private void addDrawerItems() {

        // The adapter receives the collections built in onCreate.
        mExpandableListAdapter = new MenuExpandableListAdapter(this, mExpandableTitleData, mExpandableListData);
        mBinding.contentDash.navList.setAdapter(mExpandableListAdapter);

        // Expand and collapse events are accepted but need no handling.
        mBinding.contentDash.navList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        mBinding.contentDash.navList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        mBinding.contentDash.navList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // The transaction is begun now but committed 250 ms later in the posted runnable.
                transaction = fragmentManager.beginTransaction();
                boolean removeStack = false;
                selectedFragment = DashBoardFragment.newInstance();

                // Fixed mapping: 0 dashboard, 1 surveys, 2 notifications, 3 settings, 4 info, then
                // one group per Mitem value starting at position 5.
                if (groupPosition == 0) {

                    selectedFragment = DashBoardFragment.newInstance();
                    removeStack = true;

                } else if (groupPosition == 1) {

                    selectedFragment = SurveyFragment.newInstance(0);

                } else if (groupPosition == 2) {

                    selectedFragment = NotificationFragment.newInstance();

                } else if (groupPosition == 3) {

                    selectedFragment = SettingsFragment.newInstance();

                } else if (groupPosition == 4) {

                    selectedFragment = InfoFragment.newInstance();

                } else if (groupPosition < 5 + Mitem.values().length) {

                    // Group 5 opens Mitem.values()[0], group 6 Mitem.values()[1], and so on, each
                    // with the current company ids.
                    selectedFragment = ItemsFragment.newInstance(Mitem.values()[groupPosition - 5].name(), companyId, parentCompanyId);

                } else {
                    // Returning false for later groups, such as the help group from GetMobileMenu,
                    // lets the list expand or collapse them to show their child entries.
                    return false;
                }

                title = mExpandableTitleData.get(groupPosition);

                // Copies of the shared fields are captured, so another click or event within the
                // delay cannot change what this commit uses.
                final FragmentTransaction pendingTransaction = transaction;
                final Fragment pendingFragment = selectedFragment;
                final String pendingTitle = title;
                Handler handler = new Handler();
                // The replace is committed after 250 ms, while the drawer closes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pendingTransaction.replace(R.id.container, pendingFragment).addToBackStack(pendingTitle).commit();

                    }
                }, 250);

                mBinding.contentDash.drawerLayout.closeDrawer(GravityCompat.START);
                getSupportActionBar().setTitle(title);

                // Only the dashboard group clears the back stack; the pops are queued now, ahead
                // of the delayed commit that adds the dashboard.
                if (removeStack) {
                    Utils.Log_e("DashBoardActivity", "removeStack: ");
                    int totalCount = fragmentManager.getBackStackEntryCount();
                    // popBackStack(null, POP_BACK_STACK_INCLUSIVE) is issued entry count + 1
                    // times; with 2 entries it is called 3 times.
                    while (totalCount >= 0) {
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        totalCount--;
                    }
                }

                // Returning true consumes the click, so these groups open a screen instead of
                // expanding.
                return true;

            }
        });


        mBinding.contentDash.navList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                mBinding.contentDash.drawerLayout.closeDrawer(GravityCompat.START);

                // The child's MobileMenu is found by the group's title, then by child position.
                MobileMenu menu = mExpandableListData.get(mExpandableTitleData.get(groupPosition)).get(childPosition);

                transaction = fragmentManager.beginTransaction();
                selectedFragment = WebMenuFragment.newInstance(menu);
                // The child screen is committed immediately, and its back-stack name is whatever
                // title the last group click or event set.
                transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();

                // Returning false leaves the click to the list's default handling after the
                // fragment is replaced.
                return false;
            }
        });

    }

    /*To initialize the navigation drawer*/
    private void setupDrawer() {

        // Opening or closing the drawer invalidates the options menu so it is rebuilt for the new
        // state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.contentDash.drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();

            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        // The toggle listens to the drawer so the hamburger icon animates with it.
        mBinding.contentDash.drawerLayout.addDrawerListener(mDrawerToggle);

    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, then pops a fragment, and only then starts the
        // double-press exit check.
        if (mBinding.contentDash.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.contentDash.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        if (fragmentManager.getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }

        // A second press within the window falls through to the default Back, which finishes the
        // activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // The first press only shows the exit hint; the flag is reset after 2000 ms, so a slower
        // second press shows the hint again.
        doubleBackToExitPressedOnce = true;
        utils.showToast(R.string.msg_exit);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced after the activity's state is restored so the drawer indicator matches whether
        // the drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the check prevents double
        // registration; unregistering happens only in onDestroy, so events still arrive while
        // paused or stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Ad-hoc requests open SurveyFragment with argument 1 and the ad-hoc title; otherwise argument
     * 0 with the surveys title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsAdhoc isAdhoc) {

        transaction = fragmentManager.beginTransaction();

        if (isAdhoc.isAdhoc()) {
            selectedFragment = SurveyFragment.newInstance(1);
            title = getString(R.string.title_activity_ad_hoc_survey);
        } else {
            selectedFragment = SurveyFragment.newInstance(0);
            title = getString(R.string.res_surveys);
        }

        // Event navigation commits immediately and adds a back-stack entry named by the new title.
        transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();
        getSupportActionBar().setTitle(title);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsSelectedSet isSelectedSet) {

        title = getString(R.string.res_items);

        transaction = fragmentManager.beginTransaction();
        // Opens the items screen for all items filtered to the set ids carried by the event.
        selectedFragment = ItemsFragment.newInstance(Mitem.ALL.name(), isSelectedSet.getSelectedSetIds());
        getSupportActionBar().setTitle(title);
        transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsSync isSync) {
        // A sync request reruns the full chain whenever offline mode is off, even if the "sync"
        // preference is already true.
        if (isSync.isSync() && !Utils.isOfflineMode(this)) {
            fetchAllDetails();
        }
    }

    /**
     * Without a thread mode EventBus uses its default posting mode, so this runs on the thread
     * that posted the Boolean.
     */
    @Subscribe
    public void onEvent(Boolean isServiceComplete) {

        // Any shown progress dialog is hidden first, whatever the value of the event.
        if (progress != null && progress.isShowDialog()) {
            progress.hideDialog();
        }

        // A full sync follows only if the value is true, offline mode is off and the "sync"
        // preference is still false.
        if (isServiceComplete && !Utils.isOfflineMode(this) && !helper.LoadBooleanPref("sync", false)) {

            fetchAllDetails();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsCompleted isCompleted) {

        transaction = fragmentManager.beginTransaction();

        // Completed surveys from the dashboard open the completed-survey list; other completed
        // events open SurveyFragment with the event's survey list.
        if (isCompleted.isCompleted() && isCompleted.isFromDashboard()) {
            selectedFragment = CompletedSurveyFragment.newInstance();
            title = getString(R.string.title_completed_survey);
        } else if (isCompleted.isCompleted()) {
            selectedFragment = SurveyFragment.newInstance(isCompleted.isCompleted(), isCompleted.getmSurveyList());
            title = getString(R.string.res_survey);
        }

        transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();
        getSupportActionBar().setTitle(title);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsPublicTemplates isPublicTemplates) {

        // Only a true flag navigates; a false IsPublicTemplates event does nothing.
        if (isPublicTemplates.isPublicTemplates()) {

            transaction = fragmentManager.beginTransaction();
            selectedFragment = TemplatesFragment.newInstance();
            title = getString(R.string.res_template);

            transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();
            getSupportActionBar().setTitle(title);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsNotification isNotification) {

        // Only a true flag opens the notifications screen.
        if (isNotification.isNotification()) {

            transaction = fragmentManager.beginTransaction();
            selectedFragment = NotificationFragment.newInstance();
            title = getString(R.string.res_notification);

            transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();
            getSupportActionBar().setTitle(title);

        }

    }

    /**
     * Also uses EventBus's default posting mode, so the dialog calls run on the thread that posted
     * the event.
     */
    @Subscribe
    public void onEvent(IsProgress progressModal) {
        if (progressModal.isStart()) {
            backgroundProgress.DialogMessage(getString(R.string.submitting_pending_data));
            backgroundProgress.showDialog();
        } else {
            backgroundProgress.hideDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle adjust its icon after a configuration change.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read and discarded; only the drawer toggle's result decides the return
        // value.
        item.getItemId();
        // The toggle handles the home button by opening or closing the drawer and reports it
        // consumed.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Utils.Log_e(TAG, "onActivityResult() requestCode = [" + requestCode + "], resultCode = [" + resultCode + "]");

        // Only the create-template request with RESULT_OK refreshes data, and never in offline
        // mode.
        if (requestCode == create_template && resultCode == Activity.RESULT_OK && !Utils.isOfflineMode(this)) {

            // A new dialog is created here because the chain's steps only change the message of an
            // existing one.
            progress.createDialog(false);
            progress.DialogMessage(getString(R.string.d_msg_data));
            progress.showDialog();

            // true makes GetAssignSurveyForUser stop after storing surveys and show the
            // survey-created alert instead of continuing to categories.
            getItems(true);
        }


    }

    /**
     * Returns the list of image path in the app
     *
     * @return the image List
     */
    public ArrayList<String> getAllImagePath() {

        // Collects absolute paths of every file in the app's private "imageDir" directory, for
        // matching against stored image URLs.
        ArrayList<String> allImagePath = new ArrayList<>();

        ContextWrapper cw = new ContextWrapper(this);

        // path to the app's private app_imageDir directory
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

        if (!directory.exists()) {
            directory.mkdir();
        }

        // List all files in imageDir
        File[] files = directory.listFiles();

        // Each file's absolute path is added in the order listFiles returns them.
        for (int index = 0; index < files.length; index++) {
            allImagePath.add(files[index].getAbsolutePath());
        }

        return allImagePath;

    }

    /**
     * Removes stored image files and database rows of completed surveys that
     * Utils.isComplete3DaysForCompletedSurvey accepts and that are not in the saved-completed
     * table; started at the end of GetMobileMenu.
     */
    private class DeleteImageAsync extends AsyncTask<String, Void, String> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute.
         */
        private ProgressDialog progressDialog;
        private String destination;

        public DeleteImageAsync() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            // These DAO reads run in doInBackground, off the main thread, using the database
            // directly rather than the view model.
            List<Survey> allCompletedSurvey = AppDb.getDatabase(DashBoardActivity.this).surveyDao().getAllCompletedSurvey();
            List<Integer> allSavedCompletedSurvey = AppDb.getDatabase(DashBoardActivity.this).completedSurveyDao().getAllSavedCompletedSurvey();

            for (Survey survey : allCompletedSurvey) {
                // A new list per survey, so each pass handles at most this one survey's id.
                ArrayList<Integer> allCompletedSurveyId = new ArrayList<>();

                // A survey qualifies only if the completed-date check passes and its id is not
                // among the saved completed surveys.
                if (Utils.isComplete3DaysForCompletedSurvey(DashBoardActivity.this, survey.getCompletedDate()) && !allSavedCompletedSurvey.contains(survey.getSurveyID())) {

                    Utils.Log_e(TAG, "Complete 3 Days for SurveyID : " + survey.getSurveyID());
                    allCompletedSurveyId.add(survey.getSurveyID());

                }

                // When the survey does not qualify, the list is empty and the queries and deletes
                // below run with empty input.
                List<Integer> allSurveyAssignItemId = AppDb.getDatabase(DashBoardActivity.this).itemListDao().getSurveyAssignItemIdForCompletedSurvey(allCompletedSurveyId);
                List<String> allImageURL = AppDb.getDatabase(DashBoardActivity.this).itemImageDao().getCompletedSurveyImages(allSurveyAssignItemId);
                ArrayList<String> allImagePath = getAllImagePath();

                // Every file path is compared with every URL; the first match deletes the file and
                // stops the inner loop for that path.
                for (int i = 0; i < allImagePath.size(); i++) {
                    for (int j = 0; j < allImageURL.size(); j++) {

                        // Matching is by substring, so a path matches when it contains the stored
                        // URL text.
                        if (allImagePath.get(i).contains(allImageURL.get(j))) {

                            File file = new File(allImagePath.get(i));
                            if (file.exists()) {
                                file.delete();
                            }
                            break;

                        }

                    }
                }

                // Rows are deleted in order: images by assigned-item id, then items, then surveys,
                // after the files are removed.
                viewModel.deleteAllCompletedSurveyImages(allSurveyAssignItemId);
                viewModel.deleteAllCompletedSurveyItems(allCompletedSurveyId);
                viewModel.deleteAllCompletedSurvey(allCompletedSurveyId);

            }


            // The returned string is passed to onPostExecute, which uses it for nothing.
            return "Counting...";
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is dismissed only if it was created and is still showing.
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

        @Override
        protected void onPreExecute() {

            // No dialog is shown when the activity is already finishing, so the task can still run
            // without one.
            if (progressDialog == null && !isFinishing()) {
                progressDialog = ProgressDialog.show(DashBoardActivity.this, "",
                        getString(R.string.deleting_images_completed_survey));
            }

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

}
