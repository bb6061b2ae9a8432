/*
 * Gives typed access to the fragment_cookbook layout: a title bar, a content frame and an included
 * layout_refresh_recycler, which is exposed as its own nested binding. The inflate and bind
 * factories pass the layout resource to ViewDataBinding and cast the result. Overloads without a
 * component argument fetch DataBindingUtil's default component first. Callers reach the refresh
 * list through includeCookbook rather than through a plain view field.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

public abstract class FragmentCookbookBinding extends ViewDataBinding {
  public final ConstraintLayout clCookbookTitlebar;

  public final FrameLayout flCookbookContent;

  /**
   * Nested binding for the included layout. The views inside the include are reached through its
   * own fields.
   */
  public final LayoutRefreshRecyclerBinding includeCookbook;

  protected FragmentCookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCookbookTitlebar, FrameLayout flCookbookContent,
      LayoutRefreshRecyclerBinding includeCookbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCookbookTitlebar = clCookbookTitlebar;
    this.flCookbookContent = flCookbookContent;
    this.includeCookbook = includeCookbook;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static FragmentCookbookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookbookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCookbookBinding)ViewDataBinding.<FragmentCookbookBinding>inflateInternal(inflater, R.layout.fragment_cookbook, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters apply.
   */
  public static FragmentCookbookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookbookBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCookbookBinding)ViewDataBinding.<FragmentCookbookBinding>inflateInternal(inflater, R.layout.fragment_cookbook, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cookbook.
   */
  public static FragmentCookbookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookbookBinding bind(View view, Object component) {
    return (FragmentCookbookBinding)bind(component, view, R.layout.fragment_cookbook);
  }
}
