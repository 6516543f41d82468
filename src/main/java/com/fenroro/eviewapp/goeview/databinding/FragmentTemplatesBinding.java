/*
 * Exposes the fragment_templates layout's search field, progress bar, list, company text and
 * no-message text as typed public fields. Static factories inflate the layout or attach to an
 * existing root. A concrete subclass must supply all five views to the protected constructor, and
 * every factory ends in ViewDataBinding helpers with the fixed layout id.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentTemplatesBinding extends ViewDataBinding {
  /**
   * The five view fields are final and marked non-null; they are assigned once in the constructor
   * and never change.
   */
  @NonNull
  public final AppCompatEditText etSearchTemplates;

  @NonNull
  public final ProgressBar pbTemplate;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final TextView tvNoMsg;

  /**
   * Parameters follow field order, so callers pass the five views positionally.
   */
  protected FragmentTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchTemplates, ProgressBar pbTemplate, RecyclerView rvTemplate,
      AppCompatTextView tvCompany, TextView tvNoMsg) {
    // Base state is set before the view fields so the binding has its root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchTemplates = etSearchTemplates;
    this.pbTemplate = pbTemplate;
    this.rvTemplate = rvTemplate;
    this.tvCompany = tvCompany;
    this.tvNoMsg = tvNoMsg;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves attaching to the caller, and
    // root may then be null.
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied against a
    // container.
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, null, false, component);
  }

  public static FragmentTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_templates root view rather than inflating one.
    return (FragmentTemplatesBinding)bind(component, view, R.layout.fragment_templates);
  }
}
