/*
 * Gives typed access to the views of the activity_account_manage layout. The inflate methods
 * create the layout and its binding together, while bind attaches a binding to a layout that is
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component. The three view fields are final and are set once, in the constructor.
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
 * Binding for activity_account_manage: back, the signed-in phone number and the change-account
 * button.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  public final Button btnAamChangeAccount;

  public final Button ibAamBack;

  public final TextView tvAamPhone;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero here. The views arrive by position, and the two Buttons share a type, so a caller that
   * swapped them would still compile but would bind the wrong view.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAamChangeAccount, Button ibAamBack, TextView tvAamPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAamChangeAccount = btnAamChangeAccount;
    this.ibAamBack = ibAamBack;
    this.tvAamPhone = tvAamPhone;
  }

  public static ActivityAccountManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes R.layout.activity_account_manage so that inflateInternal builds this layout, then
    // casts the result to this binding type.
    return (ActivityAccountManageBinding)ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  public static ActivityAccountManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityAccountManageBinding)ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  /**
   * The view must be the root of an activity_account_manage layout.
   */
  public static ActivityAccountManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(View view, Object component) {
    // Hands the view, the component and this layout's id to ViewDataBinding's bind, then casts
    // what it returns to this type.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
