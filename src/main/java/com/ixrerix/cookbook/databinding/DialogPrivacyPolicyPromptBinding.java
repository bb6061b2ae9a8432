/*
 * Gives typed access to the three views of dialog_privacy_policy_prompt: two buttons and a text
 * view, fixed when the subclass constructor runs. Every static inflate and bind overload ends in a
 * library call that names this layout's id. The shorter overloads only fill in the default
 * component first, so the inflate and bind paths always refer to the same layout.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for the centred privacy prompt: the policy text with its links, and agree and disagree.
 */
public abstract class DialogPrivacyPolicyPromptBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final Button btnDpppAgree;

  @NonNull
  public final Button btnDpppDisagree;

  @NonNull
  public final TextView tvDpppContent;

  /**
   * The views arrive in alphabetical order of field name, not layout order, and the subclass must
   * pass them in that order.
   */
  protected DialogPrivacyPolicyPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDpppAgree, Button btnDpppDisagree, TextView tvDpppContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDpppAgree = btnDpppAgree;
    this.btnDpppDisagree = btnDpppDisagree;
    this.tvDpppContent = tvDpppContent;
  }

  @NonNull
  public static DialogPrivacyPolicyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and returns the binding built for it.
    return ViewDataBinding.<DialogPrivacyPolicyPromptBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogPrivacyPolicyPromptBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_prompt, null, false, component);
  }

  public static DialogPrivacyPolicyPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyPolicyPromptBinding)bind(component, view, R.layout.dialog_privacy_policy_prompt);
  }
}
