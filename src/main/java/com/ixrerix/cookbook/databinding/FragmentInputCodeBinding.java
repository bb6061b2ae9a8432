/*
 * Gives typed access to the fragment_input_code layout: a scroll view that is the layout root, a
 * text view and a VerificationCodeEditText. The static inflate and bind factories pass the layout
 * resource to ViewDataBinding and cast the result. Overloads without a component argument fetch
 * DataBindingUtil's default component before delegating. Callers read the entered code through
 * vcetFicCodes.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.widget.VerificationCodeEditText;

public abstract class FragmentInputCodeBinding extends ViewDataBinding {
  public final ScrollView svAoklContent;

  public final TextView tvAaplPrivacyPolicy;

  public final VerificationCodeEditText vcetFicCodes;

  /**
   * Only stores the resolved views. _localFieldCount is the number of observed objects the
   * subclass tracks.
   */
  protected FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView svAoklContent, TextView tvAaplPrivacyPolicy,
      VerificationCodeEditText vcetFicCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svAoklContent = svAoklContent;
    this.tvAaplPrivacyPolicy = tvAaplPrivacyPolicy;
    this.vcetFicCodes = vcetFicCodes;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static FragmentInputCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentInputCodeBinding)ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters apply.
   */
  public static FragmentInputCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentInputCodeBinding)ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_input_code.
   */
  public static FragmentInputCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputCodeBinding bind(View view, Object component) {
    return (FragmentInputCodeBinding)bind(component, view, R.layout.fragment_input_code);
  }
}
