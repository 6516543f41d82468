/*
 * Collects the template name, company and location for an ad hoc survey, which is either new or an
 * existing one loaded by id, and passes the result on to CreateAdhocItemsActivity. onCreate reads
 * the intent extras and then starts three async loads: the existing survey, the company list and
 * the highest stored survey id. Each load reports on the main thread and writes into shared fields
 * and the two searchable drop-downs. Picking a company loads its locations, while picking the "add
 * new company" entry (id -1) swaps the drop-downs for free-text fields and fills the location from
 * a nearby-place lookup. The next button runs getData, which validates the form, builds or updates
 * the Survey and ends in redirect.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateAdhocSurveyBinding;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocSurveyBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.map.GetNearbyPlacesData;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Implements OnDragComplete so that dragging the map marker feeds a new position into
 * dragComplete, which refreshes the shown coordinates and the nearby-place lookup.
 */
public class CreateAdhocSurveyActivity extends MapModuleActivity implements MapModuleActivity.OnDragComplete {

    private static final String TAG = CreateAdhocSurveyActivity.class.getSimpleName();

    /**
     * The company listener treats a picked position as an index into mCompanies, so the list shown
     * here must keep the same order and length as mCompanies.
     */
    SearchableDropDownView ddCompany;
    SearchableDropDownView ddLocation;

    /**
     * Filled from preferences in fetchData and featchSingleSurvey, replaced by a picked company's
     * parent id, and reset to the preference value when a typed-in company is submitted.
     */
    private int parentCompanyId;

    private String mCustomCompany = "";
    private String mCustomLocation = "";

    /**
     * Zero means no location is chosen, and getData rejects it while the location drop-down is
     * visible.
     */
    private int locationId;
    /**
     * Holds 0 for the "select company" placeholder, -1 for the "add new company" entry, or a
     * stored company id; getData turns -1 back into 0 once it has built the typed-in company.
     */
    private int companyId;
    private int surveyId;
    /**
     * Stays 0 until getMaxSurveyId's result arrives, and acts as the lower bound for a new
     * survey's generated id.
     */
    private int mMaxSurveyIDFromDB;


    private String locationName;
    private String companyName = null;
    private String surveyName;
    private String templateName;
    /**
     * These three are set only in getData; a non-null localCompanyId later marks that a typed-in
     * company was submitted.
     */
    private String localCompanyId;
    private String localLocationId;
    private String localSurveyId;

    /**
     * Read from the intent extras; it stays false when the intent has none, which sends the screen
     * down the editing path.
     */
    private boolean newSurvey = false;

    private Bundle bundle;
    private Dialog filterDialog;

    private ActivityCreateAdhocSurveyBinding mBinding;
    private ContentCreateAdhocSurveyBinding baseBind;
    private DashBoardViewModel viewModel;

    /**
     * Null until getSingleSurvey emits, and only ever set when an existing survey is being edited.
     */
    private Survey presentSurvey;
    /**
     * Empty defaults that are still passed as extras by redirect; getData replaces both with the
     * typed-in company and location.
     */
    private Companies companies = new Companies();
    private LocationList location = new LocationList();
    private int uId;

    private ArrayList<CompanyData> mCompanies;
    private ArrayList<IdValue> mCompaniesIdValueList = new ArrayList<>();
    private ArrayList<LocationList> mLocationLists;
    private ArrayList<IdValue> mLocationsIdValueList = new ArrayList<>();

    /**
     * Leaves at once only if the template name is empty and every visible custom field is empty as
     * well; a hidden custom field does not count. Otherwise a non-cancelable warning appears, and
     * its OK button closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(baseBind.etNameA.getText().toString()) &&
                (!baseBind.etCustomCompany.isShown() || TextUtils.isEmpty(baseBind.etCustomCompany.getText().toString())) &&
                (!baseBind.etCustomLocation.isShown() || TextUtils.isEmpty(baseBind.etCustomLocation.getText().toString()))) {
            super.onBackPressed();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.warning));
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.not_any_item));
            builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.show();
        }

    }

    /**
     * EventBus delivers position updates on the main thread. They are applied only to a new
     * survey, because an existing survey takes its position from the stored latitude and
     * longitude.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LatLng latlng) {
        if (newSurvey) {
            currentLatLng = latlng;
            userLatLng = latlng;
            savelatLong(currentLatLng.latitude, currentLatLng.longitude);
            initView();
        }
    }

    /**
     * Registration is paired with the unregister in onStop, so events arrive only while the screen
     * is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The order matters here. The extras must be read before featchSingleSurvey, which checks
     * newSurvey, and the drop-downs must exist before fetchData, whose company callback fills
     * ddCompany.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_adhoc_survey);
        setSupportActionBar(mBinding.toolbar);

        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        baseBind = mBinding.contentAdhoc;

        bundle = getIntent().getExtras();

        if (bundle != null) {
            surveyId = bundle.getInt("surveyId");
            surveyName = bundle.getString("surveyName");
            newSurvey = bundle.getBoolean("newSurvey");
        }

        // A new survey shows a generic title and a "next" icon, while an existing one shows its
        // name and a "save" icon.
        mBinding.tvTitleItem.setText(newSurvey ? getString(R.string.res_new_adhoc_survey) : surveyName);
        mBinding.imgNext.setImageResource(newSurvey ? R.drawable.ic_next : R.drawable.ic_save);

        // This runs async, and its result may arrive before or after the company list; both
        // callbacks therefore call setCompanyData.
        featchSingleSurvey();

        initCompanyDropDown();
        initLocationDropDown();
        getMaxSurveyID();
        fetchData();
    }

    /**
     * Picking -1 hides the drop-downs, shows the free-text company and location fields and starts
     * a nearby-place lookup. Picking the placeholder 0 loads nothing, and any other id loads that
     * company's locations.
     */
    private void initCompanyDropDown() {
        ddCompany = new SearchableDropDownView(this, baseBind.tvCompany, mCompaniesIdValueList,
                getString(R.string.select_company),
                position -> {

                    //dd view listener
                    companyId = mCompanies.get(position).getCompanyID();
                    companyName = mCompanies.get(position).getCompanyName();
                    parentCompanyId = mCompanies.get(position).getParentCompanyId();

                    // Cleared so that a location picked under the previous company cannot pass
                    // validation under the new one.
                    locationId = 0;
                    if (companyId == -1) {
                        baseBind.etCustomCompany.setVisibility(View.VISIBLE);
                        baseBind.etCustomLocation.setVisibility(View.VISIBLE);
                        baseBind.tvCompany.setVisibility(View.GONE);
                        baseBind.tvLocation.setVisibility(View.GONE);
                        setCurrentLocation();
                    } else if (companyId != 0) {
                        fetchLocationData();
                    }
                });
    }

    /**
     * A picked position indexes mLocationLists, which starts with the placeholder whose id is 0.
     */
    private void initLocationDropDown() {
        ddLocation = new SearchableDropDownView(this, baseBind.tvLocation, mLocationsIdValueList,
                getString(R.string.select_location),
                position -> {

                    //dd view listener
                    locationId = mLocationLists.get(position).getLocationID();
                    locationName = mLocationLists.get(position).getLocationName();
                });
    }

    /**
     * Seeds the user id and company ids from preferences. For example, if the company_id
     * preference is 5, a new survey preselects the company with id 5 once the list has loaded.
     */
    private void fetchData() {

        uId = helper.LoadIntPref("userId", 0);
        companyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);

        mCompanies = new ArrayList<>();
        mLocationLists = new ArrayList<>();

        //Setting assign to editText
        baseBind.etAssignTo.setText(helper.LoadStringPref("firstName", "") + " " + helper.LoadStringPref("lastName", ""));


        // The next button proceeds only when a position is known, because getData copies
        // currentLatLng into the survey.
        mBinding.imgNext.setOnClickListener(view -> {
            if (currentLatLng != null && String.valueOf(currentLatLng.latitude) != null && String.valueOf(currentLatLng.longitude) != null) {
                getData();
            } else {
                //Check Location Permission
                Toast.makeText(getApplicationContext(), getString(R.string.location_permission), Toast.LENGTH_SHORT).show();
            }
        });

        fetchCompanyData();

        baseBind.tvCompany.setOnClickListener(v -> {
            if (ddCompany != null)
                ddCompany.ShowDialog(v);
        });

        baseBind.tvLocation.setOnClickListener(v -> {
            if (ddLocation != null)
                ddLocation.ShowDialog(v);
        });

        // The keyboard's send action on the custom location field submits the form just as the
        // next button does; returning false leaves the key's default handling in place.
        baseBind.etCustomLocation.setImeOptions(EditorInfo.IME_ACTION_SEND);
        baseBind.etCustomLocation.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                getData();
            }
            return false;
        });
    }

    /**
     * Rebuilds the two fixed entries, so position 0 is always the placeholder (id 0) and position
     * 1 is "add new company" (id -1), with fetched companies after them.
     */
    private void setCompanyInitials() {
        mCompanies.clear();

        CompanyData companyData1 = new CompanyData();
        companyData1.setCompanyID(0);
        companyData1.setParentCompanyId(0);
        companyData1.setCompanyName(getString(R.string.select_company));
        mCompanies.add(companyData1);

        CompanyData companyData = new CompanyData();
        companyData.setCompanyID(-1);
        companyData.setParentCompanyId(-1);
        companyData.setCompanyName(getString(R.string.add_new_company_dd));
        mCompanies.add(companyData);
    }

    /**
     * Resets the location lists to just the placeholder at position 0 before new locations are
     * appended.
     */
    private void setLocationInitials() {
        mLocationLists.clear();
        mLocationsIdValueList.clear();
        LocationList locationData = new LocationList();
        locationData.setLocationID(0);
        locationData.setLocationName(getString(R.string.select_location));
        mLocationLists.add(locationData);
    }

    /**
     * When the user's company and parent company preferences are equal, every company under the
     * user is queried; otherwise the query also takes the user's own company id.
     */
    private void fetchCompanyData() {
        setCompanyInitials();
        if (helper.LoadIntPref("company_id", 0) == helper.LoadIntPref("parent_company_id", 0)) {
            viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
                @Override
                public void onNext(Flowable<List<CompanyData>> object) {
                    object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<CompanyData>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    // Requesting a single item means each subscription receives
                                    // only the first list; later database changes are not
                                    // delivered to this screen.
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<CompanyData> companies) {
                                    // The fetched companies are appended after the two fixed
                                    // entries, which setCompanyInitials has just rebuilt.
                                    mCompanies.addAll(companies);
                                    mCompaniesIdValueList = SetIdValue.setCompanyWithParentCompany(mCompanies);
                                    ddCompany.setData(mCompaniesIdValueList);
                                    ddCompany.setCompanyData(true);
                                    // Preselects the survey's company or the preference company,
                                    // whichever is loaded.
                                    setCompanyData();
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
            }, uId);
        } else {
            viewModel.getCompaniesWithNotSameParentCompany(new FetchData<Flowable<List<CompanyData>>>() {
                @Override
                public void onNext(Flowable<List<CompanyData>> object) {
                    object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<CompanyData>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<CompanyData> companies) {
                                    mCompanies.addAll(companies);
                                    mCompaniesIdValueList = SetIdValue.setCompanyWithParentCompany(mCompanies);
                                    ddCompany.setData(mCompaniesIdValueList);
                                    ddCompany.setCompanyData(true);
                                    setCompanyData();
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
            }, uId, helper.LoadIntPref("company_id", 0));
        }
    }

    /**
     * For an existing survey the query uses the survey's own company id rather than the picked
     * one, so presentSurvey must already be loaded. A new survey uses the companyId just picked.
     */
    private void fetchLocationData() {
        setLocationInitials();
        if (!newSurvey) {
            companyId = helper.LoadIntPref("company_id", 0);
            companyId = presentSurvey.getCompanyID();
        }
        viewModel.getCompanyLocationList(new FetchData<Flowable<List<LocationList>>>() {
            @Override
            public void onNext(Flowable<List<LocationList>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<LocationList>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<LocationList> locationLists) {
                                // An empty result shows a dialog instead, which offers to go back
                                // or to choose another company.
                                if (locationLists.size() > 0) {
                                    mLocationLists.addAll(locationLists);
                                    mLocationsIdValueList = SetIdValue.setLocations(mLocationLists);
                                    ddLocation.setData(mLocationsIdValueList);
                                    // Clears any earlier pick before setLocationData chooses the
                                    // entry to preselect.
                                    ddLocation.clearSelection();
                                    setLocationData();
                                } else {
                                    showAlertForNoLocation();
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

    /**
     * Used only when editing. The loaded survey supplies the position, the assigned users and the
     * template name, and later selects its company and location in the drop-downs.
     */
    private void featchSingleSurvey() {
        if (!newSurvey) {
            uId = helper.LoadIntPref("userId", 0);
            parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
            viewModel.getSingleSurvey(1, surveyId, uId, parentCompanyId, new FetchData<Flowable<Survey>>() {
                @Override
                public void onNext(Flowable<Survey> object) {
                    object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Survey>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(Survey survey) {

                                    presentSurvey = survey;
                                    // The stored coordinates become the current position, so a
                                    // survey that is saved unchanged keeps its place.
                                    currentLatLng = new LatLng(presentSurvey.getLatitude(), presentSurvey.getLongitude());
                                    savelatLong(currentLatLng.latitude, currentLatLng.longitude);
                                    initView();
                                    baseBind.etAssignTo.setText(presentSurvey.getAssignedUsers());
                                    baseBind.etNameA.setText(presentSurvey.getSurveyTemplateName());
                                    // the companies may have been listed first; their preselection
                                    // needed the survey
                                    setCompanyData();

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
    }

    /**
     * The "another company" button calls performClick on the company field, which reopens the
     * company drop-down through the click listener set in fetchData.
     */
    public void showAlertForNoLocation() {

        AlertDialog alertDialog;
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sorry_alert_title));
        builder.setMessage(getString(R.string.no_location_error_message));
        builder.setNeutralButton(getString(R.string.btn_back), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        builder.setNegativeButton(getString(R.string.btn_select_another_company),
                (dialog, which) -> {
                    dialog.dismiss();
                    baseBind.tvCompany.performClick();
                });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Selects the first entry whose id matches: the survey's location when editing, otherwise
     * locationId. A new survey has locationId reset to 0 at this point, so the placeholder at
     * index 0 is selected; with no match the selection stays as it is.
     */
    private void setLocationData() {
        if (!newSurvey) {
            for (int i = 0; i < mLocationLists.size(); i++) {
                if (presentSurvey != null && mLocationLists.get(i).getLocationID() == presentSurvey.getLocationID()) {
                    if (ddLocation != null)
                        ddLocation.setSelection(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < mLocationLists.size(); i++) {
                if (mLocationLists.get(i).getLocationID() == locationId) {
                    if (ddLocation != null)
                        ddLocation.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same matching as setLocationData, but for companies. When editing, nothing is selected until
     * presentSurvey has loaded, and that is why featchSingleSurvey calls this again.
     */
    private void setCompanyData() {
        if (!newSurvey) {
            for (int i = 0; i < mCompanies.size(); i++) {
                if (presentSurvey != null && mCompanies.get(i).getCompanyID() == presentSurvey.getCompanyID()) {
                    if (ddCompany != null)
                        ddCompany.setSelection(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < mCompanies.size(); i++) {
                if (mCompanies.get(i).getCompanyID() == companyId) {
                    if (ddCompany != null)
                        ddCompany.setSelection(i);
                    break;
                }
            }
        }
    }

    //Fills the custom location field with a nearby place for the current position.
    private void setCurrentLocation() {
        //checking network connection
        if (Utils.isOnline(getApplicationContext()) && currentLatLng != null) {
            //building the url to query the google places API
            String url = getUrl(currentLatLng.latitude, currentLatLng.longitude);
            // The async task expects the URL at index 0 and the EditText to fill at index 1.
            Object[] DataTransfer = new Object[2];
            DataTransfer[0] = url;
            //adding the current address into editText
            DataTransfer[1] = baseBind.etCustomLocation;
            //make to async task request
            new GetNearbyPlacesData().execute(DataTransfer);

        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops. Hidden fields
     * are skipped via isShown, so in custom mode the hidden company drop-down lets companyId -1
     * through.
     */
    private void getData() {

        templateName = baseBind.etNameA.getText().toString();

        if (TextUtils.isEmpty(templateName)) {
            utils.showToast(R.string.msg_provide_template);
            return;
        }

        if (baseBind.etCustomCompany.isShown() && TextUtils.isEmpty(baseBind.etCustomCompany.getText().toString())) {
            utils.showToast(R.string.msg_provide_company);
            return;
        }

        if (baseBind.etCustomLocation.isShown() && TextUtils.isEmpty(baseBind.etCustomLocation.getText().toString())) {
            utils.showToast(R.string.msg_provide_location);
            return;
        }

        if (baseBind.tvCompany.isShown() && companyId == 0) {
            utils.showToast(R.string.msg_select_company);
            return;
        }

        if (baseBind.tvLocation.isShown() && locationId == 0) {
            utils.showToast(R.string.msg_select_location);
            return;
        }
        // A typed-in company and location get random local ids below 9999999. The location's
        // company id is set to that local company id, which links the two without a server id, and
        // companyId becomes 0.
        if (companyId == -1) {

            companyId = 0;
            parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
            localLocationId = String.valueOf(new Random().nextInt(9999999));
            localCompanyId = String.valueOf(new Random().nextInt(9999999));
            companyName = baseBind.etCustomCompany.getText().toString();
            locationName = baseBind.etCustomLocation.getText().toString();

            companies = new Companies();
            companies.setCompanyID(companyId);
            companies.setUserId(uId);
            companies.setParentCompanyId(helper.LoadIntPref("parent_company_id", 0));
            companies.setLocalCompanyId(Integer.parseInt(localCompanyId));

            companies.setCompanyName(companyName);

            location = new LocationList();
            location.setLocationName(locationName);
            location.setLocalLocationId(Integer.parseInt(localLocationId));
            location.setUserId(uId);
            location.setParentCompanyId(helper.LoadIntPref("parent_company_id", 0));

            location.setCompanyID(Integer.parseInt(localCompanyId));
            location.setActiveStatus(1);

        }

        //an unchanged existing survey just redirects to the next screen, a new one is built and passed on
        if (!newSurvey) {
            localSurveyId = presentSurvey.getLocalSurveyID();
            surveyId = presentSurvey.getSurveyID();
            // The form counts as unchanged when the template name, location id and company id all
            // equal the stored values and the inherited mIsUpdate flag is false.
            if (templateName.equals(presentSurvey.getSurveyTemplateName()) &&
                    locationId == presentSurvey.getLocationID() &&
                    companyId == presentSurvey.getCompanyID() && !mIsUpdate) {
                //if not modified anything redirect to nextscreen
                redirect(presentSurvey);
                return;
            }
            // an edited survey is saved with what the form now shows, together with a typed-in
            // company and location, and the screen closes once the survey is written
            presentSurvey.setSurveyTemplateName(templateName);
            presentSurvey.setLocation(locationName);
            presentSurvey.setLocationID(locationId);
            presentSurvey.setLatitude(currentLatLng.latitude);
            presentSurvey.setLongitude(currentLatLng.longitude);
            // the company changes only to a typed-in one; a picked company's locations stay those
            // of the survey's own company (see fetchLocationData)
            if (localCompanyId != null) {
                presentSurvey.setCompanyID(companyId);
                presentSurvey.setCompanyName(companyName);
                presentSurvey.setParentCompanyId(parentCompanyId);
                presentSurvey.setLocalCompanyID(localCompanyId);
                presentSurvey.setLocalLocationID(localLocationId);
                // The results of these two writes are not awaited, and the screen's flow does not
                // depend on them.
                DbCallback noResultNeeded = new DbCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                };
                viewModel.insert(companies, noResultNeeded);
                viewModel.insertLocation(location, noResultNeeded);
            }
            // The screen closes only after the survey write succeeds; on failure the error message
            // is shown and the form stays open.
            viewModel.insertSurvey(presentSurvey, new DbCallback() {
                @Override
                public void onSuccess() {
                    redirect(presentSurvey);
                }

                @Override
                public void onError(Throwable t) {
                    utils.showError(t.getLocalizedMessage());
                }
            });
        } else {
            // The id is seconds since the epoch plus a random value with bounds 1000 and 2000,
            // raised above the stored maximum if needed. For example, 1,000,000 seconds plus 1,500
            // gives 1,001,500, and with a stored maximum of 1,002,000 it becomes 1,002,001.
            int random = (int) (System.currentTimeMillis() / 1000) + Utils.getRandomInteger(1000, 2000);
            if (random <= mMaxSurveyIDFromDB) {
                random = mMaxSurveyIDFromDB + 1;
            }

            localSurveyId = String.valueOf(random);
            surveyId = random;

            //build the new survey and hand it to the next screen
            Survey survey = new Survey();
            survey.setAssignedUsers(baseBind.etAssignTo.getText().toString());
            survey.setCompanyID(companyId);
            survey.setCompanyName(companyName);
            survey.setIsAdHoc(true);
            survey.setIsPublic(false);
            survey.setLocalSurveyID(localSurveyId);
            survey.setSurveyTemplateName(templateName);
            survey.setSurveyID(surveyId);
            survey.setLocation(locationName);
            survey.setLocationID(locationId);
            survey.setSurveyStatus("InProgress");
            survey.setSurveyStatusID(2);
            survey.setSurveySync(0);
            survey.setParentCompanyId(parentCompanyId);
            survey.setLatitude(currentLatLng.latitude);
            survey.setLongitude(currentLatLng.longitude);
            survey.setLocalLocationID(localLocationId);
            survey.setLocalCompanyID(localCompanyId);
            survey.setUserId(uId);
            redirect(survey);
        }
    }

    /**
     * Loads the highest stored survey id into mMaxSurveyIDFromDB. Until it arrives the floor is 0,
     * so a quick submit relies on the time-based id alone.
     */
    private void getMaxSurveyID() {
        viewModel.getMaxSurveyId(new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Integer maxSurveyIdFromDB) {
                                mMaxSurveyIDFromDB = maxSurveyIdFromDB;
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

    private void redirect(Survey survey) {
        // only a new survey moves on to creating its items
        if (newSurvey)
            startActivity(new Intent(mActivity, CreateAdhocItemsActivity.class)
                    .putExtra("localSurveyId", localSurveyId)
                    .putExtra("msurveyId", surveyId)
                    .putExtra("companyName", companyName)
                    .putExtra("mcompanyId", companyId)
                    .putExtra("msurveyName", templateName)
                    .putExtra("locationId", locationId)
                    .putExtra("locationName", locationName)
                    .putExtra("newSurvey", newSurvey)
                    .putExtra("itemId", 0)
                    .putExtra("parentCompanyId", parentCompanyId)
                    .putExtra("localCompanyId", localCompanyId)
                    .putExtra("localLocationId", localLocationId)
                    .putExtra("surveyLat", Double.parseDouble(baseBind.tvCurrentLat.getText().toString()))
                    .putExtra("surveyLng", Double.parseDouble(baseBind.tvCurrentLng.getText().toString()))
                    .putExtra("survey", survey)
                    .putExtra("need_to_save_survey", true)
                    .putExtra("company", companies)
                    .putExtra("location", location));
        // Runs on both paths, so an edited survey returns to the previous screen.
        finish();
    }

    /**
     * Locale.US keeps a dot as the decimal separator, so redirect's Double.parseDouble can read
     * the text back. For example, 12.345678 is shown as 12.3457.
     */
    private void savelatLong(double latitude, double longitude) {
        baseBind.tvCurrentLat.setText(String.format(Locale.US, "%.4f", latitude));
        baseBind.tvCurrentLng.setText(String.format(Locale.US, "%.4f", longitude));
    }

    /*This method is used to create a url to be passed to the async task*/
    private String getUrl(double latitude, double longitude) {
        StringBuilder placesUrl = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
        // Coordinates use Double's default string form, and the search radius is 50 meters.
        placesUrl.append("location=" + latitude + "," + longitude);
        placesUrl.append("&radius=50&sensor=true&key=YOUR_API_KEY");
        return placesUrl.toString();
    }

    /**
     * A drag moves the current position and refreshes both the shown coordinates and the custom
     * location text for the new point.
     */
    @Override
    public void dragComplete(LatLng currentlatlng) {
        currentLatLng = currentlatlng;
        savelatLong(currentLatLng.latitude, currentLatLng.longitude);
        setCurrentLocation();
    }
}
