/*
 * Gives typed access to the two views of the activity_another_phone_login layout: a close button
 * and a FrameLayout container. Each inflate overload produces the layout and its binding together,
 * and bind wraps a layout that already exists. The short overloads forward to the longer ones with
 * DataBindingUtil's default component. Both view fields are final and are set once, by the
 * constructor.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_another_phone_login; flAoklContainer holds the phone and code pages.
 */
public abstract class ActivityAnotherPhoneLoginBinding extends ViewDataBinding {
  public final FrameLayout flAoklContainer;

  public final Button ibAoklClose;

  protected ActivityAnotherPhoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAoklContainer, Button ibAoklClose) {
    // The subclass passes zero as _localFieldCount, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAoklContainer = flAoklContainer;
    this.ibAoklClose = ibAoklClose;
  }

  public static ActivityAnotherPhoneLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherPhoneLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null when
    // nothing is attached.
    return (ActivityAnotherPhoneLoginBinding)ViewDataBinding.<ActivityAnotherPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_another_phone_login, root, attachToRoot, component);
  }

  public static ActivityAnotherPhoneLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherPhoneLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAnotherPhoneLoginBinding)ViewDataBinding.<ActivityAnotherPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_another_phone_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_another_phone_login layout.
   */
  public static ActivityAnotherPhoneLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherPhoneLoginBinding bind(View view, Object component) {
    // Hands the view, the component and this layout's id to ViewDataBinding's bind, then casts
    // what it returns to this type.
    return (ActivityAnotherPhoneLoginBinding)bind(component, view, R.layout.activity_another_phone_login);
  }
}
