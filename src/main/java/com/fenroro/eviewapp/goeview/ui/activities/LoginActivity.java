/*
 * Signs the user in through a remote login call and falls back to credentials saved by an earlier
 * successful login when that call fails or returns an error response. On success it stores the
 * profile and token in preferences, writes the returned companies to the local database through
 * CompaniesViewModel, and then opens PreDashBoardActivity with those companies as CompanyData.
 * When a user id is already saved, onCreate preloads that user's parent companies from the
 * database into mAllParentCompanies so the offline path has a list to pass on. The forgot-password
 * dialog is built once in onCreate and shown on demand, and permission results are routed back to
 * PermissionsManager.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.ActivityLoginBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogForgotPasswordBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.CompaniesViewModel;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.ParentCompanyDetails;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespForgotPassword;
import com.fenroro.eviewapp.goeview.network.response.RespLogin;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.StorageUtils;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Starts empty and is replaced by the list that getParentCompanies emits; checkOffline passes
     * whatever it holds at that moment, so an offline login before the query emits sends an empty
     * list.
     */
    private ArrayList<CompanyData> mAllParentCompanies = new ArrayList<>();
    private CompaniesViewModel companiesViewModel;
    /**
     * Set by processLogin before the request and read later by checkOffline, so the offline
     * comparison uses the text as typed when the button was pressed.
     */
    private String uName;
    private String uPassword;
    private DialogForgotPasswordBinding forgotPasswordBinding;
    private Dialog forgotPasswordDialog;
    /**
     * Saved user id from the last successful login; 0 is the default when none has been stored.
     */
    private int mUserId;
    /**
     * Kept so onDestroy can cancel the database stream started by getParentCompanies.
     */
    private Subscription mParentCompaniesSubscription;

    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        HideKeyboard.initialize(mActivity);

        companiesViewModel = new ViewModelProvider(this).get(CompaniesViewModel.class);

        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processLogin();
            }
        });

        mBinding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPassword();
            }
        });

        mBinding.tvAppVersion.setText(getString(R.string.res_version) + " 1.0");

        mUserId = helper.LoadIntPref("userId", 0);

        // Only a returning user can have companies in the local database, so the preload is
        // skipped when no id was ever saved.
        if (mUserId != 0) {
            getParentCompanies();
        }

        // Must run before any click reaches showForgotPassword, which calls show() on the dialog
        // created here.
        openForgotPassword();
        askPermission();

        // Fields are refilled only if the last successful login (or offline login) had the box
        // checked; the checkbox is restored from that same preference, so it ends up checked.
        if (helper.LoadBooleanPref("rememberme", false)) {
            mBinding.etEmail.setText(helper.LoadStringPref("email", ""));
            mBinding.etPwd.setText(helper.LoadStringPref("password", ""));
            mBinding.cbLogin.setChecked(helper.LoadBooleanPref("rememberme", false));
        }

        mBinding.imgQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Depends on openForgotPassword having already built forgotPasswordDialog in onCreate.
     */
    private void showForgotPassword() {
        forgotPasswordDialog.show();
    }

    private void openForgotPassword() {
        forgotPasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_forgot_password, null, false);

        // A full-width, centred, cancelable dialog; setLayout gives it the screen width and the
        // margins below pull its content in from both edges.
        forgotPasswordDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        forgotPasswordDialog.setContentView(forgotPasswordBinding.getRoot());
        forgotPasswordDialog.setCancelable(true);
        forgotPasswordDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        forgotPasswordDialog.getWindow().setGravity(Gravity.CENTER);

        // The same dimension is used as both left and right margin, so the content stays centred
        // inside the full-width window.
        int mediumMargin = (int) getResources().getDimension(R.dimen._30sdp);
        ((ViewGroup.MarginLayoutParams) forgotPasswordBinding.getRoot().getLayoutParams()).leftMargin = mediumMargin;
        ((ViewGroup.MarginLayoutParams) forgotPasswordBinding.getRoot().getLayoutParams()).rightMargin = mediumMargin;

        forgotPasswordBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text first, then email format. Only an address that
                // passes both is trimmed and sent.
                if (TextUtils.isEmpty(forgotPasswordBinding.etEmail.getText().toString())) {
                    utils.showToast(R.string.forgot_pwd_email_empty);
                } else if (!Utils.isValidEmail(forgotPasswordBinding.etEmail.getText().toString())) {
                    utils.showToast(R.string.forgot_pwd_email_valid);
                } else {
                    processForgotPassword(forgotPasswordBinding.etEmail.getText().toString().trim());
                }
            }
        });

        forgotPasswordBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPasswordDialog.dismiss();
            }
        });
    }

    private void processForgotPassword(final String username) {

        // The progress dialog stays up for the whole request; each callback branch below hides it
        // before showing any result.
        progress.createDialog(false);
        progress.DialogMessage(getString(R.string.d_msg_wait));
        progress.showDialog();

        // Besides the address, the request sends the stored authentication token and the same
        // device, app, network, OS and memory details as the login call.
        RetryHelper.enqueueRetry(apiService.FORGOT_PASSWORD_CALL(username, Utils.getAuthenticationToken(getApplicationContext()), AppConfig.DEVICE_TYPE,
                Utils.getDeviceId(getApplicationContext()), "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(),
                Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                Utils.getAvailableInternalMemorySize()), new CustomCallback<RespForgotPassword>() {

            @Override
            public void onFailure(Call<RespForgotPassword> call, Throwable t) {
                progress.hideDialog();
                utils.showError(t.getMessage());
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
            }

            @Override
            public void onFailResponse(int errorCode, Call<RespForgotPassword> call, Response<RespForgotPassword> response) {
                // An error response only shows a generic toast; the dialog stays open so the
                // address can be resent.
                progress.hideDialog();
                utils.showUToast();
            }

            @Override
            public void onResponse(Call<RespForgotPassword> call, Response<RespForgotPassword> response) {
                RespForgotPassword respForgotPassword = response.body();
                // The status flag in the body decides the outcome. On success a toast names the
                // address and the dialog closes; on failure the server's message is shown and the
                // dialog stays open.
                if (respForgotPassword.isStatus()) {
                    progress.hideDialog();
                    Toast.makeText(LoginActivity.this, getString(R.string.forgot_pwd_sucess, username), Toast.LENGTH_SHORT).show();
                    forgotPasswordDialog.dismiss();
                } else {
                    progress.hideDialog();
                    utils.showError(respForgotPassword.getErrorMessage());
                    // 999: session timed out
                    if (respForgotPassword.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        // Session expiry is handed to the shared timeout handling in Utils after
                        // the error has been shown.
                        Utils.showSessionTimeOut(LoginActivity.this);
                    }
                }
            }
        });
    }

    private void processLogin() {

        // Replaces the inherited apiService with a client from getClient1 on every attempt, so any
        // forgot-password request made after a login attempt also goes through this client.
        apiService = ApiClient.getClient1(mActivity).create(ApiInterface.class);
        uName = mBinding.etEmail.getText().toString();
        uPassword = mBinding.etPwd.getText().toString();
        // Email is checked before password; an empty field stops here, before any progress dialog
        // or request.
        if (TextUtils.isEmpty(uName)) {
            utils.showError(getString(R.string.err_email));

        } else if (TextUtils.isEmpty(uPassword)) {
            utils.showError(getString(R.string.err_password));

        } else {

            progress.createDialog(false);
            progress.DialogMessage(getString(R.string.d_msg_wait));
            progress.showDialog();

            // Both failure callbacks below end in checkOffline, so a network error or an error
            // response can still sign the user in with saved credentials.
            RetryHelper.enqueueRetry(apiService.LOGIN_CALL(uName, uPassword, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getApplicationContext()),
                    "", Utils.getAppVersion(getApplicationContext()), Utils.getDeviceInfo(),
                    Utils.getNetworkInfo(getApplicationContext()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                    Utils.getAvailableInternalMemorySize()), new CustomCallback<RespLogin>() {

                @Override
                public void onFailure(@NonNull Call<RespLogin> call, @NonNull Throwable t) {
                    progress.hideDialog();
                    utils.showError(t.getMessage());
                    Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                    checkOffline();
                }

                @Override
                public void onFailResponse(int errorCode, @NonNull Call<RespLogin> call,
                                           @NonNull Response<RespLogin> response) {
                    progress.hideDialog();
                    utils.showUToast();
                    checkOffline();
                }

                @Override
                public void onResponse(@NonNull Call<RespLogin> call,
                                       @NonNull Response<RespLogin> response) {
                    RespLogin respLogin = response.body();
                    // A false status shows the server's message and, unlike the two failure
                    // callbacks, does not try the offline fallback.
                    if (respLogin.isStatus()) {

                        // All writes sit between initPref and ApplyPref, the same bracket
                        // checkOffline uses. The saved email and password are what onCreate
                        // restores and what checkOffline compares against.
                        helper.initPref();
                        helper.SaveIntPref("userId", respLogin.getUserID());
                        helper.SaveStringPref("email", respLogin.getEmail());
                        helper.SaveStringPref("password", respLogin.getPassword());
                        helper.SaveStringPref("firstName", respLogin.getFirstName());
                        helper.SaveStringPref("lastName", respLogin.getLastName());
                        helper.SaveStringPref("middleName", respLogin.getMiddleName());
                        helper.SaveStringPref("imageURL", respLogin.getImage());
                        helper.SaveBooleanPref("login", true);
                        helper.SaveBooleanPref("rememberme", mBinding.cbLogin.isChecked());
                        // Both sync flags are reset to false for the new session.
                        helper.SaveBooleanPref("sync", false);
                        helper.SaveStringPref("AuthenticationToken", respLogin.getAuthenticationToken());
                        helper.SaveBooleanPref("issyncservicerunning", false);
                        helper.ApplyPref();

                        // Each company gets its parent's company id and the user's id before
                        // insertion, so its rows can later be looked up per user, as
                        // getParentCompanies does with mUserId; null entries are skipped.
                        for (Companies companies : respLogin.getCompanies()) {
                            if (companies != null) {
                                companies.setParentCompanyId(companies.getParentCompanyDetails().getCompanyID());
                                companies.setUserId(respLogin.getUserID());
                            }
                        }

                        // Navigation waits for this insert: onSuccess builds the list and leaves,
                        // while onError keeps the user here with the message.
                        companiesViewModel.insertAll(respLogin.getCompanies(), new DbCallback() {
                            @Override
                            public void onError(Throwable t) {
                                progress.hideDialog();
                                utils.showError(t.getLocalizedMessage());
                                Utils.Log_e(TAG, "onError() " + t.getLocalizedMessage());
                            }

                            @Override
                            public void onSuccess() {
                                Utils.Log_e(TAG, "onSuccess: ");
                                progress.hideDialog();

                                ArrayList<CompanyData> mCompanyList = new ArrayList<>();
                                // Builds CompanyData index for index from getCompanies(), using
                                // the parentCompanyId and userId set by the loop above and the
                                // name taken from the nested parent details.
                                for(int i = 0; i < respLogin.getCompanies().size(); i++) {
                                    CompanyData companyData = new CompanyData();
                                    companyData.setCompanyID(respLogin.getCompanies().get(i).getCompanyID());
                                    companyData.setCompanyName(respLogin.getCompanies().get(i).getCompanyName());
                                    companyData.setLogo(respLogin.getCompanies().get(i).getLogo());
                                    companyData.setUserType(respLogin.getCompanies().get(i).getUserType());
                                    companyData.setParentCompanyId(respLogin.getCompanies().get(i).getParentCompanyId());
                                    companyData.setUserId(respLogin.getCompanies().get(i).getUserId());
                                    companyData.setLocalCompanyId(respLogin.getCompanies().get(i).getLocalCompanyId());
                                    companyData.setParentCompanyName(respLogin.getCompanies().get(i).getParentCompanyDetails().getCompanyName());
                                    mCompanyList.add(companyData);
                                }

                                Intent intent = new Intent(LoginActivity.this, PreDashBoardActivity.class);
                                intent.putExtra("company_list", mCompanyList);
                                intent.putExtra("from_dashboard", false);
                                startActivity(intent);
                                // Finishing removes the login screen from the back stack, so Back
                                // from the next screen does not return here.
                                finish();
                            }
                        });

                        // Stores each company's parent details tagged with the child company id
                        // through setmCompanyID. These inserts start right after insertAll is
                        // called, without waiting for its callback, and their results are ignored,
                        // so navigation never waits on them.
                        for (Companies companies : respLogin.getCompanies()) {
                            if (companies != null) {
                                ParentCompanyDetails parentCompanyDetails = companies.getParentCompanyDetails();
                                parentCompanyDetails.setmCompanyID(companies.getCompanyID());
                                companiesViewModel.insert(parentCompanyDetails, new DbCallback() {
                                    @Override
                                    public void onError(Throwable t) {

                                    }

                                    @Override
                                    public void onSuccess() {

                                    }
                                });
                            }
                        }

                    } else {
                        progress.hideDialog();
                        utils.showError(respLogin.getErrorMessage());
                    }
                }
            });
        }
    }

    /**
     * Offline sign-in marks the user logged in, stores the remember-me choice and opens
     * PreDashBoardActivity with the preloaded mAllParentCompanies. It does not save a new token or
     * profile.
     */
    private void checkOffline() {

        System.out.println("Check Offline : goto Company List Screen");
        if (uName.equalsIgnoreCase(helper.LoadStringPref("email", "")) && uPassword.equals(helper.LoadStringPref("password", ""))) {
            helper.initPref();
            helper.SaveBooleanPref("login", true);
            helper.SaveBooleanPref("rememberme", mBinding.cbLogin.isChecked());
            helper.ApplyPref();
            Intent intent = new Intent(LoginActivity.this, PreDashBoardActivity.class);
            intent.putExtra("company_list", mAllParentCompanies);
            intent.putExtra("from_dashboard", false);
            startActivity(intent);
            finish();
        } else {
            utils.showError("Fail to Login, Invalid Credentials");
        }
    }

    private void getParentCompanies() {
        // The view model supplies a Flowable for mUserId's companies, and this method subscribes
        // to it.
        companiesViewModel.getParentCompaniesWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(Flowable<List<CompanyData>> object) {
                // The query runs on the io scheduler and results arrive on the main thread, so the
                // field is written on the UI thread, where checkOffline reads it.
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CompanyData>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                mParentCompaniesSubscription = s;
                                // Requests a single emission, so mAllParentCompanies takes only
                                // the first list and later database changes do not refresh it.
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompanyData> companyData) {
                                // Replaces the whole list rather than merging into it.
                                mAllParentCompanies = (ArrayList<CompanyData>) companyData;
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, mUserId);
    }

    /**
     * For each company, loads its parent details by company id and stores them back into the same
     * list position; finalI gives the inner callback a fixed copy of the loop index.
     */
    private void fetchParentCompanyDetail(final ArrayList<Companies> mCompanies) {
        for (int i = 0; i < mCompanies.size(); i++) {
            final int finalI = i;
            companiesViewModel.getParentCompanyDetails(mCompanies.get(i).getCompanyID(), new FetchData<Flowable<ParentCompanyDetails>>() {
                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onNext(Flowable<ParentCompanyDetails> object) {
                    object.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ParentCompanyDetails>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    // Asks for one emission per company; this subscription is not
                                    // kept in a field.
                                    s.request(1);
                                }

                                @Override
                                public void onNext(ParentCompanyDetails parentCompanyDetails) {
                                    mCompanies.get(finalI).setParentCompanyDetails(parentCompanyDetails);
                                }

                                @Override
                                public void onError(Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
        }
    }

    /*
     * Permission
     */
    private void askPermission() {
        // The two callbacks below react to the permission result: a grant prepares the app folder,
        // and a denial shows a message naming the refused permission.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                Utils.Log_e(TAG, "Granted Login");
                createAppFolder();
            }

            @Override
            public void onDenied(String permission) {
                Utils.Log_e(TAG, "Denied Login");
                // Fills the message_denied format string with the refused permission's name using
                // the device locale.
                String message = String.format(Locale.getDefault(), getString(R.string.message_denied), permission);
                utils.showError(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the main-thread onNext from writing into this activity after it is
        // destroyed, and clearing the field makes a repeated call harmless.
        if (mParentCompaniesSubscription != null) {
            mParentCompaniesSubscription.cancel();
            mParentCompaniesSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go straight to PermissionsManager, which owns the pending
        // PermissionsResultAction callbacks.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    private void createAppFolder() {
        // Storage permission is checked again before the app folder is touched.
        if (StorageUtils.hasStoragePermission(LoginActivity.this)) {
            StorageUtils.getAppFolder(LoginActivity.this);
        }
    }
}
