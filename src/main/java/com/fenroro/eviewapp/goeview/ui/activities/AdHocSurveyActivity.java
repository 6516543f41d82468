/*
 * Shows one survey's assigned items as an expandable list grouped by item set and iteration, and
 * lets the user search, filter, bulk-mark items, add set iterations, and open item editors.
 * onCreate reads the survey parcel and starts two asynchronous loads: fetchSurveyData for the
 * signature, and getAllSet, which chains into getData, then getDbData, then setAsPerSet, then
 * prepareListData and the adapter. Each reload through getDbData also rebuilds the filter and NA
 * dialogs from the freshly loaded items. Taps in the list arrive as EventBus events and open
 * editors, toggle bookmarks, mark responses or start iteration. Changes are written to the local
 * database through DashBoardViewModel first, and are sent to the server with RetryHelper only when
 * the device is online and not in offline mode.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.SelectedItemExpandableListAdapter;
import com.fenroro.eviewapp.goeview.databinding.ActivityAdhocSurveyBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogCommentsBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogFilterSurveyItemNewBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogIterateBinding;
import com.fenroro.eviewapp.goeview.databinding.DialogNaBinding;
import com.fenroro.eviewapp.goeview.db.AppDb;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.ExpandableList;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.ItemList_Bookmarked;
import com.fenroro.eviewapp.goeview.models.ItemSets;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.RefreshData;
import com.fenroro.eviewapp.goeview.models.SelectedSurvey;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.network.response.CompleteSurvey;
import com.fenroro.eviewapp.goeview.network.response.ItemLists;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyAns;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIterateOut;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyIteration;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyOut;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseSurveyEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyIterations;
import com.fenroro.eviewapp.goeview.network.response.TempSurvey;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.ui.fragments.SignatureFragmentDialog;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendIterationLog;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.HideKeyboard;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.SaveBookmarkList;
import com.fenroro.eviewapp.goeview.utils.Utils;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.SorterFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

public class AdHocSurveyActivity extends BaseActivity {

    private static final String TAG = "AdHocSurveyActivity";
    private ActivityAdhocSurveyBinding mBinding;
    /**
     * Flat list of the items currently loaded, either unfiltered from getDbData or filtered from
     * filterData. setAsPerSet groups this list, and createNewSurvey reads its size.
     */
    private List<SurveySelectedItems> mSurveySelectedItems = new ArrayList<>();
    /**
     * Holds the first loaded item or the last item tapped. createNewSurvey and the iteration steps
     * read company, location, set and survey ids from it. Until a load delivers at least one item,
     * it is a blank instance with default field values.
     */
    private SurveySelectedItems mItem = new SurveySelectedItems();
    private Bundle bundle;
    private int uId;
    private String uName, uPassword;
    private int uCompanyId;

    private DashBoardViewModel viewModel;
    private int surveyId;
    private int locationId;
    /**
     * 1 for an ad hoc survey and 0 otherwise. It is passed to every item query and decides which
     * menu entries are shown.
     */
    private int isadhoc;
    private String surveyName;
    private int parentCompanyId;
    private TempSurvey mSurvey;
    /**
     * True when the survey's status id is 3. It hides the bookmark controls, create-new, the NA
     * entry and the sync status entry, and it is handed to the adapter with every data set.
     */
    private boolean CompletedReadOnly = false;
    /**
     * Both response-status fields stay at 0 within this class. They are sent to
     * getFilteredSelectedItems and forwarded to the single-item screen.
     */
    private int isFilterResponseStatus = 0;
    private int responseStatus = 0;
    private boolean isCreateSurveyRights = false;
    /**
     * backgroundProgress is driven by IsProgress events, and progressDialog by doApiCall. The
     * iteration flow uses the inherited progress field instead.
     */
    protected Progress backgroundProgress;
    protected Progress progressDialog;
    /**
     * Catalogue of item sets used by getSetName to label groups. getAllSet clears and refills it
     * before every full reload.
     */
    private List<ItemSets> mAllSets = new ArrayList<>();
    private List<SurveySelectedItems> listDataHeader = new ArrayList<>();
    /**
     * Groups currently shown in the list. prepareListData replaces this list with a new one, and
     * getSequnceDataBasedOnSet walks it to collect items for bulk marking.
     */
    private ArrayList<ExpandableList> mExpandableListContainer = new ArrayList<>();
    SelectedItemExpandableListAdapter listAdapter;
    private LocationList location = new LocationList();
    private String assignUser = "";
    private String surveyStatus = "";
    private boolean isReadOnly;
    private double Survey_Lat, Survey_Lng;
    private MenuItem myfilter;
    private MenuItem myCreateNew;
    private MenuItem myNA;
    private MenuItem mySignature;
    private Dialog filterDialog, naDialog, iterateDialog;
    private DialogFilterSurveyItemNewBinding mFilterBinding;
    private DialogNaBinding mNABinding;
    private MenuItem mySurveySyncStatus;
    SearchableDropDownView ddArea;
    SearchableDropDownView ddStatus;
    SearchableDropDownView ddCategory;
    SearchableDropDownView ddRange;
    /**
     * Filled asynchronously by getLocationDetailFromLocationId. Each load copies its floor map
     * fields onto every item, so if the location query has not delivered yet, the defaults of a
     * fresh LocationList are copied instead.
     */
    private LocationList mLocationForFloormap = new LocationList();
    /**
     * Status values chosen in the filter dialog. The status listener clears the list before
     * adding, so it holds at most one entry.
     */
    private List<Integer> selectedItems = new ArrayList<>();
    /**
     * Each list starts with a placeholder at id 0 whose value is the "select ..." string. The
     * distinct values found in the items follow it.
     */
    private ArrayList<IdValue> mIdValueArea = new ArrayList<>();
    private ArrayList<IdValue> mIdValueStatus = new ArrayList<>();
    private ArrayList<IdValue> mIdValueCategory = new ArrayList<>();
    private ArrayList<IdValue> mIdValueRange = new ArrayList<>();
    /**
     * When a field equals its placeholder string (compared ignoring case), filterData treats that
     * criterion as unused.
     */
    private String SelectedArea;
    private String SelectedCategory;
    private String SelectedRange;
    /**
     * Filled only while it is empty, so it keeps the first non-empty item load.
     */
    private List<SurveySelectedItems> tempSurvey = new ArrayList<>();

    private boolean isAllItemResponded = false;

    /**
     * Static so that other screens can read the items of the tapped group through
     * getDisplayedItem. It is set just before the item editors are launched.
     */
    static ArrayList<SurveySelectedItems> mDisplayedAllItem = new ArrayList<>();
    private DialogIterateBinding binding;
    private String iterateText;
    /**
     * Unsynced iterated rows read back from the database after insertion. prepareAPIcall builds
     * the request body from this list.
     */
    private List<ItemList> listTobeAdded;
    /**
     * Captured in iterateValue so that the later asynchronous steps use the set being iterated,
     * even if mItem changes in the meantime.
     */
    private int presentItemSetID;
    private CompleteSurvey.Survey signatureData = new CompleteSurvey.Survey();
    /**
     * Set when a completed RefreshData event finishes this screen. onDestroy then posts
     * RefreshData(true) for the other listeners.
     */
    private boolean backAndRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adhoc_survey);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains a
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        progressDialog = new Progress(mActivity);
        backgroundProgress = new Progress(mActivity);
        // The background dialog is created once here as non-cancelable. The IsProgress handler
        // only sets its message, shows it and hides it.
        backgroundProgress.createDialog(false);
        bundle = getIntent().getExtras();
        // Without extras there is no survey to show, so the screen closes. The return stops the
        // code below from reading fields of a missing parcel.
        if (bundle == null) {
            utils.showToast(R.string.msg_wrong);
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        // The extras must carry a TempSurvey under "survey". Every id, name, coordinate and status
        // used later in this screen is copied from it here.
        mSurvey = bundle.getParcelable("survey");
        surveyId = mSurvey.getSurveyID();
        isadhoc = mSurvey.isIsAdHoc() ? 1 : 0;
        surveyName = mSurvey.getSurveyTemplateName();
        // Survey status 3 puts the whole screen in read-only mode.
        CompletedReadOnly = mSurvey.getSurveyStatusID() == 3 ? true : false;
        Survey_Lat = mSurvey.getMLatitude();
        Survey_Lng = mSurvey.getMLongitude();

        locationId = mSurvey.getLocationID();
        assignUser = mSurvey.getAssignedUsers();
        surveyStatus = mSurvey.getSurveyStatus();
        isAllItemResponded = mSurvey.isCompleteAllItem();
        mSurveySelectedItems = new ArrayList<>();
        // The screen is read-only when the stored "readOnly" preference is set or when the survey
        // is completed.
        isReadOnly = helper.LoadBooleanPref("readOnly", false) || CompletedReadOnly;

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setTitle(surveyName);

        // These stored ids scope every database query and request made by this screen.
        uCompanyId = helper.LoadIntPref("company_id", 0);
        uId = helper.LoadIntPref("userId", 0);
        parentCompanyId = helper.LoadIntPref("parent_company_id", 0);
        isCreateSurveyRights = helper.LoadBooleanPref("CreateSurveyAccess", false);

        HideKeyboard.initialize(mActivity);
        HideKeyboard.initialize(mActivity);
        // Registers keyboard hiding on the recycler view, in addition to the activity-wide
        // registrations above it.
        HideKeyboard.initialize(mActivity, mBinding.adhocSurvey.rvAdhocSurvey);
        // Both loads run on the io scheduler and deliver on the main thread later. Because of
        // that, the adapter created two lines below already exists when prepareListData first uses
        // it.
        fetchSurveyData();
        getAllSet();
        listAdapter = new SelectedItemExpandableListAdapter(this, mExpandableListContainer);
        mBinding.adhocSurvey.lvExp.setAdapter(listAdapter);

        // Loads the location for the info dialog into the location field. Until this query
        // delivers, the field holds an empty LocationList.
        viewModel.getLocation(new FetchData<Flowable<LocationList>>() {
            @Override
            public void onNext(Flowable<LocationList> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LocationList>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Only one element is requested, so only the first result of the
                                // query is taken and later emissions are not delivered. Every
                                // subscriber in this class follows the same pattern.
                                s.request(1);
                            }

                            @Override
                            public void onNext(LocationList locationList) {
                                location = locationList;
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
        }, locationId, uId, parentCompanyId);


    }


    /**
     * Called after each set load. It starts the item load and attaches the search watcher, which
     * hands the lower-cased text to the adapter's Filter.
     */
    private void getData() {

        getDbData();

        mBinding.adhocSurvey.etSearchAdhocSurvey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lower-cased with the default locale before filtering. For example,
                // typing "Door" filters on "door".
                String text = mBinding.adhocSurvey.etSearchAdhocSurvey.getText().toString().toLowerCase(Locale.getDefault());
                listAdapter.getFilter().filter(text);
            }
        });
    }

    /**
     * Builds the filter dialog from the items just loaded. It collects the distinct area,
     * category, status and range values and wires one dropdown per field. Because getDbData calls
     * this after every load, the dialog is rebuilt each time and the selected values start again
     * from the placeholders.
     */
    private void fetchFilterInfo() {

        List<Integer> Status = new ArrayList<>();
        List<String> Area = new ArrayList<>();
        List<String> Category = new ArrayList<>();
        List<String> Range = new ArrayList<>();

        SelectedArea = getString(R.string.select_area);
        SelectedCategory = getString(R.string.select_category);
        SelectedRange = getString(R.string.select_range);

        // Distinct values are collected with List.contains, in the order they are first seen. For
        // example, areas A, B, A become [A, B], which get ids 1 and 2 below.
        for (int i = 0; i < mSurveySelectedItems.size(); i++) {
            SurveySelectedItems mTempItem = mSurveySelectedItems.get(i);
            if (!TextUtils.isEmpty(mTempItem.getItemAreaName())) {
                if (!Area.contains(mTempItem.getItemAreaName())) {
                    Area.add(mTempItem.getItemAreaName());
                }
            }
            if (!TextUtils.isEmpty(mTempItem.getItemCategoryName())) {
                if (!Category.contains(mTempItem.getItemCategoryName())) {
                    Category.add(mTempItem.getItemCategoryName());
                }
            }
            // String.valueOf of an int is never empty, so every item's status takes part. Blank
            // area, category and range names are skipped.
            if (!TextUtils.isEmpty(String.valueOf(mTempItem.getResponseStatus()))) {
                if (!Status.contains(mTempItem.getResponseStatus())) {
                    Status.add(mTempItem.getResponseStatus());
                }
            }
            if (!TextUtils.isEmpty(mTempItem.getItemRangeName())) {
                if (!Range.contains(mTempItem.getItemRangeName())) {
                    Range.add(mTempItem.getItemRangeName());
                }
            }
        }

        mIdValueArea.clear();
        IdValue mVal = new IdValue();
        mVal.setId(0);
        mVal.setValue(getString(R.string.select_area));
        mIdValueArea.add(mVal);

        // Area, category and range ids are just positions plus one. The selection listeners read
        // the value text, not the id.
        for (int i = 0; i < Area.size(); i++) {
            mIdValueArea.add(new IdValue(i + 1, Area.get(i).toString()));
        }


        mIdValueStatus.clear();
        mVal = new IdValue();
        mVal.setId(0);
        mVal.setValue(getString(R.string.select_status));
        mIdValueStatus.add(mVal);

        // Status entries use the status value itself as their id, so 1 (responded) or 2 (pending)
        // is what ends up in selectedItems. Any other status value gets an empty label.
        for (int i = 0; i < Status.size(); i++) {
            String str = "";
            if (Status.get(i) == 1)
                str = getString(R.string.res_responded);
            else if (Status.get(i) == 2)
                str = getString(R.string.res_pending);
            mIdValueStatus.add(new IdValue(Status.get(i), str));
        }

        mIdValueCategory.clear();
        mVal = new IdValue();
        mVal.setId(0);
        mVal.setValue(getString(R.string.select_category));
        mIdValueCategory.add(mVal);
        for (int i = 0; i < Category.size(); i++) {
            mIdValueCategory.add(new IdValue(i + 1, Category.get(i).toString()));
        }

        mIdValueRange.clear();
        mVal = new IdValue();
        mVal.setId(0);
        mVal.setValue(getString(R.string.select_range));
        mIdValueRange.add(mVal);
        for (int i = 0; i < Range.size(); i++) {
            mIdValueRange.add(new IdValue(i + 1, Range.get(i).toString()));
        }

        // A new binding and dialog are made on every rebuild, and the previous dialog object is
        // dropped.
        mFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_filter_survey_item_new, null, false);
        filterDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        filterDialog.setContentView(mFilterBinding.getRoot());
        filterDialog.setCancelable(true);
        filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.getWindow().setGravity(Gravity.CENTER);
        int margin = (int) getResources().getDimension(R.dimen._15sdp);
        ((ViewGroup.MarginLayoutParams) mFilterBinding.getRoot().getLayoutParams()).leftMargin = margin;
        ((ViewGroup.MarginLayoutParams) mFilterBinding.getRoot().getLayoutParams()).rightMargin = margin;

        ddArea = new SearchableDropDownView(this, mFilterBinding.tvAreaFilter, mIdValueArea, getString(R.string.select_area), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int pos) {
                // Stores the picked text. Picking position 0 stores the placeholder, which later
                // turns this criterion off.
                SelectedArea = mIdValueArea.get(pos).getValue();
            }
        });

        ddStatus = new SearchableDropDownView(this, mFilterBinding.tvStatusFilter, mIdValueStatus, getString(R.string.select_status), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int pos) {
                // The list is cleared first and then filled only when the picked entry reports
                // itself selected. Deselecting an entry therefore leaves no status filter.
                selectedItems.clear();
                if (mIdValueStatus.get(pos).isSelected())
                    selectedItems.add(mIdValueStatus.get(pos).getId());
            }
        });

        ddCategory = new SearchableDropDownView(this, mFilterBinding.tvCategoryFilter, mIdValueCategory, getString(R.string.select_category), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int pos) {
                SelectedCategory = mIdValueCategory.get(pos).getValue();
            }
        });

        ddRange = new SearchableDropDownView(this, mFilterBinding.tvRangeFilter, mIdValueRange, getString(R.string.select_range), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int pos) {
                SelectedRange = mIdValueRange.get(pos).getValue();
            }
        });

        mFilterBinding.tvAreaFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddArea != null) {
                    ddArea.ShowDialog(v);
                }
            }
        });

        mFilterBinding.tvStatusFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddStatus != null) {
                    ddStatus.ShowDialog(v);
                }
            }
        });

        mFilterBinding.tvCategoryFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddCategory != null) {
                    ddCategory.ShowDialog(v);
                }
            }
        });

        mFilterBinding.tvRangeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddRange != null) {
                    ddRange.ShowDialog(v);
                }
            }
        });


        mFilterBinding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                // Applies the current field values together with the bookmark checkbox. filterData
                // does not rebuild this dialog, so the choices stay visible for the next opening.
                filterData(SelectedArea, selectedItems, SelectedCategory, SelectedRange, mFilterBinding.cbBookmark.isChecked());
            }
        });

        mFilterBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        mFilterBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets each dropdown to its placeholder at position 0, empties the status
                // choice, unchecks the bookmark box and reloads the unfiltered items.
                ddArea.setSelection(0);
                ddStatus.setSelection(0);
                ddCategory.setSelection(0);
                ddRange.setSelection(0);
                filterDialog.dismiss();
                selectedItems.clear();
                mFilterBinding.cbBookmark.setChecked(false);
                applyNoFilter();
            }
        });

        mFilterBinding.btnRemoveBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdHocSurveyActivity.this);
                builder.setTitle(getString(R.string.confirmation));
                builder.setCancelable(false);
                builder.setMessage(getString(R.string.confirmation_bookmark));
                builder.setNegativeButton(getString(R.string.res_cancel), new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(getString(R.string.button_ok), new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // After the user confirms, bookmarks are removed for the whole survey, the
                        // bookmark list is saved through SaveBookmarkList, and the unfiltered list
                        // is reloaded.
                        viewModel.removeBookmarkForSurveyID(surveyId);
                        new SaveBookmarkList(AdHocSurveyActivity.this).execute();
                        filterDialog.dismiss();
                        applyNoFilter();
                    }
                });
                AlertDialog alert = builder.create();
                // The confirmation is shown only while the activity is not finishing.
                if (alert != null && !alert.isShowing() && !isFinishing()) {
                    alert.show();
                }
            }
        });

        // INVISIBLE keeps the space of the hidden controls in the layout, so the dialog keeps the
        // same size for completed surveys.
        if (CompletedReadOnly){
            mFilterBinding.btnRemoveBookmark.setVisibility(View.INVISIBLE);
            mFilterBinding.cbBookmark.setVisibility(View.INVISIBLE);
        }else {
            mFilterBinding.btnRemoveBookmark.setVisibility(View.VISIBLE);
            mFilterBinding.cbBookmark.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the current items and reloads through getDbData, which also rebuilds both dialogs.
     */
    private void applyNoFilter() {
        mSurveySelectedItems.clear();
        getDbData();
    }

    /**
     * When every criterion is at its placeholder and bookmarks are not requested, this falls back
     * to the full reload. Otherwise each criterion becomes a 0/1 flag that is passed with its
     * value to a filtered query. Example: area "Lobby" with the other fields left at placeholders
     * sends flags 1, 0, 0, 0.
     */
    private void filterData(String SelectedArea, List<Integer> selectedItems, String SelectedCategory, String SelectedRange, boolean checked) {
        if (SelectedArea.equalsIgnoreCase(getString(R.string.select_area)) && selectedItems.size() == 0 && SelectedCategory.equalsIgnoreCase(getString(R.string.select_category)) && SelectedRange.equalsIgnoreCase(getString(R.string.select_range)) && !checked) {
            applyNoFilter();
        } else {
            mSurveySelectedItems.clear();
            boolean isFilterByArea = SelectedArea.equalsIgnoreCase(getString(R.string.select_area)) ? false : true;
            boolean isFilterByCategory = SelectedCategory.equalsIgnoreCase(getString(R.string.select_category)) ? false : true;
            boolean isFilterByStatus = selectedItems.size() != 0;
            boolean isFilterByRange = SelectedRange.equalsIgnoreCase(getString(R.string.select_range)) ? false : true;

            mSurveySelectedItems.clear();
            viewModel.getFilteredSelectedItemsFromDialog(surveyId, isadhoc, uId, new FetchData<Flowable<List<SurveySelectedItems>>>() {
                @Override
                public void onNext(Flowable<List<SurveySelectedItems>> object) {
                    object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .map(new SorterFunction<>(new Comparator<SurveySelectedItems>() {
                                @Override
                                public int compare(SurveySelectedItems first, SurveySelectedItems second) {
                                    return first.getSurveyTemplateName().compareTo(second.getSurveyTemplateName());
                                }
                            }))
                            .subscribe(new Subscriber<List<SurveySelectedItems>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(1);
                                }

                                @Override
                                public void onNext(List<SurveySelectedItems> surveySelectedItems) {
                                    Utils.Log_e(TAG, "Items Size: " + surveySelectedItems.size());
                                    mSurveySelectedItems.clear();
                                    mSurveySelectedItems.addAll(surveySelectedItems);
                                    for (int i = 0; i < mSurveySelectedItems.size(); i++) {
                                        // Every item gets the floor map of the loaded location,
                                        // which editors can use.
                                        mSurveySelectedItems.get(i).setFloorMap(mLocationForFloormap.getFloorMap());
                                        mSurveySelectedItems.get(i).setFloorMapCoOrdinates(mLocationForFloormap.getFloorMapCoOrdinates());
                                    }
                                    Collections.sort(mSurveySelectedItems);
                                    if (mSurveySelectedItems.size() > 0) // these below objects are used for direct click on options menu to create new item
                                        mItem = mSurveySelectedItems.get(0);
                                    // Regroups only; the filter and NA dialogs are not rebuilt on
                                    // this path.
                                    setAsPerSet();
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
            }, isFilterByArea ? 1 : 0, isFilterByCategory ? 1 : 0, isFilterByStatus ? 1 : 0, isFilterByRange ? 1 : 0, SelectedArea, SelectedCategory, selectedItems, SelectedRange, checked ? 1 : 0);
        }
    }

    /**
     * Menu visibility depends on three facts: ad hoc or not, the create-survey right, and
     * completed or not. Example: an ad hoc survey with the right that is not completed shows
     * create-new and hides filter, NA, signature and sync status. A non-ad hoc survey that is not
     * completed shows filter, NA, signature and sync status.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_adhoc, menu);
        myfilter = menu.findItem(R.id.action_filter);
        myCreateNew = menu.findItem(R.id.action_create_new);
        myNA = menu.findItem(R.id.action_na);
        mySignature = menu.findItem(R.id.action_sign);
        mySurveySyncStatus = menu.findItem(R.id.action_sync_status);
        // Ad hoc surveys never show the signature or sync status entries. For other surveys the
        // branch below may hide sync status again when the survey is completed.
        if (isadhoc == 1) {
            mySignature.setVisible(false);
            mySurveySyncStatus.setVisible(false);
        } else {
            mySignature.setVisible(true);
            mySurveySyncStatus.setVisible(true);
        }
        // fetchSurveyData can finish before or after this method runs, which is why that method
        // null-checks mySignature and sets the enabled state itself.
        if (signatureData != null && !TextUtils.isEmpty(signatureData.getSignature())) {
            mySignature.setEnabled(true);
        } else {
            mySignature.setEnabled(false);
        }
        if (isadhoc == 1 && isCreateSurveyRights) {
            if (!CompletedReadOnly){
                myCreateNew.setVisible(true);
            }else {
                myCreateNew.setVisible(false);
            }
            myfilter.setVisible(false);
            myNA.setVisible(false);
            mySurveySyncStatus.setVisible(false);
        } else {
            myCreateNew.setVisible(false);
            myfilter.setVisible(true);
            if (!CompletedReadOnly) {
                myNA.setVisible(true);
                mySurveySyncStatus.setVisible(true);
            } else {
                myNA.setVisible(false);
                mySurveySyncStatus.setVisible(false);
            }

        }
        return true;
    }

    /**
     * The dialog stays null until the first item load delivers, so a tap before that does nothing.
     */
    private void showFilterDialog() {
        if (filterDialog != null)
            filterDialog.show();
    }

    private void showNADialog() {
        if (naDialog != null)
            naDialog.show();
    }

    /**
     * Fills the info message from the loaded location and survey. Until the location query
     * delivers, the name and address come from an empty LocationList.
     */
    private void showInfoDialog() {
        String siteName = location.getLocationName();
        String surveyType = surveyName;
        String users = assignUser;
        String status = surveyStatus;
        // The match ignores case, so "inprogress" is also shown as "Pending/InProgress".
        if (surveyStatus.equalsIgnoreCase("InProgress")) {
            status = "Pending/InProgress";
        }
        String address = location.getAddress();
        String msg = getString(R.string.info_detail_msg, siteName, users, status, address);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(surveyType);
        builder.setMessage(msg);
        builder.setNegativeButton(getString(R.string.button_ok), new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        if (id == R.id.action_na) {
            showNADialog();
            return true;
        }
        if (id == R.id.action_create_new) {
            // When the stored "sync" flag is set, creation starts at once. Otherwise the manifest
            // permissions are requested first, and askPermission starts creation once they are
            // granted.
            if (helper.LoadBooleanPref("sync", false)) {
                createNewSurvey();
            } else {
                askPermission();
            }
            return true;
        }
        if (id == R.id.action_info) {
            showInfoDialog();
            return true;
        }

        // The signature pad is opened only when a signature was loaded. A disabled menu entry also
        // guards this path.
        if (id == R.id.action_sign) {
            if (!TextUtils.isEmpty(signatureData.getSignature())) {
                showSignaturePad(signatureData);
            }
            return true;
        }

        // Opens the unsynced items screen for this survey. No return here, so the call falls
        // through to the superclass.
        if (id == R.id.action_sync_status) {
            Intent itt = new Intent(this, UnsyncItemsActivity.class);
            itt.putExtra("survey", mSurvey);
            startActivity(itt);
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSignaturePad(CompleteSurvey.Survey signatureData) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The done listener is empty, so closing the pad changes nothing on this screen.
        SignatureFragmentDialog sig = SignatureFragmentDialog.newInstance(signatureData, false);
        sig.setDoneListener(new SignatureFragmentDialog.OnSignarureDone() {
            @Override
            public void onDone(CompleteSurvey.Survey survey) {
            }
        });
        sig.show(fragmentManager, "Signature");
    }

    /**
     * Loads the survey row to copy its signature fields into signatureData. The signature menu
     * entry is enabled only when a signature exists and the survey requires one. When no signature
     * exists, the entry is disabled.
     */
    private void fetchSurveyData() {
        viewModel.getSingleSurvey(isadhoc, surveyId, uId, parentCompanyId, new FetchData<Flowable<Survey>>() {
            @Override
            public void onNext(Flowable<Survey> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Survey>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Survey survey) {
                                if (!TextUtils.isEmpty(survey.getSignature())) {
                                    signatureData = new CompleteSurvey.Survey();
                                    signatureData.setSignature(survey.getSignature());
                                    signatureData.setSignedBy(survey.getSignedBy());
                                    signatureData.setDesignation(survey.getDesignation());
                                    signatureData.setSignedDate(survey.getSignedDate());
                                    if (mySignature != null) {
                                        if (survey.isSignatureRequired())
                                            mySignature.setEnabled(true);
                                    }
                                } else {
                                    if (mySignature != null)
                                        mySignature.setEnabled(false);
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
     * Opens the item creator for a new item (itemId 0, newSurvey true). Company and location come
     * from mItem, the first loaded item. If nothing has been loaded yet, these are defaults of a
     * blank instance.
     */
    private void createNewSurvey() {
        Utils.Log_e(TAG, "Create New Item : " + surveyId);
        Intent itt = new Intent(mActivity, CreateAdhocItemsActivity.class);
        itt.putExtra("localSurveyId", mItem.getLocalSurveyID());
        itt.putExtra("msurveyId", surveyId);
        itt.putExtra("companyName", mItem.getCompanyName());
        itt.putExtra("mcompanyId", mItem.getCompanyID());
        itt.putExtra("msurveyName", surveyName);
        itt.putExtra("locationId", mItem.getLocationID());
        itt.putExtra("locationName", mItem.getLocation());
        itt.putExtra("newSurvey", true);
        itt.putExtra("itemId", 0);
        itt.putExtra("parentCompanyId", mItem.getParentCompanyId());
        itt.putExtra("totalSize", mSurveySelectedItems.size());
        itt.putExtra("firstCall", false);
        itt.putExtra("localCompanyId", mItem.getLocalCompanyID());
        itt.putExtra("localLocationId", mItem.getLocalLocationID());
        itt.putExtra("surveyLat", Survey_Lat);
        itt.putExtra("surveyLng", Survey_Lng);
        itt.putExtra("isSync", mItem.isSync());
        startActivity(itt);
    }

    /**
     * Builds the bulk-marking dialog. Option 1 marks every listed item. Option 2 marks only
     * pending items (status 2). Option 3 asks for confirmation and then marks only responded items
     * (status 1).
     */
    private void fetchNAInfo() {
        mNABinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_na, null, false);
        naDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        naDialog.setContentView(mNABinding.getRoot());
        naDialog.setCancelable(true);
        naDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        naDialog.getWindow().setGravity(Gravity.CENTER);
        int margin = (int) getResources().getDimension(R.dimen._30sdp);
        ((ViewGroup.MarginLayoutParams) mNABinding.getRoot().getLayoutParams()).leftMargin = margin;
        ((ViewGroup.MarginLayoutParams) mNABinding.getRoot().getLayoutParams()).rightMargin = margin;


        mNABinding.NAOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naDialog.dismiss();
                getSequnceDataBasedOnSet(false, false, true);
            }
        });

        mNABinding.NAOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naDialog.dismiss();
                getSequnceDataBasedOnSet(true, false, false);
            }
        });

        mNABinding.NAOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdHocSurveyActivity.this);
                builder.setTitle(getString(R.string.item_response_title));
                builder.setCancelable(false);
                builder.setMessage(getString(R.string.item_responded_alert));
                builder.setNegativeButton(getString(R.string.res_cancel), new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                builder.setPositiveButton(getString(R.string.button_ok), new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        naDialog.dismiss();
                        getSequnceDataBasedOnSet(false, true, false);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        mNABinding.NACancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naDialog.dismiss();

            }
        });
    }

    /**
     * Collects items from the groups currently shown, so an active dialog filter limits which
     * items are marked. isAll wins over the other flags, and pending-only wins over
     * responded-only. When nothing matches, nothing is written.
     */
    private void getSequnceDataBasedOnSet(boolean isGetPendingOnly, boolean isGetResponderOnly, boolean isAll) {
        ArrayList<SurveySelectedItems> mDisplayedItem = new ArrayList<>();

        for (int i = 0; i < mExpandableListContainer.size(); i++) {
            ExpandableList mExpandableList = mExpandableListContainer.get(i);
            for (int j = 0; j < mExpandableList.getmSurveySelectedListItems().size(); j++) {
                if (isAll) {
                    mDisplayedItem.add(mExpandableList.getmSurveySelectedListItems().get(j));
                } else {
                    if (isGetPendingOnly) {
                        if (mExpandableList.getmSurveySelectedListItems().get(j).getResponseStatus() == 2) {
                            mDisplayedItem.add(mExpandableList.getmSurveySelectedListItems().get(j));
                        }
                    } else if (isGetResponderOnly) {
                        if (mExpandableList.getmSurveySelectedListItems().get(j).getResponseStatus() == 1) {
                            mDisplayedItem.add(mExpandableList.getmSurveySelectedListItems().get(j));
                        }
                    }
                }
            }
        }
        if (mDisplayedItem.size() > 0) {
            String msg;
            if (isGetPendingOnly)
                msg = getString(R.string.na_opt2);
            else if (isGetResponderOnly)
                msg = getString(R.string.na_opt3);
            else
                msg = getString(R.string.na);
            // The items are marked with an empty comment. The message chosen above is not passed
            // on.
            setResponse(mDisplayedItem, "");
        }

    }

    /**
     * The main reload. It starts the floor map location query and the item query in parallel. When
     * items arrive, it stamps their floor maps, sorts them, remembers the first item, and rebuilds
     * the filter dialog, the NA dialog and the grouped list. Many paths call it: clearing filters,
     * marking responses, bookmarking, the end of background sync, and iteration.
     */
    private void getDbData() {
        mSurveySelectedItems.clear();
        Utils.Log_e(TAG, "getDbData: " + surveyId + " " + isadhoc + " " + isFilterResponseStatus + " " + responseStatus);
        getLocationDetailFromLocationId(locationId);
        viewModel.getFilteredSelectedItems(surveyId, isadhoc, isFilterResponseStatus, responseStatus, uId, new FetchData<Flowable<List<SurveySelectedItems>>>() {
            @Override
            public void onNext(Flowable<List<SurveySelectedItems>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .map(new SorterFunction<>(new Comparator<SurveySelectedItems>() {
                            @Override
                            public int compare(SurveySelectedItems first, SurveySelectedItems second) {
                                return first.getSurveyTemplateName().compareTo(second.getSurveyTemplateName());
                            }
                        }))
                        .subscribe(new Subscriber<List<SurveySelectedItems>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<SurveySelectedItems> surveySelectedItems) {
                                Utils.Log_e(TAG, "Items Size: " + surveySelectedItems.size());
                                mSurveySelectedItems.clear();
                                mSurveySelectedItems.addAll(surveySelectedItems);
                                for (int i = 0; i < mSurveySelectedItems.size(); i++) {
                                    mSurveySelectedItems.get(i).setFloorMap(mLocationForFloormap.getFloorMap());
                                    mSurveySelectedItems.get(i).setFloorMapCoOrdinates(mLocationForFloormap.getFloorMapCoOrdinates());
                                }

                                Collections.sort(mSurveySelectedItems);

                                if (mSurveySelectedItems.size() > 0) // these below objects are used for direct click on options menu to create new item
                                    mItem = mSurveySelectedItems.get(0);

                                // tempSurvey is filled only while it is still empty, so it keeps
                                // the first loaded list.
                                if (tempSurvey.size() == 0)
                                    tempSurvey.addAll(mSurveySelectedItems);

                                // Both dialogs are rebuilt from the unfiltered list just loaded,
                                // which resets their selections.
                                fetchFilterInfo();
                                fetchNAInfo();
                                setAsPerSet();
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
     * Stores the location in mLocationForFloormap. This runs independently of the item query, so
     * it can arrive after the items that copy from it.
     */
    private void getLocationDetailFromLocationId(int locationId) {
        viewModel.getLocation(new FetchData<Flowable<LocationList>>() {
            @Override
            public void onNext(Flowable<LocationList> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LocationList>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(LocationList locationList) {
                                mLocationForFloormap = locationList;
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
        }, locationId, uId, parentCompanyId);
    }

    /**
     * Splits the items into display groups. An item without a set (set id 0 or less) forms its own
     * group. A set item joins the first group for which containsData is true, and otherwise starts
     * a new group. Example: set 7 items with sort orders 1, 2, 3 in iteration 1 form one group,
     * and the same items in iteration 2 form a second group.
     */
    private void setAsPerSet() {
        ArrayList<ArrayList<SurveySelectedItems>> mItemsList = new ArrayList<>();
        ArrayList<SurveySelectedItems> mTempMainItemList = new ArrayList<>();
        for (SurveySelectedItems mItem : mSurveySelectedItems) {
            if (mItem.getItemSetID() > 0) {
                if (mItemsList.size() > 0) {
                    int pos = 0;
                    boolean isFound = false;
                    for (int i = 0; i < mItemsList.size(); i++) {
                        ArrayList<SurveySelectedItems> getTemp = mItemsList.get(i);
                        if ((containsData(getTemp, mItem))) {
                            getTemp.add(mItem);
                            mItemsList.remove(pos);
                            mItemsList.add(pos, getTemp);
                            isFound = true;
                            break;
                        }
                        pos++;
                    }
                    if (!isFound) {
                        ArrayList<SurveySelectedItems> getTemp2 = new ArrayList<>();
                        getTemp2.add(mItem);
                        mItemsList.add(getTemp2);
                    }
                } else {
                    ArrayList<SurveySelectedItems> getTemp3 = new ArrayList<>();
                    getTemp3.add(mItem);
                    mItemsList.add(getTemp3);
                }
            } else {
                ArrayList<SurveySelectedItems> getTemp = new ArrayList<>();
                getTemp.add(mItem);
                mItemsList.add(getTemp);
            }
        }

        prepareListData(mItemsList);
    }

    // True when the group already holds an item of the same set and iteration at another sort order
    public static boolean containsData(final Collection<SurveySelectedItems> list, final SurveySelectedItems objToBeCompared) {
        // Null entries are skipped. An item with the same set, iteration and sort order as every
        // entry already in a group does not match it, so it opens its own group.
        for (SurveySelectedItems lstContact : list) {
            if (lstContact != null) {
                if (lstContact.getItemSetID() == objToBeCompared.getItemSetID()) {
                    if (lstContact.getNoOfIterations() == objToBeCompared.getNoOfIterations()) {
                        if (lstContact.getSortOrder() != objToBeCompared.getSortOrder()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;

    }

    /**
     * The first item of each group becomes its header. Every item gets its set name, and the
     * header's completed count is the number of items with status 1. Example: a group of three
     * items where two are responded gives a count of 2. The adapter then receives the new
     * container together with the read-only flag.
     */
    private void prepareListData(ArrayList<ArrayList<SurveySelectedItems>> mSurveySelectedItems) {
        listDataHeader = new ArrayList<>();
        mExpandableListContainer = new ArrayList<>();
        for (int i = 0; i < mSurveySelectedItems.size(); i++) {
            ArrayList<SurveySelectedItems> mDisplayedItem = mSurveySelectedItems.get(i);
            SurveySelectedItems mHeader = mDisplayedItem.get(0);
            // getSetName returns an empty string when the set id is not found in mAllSets,
            // including for items without a set.
            mHeader.setItemSetName(getSetName(mHeader.getItemSetID()));
            listDataHeader.add(mHeader);
            int getResponseCount = 0;
            for (int j = 0; j < mDisplayedItem.size(); j++) {
                SurveySelectedItems mSingleItem = mDisplayedItem.get(j);
                mSingleItem.setItemSetName(getSetName(mSingleItem.getItemSetID()));
                if (mSingleItem.getResponseStatus() == 1) {
                    getResponseCount++;
                }
            }
            mHeader.setCompletedCount(getResponseCount);
            ExpandableList mExpandableList = new ExpandableList(mHeader, mDisplayedItem);
            mExpandableListContainer.add(mExpandableList);
        }
        listAdapter.setData(mExpandableListContainer, CompletedReadOnly);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the set catalogue and only then calls getData, so set names exist before grouping.
     * onResume also calls this, and onResume runs after onCreate, so the first start runs this
     * chain from both places.
     */
    private void getAllSet() {
        mAllSets.clear();
        viewModel.getAllItemSets(new FetchData<Flowable<List<ItemSets>>>() {
            @Override
            public void onNext(Flowable<List<ItemSets>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemSets>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemSets> allItemSets) {
                                mAllSets.addAll(allItemSets);
                                getData();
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
    }

    /**
     * Linear search over the catalogue; the first matching set id wins.
     */
    private String getSetName(int itemSetID) {
        String setName = "";

        for (int i = 0; i < mAllSets.size(); i++) {
            ItemSets mSet = mAllSets.get(i);
            if (mSet.getItemSetID() == itemSetID) {
                setName = mSet.getItemSetName();
                break;
            }
        }

        return setName;
    }

    /**
     * On return from an editor, reloads sets and items and clears the search text so that the
     * whole list shows again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (listAdapter != null) {
            Utils.Log_e(TAG, "OnResume");
            getAllSet();
            mBinding.adhocSurvey.etSearchAdhocSurvey.setText("");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onDestroy. While an editor launched from here is
        // in front, this screen stays registered and keeps receiving events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The event is posted after this activity has unregistered, so only other subscribers
        // receive it.
        if (backAndRefresh)
            EventBus.getDefault().post(new RefreshData(true));
    }

    /**
     * Posted with a non-empty list of items to mark. When the first item is already responded
     * (status 1), the user must confirm before all of them are marked again. Otherwise they are
     * marked at once.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ArrayList<SurveySelectedItems> capturedItems) {
        if (capturedItems.get(0).getResponseStatus() == 1) {

            AlertDialog.Builder builder = new AlertDialog.Builder(AdHocSurveyActivity.this);
            builder.setTitle(getString(R.string.item_response_title));
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.item_response_alert));
            builder.setNegativeButton(getString(R.string.btn_no), new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(getString(R.string.btn_yes), new android.content.DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setResponse(capturedItems, "");
                }

            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            setResponse(capturedItems, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ItemList_Bookmarked item) {
        // Toggles the bookmark: 0 becomes 1, and any other value becomes 0. The bookmark list is
        // then saved and the items reloaded.
        viewModel.updateSurveyItemBookMarked(item.getSurveyAssignItemID(), item.getIsBookmarked() == 0 ? 1 : 0);
        new SaveBookmarkList(this).execute();
        getDbData();
    }

    /**
     * No thread mode is given, so this runs on the posting thread. A completed refresh closes this
     * screen and sets the flag that onDestroy reads.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(RefreshData mData) {
        Utils.Log_e(TAG, "From AdHocSurvey");
        if (mData.isCompleted()) {
            backAndRefresh = true;
            finish();
        }
    }


    /**
     * Each item is written locally first through updateSurveyItemAsNA with the given comment and
     * flag 1, and its images are deleted. The survey status is then set to 2 and the list
     * reloaded. The server call is made only when online, not isRecohWithExtension, and not in
     * offline mode; otherwise the changes stay local only.
     */
    private void setResponse(ArrayList<SurveySelectedItems> mDisplayItemList, String comments) {
        for (SurveySelectedItems mDisplayItem : mDisplayItemList) {
            System.out.println("Press : " + mDisplayItem.getItemID() + " - " + mDisplayItem.getmSurveyId());
            viewModel.updateSurveyItemAsNA(comments, 1, surveyId, mDisplayItem.getSurveyAssignedItemID(), uId);
            viewModel.deleteImages(mDisplayItem.getSurveyAssignedItemID());
        }
        viewModel.updateSurveyStatus(2, surveyId, uId);
        utils.showToast("Saved");
        getDbData();

        if (Utils.isOnline(this)) {
            if (!Utils.isRecohWithExtension(this)) {

                if (!Utils.isOfflineMode(this)) {
                    doApiCall(mDisplayItemList, comments);
                }
            }
        }
    }

    /**
     * Sends one survey entry whose items are flagged no-entry and no-picture, with the shared
     * comment and an empty image list. The company id is taken from the first item, so the list
     * must be non-empty. Results are written back per item and per survey.
     */
    private void doApiCall(ArrayList<SurveySelectedItems> mDisplayItemList, String comments) {
        progressDialog.createDialog(false);
        progressDialog.DialogMessage(getString(R.string.d_msg_wait));
        progressDialog.showDialog();
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");

        RespSurveyOut respSurveyOut = new RespSurveyOut();
        respSurveyOut.setUsername(uName);
        respSurveyOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyOut.setCompanyID(mDisplayItemList.get(0).getCompanyID());
        respSurveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        respSurveyOut.setDeviceToken("");
        respSurveyOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyOut.setOSVersion(Utils.getOSVersion());
        respSurveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        List<RespSurveyOut.SurveyItemResponseSurvey> mSelectedObject = new ArrayList<>();

        List<RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse> listObject = new ArrayList<>();

        RespSurveyOut.SurveyItemResponseSurvey surveyItemResponseSurvey = new RespSurveyOut.SurveyItemResponseSurvey();
        surveyItemResponseSurvey.setSurveyID(surveyId);

        for (SurveySelectedItems model : mDisplayItemList) {
            RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse obj = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse();
            obj.setNoEntry(true);
            obj.setNoPicture(true);
            obj.setComments(comments);
            obj.setSurveyAssignedItemID(model.getSurveyAssignedItemID());
            obj.setItemImage(new ArrayList<>());
            listObject.add(obj);
        }
        surveyItemResponseSurvey.setSurveyItemResponse(listObject);

        mSelectedObject.add(surveyItemResponseSurvey);
        respSurveyOut.setSurvey(mSelectedObject);

        Gson gson = new Gson();
        String json = gson.toJson(respSurveyOut, new TypeToken<RespSurveyOut>() {
        }.getType());
        // only the survey part is logged so the authentication token stays out of the log
        Utils.Log_e(TAG, "doApiCall: Json" + gson.toJson(mSelectedObject));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetryHelper.enqueueRetry(apiService.SURVEY_RESPONSE_CALL(body), new CustomCallback<RespSurveyAns>() {
            @Override
            public void onResponse(Call<RespSurveyAns> call, Response<RespSurveyAns> response) {

                RespSurveyAns respSurveyAns = response.body();
                progressDialog.hideDialog();
                if (respSurveyAns.isStatus()) {

                    // When the call succeeds overall, each survey entry is handled on its own. For
                    // a successful entry, each item is marked synced or given its server error,
                    // and the survey error is then cleared. For a failed entry, status 3 or 4
                    // updates the local survey and its items, status 5 deletes them, and any
                    // message is stored.
                    for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {
                        SurveyItemResponseSurveyEntity mResponseEntity = respSurveyAns.getSurveyItemResponseSurvey().get(i);
                        if (mResponseEntity.isStatusX()) {
                            for (int j = 0; j < mResponseEntity.getSurveyItemResponse().size(); j++) {
                                SurveyItemResponseEntity obj = mResponseEntity.getSurveyItemResponse().get(j);
                                if (obj.isStatusX()) {
                                    viewModel.setSync(obj.getSurveyAssignedItemID(), uId);
                                } else {
                                    String errCode = Utils.errorMessage(obj.getErrorCodeX(), obj.getErrorMessageX());
                                    viewModel.setErrorMessage(obj.getSurveyAssignedItemID(), uId, errCode);
                                }
                            }
                            viewModel.setSurveyErrorMessage(mResponseEntity.getSurveyID(), uId, "");
                        } else {
                            if (mResponseEntity.getSurveyStatusID() == 3 || mResponseEntity.getSurveyStatusID() == 4) {
                                viewModel.updateSurvey(mResponseEntity.getSurveyStatusID(), "", mResponseEntity.getSurveyID(), uId);
                                viewModel.updateSurveyItem(mResponseEntity.getSurveyStatusID(), mResponseEntity.getSurveyID(), uId);
                            }
                            if (mResponseEntity.getSurveyStatusID() == 5) {
                                ArrayList<Integer> surveyIds = new ArrayList<>();
                                surveyIds.add(mResponseEntity.getSurveyID());
                                viewModel.deleteSurveysByIds(surveyIds, uId);
                                viewModel.deleteSurveysItemByIds(surveyIds, uId);
                            }
                            if (!mResponseEntity.getErrorMessageX().isEmpty()) {
                                String errCode = Utils.errorMessage(mResponseEntity.getErrorCodeX(), mResponseEntity.getErrorMessageX());
                                viewModel.setSurveyErrorMessage(mResponseEntity.getSurveyID(), uId, errCode);
                            }
                        }
                    }
                } else {
                    Utils.Log_e(TAG, "fail: " + respSurveyAns.getErrorMessage());

                    // An expired token shows the session timeout, and the top-level error is
                    // stored against every survey the server lists.
                    if (respSurveyAns.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(AdHocSurveyActivity.this);
                    }

                    if (respSurveyAns.getSurveyItemResponseSurvey() != null) {
                        if (respSurveyAns.getSurveyItemResponseSurvey().size() > 0) {
                            for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {
                                SurveyItemResponseSurveyEntity mResponseEntity = respSurveyAns.getSurveyItemResponseSurvey().get(i);
                                // This local variable shadows the field, so the error is stored
                                // under the survey id reported by the server.
                                int surveyId = mResponseEntity.getSurveyID();
                                if (!respSurveyAns.getErrorMessage().isEmpty()) {
                                    String errCode = Utils.errorMessage(respSurveyAns.getErrorCode(), respSurveyAns.getErrorMessage());
                                    viewModel.setSurveyErrorMessage(surveyId, uId, errCode);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<RespSurveyAns> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                progressDialog.hideDialog();
                utils.showError(t.toString());
                // Transport failures are logged with code 4, and HTTP failure responses below with
                // code 3.
                AppendLog.append(AppendLog.SurveyItemResponseCalling(t.getMessage(), 4, false));
            }

            @Override
            public void onFailResponse(int statusCode, Call<RespSurveyAns> call, Response<RespSurveyAns> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
                progressDialog.hideDialog();
                utils.showError(response.toString());
                AppendLog.append(AppendLog.SurveyItemResponseCalling(response.message(), 3, false));
            }
        });
    }

    /**
     * For ad hoc items, publishes the group's items in the static list and opens the editor for
     * the tapped item. For other surveys, a child tap opens the single-item screen. A header tap
     * on a set group starts iteration: the maximum assigned-item id is read first, then the
     * maximum iteration number, and then the dialog opens.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final SelectedSurvey capturedItems) {
        mItem = capturedItems.getItems(); // these below objects are used to pass the data to create new activity
        if (mItem.getIsAdHoc()) {
            mDisplayedAllItem = capturedItems.getmAllDisplayedItems();

            Utils.Log_e(TAG, "Clicked on Item : " + mItem.getSurveyID());
            Intent itt = new Intent(mActivity, CreateAdhocItemsActivity.class);
            itt.putExtra("localSurveyId", mItem.getLocalSurveyID());
            itt.putExtra("msurveyId", mItem.getSurveyID());
            itt.putExtra("companyName", mItem.getCompanyName());
            itt.putExtra("mcompanyId", mItem.getCompanyID());
            itt.putExtra("msurveyName", mItem.getSurveyTemplateName());
            itt.putExtra("locationId", mItem.getLocationID());
            itt.putExtra("locationName", mItem.getLocation());
            itt.putExtra("newSurvey", false);
            itt.putExtra("itemId", mItem.getItemID());
            itt.putExtra("completedReadOnly", mItem.getSurveyStatusID() == 3 ? true : false);
            itt.putExtra("parentCompanyId", mItem.getParentCompanyId());
            itt.putExtra("localCompanyId", mItem.getLocalCompanyID());
            itt.putExtra("localLocationId", mItem.getLocalLocationID());
            itt.putExtra("surveyLat", Survey_Lat);
            itt.putExtra("surveyLng", Survey_Lng);
            itt.putExtra("isSync", mItem.isSync());
            startActivity(itt);
        } else {
            if (capturedItems.isChild()) {
                redirectToSingle(capturedItems.getmAllDisplayedItems());
            } else {
                if (mItem.getItemSetID() > 0) {
                    getMaxSurveyAssignItemId(capturedItems.getmExpandableList());
                }
            }
        }
    }

    private void getMaxNoOfIterationAndOpenDialog(ExpandableList expandableList, Integer maxSurveyAssignItemID) {
        // Asks for the highest iteration number stored for this set and survey. The dialog opens
        // only after both maximums are known.
        viewModel.getMaxIterations(mItem.getItemSetID(), mItem.getmSurveyId(), uId, new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Integer maxIteration) {
                                openIterateDialog(maxIteration, expandableList, maxSurveyAssignItemID);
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
     * The maximum assigned-item id read here seeds the ids of new iteration rows.
     */
    private void getMaxSurveyAssignItemId(ExpandableList expandableList) {
        viewModel.getMaxSurveyAssignItemId(new FetchData<Flowable<Integer>>() {
            @Override
            public void onNext(Flowable<Integer> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(Integer maxSurveyAssignItemId) {
                                getMaxNoOfIterationAndOpenDialog(expandableList, maxSurveyAssignItemId);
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
     * Gives other screens the items published by the last tap.
     */
    public static ArrayList<SurveySelectedItems> getDisplayedItem() {
        return mDisplayedAllItem;
    }

    /**
     * Publishes the group's items and opens the single-item view. It forwards the filter fields,
     * which are always 0 here, together with the tapped item's ids.
     */
    private void redirectToSingle(ArrayList<SurveySelectedItems> mDisplayedItem) {
        mDisplayedAllItem = mDisplayedItem;
        Intent itt = new Intent(mActivity, SingleAdhocSurveyActivity.class);
        itt.putExtra("itemId", mItem.getItemID());
        itt.putExtra("surveyId", surveyId);
        itt.putExtra("surveyName", surveyName);
        itt.putExtra("parentCompanyId", mItem.getParentCompanyId());
        itt.putExtra("completedReadOnly", mItem.getSurveyStatusID() == 3 ? true : false);
        itt.putExtra("filterStatus", isFilterResponseStatus);
        itt.putExtra("responseStatus", responseStatus);
        itt.putExtra("survey_Assign_Item_Id", mItem.getSurveyAssignedItemID());
        itt.putExtra("surveyLat", Survey_Lat);
        itt.putExtra("surveyLng", Survey_Lng);
        startActivity(itt);
    }

    /**
     * Truncates max minus min times a random value and adds min. With the arguments used here
     * (1000, 2000), the product lies in (-1000, 0], so the result falls between 1001 and 2000.
     */
    public static int getRandomInteger(int maximum, int minimum) {
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    /**
     * Asks for the new total number of iterations. The hint shows the next number, for example 4
     * when 3 exist.
     */
    private void openIterateDialog(Integer maxiteration, ExpandableList expandableList, Integer maxSurveyAssignItemID) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_iterate, null, false);
        iterateDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        iterateDialog.setContentView(binding.getRoot());
        iterateDialog.setCancelable(true);
        iterateDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iterateDialog.getWindow().setGravity(Gravity.CENTER);

        binding.etIterate.setHint("" + (maxiteration + 1));

        binding.btnDoneI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.hideKeyboard();
                iterateDialog.dismiss();
                // The id seed is the current time in seconds plus a random offset, raised to the
                // database maximum plus one when that is larger. Example: a seed of 900 against a
                // stored maximum of 1,200 becomes 1,201.
                long time = System.currentTimeMillis() / 1000;
                int random = getRandomInteger(1000, 2000);
                int timeStamp = (int) time + random;
                int maxSurveyAssignItemIdFromDb = maxSurveyAssignItemID;
                if (timeStamp < maxSurveyAssignItemIdFromDb) {
                    timeStamp = maxSurveyAssignItemIdFromDb + 1;
                }
                iterateValue(Integer.parseInt(binding.etIterate.getText().toString()), maxiteration, expandableList, timeStamp);
            }
        });

        binding.btnCancelI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.hideKeyboard();
                iterateDialog.dismiss();
            }
        });

        binding.etIterate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                iterateText = binding.etIterate.getText().toString();
                if (!TextUtils.isEmpty(iterateText) && TextUtils.isDigitsOnly(iterateText)) {
                    // Done is enabled only for a digits-only value of at least max + 1, so at
                    // least one new iteration is always created.
                    if (Integer.parseInt(binding.etIterate.getText().toString()) >= maxiteration + 1) {
                        binding.btnDoneI.setEnabled(true);
                    } else {
                        binding.btnDoneI.setEnabled(false);
                        utils.hideKeyboard();
                    }
                } else {
                    binding.btnDoneI.setEnabled(false);
                }
            }
        });
        iterateDialog.show();
    }

    /**
     * Creates one copy of every item in the group for each iteration from max + 1 up to
     * iterationCount. Example: max 2, count 4 and three items give six rows, iterations 3, 3, 3,
     * 4, 4, 4, with ids seed + 1 through seed + 6.
     */
    private void iterateValue(final int iterationCount, Integer maxiteration, ExpandableList expandableList, Integer maxSurveyAssignItemID) {
        progress.createDialog(false);
        progress.DialogMessage("Generating Iterations");
        progress.showDialog();

        Utils.Log_e(TAG, "set Id : " + mItem.getItemSetID());
        Utils.Log_e(TAG, "survey Id : " + mItem.getSurveyID());

        listTobeAdded = new ArrayList<>();
        List<ItemList> listToBeAddedInDb = new ArrayList<>();

        presentItemSetID = mItem.getItemSetID();

        for (int i = maxiteration; i < iterationCount; i++) {
            for (SurveySelectedItems itemList : expandableList.getmSurveySelectedListItems()) {
                long time = System.currentTimeMillis() / 1000;
                ItemList mList = new ItemList();
                int a = maxSurveyAssignItemID + 1;
                // The local id is seconds_randomId. Its presence later tells prepareAPIcall to
                // send server id 0 so that the server assigns the real id.
                String prefix_appender = ("" + time + "_" + Utils.createRandomId());
                int b = Math.abs(a);

                Utils.Log_e(TAG, a + " --- " + prefix_appender);

                mList.setLocalSurveyAssignedItemID(prefix_appender);
                mList.setSurveyAssignedItemID(b);
                mList.setComments("");
                mList.setIsIterated(true);
                mList.setItemID(itemList.getItemID());
                mList.setItemImage(new ArrayList<>());
                mList.setItemSetID(itemList.getItemSetID());
                mList.setLatitude(0.0);
                mList.setLongitude(0.0);
                mList.setLocalItemID(itemList.getLocalItemID());
                mList.setmSurveyId(itemList.getmSurveyId());
                mList.setSyncIterate(false);
                mList.setNoOfIterations(i + 1);
                mList.setNoPicture(false);
                mList.setResponse("");
                // New copies start pending (status 2) with an empty response. "[]" is stored as
                // their response list.
                mList.setResponseStatus(2);
                mList.setSortOrder(itemList.getSortOrder());
                mList.setSurveyResponse(new ArrayList<>().toString());
                mList.setCompanyId(itemList.getCompanyID());
                mList.setParentCompanyId(itemList.getParentCompanyId());
                mList.setUserId(uId);

                listToBeAddedInDb.add(mList);
                // Advances the seed so that every row gets the next consecutive id.
                maxSurveyAssignItemID = a;

            }


        }

        viewModel.insertAllItemList(listToBeAddedInDb, new DbCallback() {
            @Override
            public void onSuccess() {
                // The first row's survey and set identify the whole batch. The list always has
                // rows here, because the loop runs at least once.
                viewModel.updateSyncIterate(listToBeAddedInDb.get(0).getmSurveyId(), listToBeAddedInDb.get(0).getItemSetID(), uId);
                getDbData();
                // Reads back the unsynced iterations of this set and sends them only when online,
                // not isRecohWithExtension, and not offline. In every other case it just closes
                // the progress dialog.
                viewModel.getUnSyncIterationBySurvey(uId, surveyId, presentItemSetID, new FetchData<Flowable<List<ItemList>>>() {
                    @Override
                    public void onNext(Flowable<List<ItemList>> object) {
                        object.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<List<ItemList>>() {
                                    @Override
                                    public void onSubscribe(Subscription s) {
                                        s.request(1);
                                    }

                                    @Override
                                    public void onNext(List<ItemList> list) {
                                        listTobeAdded = list;
                                        if (Utils.isOnline(AdHocSurveyActivity.this)) {
                                            if (!Utils.isRecohWithExtension(AdHocSurveyActivity.this)) {
                                                if (!Utils.isOfflineMode(AdHocSurveyActivity.this)) {
                                                    prepareAPIcall(iterationCount);
                                                } else {
                                                    progress.hideDialog();
                                                }
                                            } else {
                                                progress.hideDialog();
                                            }
                                        } else {
                                            progress.hideDialog();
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

            @Override
            public void onError(Throwable t) {

            }
        });


    }

    /**
     * Builds a request for one survey and one set, carrying the total iteration count and every
     * unsynced row. Rows that have a local id are sent with server id 0 plus their local id, so
     * the server assigns their ids. Other rows send their stored id.
     */
    private void prepareAPIcall(final int iterationCount) {
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        uCompanyId = helper.LoadIntPref("company_id", 0);

        RespSurveyIterateOut respSurveyIterateOut = new RespSurveyIterateOut();
        respSurveyIterateOut.setUsername(uName);
        respSurveyIterateOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyIterateOut.setCompanyID(uCompanyId);
        respSurveyIterateOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyIterateOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        respSurveyIterateOut.setDeviceToken("");
        respSurveyIterateOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyIterateOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyIterateOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyIterateOut.setOSVersion(Utils.getOSVersion());
        respSurveyIterateOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyIterateOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        RespSurveyIterateOut.SurveyIterations surveyIterations = new RespSurveyIterateOut.SurveyIterations();
        surveyIterations.setSurveyID(surveyId);

        RespSurveyIterateOut.SurveyIterations.Sets sets = new RespSurveyIterateOut.SurveyIterations.Sets();

        sets.setItemSetID(presentItemSetID);
        sets.setNoOfIterations(iterationCount);

        List<ItemLists> listArray = new ArrayList<>();
        for (ItemList model : listTobeAdded) {
            ItemLists model1 = new ItemLists();
            model1.setItemID(model.getItemID());
            if (!TextUtils.isEmpty(model.getLocalSurveyAssignedItemID())) {
                model1.setSurveyAssignedItemID(0);
            } else {
                model1.setSurveyAssignedItemID(model.getSurveyAssignedItemID());
            }
            model1.setLocalSurveyAssignedItemID(model.getLocalSurveyAssignedItemID());

            listArray.add(model1);
        }

        sets.setItemLists(listArray);
        List<RespSurveyIterateOut.SurveyIterations.Sets> s = Collections.singletonList(sets);
        surveyIterations.setSetsList(s);
        List<RespSurveyIterateOut.SurveyIterations> p = Collections.singletonList(surveyIterations);
        respSurveyIterateOut.setSurveyIterations(p);

        String json = new Gson().toJson(respSurveyIterateOut, new TypeToken<RespSurveyIterateOut>() {
        }.getType());

        // only the iterations are logged so the authentication token stays out of the log
        AppendLog.append(AppendLog.Iteration(new Gson().toJson(p), 1));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetryHelper.enqueueRetry(apiService.SURVEY_ITERATION_CALL(body), new CustomCallback<RespSurveyIteration>() {
            @Override
            public void onResponse(Call<RespSurveyIteration> call, Response<RespSurveyIteration> response) {

                // Any exception while handling the reply, including a missing body, is caught and
                // logged with code 0.
                try {
                    progress.hideDialog();

                    RespSurveyIteration respSurveyIteration = response.body();
                    String strResponse = new Gson().toJson(respSurveyIteration);
                    AppendLog.append(AppendLog.Iteration(strResponse, 2));
                    if (respSurveyIteration.isStatus()) {
                        // Only error code 1 with a successful status is processed. Each returned
                        // survey updates or deletes local data by status exactly as in doApiCall,
                        // and then maps its ids.
                        if (respSurveyIteration.getErrorCode() == 1) {
                            if (respSurveyIteration.getSurveyIterations().size() > 0) {

                                for (SurveyIterations iterations : respSurveyIteration.getSurveyIterations()) {
                                    if (iterations.getSurveyStatusID() == 3 || iterations.getSurveyStatusID() == 4) {
                                        viewModel.updateSurvey(iterations.getSurveyStatusID(), iterations.getCompletedDate(), iterations.getSurveyID(), uId);
                                        viewModel.updateSurveyItem(iterations.getSurveyStatusID(), iterations.getSurveyID(), uId);
                                    }

                                    if (iterations.getSurveyStatusID() == 5) {
                                        ArrayList<Integer> surveyIds = new ArrayList<>();
                                        surveyIds.add(iterations.getSurveyID());

                                        viewModel.deleteSurveysByIds(surveyIds, uId);
                                        viewModel.deleteSurveysItemByIds(surveyIds, uId);
                                    }

                                    updateSurveyAssignItemId(iterations);
                                }
                            } else {
                                utils.showError("No Items found");
                            }
                        } else {
                            utils.showError(respSurveyIteration.getErrorMessage());
                            Utils.Log_e(TAG, "onResponse: " + respSurveyIteration.getErrorMessage());
                        }
                    } else {
                        utils.showError(respSurveyIteration.getErrorMessage());
                        Utils.Log_e(TAG, "fail: " + respSurveyIteration.getErrorMessage());
                        if (respSurveyIteration.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                            Utils.showSessionTimeOut(AdHocSurveyActivity.this);
                        }
                    }
                } catch (Exception e) {
                    AppendLog.append(AppendLog.Iteration(e.toString(), 0));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RespSurveyIteration> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                AppendLog.append(AppendLog.Iteration(t.toString(), 4));
                progress.hideDialog();
                utils.showError(t.toString());
            }

            @Override
            public void onFailResponse(int statusCode, Call<RespSurveyIteration> call, Response<RespSurveyIteration> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
                AppendLog.append(AppendLog.Iteration(response.toString(), 3));
                progress.hideDialog();
                utils.showError(response.toString());
            }
        });
    }

    /**
     * On success, a worker thread runs a single Room transaction. It stores the signature-required
     * flag, moves the images and item rows of each locally created row from the local id to the
     * server id, marks other rows as iterate-synced, and clears the survey error. On failure it
     * stores the error, shows it and closes the screen.
     */
    private void updateSurveyAssignItemId(final SurveyIterations iterations_updated) {

        if (iterations_updated.isStatusX()) {

            final AppDb database = AppDb.getDatabase(getApplicationContext());
            String TAG_1 = TAG + " Item Update - SurveyId : " + iterations_updated.getSurveyID();
            Thread thread = new Thread() {
                @Override
                public void run() {
                    database.runInTransaction(new Callable<Boolean>() {
                        @Override
                        public Boolean call() {
                            // The exception is caught inside the callable, so the transaction
                            // still commits whatever updates were made before the failure.
                            try {

                                database.itemListDao().updateSurveySignatureRequiredDirect(iterations_updated.isSignatureRequired() ? 1 : 0, iterations_updated.getSurveyID(), uId);

                                for (ItemList localItem : iterations_updated.getItemsList()) {
                                    if (localItem != null) {
                                        String itemDetails = "ItemID : " + localItem.getItemID() + "  ItemSetID : " + localItem.getItemSetID() + "  NoOfIteration : " + localItem.getNoOfIterations() + "  SurveyAssignedItemId : " + localItem.getSurveyAssignedItemID() + "  LocalSurveyAssignedItemId : " + localItem.getLocalSurveyAssignedItemID();
                                        Log.e(TAG, TAG_1 + " " + itemDetails);
                                        AppendIterationLog.append(AppendIterationLog.Process(TAG_1, itemDetails));
                                        if (!TextUtils.isEmpty(localItem.getLocalSurveyAssignedItemID())) {
                                            database.itemListDao().updateImageSurveyAssignItemIdDirect(localItem.getSurveyAssignedItemID(), localItem.getLocalSurveyAssignedItemID());
                                            database.itemListDao().updateIterationIdDirect(localItem.getSurveyAssignedItemID(), localItem.getLocalSurveyAssignedItemID());
                                        } else {
                                            database.itemListDao().updateSyncIterateDoneDirect(localItem.getSurveyAssignedItemID(), uId);
                                        }
                                    }
                                }

                                database.surveyDao().setErrorMessageDirect(iterations_updated.getSurveyID(), uId, "");
                            } catch (Exception e) {
                                AppendIterationLog.append(AppendIterationLog.DbERROR(TAG_1, e.getLocalizedMessage()));
                                return true;
                            }
                            return false;
                        }
                    });
                    Utils.Log_d(TAG, "Outside Inserting Data");
                    // Reloads from the worker thread. The query results are delivered on the main
                    // thread, so the UI work still happens there.
                    getDbData();

                    getSetItem(surveyId, presentItemSetID);
                }
            };
            thread.start();
        } else {
            viewModel.setSurveyErrorMessage(iterations_updated.getSurveyID(), uId, Utils.errorMessage(iterations_updated.getErrorCodeX(), iterations_updated.getErrorMessageX()));
            utils.showError(iterations_updated.getErrorMessageX());
            finish();
        }
    }

    private void askPermission() {
        // Granted permissions start item creation. A single denied permission shows its name and
        // closes the screen.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                System.out.println("Granted");
                createNewSurvey();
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
        // Forwards the result so that the pending PermissionsResultAction gets its callback.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);

    }

    /**
     * Sent around background submission of pending data. Start shows the blocking dialog; stop
     * hides it and reloads so that the list shows the new sync state.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(final IsProgress update) {
        if (update.isStart()) {
            Utils.Log_e(TAG, "Start Progress ");
            backgroundProgress.DialogMessage(getString(R.string.submitting_pending_data));
            backgroundProgress.showDialog();
        } else {
            Utils.Log_e(TAG, "Stop Progress ");
            backgroundProgress.hideDialog();
            getDbData();
        }
    }

    /**
     * Queries the item ids of one set in the survey and takes a single emission, as the other
     * loads do.
     */
    private void getSetItem(int surveyId, int itemSetId) {

        viewModel.getSetItem(surveyId, itemSetId, new FetchData<Flowable<List<Integer>>>() {
            @Override
            public void onNext(Flowable<List<Integer>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<Integer>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<Integer> ids) {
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
     * Requires a non-empty comment and then marks the given items with that comment through
     * setResponse. The message argument names the chosen option in both the prompt and the
     * validation text.
     */
    private void showCommentsDialog(ArrayList<SurveySelectedItems> mDisplayedItem, String msg) {

        DialogCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_comments, null, false);
        Dialog dialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int margin = (int) getResources().getDimension(R.dimen._30sdp);
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).leftMargin = margin;
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).rightMargin = margin;

        binding.tvMessage.setText(getString(R.string.comment_dialog_msg, msg));


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(binding.etComment.getText().toString())) {
                    utils.showToast(getString(R.string.comment_required_validation, msg));
                    return;
                }

                setResponse(mDisplayedItem, binding.etComment.getText().toString());

                System.out.println(" NA " + mDisplayedItem.size());
                dialog.dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
