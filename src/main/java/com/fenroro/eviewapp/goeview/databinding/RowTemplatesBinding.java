/*
 * Holds typed references to the views of the row_templates layout and the PublicTemplatesList
 * bound to it. All inflate and bind overloads end in inflateInternal or bind with
 * R.layout.row_templates, with the default component filled in when none is given. The concrete
 * subclass implements setTemplate and writes the template's names into the text views.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesList;

public abstract class RowTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateSurvey;

  @NonNull
  public final AppCompatTextView tvItemSet;

  @NonNull
  public final AppCompatTextView tvItemSetDesc;

  /**
   * Template currently bound to the row; it is written only by setTemplate in the subclass, and
   * getTemplate returns null before the first set.
   */
  @Bindable
  protected PublicTemplatesList mTemplate;

  /**
   * Views must be passed in the order of this parameter list; all three are needed for the public
   * fields.
   */
  protected RowTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreateSurvey, AppCompatTextView tvItemSet,
      AppCompatTextView tvItemSetDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSurvey = btnCreateSurvey;
    this.tvItemSet = tvItemSet;
    this.tvItemSetDesc = tvItemSetDesc;
  }

  /**
   * The implementation stores the template, marks it dirty and schedules a rebind.
   */
  public abstract void setTemplate(@Nullable PublicTemplatesList template);

  @Nullable
  public PublicTemplatesList getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static RowTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics.
    return ViewDataBinding.<RowTemplatesBinding>inflateInternal(inflater, R.layout.row_templates, root, attachToRoot, component);
  }

  @NonNull
  public static RowTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<RowTemplatesBinding>inflateInternal(inflater, R.layout.row_templates, null, false, component);
  }

  public static RowTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated row_templates layout.
    return (RowTemplatesBinding)bind(component, view, R.layout.row_templates);
  }
}
