/*
 * Exposes the list screen's back button, title, network error panel and child frame, plus the
 * binding of the included refresh layout. It also offers the usual inflate and bind factories for
 * R.layout.activity_list_right_btn. Factories without a component take the default one and forward
 * to the deprecated variants, which call the base class.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_list_right_btn, the list screen of collections, cookbook lists and
 * topics; includeAlrb is the nested binding of an included layout_refresh_recycler.
 */
public abstract class ActivityListRightBtnBinding extends ViewDataBinding {
  public final ConstraintLayout clAlrbNetworkError;

  public final FrameLayout flAlrbChild;

  public final Button ibAlrbBack;

  /**
   * A nested binding, not a view; its own views are reached through it.
   */
  public final LayoutRefreshRecyclerBinding includeAlrb;

  public final TextView tvAlrbTitle;

  /**
   * A subclass passes the number of observed fields; in ActivityListRightBtnBindingImpl the
   * included binding is one such field.
   */
  protected ActivityListRightBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlrbNetworkError, FrameLayout flAlrbChild, Button ibAlrbBack,
      LayoutRefreshRecyclerBinding includeAlrb, TextView tvAlrbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlrbNetworkError = clAlrbNetworkError;
    this.flAlrbChild = flAlrbChild;
    this.ibAlrbBack = ibAlrbBack;
    this.includeAlrb = includeAlrb;
    this.tvAlrbTitle = tvAlrbTitle;
  }

  public static ActivityListRightBtnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRightBtnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityListRightBtnBinding)ViewDataBinding.<ActivityListRightBtnBinding>inflateInternal(inflater, R.layout.activity_list_right_btn, root, attachToRoot, component);
  }

  public static ActivityListRightBtnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRightBtnBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must add the root to a view tree itself.
    return (ActivityListRightBtnBinding)ViewDataBinding.<ActivityListRightBtnBinding>inflateInternal(inflater, R.layout.activity_list_right_btn, null, false, component);
  }

  /**
   * The view must be the root of an activity_list_right_btn layout.
   */
  public static ActivityListRightBtnBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRightBtnBinding bind(View view, Object component) {
    // Passes the layout id so the base class can choose the matching binding class for the cast.
    return (ActivityListRightBtnBinding)bind(component, view, R.layout.activity_list_right_btn);
  }
}
