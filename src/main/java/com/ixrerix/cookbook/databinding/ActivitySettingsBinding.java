/*
 * Exposes the views of activity_settings to callers and creates bindings for that layout. There
 * are two inflate paths: one with a parent and an attach flag, and one without a parent. Both
 * reach ViewDataBinding.inflateInternal with R.layout.activity_settings, and bind wraps a view
 * already inflated from the layout. Each overload that takes no component asks DataBindingUtil for
 * the default one and delegates to its deprecated twin, so the twins hold the real call.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_settings: the setting rows, the version text and sign-out.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final Button btnSettingSignOut;

  public final Button ibSettingBack;

  public final TextView tvSettingAccountManage;

  public final TextView tvSettingLogoff;

  public final TextView tvSettingPrivacyPolicy;

  public final TextView tvSettingVersionCode;

  /**
   * The fields are final, so each keeps the view handed in here for the binding's lifetime.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSettingSignOut, Button ibSettingBack, TextView tvSettingAccountManage,
      TextView tvSettingLogoff, TextView tvSettingPrivacyPolicy, TextView tvSettingVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingSignOut = btnSettingSignOut;
    this.ibSettingBack = ibSettingBack;
    this.tvSettingAccountManage = tvSettingAccountManage;
    this.tvSettingLogoff = tvSettingLogoff;
    this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
    this.tvSettingVersionCode = tvSettingVersionCode;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the new tree stays detached until the caller adds it, for
    // example through setContentView(getRoot()).
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * The view must be the root of an activity_settings layout.
   */
  public static ActivitySettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(View view, Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
