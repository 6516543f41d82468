/*
 * Shows the completed-survey screen: the user picks a company, then one of its locations, then a
 * completed template, and may add a start and end date. The screen then loads matching completed
 * surveys from the server, or opens the surveys already stored on the device. Company, location
 * and template lists come from the local database through DashBoardViewModel. Each list starts
 * with a placeholder entry of ID 0, and a real choice in one dropdown triggers the load of the
 * next and enables the following control. The binding is held in a static field so the two nested
 * date-picker dialogs can write the chosen dates into it.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.databinding.FragmentCompletedSurveyBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;
import com.fenroro.eviewapp.goeview.models.CompletedSurveyList;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This fragment is used to showing completed survey page. This fragment contains different location of same company.
 * Based on location selected, the list of completed template listed in dropdown. This list is given to the server to returns
 * the completed surveys.
 */
public class CompletedSurveyFragment extends Fragment {

    // Debug
    private static final String TAG = "CompletedSurveyFragment";

    // UI
    private static FragmentCompletedSurveyBinding mBinding;
    /**
     * Reassigned on each setFragment call, which uses the activity's fragment manager rather than
     * this fragment's child manager.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment selectedFragment;
    /**
     * Each dropdown reports a position chosen from its IdValue list, and that position is used
     * directly as an index into the matching domain list below.
     */
    SearchableDropDownView ddCompany, ddLocation, ddTemplates;
    /**
     * Domain lists that back the dropdowns. Each must stay in the same order as its IdValue list,
     * with the placeholder at index 0, because a selected position is looked up here.
     */
    private ArrayList<CompanyData> mCompanies = new ArrayList<>();
    private ArrayList<LocationList> mLocationLists = new ArrayList<>();
    private ArrayList<CompletedTemplates> mCompletedTemplates = new ArrayList<>();
    /**
     * Display lists built from the domain lists by SetIdValue. They are replaced with new list
     * objects on each reload, so the dropdown only sees a new list after setData is called with
     * it.
     */
    private ArrayList<IdValue> mIdValueCompanies = new ArrayList<>();
    private ArrayList<IdValue> mIdValueLocationLists = new ArrayList<>();
    private ArrayList<IdValue> mIdValueCompletedTemplates = new ArrayList<>();

    // Other
    private FragmentActivity mActivity;
    protected PreferenceHelper helper;
    protected Utils utils;
    protected Progress progress;
    protected ApiInterface apiService;
    private DashBoardViewModel viewModel;

    // Global
    private int companyId, parentCompanyId, locationId;
    /**
     * Template ID sent to the server. A value of 0 means nothing real is chosen, and the fetch
     * button stays disabled.
     */
    private int completedTemplateId;
    /**
     * Loaded from preferences. Only uName is sent in the API calls shown here.
     */
    private String uName, uPassword;
    /**
     * User ID passed to every view-model query and stamped onto each downloaded survey.
     */
    private int uId;

    /**
     * Method to create new instance of fragment
     *
     * @return instance of fragment
     */
    public static CompletedSurveyFragment newInstance() {
        // The bundle is empty; newInstance takes no arguments.
        CompletedSurveyFragment fragment = new CompletedSurveyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used to initialize the objects
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured once here and reused by the progress dialog, the Utils helpers
        // and the API client for the fragment's lifetime.
        mActivity = getActivity();
        progress = new Progress(mActivity);
        utils = new Utils(mActivity);
        // Retrofit service used only by fetchCompletedSurveys.
        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        setHasOptionsMenu(true);
    }

    /**
     * To inflate the view for root of this layout
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static binding is overwritten by every new instance of this fragment, and the nested
        // date pickers reach the text fields through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_survey, container, false);
        return mBinding.getRoot();
    }

    /**
     * Sets up preferences, dropdowns and click actions once the view exists
     *
     * @param view               View
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HideKeyboard.initialize(mActivity);
        // The preference file name must match the one the rest of the app writes the company, user
        // and login values into.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);

        // variable initialization
        companyId = helper.LoadIntPref("company_id", 0);
        // Both IDs start from the logged-in user's stored values. On resume, companyId is used to
        // preselect the company when the company dropdown gets locked.
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        uId = helper.LoadIntPref("userId", 0);

        // The domain lists are recreated here, but the dropdowns below are built over the IdValue
        // lists and only see data after setData calls.
        mCompanies = new ArrayList<>();
        mLocationLists = new ArrayList<>();
        mCompletedTemplates = new ArrayList<>();

        // Initial spinner setup
        initCompanyDropDown();
        // The dropdowns must be created here, before onResume, because onResume calls setData on
        // ddLocation and ddTemplates without a null check.
        initLocationDropDown();
        initTemplateDropDown();

        // Action for spinner to show the dialog or pop up
        mBinding.tvCompany.setOnClickListener(v -> {
            // The dropdown objects are created just above, so this guard only matters if creation
            // is moved or deferred.
            if (ddCompany != null) {
                ddCompany.ShowDialog(v);
            }
        });

        mBinding.tvLocation.setOnClickListener(v -> {
            if (ddLocation != null) {
                ddLocation.ShowDialog(v);
            }
        });

        mBinding.tvTemplates.setOnClickListener(v -> {
            if (ddTemplates != null) {
                ddTemplates.ShowDialog(v);
            }
        });

        // Action for start date and end date
        mBinding.tvStartDate.setOnClickListener(v -> showStartDatePickerDialog());
        mBinding.tvEndDate.setOnClickListener(v -> showEndDatePickerDialog());

        // Button used to fetch the completed surveys from API
        mBinding.btnGetCompletedSurvey.setOnClickListener(v -> {
            // Three conditions must all hold before the server is called: the device is online,
            // the Recoh-with-extension check is false, and the app is not in offline mode.
            // Otherwise a notice is shown instead.
            if (Utils.isOnline(mActivity) && !Utils.isRecohWithExtension(mActivity)) {
                if (!Utils.isOfflineMode(mActivity)) {
                    fetchCompletedSurveys();
                } else {
                    Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                }
            } else {
                Utils.noInternet(mActivity);
            }
        });

        // Button used to fetch the completed surveys from Local DB
        mBinding.btnStoredCompletedSurvey.setOnClickListener(v -> {
            // Stored surveys are read from the local database, so this button needs no network and
            // no template selection.
            GetLocalCompletedSurvey();
        });

        // Disabling the location when the view is created
        mBinding.tvLocation.setEnabled(false);
        // Location, template and the fetch button start locked. They are unlocked one step at a
        // time by the selection listeners and by the loaders that fill each list.
        mBinding.tvLocation.setClickable(false);
        mBinding.tvLocation.setTextColor(getResources().getColor(R.color.list_item_title));

        // Disabling the template when the view is created
        mBinding.tvTemplates.setEnabled(false);
        mBinding.tvTemplates.setClickable(false);
        mBinding.tvTemplates.setTextColor(getResources().getColor(R.color.list_item_title));

        // Disabling the Get Surveys when the view is created
        mBinding.btnGetCompletedSurvey.setEnabled(false);
        mBinding.btnGetCompletedSurvey.setClickable(false);
        mBinding.btnGetCompletedSurvey.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));

        // Show the spinners when online, otherwise the offline notice
        if (Utils.isOnline(getActivity())) {
            // Connectivity is checked only when the view is created, so the spinners stay hidden
            // until the view is rebuilt even if the device comes online later.
            mBinding.llSpinners.setVisibility(View.VISIBLE);
            mBinding.tvOffline.setVisibility(View.INVISIBLE);
        } else {
            mBinding.llSpinners.setVisibility(View.INVISIBLE);
            mBinding.tvOffline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the static binding when this fragment's view goes away
     */
    @Override
    public void onDestroyView() {
        // Another instance may already have replaced the static binding in its own onCreateView.
        // The binding is cleared only when it still belongs to this view, so the newer screen
        // keeps working.
        if (mBinding != null && mBinding.getRoot() == getView()) {
            mBinding = null;
        }
        super.onDestroyView();
    }

    /**
     * Used to set the template drop down initials
     */
    private void initTemplateDropDown() {
        // Choosing a template is the last step; only a real template ID unlocks the fetch button.
        ddTemplates = new SearchableDropDownView(getActivity(), mBinding.tvTemplates,
                mIdValueCompletedTemplates, getString(R.string.select_templates), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int mPos) {
                // mPos indexes mCompletedTemplates, which works because SetIdValue.setTemplate
                // built the displayed list from this same list in the same order.
                CompletedTemplates completedTemplates = mCompletedTemplates.get(mPos);
                completedTemplateId = completedTemplates.getSurveyTemplateID();
                // ID 0 is the placeholder added by setTemplateInitials.
                if (completedTemplateId != 0) {
                    mBinding.btnGetCompletedSurvey.setEnabled(true);
                    mBinding.btnGetCompletedSurvey.setClickable(true);
                    mBinding.btnGetCompletedSurvey.setBackgroundResource(R.drawable.btn_primary);
                } else {
                    mBinding.btnGetCompletedSurvey.setEnabled(false);
                    mBinding.btnGetCompletedSurvey.setClickable(false);
                    mBinding.btnGetCompletedSurvey.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
                }
            }
        });
        // The placeholder at index 0 is hidden from the choices, so it acts only as the prompt
        // text.
        ddTemplates.setHiddenFirstItem(true);
    }

    /**
     * Used to set the location drop down initials
     */
    private void initLocationDropDown() {
        ddLocation = new SearchableDropDownView(getActivity(), mBinding.tvLocation,
                mIdValueLocationLists, getString(R.string.select_location), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int mPos) {
                // mPos indexes mLocationLists, which holds the placeholder at 0 followed by the
                // locations loaded in fetchLocationData.
                LocationList location = mLocationLists.get(mPos);
                locationId = location.getLocationID();
                // A real location loads its completed templates. That load then enables or
                // disables the template dropdown depending on whether any were found.
                if (locationId != 0) {
                    fetchTemplateData();
                } else {
                    mBinding.tvTemplates.setEnabled(false);
                    mBinding.tvTemplates.setClickable(false);
                    mBinding.tvTemplates.setTextColor(getResources().getColor(R.color.list_item_title));
                }
            }
        });
        ddLocation.setHiddenFirstItem(true);
    }

    /**
     * Used to set the company drop down initials
     */
    private void initCompanyDropDown() {
        ddCompany = new SearchableDropDownView(getActivity(), mBinding.tvCompany,
                mIdValueCompanies, getString(R.string.select_company), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int mPos) {
                // The company is taken from mCompanies at the reported position; index 0 is the
                // placeholder with company and parent IDs of 0.
                CompanyData company = mCompanies.get(mPos);
                companyId = company.getCompanyID();
                parentCompanyId = mCompanies.get(mPos).getParentCompanyId();
                // A location and template picked for the previous company do not apply any more.
                locationId = 0;
                completedTemplateId = 0;
                mBinding.tvTemplates.setEnabled(false);
                mBinding.tvTemplates.setClickable(false);
                mBinding.tvTemplates.setTextColor(getResources().getColor(R.color.list_item_title));
                mBinding.btnGetCompletedSurvey.setEnabled(false);
                mBinding.btnGetCompletedSurvey.setClickable(false);
                mBinding.btnGetCompletedSurvey.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
                // Only a real company triggers the location load, which unlocks the location
                // dropdown when locations exist.
                if (companyId != 0) {
                    fetchLocationData();
                } else {
                    // Picking the placeholder company disables locations.
                    mBinding.tvLocation.setEnabled(false);
                    mBinding.tvLocation.setClickable(false);
                    mBinding.tvLocation.setTextColor(getResources().getColor(R.color.list_item_title));
                }
            }
        });
        // The placeholder row is hidden from the choices, as in the other two dropdowns.
        ddCompany.setHiddenFirstItem(true);
    }

    /**
     * To perform initial setup when resume of this fragment
     */
    @Override
    public void onResume() {
        // Each resume reloads the companies from the database and empties the location and
        // template dropdowns down to their placeholders. Any earlier location or template choice
        // is therefore dropped from what the dropdowns show.
        super.onResume();
        fetchCompanyData();
        setLocationInitials();
        // The new IdValue list is built from the placeholder-only domain list and handed to the
        // dropdown, so both lists stay aligned at one entry.
        mIdValueLocationLists = SetIdValue.setLocations(mLocationLists);
        ddLocation.setData(mIdValueLocationLists);
        setTemplateInitials();
        mIdValueCompletedTemplates = SetIdValue.setTemplate(mCompletedTemplates);
        ddTemplates.setData(mIdValueCompletedTemplates);
    }

    /**
     * Used to set the intials for Company list
     */
    private void setCompanyInitials() {
        // The list is cleared first so repeated resumes do not stack placeholders or duplicate
        // companies before the database results are appended.
        mCompanies.clear();
        CompanyData companyData = new CompanyData();
        companyData.setCompanyID(0);
        companyData.setParentCompanyId(0);
        companyData.setCompanyName(getString(R.string.select_company));
        mCompanies.add(companyData);
    }

    /**
     * Used to set the intials for Location list
     */
    private void setLocationInitials() {
        // The reset leaves exactly one entry, with location ID 0. fetchLocationData calls this
        // before appending results so reloads do not duplicate rows.
        mLocationLists.clear();
        LocationList locationList = new LocationList();
        locationList.setCompanyID(0);
        locationList.setParentCompanyId(0);
        locationList.setLocationID(0);
        locationList.setLocationName(getString(R.string.select_location));
        mLocationLists.add(locationList);
    }

    /**
     * Used to set the intials for template list
     */
    private void setTemplateInitials() {
        // The reset leaves one placeholder with template ID 0, which the template listener treats
        // as "no template".
        mCompletedTemplates.clear();
        CompletedTemplates completedTemplates = new CompletedTemplates();
        completedTemplates.setCompanyID(0);
        completedTemplates.setParentCompanyId(0);
        completedTemplates.setLocationID(0);
        completedTemplates.setSurveyTemplateID(0);
        completedTemplates.setSurveyTemplateName(getString(R.string.select_templates));
        mCompletedTemplates.add(completedTemplates);
    }

    /**
     * Used to fetch the Company Data from Databse through the view model
     */
    private void fetchCompanyData() {
        // The placeholder is added before the query, so the database rows land at index 1 onward
        // and line up with the hidden first item of the dropdown.
        setCompanyInitials();
        viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onNext(Flowable<List<CompanyData>> object) {
                // The query runs on the I/O scheduler and results are delivered on the main
                // thread, because the handler below touches views and the dropdown.
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CompanyData>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Only one item is requested and no more are asked for, so only
                                // the first list the Flowable emits is handled; later database
                                // changes are not applied.
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompanyData> object) {
                                // Results are appended after the placeholder, so the company at
                                // dropdown position n is mCompanies.get(n).
                                mCompanies.addAll(object);
                                mIdValueCompanies = SetIdValue.setCompanyWithParentCompany(mCompanies);
                                ddCompany.setData(mIdValueCompanies);
                                ddCompany.setCompanyData(true);
                                // When the stored company differs from its parent company, the
                                // user is tied to one company. The dropdown is preselected to that
                                // company and locked; otherwise the user may choose freely.
                                if (helper.LoadIntPref("company_id", 0) != helper.LoadIntPref("parent_company_id", 0)) {
                                    if (ddCompany != null) {
                                        // selectedCompanyIndex falls back to 0, the placeholder,
                                        // when companyId is not in the list.
                                        ddCompany.setSelection(selectedCompanyIndex(companyId));
                                    }
                                    mBinding.tvCompany.setEnabled(false);
                                } else {
                                    mBinding.tvCompany.setEnabled(true);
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
        }, uId);
    }

    /**
     * Used to fetch the Location Data from Databse through the view model
     */
    private void fetchLocationData() {
        // Locations are loaded for the currently selected companyId and the current user.
        viewModel.getCompanyLocationList(new FetchData<Flowable<List<LocationList>>>() {
            @Override
            public void onNext(Flowable<List<LocationList>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<LocationList>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<LocationList> object) {
                                // The list is reset before the results are appended, so switching
                                // between companies replaces the locations instead of adding to
                                // them.
                                setLocationInitials();
                                if (object.size() > 0) {
                                    mLocationLists.addAll(object);
                                    mIdValueLocationLists = SetIdValue.setLocations(mLocationLists);
                                    ddLocation.setData(mIdValueLocationLists);
                                    // The previous location choice is cleared because it belonged
                                    // to the earlier list.
                                    ddLocation.clearSelection();
                                    // Enabling the location dropdown
                                    mBinding.tvLocation.setEnabled(true);
                                    mBinding.tvLocation.setClickable(true);
                                    mBinding.tvLocation.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    // Disabling the location dropdown
                                    mBinding.tvLocation.setEnabled(false);
                                    mBinding.tvLocation.setClickable(false);
                                    mBinding.tvLocation.setTextColor(getResources().getColor(R.color.list_item_title));
                                    // With no locations the dropdown stays locked, and the alert
                                    // offers to reopen the company dropdown.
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
     * Used to fetch the Template Data from Databse through the view model
     */
    private void fetchTemplateData() {
        // Templates are loaded for the selected company, location and user, so companyId and
        // locationId must already be set by the listeners.
        viewModel.getCompletedTemplates(new FetchData<Flowable<List<CompletedTemplates>>>() {
            @Override
            public void onNext(Flowable<List<CompletedTemplates>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CompletedTemplates>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompletedTemplates> object) {
                                // The list is reset first, as for locations, so a new location
                                // replaces the previous templates.
                                setTemplateInitials();
                                if (object.size() > 0) {
                                    mCompletedTemplates.addAll(object);
                                    mIdValueCompletedTemplates = SetIdValue.setTemplate(mCompletedTemplates);
                                    ddTemplates.setData(mIdValueCompletedTemplates);
                                    ddTemplates.clearSelection();
                                    // Enabling the template dropdown
                                    mBinding.tvTemplates.setEnabled(true);
                                    mBinding.tvTemplates.setClickable(true);
                                    mBinding.tvTemplates.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    // Disabling the template dropdown
                                    mBinding.tvTemplates.setEnabled(false);
                                    mBinding.tvTemplates.setClickable(false);
                                    mBinding.tvTemplates.setTextColor(getResources().getColor(R.color.list_item_title));
                                    // With no templates the dropdown stays locked, and the alert
                                    // offers to reopen the location dropdown.
                                    showAlertForNoTemplates();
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
        }, companyId, locationId, uId);
    }

    /**
     * <h1>Is used to get the stored completed surveys from the local database</h1>
     */
    private void GetLocalCompletedSurvey() {
        // Reads all stored completed surveys for the current company, parent company and user.
        // Only whether the list is empty decides what happens next.
        viewModel.getAllCompletedSurveys(companyId, parentCompanyId, uId, new FetchData<Flowable<List<CompletedSurvey>>>() {
            @Override
            public void onNext(Flowable<List<CompletedSurvey>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new SorterFunction<CompletedSurvey>(new Comparator<CompletedSurvey>() {
                            @Override
                            public int compare(CompletedSurvey o1, CompletedSurvey o2) {
                                // The comparator orders surveys by descending survey ID; for IDs 5
                                // and 9 it returns 4, so 9 comes first.
                                return o2.getSurveyID() - o1.getSurveyID();
                            }
                        }))
                        .subscribe(new Subscriber<List<CompletedSurvey>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<CompletedSurvey> list) {
                                // When stored surveys exist, the list screen is opened in its
                                // local mode (newInstance(true)) rather than being handed this
                                // list.
                                if (list.size() > 0) {
                                    selectedFragment = CompletedSurveyListFragment.newInstance(true);
                                    String title = getString(R.string.title_completed_survey);
                                    setFragment(selectedFragment, title);
                                } else {
                                    showAlertForNoSurvey();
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
     * Shows an alert when the selected company has no locations
     */
    public void showAlertForNoLocation() {
        // Shown when the chosen company has no locations. The second button returns the user
        // straight to the company choice.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.sorry_alert_title));
        builder.setMessage(getString(R.string.no_location_error_message));
        builder.setNeutralButton(getString(R.string.btn_back), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.btn_select_another_company), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // performClick fires the company text view's click listener, which reopens the
                // company dropdown dialog.
                mBinding.tvCompany.performClick();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows an alert when the selected location has no completed templates
     */
    public void showAlertForNoTemplates() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.sorry_alert_title));
        builder.setMessage(getString(R.string.no_template_error_message));
        builder.setNeutralButton(getString(R.string.btn_back), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.btn_select_another_location), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Reopens the location dropdown so another location can be chosen.
                mBinding.tvLocation.performClick();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Used when no survey found
     */
    public void showAlertForNoSurvey() {
        // A single OK button only dismisses the alert; no state changes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.no_survey));
        builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show alert for start date picker dialog
     */
    public void showStartDatePickerDialog() {
        // The dialog is shown on the activity's fragment manager. The picker reaches the date
        // fields through the static binding, not through this fragment.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FromDatePickerFragment fromDate = new FromDatePickerFragment();
        // Both pickers use the same "datePicker" tag.
        fromDate.show(fm, "datePicker");
    }

    /**
     * Show alert for end date picker dialog
     */
    public void showEndDatePickerDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ToDatePickerFragment toDate = new ToDatePickerFragment();
        toDate.show(fm, "datePicker");
    }

    // Make the API call to get the survey data
    private void fetchCompletedSurveys() {
        // The progress dialog is created non-cancelable and stays up until one of the three
        // callbacks below hides it.
        Utils.Log_e(TAG, "fetchAllDetails: ");
        progress.createDialog(false);
        progress.DialogMessage(getString(R.string.d_msg_data));
        progress.showDialog();

        Call<CompletedSurveyList> call;
        // The undated call is used only when both date fields are empty. If only one date is
        // filled, the dated call is used with the other sent as an empty string.
        if (TextUtils.isEmpty(mBinding.tvStartDate.getText().toString()) && TextUtils.isEmpty(mBinding.tvEndDate.getText().toString())) {
            // The IDs sent are the current field values, so they reflect the latest dropdown
            // choices.
            call = apiService.COMPLETED_SURVEY_CALL(uName,
                    Utils.getAuthenticationToken(getActivity()),
                    companyId, locationId, completedTemplateId, AppConfig.DEVICE_TYPE,
                    Utils.getDeviceId(getActivity()),
                    "", Utils.getAppVersion(getActivity()),
                    Utils.getDeviceInfo(), Utils.getNetworkInfo(getActivity()),
                    Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                    Utils.getAvailableInternalMemorySize());
        } else {
            call = apiService.COMPLETED_SURVEY_WITH_DATE_CALL(uName,
                    Utils.getAuthenticationToken(getActivity()),
                    companyId, locationId, completedTemplateId,
                    mBinding.tvStartDate.getText().toString(), mBinding.tvEndDate.getText().toString(),
                    AppConfig.DEVICE_TYPE, Utils.getDeviceId(getActivity()),
                    "", Utils.getAppVersion(getActivity()),
                    Utils.getDeviceInfo(), Utils.getNetworkInfo(getActivity()),
                    Utils.getOSVersion(), Utils.getTotalInternalMemorySize(),
                    Utils.getAvailableInternalMemorySize());
        }
        // RetryHelper queues the call, and its callback splits outcomes three ways: a parsed
        // response, a network or parse failure, and a failed HTTP response.
        RetryHelper.enqueueRetry(call, new CustomCallback<CompletedSurveyList>() {
            @Override
            public void onResponse(Call<CompletedSurveyList> call, Response<CompletedSurveyList> response) {

                progress.hideDialog();
                // A successful HTTP response is assumed to carry a body; its status flag decides
                // between showing the list and showing the server's error.
                CompletedSurveyList completedSurveyList = response.body();
                if (completedSurveyList.getStatus()) {
                    // The server sends company, parent, template and location IDs once for the
                    // whole list. They are copied onto each survey along with the user ID, and
                    // null entries are skipped.
                    for (CompletedSurvey item : completedSurveyList.getCompletedSurveys()) {
                        if (item != null) {
                            item.setParentCompanyID(completedSurveyList.getParentCompanyID());
                            item.setCompanyID(completedSurveyList.getCompanyID());
                            item.setSurveyTemplateID(completedSurveyList.getSurveyTemplateID());
                            item.setLocationID(completedSurveyList.getLocationID());
                            item.setUserId(uId);
                        }
                    }
                    // Unlike the local path, the downloaded list is passed to the list fragment
                    // directly.
                    selectedFragment = CompletedSurveyListFragment.newInstance(completedSurveyList.getCompletedSurveys());
                    String title = getString(R.string.title_completed_survey);
                    setFragment(selectedFragment, title);
                } else {
                    utils.showError(completedSurveyList.getErrorMessage());
                    progress.hideDialog();
                    // Besides showing the error, a token-expired code also triggers the
                    // session-timeout flow.
                    if (completedSurveyList.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<CompletedSurveyList> call, Throwable t) {
                // Transport failures show the throwable message and are appended to the app log
                // with the fetch-survey tag.
                utils.showError(t.getMessage());
                progress.hideDialog();
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(
                        AppendLog.APICall(
                                AppendLog.FETCH_COMPLETED_SURVEY_API_CALLING_TAG, t.toString(),
                                4));
            }

            @Override
            public void onFailResponse(int responseCode, Call<CompletedSurveyList> call, Response<CompletedSurveyList> response) {
                // A non-success HTTP response shows a generic toast and logs the response with the
                // same fetch-survey tag.
                utils.showUToast();
                progress.hideDialog();
                AppendLog.append(AppendLog.APICall(AppendLog.FETCH_COMPLETED_SURVEY_API_CALLING_TAG, response.toString(),
                        3));
            }
        });
    }

    /**
     * <h1>Is used to set the selected fragment with tag and title</h1>
     *
     * @param selectedFragment Fragment
     * @param title            String
     */
    private void setFragment(Fragment selectedFragment, String title) {
        // The list screen replaces the whole activity container. The title is also the back-stack
        // name, so pressing back returns here.
        fragmentManager = getActivity().getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The action bar title is set directly, so the activity must be an AppCompatActivity with
        // a support action bar.
        transaction.replace(R.id.container, selectedFragment).addToBackStack(title).commit();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    /**
     * Used to get the selected company index
     *
     * @param companyId int
     * @return int
     */
    private int selectedCompanyIndex(int companyId) {
        // A linear search by ID over the displayed company list, which includes the placeholder at
        // index 0.
        Utils.Log_e(TAG, "CompanyList on Index : " + mIdValueCompanies.size());
        for (int i = 0; i < mIdValueCompanies.size(); i++) {
            if (mIdValueCompanies.get(i).getId() == companyId) {
                return i;
            }
        }
        // When no company matches, 0 is returned, which selects the placeholder.
        return 0;
    }

    /**
     * Used to select the start date
     */
    public static class FromDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so no
            // adjustment is needed when opening.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // set the dates for autoCompleteTextView
            month += 1;
            String monthF;
            String dayF;
            // Month and day are padded to two digits. For example, picker month 2 becomes 3 and
            // day 5 gives "03/05/" followed by the year. ToDatePickerFragment relies on this
            // month/day/year layout when it parses the start date.
            if (month < 10) {
                monthF = "0" + month;
            } else {
                monthF = String.valueOf(month);
            }
            if (day < 10) {
                dayF = "0" + day;
            } else {
                dayF = String.valueOf(day);
            }
            // The text is written through the static binding, so it lands in whichever
            // completed-survey view is current.
            mBinding.tvStartDate.setText(monthF + "/" + dayF + "/" + year);
        }
    }

    /**
     * Used to select the end date, starting from the chosen start date
     */
    public static class ToDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // The start date is read from the shared binding. An empty field means no lower bound
            // is applied to the end date.
            String startDate = mBinding.tvStartDate.getText().toString().trim();
            if (TextUtils.isEmpty(startDate)) {
                // No start date chosen yet, fall back to the current date
                final Calendar c = Calendar.getInstance();
                return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            }

            // Use the start date as the default date in the picker
            String[] splitDate = startDate.split("/");
            // The text is split on "/" in the month/day/year order written by
            // FromDatePickerFragment, so index 2 is the year, 0 the month and 1 the day.
            int startYear = Integer.parseInt(splitDate[2]);
            int startMonth = Integer.parseInt(splitDate[0]);
            int startDay = Integer.parseInt(splitDate[1]);

            // change for end range calculation
            Calendar calendar = Calendar.getInstance();
            // The earliest allowed end date is the day after the start. Calendar is lenient, so
            // day 31 of month index 0 plus one rolls to day 1 of month index 1. The time of day
            // stays at the current time.
            calendar.set(startYear, startMonth - 1, startDay + 1);

            // The picker opens showing the start date itself, with the month converted back to
            // zero-based.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, startYear,
                    startMonth - 1, startDay);

            DatePicker datePicker = datePickerDialog.getDatePicker();
            // setMinDate blocks any end date earlier than the computed day-after-start bound.
            datePicker.setMinDate(calendar.getTimeInMillis());

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // set the dates for auto complete text view
            month += 1;
            String monthF;
            String dayF;
            // Same two-digit padding as the start picker, so both fields share one format when
            // sent to the server.
            if (month < 10) {
                monthF = "0" + month;
            } else {
                monthF = String.valueOf(month);
            }
            if (day < 10) {
                dayF = "0" + day;
            } else {
                dayF = String.valueOf(day);
            }
            // The end date is written to the static binding, next to the start date read above.
            mBinding.tvEndDate.setText(monthF + "/" + dayF + "/" + year);
        }
    }
}
