/*
 * Exposes the cancel and logoff buttons of dialog_logoff_prompt and creates bindings for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_logoff_prompt, and bind wraps a view already built from it. Callers that give no
 * component get DataBindingUtil.getDefaultComponent(). The two button fields are final and are set
 * once by the constructor.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for the centred prompt that asks before the account is logged off.
 */
public abstract class DialogLogoffPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDlpCancel;

  @NonNull
  public final Button btnDlpLogoff;

  /**
   * The first Button argument becomes the cancel button and the second the logoff button; swapping
   * them at a call site swaps the fields.
   */
  protected DialogLogoffPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDlpCancel, Button btnDlpLogoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDlpCancel = btnDlpCancel;
    this.btnDlpLogoff = btnDlpLogoff;
  }

  @NonNull
  public static DialogLogoffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoffPromptBinding>inflateInternal(inflater, R.layout.dialog_logoff_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoffPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so it can be given to a dialog as its content view.
    return ViewDataBinding.<DialogLogoffPromptBinding>inflateInternal(inflater, R.layout.dialog_logoff_prompt, null, false, component);
  }

  public static DialogLogoffPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoffPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind path returns the base ViewDataBinding type.
    return (DialogLogoffPromptBinding)bind(component, view, R.layout.dialog_logoff_prompt);
  }
}
