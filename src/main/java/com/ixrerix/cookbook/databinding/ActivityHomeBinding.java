/*
 * Holds the home screen's container and tab views as public fields and builds the binding for
 * R.layout.activity_home, either by inflating the layout or by binding an existing root. The two
 * public inflate overloads and the single-argument bind pass the default component to their
 * deprecated twins, which call the base class with the layout id.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_home: the fragment container and the four tabs, each a frame that
 * takes the click and a text whose enabled state shows the selection.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Container frame. The four tabs below are paired by number: frame 01 with text 01, and so on.
   */
  public final FrameLayout flHomeContainer;

  public final FrameLayout flHomeTab01;

  public final FrameLayout flHomeTab02;

  public final FrameLayout flHomeTab03;

  public final FrameLayout flHomeTab04;

  public final TextView tvHomeTab01;

  public final TextView tvHomeTab02;

  public final TextView tvHomeTab03;

  public final TextView tvHomeTab04;

  /**
   * Parameter order here fixes the cast order a subclass must use.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, FrameLayout flHomeTab01, FrameLayout flHomeTab02,
      FrameLayout flHomeTab03, FrameLayout flHomeTab04, TextView tvHomeTab01, TextView tvHomeTab02,
      TextView tvHomeTab03, TextView tvHomeTab04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.flHomeTab01 = flHomeTab01;
    this.flHomeTab02 = flHomeTab02;
    this.flHomeTab03 = flHomeTab03;
    this.flHomeTab04 = flHomeTab04;
    this.tvHomeTab01 = tvHomeTab01;
    this.tvHomeTab02 = tvHomeTab02;
    this.tvHomeTab03 = tvHomeTab03;
    this.tvHomeTab04 = tvHomeTab04;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to resolve layout
    // attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Shortest form: default component and no parent.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root is neither attached nor given parent layout attributes.
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an activity_home layout.
   */
  public static ActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(View view, Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
