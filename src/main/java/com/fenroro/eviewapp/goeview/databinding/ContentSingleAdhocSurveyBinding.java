/*
 * Exposes the views of the content_single_adhoc_survey layout as public final fields, with one
 * nested progress binding among them. The fields cover navigation arrows, the item and category
 * text, the no-entry and no-photo controls, the response and comment inputs, and the photo buttons
 * and image list. The static inflate and bind overloads all reach
 * R.layout.content_single_adhoc_survey through the ViewDataBinding helpers. The forms without a
 * component pass the default from DataBindingUtil.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

/**
 * The class is abstract, and its concrete subclass maps the view tree and hands every reference to
 * the constructor below.
 */
public abstract class ContentSingleAdhocSurveyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAddPhotos;

  @NonNull
  public final AppCompatCheckBox chkNoEntry;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etResponse;

  @NonNull
  public final ImageView img360;

  @NonNull
  public final ImageView imgBookmarked;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgSaveNext;

  @NonNull
  public final ImageView imgSavePrev;

  @NonNull
  public final ImageView imgStatusActive;

  /**
   * It is a FrameLayout, and in the concrete subclass it also holds the included progress layout.
   */
  @NonNull
  public final FrameLayout listSingle;

  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llNoEntry;

  /**
   * It is typed as a plain View, so only View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View llSeperator;

  /**
   * This is a nested binding for the included progress layout rather than a view, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutProgressBinding pbAdhocSurvey;

  @NonNull
  public final RecyclerView rvAdhocImages;

  @NonNull
  public final SwitchCompat swNoPhoto;

  @NonNull
  public final AppCompatTextView tvActionNeeded;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvItemInsturctions;

  @NonNull
  public final AppCompatTextView tvItemText;

  @NonNull
  public final AppCompatTextView tvItemTextType;

  @NonNull
  public final AppCompatTextView tvListCount;

  @NonNull
  public final AppCompatTextView tvMinPhoto;

  /**
   * The parameters are listed alphabetically by field name, and a subclass must pass each view in
   * exactly this order or the casts will fail.
   */
  protected ContentSingleAdhocSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddPhotos, AppCompatCheckBox chkNoEntry,
      AppCompatEditText etComment, AppCompatEditText etResponse, ImageView img360,
      ImageView imgBookmarked, ImageView imgCamera, ImageView imgGallery, ImageView imgNext,
      ImageView imgPrev, ImageView imgSaveNext, ImageView imgSavePrev, ImageView imgStatusActive,
      FrameLayout listSingle, RelativeLayout llAdd, LinearLayout llBottom,
      RelativeLayout llNoEntry, View llSeperator, LayoutProgressBinding pbAdhocSurvey,
      RecyclerView rvAdhocImages, SwitchCompat swNoPhoto, AppCompatTextView tvActionNeeded,
      AppCompatTextView tvArea, AppCompatTextView tvCategory, AppCompatTextView tvComment,
      AppCompatTextView tvItemInsturctions, AppCompatTextView tvItemText,
      AppCompatTextView tvItemTextType, AppCompatTextView tvListCount, AppCompatTextView tvMinPhoto) {
    // _localFieldCount tells the base class how many observable slots to reserve, and the concrete
    // subclass passes 1 for the progress binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotos = btnAddPhotos;
    this.chkNoEntry = chkNoEntry;
    this.etComment = etComment;
    this.etResponse = etResponse;
    this.img360 = img360;
    this.imgBookmarked = imgBookmarked;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgSaveNext = imgSaveNext;
    this.imgSavePrev = imgSavePrev;
    this.imgStatusActive = imgStatusActive;
    this.listSingle = listSingle;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNoEntry = llNoEntry;
    this.llSeperator = llSeperator;
    this.pbAdhocSurvey = pbAdhocSurvey;
    this.rvAdhocImages = rvAdhocImages;
    this.swNoPhoto = swNoPhoto;
    this.tvActionNeeded = tvActionNeeded;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvComment = tvComment;
    this.tvItemInsturctions = tvItemInsturctions;
    this.tvItemText = tvItemText;
    this.tvItemTextType = tvItemTextType;
    this.tvListCount = tvListCount;
    this.tvMinPhoto = tvMinPhoto;
  }

  /**
   * attachToRoot controls whether the new tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ContentSingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // It inflates the layout and returns the matching binding subclass through the library's
    // lookup.
    return ViewDataBinding.<ContentSingleAdhocSurveyBinding>inflateInternal(inflater, R.layout.content_single_adhoc_survey, root, attachToRoot, component);
  }

  /**
   * With no parent given, the tree comes back unattached.
   */
  @NonNull
  public static ContentSingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSingleAdhocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It uses a null parent and attachToRoot false, so this matches calling the three-argument
    // form with a null root.
    return ViewDataBinding.<ContentSingleAdhocSurveyBinding>inflateInternal(inflater, R.layout.content_single_adhoc_survey, null, false, component);
  }

  /**
   * This expects a view that was already inflated from content_single_adhoc_survey.
   */
  @NonNull
  public static ContentSingleAdhocSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSingleAdhocSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id keeps the cast in line with the layout being bound.
    return (ContentSingleAdhocSurveyBinding)bind(component, view, R.layout.content_single_adhoc_survey);
  }
}
