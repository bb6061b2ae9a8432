/*
 * Gives callers typed access to the activity_splash views (a button, a LinearLayout for dots and a
 * ViewPager) and builds such bindings. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, either under a given parent or with none. bind takes a root that was
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_splash; SplashActivity adds the pages and their dots.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final Button btnSplashJump;

  public final LinearLayout llSplashDots;

  /**
   * A ViewPager from the androidx viewpager library, not ViewPager2, so its adapter must be a
   * PagerAdapter.
   */
  public final ViewPager vpSplashContent;

  /**
   * The three views are assigned in the order they are declared, and a subclass must pass its
   * arguments in that same order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSplashJump, LinearLayout llSplashDots, ViewPager vpSplashContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplashJump = btnSplashJump;
    this.llSplashDots = llSplashDots;
    this.vpSplashContent = vpSplashContent;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent the result is detached and must be added by the caller.
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of an activity_splash layout.
   */
  public static ActivitySplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(View view, Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
