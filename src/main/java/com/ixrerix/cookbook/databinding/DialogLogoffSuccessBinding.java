/*
 * Ties the dialog_logoff_success layout to a typed binding object through static inflate and bind
 * entries. The three-argument and one-argument inflate calls pass the default component to their
 * deprecated twins, which hand the layout id to the library's inflateInternal. bind does the same
 * for a view that is already inflated. No view fields are kept, so a caller gets only the root
 * from the result.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for the centred notice shown once the account is logged off; it has no views to reach.
 */
public abstract class DialogLogoffSuccessBinding extends ViewDataBinding {
  /**
   * Only a subclass can build it, and the local field count goes unchanged to ViewDataBinding.
   */
  protected DialogLogoffSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<DialogLogoffSuccessBinding>inflateInternal(inflater, R.layout.dialog_logoff_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoffSuccessBinding>inflateInternal(inflater, R.layout.dialog_logoff_success, null, false, component);
  }

  public static DialogLogoffSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoffSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_logoff_success.
    return (DialogLogoffSuccessBinding)bind(component, view, R.layout.dialog_logoff_success);
  }
}
