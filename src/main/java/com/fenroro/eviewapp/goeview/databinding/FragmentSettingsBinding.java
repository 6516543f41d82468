/*
 * Exposes the fragment_settings layout's ten action buttons and two switches as typed public
 * fields. Static factories either inflate the layout or attach to an already inflated root. The
 * concrete subclass locates each view and passes it to the single constructor; the fields are
 * final, so a binding instance always refers to the same views. Every inflate and bind overload
 * reaches the library ViewDataBinding helpers with the fixed fragment_settings layout id.
 */
package com.fenroro.eviewapp.goeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroro.eviewapp.goeview.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The ten AppCompatButton fields are declared in alphabetical order, not in the order of their
   * slots in the bindings array; FragmentSettingsBindingImpl maps each one, for example
   * btnBackupDb from slot 8.
   */
  @NonNull
  public final AppCompatButton btnBackupDb;

  @NonNull
  public final AppCompatButton btnExportAppData;

  @NonNull
  public final AppCompatButton btnExportImages;

  @NonNull
  public final AppCompatButton btnImageCleanup;

  @NonNull
  public final AppCompatButton btnMapCacheClear;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatButton btnSync;

  @NonNull
  public final AppCompatButton btnSyncAll;

  @NonNull
  public final AppCompatButton btnUploadAllImages;

  @NonNull
  public final AppCompatButton btnUploadUnsyncImages;

  /**
   * switchOfflineMode and switchSendLog are the layout's two SwitchCompat views, filled from slots
   * 1 and 2.
   */
  @NonNull
  public final SwitchCompat switchOfflineMode;

  @NonNull
  public final SwitchCompat switchSendLog;

  /**
   * Parameters follow field order, so each view must be passed in exactly this position; several
   * share the AppCompatButton type, so a swap still compiles.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackupDb, AppCompatButton btnExportAppData,
      AppCompatButton btnExportImages, AppCompatButton btnImageCleanup,
      AppCompatButton btnMapCacheClear, AppCompatButton btnShare, AppCompatButton btnSync,
      AppCompatButton btnSyncAll, AppCompatButton btnUploadAllImages,
      AppCompatButton btnUploadUnsyncImages, SwitchCompat switchOfflineMode,
      SwitchCompat switchSendLog) {
    // super runs first so the base binding holds the root and component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackupDb = btnBackupDb;
    this.btnExportAppData = btnExportAppData;
    this.btnExportImages = btnExportImages;
    this.btnImageCleanup = btnImageCleanup;
    this.btnMapCacheClear = btnMapCacheClear;
    this.btnShare = btnShare;
    this.btnSync = btnSync;
    this.btnSyncAll = btnSyncAll;
    this.btnUploadAllImages = btnUploadAllImages;
    this.btnUploadUnsyncImages = btnUploadUnsyncImages;
    this.switchOfflineMode = switchOfflineMode;
    this.switchSendLog = switchSendLog;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated route takes an explicit component, passed as-is to inflateInternal with the
    // layout id.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing fragment_settings root view rather than inflating; the cast narrows
    // the library's return type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
