/*
 * Shows a searchable, filterable list of surveys in a RecyclerView. Companies, locations and
 * surveys are loaded through DashBoardViewModel as RxJava Flowables whose results arrive on the
 * main thread. onViewCreated reads the user's company, parent company and user ids from
 * preferences, then loadItems cancels earlier subscriptions and starts the company, location and
 * survey loads together. The survey query depends on the creation arguments (completed ids, ad-hoc
 * or normal) and on whether the user's company is the parent company. Once both companies and
 * surveys have arrived, fetchFilterInfo builds the filter dialog: its Apply button runs a filtered
 * query and its Clear button restores the unfiltered copy kept in tempSurvey. EventBus refresh
 * events, received from onResume until onStop, trigger a full reload, and every subscription is
 * kept in mSubscriptions so a reload or view teardown can cancel it.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.SurveyAdapter;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterSurveyNewBinding;
import com.fenroro.eviewapp.goeview.databinding.FragmentSurveyBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.RefreshData;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.ui.activities.CreateAdhocSurveyActivity;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SurveyFragment extends Fragment {
    private static final String TAG = "SurveyFragment";
    /**
     * Argument keys: ARG_PARAM1 carries the ad-hoc flag as an int, ARG_PARAM2 the completed flag,
     * and ARG_PARAM3 the list of survey ids, which is read only together with ARG_PARAM2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private FragmentSurveyBinding mBinding;
    /**
     * A separate list object from mSurvey, so clearing or replacing mSurvey while filtering leaves
     * this unfiltered copy intact for applyNoFilter.
     */
    private List<TempSurvey> tempSurvey;
    /**
     * Set true by the first survey load. Until then the search watcher ignores text changes.
     * Together with isCompanyloaded it decides when the filter dialog may be built.
     */
    private boolean loaded = false;
    protected Utils utils;
    private FragmentActivity mActivity;
    protected ApiInterface apiService;
    protected Progress progress;
    /**
     * The surveys currently handed to the adapter. Each load or filter result replaces this
     * reference with the list the query emitted.
     */
    private List<TempSurvey> mSurvey = new ArrayList<>();
    /**
     * 1 selects ad-hoc surveys and 0 normal ones. Normal surveys also get a per-survey
     * completed-item count, and the add menu item can only appear when this is 1. Fragments made
     * by the completed-survey factory leave it at 0, because Bundle.getInt defaults to 0 for a
     * missing key.
     */
    private int isAdhoc;
    private int parentCompanyId;
    /**
     * Becomes true once fetchFilterInfo has built the dialog. Before that, the filter menu item
     * only shows a toast.
     */
    private boolean filterReady = false;
    private Dialog filterDialog;
    /**
     * Status texts ticked in the status drop-down and passed to filterData. An empty list means no
     * status filter.
     */
    private List<String> selectedItems = new ArrayList<>();
    private SurveyAdapter surveyAdapter;
    private int uId;
    protected PreferenceHelper helper;
    private int companyId;
    private boolean isCompleted = false;
    /**
     * Names chosen in the company and location drop-downs. They start as the placeholder texts,
     * which filterData reads as no filter.
     */
    private String SelectedCompany, SelectedLocation;
    private ArrayList<Integer> mSelectedSurvey = new ArrayList<>();
    private boolean isReadOnly;
    private MenuItem myMenuItemAdd;
    private MenuItem myMenuItemFilter;
    private boolean isCreateSurveyRights = false;
    /**
     * Company and location rows for the drop-downs. Each list always begins with an id-0
     * placeholder entry added before the loaded rows.
     */
    private ArrayList<CompanyData> mCompanies = new ArrayList<>();
    private ArrayList<LocationList> mLocations = new ArrayList<>();
    ArrayList<String> mStatus = new ArrayList<>();
    /**
     * IdValue forms of the companies, survey statuses and locations, which are what the drop-downs
     * display. Each starts with the id-0 placeholder.
     */
    private ArrayList<IdValue> mIdValueCompany = new ArrayList<>();
    private ArrayList<IdValue> mIdValueStatus = new ArrayList<>();
    private ArrayList<IdValue> mIdValueLocation = new ArrayList<>();
    private DialogFilterSurveyNewBinding mFilterBinding;
    private String mParam2;
    /**
     * Set when the company list arrives. The survey callbacks check it, so the filter dialog is
     * built only after both lists exist, whichever arrives second.
     */
    private boolean isCompanyloaded = false;
    private DashBoardViewModel viewModel;
    SearchableDropDownView ddCompany, ddStatus, ddLocation;
    /**
     * Subscriptions from every load. The list is synchronized because it is also iterated in
     * cancelSubscriptions, which holds the list's lock for the loop as
     * Collections.synchronizedList requires.
     */
    private final List<Subscription> mSubscriptions = Collections.synchronizedList(new ArrayList<Subscription>());

    public SurveyFragment() {
        // Required empty public constructor

    }

    // Creates the fragment for ad-hoc or normal surveys.
    public static SurveyFragment newInstance(int isAdhoc) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, isAdhoc);
        fragment.setArguments(args);
        return fragment;
    }

    // Creates the fragment for completed surveys restricted to the given survey ids.
    public static SurveyFragment newInstance(boolean isCompleted, ArrayList<Integer> mSelectedSurvey) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        // ARG_PARAM1 is not written here, so onCreate leaves isAdhoc at 0 for a completed-survey
        // fragment.
        args.putBoolean(ARG_PARAM2, isCompleted);
        args.putIntegerArrayList(ARG_PARAM3, mSelectedSurvey);
        fragment.setArguments(args);
        return fragment;
    }

    // Keep track of data used in fragment.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the no-argument constructor is used directly. The defaults then
        // stay in place: isAdhoc 0, not completed, and an empty id list.
        if (getArguments() != null) {
            isAdhoc = getArguments().getInt(ARG_PARAM1);
            // The id list is read only when the completed flag key is present, so the ad-hoc
            // factory keeps the empty default list.
            if (getArguments().containsKey(ARG_PARAM2)) {
                isCompleted = getArguments().getBoolean(ARG_PARAM2);
                mSelectedSurvey = getArguments().getIntegerArrayList(ARG_PARAM3);
            }
        }
        mActivity = getActivity();
        progress = new Progress(getContext());
        utils = new Utils(mActivity);
        // Apiservice for APIS.
        apiService = ApiClient.getClient(getContext()).create(ApiInterface.class);
        // Without this, onCreateOptionsMenu would not be called and the add and filter items would
        // never appear.
        setHasOptionsMenu(true);
    }

    // Inflate UI and return rootView.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey, container, false);
        return mBinding.getRoot();
    }

    // Main Action Goes On Here
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_surveys));
        HideKeyboard.initialize(getContext());
        HideKeyboard.initialize(getContext(), mBinding.rvSurvey);
        selectedItems = new ArrayList<>();
        helper = new PreferenceHelper(getContext(), "eViewConfigs");
        // Read-only users get a toast instead of starting survey creation from the add item.
        isReadOnly = helper.LoadBooleanPref("readOnly", false);

        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);

        // All three ids default to 0 when absent. With both company ids at 0 they compare equal,
        // so the parent-company queries and the enabled company field are used throughout.
        companyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uId = helper.LoadIntPref("userId", 0);
        isCreateSurveyRights = helper.LoadBooleanPref("CreateSurveyAccess", false);

        // List used for Filter Data
        tempSurvey = new ArrayList<>();
        // Adapter to set data to RecyclerView of allSurvey
        surveyAdapter = new SurveyAdapter(mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvSurvey.setLayoutManager(linearLayoutManager);
        mBinding.rvSurvey.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.devider_rv));
        mBinding.rvSurvey.addItemDecoration(dividerItemDecoration);
        mBinding.rvSurvey.setAdapter(surveyAdapter);
        mBinding.etSearchSurvey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The text is lowercased with the default locale before the adapter filters it.
            // Because loaded becomes true before each load ends with setText(""), that clearing
            // also reaches the adapter as an empty query.
            @Override
            public void afterTextChanged(Editable editable) {
                if (loaded) {
                    String text = mBinding.etSearchSurvey.getText().toString().toLowerCase(Locale.getDefault());
                    surveyAdapter.filter(text);
                }
            }
        });
        // Called last, so the adapter, recycler and search watcher exist before any result can
        // arrive.
        loadItems();
    }

    private void loadItems() {
        Utils.Log_e(TAG, "LoadItems");
        // Cancelling first stops deliveries from an earlier load, such as one before a refresh
        // event, from writing into the lists this load rebuilds.
        cancelSubscriptions();
        // Locations are limited to the user's own company unless it is the parent company.
        getAllCompany();
        if (companyId != parentCompanyId) {
            Utils.Log_e(TAG,"Start Company : "+companyId);
            getCompanyLocation(companyId);
        } else {
            Utils.Log_e(TAG,"Start Company All : ");
            getAllLocation();
        }
        if (isCompleted) {
            // if isCompleted is true then only completed surveys data will be fetched.
            getCompletedSurveys();
        } else {
            // Otherwise ad-hoc or normal surveys are fetched depending on isAdhoc.
            getAdHocNormalSurveys();
        }
    }

    /**
     * Resets the company list to a single placeholder with id 0 and the select-company text. The
     * drop-down's first row therefore means no company filter, and selectedCompanyIndex's fallback
     * of 0 lands on it.
     */
    private void setCompanyInitials() {
        mCompanies.clear();
        CompanyData companyData = new CompanyData();
        companyData.setCompanyID(0);
        companyData.setParentCompanyId(0);
        companyData.setCompanyName(getString(R.string.select_company));
        mCompanies.add(companyData);
    }

    private void getAllCompany() {
        // The placeholder is added first and the loaded companies are appended in onNext, so the
        // placeholder stays at index 0.
        setCompanyInitials();
        viewModel.getAllCompanyWithParentCompanyName(new FetchData<Flowable<List<CompanyData>>>() {
            @Override
            public void onNext(Flowable<List<CompanyData>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CompanyData>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscriptions.add(s);
                        // Only one item is requested, so this subscriber receives at most the
                        // first list the Flowable emits; later emissions are not delivered.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<CompanyData> companyData) {
                        mCompanies.addAll(companyData);
                        // The whole list, placeholder included, is converted again on each
                        // arrival, so mIdValueCompany always mirrors mCompanies.
                        mIdValueCompany = SetIdValue.setCompanyWithParentCompany(mCompanies);
                        isCompanyloaded = true;
                        // If surveys have already loaded, this arrival is the second of the two,
                        // so the dialog is built here; otherwise the survey callback builds it.
                        // Both flags stay true after the first load, so a later reload rebuilds
                        // the dialog on each arrival.
                        if (isCompanyloaded && loaded) {
                            Utils.Log_e(TAG, "CompanyList : " + mIdValueCompany.size());
                            fetchFilterInfo();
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
     * Resets the locations to one placeholder whose company, parent and location ids are all 0,
     * mirroring setCompanyInitials.
     */
    private void initializeLocation() {
        mLocations.clear();
        LocationList locationList = new LocationList();
        locationList.setCompanyID(0);
        locationList.setParentCompanyId(0);
        locationList.setLocationID(0);
        locationList.setLocationName(getString(R.string.select_location));
        mLocations.add(locationList);
    }

    private void getAllLocation() {
        initializeLocation();
        viewModel.getAllLocationList(new FetchData<Flowable<List<LocationList>>>() {
            @Override
            public void onNext(Flowable<List<LocationList>> listFlowable) {
                // Sorting happens on the incoming list before it is appended, so the placeholder
                // stays first. String.compareTo is case-sensitive, so for example "Zone" sorts
                // before "annex".
                listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        map(new SorterFunction<>(new Comparator<LocationList>() {
                            @Override
                            public int compare(LocationList locationList, LocationList t1) {
                                return locationList.getLocationName().compareTo(t1.getLocationName());
                            }
                        })).subscribe(new Subscriber<List<LocationList>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscriptions.add(s);
                        // A single list is requested, as with the company load.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<LocationList> locationLists) {
                        mLocations.addAll(locationLists);
                        mIdValueLocation = SetIdValue.setLocations(mLocations);
                        // ddLocation is null until the dialog is first built. If locations arrive
                        // afterwards, the existing drop-down receives the new list.
                        if (ddLocation != null)
                            ddLocation.setData(mIdValueLocation);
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
     * Loads the locations of one company only. loadItems uses it when the user's company is not
     * the parent company, and the sorting and placeholder handling match getAllLocation.
     */
    private void getCompanyLocation(int mCompanyId) {
        initializeLocation();
        viewModel.getCompanyLocationList(new FetchData<Flowable<List<LocationList>>>() {
            @Override
            public void onNext(Flowable<List<LocationList>> listFlowable) {
                listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        map(new SorterFunction<>(new Comparator<LocationList>() {
                            @Override
                            public int compare(LocationList locationList, LocationList t1) {
                                return locationList.getLocationName().compareTo(t1.getLocationName());
                            }
                        })).subscribe(new Subscriber<List<LocationList>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscriptions.add(s);
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<LocationList> locationLists) {
                        mLocations.addAll(locationLists);
                        mIdValueLocation = SetIdValue.setLocations(mLocations);
                        // Logged size includes the placeholder, so one company location gives 2.
                        Utils.Log_e(TAG,mIdValueLocation.size()+" Location size ");
                        if (ddLocation != null)
                            ddLocation.setData(mIdValueLocation);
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
        }, mCompanyId, uId);
    }

    /**
     * Collects distinct non-empty statuses from mSurvey in first-seen order and numbers them from
     * 1 after an id-0 placeholder. For example, statuses Open, Closed, Open and empty give (0,
     * select status), (1, Open), (2, Closed). Ids follow that order, so they can change between
     * loads.
     */
    private void getStatus() {
        mStatus.clear();
        mIdValueStatus.clear();
        for (int i = 0; i < mSurvey.size(); i++) {
            TempSurvey t = mSurvey.get(i);
            if (!TextUtils.isEmpty(t.getSurveyStatus())) {
                if (!mStatus.contains(t.getSurveyStatus())) {
                    mStatus.add(t.getSurveyStatus());
                }
            }
        }
        IdValue idValue = new IdValue();
        idValue.setId(0);
        idValue.setValue(getString(R.string.select_status));
        mIdValueStatus.add(idValue);
        for (int i = 0; i < mStatus.size(); i++) {
            mIdValueStatus.add(new IdValue(i + 1, mStatus.get(i).toString()));
        }
    }

    // Used to get completed surveys based on fragment data.
    private void getCompletedSurveys() {
        // Parent-company users query by parent company and user. Other users also pass their own
        // company id.
        if (companyId == parentCompanyId) {
            viewModel.getCompletedSurveyWithSameParentCompany(mSelectedSurvey, new FetchData<Flowable<List<TempSurvey>>>() {
                @Override
                public void onNext(Flowable<List<TempSurvey>> listFlowable) {
                    listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                        @Override
                        public int compare(TempSurvey tempSurvey, TempSurvey t1) {
                            // Sorts descending by survey id: for ids 3 and 7, compare(3, 7)
                            // returns 7 - 3 = 4, so survey 7 is placed first.
                            return t1.getSurveyID() - tempSurvey.getSurveyID();
                        }
                    })).subscribe(new Subscriber<List<TempSurvey>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            mSubscriptions.add(s);
                            // Only the first emitted list is requested; a later change would not
                            // reach this subscriber.
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<TempSurvey> tempSurveys) {
                            // Setting the flag before the rest lets the search watcher act on the
                            // setText("") at the end of this callback.
                            loaded = true;
                            mSurvey = tempSurveys;
                            surveyAdapter.setItems(mSurvey, false);
                            surveyAdapter.notifyDataSetChanged();
                            // tempSurvey is refilled on every load, so it keeps the latest
                            // unfiltered list and applyNoFilter restores from it. Reloads after
                            // a refresh event replace it.
                            tempSurvey.clear();
                            tempSurvey.addAll(mSurvey);
                            if (isCompanyloaded && loaded) {
                                fetchFilterInfo();
                            }
                            // Clearing the search box after the new list is set means a search
                            // typed before the reload is not left showing against different data.
                            mBinding.etSearchSurvey.setText("");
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
            }, parentCompanyId, uId);
        } else {
            // Non-parent users pass company, parent company and user ids along with the selected
            // survey ids.
            viewModel.getCompletedSurvey(mSelectedSurvey, new FetchData<Flowable<List<TempSurvey>>>() {
                @Override
                public void onNext(Flowable<List<TempSurvey>> listFlowable) {
                    listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                        @Override
                        public int compare(TempSurvey tempSurvey, TempSurvey t1) {
                            // Same descending survey-id order as the parent-company branch.
                            return t1.getSurveyID() - tempSurvey.getSurveyID();
                        }
                    })).subscribe(new Subscriber<List<TempSurvey>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            mSubscriptions.add(s);
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<TempSurvey> tempSurveys) {
                            loaded = true;
                            mSurvey = tempSurveys;
                            surveyAdapter.setItems(mSurvey, false);
                            surveyAdapter.notifyDataSetChanged();
                            tempSurvey.clear();
                            tempSurvey.addAll(mSurvey);
                            if (isCompanyloaded && loaded) {
                                fetchFilterInfo();
                            }
                            mBinding.etSearchSurvey.setText("");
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
            }, companyId, parentCompanyId, uId);
        }
    }

    // Used to get ad-hoc or normal surveys based on fragment data(i.e. ad-hoc or normal).
    private void getAdHocNormalSurveys() {
        // The branch choice matches getCompletedSurveys: parent-company users query by parent
        // company only.
        if (companyId == parentCompanyId) {
            viewModel.getAllSurveyDataWithSameParentCompany(isAdhoc, new FetchData<Flowable<List<TempSurvey>>>() {
                @Override
                public void onNext(Flowable<List<TempSurvey>> listFlowable) {
                    listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                        @Override
                        public int compare(TempSurvey tempSurvey, TempSurvey t1) {
                            return t1.getSurveyID() - tempSurvey.getSurveyID();
                        }
                    })).subscribe(new Subscriber<List<TempSurvey>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            mSubscriptions.add(s);
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<TempSurvey> tempSurveys) {
                            loaded = true;
                            mSurvey = tempSurveys;
                            // Only normal surveys (isAdhoc 0) get a completed-item count. Each
                            // call captures the survey at index i now, and its result arrives
                            // later and marks that survey.
                            if (isAdhoc == 0) {
                                for (int i = 0; i < mSurvey.size(); i++) {
                                    getAllSurveyItemComplte(mSurvey.get(i).getSurveyID(), i);
                                }
                            }

                            // Set after the count lookups start, but their results arrive
                            // asynchronously on the main thread, so they always come after this
                            // line has run.
                            surveyAdapter.setItems(mSurvey, false);
                            surveyAdapter.notifyDataSetChanged();
                            tempSurvey.clear();
                            tempSurvey.addAll(mSurvey);
                            if (isCompanyloaded && loaded) {
                                fetchFilterInfo();
                            }
                            mBinding.etSearchSurvey.setText("");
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
            }, parentCompanyId, uId);
        } else {
            viewModel.getAllSurveyData(isAdhoc, new FetchData<Flowable<List<TempSurvey>>>() {
                @Override
                public void onNext(Flowable<List<TempSurvey>> listFlowable) {
                    // Same descending survey-id sort as the other survey queries.
                    listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                        @Override
                        public int compare(TempSurvey tempSurvey, TempSurvey t1) {
                            return t1.getSurveyID() - tempSurvey.getSurveyID();
                        }
                    })).subscribe(new Subscriber<List<TempSurvey>>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            mSubscriptions.add(s);
                            s.request(1);
                        }

                        @Override
                        public void onNext(List<TempSurvey> tempSurveys) {
                            loaded = true;
                            mSurvey = tempSurveys;
                            // Same per-survey completed-item lookup as the parent-company branch.
                            if (isAdhoc == 0) {
                                for (int i = 0; i < mSurvey.size(); i++) {
                                    getAllSurveyItemComplte(mSurvey.get(i).getSurveyID(), i);
                                }
                            }

                            surveyAdapter.setItems(mSurvey, false);
                            surveyAdapter.notifyDataSetChanged();
                            tempSurvey.clear();
                            tempSurvey.addAll(mSurvey);
                            if (isCompanyloaded && loaded) {
                                fetchFilterInfo();
                            }
                            mBinding.etSearchSurvey.setText("");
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
            }, companyId, parentCompanyId, uId);
        }
    }

 // For Getting index of Select Company
 private int selectedCompanyIndex(int id) {
     Utils.Log_e(TAG, "CompanyList on Index : " + mIdValueCompany.size());
     for (int i = 0; i < mIdValueCompany.size(); i++) {
         IdValue idValue = mIdValueCompany.get(i);
         if (idValue.getId() == id) {
             return i;
         }
     }
     return 0;
 }
 // Used to build the filter dialog and set data to its drop-downs.
    private void fetchFilterInfo() {
        // Results can arrive after the fragment is detached, when getContext would be null, so
        // nothing is built then.
        if (isAdded()) {
            // Each rebuild resets the chosen company and location to the placeholder texts, so a
            // new dialog starts with no company or location filter.
            SelectedCompany = getContext().getString(R.string.select_company);
            SelectedLocation = getContext().getString(R.string.select_location);
            // Rebuilds the status list from the surveys loaded at this moment.
            getStatus();
            // Set values to filter dialog drop-downs.
            mFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_filter_survey_new, null, false);
            // A new binding and dialog replace the old ones on each call. The listeners below read
            // the fields, so they act on the newest dialog.
            filterDialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
            filterDialog.setContentView(mFilterBinding.getRoot());
            filterDialog.setCancelable(true);
            filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterDialog.getWindow().setGravity(Gravity.CENTER);
            // The left and right margins come from the _15sdp dimension and are set directly on
            // the root's margin layout params.
            int marginMedium = (int) getContext().getResources().getDimension(R.dimen._15sdp);
            ((ViewGroup.MarginLayoutParams) mFilterBinding.getRoot().getLayoutParams()).leftMargin = marginMedium;
            ((ViewGroup.MarginLayoutParams) mFilterBinding.getRoot().getLayoutParams()).rightMargin = marginMedium;

            // Stores the company name, not its id. filterData works on names and detects the
            // placeholder by its text.
            ddCompany = new SearchableDropDownView(getActivity(), mFilterBinding.tvCompanyFilter, mIdValueCompany, getString(R.string.select_company), new SearchableDropDownView.onSingleSelectionListener() {
                @Override
                public void onSingleSelected(int position) {
                    SelectedCompany = mIdValueCompany.get(position).getValue();
                }
            });
            // Rebuilds selectedItems from the entries marked selected, so it always reflects the
            // last confirmed status choice.
            ddStatus = new SearchableDropDownView(getActivity(), mFilterBinding.tvStatusFilter, mIdValueStatus, true, getString(R.string.select_status), new SearchableDropDownView.onMultiSelectionListener() {
                @Override
                public void onMultiSelected(ArrayList<IdValue> selected_idvalue) {
                    selectedItems.clear();
                    for (IdValue idValue : selected_idvalue) {
                        if (idValue.isSelected()) {
                            selectedItems.add(idValue.getValue());
                        }
                    }
                }
            });
            ddLocation = new SearchableDropDownView(getActivity(), mFilterBinding.tvLocationFilter, mIdValueLocation, getString(R.string.select_location), new SearchableDropDownView.onSingleSelectionListener() {
                @Override
                public void onSingleSelected(int position) {
                    SelectedLocation = mIdValueLocation.get(position).getValue();
                }
            });

            if (ddCompany != null) {
                ddCompany.setData(mIdValueCompany);
                ddCompany.setCompanyData(true);
            }
            if (ddLocation != null) {
                ddLocation.setData(mIdValueLocation);
            }
            if (ddStatus != null) {
                ddStatus.setData(mIdValueStatus);
            }

            // Users outside the parent company get their own company preselected and the field
            // disabled, so they cannot choose another company.
            if (companyId != parentCompanyId) {
                if (ddCompany != null)
                    ddCompany.setSelection(selectedCompanyIndex(companyId));
                mFilterBinding.tvCompanyFilter.setEnabled(false);
            } else {
                mFilterBinding.tvCompanyFilter.setEnabled(true);
            }

            mFilterBinding.tvCompanyFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ddCompany != null) {
                        // The data is set again before each show, because loads may have replaced
                        // mIdValueCompany since the dialog was built.
                        ddCompany.setData(mIdValueCompany);
                        ddCompany.setCompanyData(true);
                        ddCompany.ShowDialog(view);
                    }
                }
            });

            mFilterBinding.tvStatusFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ddStatus != null) {
                        // Pushes mIdValueStatus again, as with the company field.
                        ddStatus.setData(mIdValueStatus);
                        ddStatus.ShowDialog(view);
                    }
                }
            });

            mFilterBinding.tvLocationFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ddLocation != null) {
                        // mIdValueLocation is reassigned whenever locations arrive, so the current
                        // list is pushed before showing.
                        ddLocation.setData(mIdValueLocation);
                        ddLocation.ShowDialog(view);
                    }
                }
            });

            mFilterBinding.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.Log_e(TAG, "spnCompaniesS: " + SelectedCompany);
                    Utils.Log_e(TAG, "spnStatus: " + selectedItems);
                    Utils.Log_e(TAG, "spnLocation: " + SelectedLocation);
                    // The dialog closes first, then the stored selections are applied through
                    // filterData.
                    filterDialog.dismiss();
                    filterData(SelectedCompany, selectedItems, SelectedLocation);
                }
            });

            mFilterBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterDialog.dismiss();
                }
            });


            mFilterBinding.btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Index 0 is the placeholder in each drop-down, so this visually clears every
                    // filter before the unfiltered list is restored.
                    ddCompany.setSelection(0);
                    ddStatus.setSelection(0);
                    ddLocation.setSelection(0);
                    filterDialog.dismiss();
                    applyNoFilter();
                }
            });
            filterReady = true;
        }

    }

    // Used to set data to recyclerView based on the filter data.
    private void filterData(String spnCompaniesS, List<String> spnStatus, String spnLocation) {
        // if none of the filters is set then no filters would be applied.
        if (spnCompaniesS.equalsIgnoreCase(getString(R.string.select_company))
                && spnStatus.size() == 0
                && spnLocation.equalsIgnoreCase(getString(R.string.select_location))) {
            // For example, placeholder company, no statuses and placeholder location give no query
            // at all, only the restored unfiltered list.
            applyNoFilter();
            return;
        }
        mSurvey.clear();
        // Each active filter is sent as 1 and each inactive one as 0, together with the chosen
        // names. For example, choosing only a location gives location 1, company 0, status 0.
        boolean isCompany = !spnCompaniesS.equalsIgnoreCase(getString(R.string.select_company));
        boolean isLocation = !spnLocation.equalsIgnoreCase(getString(R.string.select_location));
        boolean isStatus = false;
        if (spnStatus.size() != 0)
            isStatus = true;

        // The view model also receives isAdhoc and the user, parent company and company ids along
        // with the filter values.
        viewModel.getFilteredSurvey(isLocation ? 1 : 0, isCompany ? 1 : 0, isStatus ? 1 : 0, spnLocation, spnCompaniesS, spnStatus, isAdhoc, uId, parentCompanyId, companyId, new FetchData<Flowable<List<TempSurvey>>>() {
            @Override
            public void onNext(Flowable<List<TempSurvey>> listFlowable) {
                listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new SorterFunction<>(new Comparator<TempSurvey>() {
                    @Override
                    public int compare(TempSurvey tempSurvey, TempSurvey t1) {
                        return t1.getSurveyID() - tempSurvey.getSurveyID();
                    }
                })).subscribe(new Subscriber<List<TempSurvey>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscriptions.add(s);
                        // One list is requested per filter run, and each run adds a new
                        // subscription that the next loadItems cancels.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<TempSurvey> tempSurveys) {
                        Utils.Log_e(TAG, "Filtered : " + tempSurveys.size());
                        // Only mSurvey and the adapter change here. tempSurvey keeps the
                        // unfiltered list, and the search box is not cleared.
                        mSurvey = tempSurveys;
                        surveyAdapter.setItems(mSurvey, false);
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

    // Used to set data to recyclerView when no filters are selected. It simply sets data of rv with tempSurvey list.
    private void applyNoFilter() {
        mSurvey.clear();
        // When the unfiltered copy is empty, mSurvey is only cleared and the adapter receives no
        // new list.
        if (tempSurvey.size() > 0) {
            // tempSurvey holds the original surveys.
            mSurvey.addAll(tempSurvey);
            surveyAdapter.setItems(mSurvey, false);
        }
        // Reached only from the dialog's Clear button or from filterData, which the Apply button
        // calls, so mFilterBinding is already set. Non-parent users get their own company
        // reselected, as in fetchFilterInfo.
        if (companyId != parentCompanyId) {
            if (ddCompany != null)
                ddCompany.setSelection(selectedCompanyIndex(companyId));
            mFilterBinding.tvCompanyFilter.setEnabled(false);
        } else {
            mFilterBinding.tvCompanyFilter.setEnabled(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.Log_e(TAG,"onResume: called");
        // onResume can run many times while the fragment stays registered, so the check avoids
        // registering twice. onStop unregisters, so refresh events arrive only from onResume until
        // onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Redraws the rows from the adapter's current data each time the fragment resumes.
        if (surveyAdapter != null)
            surveyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        Utils.Log_e(TAG, "Fragment Stop ");
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops results from updating the binding and adapter after the view is
        // gone.
        cancelSubscriptions();
        super.onDestroyView();
    }

    private void cancelSubscriptions() {
        // Holding the list's lock while iterating keeps other threads from changing the list
        // during the loop. Clearing afterwards keeps the list from growing across reloads.
        synchronized (mSubscriptions) {
            for (Subscription subscription : mSubscriptions) {
                subscription.cancel();
            }
            mSubscriptions.clear();
        }
    }

    @Subscribe
    public void onEvent(RefreshData refreshData) {
        Utils.Log_e(TAG, "From SurveyFragment");
        // Reloads only for events whose completed flag is set, and only while attached, because
        // loadItems needs the context for placeholder strings.
        if (refreshData.isCompleted() && isAdded()) {
            loadItems();
            if (surveyAdapter != null)
                surveyAdapter.notifyDataSetChanged();
        }
    }


    private void showFilterDialog() {
        // filterDialog is null until fetchFilterInfo has run once.
        if (filterDialog != null)
            filterDialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        myMenuItemAdd = menu.findItem(R.id.action_add);
        myMenuItemFilter = menu.findItem(R.id.action_filter_d);
        // The add item is shown only for the ad-hoc list when the CreateSurveyAccess preference is
        // set. The filter item is hidden for the completed list; otherwise both keep the
        // visibility from the menu resource.
        if (isAdhoc == 1 && isCreateSurveyRights) {
            myMenuItemAdd.setVisible(true);
        }
        if (isCompleted) {
            myMenuItemFilter.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter_d) {
            // Until both companies and surveys have loaded, there is no dialog to show, so a toast
            // explains instead.
            if (filterReady)
                showFilterDialog();
            else
                Toast.makeText(getContext(), R.string.res_filter_error, Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.action_add) {
            if (isReadOnly)
                Toast.makeText(getContext(), R.string.d_msg_readonly, Toast.LENGTH_SHORT).show();
            else {
                // If the sync preference is set, creation starts directly. Otherwise all manifest
                // permissions are requested first, and creation starts only once they are granted.
                if (helper.LoadBooleanPref("sync", false))
                    createNewSurvey();
                else
                    askPermission();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void createNewSurvey() {
        // The newSurvey extra marks the request as creating a new survey in
        // CreateAdhocSurveyActivity.
        startActivity(new Intent(getContext(), CreateAdhocSurveyActivity.class).putExtra("newSurvey", true));
    }


    private void askPermission() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(getActivity(),
                new PermissionsResultAction() {

                    @Override
                    public void onGranted() {
                        System.out.println("Granted");
                        createNewSurvey();
                    }

                    @Override
                    public void onDenied(String permission) {
                        // A denial inserts the denied permission's name into the message_denied
                        // text and shows it as an error.
                        String message = String.format(Locale.getDefault(), getString(R.string.message_denied), permission);
                        utils.showError(message);
                    }
                });
    }

    /**
     * Without this forwarding, PermissionsManager would never learn the result, so neither
     * onGranted nor onDenied would run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward the result to PermissionsManager.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    /**
     * Called from the survey load callbacks right after mSurvey is replaced, so position indexes
     * the list just loaded. It asks the view model for a row count for this survey and user.
     */
    public void getAllSurveyItemComplte(int surveyId, int position) {
        final TempSurvey survey = mSurvey.get(position);

        // Each count gets its own subscription, added to mSubscriptions so a reload cancels
        // pending counts.
        viewModel.getNumberOfRowsForCompletedItem(surveyId, uId, new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> listFlowable) {
                listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscriptions.add(s);
                        // Only one count is requested, so a later change to the count does not
                        // reach this subscriber.
                        s.request(1);
                    }

                    @Override
                    public void onNext(Integer numberOfRows) {
                        // A count of zero marks the survey at this position as having all items
                        // complete. The survey is taken from mSurvey when the lookup starts, so
                        // later changes to that list do not change which survey is marked.
                        if (numberOfRows == 0) {
                            survey.setCompleteAllItem(true);
                            surveyAdapter.notifyDataSetChanged();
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
}
