/*
 * Gives typed, named access to the views of the content_create_adhoc_items layout: question,
 * response and comment fields, labels, rows, image buttons, an image list and an included progress
 * layout held as its own binding. A subclass constructor supplies each view to the single
 * protected constructor, which stores it in a final field that never changes afterwards. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and
 * bind attaches to a tree that is already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class ContentCreateAdhocItemsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAddPhotos;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final AppCompatEditText etResponse;

  @NonNull
  public final ImageView img360;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * The FrameLayout that wraps the included progress layout; it has no id and is found by tag.
   */
  @NonNull
  public final FrameLayout listSingle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final LinearLayout llDataType;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested binding rather than a View; its own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding pbAdhocSurvey;

  @NonNull
  public final RecyclerView rvAdhocImages;

  @NonNull
  public final AppCompatTextView tvActionNeeded;

  @NonNull
  public final AppCompatTextView tvAdvance;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDataType;

  @NonNull
  public final AppCompatTextView tvListCount;

  @NonNull
  public final AppCompatTextView tvQuestionType;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView txtResponse;

  /**
   * Parameters are assigned by position, and several share a type (three edit texts, five image
   * views, ten text views), so a subclass passing them out of order would still compile but put
   * views in the wrong fields.
   */
  protected ContentCreateAdhocItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddPhotos, AppCompatEditText etComment,
      AppCompatEditText etQuestion, AppCompatEditText etResponse, ImageView img360,
      ImageView imgCamera, ImageView imgGallery, ImageView imgNext, ImageView imgPrev,
      FrameLayout listSingle, LinearLayout llAdd, LinearLayout llAdvance, LinearLayout llDataType,
      LinearLayout llRange, LinearLayout llTop, LayoutProgressBinding pbAdhocSurvey,
      RecyclerView rvAdhocImages, AppCompatTextView tvActionNeeded, AppCompatTextView tvAdvance,
      AppCompatTextView tvArea, AppCompatTextView tvCategory, AppCompatTextView tvComment,
      AppCompatTextView tvDataType, AppCompatTextView tvListCount, AppCompatTextView tvQuestionType,
      AppCompatTextView tvRange, AppCompatTextView txtResponse) {
    // _localFieldCount sizes the base class's observer table before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotos = btnAddPhotos;
    this.etComment = etComment;
    this.etQuestion = etQuestion;
    this.etResponse = etResponse;
    this.img360 = img360;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.listSingle = listSingle;
    this.llAdd = llAdd;
    this.llAdvance = llAdvance;
    this.llDataType = llDataType;
    this.llRange = llRange;
    this.llTop = llTop;
    this.pbAdhocSurvey = pbAdhocSurvey;
    this.rvAdhocImages = rvAdhocImages;
    this.tvActionNeeded = tvActionNeeded;
    this.tvAdvance = tvAdvance;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvComment = tvComment;
    this.tvDataType = tvDataType;
    this.tvListCount = tvListCount;
    this.tvQuestionType = tvQuestionType;
    this.tvRange = tvRange;
    this.txtResponse = txtResponse;
  }

  @NonNull
  public static ContentCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so the layout id here must stay
    // content_create_adhoc_items for that type to hold.
    return ViewDataBinding.<ContentCreateAdhocItemsBinding>inflateInternal(inflater, R.layout.content_create_adhoc_items, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static ContentCreateAdhocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and left detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ContentCreateAdhocItemsBinding>inflateInternal(inflater, R.layout.content_create_adhoc_items, null, false, component);
  }

  public static ContentCreateAdhocItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static ContentCreateAdhocItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of
    // content_create_adhoc_items for the cast to succeed.
    return (ContentCreateAdhocItemsBinding)bind(component, view, R.layout.content_create_adhoc_items);
  }
}
