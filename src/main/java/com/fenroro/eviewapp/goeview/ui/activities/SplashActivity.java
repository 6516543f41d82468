/*
 * Runs on launch: it writes the live set of server base URLs into preferences, loads the stored
 * login and terms state, and on every resume checks the installed version against the server
 * config before choosing the next screen. The version check either blocks the user with an update
 * dialog or falls through to redirect. redirect picks the terms screen, the login screen, an
 * automatic re-login or the dashboard. Automatic re-login posts the stored credentials, saves the
 * returned profile and token, writes the returned companies through the view model, then opens the
 * dashboard. The mDashboardStarted flag lets only the first of the dashboard calls take effect.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.viewModels.CompaniesViewModel;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.GetAndroidConfigResponse;
import com.fenroro.eviewapp.goeview.network.response.RespLogin;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Loaded from "rememberme". Together with mUserIsLogin it decides between automatic re-login
     * and the login screen, and a successful re-login writes it back unchanged.
     */
    private boolean mIsRememberMeLogin = false;

    // Stored user login status
    private boolean mUserIsLogin = false;

    /**
     * Loaded from "tc_accepted", which TermsAndConditionsActivity sets when the user agrees. While
     * it is false, redirectScreen sends the user to the terms screen before any login check.
     */
    private boolean mIsTCAccepted = false;


    private static final String TAG = SplashActivity.class.getSimpleName();
    private ProgressBar progressBar;
    private AppCompatActivity context;
    private ApiInterface apiService;
    private CompaniesViewModel companiesViewModel;
    private PreferenceHelper helper;
    /**
     * Holds the update dialog built by showVersionDialog; each call replaces it with a new dialog.
     */
    AlertDialog dialog;
    /**
     * Version name and code of the installed app, filled in by getVersion and compared with the
     * server's values in checkLatestVersion.
     */
    private String currentVersion;
    private int currentVersionCode;

    // Check Login Status
    private String username, password;
    /**
     * Read once in onCreate. A companyId of 0 counts as "no company chosen" and sends the user to
     * login. parentcompanyId is compared with it in redirectToDashboard.
     */
    private int companyId, parentcompanyId;
    protected Utils utils;
    /**
     * Several callbacks in processLogin can each call redirectToDashboard: the bulk insert's
     * success or error, any failed parent insert, and the login failure paths. This flag makes the
     * dashboard start once and makes the activity finish once.
     */
    private boolean mDashboardStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws, so these
        // two lines stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = this;
        initView();

        utils= new Utils(this);
        companiesViewModel = new ViewModelProvider(this).get(CompaniesViewModel.class);

        // The login state below is read only here, not in onResume, so preference changes made
        // while this activity is alive are not picked up.
        this.helper = new PreferenceHelper(this, "eViewConfigs");
        this.mIsRememberMeLogin = helper.LoadBooleanPref("rememberme", false);

        // Preserve Login Status
        this.mUserIsLogin = helper.LoadBooleanPref("login",false);
        this.mIsTCAccepted = helper.LoadBooleanPref("tc_accepted",false);

        // Check Login Status
        this.companyId = helper.LoadIntPref("company_id", 0);
        this.parentcompanyId = helper.LoadIntPref("parent_company_id", 0);
        this.username = helper.LoadStringPref("email", "");
        this.password = helper.LoadStringPref("password", "");

        // This runs on every launch, so the live URLs always replace whatever base URLs were
        // stored before. TermsAndConditionsActivity reads the two terms keys written here.
        changetoLive();
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar);
    }


    /**
     * Writes the five URL keys in one initPref/ApplyPref batch, so readers see the whole set
     * together.
     */
    private void changetoLive(){
        // To change the application to live mode.
        helper.initPref();
        helper.SaveStringPref("BASE_URL", "https://portal.example/api/EviewSaasApi/");
        helper.SaveStringPref("BASE_URL_IMAGE","https://media.example/files/SurveyResponse_live/");
        helper.SaveStringPref("BASE_URL_FLOOR_MAP","https://portal.example/Images/FloorMap/");
        helper.SaveStringPref("BASE_URL_TC_USER","https://portal.example/Home/TermsAndConditionsForUsers");
        helper.SaveStringPref("BASE_URL_TC_COMPANY","https://portal.example/Home/TermsAndConditionsForCompanies");
        helper.ApplyPref();
    }

    /**
     * Writes the same five keys with staging hosts for the API, image and floor-map URLs, and
     * keeps the live terms pages.
     */
    private void changetoUAT(){
        // To change the application to UAT mode.
        helper.initPref();
        helper.SaveStringPref("BASE_URL", "https://staging.example/api/EviewSaasApi/");
        helper.SaveStringPref("BASE_URL_IMAGE","https://media.example/files/SurveyResponse_uat/");
        helper.SaveStringPref("BASE_URL_FLOOR_MAP","https://staging.example/Images/FloorMap/");
        helper.SaveStringPref("BASE_URL_TC_USER","https://portal.example/Home/TermsAndConditionsForUsers");
        helper.SaveStringPref("BASE_URL_TC_COMPANY","https://portal.example/Home/TermsAndConditionsForCompanies");
        helper.ApplyPref();
    }

    /**
     * Writes the same five keys with QA hosts. Images come from a separate assets host.
     */
    private void changetoQA(){
        // To change the application to QA mode.
        helper.initPref();
        helper.SaveStringPref("BASE_URL", "http://qa.example/eviewsaasqa/api/EviewSaasApi/");
        helper.SaveStringPref("BASE_URL_IMAGE","https://assets.example/eviewsaas/SurveyResponse/");
        helper.SaveStringPref("BASE_URL_FLOOR_MAP","http://qa.example/Images/FloorMap/");
        helper.SaveStringPref("BASE_URL_TC_USER","http://qa.example/Home/TermsAndConditionsForUsers");
        helper.SaveStringPref("BASE_URL_TC_COMPANY","http://qa.example/Home/TermsAndConditionsForCompanies");
        helper.ApplyPref();
    }

    /**
     * Identical to changetoQA except for the BASE_URL path.
     */
    private void changetoLocal(){
        // To change the application to local mode.
        helper.initPref();
        helper.SaveStringPref("BASE_URL", "http://qa.example/eviewsaaslocal/api/EviewSaasApi/");
        helper.SaveStringPref("BASE_URL_IMAGE","https://assets.example/eviewsaas/SurveyResponse/");
        helper.SaveStringPref("BASE_URL_FLOOR_MAP","http://qa.example/Images/FloorMap/");
        helper.SaveStringPref("BASE_URL_TC_USER","http://qa.example/Home/TermsAndConditionsForUsers");
        helper.SaveStringPref("BASE_URL_TC_COMPANY","http://qa.example/Home/TermsAndConditionsForCompanies");
        helper.ApplyPref();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the download link opened by the update
        // dialog repeats the check, and the dialog shows again while the app is still outdated.
        getVersion();
    }

    private void redirect() {
        // Network callbacks call redirect, so it posts redirectScreen to the main thread, where
        // views and startActivity are used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                redirectScreen();
            }
        });
    }


    /**
     * Only one route leads past the login screen. The terms must be accepted, the stored email and
     * password must be non-empty, companyId must be non-zero, and both "login" and "rememberme"
     * must be true. Every other combination opens LoginActivity and finishes this screen.
     */
    private void redirectScreen() {
        // check TC accepted
        if(!mIsTCAccepted){
            progressBar.setVisibility(View.GONE);
            startActivity(new Intent(context, TermsAndConditionsActivity.class));
            finish();
            return;
        }


        //Check is already login
        if (!TextUtils.isEmpty(this.username) && !TextUtils.isEmpty(this.password) && this.companyId != 0) {

            // Check is Login && Remember ME
            // If both true then process login Call( We can login with stored EmailID and Email AutoMatically)
            if(this.mUserIsLogin) {
                // Example: login=true and rememberme=false opens LoginActivity. Both true leads on
                // to the online check below.
                if (this.mIsRememberMeLogin) {
                    if (Utils.isOnline(this)) {
                        processLogin();
                    } else {
                        // Offline, the dashboard opens with the profile and token already stored,
                        // without contacting the server.
                        redirectToDashboard();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                }
            }
            else {
                progressBar.setVisibility(View.GONE);
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }

        } else {
            progressBar.setVisibility(View.GONE);
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    private void redirectToDashboard() {
        if (mDashboardStarted) return;
        mDashboardStarted = true;
        progressBar.setVisibility(View.GONE);

        // Sync flags are cleared only when the company is its own parent. For example, company 12
        // with parent 12 resets them, while company 12 with parent 5 leaves them as stored.
        if(this.companyId ==  this.parentcompanyId){
            // reset sync flags
            helper.initPref();
            helper.SaveBooleanPref("sync", false);
            helper.SaveBooleanPref("issyncservicerunning", false);
            helper.ApplyPref();
        }
        Intent intent = new Intent(context, DashBoardActivity.class);
        // The extras are read again from preferences rather than from the fields. processLogin
        // does not write company_id, so they hold the same ids loaded in onCreate.
        intent.putExtra("companyId", helper.LoadIntPref("company_id", 0));
        intent.putExtra("parentCompanyId", helper.LoadIntPref("parent_company_id", 0));
        startActivity(intent);
        finish();
    }

    private void processLogin() {

        // The progress bar stays visible until redirectToDashboard hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Pass User's MAIL ID, Password, Device Type, Device ID, Push Notification ID, App Version
        // and device details as parameters
        apiService = ApiClient.getClient1(this).create(ApiInterface.class);

        // Sends the stored email and password, an empty push id, and the device, network, OS and
        // memory details. Whether the login is accepted, rejected or fails, the callback ends in
        // redirectToDashboard.
        RetryHelper.enqueueRetry(apiService.LOGIN_CALL(this.username, this.password, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()),Utils.getDeviceInfo(),Utils.getNetworkInfo(getApplicationContext()),Utils.getOSVersion(),Utils.getTotalInternalMemorySize(),Utils.getAvailableInternalMemorySize()), new CustomCallback<RespLogin>() {
            @Override
            public void onResponse(Call<RespLogin> call, Response<RespLogin> response) {
                final RespLogin respLogin = response.body();
                // On success, the profile, token and login flag are saved in one batch. The sync
                // flags are cleared so the dashboard starts with no sync marked as running.
                if (respLogin.isStatus()) {
                    helper.initPref();
                    helper.SaveIntPref("userId", respLogin.getUserID());
                    helper.SaveStringPref("email", respLogin.getEmail());
                    helper.SaveStringPref("password", respLogin.getPassword());
                    helper.SaveStringPref("firstName", respLogin.getFirstName());
                    helper.SaveStringPref("lastName", respLogin.getLastName());
                    helper.SaveStringPref("middleName", respLogin.getMiddleName());
                    helper.SaveStringPref("imageURL", respLogin.getImage());
                    helper.SaveBooleanPref("login", true);
                    helper.SaveBooleanPref("rememberme", mIsRememberMeLogin);
                    helper.SaveBooleanPref("sync", false);
                    helper.SaveStringPref("AuthenticationToken", respLogin.getAuthenticationToken());
                    helper.SaveBooleanPref("issyncservicerunning", false);
                    helper.ApplyPref();

                    // Each company gets its parent id and the user id before insertion, so the
                    // stored rows carry them. Null entries are skipped.
                    for (Companies companies:respLogin.getCompanies()
                         ) {
                        if (companies != null) {
                            companies.setParentCompanyId(companies.getParentCompanyDetails().getCompanyID());
                            companies.setUserId(respLogin.getUserID());
                        }
                    }

                    //Insert CompaniesList in a local Database
                    companiesViewModel.insertAll(respLogin.getCompanies(), new DbCallback() {
                        @Override
                        public void onSuccess() {
                            // Each company, including its parent company's name, is copied into a
                            // CompanyData entry.
                            Utils.Log_e(TAG,"onSuccess: ");
                            List<CompanyData>companyData=new ArrayList<>();
                            for (int i = 0; i < respLogin.getCompanies().size(); i++) {
                                CompanyData companyData1 = new CompanyData();
                                companyData1.setCompanyID(respLogin.getCompanies().get(i).getCompanyID());
                                companyData1.setCompanyName(respLogin.getCompanies().get(i).getCompanyName());
                                companyData1.setLogo(respLogin.getCompanies().get(i).getLogo());
                                companyData1.setUserType(respLogin.getCompanies().get(i).getUserType());
                                companyData1.setParentCompanyId(respLogin.getCompanies().get(i).getParentCompanyId());
                                companyData1.setUserId(respLogin.getCompanies().get(i).getUserId());
                                companyData1.setLocalCompanyId(respLogin.getCompanies().get(i).getLocalCompanyId());
                                companyData1.setParentCompanyName(respLogin.getCompanies().get(i).getParentCompanyDetails().getCompanyName());
                                companyData.add(companyData1);
                            }
                            // Navigation waits for the bulk insert to report back, success or
                            // error, so the dashboard opens after the company rows have been
                            // attempted.
                            redirectToDashboard();
                        }

                        @Override
                        public void onError(Throwable t) {
                            utils.showError(t.getLocalizedMessage());
                            Utils.Log_e(TAG,"onError() "+t.getLocalizedMessage());
                            redirectToDashboard();
                        }
                    });

                    // Issued right after insertAll, without waiting for its callback. Each
                    // company's parent details are stored under the child company's id through
                    // setmCompanyID.
                    for (Companies companies:respLogin.getCompanies())
                    {
                        if (companies != null) {
                            ParentCompanyDetails parentCompanyDetails=companies.getParentCompanyDetails();
                            parentCompanyDetails.setmCompanyID(companies.getCompanyID());
                            companiesViewModel.insert(parentCompanyDetails, new DbCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A successful parent insert does nothing, because the bulk
                                    // insert drives navigation. A failed one also heads to the
                                    // dashboard, and mDashboardStarted keeps it to a single start.
                                    redirectToDashboard();
                                }
                            });
                        }
                    }
                } else {
                    // The server rejected the stored credentials. The message is shown, and the
                    // dashboard still opens with the previously stored state.
                    utils.showError(respLogin.getErrorMessage());
                    redirectToDashboard();
                }
            }

            @Override
            public void onFailure(Call<RespLogin> call, Throwable t) {
                utils.showError(t.getMessage());
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                redirectToDashboard();
            }

            @Override
            public void onFailResponse(int errorCode, Call<RespLogin> call, Response<RespLogin> response) {
                // A failed HTTP response shows a general toast instead of the server's message,
                // then continues to the dashboard.
                utils.showUToast();
                redirectToDashboard();
            }
        });
    }

    public void getVersion() {
        //Get version from current app.
        this.currentVersion = Utils.getAppVersion(this);
        this.currentVersionCode = Utils.getAppVersionCode(this);
        Utils.Log_e(TAG, "Current App Version: " + this.currentVersion + "(" + this.currentVersionCode + ")");

        // if get version failed from current app then move to next activity without checking version update
        if (TextUtils.isEmpty(this.currentVersion) || this.currentVersionCode == 0) {
            // do next activity processing
            redirect();
        } else {
            // Call Check Version API
            if (Utils.isOnline(this))
                checkLatestVersion();
            else
                redirect();
        }
    }

    private void checkLatestVersion() {
        progressBar.setVisibility(View.VISIBLE);
        //Get latest version config from the server.
        apiService = ApiClient.getClient1(this).create(ApiInterface.class);
        RetryHelper.enqueueRetry(apiService.GET_ANDROID_CONFIG(),
                new CustomCallback<GetAndroidConfigResponse>() {
                    @Override
                    public void onResponse(Call<GetAndroidConfigResponse> call, Response<GetAndroidConfigResponse> response) {
                        GetAndroidConfigResponse getAndroidConfigResponse = response.body();
                        progressBar.setVisibility(View.GONE);
                        String appVersion = getAndroidConfigResponse.getAndroidVersion();
                        String buildNumberText = getAndroidConfigResponse.getAndroidBuildNumber();
                        // An empty build number becomes 0, and that leads to redirect at the
                        // buildNumber > 0 test below.
                        int buildNumber = TextUtils.isEmpty(buildNumberText) ? 0 : Integer.parseInt(buildNumberText);
                        String downloadLink = getAndroidConfigResponse.getAndroidAppLink();
                        // With no server version, there is nothing to compare and the normal route
                        // continues.
                        if (appVersion == null || appVersion.isEmpty()) {
                            redirect();
                        } else {
                            if (!TextUtils.isEmpty(appVersion) && buildNumber > 0) {
                                // check version
                                boolean flag = true;
                                // Either a higher version name or a higher build number forces the
                                // update. For example, installed 1.2 (15) against server 1.3 (15)
                                // shows the dialog, 1.2 (15) against 1.2 (16) shows it too, and
                                // 1.2 (15) against 1.2 (15) redirects.
                                flag = (Float.parseFloat(currentVersion) < Float.parseFloat(appVersion)) ||
                                        currentVersionCode < buildNumber;
                                if (flag)
                                    showVersionDialog(downloadLink);
                                else
                                    redirect();
                            } else {
                                redirect();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAndroidConfigResponse> call, Throwable t) {
                        // Any failure of the version check lets the user through to the normal
                        // route.
                        utils.showError(t.getMessage());
                        progressBar.setVisibility(View.GONE);
                        Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                        redirect();
                    }

                    @Override
                    public void onFailResponse(int errorCode, Call<GetAndroidConfigResponse> call, Response<GetAndroidConfigResponse> response) {
                        utils.showUToast();
                        progressBar.setVisibility(View.GONE);
                        redirect();
                    }
                });
    }

    private void showVersionDialog(final String downLoadlink) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled and has only one button. Tapping OK with a link opens it
        // in another app and does not redirect, so onResume repeats the check when the user
        // returns.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(getString(R.string.upgrade_new_version))
                .setTitle(getString(R.string.upgrade_new_version_title))
                .setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (!TextUtils.isEmpty(downLoadlink))
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadlink)));
                        else {
                            // Without a download link the update cannot be offered, so the user is
                            // told and sent on.
                            utils.showError(SplashActivity.this.getString(R.string.download_path_not_available));
                            redirect();
                        }
                    }
                });

        dialog = alertDialogBuilder.create();
        // The dialog is shown only while the activity is not finishing, so no window is added for
        // an activity that is going away.
        if(!dialog.isShowing() && !isFinishing())dialog.show();
    }
}
