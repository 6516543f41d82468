/*
 * Shows one survey item at a time from the list that AdHocSurveyActivity.getDisplayedItem()
 * returns, and lets the user record a response, comments, action flags, photos and a map location
 * before moving to the next or previous item. Loading runs as a chain: onCreate reads extras and
 * preferences, fetchLocalData loads the flag list, setCurrentPositionData finds the item by
 * surveyAssignId, and setUI fills the form and loads its stored images. Saving runs as a second
 * chain: saveData writes the response row, saveLatestData resolves the item id, updateImages
 * stores images and statuses, then the answer is uploaded or the screen simply moves on. The
 * present* fields hold the values last loaded or saved, and isChangesMade compares the form
 * against them. Photos from the picker, the 360 picker, the editor and the gallery screen come
 * back through onActivityResult and are copied or compressed by processingOnImageAndAdd.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.ColorInt;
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
import com.microsoft.projectoxford.vision.VisionServiceClient;
import com.microsoft.projectoxford.vision.VisionServiceRestClient;
import com.fenroro.eviewapp.goeview.MyApp;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.adapters.ImageAdapter;
import com.fenroro.eviewapp.goeview.camera360.Image360PickerActivity;
import com.fenroro.eviewapp.goeview.databinding.ActivitySingleAdhocSurveyBinding;
import com.fenroro.eviewapp.goeview.databinding.ContentSingleAdhocSurveyBinding;
import com.fenroro.eviewapp.goeview.db.Converters;
import com.fenroro.eviewapp.goeview.db.callbacks.DbCallback;
import com.fenroro.eviewapp.goeview.db.callbacks.FetchData;
import com.fenroro.eviewapp.goeview.db.viewModels.DashBoardViewModel;
import com.fenroro.eviewapp.goeview.editing.ImageData;
import com.fenroro.eviewapp.goeview.editing.PhotoEditorActivity;
import com.fenroro.eviewapp.goeview.extras.SearchableDropDownView;
import com.fenroro.eviewapp.goeview.models.AIDataEvent;
import com.fenroro.eviewapp.goeview.models.AzureDataEvent;
import com.fenroro.eviewapp.goeview.models.DataType;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.ImageEdit;
import com.fenroro.eviewapp.goeview.models.IsProgress;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.ItemImage;
import com.fenroro.eviewapp.goeview.models.ItemList;
import com.fenroro.eviewapp.goeview.models.ItemType;
import com.fenroro.eviewapp.goeview.models.RangeOption;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyAns;
import com.fenroro.eviewapp.goeview.network.response.RespSurveyOut;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseEntity;
import com.fenroro.eviewapp.goeview.network.response.SurveyItemResponseSurveyEntity;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsResultAction;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.AppendLog;
import com.fenroro.eviewapp.goeview.utils.SaveBookmarkList;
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
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity state is held in plain fields that the asynchronous database callbacks and dialog
 * listeners read and write on the main thread, so the order in which callbacks land decides what
 * the form shows.
 */
public class SingleAdhocSurveyActivity extends BaseActivity {

    private static final String TAG = SingleAdhocSurveyActivity.class.getSimpleName();
    /**
     * A result with this code carries the ids and names of images deleted on another screen;
     * onActivityResult queues them for deletion and reloads the current list from
     * MyApp.getItemImages().
     */
    public static final int REQUEST_CODE_GALARY = 1310;
    /**
     * Shared by both Matisse flows in addPhotos, camera and gallery alike, so a single
     * onActivityResult branch handles either source.
     */
    private static final int REQUEST_CODE_CHOOSE = 1320;
    /**
     * Result code for Image360PickerActivity; its result carries the picked file under "image_uri"
     * and is added as a 360 image.
     */
    private static final int PICK_LIST = 3660;
    /**
     * Request code for the map screen; its result replaces the item location and may flag it as
     * moved.
     */
    private static int MAP_REQUEST = 1123;
    /**
     * Request code for PhotoEditorActivity, started from the ImageEdit event handler with the
     * single image in mSelectedPath.
     */
    private static int IMAGE_EDIT_REQUEST = 2311;
    /**
     * Keeps the last picked date and time, so the next date or time picker opens on the value
     * chosen before rather than on today.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Both dropdown views are rebuilt on every tap; setUI clears their selection when they exist
     * so a new item starts with nothing marked.
     */
    SearchableDropDownView ddRangeOptions, ddFlags;
    /**
     * Display names that run parallel to mRangeIds and attentionIds; they are joined with ", " for
     * the text fields.
     */
    ArrayList<String> mRangeStrings, attentionString;
    /**
     * Shown and hidden by IsProgress events while pending data is submitted.
     */
    protected com.fenroro.eviewapp.goeview.utils.Progress backgroundProgress;
    private ActivitySingleAdhocSurveyBinding mBinding;
    /**
     * presentCount is the index of the current item in totalModel, and surveyAssignId is the key
     * used to find it again; setCurrentPositionData recomputes presentCount from surveyAssignId
     * each time the item changes.
     */
    private int itemId, surveyId, uId, surveyAssignId, uCompanyId, presentCount, totalSize, presentSurveyAssignItemId;
    /**
     * Survey location from the launching extras; a value of 0.0 in either part is treated as no
     * location at all.
     */
    private double Survey_Lat, Survey_Lng;
    /**
     * True when the stored readOnly preference is set or when the survey was opened as completed;
     * it skips validation and lets arrows move without saving.
     */
    private boolean isReadOnly;
    /**
     * Selectable lists handed to the dropdowns; their indexes must line up with mRangeOptions and
     * attentionList, because getRangeData and getAttentionData mark entries by that shared index.
     */
    private ArrayList<IdValue> mIdValueRangeOptions = new ArrayList<>(), mIdValueFlag = new ArrayList<>();
    /**
     * Current selections of action flags and range options, plus ids of images removed on the
     * gallery screen that are deleted from the database only after the next successful save.
     */
    private ArrayList<Integer> attentionIds, mRangeIds, deletedImageIds;
    private VisionServiceClient client;
    /**
     * mainImageList is the working set shown in the adapter; tempImageList is the snapshot from
     * the last load or save, and isChangesMade compares the two by image name in order.
     */
    private List<ItemImage> mainImageList, tempImageList;
    /**
     * isImageProcessWorking is true while a copy or compress task runs and makes saveValidation
     * refuse to save; isNextPrevValidateCheck arms the second press of an arrow after the
     * unsaved-changes warning.
     */
    private boolean isImageProcessWorking = false, isNextPrevValidateCheck = false;
    /**
     * Index in mainImageList of the image sent to the editor; the edited result replaces the entry
     * at this index.
     */
    private int mEditPosition = 0;
    private ContentSingleAdhocSurveyBinding baseBind;
    private ArrayList<String> imageList, deletedImageName;
    private DashBoardViewModel viewModel;
    private int parentCompanyId;
    /**
     * The item on screen; save steps copy its ids into the record they write and then update it in
     * memory so the next comparison uses the saved values.
     */
    private SurveySelectedItems presentModel;
    private List<SurveySelectedItems> totalModel = new ArrayList<>();
    /**
     * Date format created in onDateSet and reused by the time picker, which appends the time to
     * the formatted date.
     */
    private SimpleDateFormat sdf;
    private Bundle bundle;
    private String uName, uPassword, surveyName = "";
    private ItemType inputType = ItemType.Single_answer;
    private DataType dataType = DataType.Text;
    private ImageAdapter imageAdapter;
    private boolean isExpanded = true;
    /**
     * Response and comment text as last loaded or saved; the watchers and isChangesMade compare
     * the fields against these.
     */
    private String presentResponse = "", presentComments = "";
    private ArrayList<ItemFlagList> attentionList = new ArrayList<>();
    /**
     * Flag ids as last loaded or saved, parsed from the item by Converters.fromString;
     * getAttentionData rebuilds the current selection from this list.
     */
    private List<Integer> presentAttentionsIds = new ArrayList<>();
    /**
     * When true the date picker goes on to the time picker instead of writing the date; setUI
     * resets it and only the DateTime click handler sets it.
     */
    private boolean isDateTime = false;
    /**
     * Stores the picked day in myCalendar; in DateTime mode the text is written later by the time
     * picker, otherwise the date is written at once in the MM/dd/yy pattern.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
            if (isDateTime) {
                launchTimePicker();
            } else baseBind.etResponse.setText(sdf.format(myCalendar.getTime()));
        }

    };
    private ArrayList<RangeOption> mRangeOptions = new ArrayList<>();
    /**
     * saveIds is true for the dropdown item types, so the saved response is the list of chosen
     * option ids rather than the names shown in the field.
     */
    private boolean saveIds = false, CompletedReadOnly = false;
    /**
     * Count of 360 images in mainImageList, recomputed by checkFor360.
     */
    private int image360 = 0;
    private TextWatcher responseWatcher, commentWatcher;
    /**
     * changeResponse and changeComment are set by the watchers; presentNoEntry and
     * presentNoPicture are the switch states as last loaded or saved.
     */
    private boolean changeResponse = false, changeComment = false, presentNoEntry, presentNoPicture;
    private String strMsg = "";
    /**
     * Read from the launching extras under "filterStatus" and "responseStatus".
     */
    private int isFilterResponseStatus = 0, responseStatus = 0;
    private boolean isGalleryAccess = true;
    private Bitmap mBitmap;
    /**
     * Set only when the map screen returns a point different from the one it was given; it counts
     * as a change and makes saveData prefer the item location over the photo and survey locations.
     */
    private boolean mIsLatLngUpdateForItem = false;
    /**
     * mCurrentLatLngForItem is the item location sent to and read back from the map;
     * mLatLngForPhoto is the user location recorded when a photo is picked.
     */
    private LatLng mCurrentLatLngForItem = null, mLatLngForPhoto = null;
    private List<Uri> mSelected;
    /**
     * Item id of the item being moved to, set by gotoNextPrevious.
     */
    private int mCurrentItemId;

    /**
     * Builds the screen and wires every control; the item itself is shown only after the flag list
     * loads and the delayed lookup in setCurrentPositionData finishes, so no item data exists yet
     * when this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The vision client is built once from two string resources and kept for the life of the
        // activity.
        if (client == null) {
            client = new VisionServiceRestClient(getString(R.string.subscription_key),
                    getString(R.string.subscription_apiroot));
        }
        // mBinding is the outer layout with the toolbar, title and map button; baseBind is the
        // included content layout that holds the form.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_single_adhoc_survey);
        baseBind = mBinding.contentSingle;
        setSupportActionBar(mBinding.toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        backgroundProgress = new com.fenroro.eviewapp.goeview.utils.Progress(mActivity);
        backgroundProgress.createDialog(false);
        // Missing extras fall back to 0, false or null, so the activity can open without them,
        // with no survey location and no filter.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            itemId = bundle.getInt("itemId");
            surveyId = bundle.getInt("surveyId");
            surveyName = bundle.getString("surveyName");
            CompletedReadOnly = bundle.getBoolean("completedReadOnly", false);
            parentCompanyId = bundle.getInt("parentCompanyId");
            isFilterResponseStatus = bundle.getInt("filterStatus");
            responseStatus = bundle.getInt("responseStatus");
            surveyAssignId = bundle.getInt("survey_Assign_Item_Id");
            Survey_Lat = bundle.getDouble("surveyLat");
            Survey_Lng = bundle.getDouble("surveyLng");
        }
        uName = helper.LoadStringPref("email", "");
        uPassword = helper.LoadStringPref("password", "");
        // A completed survey is always read-only even if the preference says otherwise.
        isReadOnly = helper.LoadBooleanPref("readOnly", false) || CompletedReadOnly;
        uId = helper.LoadIntPref("userId", 0);
        uCompanyId = helper.LoadIntPref("company_id", 0);
        isGalleryAccess = helper.LoadBooleanPref("GalleryAccess", true);
        // Stops the scrolling parent from taking touch events while the comment box is touched, so
        // a long comment can scroll inside its own box; returning false still lets the box handle
        // the touch.
        baseBind.etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        mBinding.tvTitleItem.setText(surveyName);
        mainImageList = new ArrayList<>();
        imageList = new ArrayList<>();
        mRangeOptions = new ArrayList<>();
        tempImageList = new ArrayList<>();
        deletedImageIds = new ArrayList<>();
        deletedImageName = new ArrayList<>();
        // The adapter receives the read-only flags so it can lock image actions for the same cases
        // as the form.
        imageAdapter = new ImageAdapter(mActivity, isReadOnly, CompletedReadOnly);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        baseBind.rvAdhocImages.setLayoutManager(layoutManager);
        baseBind.rvAdhocImages.setHasFixedSize(true);
        baseBind.rvAdhocImages.setAdapter(imageAdapter);
        // fetchLocalData starts the loading chain and askPermission runs beside it; if any
        // permission is denied the activity finishes.
        fetchLocalData();
        askPermission();
        // A completed survey shows only the plain arrows, which move without saving.
        if (CompletedReadOnly) {
            baseBind.imgSaveNext.setVisibility(View.GONE);
            baseBind.imgSavePrev.setVisibility(View.GONE);
        } else {
            baseBind.imgSaveNext.setVisibility(View.VISIBLE);
            baseBind.imgSavePrev.setVisibility(View.VISIBLE);
        }
        baseBind.img360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mActivity, Image360PickerActivity.class), PICK_LIST);
            }
        });
        // ClickGuard drops taps that come in too quickly after the first, so one tap opens one
        // picker.
        ClickGuard.guard(baseBind.img360);

        baseBind.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPhotos(true);
            }
        });
        ClickGuard.guard(baseBind.imgCamera);

        // Without gallery access the gallery button is hidden, and the same flag is passed to
        // Matisse so the picker itself blocks the gallery too.
        if (!isGalleryAccess)
            baseBind.imgGallery.setVisibility(View.INVISIBLE);
        baseBind.imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPhotos(false);
            }
        });
        ClickGuard.guard(baseBind.imgGallery);

        // Plain arrows go through redirectNextPrevious, which warns once about unsaved changes and
        // saves without uploading on the second press.
        baseBind.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectNextPrevious(RedirectType.RedirectionType.Next);
            }
        });
        ClickGuard.guard(baseBind.imgNext);


        baseBind.imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectNextPrevious(RedirectType.RedirectionType.Previous);
            }
        });
        ClickGuard.guard(baseBind.imgPrev);

        // Saving is refused while the "issyncservicerunning" preference is true, so a manual save
        // does not overlap the background sync.
        baseBind.imgSaveNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helper.LoadBooleanPref("issyncservicerunning", false)) {
                    saveValidation(RedirectType.RedirectionType.Next);
                } else
                    Toast.makeText(SingleAdhocSurveyActivity.this, getString(R.string.sync_progress), Toast.LENGTH_LONG).show();
            }
        });
        ClickGuard.guard(baseBind.imgSaveNext);
        baseBind.imgSavePrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!helper.LoadBooleanPref("issyncservicerunning", false))
                    saveValidation(RedirectType.RedirectionType.Previous);
                else
                    Toast.makeText(SingleAdhocSurveyActivity.this, getString(R.string.sync_progress), Toast.LENGTH_LONG).show();
            }
        });
        ClickGuard.guard(baseBind.imgSavePrev);
        // Flips the comment box between shown and hidden and swaps the arrow drawable to match;
        // isExpanded starts true because the box starts visible.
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
        // A tick is undone straight after the dialog opens and comes back only when the user
        // presses OK, so the no-entry state never holds without confirmation; unticking shows the
        // response field again at once.
        baseBind.chkNoEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(SingleAdhocSurveyActivity.this);
                if (baseBind.chkNoEntry.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SingleAdhocSurveyActivity.this);
                    builder.setTitle(getString(R.string.confirmation));
                    builder.setMessage(getString(R.string.no_entry_no_photos_msg));
                    builder.setNegativeButton(getString(R.string.res_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setVisibilityOfResponse(false);
                            baseBind.chkNoEntry.setChecked(true);
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    baseBind.chkNoEntry.setChecked(false);
                } else {
                    setVisibilityOfResponse(true);
                }
            }
        });

        // Same confirm-first pattern as the no-entry box; confirming hides the photo controls and
        // clears the in-memory images, and unticking also clears them, so either change starts the
        // image list afresh.
        baseBind.swNoPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(SingleAdhocSurveyActivity.this);
                if (baseBind.swNoPhoto.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SingleAdhocSurveyActivity.this);
                    builder.setTitle(getString(R.string.confirmation));
                    builder.setMessage(getString(R.string.no_entry_no_photos_msg));
                    builder.setNegativeButton(getString(R.string.res_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setVisibilityOfImages(false);
                            baseBind.swNoPhoto.setChecked(true);
                            mainImageList.clear();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    baseBind.swNoPhoto.setChecked(false);
                } else {
                    setVisibilityOfImages(true);
                    mainImageList.clear();
                }
                if (imageAdapter != null)
                    imageAdapter.notifyDataSetChanged();

            }
        });
        // A new dropdown is built on every tap from mIdValueFlag; the callback rebuilds the ids
        // and names from the marked entries, so the marks on mIdValueFlag stay the source of truth
        // between taps.
        baseBind.tvActionNeeded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ddFlags = new SearchableDropDownView(SingleAdhocSurveyActivity.this, baseBind.tvActionNeeded, mIdValueFlag, true, getString(R.string.res_action_needed), new SearchableDropDownView.onMultiSelectionListener() {
                    @Override
                    public void onMultiSelected(ArrayList<IdValue> selected_idvalue) {
                        attentionIds.clear();
                        attentionString.clear();
                        for (int i = 0; i < selected_idvalue.size(); i++) {
                            if (selected_idvalue.get(i).isSelected()) {
                                attentionString.add(selected_idvalue.get(i).getValue());
                                attentionIds.add(selected_idvalue.get(i).getId());
                            }
                        }
                        // The list text has its brackets stripped, e.g. [Repair, Clean] becomes
                        // "Repair, Clean".
                        baseBind.tvActionNeeded.setText(attentionString.toString().replace("[", "").replace("]", ""));
                    }
                });
                ddFlags.setData(mIdValueFlag);
                if (ddFlags != null)
                    ddFlags.ShowDialog(view);
            }
        });

        // The map opens only when isGPSEnable reports location is on.
        mBinding.imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGPSEnable())
                    setMap();
            }
        });
        // Writes the inverted bookmark to the database, runs SaveBookmarkList, then flips the
        // in-memory value; 0 becomes 1 and any other value becomes 0.
        baseBind.imgBookmarked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.updateSurveyItemBookMarked(surveyAssignId, presentModel.getIsBookMarked() == 0 ? 1 : 0);
                new SaveBookmarkList(SingleAdhocSurveyActivity.this).execute();
                presentModel.setIsBookMarked(presentModel.getIsBookMarked() != 0 ? 0 : 1);
                baseBind.imgBookmarked.setImageDrawable(getDrawableForBookmarked(presentModel.getIsBookMarked()));
            }
        });
        // Registered and removed by addTheWatcher and nullTheWatcher, so text set by code while
        // the watcher is removed raises no change.
        responseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus count; with an empty baseline the flag
                // is left alone, and isChangesMade then relies on its own text comparison.
                if (getCurrentFocus() == baseBind.etResponse) {
                    if (!TextUtils.isEmpty(presentResponse)) {
                        if (!presentResponse.equals(s.toString())) {
                            changeResponse = true;
                        } else
                            changeResponse = false;
                    }
                }

            }
        };

        // Mirrors responseWatcher for the comment box against presentComments.
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getCurrentFocus() == baseBind.etComment) {
                    if (!TextUtils.isEmpty(presentComments)) {
                        if (!presentComments.equals(s.toString())) {
                            changeComment = true;
                        } else changeComment = false;
                    }
                }
            }
        };
        // Hides the keyboard again after setup so the screen opens without it.
        Utils.hideKeyboard(this);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the photo controls, so the layout does not
     * jump when no-photo is toggled.
     */
    private void setVisibilityOfImages(boolean isvisible) {
        if (isvisible) {
            baseBind.imgGallery.setVisibility(View.VISIBLE);
            baseBind.imgCamera.setVisibility(View.VISIBLE);
            baseBind.img360.setVisibility(View.VISIBLE);
            baseBind.listSingle.setVisibility(View.VISIBLE);
        } else {
            baseBind.img360.setVisibility(View.INVISIBLE);
            baseBind.imgGallery.setVisibility(View.INVISIBLE);
            baseBind.imgCamera.setVisibility(View.INVISIBLE);
            baseBind.listSingle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * GONE makes isShown false for the response field, which isValidResponse uses to decide
     * whether an empty response is acceptable.
     */
    private void setVisibilityOfResponse(boolean isvisible) {
        if (isvisible) {
            baseBind.etResponse.setVisibility(View.VISIBLE);
            baseBind.tvItemTextType.setVisibility(View.VISIBLE);
        } else {
            baseBind.etResponse.setVisibility(View.GONE);
            baseBind.tvItemTextType.setVisibility(View.GONE);
        }
    }

    /**
     * Display Map.
     */
    private void setMap() {
        // The map gets the item, its location and the user location; when the item has no location
        // the user location is used and also kept as the item location.
        Intent intent = new Intent(SingleAdhocSurveyActivity.this, LeafletMapActivity.class);
        intent.putExtra("selectedItem", presentModel);
        if (mCurrentLatLngForItem == null)
            mCurrentLatLngForItem = mCurrentLatLng;
        intent.putExtra("latlng", mCurrentLatLngForItem);
        intent.putExtra("user_latlng", mCurrentLatLng);
        startActivityForResult(intent, MAP_REQUEST);
    }

    /**
     * Both flows pick one JPEG or PNG in portrait; only the camera flow turns capture on, and the
     * first argument of CaptureStrategy differs between the two.
     */
    private void addPhotos(boolean isCamera) {
        if (isCamera) {
            Matisse.from(mActivity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                    .countable(true)
                    .capture(true)
                    .galleryAllowed(isGalleryAccess)
                    .captureStrategy(new CaptureStrategy(false, "com.fenroro.eviewapp.goeview.fileprovider"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    )
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            Matisse.from(mActivity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                    .countable(true)
                    .capture(false)
                    .galleryAllowed(isGalleryAccess)
                    .captureStrategy(new CaptureStrategy(true, "com.fenroro.eviewapp.goeview.fileprovider"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    )
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Entry point for the save arrows; saving always uses isNeedToSync true, so a valid item is
     * marked answered and may be uploaded.
     */
    private void saveValidation(int redirectionType) {
        if (!isReadOnly) {
            // Messages are joined with a blank line; with both checks failing the alert shows the
            // no-response text, an empty line, then the no-photo text, trimmed at the end.
            strMsg = "";
            if (!isValidResponse())
                strMsg = getString(R.string.validation_no_response) + "\n";

            if (!isValidPhotos()) {
                if (strMsg.length() > 0)
                    strMsg = strMsg + "\n" + getString(R.string.validation_no_photo) + "\n";
                else strMsg = getString(R.string.validation_no_photo) + "\n";
            }

            if (!TextUtils.isEmpty(strMsg)) {
                showAlertForError(strMsg.trim());
                return;
            }
        }
        // Saving waits while an image task runs, since the new image is not yet in mainImageList.
        if (isChangesMade()) {
            if (!isImageProcessWorking) {
                saveData(redirectionType, true);
            } else {
                Toast.makeText(this, getString(R.string.image_processing), Toast.LENGTH_SHORT).show();
            }
        } else {
            // With nothing changed the item is still saved once when its isSync flag is set, and
            // the flag is then cleared so the next press only moves.
            if (presentModel.isSync()) {
                saveData(redirectionType, true);
                presentModel.setSync(false);
            } else {
                gotoNextPrevious(redirectionType);
            }
        }
    }

    /**
     * Runs 200 ms later so the shared item list from AdHocSurveyActivity can settle first; it then
     * locates the current item by surveyAssignId and calls setUI, or does nothing when no item
     * matches.
     */
    private void setCurrentPositionData() {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                totalModel = AdHocSurveyActivity.getDisplayedItem();
                totalSize = totalModel.size();
                Utils.Log_e(TAG, "setCurrentPositionData " + totalSize);
                // An empty list finishes the activity; the loop below then runs zero times.
                if (totalSize == 0) {
                    finish();
                }
                for (int i = 0; i < totalModel.size(); i++) {
                    if (totalModel.get(i).getSurveyAssignedItemID() == surveyAssignId) {
                        presentCount = i;
                        itemId = totalModel.get(i).getItemID();
                        presentModel = totalModel.get(i);
                        Utils.Log_e(TAG, presentModel.toString());
                        setUI(itemId);
                        break;
                    }
                }
            }
        }, 200);
    }

    /**
     * Loads the action flags for parentCompanyId and uId, builds mIdValueFlag from them in the
     * same order, then starts the item lookup; nothing shows until this succeeds.
     */
    private void fetchLocalData() {
        Utils.Log_e(TAG, "OnFeatchLocalData");
        viewModel.getAllItemFlagList(new FetchData<Flowable<List<ItemFlagList>>>() {
            @Override
            public void onNext(Flowable<List<ItemFlagList>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ItemFlagList>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests just one emission, so only the first list from the database is
                        // used and later changes are not pushed in.
                        s.request(1L);
                    }

                    @Override
                    public void onNext(List<ItemFlagList> itemFlagLists) {
                        attentionList.clear();
                        mIdValueFlag.clear();
                        attentionList.addAll(itemFlagLists);
                        mIdValueFlag = SetIdValue.setFlags(attentionList);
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
     * Shows the collected validation messages under the update_following title with a single OK
     * button.
     */
    public void showAlertForError(String msg) {
        // Setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_following));
        builder.setMessage(msg);
        builder.setNegativeButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns true if any part of the form differs from the last loaded or saved state; each check
     * can only raise the result, never lower it.
     */
    private boolean isChangesMade() {
        boolean changes = false;
        // The first check is an exclusive-or: a change shows only when the box state differs from
        // presentNoEntry.
        if ((presentNoEntry && baseBind.chkNoEntry.isChecked()) || (!presentNoEntry && !baseBind.chkNoEntry.isChecked()))
            changes = false;
        else
            changes = true;

        if (changeComment) changes = true;
        if (changeResponse) changes = true;
        // Text is compared ignoring case, so baseline "Ok" against "OK" counts only through the
        // watcher flag, which uses an exact comparison.
        if (!presentResponse.equalsIgnoreCase(baseBind.etResponse.getText().toString())) {
            changes = true;
        }

        if (!presentComments.equalsIgnoreCase(baseBind.etComment.getText().toString())) {
            changes = true;
        }

        // Flag ids are compared by list text, so order matters: [3, 5] against [5, 3] counts as a
        // change.
        if (presentAttentionsIds != null && attentionIds != null) {
            if ((presentAttentionsIds.size() != attentionIds.size()) || (!presentAttentionsIds.toString().equalsIgnoreCase(attentionIds.toString()))) {
                changes = true;
            }
        }

        // Images are compared by count, then by name at each index; a replaced image at the same
        // spot shows up as a different name.
        if (mainImageList.size() != tempImageList.size()) {
            changes = true;
        } else {
            if (mainImageList.size() > 0) {
                for (int i = 0; i < mainImageList.size(); i++) {
                    if (!mainImageList.get(i).getImageName().equals(tempImageList.get(i).getImageName())) {
                        changes = true;
                        break;
                    }
                }
            }
        }
        if (presentNoPicture != baseBind.swNoPhoto.isChecked())
            changes = true;

        if (mIsLatLngUpdateForItem)
            changes = true;

        return changes;
    }

    /**
     * Read-only mode just moves. Otherwise the first press with changes shows the warning and arms
     * the flag, the next press with changes saves without marking the item answered and moves, and
     * any press without changes disarms the flag and moves.
     */
    private void redirectNextPrevious(int redirectionType) {
        if (isReadOnly) {
            gotoNextPrevious(redirectionType);
        } else {
            boolean check = isChangesMade();
            if (check && !isNextPrevValidateCheck) {
                changesMade();
                isNextPrevValidateCheck = true;
            } else if (check) {
                isNextPrevValidateCheck = false;
                saveData(redirectionType, false);
            } else {
                isNextPrevValidateCheck = false;
                gotoNextPrevious(redirectionType);
            }
        }
    }

    /**
     * Moves within totalModel by setting surveyAssignId and asking for a reload; the toasts mark
     * the first and last items, e.g. with 5 items and presentCount 4, Next only shows "Last Item".
     */
    private void gotoNextPrevious(int redirectionType) {
        if (redirectionType == RedirectType.RedirectionType.Next) {
            if ((totalSize) == (presentCount + 1)) {
                Toast.makeText(getApplicationContext(), "Last Item", Toast.LENGTH_SHORT).show();
            } else {
                mCurrentItemId = totalModel.get(presentCount + 1).getItemID();
                surveyAssignId = totalModel.get(presentCount + 1).getSurveyAssignedItemID();
                presentCount = presentCount + 1;
                getnewData();
            }
        } else if (redirectionType == RedirectType.RedirectionType.Previous) {
            if (presentCount == 0) {
                Toast.makeText(getApplicationContext(), "First Item", Toast.LENGTH_SHORT).show();
            } else {
                mCurrentItemId = totalModel.get(presentCount - 1).getItemID();
                surveyAssignId = totalModel.get(presentCount - 1).getSurveyAssignedItemID();
                // The reload runs later in setCurrentPositionData and sets presentCount from
                // surveyAssignId, so the decrement after this call does not change which item
                // loads.
                getnewData();
                presentCount = presentCount - 1;
            }
        }
    }

    /**
     * Only warns; nothing is saved or discarded here, and the arrow handler decides what the next
     * press does.
     */
    private void changesMade() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Setup the alert builder
        builder.setTitle(getString(R.string.unsaved_data_title));
        builder.setMessage(getString(R.string.unsaved_data_msg));
        builder.setNeutralButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens on the date kept in myCalendar; the chosen date goes to the date listener.
     */
    private void launchDatePicker() {
        new DatePickerDialog(mActivity, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens in 24-hour mode on the stored time; the result is the date text plus the time, e.g.
     * hour 9 and minute 5 give " 9:05".
     */
    private void launchTimePicker() {
        int hour = myCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = myCalendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // sdf is set only in onDateSet, which is the only caller of this method.
                baseBind.etResponse.setText(sdf.format(myCalendar.getTime()));
                baseBind.etResponse.append(String.format(Locale.US, " %d:%02d", selectedHour, selectedMinute));
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();

    }

    /**
     * Called once the form is filled, so the watchers see only user edits.
     */
    private void addTheWatcher() {
        baseBind.etResponse.addTextChangedListener(responseWatcher);
        baseBind.etComment.addTextChangedListener(commentWatcher);
    }

    /**
     * Also clears both change flags, so a new item starts with no pending text changes.
     */
    private void nullTheWatcher() {
        baseBind.etResponse.removeTextChangedListener(responseWatcher);
        baseBind.etComment.removeTextChangedListener(commentWatcher);
        changeResponse = false;
        changeComment = false;
    }

    /**
     * Builds an ItemList from the form and the current item, writes the response row, and
     * continues through saveLatestData and updateImages; isNeedToSync decides whether the item is
     * marked answered and uploaded.
     */
    private void saveData(int redirectionType, boolean isNeedToSync) {
        // Reloads the company id from preferences, since the image worker started after a save
        // receives it.
        uCompanyId = helper.LoadIntPref("company_id", 0);
        List<Integer> attentions = new ArrayList<>();
        if (attentionIds != null)
            attentions.addAll(attentionIds);
        ItemList model = new ItemList();

        String response = "";
        // Dropdown ids are joined with no spaces, e.g. [4, 7] becomes "4,7"; with no selection the
        // response is empty.
        if (saveIds) {
            if (mRangeIds != null && mRangeIds.size() > 0)
                response = mRangeIds.toString().replace("[", "").replace("]", "").replace(" ", "");
        } else {
            response = baseBind.etResponse.getText().toString();
        }
        // The stored images of the item are removed from the database as soon as no-photo is on,
        // before the new row is written.
        if (baseBind.swNoPhoto.isChecked()) {
            viewModel.deleteImages(presentModel.getSurveyAssignedItemID());
        }

        model.setResponse(response);
        model.setComments(baseBind.etComment.getText().toString());
        model.setNoEntry(baseBind.chkNoEntry.isChecked());
        model.setNoPicture(baseBind.swNoPhoto.isChecked());
        model.setSurveyResponse(Converters.fromArrayList(attentions));
        model.setNoOfIterations(presentModel.getNoOfIterations());
        model.setItemID(presentModel.getItemID());
        model.setItemSetID(presentModel.getItemSetID());
        model.setmSurveyId(presentModel.getmSurveyId());
        model.setResponseStatus(presentModel.getResponseStatus());
        model.setSurveyAssignedItemID(presentModel.getSurveyAssignedItemID());
        model.setLocalSurveyAssignedItemID(presentModel.getLocalSurveyAssignedItemID());
        model.setSortOrder(presentModel.getSortOrder());
        model.setSyncIterate((presentModel.getSyncIterate() == 1));
        model.setIsIterated(presentModel.isIsIterated());
        model.setCompanyId(presentModel.getCompanyID());
        model.setParentCompanyId(presentModel.getParentCompanyId());

        model.setUserId(uId);
        // An answered item (status 1) keeps its own location, filled from the user location or 0,0
        // when it has none.
        if (presentModel.getResponseStatus() == 1) {
            if (mCurrentLatLngForItem == null) {
                if (mCurrentLatLng == null)
                    mCurrentLatLngForItem = new LatLng(0.0, 0.0);
                else
                    mCurrentLatLngForItem = mCurrentLatLng;
            }
            model.setLatitude(mCurrentLatLngForItem.latitude);
            model.setLongitude(mCurrentLatLngForItem.longitude);
        } else {
            if (mCurrentLatLngForItem == null) {
                if (mCurrentLatLng == null)
                    mCurrentLatLngForItem = new LatLng(0.0, 0.0);
                else
                    mCurrentLatLngForItem = mCurrentLatLng;
            }
            // For other items the order is: a point moved on the map, then the photo location,
            // then the survey location, then the item location; 0.0 in either part of a candidate
            // skips it.
            if (mIsLatLngUpdateForItem) {
                model.setLatitude(mCurrentLatLngForItem.latitude);
                model.setLongitude(mCurrentLatLngForItem.longitude);
            } else if (mLatLngForPhoto != null && mLatLngForPhoto.latitude != 0.0 && mLatLngForPhoto.longitude != 0.0) {
                model.setLatitude(mLatLngForPhoto.latitude);
                model.setLongitude(mLatLngForPhoto.longitude);
            } else if (Survey_Lat != 0.0 && Survey_Lng != 0.0) {
                model.setLatitude(Survey_Lat);
                model.setLongitude(Survey_Lng);
            } else {
                model.setLatitude(mCurrentLatLngForItem.latitude);
                model.setLongitude(mCurrentLatLngForItem.longitude);
            }
        }
        presentModel.setLatitude(model.getLatitude());
        presentModel.setLongitude(model.getLongitude());
        // A valid item gets sync false, which updateImages reads as the signal to upload; an
        // invalid one gets true and stays local. Without isNeedToSync the flag keeps the value
        // ItemList gives it.
        if (isNeedToSync) {
            if (isValid())
                model.setSync(false);
            else
                model.setSync(true);
        }

        int noentry = model.isNoEntry() ? 1 : 0;
        int nophoto = model.isNoPicture() ? 1 : 0;
        int issync = model.isSync() ? 1 : 0;

        // Items created on the device are updated by their local id, the others by the server id;
        // both paths go on to saveLatestData only on success.
        if (!TextUtils.isEmpty(model.getLocalSurveyAssignedItemID())) {
            viewModel.updateResponseFromLocalSurveyAssignItemId(model.getResponse(), model.getComments(),
                    noentry, nophoto, model.getLatitude(), model.getLongitude(), model.getSurveyResponse(),
                    issync, model.getLocalSurveyAssignedItemID(), new DbCallback() {
                        @Override
                        public void onSuccess() {
                            saveLatestData(model, redirectionType, isNeedToSync, attentions);
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        } else {
            viewModel.updateResponseFromSurveyAssignItemId(model.getResponse(), model.getComments(),
                    noentry, nophoto, model.getLatitude(), model.getLongitude(), model.getSurveyResponse(),
                    issync, model.getSurveyAssignedItemID(), new DbCallback() {
                        @Override
                        public void onSuccess() {
                            saveLatestData(model, redirectionType, isNeedToSync, attentions);

                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * Finds the id that the images should be stored under: for an item with a local id it reads
     * the current server id from the database, since that may have changed since the item loaded.
     */
    private void saveLatestData(ItemList model, int redirectionType, boolean isNeedToSync, List<Integer> attentions) {
        if (!TextUtils.isEmpty(model.getLocalSurveyAssignedItemID())) {
            viewModel.getLatestSurveyAssignItemIdFromLocalId(model.getLocalSurveyAssignedItemID(), new FetchData<Flowable<Integer>>() {
                @Override
                public void onNext(Flowable<Integer> object) {
                    object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            s.request(1L);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            Utils.Log_e(TAG, "Latest SurveyAssignItemId Local : " + integer);
                            updateImages(integer, model, redirectionType, isNeedToSync, attentions);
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
        } else {
            Utils.Log_e(TAG, "Latest SurveyAssignItemId : " + model.getSurveyAssignedItemID());

            updateImages(model.getSurveyAssignedItemID(), model, redirectionType, isNeedToSync, attentions);
        }
    }

    /**
     * Stores images and statuses after the row update, then resets the baselines and either
     * uploads or moves on.
     */
    private void updateImages(int surveyAssignItemId, ItemList model, int redirectionType, boolean isNeedToSync, List<Integer> attentions) {
        // The resolved id goes into both the record and the current item, so images and the upload
        // use the same key.
        model.setSurveyAssignedItemID(surveyAssignItemId);
        presentModel.setSurveyAssignedItemID(surveyAssignItemId);

        // Every image gets a fresh tag of item location, action-needed text and time; only ids
        // still at 0 are filled, so images that already belong to the item keep theirs.
        for (ItemImage obj : mainImageList) {
            if (obj != null)
                obj.setImageTag(presentModel.getLocation() + ", " + baseBind.tvActionNeeded.getText().toString() + ", " + Utils.getImageDateTime());

            if (obj != null && obj.getmItemID() == 0)
                obj.setmItemID(presentModel.getItemID());
            if (obj != null && obj.getmSurveyAssignItemId() == 0)
                obj.setmSurveyAssignItemId(presentModel.getSurveyAssignedItemID());
            if (obj != null && obj.getParentCompanyId() == 0)
                obj.setParentCompanyId(parentCompanyId);
            if (obj != null && obj.getCompanyId() == 0)
                obj.setCompanyId(presentModel.getCompanyID());
            if (obj != null && obj.getUserId() == 0)
                obj.setUserId(uId);
        }
        Utils.Log_e(TAG, mainImageList.toString());
        viewModel.insertAllItemImage(mainImageList, new DbCallback() {
            @Override
            public void onSuccess() {
                // With no entry on, the stored response is cleared in the database and in memory
                // even if text was sent in the row update.
                if (baseBind.chkNoEntry.isChecked()) {
                    viewModel.updateSurveyItemResponse("", model.getItemID(), model.getmSurveyId(), model.getSurveyAssignedItemID(), uId);
                    presentModel.setResponse("");
                } else {
                    presentModel.setResponse(model.getResponse());
                }
                presentModel.setNoEntry(model.isNoEntry());
                presentModel.setNoPicture(model.isNoPicture());
                presentModel.setComments(model.getComments());
                presentModel.setSurveyResponseAttention(Converters.fromArrayList(attentions));
                // A saving press marks the item answered (status 1) and the survey as status 2.
                if (isNeedToSync) {
                    presentModel.setResponseStatus(1);
                    viewModel.updateSurveyItemStatus(1, model.getItemID(), model.getmSurveyId(), model.getSurveyAssignedItemID(), uId);
                    viewModel.updateSurveyStatus(2, model.getmSurveyId(), uId);
                }
                utils.showToast("Saved");
                mIsLatLngUpdateForItem = false;
                // The baselines are moved to the saved values so the next comparison starts clean.
                presentNoEntry = baseBind.chkNoEntry.isChecked();
                presentNoPicture = baseBind.swNoPhoto.isChecked();
                presentResponse = baseBind.etResponse.getText().toString();
                tempImageList.clear();
                tempImageList.addAll(mainImageList);
                changeComment = false;
                changeResponse = false;
                if (presentAttentionsIds != null) {
                    presentAttentionsIds.clear();
                    presentAttentionsIds.addAll(attentionIds);
                }
                // Images removed on the gallery screen are deleted from the database and their
                // files from disk only now, after the save succeeded.
                if (deletedImageIds.size() > 0) {
                    viewModel.deleteIds(deletedImageIds, uId);
                    for (int i = 0; i < deletedImageName.size(); i++) {
                        deleteImageLocally(deletedImageName.get(i));
                    }
                }

                // Uploads only when the device is online, isRecohWithExtension is false and
                // offline mode is off; doApiCall moves on by itself, and the worker fetches images
                // for the item afterwards. In every other case the screen moves on here.
                if (!model.isSync()) {
                    if (Utils.isOnline(SingleAdhocSurveyActivity.this) && !Utils.isRecohWithExtension(SingleAdhocSurveyActivity.this)) {
                        if (!Utils.isOfflineMode(SingleAdhocSurveyActivity.this)) {
                            System.out.println("API Call ");
                            doApiCall(redirectionType);
                            Data.Builder data = new Data.Builder();
                            data.putInt("surveyAssignItemId", model.getSurveyAssignedItemID());
                            data.putInt("companyId", uCompanyId);
                            OneTimeWorkRequest workRequest =
                                    new OneTimeWorkRequest.Builder(GetAllImagesWorker.class)
                                            .addTag("GetAllImagesWorker")
                                            .setInputData(data.build())
                                            .build();

                            WorkManager.getInstance(getApplicationContext())
                                    .enqueue(workRequest);
                        } else {
                            redirection(redirectionType);
                        }
                    } else
                        redirection(redirectionType);
                }
                // A plain-arrow save does not mark the item answered and always moves on here.
                if (!isNeedToSync)
                    redirection(redirectionType);
            }

            @Override
            public void onError(Throwable t) {

            }
        });

    }

    /**
     * Moves only if the matching arrow is enabled.
     */
    private void redirection(int redirectionType) {
        if (redirectionType == RedirectType.RedirectionType.Previous)
            if (baseBind.imgPrev.isEnabled()) {
                gotoNextPrevious(redirectionType);
            }
        if (redirectionType == RedirectType.RedirectionType.Next) {
            if (baseBind.imgNext.isEnabled()) {
                gotoNextPrevious(redirectionType);
            }
        }
    }

    /**
     * True when both the photo rule and the response rule pass; the printouts log each part.
     */
    private boolean isValid() {
        System.out.println(" Response : " + isValidResponse());
        System.out.println(" Count : " + isValidPhotos() + " & Min Photo Required : " + getMinCount());
        System.out.println(" LatLng : " + mIsLatLngUpdateForItem);
        if ((isValidPhotos()) && (isValidResponse())) {
            System.out.println("IsValid : true");
            return true;
        } else {
            System.out.println("IsValid : false");
            return false;
        }
    }

    /**
     * When the no-entry row is hidden (Photo Only items) any response is accepted; otherwise the
     * field must be visible and non-empty, or no-entry must be ticked.
     */
    private boolean isValidResponse() {
        if (baseBind.chkNoEntry.isShown())
            return (baseBind.etResponse.isShown() && (!TextUtils.isEmpty(baseBind.etResponse.getText().toString()))) || baseBind.chkNoEntry.isChecked();
        else return true;
    }

    /**
     * Passes when the image count reaches the minimum or no-photo is on; e.g. a minimum of 2 with
     * 1 image fails unless the switch is set.
     */
    private boolean isValidPhotos() {
        return (mainImageList.size() >= getMinCount() || baseBind.swNoPhoto.isChecked());
    }

    /**
     * True when no-photo or no-entry is set and the comment is empty.
     */
    private boolean isCommentRequired() {
        if ((baseBind.swNoPhoto.isChecked() || baseBind.chkNoEntry.isChecked()) && TextUtils.isEmpty(baseBind.etComment.getText().toString()))
            return true;
        else return false;
    }

    /**
     * Sends one survey holding one item with the current answer, flags, location and image names;
     * navigation runs first, so the screen moves on without waiting for the network.
     */
    private void doApiCall(int redirectionType) {
        RespSurveyOut respSurveyOut = new RespSurveyOut();
        respSurveyOut.setUsername(uName);
        respSurveyOut.setAuthenticationToken(Utils.getAuthenticationToken(getApplicationContext()));
        respSurveyOut.setCompanyID(presentModel.getCompanyID());
        respSurveyOut.setDeviceType(AppConfig.DEVICE_TYPE);
        respSurveyOut.setDeviceId(Utils.getDeviceId(getApplicationContext()));
        respSurveyOut.setDeviceToken("");
        respSurveyOut.setAppVersion(Utils.getAppVersion(getApplicationContext()));
        respSurveyOut.setDeviceName(Utils.getDeviceInfo());
        respSurveyOut.setInternetType(Utils.getNetworkInfo(getApplicationContext()));
        respSurveyOut.setOSVersion(Utils.getOSVersion());
        respSurveyOut.setTotalStorage(Utils.getTotalInternalMemorySize());
        respSurveyOut.setAvailableStorage(Utils.getAvailableInternalMemorySize());
        List<RespSurveyOut.SurveyItemResponseSurvey> surveyItemResponseSurveyList = new ArrayList<>();
        RespSurveyOut.SurveyItemResponseSurvey surveyItemResponseSurvey = new RespSurveyOut.SurveyItemResponseSurvey();
        surveyItemResponseSurvey.setSurveyID(presentModel.getSurveyID());
        List<RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse> surveyItemResponsesList = new ArrayList<>();
        RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse surveyItemResponses = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse();
        if (saveIds) {
            // Here the ids keep their spaces after the brackets are removed, e.g. [4, 7] becomes
            // "4, 7".
            surveyItemResponses.setResponse(mRangeIds.toString().replace("[", "").replace("]", ""));
        } else {
            surveyItemResponses.setResponse(baseBind.etResponse.getText().toString());
        }
        surveyItemResponses.setComments(baseBind.etComment.getText().toString());
        surveyItemResponses.setNoEntry(baseBind.chkNoEntry.isChecked());
        surveyItemResponses.setNoPicture(baseBind.swNoPhoto.isChecked());
        List<Integer> itmAtns = new ArrayList<>();
        itmAtns.addAll(attentionIds);
        surveyItemResponses.setSurveyResponseAttention(itmAtns);
        surveyItemResponses.setLatitude(presentModel.getLatitude());
        surveyItemResponses.setLongitude(presentModel.getLongitude());
        surveyItemResponses.setSurveyAssignedItemID(presentModel.getSurveyAssignedItemID());
        presentSurveyAssignItemId = presentModel.getSurveyAssignedItemID();
        List<RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage> itemImagesList = new ArrayList<>();
        RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage imgObj;
        for (ItemImage img : mainImageList) {
            imgObj = new RespSurveyOut.SurveyItemResponseSurvey.SurveyItemResponse.ItemResponseImage();
            // Only the bare file name is sent for each image, as worked out by setImagename.
            imgObj.setImageName(setImagename(img.getImageName()));
            imgObj.setIs360Image(img.isIs360Image());
            imgObj.setFooterText(img.getImageTag());
            imgObj.setBlurImage(img.isBlure());
            itemImagesList.add(imgObj);
        }
        surveyItemResponses.setItemImage(itemImagesList);

        surveyItemResponsesList.add(surveyItemResponses);
        surveyItemResponseSurvey.setSurveyItemResponse(surveyItemResponsesList);
        surveyItemResponseSurveyList.add(surveyItemResponseSurvey);
        respSurveyOut.setSurvey(surveyItemResponseSurveyList);

        redirection(redirectionType);
        Gson gson = new Gson();
        String respSurveyOutJson = gson.toJson(respSurveyOut, new TypeToken<RespSurveyOut>() {
        }.getType());
        // The payload carries the authentication token, so only its size is logged
        Utils.Log_e(TAG, "doApiCall: Json length " + respSurveyOutJson.length());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), respSurveyOutJson);
        // The call goes through RetryHelper, so network failures are retried before onFailure
        // runs.
        RetryHelper.enqueueRetry(apiService.SURVEY_RESPONSE_CALL(body), new CustomCallback<RespSurveyAns>() {
            @Override
            public void onResponse(Call<RespSurveyAns> call, Response<RespSurveyAns> response) {
                RespSurveyAns respSurveyAns = response.body();
                // On overall success each survey and each item is checked: accepted items are
                // marked synced and rejected ones store their error text.
                if (respSurveyAns.isStatus()) {
                    for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {

                        SurveyItemResponseSurveyEntity res = respSurveyAns.getSurveyItemResponseSurvey().get(i);
                        if (res.isStatusX()) {
                            for (int a = 0; a < res.getSurveyItemResponse().size(); a++) {
                                SurveyItemResponseEntity obj = res.getSurveyItemResponse().get(a);
                                if (obj.isStatusX()) {
                                    viewModel.setSync(obj.getSurveyAssignedItemID(), uId);
                                    Utils.Log_e(TAG, "success: ");
                                } else {
                                    viewModel.setErrorMessage(obj.getSurveyAssignedItemID(), uId, Utils.errorMessage(obj.getErrorCodeX(), obj.getErrorMessageX()));
                                }
                            }
                        } else {
                            //Update Error Message in Survey...
                            if (res.getSurveyStatusID() == 3 || res.getSurveyStatusID() == 4) {
                                viewModel.updateSurvey(res.getSurveyStatusID(), "", res.getSurveyID(), uId);
                                viewModel.updateSurveyItem(res.getSurveyStatusID(), res.getSurveyID(), uId);
                            }
                            if (res.getSurveyStatusID() == 5) {
                                ArrayList<Integer> sids = new ArrayList<>();
                                sids.add(res.getSurveyID());
                                viewModel.deleteSurveysByIds(sids, uId);
                                viewModel.deleteSurveysItemByIds(sids, uId);
                            }
                            if (!res.getErrorMessageX().isEmpty())
                                viewModel.setSurveyErrorMessage(res.getSurveyID(), uId, Utils.errorMessage(res.getErrorCodeX(), res.getErrorMessageX()));
                        }
                    }
                } else {
                    Utils.Log_e(TAG, "fail: " + respSurveyAns.getErrorMessage());

                    // An expired token ends the session; the error is also stored on every survey
                    // listed in the reply.
                    if (respSurveyAns.getErrorCode() == AppConfig.TOKEN_EXPIRE) {
                        Utils.showSessionTimeOut(SingleAdhocSurveyActivity.this);
                    }
                    if (respSurveyAns.getSurveyItemResponseSurvey() != null && respSurveyAns.getSurveyItemResponseSurvey().size() > 0) {
                        for (int i = 0; i < respSurveyAns.getSurveyItemResponseSurvey().size(); i++) {
                            int surveyId = respSurveyAns.getSurveyItemResponseSurvey().get(i).getSurveyID();
                            if (!respSurveyAns.getErrorMessage().isEmpty())
                                viewModel.setSurveyErrorMessage(surveyId, uId, Utils.errorMessage(respSurveyAns.getErrorCode(), respSurveyAns.getErrorMessage()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RespSurveyAns> call, Throwable t) {
                Utils.Log_e(TAG, "onFailure: " + t.getMessage());
                // Failures go to the append log, code 4 for a thrown failure and code 3 for a
                // failed response.
                AppendLog.append(AppendLog.SurveyItemResponseCalling(t.getMessage(), 4, false));
            }

            @Override
            public void onFailResponse(int errorCode, Call<RespSurveyAns> call, Response<RespSurveyAns> response) {
                Utils.Log_e(TAG, "onFailResponse: ");
                AppendLog.append(AppendLog.SurveyItemResponseCalling(response.message(), 3, false));
            }
        });
    }

    /**
     * Keeps the text after the last "/", then, if "###" appears, the text after the last "#"; e.g.
     * "dir/a###b.jpg" gives "b.jpg", and "b.jpg" stays as it is.
     */
    private String setImagename(String imageName) {
        if (imageName.contains("/")) {
            String imgName = imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length());
            if (imgName.contains("###")) {
                return imgName.substring(imgName.lastIndexOf("#") + 1);
            }
            return imgName;
        } else {
            if (imageName.contains("###")) {
                return imageName.substring(imageName.lastIndexOf("#") + 1);
            }
            return imageName;
        }
    }

    /**
     * Starts a new image list before the delayed reload, so images shown for the old item are not
     * carried to the next one.
     */
    private void getnewData() {
        mainImageList = new ArrayList<>();
        setCurrentPositionData();
    }

    /**
     * Rebuilds the current flag selection from the baseline ids: names and ids follow the order of
     * presentAttentionsIds, and the matching entries in mIdValueFlag are marked by their index in
     * attentionList.
     */
    private String getAttentionData() {
        attentionString = new ArrayList<>();
        attentionIds = new ArrayList<>();
        if (presentAttentionsIds != null && attentionList != null) {
            for (Integer ids : presentAttentionsIds) {
                for (ItemFlagList obj : attentionList) {
                    if (ids == obj.getItemResponseFlagID()) {
                        attentionString.add(obj.getItemResponseName());
                        attentionIds.add(obj.getItemResponseFlagID());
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


        // Returns the names joined with ", ", or an empty string when none match.
        return attentionString.toString().replace("[", "").replace("]", "");
    }

    /**
     * Parses the baseline response into option ids and names; e.g. "4, 7,x" has its spaces
     * removed, keeps 4 and 7 and drops "x".
     */
    private String getRangeData() {
        mRangeIds = new ArrayList<>();
        mRangeStrings = new ArrayList<>();
        if (!TextUtils.isEmpty(presentResponse)) {
            String[] mStr = presentResponse.split(",");
            for (int i = 0; i < mStr.length; i++) {
                String str;
                if (mStr[i].contains(" "))
                    str = mStr[i].replace(" ", "");
                else str = mStr[i];
                if (TextUtils.isDigitsOnly(str))
                    mRangeIds.add(Integer.parseInt(str));
            }
        }
        // Names follow the order of mRangeOptions, not the order saved; matching entries in
        // mIdValueRangeOptions are marked by the same index.
        if (mRangeIds != null && mRangeOptions != null) {
            for (RangeOption rangeOption : mRangeOptions) {
                for (Integer i : mRangeIds) {
                    if (i == rangeOption.getItemRangeOptionID()) {
                        mRangeStrings.add(rangeOption.getItemRangeOptionName());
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
        return mRangeStrings.toString().replace("[", "").replace("]", "");
    }

    /**
     * Builds the response field click handler: the single form replaces the selection with the
     * tapped option, the multi form rebuilds ids and names from every marked entry.
     */
    private View.OnClickListener dropdownListener(boolean isSingle) {
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSingle) {
                    ddRangeOptions = new SearchableDropDownView(SingleAdhocSurveyActivity.this, baseBind.etResponse, mIdValueRangeOptions, getString(R.string.res_choose_ans), new SearchableDropDownView.onSingleSelectionListener() {
                        @Override
                        public void onSingleSelected(int position) {
                            mRangeIds.clear();
                            mRangeStrings.clear();
                            mRangeStrings.add(mIdValueRangeOptions.get(position).getValue());
                            mRangeIds.add(mIdValueRangeOptions.get(position).getId());
                            baseBind.etResponse.setText(mRangeStrings.toString().replace("[", "").replace("]", ""));
                        }
                    });
                } else {
                    ddRangeOptions = new SearchableDropDownView(SingleAdhocSurveyActivity.this, baseBind.etResponse, mIdValueRangeOptions, true, getString(R.string.res_choose_ans), new SearchableDropDownView.onMultiSelectionListener() {
                        @Override
                        public void onMultiSelected(ArrayList<IdValue> selected_idvalue) {
                            mRangeIds.clear();
                            mRangeStrings.clear();
                            for (int i = 0; i < selected_idvalue.size(); i++) {
                                if (selected_idvalue.get(i).isSelected()) {
                                    mRangeStrings.add(selected_idvalue.get(i).getValue());
                                    mRangeIds.add(selected_idvalue.get(i).getId());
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
        return onclick;
    }

    /**
     * Returns at least 1; larger values are cut to an int, e.g. 3.0 gives 3.
     */
    private int getMaxCount() {
        if (presentModel.getMaximumPhotos() > 1)
            return Double.valueOf(presentModel.getMaximumPhotos()).intValue();
        else
            return 1;
    }

    /**
     * Returns 0 when there is no item or no positive minimum, so no photo rule applies.
     */
    private int getMinCount() {
        if (presentModel != null && presentModel.getMinimumPhotos() > 0) {
            return Double.valueOf(presentModel.getMinimumPhotos()).intValue();
        } else
            return 0;
    }

    /**
     * Shows one item: starts the image load, removes the watchers, copies the item into the
     * baselines and fields, configures the response field for the item type, picks the item
     * location, and applies read-only rules.
     */
    private void setUI(int itemId) {
        this.itemId = itemId;
        Utils.hideKeyboard(SingleAdhocSurveyActivity.this);

        // Images arrive later on the main thread; the list is replaced and the snapshot copied,
        // which resets pending deletions for the new item.
        viewModel.getAllItemImageBySurveyAssignItemId(surveyAssignId, uId, new FetchData<Flowable<List<ItemImage>>>() {
            @Override
            public void onNext(Flowable<List<ItemImage>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ItemImage>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(1L);
                            }

                            @Override
                            public void onNext(List<ItemImage> itemImages) {
                                Utils.Log_e(TAG, "ItemImage: " + itemImages.size());

                                mainImageList.clear();
                                tempImageList.clear();
                                deletedImageIds.clear();
                                deletedImageName.clear();

                                mainImageList = itemImages;
                                tempImageList.addAll(itemImages);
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

        Utils.Log_e(TAG, "setUI() called");
        // Watchers are removed before any field is set by code, and added back only for Single
        // Answer items or after dropdown options load.
        nullTheWatcher();
        baseBind.etResponse.setVisibility(View.VISIBLE);
        baseBind.llNoEntry.setVisibility(View.VISIBLE);
        baseBind.etResponse.setEnabled(true);
        if (ddRangeOptions != null) {
            ddRangeOptions.clearSelection();
        }
        if (ddFlags != null) {
            ddFlags.clearSelection();
        }
        resetFlag();
        presentResponse = "";
        if (presentModel != null && !TextUtils.isEmpty(presentModel.getResponse())) {
            presentResponse = presentModel.getResponse();
        }
        presentComments = "";
        if (presentModel != null && !TextUtils.isEmpty(presentModel.getComments())) {
            presentComments = presentModel.getComments();
        }
        // Flag ids stored as text are parsed; a null result becomes an empty list so comparisons
        // work.
        List<Integer> mAttentionsIds = Converters.fromString(presentModel.getSurveyResponseAttention());
        if (mAttentionsIds == null) mAttentionsIds = new ArrayList<>();
        presentAttentionsIds = mAttentionsIds;
        presentNoEntry = presentModel.isNoEntry();
        presentNoPicture = presentModel.isNoPicture();
        baseBind.tvListCount.setText(String.format(getString(R.string.res_out_of), (presentCount + 1), totalSize));

        // Set items show a prefix, e.g. set 12, iteration 3, name "Roof" gives "#12-3 Roof" then
        // the item text on the next line.
        if (presentModel.getItemSetID() > 0) {
            baseBind.tvItemText.setText("#" + presentModel.getItemSetID() + "-" + presentModel.getNoOfIterations() + " " + presentModel.getItemSetName() + "\n" + presentModel.getItemText());
        } else {
            baseBind.tvItemText.setText(presentModel.getItemText());
        }
        baseBind.tvItemInsturctions.setText(presentModel.getItemInstructions());
        baseBind.etComment.setText(presentComments);
        baseBind.tvActionNeeded.setText(getAttentionData());
        baseBind.tvCategory.setText(presentModel.getItemCategoryName());
        baseBind.tvArea.setText(presentModel.getItemAreaName());
        baseBind.chkNoEntry.setChecked(presentNoEntry);
        baseBind.swNoPhoto.setChecked(presentNoPicture);
        baseBind.etResponse.setText(presentModel.getResponse());
        baseBind.etResponse.setOnClickListener(null);
        baseBind.etResponse.setClickable(false);
        baseBind.etResponse.setTextIsSelectable(false);
        // The field starts as free text; the switch below changes it by item type, and types not
        // listed keep this and the alphanumeric hint.
        baseBind.etResponse.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        baseBind.imgStatusActive.setImageDrawable(getDrawableForStatus(presentModel.getResponseStatus()));
        baseBind.imgBookmarked.setImageDrawable(getDrawableForBookmarked(presentModel.getIsBookMarked()));
        baseBind.tvMinPhoto.setText(getString(R.string.min_photo_require, ((int) presentModel.getMinimumPhotos() + "")));
        isDateTime = false;
        String hint = getString(R.string.txt_alphanumeric_desc);
        saveIds = false;
        if (presentNoEntry) {
            setVisibilityOfResponse(false);
        } else {
            setVisibilityOfResponse(true);
        }
        if (presentNoPicture) {
            setVisibilityOfImages(false);
        } else {
            setVisibilityOfImages(true);
        }
        // Dropdown types make the field tap-only and save ids; Single Answer sets the keyboard by
        // data type; Photo Only hides the response and the no-entry row.
        if (!TextUtils.isEmpty(presentModel.getItemType())) {
            switch (presentModel.getItemType()) {
                case "Multi-Answer Dropdown":
                    hint = getString(R.string.txt_ddmultipe_desc);
                    saveIds = true;
                    baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                    baseBind.etResponse.setClickable(true);
                    baseBind.etResponse.setOnClickListener(dropdownListener(false));
                    loadRangeData(presentModel.getItemRangeID());
                    break;
                case "Single Answer":
                    baseBind.etResponse.setMaxLines(1);
                    baseBind.etResponse.setLines(1);
                    addTheWatcher();
                    switch (presentModel.getDataType()) {
                        case "Int":
                            hint = getString(R.string.txt_int_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER);
                            break;
                        case "Decimal":
                            hint = getString(R.string.txt_decimal_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            break;
                        case "Date":
                            hint = getString(R.string.txt_date_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                            baseBind.etResponse.setClickable(true);
                            baseBind.etResponse.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    launchDatePicker();
                                }
                            });
                            break;
                        case "Text":
                            hint = getString(R.string.txt_multiline_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                            baseBind.etResponse.setMaxLines(3);
                            baseBind.etResponse.setLines(3);
                            baseBind.etResponse.setEnabled(true);
                            break;
                        case "Percentage":
                            hint = getString(R.string.txt_Percentage_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            break;
                        case "DateTime":
                            hint = getString(R.string.txt_datetime_desc);
                            baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                            baseBind.etResponse.setClickable(true);
                            baseBind.etResponse.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting isDateTime before opening the date picker makes the
                                    // date listener go on to the time picker.
                                    isDateTime = true;
                                    launchDatePicker();
                                }
                            });
                            break;
                    }
                    break;
                case "Photo Only":
                    baseBind.etResponse.setVisibility(View.GONE);
                    baseBind.llNoEntry.setVisibility(View.GONE);
                    hint = getString(R.string.txt_photo_only);
                    break;
                case "Single Dropdown":
                    hint = getString(R.string.txt_ddsingle_desc);
                    saveIds = true;
                    baseBind.etResponse.setInputType(InputType.TYPE_NULL);
                    baseBind.etResponse.setClickable(true);
                    baseBind.etResponse.setOnClickListener(dropdownListener(true));
                    loadRangeData(presentModel.getItemRangeID());
                    break;
            }
        }
        baseBind.etResponse.invalidate();
        baseBind.tvItemTextType.setText(hint);

        // The item uses its own stored location first, then the survey location, then the user
        // location; each choice clears the moved flag.
        if (presentModel != null && presentModel.getLatitude() != 0.0 && presentModel.getLongitude() != 0.0) {
            mCurrentLatLngForItem = new LatLng(presentModel.getLatitude(), presentModel.getLongitude());
            mIsLatLngUpdateForItem = false;
            System.out.println("ItemResponse LatLng : " + mCurrentLatLngForItem);
        } else if (Survey_Lat != 0.0 && Survey_Lng != 0.0) {
            mCurrentLatLngForItem = new LatLng(Survey_Lat, Survey_Lng);
            mIsLatLngUpdateForItem = false;
            System.out.println("SelectedSurvey LatLng : " + mCurrentLatLngForItem);
        } else {
            mCurrentLatLngForItem = mCurrentLatLng;
            mIsLatLngUpdateForItem = false;
            System.out.println("Current LatLng : " + mCurrentLatLngForItem);
        }
        makeReadOnly();
        adjustAlpha(getResources().getColor(R.color.border), 1f);
    }

    /**
     * Clears every flag mark so getAttentionData can mark only the ids of the new item.
     */
    private void resetFlag() {
        for (int i = 0; i < mIdValueFlag.size(); i++) {
            mIdValueFlag.get(i).setSelected(false);
        }
    }

    /**
     * Scales only the alpha channel; e.g. alpha 128 with factor 0.5 gives 64, and factor 1 returns
     * the color unchanged.
     */
    public int adjustAlpha(@ColorInt int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Loads the options for one range id, rebuilds the selectable list in the same order, fills
     * the field and the baseline from the stored ids, and only then adds the watchers.
     */
    private void loadRangeData(String itemRangeID) {

        viewModel.getAllRangeOption(itemRangeID, new FetchData<Flowable<List<RangeOption>>>() {
            @Override
            public void onNext(Flowable<List<RangeOption>> object) {
                object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<RangeOption>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1L);
                    }

                    @Override
                    public void onNext(List<RangeOption> rangeOptions) {
                        mRangeOptions.clear();
                        mIdValueRangeOptions.clear();
                        mRangeOptions.addAll(rangeOptions);
                        mIdValueRangeOptions = SetIdValue.setRangeOptions(mRangeOptions);
                        baseBind.etResponse.setText(getRangeData());
                        presentResponse = getRangeData();
                        addTheWatcher();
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
     * Disables input and dims the photo buttons when the survey is read-only or starts in the
     * future compared with server time.
     */
    private void makeReadOnly() {
        boolean isFuture = isFuture();
        if (isReadOnly || isFuture) {
            baseBind.chkNoEntry.setEnabled(false);
            baseBind.swNoPhoto.setEnabled(false);
            baseBind.etComment.setEnabled(false);
            baseBind.etResponse.setEnabled(false);
            baseBind.tvActionNeeded.setEnabled(false);
            baseBind.imgCamera.setEnabled(false);
            baseBind.imgGallery.setEnabled(false);
            baseBind.img360.setEnabled(false);
            baseBind.img360.setAlpha(0.5f);
            baseBind.imgCamera.setAlpha(0.5f);
            baseBind.imgGallery.setAlpha(0.5f);

            if (isFuture)
                Toast.makeText(SingleAdhocSurveyActivity.this, "You can answer items in this survey on or after the assigned date only.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Parses the start date in the yyyy-MM-dd'T'HH:mm:ss pattern with the default locale and time
     * zone; an empty or unreadable date falls back to the current time.
     */
    public Date getSurveyDateTime() {
        Date currentDate = new Date();
        if (presentModel != null) {
            String surveyDate = presentModel.getStartDate();
            if (!TextUtils.isEmpty(surveyDate)) {
                SimpleDateFormat ps = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    currentDate = ps.parse(surveyDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return currentDate;
    }

    /**
     * True only when the start is strictly after the server time; an equal time counts as not
     * future.
     */
    public boolean isFuture() {
        Date surveyDateTime = getSurveyDateTime();
        Date serverDateTime = Utils.getServerDateTime(SingleAdhocSurveyActivity.this);
        if (surveyDateTime.before(serverDateTime))
            return false;
        else if (surveyDateTime.after(serverDateTime))
            return true;
        else return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> selectedPath = Matisse.obtainPathResult(data);
            // Each picked path is copied into app storage; the fresh image's own name is passed as
            // the old name, and the photo location is set to the user location.
            for (String path : selectedPath) {
                if (presentModel != null) {
                    ItemImage mImage = new ItemImage();
                    mImage.setIs360Image(false);
                    mImage.setSync(false);
                    setImageUri(path, presentModel.getCompanyID(), presentModel.getmSurveyId(), presentModel.getSurveyAssignedItemID(), false, mImage.getImageName(), mImage, false);
                }
            }
            mLatLngForPhoto = mCurrentLatLng;
            System.out.println("Photo Location : " + mLatLngForPhoto);

        } else if (requestCode == REQUEST_CODE_GALARY && resultCode == Activity.RESULT_OK) {
            // Queued deletions run on the next successful save; the list itself is replaced from
            // MyApp.getItemImages().
            if (data.getIntegerArrayListExtra("deleted_ids").size() > 0) {
                deletedImageIds.addAll(data.getIntegerArrayListExtra("deleted_ids"));
                deletedImageName.addAll(data.getStringArrayListExtra("deleted_names"));
            }
            mainImageList = MyApp.getItemImages();
            imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
            checkFor360();
        } else if (requestCode == PICK_LIST && resultCode == Activity.RESULT_OK) {
            if (presentModel != null) {
                ItemImage mImage = new ItemImage();
                mImage.setIs360Image(true);
                mImage.setSync(false);
                setImageUri(data.getStringExtra("image_uri"), presentModel.getCompanyID(), presentModel.getmSurveyId(), presentModel.getSurveyAssignedItemID(), true, mImage.getImageName(), mImage, false);
            }
        }
        // The map result carries the new point and the point it started from; only a difference
        // sets the moved flag.
        if (requestCode == MAP_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            LatLng latLng = data.getParcelableExtra("latlng");
            LatLng rLat = data.getParcelableExtra("original_latlng");
            System.out.println("Current : " + rLat.latitude + " : " + rLat.longitude);
            System.out.println("Update : " + latLng.latitude + " : " + latLng.longitude);

            // A change is flagged when latitude or longitude differs from the original.
            // The returned point is adopted in either case.
            if ((rLat.latitude != latLng.latitude) || (rLat.longitude != latLng.longitude)) {
                mIsLatLngUpdateForItem = true;
            }
            mCurrentLatLngForItem = latLng;
        }
        if (requestCode == IMAGE_EDIT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<ImageData> result = data.getParcelableArrayListExtra("updatedImages");

            // An edited copy at a new path is copied into app storage and replaces the entry at
            // mEditPosition; when the path is unchanged the entry is replaced with a new image
            // under the original path.
            for (ImageData imageData : result) {
                ItemImage mImage = new ItemImage();
                mImage.setIs360Image(false);
                mImage.setSync(false);
                String sourcePath = imageData.getImagePath();
                String destinationPath = mSelectedPath.get(0).getImagePath();

                if (!TextUtils.isEmpty(sourcePath) && !TextUtils.isEmpty(destinationPath) && !sourcePath.equalsIgnoreCase(destinationPath)) {
                    setImageUri(imageData.getImagePath(), presentModel.getCompanyID(), presentModel.getmSurveyId(), presentModel.getSurveyAssignedItemID(), false, mSelectedPath.get(0).getImagePath(), mImage, true);
                } else {
                    mImage.setImageName(destinationPath);
                    mainImageList.remove(mEditPosition);
                    mainImageList.add(mEditPosition, mImage);
                    imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                }
            }
        }
    }


    /**
     * Allows at most one 360 image: the button hides once one exists, and it shows again only when
     * no-photo is off.
     */
    private void checkFor360() {
        Utils.Log_e(TAG, "checkFor360: ");
        image360 = 0;
        for (ItemImage obj : mainImageList) {
            if (obj.isIs360Image())
                image360++;
        }
        if (image360 >= 1)
            baseBind.img360.setVisibility(View.GONE);
        else if (!presentNoPicture)
            baseBind.img360.setVisibility(View.VISIBLE);
    }

    /**
     * Copies a picked or edited file into the private "imageDir" folder under a name from
     * Utils.generateAssignedFileName; an older file with the given name is deleted first, and its
     * database row is removed only if the file deletion succeeded.
     */
    public void setImageUri(String mPath, int companyId, int surveyId, int surveyAssignedItemId, boolean is360Image, String imagename, ItemImage itemImage, boolean isEdited) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File source = new File(mPath);
        Utils.Log_e(TAG, "Source Path: " + mPath + " & Size : " + Utils.filesize_in_megaBytes(source));
        if (!TextUtils.isEmpty(imagename)) {
            File oldImage = new File(directory, imagename.substring(imagename.lastIndexOf("/") + 1));
            boolean deleted = oldImage.delete();
            if (deleted) {
                Utils.Log_e(TAG, "Delete Old File");
                // The last path segment is wrapped in % signs, so the delete matches any stored
                // name that contains it.
                viewModel.deleteImage("%" + imagename.substring(imagename.lastIndexOf("/") + 1) + "%");
            }
        }
        File destination = new File(directory, Utils.generateAssignedFileName(this, companyId, surveyId, surveyAssignedItemId));
        processingOnImageAndAdd task = new processingOnImageAndAdd(source, destination, is360Image, imagename, itemImage, isEdited);
        task.execute();

    }

    public void copyFile(File src, File dst) throws IOException {
        FileUtils.copyFile(src, dst);
    }

    /**
     * Deletes every stored image whose path contains the name; the match is by substring, so
     * "img_1" also matches "img_10".
     */
    private void deleteImageLocally(String name) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (!TextUtils.isEmpty(name)) {
            ArrayList<String> mPaths = Utils.getAllImagePath(this);
            for (int i = 0; i < mPaths.size(); i++) {
                if (mPaths.get(i).contains(name)) {
                    {
                        File mTmp = new File(mPaths.get(i));
                        Utils.Log_e(TAG, "Need to delete : " + mPaths.get(i));
                        boolean deleted = mTmp.delete();
                        if (deleted) {
                            Utils.Log_e(TAG, "Delete File");
                        }
                    }
                }
            }
        }

    }

    /**
     * Registers for events each time the screen resumes; onStop unregisters, so events are handled
     * only while the screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Status 1 shows green, any other status yellow.
     */
    public Drawable getDrawableForStatus(int status) {
        return status == 1 ? getResources().getDrawable(R.drawable.dr_green) : getResources().getDrawable(R.drawable.dr_yellow);
    }

    private Drawable getDrawableForBookmarked(int bookmarked) {
        return bookmarked == 1 ? getResources().getDrawable(R.drawable.bookmark_icon_hover) : getResources().getDrawable(R.drawable.bookmark_icon);
    }

    /**
     * Requests all manifest permissions; a denial shows which one and closes the screen.
     */
    private void askPermission() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                System.out.println("Granted");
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
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Hands the results to PermissionsManager so the callback in askPermission runs.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Appends recognized text to the comment with a leading space; empty text opens the OCR
     * failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AzureDataEvent mAzureDataEvent) {
        if (!TextUtils.isEmpty(mAzureDataEvent.getAzureData())) {
            String data = baseBind.etComment.getText().toString();
            baseBind.etComment.setText(data + " " + mAzureDataEvent.getAzureData());
        } else
            OCRFailsAlert();
    }


    /**
     * Appends the AI output to the comment in the same way; empty output shows a plain OK dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AIDataEvent mAiDataEvent) {
        if (!TextUtils.isEmpty(mAiDataEvent.getFileUploadHandlerForAI().getOutput())) {
            String data = baseBind.etComment.getText().toString();
            baseBind.etComment.setText(data + " " + mAiDataEvent.getFileUploadHandlerForAI().getOutput());
        } else
            Utils.displayOkDialog(this, getString(R.string.res_ocr_fails_title), getString(R.string.res_ai_not_response));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sends the tapped image to the editor and keeps its index so the edited result replaces the
     * same entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEdit image) {
        System.out.println("Image : " + image.toString());
        mSelectedPath.clear();
        mEditPosition = 0;
        mSelectedPath.add(image.getImageData());
        mEditPosition = image.getPosition();
        Intent intent = new Intent(SingleAdhocSurveyActivity.this, PhotoEditorActivity.class);
        intent.putParcelableArrayListExtra("selectedImagePath", mSelectedPath);
        startActivityForResult(intent, IMAGE_EDIT_REQUEST);
    }

    /**
     * Shows the OCR failure layout with an OK button that only closes the dialog.
     */
    public void OCRFailsAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SingleAdhocSurveyActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_ocr_info, null);
        builder.setTitle(getString(R.string.res_ocr_fails_title));
        builder.setPositiveButton("OK", null);
        builder.setView(dialogLayout);
        builder.show();
    }


    /**
     * Without a thread mode this runs on the thread that posts the event; start shows the
     * submitting dialog, stop hides it.
     */
    @Subscribe
    public void onEvent(IsProgress progress) {
        if (progress.isStart()) {
            Utils.Log_e(TAG, "Start Progress ");
            backgroundProgress.DialogMessage(getString(R.string.submitting_pending_data));
            backgroundProgress.showDialog();
        } else {
            Utils.Log_e(TAG, "Stop Progress ");
            backgroundProgress.hideDialog();
        }
    }

    /**
     * Holds the two redirect values; the annotation is kept only in source, and the methods take
     * them as plain ints, 1 for Next and 2 for Previous.
     */
    public static class RedirectType {
        @Retention(RetentionPolicy.SOURCE)
        public @interface RedirectionType {
            int Next = 1;
            int Previous = 2;
        }
    }

    /**
     * Copies or compresses one image off the main thread and then adds it to, or replaces it in,
     * mainImageList; creating it already blocks saving through isImageProcessWorking.
     */
    private class processingOnImageAndAdd extends AsyncTask<String, Void, String> {
        private File source, destination;
        private boolean is360Image, isEdited;
        private String imageName;
        private ItemImage itemImage;
        private ProgressDialog dialog;

        public processingOnImageAndAdd(File copySource, File copyDestination, boolean is360Image, String imageName, ItemImage itemImage, boolean isEdited) {
            this.source = copySource;
            this.destination = copyDestination;
            this.is360Image = is360Image;
            this.imageName = imageName;
            isImageProcessWorking = true;
            this.itemImage = itemImage;
            this.isEdited = isEdited;
            dialog = new ProgressDialog(SingleAdhocSurveyActivity.this);
        }

        protected void onPreExecute() {
            dialog.setMessage("Image Processing...Please wait");
            dialog.show();
        }

        protected String doInBackground(String... param) {
            // Only a new, non-360 image is compressed; 360 images and replacements are copied as
            // they are. A failed copy is only logged, and the empty-file check in onPostExecute
            // then skips the image.
            if (!is360Image && TextUtils.isEmpty(imageName)) {
                destination = Utils.getCompressFile(source, destination);
            } else {
                try {
                    copyFile(source, destination);
                } catch (IOException e) {
                    e.printStackTrace();
                    Utils.Log_e(TAG, "setImageUri error: " + e.getLocalizedMessage());
                }
            }
            return "Counting...";
        }

        protected void onPostExecute(final String g) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A file of zero size is not added, but the busy flag is still cleared below so saving
            // works again.
            if (!Utils.check0KBFile(SingleAdhocSurveyActivity.this, destination)) {
                Uri imageUri = Uri.fromFile(destination);
                Utils.Log_e(TAG, "Destination Path : " + destination.getAbsolutePath() + " & Size : " + Utils.filesize_in_megaBytes(destination));
                Utils.Log_e(TAG, "setImageUri: " + imageUri.getPath());
                // New images go to the end of the list; edited ones replace the entry at
                // mEditPosition.
                if (!isEdited) {

                    itemImage.setImageName(imageUri.toString());
                    mainImageList.add(itemImage);
                    imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                    if (is360Image)
                        checkFor360();

                } else {
                    itemImage.setImageName(imageUri.toString());
                    mainImageList.remove(mEditPosition);
                    mainImageList.add(mEditPosition, itemImage);
                    imageAdapter.setItems(mainImageList, baseBind.rvAdhocImages);
                }
            }
            if (imageAdapter != null)
                imageAdapter.notifyDataSetChanged();
            isImageProcessWorking = false;
            Utils.freeMemory();
        }
    }
}
