/*
 * Shows completed surveys, taken either from the fragment arguments or, in local mode, from a
 * database query, and lets the user tick entries in the list. Each tick makes updateUI rebuild the
 * shared selection list mSurveyIDs, and both buttons act on that list. Delete removes the selected
 * rows locally and reloads the list. View either posts an IsCompleted event at once (local mode)
 * or first downloads the selected surveys from the server, stores them with their items and
 * images, removes the ids the server reports as deleted, and then posts the event. The database
 * subscription is opened from onResume through loadItems and cancelled in onPause.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.CompletedSurveyAdapter;
import com.fenroro.eviewapp.goeview.databinding.FragmentCompletedSurveyListBinding;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.models.CompletedSurvey;
import com.fenroro.eviewapp.goeview.models.IsCompleted;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.network.response.RespSurvey;
import com.fenroro.eviewapp.goeview.utils.APIName;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The mode is fixed at creation by the factory used: either a passed list or the fromlocal flag.
 */
public class CompletedSurveyListFragment extends Fragment {

    private static final String TAG = "CompletedSurveyListFragment";
    private FragmentCompletedSurveyListBinding mBinding;
    private DashBoardViewModel viewModel;
    /**
     * Set only when a database list arrives, so search filtering works only after the first local
     * load.
     */
    private boolean loaded = false;
    /**
     * Rows currently shown; each database emission replaces the whole list, and both updateUI and
     * the download step scan it for the selection.
     */
    private List<CompletedSurvey> mSurvey = new ArrayList<>();
    private FragmentActivity mActivity;
    private CompletedSurveyAdapter surveyAdapter;
    /**
     * Count of selected rows from the last updateUI; it is kept across a pause so onResume can
     * restore the button state.
     */
    private int mTotalSelectedItem = 0;
    /**
     * Selected survey IDs, rebuilt by updateUI on every tick; the same list object goes to the
     * delete flow, the API request and the IsCompleted event.
     */
    ArrayList<Integer> mSurveyIDs = new ArrayList<>();
    private int uId;
    private String uName, uPassword;
    protected PreferenceHelper helper;
    private int companyId;
    private int parentCompanyId;
    /**
     * True only when the boolean factory was called with true; it selects database loading and the
     * view path that makes no network call.
     */
    private boolean isFromLocal = false;
    protected ApiInterface apiService;
    protected Progress progress;
    protected Utils utils;
    private boolean isReadOnly;
    /**
     * The live database subscription; at most one is kept, because a new one cancels the old and
     * onPause cancels it.
     */
    private Subscription localSubscription;

    /**
     * Passed-list factory: the rows are shown as given and the delete button is hidden.
     */
    public static CompletedSurveyListFragment newInstance(ArrayList<CompletedSurvey> mSurvey) {
        CompletedSurveyListFragment fragment = new CompletedSurveyListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", mSurvey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Local-mode factory: the rows are read from the database on each resume.
     */
    public static CompletedSurveyListFragment newInstance(boolean isFromLocal) {
        CompletedSurveyListFragment fragment = new CompletedSurveyListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromlocal", isFromLocal);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each factory puts only one of the "list" and "fromlocal" keys, so in local mode the list
     * read here has no entry and the rows arrive later from the database.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        if (getArguments() != null) {
            mSurvey = getArguments().getParcelableArrayList("list");
            if (getArguments().containsKey("fromlocal")) {
                isFromLocal = getArguments().getBoolean("fromlocal");
            }
        }
        progress = new Progress(mActivity);
        utils = new Utils(mActivity);
        // The API service is created once here and reused by every download.
        apiService = ApiClient.getClient(mActivity).create(ApiInterface.class);
        setHasOptionsMenu(true); // Needed to display menu in fragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_survey_list, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HideKeyboard.initialize(mActivity);
        HideKeyboard.initialize(mActivity, mBinding.rvCompletedSurvey);
        // Credentials and company scope come from shared preferences and default to 0 or empty
        // when absent; they scope both the database query and the API request.
        helper = new PreferenceHelper(mActivity, "eViewConfigs");
        isReadOnly = helper.LoadBooleanPref("readOnly", false);

        // The view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);

        companyId = helper.LoadIntPref("company_id", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        uId = helper.LoadIntPref("userId", 0);
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");

        mBinding.etSearchCompletedSurvey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing is ignored until a database list has arrived; in passed-list mode loaded
                // stays false, so the text is never applied as a filter.
                if (loaded) {
                    // The query is lower-cased with the device locale before it reaches the
                    // adapter's filter.
                    String text = mBinding.etSearchCompletedSurvey.getText().toString()
                            .toLowerCase(Locale.getDefault());
                    surveyAdapter.filter(text);
                }
            }
        });

        mBinding.btnViewCompletedSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In local mode the surveys are already on the device, so the selection is passed
                // on through the event bus with no network call.
                if (isFromLocal) {
                    IsCompleted isCompleted = new IsCompleted(true, false);
                    isCompleted.setmSurveyList(mSurveyIDs);
                    EventBus.getDefault().post(isCompleted);
                } else {

                    // A download needs a connection, isRecohWithExtension false, offline mode off
                    // and the stored sync flag false. A failed online check and a true
                    // isRecohWithExtension both end in the same no-internet message, offline mode
                    // shows its own dialog, and a running sync only shows a toast.
                    if (Utils.isOnline(mActivity)) {
                        if (!Utils.isRecohWithExtension(mActivity)) {
                            boolean isOfflineMode = Utils.isOfflineMode(mActivity);
                            if (!isOfflineMode) {
                                boolean isServiceRunning = helper.LoadBooleanPref("issyncservicerunning", false);
                                if (!isServiceRunning) {
                                    GetAssignSurveyForUser();
                                } else {
                                    Toast.makeText(mActivity, getString(R.string.sync_progress), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Utils.displayOkDialog(mActivity, getString(R.string.res_offline_mode), getString(R.string.msg_to_offline_mode));
                            }
                        } else {
                            Utils.noInternet(mActivity);
                        }
                    } else {
                        Utils.noInternet(mActivity);
                    }
                }
            }
        });

        mBinding.btnDeleteCompletedSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field list is passed, holding whatever updateUI last collected.
                showConfirmation(mSurveyIDs);
            }
        });
    }

    /**
     * "No" is the neutral button and "yes" the negative one, so only the negative button starts
     * the delete; the parameter is the same list object as the field.
     */
    private void showConfirmation(ArrayList<Integer> mSurveyIDs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.delete_survey_msg));

        // add the buttons
        builder.setNeutralButton(getString(R.string.btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // delete the selected surveys and reload the list
                dialog.dismiss();

                // The survey rows for the selected IDs are deleted once the completed-survey rows
                // are gone. The list is reloaded once the completed-survey rows are gone, to
                // subscribe again, because the earlier subscription has already taken its single
                // item.
                viewModel.deleteCompletedSurveys(mSurveyIDs, new DbCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.deleteSurveysByIds(mSurveyIDs,uId);
                        GetLocalCompletedSurvey();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the error is shown and the list is still reloaded, so the
                        // screen matches what the database holds.
                        utils.showError(t.getLocalizedMessage());
                        GetLocalCompletedSurvey();
                    }
                });
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * This runs on every onResume. It creates a new adapter (the divider is added once per view),
     * then loads from the database in local mode or shows the passed list otherwise.
     */
    private void loadItems() {

        // A fresh adapter is built on each resume and stays empty until setItems runs below or the
        // database emits.
        surveyAdapter = new CompletedSurveyAdapter(mActivity);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.rvCompletedSurvey.setLayoutManager(mLayoutManager);
        mBinding.rvCompletedSurvey.setHasFixedSize(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity,
                mLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.devider_rv));
        if (mBinding.rvCompletedSurvey.getItemDecorationCount() == 0)
            mBinding.rvCompletedSurvey.addItemDecoration(dividerItemDecoration);
        mBinding.rvCompletedSurvey.setAdapter(surveyAdapter);

        // Every tick recounts the whole list instead of tracking changes; the id passed in is not
        // used.
        surveyAdapter.SetOnCheckedListener(new CompletedSurveyAdapter.onClickListener() {
            @Override
            public void onClick(int id) {
                updateUI();
            }
        });


        // In local mode the rows arrive asynchronously. Otherwise the passed list is shown at
        // once, the delete button is hidden and the search box is emptied.
        if (isFromLocal) {
            GetLocalCompletedSurvey();
        } else {
            surveyAdapter.setItems(mSurvey);
            mBinding.btnDeleteCompletedSurvey.setVisibility(View.GONE);
            mBinding.etSearchCompletedSurvey.setText("");
        }

    }

    /**
     * Rebuilds the selection from the isSelected flag of every row in mSurvey, so those flags
     * decide the selection, not the clicks. For example, with five rows of which IDs 12 and 40 are
     * ticked, the count becomes 2, mSurveyIDs becomes [12, 40] and both button labels are
     * formatted with "2".
     */
    private void updateUI() {

        mTotalSelectedItem = 0;
        mSurveyIDs.clear();
        for (CompletedSurvey survey : mSurvey) {

            if (survey.isSelected()) {
                mTotalSelectedItem = mTotalSelectedItem + 1;
                mSurveyIDs.add(survey.getSurveyID());
            }
        }

        // Above zero, the buttons get the active drawables and counted labels. At zero they get
        // flat colours and plain labels and are disabled, so neither action can run on an empty
        // selection.
        if (mTotalSelectedItem > 0) {
            mBinding.btnDeleteCompletedSurvey.setText(getString(R.string.btn_delete_surveys, "" + mTotalSelectedItem));
            mBinding.btnViewCompletedSurvey.setText(getString(R.string.btn_view_surveys, "" + mTotalSelectedItem));
            mBinding.btnViewCompletedSurvey.setBackgroundResource(R.drawable.btn_primary);
            mBinding.btnDeleteCompletedSurvey.setBackgroundResource(R.drawable.btn_red);
            mBinding.btnViewCompletedSurvey.setEnabled(true);
            mBinding.btnDeleteCompletedSurvey.setEnabled(true);
        } else {
            mBinding.btnDeleteCompletedSurvey.setText(getString(R.string.btn_delete_surveys_disable));
            mBinding.btnViewCompletedSurvey.setText(getString(R.string.btn_view_surveys_disable));
            mBinding.btnViewCompletedSurvey.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
            mBinding.btnDeleteCompletedSurvey.setBackgroundColor(getResources().getColor(R.color.light_red));
            mBinding.btnViewCompletedSurvey.setEnabled(false);
            mBinding.btnDeleteCompletedSurvey.setEnabled(false);
        }

    }

    /**
     * Unboxes the IDs into a primitive array in list order for the API call: [12, 40] becomes {12,
     * 40}. An empty list gives an empty array, and a null element would throw on unboxing.
     */
    public static int[] convertIntegers(List<Integer> integers) {
        int[] ret = new int[integers.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = integers.get(i);
        }
        return ret;
    }

    /**
     * Rebuilds the list on every resume, then reapplies the button state from the saved count,
     * because updateUI otherwise waits for a database emission or a tick.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.Log_e(TAG, "onResume: called");
        loadItems();

        if (mTotalSelectedItem > 0) {
            mBinding.btnDeleteCompletedSurvey.setText(getString(R.string.btn_delete_surveys, "" + mTotalSelectedItem));
            mBinding.btnViewCompletedSurvey.setText(getString(R.string.btn_view_surveys, "" + mTotalSelectedItem));
            mBinding.btnViewCompletedSurvey.setBackgroundResource(R.drawable.btn_primary);
            mBinding.btnDeleteCompletedSurvey.setBackgroundResource(R.drawable.btn_red);
            mBinding.btnViewCompletedSurvey.setEnabled(true);
            mBinding.btnDeleteCompletedSurvey.setEnabled(true);
        }
    }

    /**
     * Cancelling here stops database delivery while the fragment is hidden; the next onResume
     * subscribes again through loadItems.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (localSubscription != null) {
            localSubscription.cancel();
            localSubscription = null;
        }
    }

    /**
     * The view model hands over a Flowable through a callback. The rows are read on the io
     * scheduler, sorted, and delivered on the main thread, where the views are updated.
     */
    private void GetLocalCompletedSurvey() {
        // observe the changes
        viewModel.getAllCompletedSurveys(companyId, parentCompanyId, uId, new FetchData<Flowable<List<CompletedSurvey>>>() {
            @Override
            public void onNext(Flowable<List<CompletedSurvey>> listFlowable) {

                listFlowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new SorterFunction<>(new Comparator<CompletedSurvey>() {
                            @Override
                            public int compare(CompletedSurvey o1, CompletedSurvey o2) {
                                return o2.getSurveyID() - o1.getSurveyID();
                            }
                        })).subscribe(new Subscriber<List<CompletedSurvey>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Any earlier subscription is cancelled, so a reload after a delete or
                        // resume does not leave two streams filling the adapter.
                        if (localSubscription != null) {
                            localSubscription.cancel();
                        }
                        localSubscription = s;
                        // Only one list is requested, so this stream delivers nothing after its
                        // first emission; fresh data needs another call to this method.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<CompletedSurvey> surveyModels) {
                        loaded = true;
                        // The database list replaces mSurvey, so the selection state and the IDs
                        // sent to the server now come from these objects.
                        mSurvey = surveyModels;
                        surveyAdapter.setItems(mSurvey);

                        surveyAdapter.notifyDataSetChanged();
                        // Clearing the search box also fires afterTextChanged, and because loaded
                        // is now true, the adapter is filtered with an empty query.
                        mBinding.etSearchCompletedSurvey.setText("");

                        if (mSurvey.size() > 0) {
                            mBinding.rvCompletedSurvey.setVisibility(View.VISIBLE);
                            mBinding.tvNoSurvey.setVisibility(View.GONE);
                        } else {
                            mBinding.rvCompletedSurvey.setVisibility(View.GONE);
                            mBinding.tvNoSurvey.setVisibility(View.VISIBLE);
                        }
                        // Recounts the selection against the new rows so the buttons match what is
                        // shown.
                        updateUI();

                    }

                    @Override
                    public void onError(Throwable t) {
                        utils.showError(t.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                utils.showError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Downloads the selected surveys and writes them to the database in stages. Completed rows and
     * surveys go first. Once the survey insert succeeds, item images and item lists are written
     * per survey, then the items and surveys the server reports as removed are deleted, and
     * finally the IsCompleted event is posted. At each stage an error shows a message and closes
     * the progress dialog.
     */
    private void GetAssignSurveyForUser() {
        progress.createDialog(false);
        progress.DialogMessage("Fetching Surveys");
        progress.showDialog();
        // Sends back the server time saved by the last successful call; when none is stored, the
        // empty default is sent.
        String ServiceDate = helper.LoadStringPref(Utils.generateTimeStampKey(getContext(), "GetAssignSurveyForUser_ServiceTime", APIName.API.Other), "");

        AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG + " - Completed", ServiceDate, 1));
        int[] intArray = convertIntegers(mSurveyIDs);
        // The request goes to RetryHelper with a CustomCallback whose three methods handle a
        // parsed response, a transport failure and an unsuccessful response.
        RetryHelper.enqueueRetry(
                apiService.SURVEY_CALL(uName, Utils.getAuthenticationToken(getActivity()), companyId, 2, intArray, ServiceDate, AppConfig.DEVICE_TYPE, Utils.getDeviceId(getActivity()), "", Utils.getAppVersion(getActivity()),
                        Utils.getDeviceInfo(), Utils.getNetworkInfo(getActivity()), Utils.getOSVersion(), Utils.getTotalInternalMemorySize(), Utils.getAvailableInternalMemorySize()),
                new CustomCallback<RespSurvey>() {
                    @Override
                    public void onResponse(Call<RespSurvey> call, Response<RespSurvey> response) {
                        final RespSurvey respSurvey = response.body();
                        AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG + " - Completed", new Gson().toJson(respSurvey), 2));

                        // When status is false, the server's error message is shown and the dialog
                        // closed; the token-expiry code also triggers the session time-out.
                        if (respSurvey.isStatus()) {
                            // The dialog is closed before the inserts begin, so the database
                            // writes below run without it.
                            progress.hideDialog();
                            helper.initPref();
                            // The returned service time is saved so the next request sends it as
                            // ServiceDate.
                            helper.SaveStringPref(Utils.generateTimeStampKey(getContext(), "GetAssignSurveyForUser_ServiceTime", APIName.API.Other), respSurvey.getServiceDateTime());
                            helper.ApplyPref();

                            if (respSurvey.getSurvey() != null) {
                                // Each downloaded survey is tagged with the response's parent
                                // company and the current user before insertion; null entries are
                                // skipped.
                                for (Survey survey : respSurvey.getSurvey()) {
                                    if (survey != null) {
                                        survey.setParentCompanyId(respSurvey.getParentCompanyId());
                                        survey.setUserId(uId);
                                    }
                                }
                            }

                            // Only the rows the user selected are copied into the completed-survey
                            // table.
                            ArrayList<CompletedSurvey> list = new ArrayList<>();
                            for (CompletedSurvey completedSurvey : mSurvey) {
                                if (mSurveyIDs.contains(completedSurvey.getSurveyID())) {
                                    list.add(completedSurvey);
                                }
                            }

                            // The survey insert below is called right after this one without
                            // waiting for this callback, and success here does nothing more.
                            viewModel.insertAllCompletedSurvey(list, new DbCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Throwable t) {
                                    utils.showError(t.getLocalizedMessage());
                                    Utils.Log_e(TAG, "insertAllCompletedSurvey onError: " + t.getLocalizedMessage());
                                    progress.hideDialog();
                                }
                            });

                            // When the response has no survey list, nothing more is written and no
                            // IsCompleted event is posted.
                            if (respSurvey.getSurvey() != null) {
                                viewModel.insertAllSurvey(respSurvey.getSurvey(), new DbCallback() {
                                    @Override
                                    public void onSuccess() {

                                        // A set collects the deleted item IDs, so an id listed by
                                        // several surveys is deleted only once.
                                        Set<Integer> deletedItems = new HashSet<>();
                                        if (respSurvey.getSurvey() != null) {

                                            for (Survey survey : respSurvey.getSurvey()) {

                                                if (survey.getDeletedItems() != null) {
                                                    for (Integer integer : survey.getDeletedItems()) {
                                                        deletedItems.add(integer);
                                                    }
                                                }

                                                if (survey.getItemList() != null) {
                                                    // Each item is tagged with its survey, company,
                                                    // parent company and user. Each of its images is
                                                    // tagged with the item's ID and assigned-item ID,
                                                    // company, parent company and user before the images
                                                    // are inserted; empty image lists are not sent.
                                                    for (ItemList itemList : survey.getItemList()) {
                                                        itemList.setmSurveyId(survey.getSurveyID());
                                                        itemList.setCompanyId(survey.getCompanyID());
                                                        itemList.setParentCompanyId(survey.getParentCompanyId());
                                                        itemList.setUserId(uId);

                                                        if (itemList.getItemImage() != null) {

                                                            for (ItemImage itemImage : itemList.getItemImage()) {
                                                                itemImage.setmItemID(itemList.getItemID());
                                                                itemImage.setCompanyId(survey.getCompanyID());
                                                                itemImage.setmSurveyAssignItemId(itemList.getSurveyAssignedItemID());
                                                                itemImage.setParentCompanyId(survey.getParentCompanyId());
                                                                itemImage.setUserId(uId);
                                                            }

                                                            if (itemList.getItemImage().size() > 0) {
                                                                viewModel.insertAllItemImage(itemList.getItemImage(), new DbCallback() {
                                                                    @Override
                                                                    public void onSuccess() {
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable t) {
                                                                        Utils.Log_e(TAG, "getItemImage onError: " + t.getLocalizedMessage());
                                                                        progress.hideDialog();
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                }

                                                // A second pass tags the items again, skipping null
                                                // entries, and then inserts each survey's item list.
                                                if (survey.getItemList() != null) {

                                                    for (ItemList itemList : survey.getItemList()) {
                                                        if (itemList != null) {
                                                            itemList.setCompanyId(survey.getCompanyID());
                                                            itemList.setParentCompanyId(survey.getParentCompanyId());
                                                            itemList.setUserId(uId);
                                                        }
                                                    }

                                                    viewModel.insertAllItemList(survey.getItemList(), new DbCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                        }

                                                        @Override
                                                        public void onError(Throwable t) {
                                                            utils.showError(t.getLocalizedMessage());
                                                            Utils.Log_e(TAG, "getItemList onError: " + t.getLocalizedMessage());
                                                            progress.hideDialog();
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                        List<Integer> fDeletedIds = new ArrayList<>();
                                        fDeletedIds.addAll(deletedItems);

                                        // Item deletions run in pages through deleteIds, and then
                                        // the whole surveys the server lists as deleted are
                                        // removed for this user.
                                        deleteIds(fDeletedIds);

                                        viewModel.deleteSurveysByIds(respSurvey.getDeletedSurvey(), uId);

                                        IsCompleted isCompleted = new IsCompleted(true, false);
                                        isCompleted.setmSurveyList(mSurveyIDs);
                                        // The event carries the same selected-ID list and is
                                        // posted once the inserts and deletes above have been
                                        // called.
                                        EventBus.getDefault().post(isCompleted);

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
                            utils.showError(respSurvey.getErrorMessage());
                            progress.hideDialog();
                            if (respSurvey.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                                Utils.showSessionTimeOut(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespSurvey> call, Throwable t) {
                        // A transport failure is logged with the exception text, shown to the user
                        // and the dialog closed; no database write happens.
                        AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG + " - Completed", t.toString(), 4));
                        utils.showError(t.getMessage());
                        progress.hideDialog();
                        Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                    }


                    @Override
                    public void onFailResponse(int errorCode, Call<RespSurvey> call, Response<RespSurvey> response) {
                        // An unsuccessful response is logged and shown as a generic toast instead
                        // of the server's message.
                        AppendLog.append(AppendLog.APICall(AppendLog.ASSIGN_API_CALLING_TAG + " - Completed", response.toString(), 3));
                        utils.showUToast();
                        progress.hideDialog();
                    }
                }
        );
    }

    /**
     * Delete specified item ids from the local database in chunks
     *
     * @param fDeletedIds list of ids to be deleted
     */
    private void deleteIds(List<Integer> fDeletedIds) {

        int size = fDeletedIds.size();
        Utils.Log_e(TAG, "deleteIds: total size: " + size);

        // This caps how many IDs are handled in one delete pass.
        int pageSize = 900;

        int start = 0;
        int end = pageSize - 1;

        // size / pageSize is integer division, so ceil never rounds up: 2000 ids give 2.0, and the
        // loop runs for i = 0, 1 and 2.
        double iteration = Math.ceil(size / pageSize);
        Utils.Log_e(TAG, "iteration: " + iteration);
        ArrayList<Integer> sublistDeleted = new ArrayList<>();

        // For 2000 ids: i=0 deletes [0,899), i=1 deletes [899,1798), and on the last pass end is
        // set to size, so i=2 deletes [1798,2000). Full pages therefore hold 899 ids, and the
        // final pass takes everything left.
        for (int i = 0; i <= iteration; i++) {

            if (i == iteration) {
                end = size;
            }

            // With no ids, iteration is 0 and end becomes 0 on the only pass, so nothing is
            // deleted; with 500 ids the single pass deletes [0,500).
            if (end != 0) {

                Utils.Log_e(TAG, "before start: " + start + "end: " + end);

                sublistDeleted.clear();
                Utils.Log_e(TAG, "sublist size: " + fDeletedIds.subList(start, end).size());
                // The same buffer list is cleared and refilled for each page before it is passed
                // to the delete call.
                sublistDeleted.addAll(fDeletedIds.subList(start, end));
                viewModel.deleteItemListByIds(sublistDeleted, uId);
                start = end;
                end = end + pageSize - 1;
                Utils.Log_e(TAG, "after start: " + start + "end: " + end);
            }
        }

        Utils.Log_e(TAG, "deleteIds: completed");
    }

}
