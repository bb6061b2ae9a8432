/*
 * Gives a binding for R.layout.activity_loading with no view fields, so it serves only to inflate
 * that layout or attach to it. Every factory ends in a base-class call with that layout id, and
 * the ones without a component use the default component.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_loading; the layout has no views for code to use.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
  /**
   * Takes no views; only the observed-field count reaches the base class.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id picks the binding type that is cast here.
    return (ActivityLoadingBinding)ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  public static ActivityLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the root's layout attributes are not resolved.
    return (ActivityLoadingBinding)ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  /**
   * The view must be the root of an activity_loading layout.
   */
  public static ActivityLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(View view, Object component) {
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
