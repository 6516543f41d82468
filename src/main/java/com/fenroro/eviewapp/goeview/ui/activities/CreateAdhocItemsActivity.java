/*
 * Edits the items of an ad hoc survey one at a time: the question text, a response whose input
 * form follows the question type and data type, comments, area, category, range, attention flags,
 * a map location and photos. onCreate reads the intent extras and preferences, builds the
 * searchable dropdowns, and starts loading lookup lists through the view model, each delivered as
 * a one-value Flowable on the main thread. Save, Next and Previous all pass through getNextPrev,
 * which compares the form against a snapshot taken when the item loaded (the present* fields and
 * tempImageList) and calls saveData only when something differs. saveData writes the item, its
 * response and its images to the local database, then surveyTemplateData and surveyItemData append
 * an entry to the shared respSurveyOut payload. On Back, apiCallNew posts that payload as JSON
 * when online, maps the returned server ids onto the local rows and queues a WorkManager job per
 * item for its images.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import clickguard.ClickGuard;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.ImageAdapter;
import com.fenroro.eviewapp.goeview.camera360.Image360PickerActivity;
import com.fenroro.eviewapp.goeview.databinding.ActivityCreateAdhocItemsBinding;
import com.fenroro.eviewapp.goeview.databinding.ContentCreateAdhocItemsBinding;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.callbacks.SuccessCallback;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.editing.ImageData;
import com.fenroro.eviewapp.goeview.editing.PhotoEditorActivity;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.AllItems;
import com.fenroro.eviewapp.goeview.models.AzureDataEvent;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.ImageEdit;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.ItemType;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.RangeOption;
import com.fenroro.eviewapp.goeview.models.Survey;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.network.response.RespAdhocSurvey;
import com.fenroro.eviewapp.goeview.network.response.RespAdhocSurveyOut;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.SetIdValue;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.fenroro.eviewapp.goeview.worker.GetAllImagesWorker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import harsh.dalwadi.retrofitretryhelper.CustomCallback;
import harsh.dalwadi.retrofitretryhelper.RetryHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

public class CreateAdhocItemsActivity extends BaseActivity {

    private ActivityCreateAdhocItemsBinding mBinding;
    private Bundle bundle;
    public static final int REQUEST_CODE_GALARY = 1310;
    private DashBoardViewModel viewModel;
    /**
     * Binding of the included content layout; most form fields live here, while the toolbar, save,
     * delete and map buttons are on mBinding.
     */
    private ContentCreateAdhocItemsBinding baseBind;

    /**
     * EventBus delivers location fixes here on the main thread. Only while a new item is being
     * created do they move the item's point and presentModel's coordinates; an existing item keeps
     * its stored location until the map screen changes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LatLng latlng) {
        if (createNew) {
            mCurrentLatLngForItem = latlng;

            presentModel.setLatitude(latlng.latitude);
            presentModel.setLongitude(mCurrentLatLngForItem.longitude);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits all three @Subscribe handlers
        // to the time the screen is visible, so events posted while it is stopped are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_adhoc_items);
        // The binding returned by DataBindingUtil is the one every view reference in this class
        // goes through.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_adhoc_items);
        baseBind = mBinding.contentAdhocItems;

        setSupportActionBar(mBinding.toolbar);
        // The portrait_only resource decides per device configuration whether the screen is locked
        // to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        bundle = getIntent().getExtras();
        // Every extra is read only when the intent carries extras; with no extras the field
        // defaults stand, so createNew stays false and the screen starts in update mode.
        if (bundle != null) {
            localSurveyId = bundle.getString("localSurveyId");
            surveyId = bundle.getInt("msurveyId");
            surveyName = bundle.getString("msurveyName");
            companyName = bundle.getString("companyName");
            mcompanyId = bundle.getInt("mcompanyId");
            locationId = bundle.getInt("locationId");
            locationName = bundle.getString("locationName");
            // newSurvey decides the whole flow: true means the screen creates fresh items and
            // returns to a blank form after each save, false means it walks the displayed item
            // list by itemId.
            createNew = bundle.getBoolean("newSurvey");
            itemId = bundle.getInt("itemId");
            CompletedReadOnly = bundle.getBoolean("completedReadOnly", false);
            parentCompanyId = bundle.getInt("parentCompanyId");
            totalSize = bundle.getInt("totalSize");
            // firstCall defaults to true when the extra is absent; onBackPressed uses it with
            // createNew to warn before leaving a new survey with no question typed.
            firstCall = bundle.getBoolean("firstCall", true);
            localCompanyId = bundle.getString("localCompanyId");
            localLocationId = bundle.getString("localLocationId");
            Survey_Lat = bundle.getDouble("surveyLat");
            Survey_Lng = bundle.getDouble("surveyLng");

            // These three parcelables are inserted into the database on the first save when
            // need_to_save_survey is true, so the parent survey, company and location rows exist
            // before the item rows.
            mSurvey = bundle.getParcelable("survey");
            mCompanies = bundle.getParcelable("company");
            mLocations = bundle.getParcelable("location");
            mNeedToSaveSurvey = bundle.getBoolean("need_to_save_survey");
            isSync = bundle.getBoolean("isSync");
        }
        // updateItem starts as the inverse of createNew; saveData uses it to choose between fresh
        // local ids and the current item's ids, setCurrentPositionData sets it true and setBlank
        // sets it false.
        updateItem = !createNew;
        uCompanyId = helper.LoadIntPref("company_id", 0);
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        uId = helper.LoadIntPref("userId", 0);
        isGalleryAccess = helper.LoadBooleanPref("GalleryAccess", true);
        isCreateSurveyRights = helper.LoadBooleanPref("CreateSurveyAccess", false);
        // The screen is read-only when the user preference says so or when the caller opened a
        // completed survey; getNextPrev then loads other items without saving anything.
        isReadOnly = helper.LoadBooleanPref("readOnly", false) || CompletedReadOnly;

        mBinding.tvTitleItem.setText(surveyName);
        // A user without create-survey rights loses the save button and is forced into read-only
        // mode regardless of the extras.
        if (!isCreateSurveyRights) {
            mBinding.imgSave.setVisibility(View.GONE);
            isReadOnly = true;
        }
        if (!isCreateSurveyRights) {
            mBinding.imgSave.setVisibility(View.GONE);
            isReadOnly = true;
        }
        // When the "sync" preference is set the map opens directly, provided GPS is on; otherwise
        // askPermission(1) requests the manifest permissions first and opens the map once they are
        // granted.
        mBinding.imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.LoadBooleanPref("sync", false)) {
                    if (isGPSEnable()) {
                        setMap();
                    }
                } else {
                    askPermission(1);
                }
            }
        });
        // The 360 picker's result comes back under PICK_LIST and is turned into an ItemImage
        // flagged as 360 in onActivityResult.
        baseBind.img360.setOnClickListener(view -> {
            startActivityForResult(new Intent(mActivity, Image360PickerActivity.class), PICK_LIST);
        });
        // Same pattern as the map button: code 2 in askPermission reaches addPhotos(true), the
        // camera path.
        baseBind.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.LoadBooleanPref("sync", false)) {
                    addPhotos(true);
                } else {
                    askPermission(2);
                }
            }
        });
        // INVISIBLE keeps the gallery button's space in the layout; addPhotos also passes
        // isGalleryAccess to the picker so the camera flow cannot open the gallery either.
        if (!isGalleryAccess)
            baseBind.imgGallery.setVisibility(View.INVISIBLE);
        baseBind.imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.LoadBooleanPref("sync", false)) {
                    addPhotos(false);
                } else {
                    askPermission(3);
                }
            }
        });
        // Save is refused while processingOnImageAndAdd is still copying or compressing a picked
        // image, because that task adds the image to mainImageList only when it finishes.
        mBinding.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isImageProcessWorking) {
                    // Validation order: a question is always required; Photo Only items need at
                    // least one image; every other type needs a non-empty response, and the toast
                    // then shows MessageText, the hint for the current response type.
                    if (TextUtils.isEmpty(baseBind.etQuestion.getText())) {
                        utils.showToast(R.string.msg_question_empty);
                    } else if (MessageText.equalsIgnoreCase(getString(R.string.txt_photo_only))) {
                        if (mainImageList.size() <= 0) {
                            Toast.makeText(getApplicationContext(), getString(R.string.min_photo_require, "1"), Toast.LENGTH_SHORT).show();
                        } else {
                            mBinding.imgDelete.setVisibility(View.GONE);
                            image360 = 0;
                            // Clearing isReadOnly matters because getNextPrev skips saving
                            // entirely when the screen is read-only.
                            isReadOnly = false;
                            // When opened with a list of items (totalSize above zero) the item is
                            // saved unconditionally and the next/previous bar is hidden; otherwise
                            // getNextPrev(0) saves only if something changed. Either way newItemId
                            // 0 ends at setBlank, ready for another new item.
                            if (totalSize > 0) {
                                hideNextBar(true);
                                saveData(0, "new Item");
                            } else {
                                getNextPrev(0);
                            }

                        }
                    } else if (baseBind.etResponse.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), MessageText, Toast.LENGTH_SHORT).show();
                    } else {
                        mBinding.imgDelete.setVisibility(View.GONE);
                        image360 = 0;
                        isReadOnly = false;
                        if (totalSize > 0) {
                            hideNextBar(true);
                            saveData(0, "new Item");
                        } else {
                            getNextPrev(0);
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.image_processing), Toast.LENGTH_LONG).show();
                }
            }
        });
        // The delete handler removes the item through the view model and leaves the form as it is;
        // the deletion reaches the server only through the payload built next.
        mBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewModel.deleteItem(presentModel.getItemID());
                viewModel.deleteItem(presentModel.getItemID());
                // The deleted id is sent as DeleteItemResponseIDs with the upload on Back, and the
                // position resets to the first item.
                deleteResposeIds.add(presentModel.getSurveyAssignedItemID());
                presentCount = 0;
                // A negative id makes surveyTemplateData refresh the survey header and finalize
                // the payload without adding an item entry, so Back will upload even when nothing
                // else was saved.
                surveyTemplateData(-1);
            }
        });
        // Each watcher compares the field with the snapshot taken in setUI, so typing the original
        // text back clears the flag again; for a new item the snapshot is empty and any text
        // counts as a change.
        questionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!presentQuestion.equals(s.toString())) {
                    changeQuestion = true;
                } else {
                    changeQuestion = false;
                }
            }
        };
        responseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the response field has focus are counted, so text placed
                // there while another view holds focus does not mark a change by itself.
                if (getCurrentFocus() == baseBind.etResponse) {
                    // An item with no stored response never sets changeResponse here; getNextPrev
                    // still catches other changes, and Save always saves when totalSize is above
                    // zero.
                    if (!TextUtils.isEmpty(presentResponse)) {
                        // For the dropdown types (2 and 3) the field shows option names while
                        // presentResponse holds ids, so the comparison uses mRangeStringsOldData,
                        // the names built by getRangeData; for example stored "12, 15" is compared
                        // as "Good, Poor".
                        if (itemTypeId == 2 || itemTypeId == 3) {
                            if (!mRangeStringsOldData.equals(s.toString())) {
                                changeResponse = true;
                            } else {
                                changeResponse = false;
                            }
                        } else {
                            if (!presentResponse.equals(s.toString())) {
                                changeResponse = true;
                            } else {
                                changeResponse = false;
                            }
                        }
                    }
                }
            }
        };
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!presentComments.equals(s.toString())) {
                    changeComment = true;
                } else {
                    changeComment = false;
                }
            }
        };
        // setUI and setBlank detach these watchers with nullTheWatcher while they fill the fields
        // and attach them again afterwards, so loading an item never counts as an edit.
        addTheWatcher();
        // The working lists are created here; deleteResposeIds keeps collecting deleted item ids
        // across saves until apiCallNew clears it.
        mainImageList = new ArrayList<>();
        tempImageList = new ArrayList<>();
        deletedImageIds = new ArrayList<>();
        deletedImageName = new ArrayList<>();
        mRangeList = new ArrayList<>();
        attentionIds = new ArrayList<>();
        attentionString = new ArrayList<>();
        respSurveyOut = new RespAdhocSurveyOut();
        mRangeIds = new ArrayList<>();
        mRangeStrings = new ArrayList<>();
        presentModel = new SurveySelectedItems();
        changableList = new ArrayList<>();
        deleteResposeIds = new ArrayList<>();

        if (createNew)
            mBinding.imgDelete.setVisibility(View.GONE);

        // Both reads complete later on the main thread; saveData uses the results to number new
        // items, so a save before they arrive works from 0.
        getMaxSortOrder();
        getMaxSurveyAssignItemId();

        // With false, the bar is hidden only in createNew mode, where there is no list to page
        // through.
        hideNextBar(false);
        // The dropdowns must exist before init(), because setQuestions and setDataTypes call
        // setData on them and the async loaders call setData when results arrive.
        initAreaDropDown();
        initCategoryDropDown();
        initQuestionTypeDropDown();
        initDataTypeDropDown();
        initRangeDropDown();
        init();

        // Index 0 preselects "Text" as data type and "Single Answer" as question type for a fresh
        // form.
        ddDataTypes.setSelection(0);
        ddQuestions.setSelection(0);
    }

    /**
     * The map screen receives the item and two points: the item's own point, which falls back to
     * the user's current point when unset, and the current point itself. Its result returns under
     * MAP_REQUEST.
     */
    private void setMap() {
        Intent mIntent = new Intent(this, LeafletMapActivity.class);
        mIntent.putExtra("selectedItem", presentModel);
        if (mCurrentLatLngForItem == null) {
            mCurrentLatLngForItem = mCurrentLatLng;
        }
        mIntent.putExtra("latlng", mCurrentLatLngForItem);
        mIntent.putExtra("user_latlng", mCurrentLatLng);
        startActivityForResult(mIntent, MAP_REQUEST);
    }

    //region for Create New Survey ADHOC flow
    private int presentCount;
    /**
     * Items currently displayed by AdHocSurveyActivity, replaced on each load by
     * setCurrentPositionData; presentCount is the index of the open item within it and totalSize
     * its length.
     */
    private List<SurveySelectedItems> totalModel = new ArrayList<>();
    private int totalSize = 0;
    /**
     * The item being edited; getNextPrev compares the form against its area and category, saveData
     * reads its ids, status and location and writes back its coordinates and saved values.
     */
    private SurveySelectedItems presentModel;
    /**
     * SurveyAssignedItemID of the item being shown or navigated to; getAllItemImageById looks
     * images up by this value rather than by item id.
     */
    private int SurveyAssignId;
    /**
     * mainImageList is the editable list shown in the adapter; tempImageList is a copy taken when
     * the item loaded, used by getNextPrev to detect added, removed or replaced images.
     */
    private List<ItemImage> mainImageList;
    /**
     * Ids and names of images removed in the gallery screen; saveData deletes them from the
     * database and from disk, and setBlank or the next image load clears them.
     */
    private ArrayList<String> deletedImageName;
    private ArrayList<Integer> deletedImageIds;
    private List<ItemImage> tempImageList;
    private ArrayList<String> imageList;
    /**
     * For dropdown questions mRangeIds holds the chosen option ids and mRangeStrings their names;
     * saveData stores the ids joined as "3, 9" instead of the field's text.
     */
    private ArrayList<Integer> mRangeIds = new ArrayList<>();
    private ArrayList<String> mRangeStrings = new ArrayList<>();
    /**
     * String resource id of the hint shown above the response field, set by setResponseType.
     */
    int typetext;
    private ImageAdapter imageAdapter;
    private ItemType inputType = ItemType.Single_answer;

    /**
     * Snapshot of the loaded item taken in setUI; the watchers and getNextPrev compare the form
     * against these values.
     */
    private String presentResponse = "", presentComments = "", presentQuestion = "";
    private List<Integer> presentAttentionsIds;
    private boolean presentNoEntry, presentNoPicture;
    private boolean isDateTime = false;
    /**
     * Text of the current response hint, used as the validation toast; equality with the Photo
     * Only hint is how the Save, Next and Previous handlers detect Photo Only mode.
     */
    String MessageText = "";
    private String dataType;

    private ArrayList<RangeOption> mRangeOptions = new ArrayList<>();
    /**
     * True for the two dropdown question types, making saveData and surveyItemData send mRangeIds
     * rather than the visible text.
     */
    private boolean saveIds = false;
    private int locationId;
    private String locationName, mAreaName, mCategoryName;
    private int uCompanyId, uId, parentCompanyId, areaId, surveyId, mcompanyId, categoryId, rangeId;
    private String uName, uPassword;
    private List<Integer> deleteResposeIds;
    private String surveyName = "", rangeName, companyName;
    private ArrayList<Integer> attentionIds;
    ArrayList<String> attentionString;
    private List<RespAdhocSurvey.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity> changableList;

    /**
     * The chosen date is kept in myCalendar and formatted as two-digit month, day and year; in
     * DateTime mode the time picker opens next and writes the date together with the time.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
            if (isDateTime)
                launchTimePicker();
            else
                baseBind.etResponse.setText(sdf.format(myCalendar.getTime()));

        }

    };
    /**
     * The comment section starts expanded and the advanced section collapsed; the header click
     * handlers in init flip these flags.
     */
    private boolean isExpanded = true, isAExpanded = false;
    private ArrayList<ItemFlagList> attentionList = new ArrayList<>();
    SearchableDropDownView ddArea, ddCategory, ddQuestions, ddDataTypes, ddFlags, ddRangeOptions, ddRange;

    private TextWatcher questionWatcher, responseWatcher, commentWatcher;

    private ArrayList<ItemAreas> mItemAreasLists = new ArrayList<>();
    private ArrayList<ItemCategories> mItemCategoriesLists = new ArrayList<>();
    /**
     * Set by the three text watchers and reset by nullTheWatcher; any one of them makes
     * getNextPrev save.
     */
    private boolean changeQuestion = false, changeResponse = false, changeComment = false;
    private boolean updateItem = false;
    private SimpleDateFormat sdf;
    private ArrayList<ItemRanges> mRangeList = new ArrayList<>();

    private boolean doubleBackToExitPressedOnce = false;
    private boolean firstCall = true;
    private boolean CompletedReadOnly = false;
    private boolean isReadOnly;
    /**
     * Number of 360 images in mainImageList; one or more hides the 360 button, so an item gets at
     * most one 360 picture from this screen.
     */
    private int image360 = 0;
    /**
     * Set when the map screen returns a moved point; getNextPrev then saves even without other
     * edits, and saveData uses the item's own point for items whose status is not 1.
     */
    private boolean mIsLatLngUpdateForItem = false;
    private boolean isSync;
    /**
     * Location of the item; setUI picks it from the item, the survey or the device, and the map
     * screen and new-item location events replace it.
     */
    private LatLng mCurrentLatLngForItem = null;
    private boolean isGalleryAccess = true;

    /**
     * Id/name lists that feed the dropdowns; the loaders replace these references when data
     * arrives and pass the new lists to setData.
     */
    private ArrayList<IdValue> mIdValueItemAreas = new ArrayList<>();
    private ArrayList<IdValue> mIdValueItemCategories = new ArrayList<>();
    private ArrayList<IdValue> mIdValueRangeOptions = new ArrayList<>(), mIdValueQuestions = new ArrayList<>(), mIdValueDataTypes = new ArrayList<>(), mIdValueRange = new ArrayList<>();
    private ArrayList<IdValue> mIdValueFlag = new ArrayList<>();
    private boolean isCreateSurveyRights = false;

    private List<Uri> mSelected;

    private String localSurveyId, localCompanyId, localLocationId;
    /**
     * A value of 0 for either coordinate means the survey has no location, and the fallbacks skip
     * it.
     */
    private double Survey_Lat = 0, Survey_Lng = 0;
    /**
     * True from the moment a processing task is constructed until its onPostExecute; Save checks
     * it.
     */
    private boolean isImageProcessWorking = false;

    Calendar myCalendar = Calendar.getInstance();
    private String queType;
    private int itemId;
    private boolean createNew;

    /**
     * Request codes that route each result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1320;
    private static int MAP_REQUEST = 1123;
    private static int IMAGE_EDIT_REQUEST = 2311;
    public static final int VIEW_360_CODE = 1221;
    private static final int PICK_LIST = 3660;
    private static final String TAG = CreateAdhocItemsActivity.class.getSimpleName();
    /**
     * Ids taken from the IdValue tables in setDataTypes and setQuestions; the touch listener and
     * response watcher test them directly (question 2 and 3 are the dropdowns, data 3 and 4 are
     * Date and DateTime).
     */
    private int dataTypeId = 0;
    private int itemTypeId = 0;


    /**
     * The selected index is used directly in mItemAreasLists, so that list and mIdValueItemAreas
     * must stay in the same order; index 0 is the placeholder with id 0, which saveData treats as
     * no area.
     */
    private void initAreaDropDown() {
        ddArea = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvArea, mIdValueItemAreas, getString(R.string.select_area), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int id) {
                areaId = mItemAreasLists.get(id).getItemAreaID();
                mAreaName = mItemAreasLists.get(id).getItemAreaName();
            }
        });
    }

    private void initCategoryDropDown() {
        ddCategory = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvCategory, mIdValueItemCategories, getString(R.string.select_category), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int id) {
                categoryId = mItemCategoriesLists.get(id).getItemCategoryID();
                mCategoryName = mItemCategoriesLists.get(id).getItemCategoryName();
            }
        });
    }


    /**
     * Index 0 (Single Answer) shows the data type row, indexes 1 and 2 (the dropdowns) show the
     * range row, and Photo Only hides both. The response field is reconfigured and emptied,
     * defaulting the data type to the first entry, Text, when none was chosen yet.
     */
    private void initQuestionTypeDropDown() {
        ddQuestions = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvQuestionType, mIdValueQuestions, getString(R.string.select_question_type), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int id) {
                if (id == 0) {
                    baseBind.llDataType.setVisibility(View.VISIBLE);
                    baseBind.llRange.setVisibility(View.GONE);
                } else if (id == 1 || id == 2) {
                    baseBind.llDataType.setVisibility(View.GONE);
                    baseBind.llRange.setVisibility(View.VISIBLE);
                } else {
                    baseBind.llDataType.setVisibility(View.GONE);
                    baseBind.llRange.setVisibility(View.GONE);
                }
                itemTypeId = mIdValueQuestions.get(id).getId();
                queType = mIdValueQuestions.get(id).getValue();
                dataType = TextUtils.isEmpty(dataType) ? mIdValueDataTypes.get(0).getValue() : dataType;
                setResponseType(queType, dataType);
                baseBind.etResponse.setText("");
            }
        });
    }

    /**
     * Choosing a data type reconfigures the response field with the current question type,
     * defaulting to the first question type when none is set, and empties the field so text of the
     * old format is not kept.
     */
    private void initDataTypeDropDown() {
        ddDataTypes = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvDataType, mIdValueDataTypes, getString(R.string.select_data_type), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int id) {

                dataTypeId = mIdValueDataTypes.get(id).getId();
                queType = TextUtils.isEmpty(queType) ? mIdValueQuestions.get(0).getValue() : queType;
                dataType = mIdValueDataTypes.get(id).getValue();
                setResponseType(queType, dataType);
                baseBind.etResponse.setText("");
            }
        });
    }

    /**
     * After a range is picked its options are loaded half a second later; loadRangeData then
     * rebuilds the option list and, through getRangeIds, the selected answers.
     */
    private void initRangeDropDown() {
        ddRange = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvRange, mIdValueRange, getString(R.string.select_range), new SearchableDropDownView.onSingleSelectionListener() {
            @Override
            public void onSingleSelected(int id) {
                rangeId = mRangeList.get(id).getItemRangeID();
                rangeName = mRangeList.get(id).getItemRangeName();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.Log_e(TAG, "Range ID : " + rangeId + " RangeName : " + rangeName);
                        loadRangeData(String.valueOf(rangeId));
                    }
                }, 500);
            }
        });
    }

    /**
     * Both modes open the picker for one JPEG or PNG image in portrait; camera mode enables
     * capture through the app's file provider. Results return under REQUEST_CODE_CHOOSE as file
     * paths.
     */
    private void addPhotos(boolean useCamera) {
        if (useCamera) {
            Matisse.from(mActivity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                    .countable(true)
                    .capture(true)
                    .galleryAllowed(isGalleryAccess)
                    .captureStrategy(
                            new CaptureStrategy(false, "com.fenroro.eviewapp.goeview.fileprovider"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);

        } else {
            Matisse.from(mActivity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                    .countable(true)
                    .capture(false)
                    .galleryAllowed(isGalleryAccess)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.fenroro.eviewapp.goeview.fileprovider"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Static lists are filled first, then area and category load asynchronously. getAllSurveyItem
     * loads the attention flags and, for an existing survey, only then loads the item, so flag
     * selections can be marked when the item is shown.
     */
    private void init() {
        setQuestions();
        setDataTypes();
        getAllArea();
        getAllCategory();
        baseBind.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddArea != null)
                    ddArea.ShowDialog(v);
            }
        });
        baseBind.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddCategory != null)
                    ddCategory.ShowDialog(v);
            }
        });

        baseBind.tvQuestionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddQuestions != null)
                    ddQuestions.ShowDialog(v);
            }
        });
        baseBind.tvDataType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddDataTypes != null)
                    ddDataTypes.ShowDialog(v);
            }
        });
        baseBind.tvRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ddRange != null)
                    ddRange.ShowDialog(v);
            }
        });
        getAllSurveyItem();
        getAllItemRange();
        // The adapter receives the read-only state as it is now; later changes to isReadOnly are
        // not passed to it here.
        imageAdapter = new ImageAdapter(mActivity, isReadOnly, CompletedReadOnly);
        LinearLayoutManager mLinearMaterialLayoutManager = new LinearLayoutManager(mActivity);
        mLinearMaterialLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        baseBind.rvAdhocImages.setLayoutManager(mLinearMaterialLayoutManager);
        baseBind.rvAdhocImages.setHasFixedSize(true);
        baseBind.rvAdhocImages.setAdapter(imageAdapter);

        // Toggles the comment box and swaps the arrow icon; isExpanded records the state after the
        // flip.
        baseBind.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded) {
                    baseBind.etComment.setVisibility(View.GONE);
                    baseBind.tvComment.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_down_arrow), null, null, null);
                } else {
                    baseBind.etComment.setVisibility(View.VISIBLE);
                    baseBind.tvComment.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_up_arrow), null, null, null);
                }
                isExpanded = !isExpanded;
            }
        });

        baseBind.tvAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAExpanded) {
                    baseBind.llAdvance.setVisibility(View.GONE);
                    baseBind.tvAdvance.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_plus_a), null, null, null);
                } else {
                    baseBind.llAdvance.setVisibility(View.VISIBLE);
                    baseBind.tvAdvance.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_minus_a), null, null, null);
                }
                isAExpanded = !isAExpanded;
            }
        });

        // A new multi-select dialog is built on every click over mIdValueFlag, whose selected
        // marks come from getAttentionData or earlier picks, so previous choices show as ticked.
        baseBind.tvActionNeeded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ddFlags = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.tvActionNeeded, mIdValueFlag, true, getString(R.string.res_action_needed), new SearchableDropDownView.onMultiSelectionListener() {
                    @Override
                    public void onMultiSelected(ArrayList<IdValue> selected_item) {
                        // The selection is rebuilt from scratch; the list's toString with brackets
                        // removed gives the label, so ["Repair", "Clean"] displays as "Repair,
                        // Clean".
                        attentionIds.clear();
                        attentionString.clear();
                        for (int i = 0; i < selected_item.size(); i++) {
                            if (selected_item.get(i).isSelected()) {
                                attentionString.add(selected_item.get(i).getValue());
                                attentionIds.add(selected_item.get(i).getId());
                            }
                        }
                        baseBind.tvActionNeeded.setText(attentionString.toString().replace("[", "").replace("]", ""));
                    }
                });
                ddFlags.setData(mIdValueFlag);

                if (ddFlags != null)
                    ddFlags.ShowDialog(view);
            }
        });

        baseBind.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With totalSize 5 and presentCount 4 the check 5 == 4 + 1 holds and only the
                // toast appears.
                if ((totalSize == presentCount + 1)) {
                    Toast.makeText(getApplicationContext(), "Last Item", Toast.LENGTH_SHORT).show();
                } else {
                    // The same response rules as Save apply before leaving the item; the target's
                    // ids are read before presentCount moves, and getNextPrev saves the current
                    // item if needed and then loads the target.
                    if (MessageText.equalsIgnoreCase(getString(R.string.txt_photo_only))) {
                        if (mainImageList.size() <= 0) {
                            Toast.makeText(getApplicationContext(), getString(R.string.min_photo_require, "1"), Toast.LENGTH_SHORT).show();
                        } else {
                            int itemId = totalModel.get(presentCount + 1).getItemID();
                            SurveyAssignId = totalModel.get(presentCount + 1).getSurveyAssignedItemID();
                            presentCount++;
                            getNextPrev(itemId);
                        }
                    } else if (baseBind.etResponse.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), MessageText, Toast.LENGTH_SHORT).show();
                    } else {
                        int itemId = totalModel.get(presentCount + 1).getItemID();
                        SurveyAssignId = totalModel.get(presentCount + 1).getSurveyAssignedItemID();
                        presentCount++;
                        getNextPrev(itemId);
                    }
                }
            }
        });
        // ClickGuard ignores rapid repeat taps so one press cannot start two navigations.
        ClickGuard.guard(baseBind.imgNext);
        // Mirror of Next; presentCount is decremented after getNextPrev returns, and
        // setCurrentPositionData recomputes it anyway when it finds the target item.
        baseBind.imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presentCount == 0) {
                    Toast.makeText(getApplicationContext(), "First Item", Toast.LENGTH_SHORT).show();
                } else {
                    if (MessageText.equalsIgnoreCase(getString(R.string.txt_photo_only))) {
                        if (mainImageList.size() <= 0) {
                            Toast.makeText(getApplicationContext(), getString(R.string.min_photo_require, "1"), Toast.LENGTH_SHORT).show();
                        } else {
                            int itemId = totalModel.get(presentCount - 1).getItemID();
                            SurveyAssignId = totalModel.get(presentCount - 1).getSurveyAssignedItemID();
                            getNextPrev(itemId);
                            presentCount--;
                        }
                    } else if (baseBind.etResponse.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), MessageText, Toast.LENGTH_SHORT).show();
                    } else {
                        int itemId = totalModel.get(presentCount - 1).getItemID();
                        SurveyAssignId = totalModel.get(presentCount - 1).getSurveyAssignedItemID();
                        getNextPrev(itemId);
                        presentCount--;
                    }
                }
            }
        });
        ClickGuard.guard(baseBind.imgPrev);

        // The event is passed to the field first so clicks still reach it, then the keyboard is
        // hidden for the dropdown types and for Date and DateTime, whose values come from dialogs.
        // Returning true consumes the touch.
        baseBind.etResponse.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                v.onTouchEvent(motionEvent);
                if (itemTypeId == 2 || itemTypeId == 3 || (dataTypeId == 4) || (dataTypeId == 3)) {
                    Utils.hideKeyboard(CreateAdhocItemsActivity.this);
                }
                return true;
            }
        });
    }

    /**
     * Change detection runs in a fixed order and the first difference triggers saveData with a
     * reason used only for logging: image count, image names position by position, text flags,
     * attention ids by size and then by toString (so order matters), area, category, and a moved
     * map point. With no difference, or in read-only mode, the target is loaded without saving.
     */
    private void getNextPrev(final int newItemId) {
        if (!isReadOnly) {
            if (mainImageList.size() == tempImageList.size()) {
                if (mainImageList.size() > 0) {
                    for (int i = 0; i < mainImageList.size(); i++) {
                        if (!mainImageList.get(i).getImageName().equals(tempImageList.get(i).getImageName())) {
                            saveData(newItemId, "change images");
                            return;

                        }
                    }
                }
                if (changeComment || changeQuestion || changeResponse) {
                    saveData(newItemId, "change cmm, que, res");
                } else {
                    if (presentAttentionsIds.size() == attentionIds.size()) {
                        if (presentAttentionsIds.toString().equalsIgnoreCase(attentionIds.toString())) {
                            if (presentModel.getItemAreaID() == areaId) {
                                if (presentModel.getItemCategoryID() == categoryId) {
                                    if (!mIsLatLngUpdateForItem) {
                                        getnewData(newItemId);
                                    } else {
                                        saveData(newItemId, "LatLng Update");
                                    }
                                } else
                                    saveData(newItemId, "change category");
                            } else {
                                saveData(newItemId, "change area");
                            }
                        } else
                            saveData(newItemId, "change attention");
                    } else {
                        saveData(newItemId, "change attention ids");
                    }
                }
            } else
                saveData(newItemId, "Image Count changes");
        } else
            getnewData(newItemId);
    }

    /**
     * A fresh list replaces mainImageList before loading; id 0 means the form is cleared for a new
     * item, any other id is looked up in the displayed list.
     */
    private void getnewData(final int newItemId) {
        mainImageList = new ArrayList<>();
        if (newItemId == 0) {
            setBlank();
        } else {
            itemId = newItemId;
            setCurrentPositionData();
        }
    }

    /**
     * The names must match presentModel's item type strings for setUI to select them, and the case
     * labels in setResponseType.
     */
    private void setQuestions() {
        mIdValueQuestions.add(new IdValue(1, "Single Answer"));
        mIdValueQuestions.add(new IdValue(2, "Single Dropdown"));
        mIdValueQuestions.add(new IdValue(3, "Multi-Answer Dropdown"));
        mIdValueQuestions.add(new IdValue(4, "Photo Only"));
        ddQuestions.setData(mIdValueQuestions);
    }

    /**
     * Ids are not in list order; setUI matches entries by name, so these names must equal the
     * stored data type strings and the cases in setResponseType.
     */
    private void setDataTypes() {
        mIdValueDataTypes.add(new IdValue(0, "Text"));
        mIdValueDataTypes.add(new IdValue(4, "DateTime"));
        mIdValueDataTypes.add(new IdValue(3, "Date"));
        mIdValueDataTypes.add(new IdValue(1, "Int"));
        mIdValueDataTypes.add(new IdValue(6, "Decimal"));
        mIdValueDataTypes.add(new IdValue(5, "Percentage"));
        ddDataTypes.setData(mIdValueDataTypes);
    }

    /**
     * Highest SurveyAssignItemId and sort order found in the database, refreshed by setBlank
     * before each new item; saveData numbers a new item above them.
     */
    private int maxSurveyAssignItemIDFromDB = 0;
    private int maxSortOrderFromDB = 0;

    /**
     * One value is requested and errors are ignored, so on failure the previous value, initially
     * 0, stays in use.
     */
    private void getMaxSurveyAssignItemId() {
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
                            public void onNext(Integer integer) {
                                maxSurveyAssignItemIDFromDB = integer;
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
     * Same pattern as getMaxSurveyAssignItemId, limited to this survey; a new item's sort order is
     * this value plus one.
     */
    private void getMaxSortOrder() {
        viewModel.getMaxSortOrder(surveyId, new FetchData<Flowable<Integer>>() {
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
                            public void onNext(Integer integer) {
                                maxSortOrderFromDB = integer;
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
     * Both lists are cleared before the request, so a repeated call does not duplicate ranges;
     * setRange builds the dropdown list in the order of mRangeList, which the range listener
     * indexes directly.
     */
    private void getAllItemRange() {
        mRangeList.clear();
        mIdValueRange.clear();
        viewModel.getAllItemRanges(new FetchData<Flowable<List<ItemRanges>>>() {
            @Override
            public void onNext(Flowable<List<ItemRanges>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemRanges>>() {


                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemRanges> itemRanges) {
                                mRangeList.addAll(itemRanges);
                                mIdValueRange = SetIdValue.setRange(mRangeList);
                                ddRange.setData(mIdValueRange);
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
        }, parentCompanyId);
    }

    /**
     * The 200 ms delay defers the lookup on the main thread. The displayed list is read from
     * AdHocSurveyActivity; with fewer than two items the next/previous bar is hidden. The open
     * item is found by itemId; for example id 42 at index 3 gives presentCount 3 and the counter
     * shows 4 of totalSize.
     */
    private void setCurrentPositionData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                totalModel = AdHocSurveyActivity.getDisplayedItem();
                totalSize = totalModel.size();
                if (totalSize < 2) {
                    hideNextBar(true);
                }

                presentCount = 0;
                // An empty list falls back to a blank form; when no entry matches itemId nothing
                // is shown and presentCount stays 0.
                if (totalModel.size() == 0) {
                    utils.showToast("No Items Found");
                    setBlank();
                } else {
                    for (int i = 0; i < totalModel.size(); i++) {

                        if (totalModel.get(i).getItemID() == itemId) {
                            presentCount = i;
                            presentModel = totalModel.get(i);
                            SurveyAssignId = presentModel.getSurveyAssignedItemID();
                            image360 = 0;
                            updateItem = true;
                            isSync = presentModel.isSync();
                            setUI(itemId);
                            break;
                        }
                    }
                }
            }
        }, 200);
    }

    /**
     * Loads the attention flags for the parent company and user. For an existing survey it then
     * loads the item, so the flag list is ready before getAttentionData marks selections.
     */
    private void getAllSurveyItem() {

        viewModel.getAllItemFlagList(new FetchData<Flowable<List<ItemFlagList>>>() {
            @Override
            public void onNext(Flowable<List<ItemFlagList>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemFlagList>>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemFlagList> itemFlagLists) {
                                attentionList.clear();
                                mIdValueFlag.clear();
                                attentionList.addAll(itemFlagLists);

                                mIdValueFlag = SetIdValue.setFlags(attentionList);
                                if (!createNew)
                                    setCurrentPositionData();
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
     * setAreaInitials inserts the placeholder synchronously before the request, so index 0 is
     * always the "select area" entry with id 0 and loaded areas follow it.
     */
    private void getAllArea() {
        setAreaInitials();
        viewModel.getAllItemArea(new FetchData<Flowable<List<ItemAreas>>>() {
            @Override
            public void onNext(Flowable<List<ItemAreas>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemAreas>>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemAreas> itemAreas) {
                                mItemAreasLists.addAll(itemAreas);
                                mIdValueItemAreas = SetIdValue.setArea(mItemAreasLists);
                                ddArea.setData(mIdValueItemAreas);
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
        }, parentCompanyId);
    }

    /**
     * Same pattern as getAllArea, with the "select category" placeholder at index 0.
     */
    private void getAllCategory() {
        setCategoryInitials();
        viewModel.getAllItemCategories(new FetchData<Flowable<List<ItemCategories>>>() {
            @Override
            public void onNext(Flowable<List<ItemCategories>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemCategories>>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemCategories> itemCategories) {
                                mItemCategoriesLists.addAll(itemCategories);
                                mIdValueItemCategories = SetIdValue.setCategory(mItemCategoriesLists);
                                ddCategory.setData(mIdValueItemCategories);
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


        }, parentCompanyId);
    }

    private void setAreaInitials() {
        mItemAreasLists.clear();
        ItemAreas mArea = new ItemAreas();
        mArea.setItemAreaID(0);
        mArea.setItemAreaName(getString(R.string.select_area));
        mItemAreasLists.add(mArea);
    }

    private void setCategoryInitials() {
        mItemCategoriesLists.clear();
        ItemCategories mCategory = new ItemCategories();
        mCategory.setItemCategoryID(0);
        mCategory.setItemCategoryName(getString(R.string.select_category));
        mItemCategoriesLists.add(mCategory);
    }

    /**
     * Selections are cleared and the image load starts first; the watchers are detached, which
     * also resets the change flags, while the snapshot is taken and the fields are filled, and
     * reattached before dropdowns, location, navigation state and read-only mode are applied.
     */
    private void setUI(int itemId) {
        ddArea.clearSelection();
        ddCategory.clearSelection();
        ddQuestions.clearSelection();
        ddDataTypes.clearSelection();
        ddRange.clearSelection();

        getAllItemImageById(itemId);
        Utils.Log_e(TAG, "setUI:ItemID  " + presentModel.getItemID());
        try {
            // The floor map coordinates are parsed only to print them; a JSON error is logged and
            // the load continues.
            ArrayList hashMapArrayList = Utils.jsonStringToArray(presentModel.getFloorMapCoOrdinates());
            System.out.println("Floor Map : " + hashMapArrayList);
            System.out.println("Floor Map Image : " + presentModel.getFloorMap());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resetFlag();
        nullTheWatcher();
        presentResponse = presentModel.getResponse();
        presentComments = presentModel.getComments();
        presentQuestion = presentModel.getItemText();
        Utils.Log_e(TAG, "setUI:presentQuestion  " + presentQuestion);
        Utils.Log_e(TAG, "setUI:itemRangeID  " + presentModel.getItemRangeID());
        // The stored attention value is converted to a list of flag ids; getAttentionData and
        // getNextPrev compare against it.
        presentAttentionsIds = Converters.fromString(presentModel.getSurveyResponseAttention());
        presentNoEntry = presentModel.isNoEntry();
        presentNoPicture = presentModel.isNoPicture();
        baseBind.tvListCount.setText(String.format(getString(R.string.res_out_of), (presentCount + 1), (totalSize)));
        baseBind.etQuestion.setText(presentQuestion);
        baseBind.etComment.setText(presentComments);
        baseBind.tvActionNeeded.setText(getAttentionData());
        addTheWatcher();
        // The item's own point wins when both coordinates are nonzero, then the survey's point,
        // then the device's; the moved flag starts false in every case because nothing was moved
        // yet.
        if (presentModel != null && presentModel.getLatitude() != 0 && presentModel.getLongitude() != 0) {
            mCurrentLatLngForItem = new LatLng(presentModel.getLatitude(), presentModel.getLongitude());
            mIsLatLngUpdateForItem = false;
        } else if (Survey_Lat != 0 && Survey_Lng != 0) {
            mCurrentLatLngForItem = new LatLng(Survey_Lat, Survey_Lng);
            mIsLatLngUpdateForItem = false;
        } else {
            mCurrentLatLngForItem = mCurrentLatLng;
            mIsLatLngUpdateForItem = false;
        }

        for (int i = 0; i < mIdValueQuestions.size(); i++) {
            if (mIdValueQuestions.get(i).getValue().equals(presentModel.getItemType())) {
                if (ddQuestions != null)
                    ddQuestions.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < mIdValueDataTypes.size(); i++) {
            if (mIdValueDataTypes.get(i).getValue().equals(presentModel.getDataType())) {
                if (ddDataTypes != null)
                    ddDataTypes.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < mRangeList.size(); i++) {
            // The stored range id is a string and is parsed to an int before matching against the
            // loaded ranges.
            if (mRangeList.get(i).getItemRangeID() == Integer.parseInt(presentModel.getItemRangeID())) {
                if (ddRange != null)
                    ddRange.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < mItemAreasLists.size(); i++) {
            if (mItemAreasLists.get(i).getItemAreaID() == presentModel.getItemAreaID()) {
                if (ddArea != null)
                    ddArea.setSelection(i);
                break;
            }
        }
        for (int i = 0; i < mItemCategoriesLists.size(); i++) {
            if (mItemCategoriesLists.get(i).getItemCategoryID() == presentModel.getItemCategoryID()) {
                if (ddCategory != null)
                    ddCategory.setSelection(i);
                break;
            }
        }

        // The response field is configured from the stored type names; an item with no type keeps
        // the configuration from the last selection.
        if (!TextUtils.isEmpty(presentModel.getItemType())) {
            setResponseType(presentModel.getItemType(), presentModel.getDataType());
        }

        // Only Single Answer and Photo Only put the stored text straight into the field; dropdown
        // types get their display names from getRangeIds once range options load.
        if (itemTypeId == 1 || itemTypeId == 4) {
            baseBind.etResponse.setText(presentModel.getResponse());
        }

        // A factor of 1.0 keeps the border color unchanged; it is the tint applied to disabled
        // buttons here and in makeReadOnly.
        int disableColor = adjustAlpha(getResources().getColor(R.color.border), 1.0f);
        // Next is disabled on the last item and Previous on the first; the tap handlers also check
        // the same bounds.
        if (totalSize == presentCount + 1) {
            baseBind.imgNext.setEnabled(false);
            baseBind.imgNext.setColorFilter(disableColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            baseBind.imgNext.setEnabled(true);
            baseBind.imgNext.setColorFilter(null);
        }

        if (presentCount == 0) {
            baseBind.imgPrev.setEnabled(false);
            baseBind.imgPrev.setColorFilter(disableColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            baseBind.imgPrev.setEnabled(true);
            baseBind.imgPrev.setColorFilter(null);
        }
        makeReadOnly();
        // A synced item keeps its question text fixed, overriding the enabled state set by
        // makeReadOnly just above.
        if (isSync) {
            baseBind.etQuestion.setEnabled(false);
        } else {
            baseBind.etQuestion.setEnabled(true);
        }
    }

    /**
     * Clears every flag mark so getAttentionData can mark only the loaded item's flags.
     */
    private void resetFlag() {
        for (int i = 0; i < mIdValueFlag.size(); i++) {
            mIdValueFlag.get(i).setSelected(false);
        }
    }

    /**
     * Scales only the alpha channel: a color with alpha 200 and factor 0.5 gives alpha 100, with
     * red, green and blue unchanged.
     */
    public int adjustAlpha(int p_color, float p_factor) {
        int l_alpha = Math.round(Color.alpha(p_color) * p_factor);
        int l_red = Color.red(p_color);
        int l_green = Color.green(p_color);
        int l_blue = Color.blue(p_color);
        return Color.argb(l_alpha, l_red, l_green, l_blue);
    }

    /**
     * The lookup key is the SurveyAssignId field, not the itemId argument. The delivered list
     * becomes mainImageList and a copy goes into tempImageList as the change-detection snapshot;
     * pending deletions are dropped with the old item.
     */
    private void getAllItemImageById(int itemId) {

        viewModel.getAllItemImageBySurveyAssignItemId(SurveyAssignId, uId, new FetchData<Flowable<List<ItemImage>>>() {
            @Override
            public void onNext(Flowable<List<ItemImage>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemImage>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<ItemImage> list) {
                                Utils.Log_e(TAG, "ItemImage: " + list.size());
                                mainImageList.clear();
                                tempImageList.clear();
                                deletedImageIds.clear();
                                deletedImageName.clear();
                                mainImageList = list;
                                tempImageList.addAll(list);
                                imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                                checkFor360();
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
     * Recounts the 360 images after every change to mainImageList and hides the 360 button while
     * one exists.
     */
    private void checkFor360() {
        image360 = 0;

        for (ItemImage imageItems : mainImageList) {
            if (imageItems.isIs360Image()) {
                image360++;
            }
        }

        if (image360 >= 1) {
            baseBind.img360.setVisibility(View.GONE);
        } else {
            baseBind.img360.setVisibility(View.VISIBLE);
        }
    }

    private void addTheWatcher() {

        baseBind.etQuestion.addTextChangedListener(questionWatcher);
        baseBind.etResponse.addTextChangedListener(responseWatcher);
        baseBind.etComment.addTextChangedListener(commentWatcher);

    }

    /**
     * Besides detaching, resets the three change flags, so setting text programmatically starts
     * from "unchanged".
     */
    private void nullTheWatcher() {
        baseBind.etQuestion.removeTextChangedListener(questionWatcher);
        baseBind.etResponse.removeTextChangedListener(responseWatcher);
        baseBind.etComment.removeTextChangedListener(commentWatcher);

        changeResponse = false;
        changeQuestion = false;
        changeComment = false;
    }

    /**
     * Keeps the part after the last "/" and, when the name contains "###", only the part after the
     * last "#"; for example "dir/a###b.jpg" gives "b.jpg". The result is the image name sent in
     * the payload.
     */
    private String setImagename(String imageNamePath) {
        if (imageNamePath.contains("/")) {
            String locationName = imageNamePath.substring(imageNamePath.lastIndexOf("/") + 1, imageNamePath.length());
            if (locationName.contains("###")) {
                return locationName.substring(locationName.lastIndexOf("#") + 1);
            } else {
                return locationName;
            }
        } else {
            if (imageNamePath.contains("###")) {
                return imageNamePath.substring(imageNamePath.lastIndexOf("#") + 1);
            } else {
                return imageNamePath;
            }
        }
    }

    /**
     * Builds the attention label and attentionIds from the stored ids, keeping only ids found in
     * attentionList. It then marks mIdValueFlag entries by the same index j, relying on that list
     * being built in attentionList's order.
     */
    private String getAttentionData() {
        attentionString = new ArrayList<>();
        attentionIds = new ArrayList<>();
        if (presentAttentionsIds != null && attentionList != null) {
            for (Integer i : presentAttentionsIds) {
                for (ItemFlagList item : attentionList) {
                    if (i == item.getItemResponseFlagID()) {
                        attentionString.add(item.getItemResponseName());
                        attentionIds.add(item.getItemResponseFlagID());
                    }
                }
            }
            for (int i = 0; i < presentAttentionsIds.size(); i++) {
                for (int j = 0; j < attentionList.size(); j++) {
                    if (presentAttentionsIds.get(i) == attentionList.get(j).getItemResponseFlagID()) {
                        mIdValueFlag.get(j).setSelected(true);
                    }
                }

            }

        }
        return attentionString.toString().replace("[", "").replace("]", "");
    }

    /**
     * Every call first restores an editable single-field state, so switching type never keeps the
     * previous type's click listener or input mode. Unknown type names keep the alphanumeric hint.
     */
    private void setResponseType(String queType, String dataType) {
        isDateTime = false;
        saveIds = false;
        baseBind.etResponse.setVisibility(View.VISIBLE);
        baseBind.etResponse.setEnabled(true);
        baseBind.etResponse.setOnClickListener(null);
        baseBind.etResponse.setClickable(false);
        baseBind.etResponse.setTextIsSelectable(false);
        baseBind.etResponse.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        typetext = R.string.txt_alphanumeric_desc;
        MessageText = getString(R.string.txt_alphanumeric_desc);
        switch (queType) {
            case "Single Answer":
                baseBind.etResponse.setMaxLines(1);
                baseBind.etResponse.setLines(1);
                switch (dataType) {
                    case "Int":
                        typetext = R.string.txt_int_desc;
                        MessageText = getString(R.string.txt_int_desc);
                        baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "Decimal":
                        typetext = R.string.txt_decimal_desc;
                        MessageText = getString(R.string.txt_decimal_desc);
                        baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                    case "Date":
                        Utils.hideKeyboard(this);
                        typetext = R.string.txt_date_desc;
                        MessageText = getString(R.string.txt_date_desc);
                        // TYPE_NULL stops the keyboard from editing the field; the value comes
                        // only from the date dialog opened by the click listener.
                        baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                        baseBind.etResponse.setClickable(true);
                        baseBind.etResponse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                launchDatePicker();
                            }
                        });
                        break;
                    case "DateTime":
                        Utils.hideKeyboard(this);
                        typetext = R.string.txt_datetime_desc;
                        MessageText = getString(R.string.txt_datetime_desc);
                        baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                        baseBind.etResponse.setClickable(true);
                        baseBind.etResponse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag is set at click time so the date listener chains the
                                // time picker; each call to setResponseType clears it again.
                                isDateTime = true;
                                launchDatePicker();
                            }
                        });
                        break;
                    case "Percentage":
                        typetext = R.string.txt_Percentage_desc;
                        MessageText = getString(R.string.txt_Percentage_desc);
                        baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                    case "Text":
                        typetext = R.string.txt_multiline_desc;
                        MessageText = getString(R.string.txt_multiline_desc);
                        baseBind.etResponse.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                        baseBind.etResponse.setMaxLines(3);
                        baseBind.etResponse.setLines(3);
                        baseBind.etResponse.setEnabled(true);
                }
                break;
            case "Single Dropdown":
                Utils.hideKeyboard(this);
                typetext = R.string.txt_ddsingle_desc;
                MessageText = getString(R.string.txt_ddsingle_desc);
                // saveIds switches saving from the field's text to the selected option ids,
                // because the field shows names.
                saveIds = true;
                baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                baseBind.etResponse.setClickable(true);
                baseBind.etResponse.setOnClickListener(dropdownListener(true));
                break;
            case "Multi-Answer Dropdown":
                Utils.hideKeyboard(this);
                typetext = R.string.txt_ddmultipe_desc;
                MessageText = getString(R.string.txt_ddmultipe_desc);
                saveIds = true;
                baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                baseBind.etResponse.setClickable(true);
                baseBind.etResponse.setOnClickListener(dropdownListener(false));
                break;
            // Photo Only hides both the field and its label; Save, Next and Previous require an
            // image instead of text.
            case "Photo Only":
                typetext = R.string.txt_photo_only;
                MessageText = getString(R.string.txt_photo_only);
                baseBind.etResponse.setVisibility(View.GONE);
                baseBind.txtResponse.setVisibility(View.GONE);
                break;
        }
        baseBind.txtResponse.setText(typetext);
        baseBind.etResponse.invalidate();
    }

    /**
     * Builds two records from the form, an ItemList with the response and an AllItems with the
     * item definition, assigns ids, picks a location, tags the images and writes everything. Only
     * when the image insert succeeds does it update presentModel and append to the upload payload,
     * which in turn moves on to newItemId.
     */
    private void saveData(int newItemId, String rsn) {
        image360 = 0;
        Utils.Log_e(TAG, "saveData: " + rsn);
        List<Integer> mIds = new ArrayList<>();
        mIds.addAll(attentionIds);
        itemList = new ItemList();
        if (saveIds) {
            itemList.setResponse(mRangeIds.toString().replace("[", "").replace("]", ""));
        } else {
            itemList.setResponse(baseBind.etResponse.getText().toString());
        }
        itemList.setComments(baseBind.etComment.getText().toString());
        // NoEntry follows the visible field even for dropdown types, and NoPicture the current
        // image count.
        itemList.setNoEntry(TextUtils.isEmpty(baseBind.etResponse.getText().toString()));
        itemList.setNoPicture(mainImageList.size() == 0);
        itemList.setSurveyResponse(Converters.fromArrayList(mIds));
        itemList.setSync(false);

        int iId;
        String localItemId;
        int surveyAssignId;
        String localSurveyAssignId;


        // New items take their local item id from the current epoch seconds, and the assigned item
        // id from those seconds plus Utils.getRandomInteger(1000, 2000), raised to the database
        // maximum plus one when lower: a sum of 500 against a maximum of 900 becomes 901. Sort
        // order is the survey's maximum plus one.
        if (!updateItem) {
            localItemId = String.valueOf(System.currentTimeMillis() / 1000);
            iId = Math.abs(Integer.parseInt(localItemId));
            surveyAssignId = (int) (System.currentTimeMillis() / 1000) + Utils.getRandomInteger(1000, 2000);
            surveyAssignId = surveyAssignId < maxSurveyAssignItemIDFromDB ? (maxSurveyAssignItemIDFromDB + 1) : surveyAssignId;
            localSurveyAssignId = String.valueOf(surveyAssignId);
            itemList.setResponseStatus(1);
            itemList.setSortOrder(maxSortOrderFromDB + 1);
        } else {
            iId = presentModel.getItemID();
            localItemId = presentModel.getLocalItemID();
            surveyAssignId = presentModel.getSurveyAssignedItemID();
            localSurveyAssignId = presentModel.getLocalSurveyAssignedItemID();
            itemList.setResponseStatus(presentModel.getResponseStatus());
            itemList.setSortOrder(presentModel.getSortOrder());
        }

        itemList.setItemID(iId);
        itemList.setLocalItemID(localItemId);
        itemList.setSurveyAssignedItemID(surveyAssignId);
        itemList.setLocalSurveyAssignedItemID(localSurveyAssignId);
        itemList.setmSurveyId(surveyId);
        itemList.setCompanyId(mcompanyId);
        itemList.setParentCompanyId(parentCompanyId);
        itemList.setUserId(uId);

        // Status 1 items use the item's own point, falling back to the device point and then to
        // 0,0. Other items use the item's point only when it was moved on the map; otherwise the
        // location at photo time, then the survey's, then the item's point.
        if (presentModel.getResponseStatus() == 1) {
            if (mCurrentLatLngForItem == null) {
                if (mCurrentLatLng == null) {
                    mCurrentLatLngForItem = new LatLng(0, 0);
                } else {
                    mCurrentLatLngForItem = mCurrentLatLng;
                }
            }
            itemList.setLatitude(mCurrentLatLngForItem.latitude);
            itemList.setLongitude(mCurrentLatLngForItem.longitude);
        } else {
            if (mCurrentLatLngForItem == null) {
                if (mCurrentLatLng == null) {
                    mCurrentLatLngForItem = new LatLng(0, 0);
                } else {
                    mCurrentLatLngForItem = mCurrentLatLng;
                }
            }
            if (mIsLatLngUpdateForItem) {
                itemList.setLatitude(mCurrentLatLngForItem.latitude);
                itemList.setLongitude(mCurrentLatLngForItem.longitude);
            } else {
                if (mLatLngForPhoto != null && mLatLngForPhoto.latitude != 0 && mLatLngForPhoto.longitude != 0) {
                    itemList.setLatitude(mLatLngForPhoto.latitude);
                    itemList.setLongitude(mLatLngForPhoto.longitude);
                } else {
                    if (Survey_Lat != 0 && Survey_Lng != 0) {
                        itemList.setLatitude(Survey_Lat);
                        itemList.setLongitude(Survey_Lng);
                    } else {
                        itemList.setLatitude(mCurrentLatLngForItem.latitude);
                        itemList.setLongitude(mCurrentLatLngForItem.longitude);
                    }
                }
            }
        }

        // presentModel takes the chosen coordinates so a later save of the same item starts from
        // them.
        presentModel.setLatitude(itemList.getLatitude());
        presentModel.setLongitude(itemList.getLongitude());

        singleItem = new AllItems();
        singleItem.setItemID(iId);
        singleItem.setItemTypeID(itemTypeId);
        singleItem.setItemType(queType);
        // An area or category id of 0 is the placeholder and leaves those AllItems fields unset.
        if (areaId != 0) {
            singleItem.setItemAreaID(areaId);
            singleItem.setItemAreaName(mAreaName);
        }
        if (categoryId != 0) {
            singleItem.setItemCategoryID(categoryId);
            singleItem.setItemCategoryName(mCategoryName);
        }

        singleItem.setItemRangeID(rangeId);
        singleItem.setItemSync(0);
        singleItem.setItemRangeName(rangeName);
        singleItem.setDataTypeID(dataTypeId);
        singleItem.setDataType(dataType);
        singleItem.setItemSetID(presentModel.getItemSetID());
        singleItem.setItemSetName(presentModel.getItemSetName());
        singleItem.setItemText(baseBind.etQuestion.getText().toString());
        singleItem.setItemInstructions("");
        singleItem.setMinimumPhotos(0);
        // The maximum photo count is set to the number of images attached now, with a minimum of
        // zero.
        singleItem.setMaximumPhotos(mainImageList.size());
        singleItem.setStatus(1);
        singleItem.setCompanyId(uCompanyId);
        singleItem.setParentCompanyId(parentCompanyId);
        singleItem.setUserId(uId);


        // Every image gets a fresh tag of location name, attention text and time. Owner ids are
        // filled only where they are still 0, so images loaded from the database keep theirs and
        // newly picked ones are attached to this item.
        for (final ItemImage imageItems : mainImageList) {
            if (imageItems != null) {
                imageItems.setImageTag(locationName + ", " + baseBind.tvActionNeeded.getText().toString() + ", " + Utils.getImageDateTime());
            }
            if (imageItems != null && imageItems.getmItemID() == 0) {
                imageItems.setmItemID(iId);
            }
            if (imageItems != null && imageItems.getmSurveyAssignItemId() == 0) {
                imageItems.setmSurveyAssignItemId(surveyAssignId);
            }
            if (imageItems != null && imageItems.getParentCompanyId() == 0) {
                imageItems.setParentCompanyId(parentCompanyId);
            }

            if (imageItems != null && imageItems.getCompanyId() == 0) {
                imageItems.setCompanyId(helper.LoadIntPref("company_id", 0));
            }

            if (imageItems != null && imageItems.getUserId() == 0) {
                imageItems.setUserId(uId);
            }
        }
        // The parent records are inserted only on the first save; the flag is cleared when the
        // survey insert succeeds, so later saves skip this block.
        if (mNeedToSaveSurvey) {
            viewModel.insertSurvey(mSurvey, new DbCallback() {
                @Override
                public void onSuccess() {
                    mNeedToSaveSurvey = false;
                }

                @Override
                public void onError(Throwable t) {
                    utils.showError(t.getLocalizedMessage());
                }
            });
            viewModel.insert(mCompanies, new DbCallback() {
                @Override
                public void onSuccess() {
                    Utils.Log_e(TAG, "Insert Company : " + mCompanies.toString());
                }

                @Override
                public void onError(Throwable t) {

                }
            });
            viewModel.insertLocation(mLocations, new DbCallback() {
                @Override
                public void onSuccess() {
                    Utils.Log_e(TAG, "Insert Location : " + mLocations.toString());
                }

                @Override
                public void onError(Throwable t) {

                }
            });

        }

        // The two item inserts report only errors, and the flow continues from the image insert's
        // callback alone.
        viewModel.insertItemList(itemList, new DbCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "onError: " + t.getLocalizedMessage());
            }

        });
        viewModel.insertItem(singleItem);
        // Removed images are deleted by id from the database, then by name from the image
        // directory on disk.
        if (deletedImageIds.size() > 0) {
            viewModel.deleteIds(deletedImageIds, uId);
            for (int i = 0; i < deletedImageName.size(); i++) {
                deleteImageLocally(deletedImageName.get(i));
            }
        }

        viewModel.insertAllItemImage(mainImageList, new DbCallback() {
            @Override
            public void onSuccess() {
                // presentModel takes the saved area, category, types, response and comments, so
                // the next change check compares against what was just written.
                utils.showToast("Saved");
                presentModel.setItemAreaID(singleItem.getItemAreaID());
                presentModel.setItemCategoryID(singleItem.getItemCategoryID());
                presentModel.setItemTypeID(singleItem.getItemTypeID());
                presentModel.setDataTypeID(singleItem.getDataTypeID());
                presentModel.setResponse(itemList.getResponse());
                presentModel.setComments(itemList.getComments());
                surveyTemplateData(newItemId);
            }

            @Override
            public void onError(Throwable t) {
                Utils.Log_e(TAG, "insertAllItemImage onError: " + t.getLocalizedMessage());
            }
        });

    }

    private ItemList itemList;
    private AllItems singleItem;
    private Survey mSurvey = new Survey();
    private Companies mCompanies = new Companies();
    private LocationList mLocations = new LocationList();
    private boolean mNeedToSaveSurvey = false;
    private LatLng mLatLngForPhoto = null;

    /**
     * The payload objects are fields, so every save while the screen is open adds one item entry
     * to the same survey entity and Back uploads them all together.
     */
    private RespAdhocSurveyOut respSurveyOut;
    private RespAdhocSurveyOut.SurveyItemResponseSurveyEntity responseSurveyEntity = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity();
    private List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity> itemResponseEntityArrayList = new ArrayList();


    /**
     * Header fields are rewritten on each call from the current preferences, device data and
     * survey values. A survey that exists only locally, where surveyId equals the number in
     * localSurveyId (for example both 1234), is sent with SurveyID 0.
     */
    private synchronized void surveyTemplateData(int newItemId) {
        List<Integer> itemIds = new ArrayList<>();
        itemIds.add(helper.LoadIntPref("userId", 0));
        respSurveyOut.setUsername(uName);
        respSurveyOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyOut.setCompanyID(helper.LoadIntPref("company_id", 0));
        respSurveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        respSurveyOut.setDeviceToken("");
        respSurveyOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyOut.setOSVersion(Utils.getOSVersion());
        respSurveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());

        responseSurveyEntity.setSurveyID(surveyId == Integer.parseInt(localSurveyId) ? 0 : surveyId);
        responseSurveyEntity.setLocalSurveyID(localSurveyId);
        responseSurveyEntity.setSurveyTemplateName(surveyName);
        responseSurveyEntity.setAssignedUsers(helper.LoadStringPref("firstName", "") + " " + helper.LoadStringPref("lastName", ""));
        responseSurveyEntity.setAssignedUserIDs(itemIds);
        responseSurveyEntity.setCompanyID(mcompanyId);
        responseSurveyEntity.setLocationID(locationId);
        responseSurveyEntity.setIsPublic(false);
        responseSurveyEntity.setDeleteItemResponseIDs(deleteResposeIds);

        responseSurveyEntity.setLocationLabel(locationName);
        responseSurveyEntity.setLatitude(Survey_Lat + "");
        responseSurveyEntity.setLongitude(Survey_Lng + "");

        responseSurveyEntity.setLocalCompanyID(localCompanyId);
        responseSurveyEntity.setLocalLocationID(localLocationId);
        responseSurveyEntity.setCompanyName(companyName);
        // A negative id, used by the delete button, finalizes the payload without adding an item
        // entry.
        if (newItemId < 0) {
            finalizeSurveyTemplateData();
        } else {
            surveyItemData(newItemId);
        }

    }

    /**
     * New items are sent with item and assigned ids 0 plus their local ids so the server can
     * create them; updates carry the positive ids and blank local ids. Images are listed by bare
     * file name with their 360, tag and blur values.
     */
    private synchronized void surveyItemData(int newItemId) {
        RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity singleResponse = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity();

        int iApiId = Math.abs(itemList.getItemID());
        int sApiId = Math.abs(itemList.getSurveyAssignedItemID());

        if (!updateItem) {
            singleResponse.setItemID(0);
            singleResponse.setSurveyAssignedItemID(0);
            singleResponse.setLocalSurveyAssignedItemID(itemList.getLocalSurveyAssignedItemID());
            singleResponse.setLocalItemID(itemList.getLocalItemID());
        } else {
            singleResponse.setItemID(iApiId);
            singleResponse.setSurveyAssignedItemID(sApiId);
            singleResponse.setLocalSurveyAssignedItemID("");
            singleResponse.setLocalItemID("0");
        }
        singleResponse.setItemTypeID(singleItem.getItemTypeID());
        singleResponse.setItemAreaID(singleItem.getItemAreaID());
        singleResponse.setItemCategoryID(singleItem.getItemCategoryID());
        singleResponse.setItemRangeID(singleItem.getItemRangeID());
        singleResponse.setDataTypeID(singleItem.getDataTypeID());

        singleResponse.setItemText(singleItem.getItemText());
        singleResponse.setItemInstructions(singleItem.getItemInstructions());
        singleResponse.setMaximumPhotos(singleItem.getMaximumPhotos());
        singleResponse.setMinimumPhotos(singleItem.getMinimumPhotos());
        singleResponse.setNoEntry(TextUtils.isEmpty(baseBind.etResponse.getText().toString()));
        if (saveIds) {
            singleResponse.setResponse(mRangeIds.toString().replace("[", "").replace("]", ""));
        } else {
            singleResponse.setResponse(baseBind.etResponse.getText().toString());
        }
        singleResponse.setNoPicture(mainImageList.size() == 0);

        singleResponse.setComments(baseBind.etComment.getText().toString());


        List<Integer> mIds = new ArrayList<>();
        mIds.addAll(attentionIds);

        singleResponse.setSurveyResponseAttention(mIds);

        List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity> mImageList = new ArrayList<>();
        for (ItemImage image : mainImageList) {
            RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity mAddImageObj = new RespAdhocSurveyOut.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity.ItemResponseImageEntity();
            mAddImageObj.setImageName(setImagename(image.getImageName()));
            mAddImageObj.setIs360Image(image.isIs360Image());
            mAddImageObj.setFooterText(image.getImageTag());
            mAddImageObj.setBlurImage(image.isBlure());
            mImageList.add(mAddImageObj);
        }
        singleResponse.setItemResponseImage(mImageList);

        singleResponse.setLatitude(itemList.getLatitude());
        singleResponse.setLongitude(itemList.getLongitude());
        // The entry is appended and the payload refinalized, then the form moves on: in list mode
        // it loads newItemId (0 gives a blank form), in createNew mode it always clears for the
        // next new item.
        itemResponseEntityArrayList.add(singleResponse);
        finalizeSurveyTemplateData();
        if (!createNew) {
            getnewData(newItemId);
        } else {
            setBlank();
        }
    }

    /**
     * A new one-element list wraps the same survey entity each time, so the payload always holds
     * exactly one survey whose item list keeps growing.
     */
    private void finalizeSurveyTemplateData() {
        responseSurveyEntity.setSurveyItemResponse(itemResponseEntityArrayList);
        List<RespAdhocSurveyOut.SurveyItemResponseSurveyEntity> responseSurveyEntityList = new ArrayList<>();
        responseSurveyEntityList.add(responseSurveyEntity);


        respSurveyOut.setSurveyItemResponseSurvey(responseSurveyEntityList);

    }

    @Override
    public void onBackPressed() {

        // The payload exists only after a save or a delete, because finalizeSurveyTemplateData is
        // what sets it. The upload starts only when online and outside the two modes checked here.
        // Back navigation proceeds either way, and the request completes through its own
        // callbacks.
        if (respSurveyOut.getSurveyItemResponseSurvey() != null && respSurveyOut.getSurveyItemResponseSurvey().size() > 0) {
            if (Utils.isOnline(this) && !Utils.isRecohWithExtension(this) && !Utils.isOfflineMode(this)) {
                apiCallNew();
            }
            super.onBackPressed();
        } else {

            // A brand-new survey left without any question typed gets a warning, and OK closes the
            // screen; in every other case Back proceeds normally.
            if (createNew && firstCall) {
                if (TextUtils.isEmpty(baseBind.etQuestion.getText().toString())) {

                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                    mBuilder.setTitle(getString(R.string.warning));
                    mBuilder.setCancelable(false);
                    mBuilder.setMessage(getString(R.string.not_any_item));
                    mBuilder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    });
                    mBuilder.show();
                } else {
                    super.onBackPressed();
                }
            } else
                super.onBackPressed();
        }
    }

    /**
     * Refreshes the database maxima, empties every field, list and selection with the watchers
     * detached, and makes the form editable. updateItem turns false, so the next save creates a
     * new item with fresh ids.
     */
    private void setBlank() {
        getMaxSurveyAssignItemId();
        getMaxSortOrder();
        nullTheWatcher();
        ddArea.clearSelection();
        ddCategory.clearSelection();
        baseBind.etComment.setText("");
        baseBind.etQuestion.setText("");
        baseBind.etResponse.setText("");
        baseBind.tvActionNeeded.setText("");

        mainImageList.clear();
        tempImageList.clear();
        deletedImageIds.clear();
        deletedImageName.clear();

        attentionString.clear();
        attentionIds.clear();

        imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
        baseBind.etResponse.setVisibility(View.VISIBLE);
        baseBind.llDataType.setVisibility(View.VISIBLE);
        baseBind.llRange.setVisibility(View.GONE);
        ddQuestions.clearSelection();
        ddDataTypes.clearSelection();
        ddRange.clearSelection();
        resetFlag();
        isSync = false;
        isReadOnly = false;
        addTheWatcher();
        makeReadOnly();
        checkFor360();
        updateItem = false;
        ddDataTypes.setSelection(0);
        ddQuestions.setSelection(0);
    }

    /**
     * Enables or greys out every editing control at once; the image buttons are dimmed with alpha
     * rather than a color filter.
     */
    private void makeReadOnly() {
        int disableColor = adjustAlpha(getResources().getColor(R.color.border), 1.0f);
        if (isReadOnly) {
            mBinding.imgDelete.setEnabled(false);
            mBinding.imgSave.setEnabled(false);
            mBinding.imgMap.setEnabled(false);
            baseBind.img360.setEnabled(false);
            mBinding.imgDelete.setColorFilter(disableColor, PorterDuff.Mode.SRC_ATOP);
            mBinding.imgSave.setColorFilter(disableColor, PorterDuff.Mode.SRC_ATOP);
            mBinding.imgMap.setColorFilter(disableColor, PorterDuff.Mode.SRC_ATOP);
            baseBind.img360.setAlpha(.5f);
            baseBind.imgCamera.setAlpha(.5f);
            baseBind.imgGallery.setAlpha(.5f);
            baseBind.imgCamera.setEnabled(false);
            baseBind.imgGallery.setEnabled(false);
            baseBind.etComment.setEnabled(false);
            baseBind.etQuestion.setEnabled(false);
            baseBind.etResponse.setEnabled(false);
            baseBind.tvArea.setEnabled(false);
            baseBind.tvCategory.setEnabled(false);
            baseBind.tvDataType.setEnabled(false);
            baseBind.tvQuestionType.setEnabled(false);
            baseBind.tvRange.setEnabled(false);
            baseBind.tvActionNeeded.setEnabled(false);

        } else {
            mBinding.imgDelete.setEnabled(true);
            mBinding.imgSave.setEnabled(true);
            mBinding.imgMap.setEnabled(true);
            baseBind.img360.setEnabled(true);
            mBinding.imgDelete.setColorFilter(null);
            mBinding.imgSave.setColorFilter(null);
            mBinding.imgMap.setColorFilter(null);
            baseBind.img360.setAlpha(1.0f);
            baseBind.imgCamera.setAlpha(1.0f);
            baseBind.imgGallery.setAlpha(1.0f);
            baseBind.imgCamera.setEnabled(true);
            baseBind.imgGallery.setEnabled(true);
            baseBind.etComment.setEnabled(true);
            baseBind.etQuestion.setEnabled(true);
            baseBind.etResponse.setEnabled(true);
            baseBind.tvArea.setEnabled(true);
            baseBind.tvCategory.setEnabled(true);
            baseBind.tvDataType.setEnabled(true);
            baseBind.tvQuestionType.setEnabled(true);
            baseBind.tvRange.setEnabled(true);
            baseBind.tvActionNeeded.setEnabled(true);
        }
    }

    /**
     * The JSON body is built before deleteResposeIds is cleared, so this request still carries the
     * deleted ids while the next payload starts without them.
     */
    public void apiCallNew() {
        Gson gson = new Gson();
        Type type = new TypeToken<RespAdhocSurveyOut>() {
        }.getType();
        String strJson = gson.toJson(respSurveyOut, type);
        // the payload carries the authentication token, so only its size is logged
        Utils.Log_e(TAG, "readyApiInfo: Json length " + strJson.length());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        Call<RespAdhocSurvey> call = apiService.RESP_ADHOC_SURVEY_CALL(body);
        deleteResposeIds.clear();
        RetryHelper.enqueueRetry(call, new CustomCallback<RespAdhocSurvey>() {
            @Override
            public void onFailResponse(int statusCode, Call<RespAdhocSurvey> call, Response<RespAdhocSurvey> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
            }

            @Override
            public void onResponse(Call<RespAdhocSurvey> call, Response<RespAdhocSurvey> response) {
                final RespAdhocSurvey mResponse = response.body();
                // For each survey marked successful, each successful item gets its local ids
                // replaced by the server's; after that update completes the item is marked synced,
                // the returned company id is kept and an image upload is queued.
                if (mResponse.isStatus()) {
                    if (mResponse.getSurveyItemResponseSurvey() != null) {
                        if (mResponse.getSurveyItemResponseSurvey().size() > 0) {
                            for (int i = 0; i < mResponse.getSurveyItemResponseSurvey().size(); i++) {
                                final RespAdhocSurvey.SurveyItemResponseSurveyEntity singleResponse = mResponse.getSurveyItemResponseSurvey().get(i);
                                if (singleResponse.isStatusX()) {

                                    int iSurveyId = singleResponse.getSurveyID();
                                    int companyId = singleResponse.getCompanyID();
                                    int locationId = singleResponse.getLocationID();

                                    String localSurveyId = singleResponse.getLocalSurveyID();
                                    String localCompanyId = singleResponse.getLocalCompanyID();
                                    String LocalLocationId = singleResponse.getLocalLocationID();
                                    String mAddress = singleResponse.getAddress();

                                    for (int j = 0; j < singleResponse.getSurveyItemResponse().size(); j++) {
                                        final RespAdhocSurvey.SurveyItemResponseSurveyEntity.SurveyItemResponseEntity singleItemResponse = singleResponse.getSurveyItemResponse().get(j);
                                        if (singleItemResponse.isStatusX()) {
                                            int itemId = singleItemResponse.getItemID();
                                            int surveyAssignedItemId = singleItemResponse.getSurveyAssignedItemID();

                                            String localItemId = singleItemResponse.getLocalItemID();
                                            String localSurveyAssignedItemId = singleItemResponse.getLocalSurveyAssignedItemID();
                                            int sortOrder = singleItemResponse.getSortOrder();
                                            viewModel.updateAllIds(iSurveyId, localSurveyId, itemId, localItemId, surveyAssignedItemId, sortOrder, localSurveyAssignedItemId, companyId, localCompanyId, locationId, LocalLocationId, mAddress, new SuccessCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    viewModel.syncAllIds(iSurveyId, itemId, surveyAssignedItemId);
                                                    mcompanyId = companyId;
                                                    uploadImage(surveyAssignedItemId);
                                                }
                                            });
                                        } else {
                                            // A failed item stores its error text on its assigned
                                            // item, and a successful survey has its error text
                                            // cleared after its items are processed.
                                            viewModel.setSurveyErrorMessage(singleItemResponse.getSurveyAssignedItemID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(singleItemResponse.getErrorCodeX(), singleItemResponse.getErrorMessageX()));
                                            Utils.Log_e(TAG, "onResponse: Error in surveyItemRespone : " + singleItemResponse.getErrorMessageX());
                                        }
                                    }
                                    viewModel.setSurveyErrorMessage(singleResponse.getSurveyID(), helper.LoadIntPref("userId", 0), "");
                                } else {
                                    viewModel.setSurveyErrorMessage(singleResponse.getSurveyID(), helper.LoadIntPref("userId", 0), Utils.errorMessage(singleResponse.getErrorCodeX(), singleResponse.getErrorMessageX()));
                                    Utils.Log_e(TAG, "onResponse: Error in surveyItemResponseSurveyEntity : " + singleResponse.getErrorMessageX());
                                }
                            }
                        }
                    }
                } else {
                    Utils.Log_e(TAG, "fail: " + mResponse.getErrorMessage());
                    // When the whole request fails, an expired token opens the session timeout
                    // flow, and a non-empty error message is stored on every survey listed in the
                    // response.
                    if (mResponse.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(CreateAdhocItemsActivity.this);
                    }

                    if (mResponse.getSurveyItemResponseSurvey() != null) {
                        if (mResponse.getSurveyItemResponseSurvey().size() > 0) {
                            for (int i = 0; i < mResponse.getSurveyItemResponseSurvey().size(); i++) {
                                int sItemId = mResponse.getSurveyItemResponseSurvey().get(i).getSurveyID();
                                if (!mResponse.getErrorMessage().isEmpty()) {
                                    viewModel.setSurveyErrorMessage(sItemId, helper.LoadIntPref("userId", 0), Utils.errorMessage(mResponse.getErrorCode(), mResponse.getErrorMessage()));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RespAdhocSurvey> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Queues a one-time GetAllImagesWorker job with the item's assigned id and the current company
     * id, under the same connectivity conditions as the upload on Back.
     */
    private void uploadImage(int assignItemId) {
        if (Utils.isOnline(this) && !Utils.isRecohWithExtension(this) && !Utils.isOfflineMode(this)) {
            Data.Builder builder = new Data.Builder();
            builder.putInt("surveyAssignItemId", assignItemId);
            builder.putInt("companyId", mcompanyId);
            OneTimeWorkRequest GetImages_SyncWork =
                    new OneTimeWorkRequest.Builder(GetAllImagesWorker.class).addTag("GetAllImagesWorker").setInputData(builder.build())
                            .build();
            WorkManager
                    .getInstance(getApplicationContext()).enqueue(GetImages_SyncWork);
        }
    }

    /**
     * Names follow the options' order, not the ids' order: ids [15, 12] with options 12 "Good" and
     * 15 "Poor" give "Good, Poor". Matching options are marked selected by index, and the result
     * is kept in mRangeStringsOldData for the response watcher.
     */
    private String getRangeData() {
        mRangeStrings = new ArrayList<>();
        if (mRangeIds != null && mRangeOptions != null) {
            for (RangeOption rangeOptions : mRangeOptions) {
                for (Integer i : mRangeIds) {
                    if (i == rangeOptions.getItemRangeOptionID()) {
                        mRangeStrings.add(rangeOptions.getItemRangeOptionName());
                    }
                }
            }

            for (int i = 0; i < mRangeOptions.size(); i++) {
                for (int j = 0; j < mRangeIds.size(); j++) {
                    if (mRangeIds.get(j) == mRangeOptions.get(i).getItemRangeOptionID()) {
                        mIdValueRangeOptions.get(i).setSelected(true);
                    }
                }
            }


        }
        mRangeStringsOldData = mRangeStrings.toString().replace("[", "").replace("]", "");
        return mRangeStrings.toString().replace("[", "").replace("]", "");
    }

    private String mRangeStringsOldData = "";

    /**
     * Splits the stored response on commas and strips spaces, so "12, 15" gives [12, 15]; parts
     * that are not all digits are skipped. For the dropdown types the field is then filled with
     * the option names.
     */
    private void getRangeIds() {
        mRangeIds = new ArrayList<>();
        if (!TextUtils.isEmpty(presentResponse)) {
            String rangeData[] = presentResponse.split(",");
            for (int i = 0; i < rangeData.length; i++) {
                String strData = rangeData[i];
                if (rangeData[i].contains(" ")) {
                    strData = rangeData[i].replace(" ", "");
                }
                if (TextUtils.isDigitsOnly(strData))
                    mRangeIds.add(Integer.parseInt(strData));
            }
        }
        if (itemTypeId == 2 || itemTypeId == 3) {
            String responseData = getRangeData();
            Utils.Log_e(TAG, "Response Data : " + responseData + " ItemType Id : " + itemTypeId + " present Repsone : " + presentResponse + " RangeID : " + mRangeIds.toString());
            baseBind.etResponse.setText(responseData);
        }
    }

    /**
     * Each click builds a new dialog over the current option list. A single pick replaces the
     * selection with one option; a multi pick rebuilds it from every marked entry. Either way the
     * field shows the names joined by ", ".
     */
    private View.OnClickListener dropdownListener(final boolean isSingle) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSingle) {
                    ddRangeOptions = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.etResponse, mIdValueRangeOptions, getString(R.string.res_choose_ans), new SearchableDropDownView.onSingleSelectionListener() {
                        @Override
                        public void onSingleSelected(int id) {

                            mRangeIds.clear();
                            mRangeStrings.clear();
                            mRangeStrings.add(mIdValueRangeOptions.get(id).getValue());
                            mRangeIds.add(mIdValueRangeOptions.get(id).getId());
                            baseBind.etResponse.setText(mRangeStrings.toString().replace("[", "").replace("]", ""));

                        }
                    });
                } else {
                    ddRangeOptions = new SearchableDropDownView(CreateAdhocItemsActivity.this, baseBind.etResponse, mIdValueRangeOptions, true, getString(R.string.res_choose_ans), new SearchableDropDownView.onMultiSelectionListener() {
                        @Override
                        public void onMultiSelected(ArrayList<IdValue> selected_item) {
                            mRangeIds.clear();
                            mRangeStrings.clear();
                            for (int i = 0; i < selected_item.size(); i++) {
                                if (selected_item.get(i).isSelected()) {
                                    mRangeStrings.add(selected_item.get(i).getValue());
                                    mRangeIds.add(selected_item.get(i).getId());
                                }
                            }
                            baseBind.etResponse.setText(mRangeStrings.toString().replace("[", "").replace("]", ""));
                        }
                    });

                }
                ddRangeOptions.setData(mIdValueRangeOptions);
                if (ddRangeOptions != null)
                    ddRangeOptions.ShowDialog(view);
            }

        };

    }

    /**
     * Options replace the previous range's list, and getRangeIds then rebuilds the selection from
     * the stored response, which is empty for a new item.
     */
    private void loadRangeData(String ItemRangeId) {
        viewModel.getAllRangeOption(ItemRangeId, new FetchData<Flowable<List<RangeOption>>>() {
            @Override
            public void onNext(Flowable<List<RangeOption>> object) {
                object.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<RangeOption>>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1);
                            }

                            @Override
                            public void onNext(List<RangeOption> rangeOptions) {
                                mRangeOptions.clear();
                                mIdValueRangeOptions.clear();
                                mRangeOptions.addAll(rangeOptions);

                                mIdValueRangeOptions = SetIdValue.setRangeOptions(mRangeOptions);


                                Utils.Log_e(TAG, "RangeOption Size : " + mRangeOptions.size());
                                getRangeIds();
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


        }, parentCompanyId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each picked path is handed to setImageUri, which adds the image only when its background
        // copy finishes; the photo location is the device point at pick time and later feeds
        // saveData.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            for (String selectedImage : mSelected) {
                ItemImage imageItem = new ItemImage();
                imageItem.setIs360Image(false);
                imageItem.setSync(false);
                setImageUri(selectedImage, false, imageItem.getImageName(), imageItem, false);
            }
            mLatLngForPhoto = mCurrentLatLng;
            System.out.println("Photo Location : " + mLatLngForPhoto);
            imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
        } else if (requestCode == REQUEST_CODE_GALARY && resultCode == RESULT_OK) {
            if (data.getIntegerArrayListExtra("deleted_ids").size() > 0) {
                deletedImageIds.addAll(data.getIntegerArrayListExtra("deleted_ids"));
                deletedImageName.addAll(data.getStringArrayListExtra("deleted_names"));


            }
            mainImageList = MyApp.getItemImages();
            imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
            checkFor360();
        } else if (requestCode == VIEW_360_CODE && resultCode == RESULT_OK) {
            mainImageList = MyApp.getItemImages();
            imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);


            checkFor360();
        } else if (requestCode == PICK_LIST && resultCode == RESULT_OK) {

            ItemImage imageItem = new ItemImage();
            imageItem.setIs360Image(true);
            setImageUri(data.getStringExtra("image_uri"), true, imageItem.getImageName(), imageItem, false);
            imageItem.setSync(false);
        }
        if (requestCode == MAP_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                LatLng mLatLng = data.getParcelableExtra("latlng");
                LatLng mCurrentLatLngTemp = data.getParcelableExtra("original_latlng");
                System.out.println("Current : " + mCurrentLatLngTemp.latitude + " : " + mCurrentLatLngTemp.longitude);
                System.out.println("Update : " + mLatLng.latitude + " : " + mLatLng.longitude);
                // The item counts as moved when latitude or longitude differs from the original.
                // saveData then uses the item's own location.
                if (mCurrentLatLngTemp.latitude != mLatLng.latitude || mCurrentLatLngTemp.longitude != mLatLng.longitude) {
                    viewModel.updateLatLngItemResponse(mLatLng.latitude, mLatLng.longitude, presentModel.getSurveyAssignedItemID(), uId);
                    mIsLatLngUpdateForItem = true;
                }
                mCurrentLatLngForItem = mLatLng;
            }
        }
        // A changed path replaces the image at mEditPosition through setImageUri, which also
        // deletes the old file. An unchanged path replaces the entry with a new ItemImage carrying
        // the old path.
        if (requestCode == IMAGE_EDIT_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<ImageData> imageData = data.getParcelableArrayListExtra("updatedImages");
                for (ImageData mImageData : imageData) {
                    ItemImage imageItem = new ItemImage();
                    imageItem.setIs360Image(false);
                    imageItem.setSync(false);
                    String selectedImagePath = mImageData.getImagePath();
                    String oldPath = mSelectedPath.get(0).getImagePath();
                    if (!TextUtils.isEmpty(selectedImagePath) && !TextUtils.isEmpty(oldPath)
                            && !selectedImagePath.equalsIgnoreCase(oldPath)) {
                        setImageUri(mImageData.getImagePath(), false, mSelectedPath.get(0).getImagePath(), imageItem, true);
                    } else {
                        imageItem.setImageName(oldPath);
                        mainImageList.remove(mEditPosition);
                        mainImageList.add(mEditPosition, imageItem);
                        imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                    }
                }
            }

        }

    }

    /**
     * The dialog opens on the date last stored in myCalendar, so reopening shows the previous
     * pick.
     */
    private void launchDatePicker() {
        new DatePickerDialog(mActivity, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Uses a 24-hour clock and appends the numbers as given, without zero padding; the chosen time
     * is not stored in myCalendar.
     */
    private void launchTimePicker() {
        int hour = myCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = myCalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, final int hourOfDay,
                                          final int minute) {
                        baseBind.etResponse.setText(sdf.format(myCalendar.getTime()));
                        baseBind.etResponse.append(" " + hourOfDay + ":" + minute);

                    }
                }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }


    //endregion

    private void hideNextBar(boolean isHidden) {
        // The bar is only ever hidden here: it goes in createNew mode or when asked, and this
        // method never shows it again.
        if (createNew || isHidden) {
            baseBind.llTop.setVisibility(View.GONE);
        }
    }


    /**
     * Copies or compresses a picked image into app storage off the main thread behind a progress
     * dialog, then adds it to the list or replaces the entry at mEditPosition. The busy flag is
     * set when the task is constructed and cleared in onPostExecute.
     */
    private class processingOnImageAndAdd extends AsyncTask<String, Void, String> {


        private File source;
        private File destination;
        private boolean is360Image;
        private String imageName;
        private ItemImage itemImage;
        private ProgressDialog dialog;
        private boolean isEdited;

        public processingOnImageAndAdd(File source, File destination, boolean is360Image, String imageName, ItemImage itemImage, boolean isEdited) {
            this.source = source;
            this.destination = destination;
            this.is360Image = is360Image;
            this.imageName = imageName;
            isImageProcessWorking = true;
            this.itemImage = itemImage;
            this.isEdited = isEdited;
            dialog = new ProgressDialog(CreateAdhocItemsActivity.this);
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage("Image Processing...Please wait");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... path) {
            // 360 images and edited replacements, which arrive with a non-empty imageName, are
            // copied byte for byte; other pictures are compressed, and the compressor's returned
            // file becomes the destination.
            if (is360Image || !TextUtils.isEmpty(imageName)) {
                try {
                    copyFile(source, destination);
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.Log_e(TAG, "setImageUri error: " + e.getLocalizedMessage());
                }
            } else {
                destination = Utils.getCompressFile(source, destination);
            }
            return "Counting...";
        }

        @Override
        protected void onPostExecute(String result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // A zero-byte result is not added to the list, but the busy flag is still cleared
            // below.
            if (!Utils.check0KBFile(CreateAdhocItemsActivity.this, destination)) {
                Uri resultUri = Uri.fromFile(destination);
                Utils.Log_e(TAG, "Destination Path : " + destination.getAbsolutePath() + " & Size : " + Utils.filesize_in_megaBytes(destination));
                Utils.Log_e(TAG, "setImageUri: " + resultUri.getPath());
                if (!isEdited) {
                    itemImage.setImageName(resultUri.toString());
                    mainImageList.add(itemImage);
                    imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                    if (is360Image) {
                        checkFor360();
                    }
                } else {
                    itemImage.setImageName(resultUri.toString());
                    mainImageList.remove(mEditPosition);
                    mainImageList.add(mEditPosition, itemImage);
                    imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                }
            }
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
            isImageProcessWorking = false;
        }
    }

    /**
     * Images are kept in the app-private imageDir. A given imageName is treated as the file being
     * replaced: its file is deleted and, if that succeeds, database rows whose name contains it
     * are removed. The new file gets a generated name.
     */
    public void setImageUri(String path, final boolean is360Image, String imageName, ItemImage itemImage, boolean isEdited) {
        final ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        final File localCopyImagePath = new File(path);
        Utils.Log_e(TAG, "Source Path: " + path + " & Size : " + Utils.filesize_in_megaBytes(localCopyImagePath));

        if (!TextUtils.isEmpty(imageName)) {
            File oldFile = new File(directory, imageName.substring(imageName.lastIndexOf("/") + 1));
            if (oldFile.delete()) {
                Utils.Log_e(TAG, "Delete Old File");
                viewModel.deleteImage("%" + imageName.substring(imageName.lastIndexOf("/") + 1) + "%");
            }
        }
        final File item = new File(directory, Utils.generateFileName(CreateAdhocItemsActivity.this));
        final processingOnImageAndAdd mProcessing =
                new processingOnImageAndAdd(localCopyImagePath, item, is360Image, imageName, itemImage, isEdited);
        mProcessing.execute();



    }


    /**
     * Copies with commons-io FileUtils.copyFile, which throws IOException when the copy fails.
     */
    public void copyFile(File source, File destination) throws IOException {
        org.apache.commons.io.FileUtils.copyFile(source, destination);
    }

    /**
     * Deletes every stored image whose path contains the name, so a short name can match more than
     * one file.
     */
    private void deleteImageLocally(String imageName) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (!TextUtils.isEmpty(imageName)) {
            ArrayList<String> imageList = Utils.getAllImagePath(CreateAdhocItemsActivity.this);
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).contains(imageName)) {
                    File oldFile = new File(imageList.get(i));
                    Utils.Log_e(TAG, "Need to delete : " + imageList.get(i));
                    if (oldFile.delete()) {
                        Utils.Log_e(TAG, "Delete File");
                    }
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests all manifest permissions and, once granted, runs the action chosen by code: 1 opens
     * the map if GPS is on, 2 the camera picker, 3 the gallery picker. Any denial shows an error
     * and closes the screen.
     */
    private void askPermission(final int requestType) {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {

            @Override
            public void onGranted() {
                System.out.println("Granted");
                if (requestType == 1) {
                    if (isGPSEnable()) {
                        setMap();
                    }
                } else if (requestType == 2) {
                    addPhotos(true);
                } else if (requestType == 3) {
                    addPhotos(false);
                }
            }

            @Override
            public void onDenied(String permission) {
                String msg = String.format(Locale.getDefault(), getString(R.string.message_denied), permission);
                utils.showError(msg);
                finish();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission manager needs the results forwarded to resolve the pending askPermission
        // callbacks.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AzureDataEvent mAzureDataEvent) {

        // Received text is appended to the existing comment after a space; the comment watcher
        // then marks the item changed if the text now differs from the snapshot.
        String strData = baseBind.etComment.getText().toString();
        baseBind.etComment.setText(strData + " " + mAzureDataEvent.getAzureData());

    }

    /**
     * Position in mainImageList of the image being edited; the edit result and
     * processingOnImageAndAdd replace the entry at this index.
     */
    private int mEditPosition = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEdit imageData) {
        System.out.println("Image : " + imageData.toString());
        mSelectedPath.clear();
        mEditPosition = 0;

        mSelectedPath.add(imageData.getImageData());
        mEditPosition = imageData.getPosition();
        Intent editIntent = new Intent(CreateAdhocItemsActivity.this, PhotoEditorActivity.class);
        editIntent.putParcelableArrayListExtra("selectedImagePath", mSelectedPath);
        startActivityForResult(editIntent, IMAGE_EDIT_REQUEST);

    }

}
