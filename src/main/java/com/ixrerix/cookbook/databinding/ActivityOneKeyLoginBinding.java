/*
 * Holds the one-key login screen's two buttons, a close button and one for logging in with another
 * phone. It also provides the inflate and bind factories for R.layout.activity_one_key_login. Each
 * factory ends in a base-class call with that layout id, and the shorter ones supply the default
 * component.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_one_key_login, whose two ids CustomXmlConfig also looks up in the
 * number-auth page.
 */
public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  public final Button btnAoklLoginUseAnotherPhone;

  public final Button ibAoklClose;

  /**
   * The parameter order, the other-phone button and then close, fixes the order in which a
   * subclass passes its views.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAoklLoginUseAnotherPhone, Button ibAoklClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAoklLoginUseAnotherPhone = btnAoklLoginUseAnotherPhone;
    this.ibAoklClose = ibAoklClose;
  }

  public static ActivityOneKeyLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root or root only lends layout attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityOneKeyLoginBinding)ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  public static ActivityOneKeyLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // The returned root has no parent, so the caller must place it in a view tree.
    return (ActivityOneKeyLoginBinding)ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_one_key_login layout.
   */
  public static ActivityOneKeyLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(View view, Object component) {
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }
}
