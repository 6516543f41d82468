/*
 * Lets the user pick a company and a location for a survey template passed in the intent, then
 * asks the server to create a survey from it. onCreate reads the template and an optional
 * preselected company from the extras, builds two searchable drop-downs, and loads either the
 * company list or, when a company was passed, that company's locations. Picking a company clears
 * the location and reloads locations. The submit button checks that both ids are nonzero and that
 * the device is online, not in offline mode and not syncing before createTemplate posts a JSON
 * body. A successful result sets RESULT_OK and closes the activity.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateSurveyBinding;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateSurveyBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;
import com.fenroro.eviewapp.goeview.network.response.RespCreatePublicSurveyTemplate;
import com.fenroro.eviewapp.goeview.network.response.TemplatesOut;
import com.fenroro.eviewapp.goeview.service.NetworkUtil;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

public class CreateSurveyActivity extends BaseActivity {

    private static final String TAG = CreateSurveyActivity.class.getSimpleName();

    /**
     * Both drop-downs are created in onCreate before any fetch runs; the click handlers still
     * null-check them before opening the dialog.
     */
    SearchableDropDownView ddCompany, ddLocation;

    /**
     * Index 0 of each list is a placeholder with id 0, followed by the fetched rows. The selection
     * listeners read these lists at the position the drop-down reports.
     */
    private ArrayList<CompanyData> mCompanies = new ArrayList<>();
    private ArrayList<LocationList> mLocationLists = new ArrayList<>();
    /**
     * These start empty and are handed to the drop-downs at construction. When data arrives they
     * are replaced by new lists from SetIdValue and passed in again with setData.
     */
    private ArrayList<IdValue> mCompaniesIdValueList = new ArrayList<>();
    private ArrayList<IdValue> mLocationsIdValueList = new ArrayList<>();

    private ActivityCreateSurveyBinding mBinding;
    private ContentCreateSurveyBinding baseBind;
    private Bundle bundle;
    private String templateName;
    /**
     * A value of 0 means nothing is chosen. Submit refuses to continue while companyId or
     * locationId is 0.
     */
    private int templateId = 0;
    private int companyId = 0, locationId = 0;
    private String companyName, locationName;
    private DashBoardViewModel viewModel;
    private String uName, uPassword;
    /**
     * Loaded from preferences in onCreate. uCompanyId fills the request's CompanyID, while the
     * selected companyId fills the template's ForCompanyID. uId is passed to both list queries.
     */
    private int uCompanyId, uId, parentCompanyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_survey);
        setSupportActionBar(mBinding.toolbar);
        baseBind = mBinding.contentCreateSurvey;

        // Extras are optional. Without them templateName stays null, companyId stays 0, and the
        // company chooser is shown.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            templateName = bundle.getString("template_name", "");
            templateId = bundle.getInt("template_id", 0);
            companyId = bundle.getInt("companyId", 0);
            companyName = bundle.getString("companyName", "");
        }

        // This works only because setSupportActionBar was called first with the binding's toolbar.
        getSupportActionBar().setTitle(templateName);

        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        uCompanyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uId = helper.LoadIntPref("userId", 0);

        baseBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is checked before connectivity. For example, with a company chosen but
                // no location, the user sees "Select Location to Continue" even when offline.
                if (companyId == 0) {
                    utils.showToast("Select Company to Continue");
                } else if (locationId == 0) {
                    utils.showToast("Select Location to Continue");
                } else if (Utils.isOnline(CreateSurveyActivity.this) && !Utils.isRecohWithExtension(CreateSurveyActivity.this)) {
                    if (!Utils.isOfflineMode(CreateSurveyActivity.this)) {
                        // While the "issyncservicerunning" preference is true, creation is blocked
                        // and a sync-in-progress toast is shown instead.
                        if (!helper.LoadBooleanPref("issyncservicerunning", false)) {
                            createTemplate();

                        } else {
                            Toast.makeText(CreateSurveyActivity.this, getString(R.string.sync_progress), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                    }
                } else {
                    Toast.makeText(CreateSurveyActivity.this, getString(R.string.msg_interenet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The drop-downs must exist before the fetches below, because the fetch callbacks call
        // setData on them.
        initCompanyDropDown();
        initLocationDropDown();

        // A nonzero companyId from the extras hides the company chooser and loads locations for
        // that company directly. Otherwise the chooser is shown and the company list is loaded.
        if (companyId == 0) {
            baseBind.tvCompany.setVisibility(View.VISIBLE);
            baseBind.tvCompanyTitle.setVisibility(View.VISIBLE);
            fetchCompanyData();
        } else {
            baseBind.tvCompany.setVisibility(View.GONE);
            baseBind.tvCompanyTitle.setVisibility(View.GONE);
            fetchLocationData();
        }

        baseBind.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ddCompany != null) {
                    ddCompany.ShowDialog(view);
                }
            }
        });

        baseBind.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ddLocation != null) {
                    ddLocation.ShowDialog(view);
                }
            }
        });
    }


    private void initCompanyDropDown() {
        ddCompany = new SearchableDropDownView(this, baseBind.tvCompany, mCompaniesIdValueList, getString(R.string.select_company), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int position) {
                // Resetting locationId forces a fresh location choice for the new company.
                // Locations are fetched only when the chosen entry's id is nonzero, so an entry
                // with id 0, such as the placeholder, changes nothing else.
                companyId = mCompanies.get(position).getCompanyID();
                companyName = mCompanies.get(position).getCompanyName();
                locationId = 0;
                System.out.println("onClick : " + companyId + " " + companyName);
                if (companyId != 0)
                    fetchLocationData();
            }
        });
    }

    private void initLocationDropDown() {
        ddLocation = new SearchableDropDownView(this, baseBind.tvLocation, mLocationsIdValueList, getString(R.string.select_location), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int position) {
                // Only locationId is checked and sent with the request; locationName is stored but
                // not used further here.
                locationId = mLocationLists.get(position).getLocationID();
                locationName = mLocationLists.get(position).getLocationName();
            }
        });
    }

    /**
     * Rebuilds the company list as just the placeholder with id 0, so a repeated fetch does not
     * append duplicates.
     */
    private void setCompanyInitials() {
        mCompanies.clear();
        CompanyData companyData = new CompanyData();
        companyData.setCompanyID(0);
        companyData.setParentCompanyId(0);
        companyData.setCompanyName(getString(R.string.select_company));
        mCompanies.add(companyData);
    }

    /**
     * Clears both location lists before a new fetch, so locations from the previously selected
     * company do not remain. Only the placeholder with id 0 is put back.
     */
    private void setLocationInitials() {
        mLocationLists.clear();
        mLocationsIdValueList.clear();
        LocationList locationList = new LocationList();
        locationList.setLocationID(0);
        locationList.setLocationName(getString(R.string.select_location));
        mLocationLists.add(locationList);
    }


    private void fetchCompanyData() {
        setCompanyInitials();
        viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onNext(Flowable<List<CompanyData>> object) {
                // The query runs on the io scheduler and results arrive on the main thread.
                // Because only one item is requested, just the first emitted list is delivered,
                // and later changes to the data are not shown.
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CompanyData>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<CompanyData> companies) {
                        // Rows are appended after the placeholder, so position 0 stays the "select
                        // company" entry.
                        mCompanies.addAll(companies);
                        mCompaniesIdValueList = SetIdValue.setCompanyWithParentCompany(mCompanies);
                        ddCompany.setData(mCompaniesIdValueList);
                        ddCompany.setCompanyData(true);
                    }

                    // Errors are ignored; the drop-down keeps only what it already had.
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
        }, uId);
    }


    private void fetchLocationData() {
        setLocationInitials();
        viewModel.getCompanyLocationList(new FetchData<Flowable<List<LocationList>>>() {

            @Override
            public void onNext(Flowable<List<LocationList>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<LocationList>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<LocationList> locationLists) {
                        // The placeholder was added by setLocationInitials, so the rows go after
                        // it.
                        mLocationLists.addAll(locationLists);
                        // Only the "select location" placeholder is present
                        if (mLocationLists.size() == 1) {
                            utils.showToast("No Location found on this Company");
                        } else {
                            mLocationsIdValueList = SetIdValue.setLocations(mLocationLists);
                            ddLocation.setData(mLocationsIdValueList);
                            // Clearing the shown selection keeps the view in line with locationId,
                            // which was reset to 0 when the company changed.
                            ddLocation.clearSelection();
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
        }, companyId, uId);
    }

    private void createTemplate() {

        // A second connectivity check using NetworkUtil; if it reports no connection, the method
        // returns before any dialog is shown.
        if (NetworkUtil.getConnectivityStatusString(mActivity) == NetworkUtil.TYPE_NOT_CONNECTED) {
            utils.showToast(R.string.msg_need_internet);
            return;
        }
        // The progress dialog is shown before the request, and each of the three callbacks hides
        // it.
        progress.createDialog(false);
        progress.DialogMessage("Creating Template");
        progress.showDialog();

        // The request carries the user's credentials and device details plus one template entry
        // that holds the chosen company, location and template.
        TemplatesOut templatesOut = new TemplatesOut();
        templatesOut.setUsername(uName);
        templatesOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        templatesOut.setCompanyID(uCompanyId);
        templatesOut.setDeviceType(AppConfig.DEVICE_TYPE);
        templatesOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        templatesOut.setDeviceToken("");
        // DeviceID is filled from the platform's ANDROID_ID setting, separately from the DeviceId
        // that comes from Utils.getDeviceId.
        templatesOut.setDeviceID(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));
        templatesOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        templatesOut.setDeviceName(Utils.getDeviceInfo());
        templatesOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        templatesOut.setOSVersion(Utils.getOSVersion());
        templatesOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        templatesOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());


        TemplatesOut.Templates templates = new TemplatesOut.Templates();
        templates.setForCompanyID(companyId);
        templates.setLocationID(locationId);
        templates.setSurveyTemplateID(templateId);
        templates.setSurveyDate(Utils.getTime());

        // A single-element list, so each submit asks for exactly one survey.
        templatesOut.setTemplates(Collections.singletonList(templates));

        // The TypeToken gives Gson the declared type to serialise the object against.
        Type type = new TypeToken<TemplatesOut>() {
        }.getType();
        Gson gson = new Gson();
        String jsonOut = gson.toJson(templatesOut, type);
        Utils.Log_e(TAG, "doApiCall: Json" + jsonOut);

        // The JSON string is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonOut);

        // The outcome reaches one of three callbacks: onResponse for a response body, onFailure
        // for a thrown error, and onFailResponse, which also receives a status code.
        RetryHelper.enqueueRetry(apiService.PUBLIC_SURVEY_TEMPLATE_CALL(body),
                new CustomCallback<RespCreatePublicSurveyTemplate>() {
                    @Override
                    public void onResponse(Call<RespCreatePublicSurveyTemplate> call, Response<RespCreatePublicSurveyTemplate> response) {
                        progress.hideDialog();
                        RespCreatePublicSurveyTemplate out = response.body();
                        // When the overall status is true, only the first entry of
                        // PublicTemplatesList decides the outcome. If that list is null or empty,
                        // the dialog is hidden and nothing else happens.
                        if (out.isStatus()) {
                            Utils.Log_e(TAG, "success: ");
                            if (out.getPublicTemplatesList() != null && out.getPublicTemplatesList().size() > 0) {
                                // Success returns RESULT_OK to the caller and closes this screen.
                                if (out.getPublicTemplatesList().get(0).isStatus()) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    // The per-template error message is shown in a dialog when it
                                    // is present; otherwise a generic unexpected-error toast is
                                    // shown.
                                    if (!TextUtils.isEmpty(out.getPublicTemplatesList().get(0).getErrorMessage())) {
                                        showAlertError(out.getPublicTemplatesList().get(0).getErrorMessage());
                                    } else {
                                        Toast.makeText(CreateSurveyActivity.this, getString(R.string.msg_unexpected_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }


                        } else {
                            utils.showError(out.getErrorMessage());
                            Utils.Log_e(TAG, "fail: " + out.getErrorMessage());
                            // When the error code equals AppConfig.TOKEN_EXPIRE, the
                            // session-timeout flow starts after the error has been shown.
                            if (out.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                                Utils.showSessionTimeOut(CreateSurveyActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespCreatePublicSurveyTemplate> call, Throwable t) {
                        Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                        progress.hideDialog();
                        utils.showError(t.getMessage());
                        // The exception text is also appended to the app's log under the
                        // create-survey tag.
                        AppendLog.append(AppendLog.APICall(AppendLog.CREATE_SURVEY_API_CALLING_TAG, t.toString(), 4));
                    }

                    @Override
                    public void onFailResponse(int statusCode, Call<RespCreatePublicSurveyTemplate> call, Response<RespCreatePublicSurveyTemplate> response) {
                        Utils.Log_e(TAG, "onFailResponse: ");
                        progress.hideDialog();
                        utils.showUToast();
                        AppendLog.append(AppendLog.APICall(AppendLog.CREATE_SURVEY_API_CALLING_TAG, response.toString(), 3));
                    }

                });

    }

    /**
     * Shows a titled error dialog whose single button only dismisses it; the activity stays open
     * so the user can retry.
     */
    public void showAlertError(String erroMessage) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(getString(R.string.error));
        alertbox.setMessage(erroMessage);
        alertbox.setNegativeButton(getString(R.string.dialog_positive_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertbox.create().show();
    }


}
