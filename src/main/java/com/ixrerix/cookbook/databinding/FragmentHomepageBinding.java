/*
 * Gives typed access to the views of the fragment_homepage layout. These are a search frame, a
 * swipe-refresh container wrapping a custom scroll view, a banner view, three lists, a bottom
 * layout and a network-error panel with its image. The static inflate and bind factories pass the
 * layout resource to ViewDataBinding, which inflates or wraps the tree and returns this type with
 * every field already resolved. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Callers use the fields in place
 * of id lookups.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.widget.CustomScrollView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  public final ConstraintLayout clHomepageNetworkError;

  public final FrameLayout flHomepageSearch;

  public final ImageView ivHomepageNetworkError;

  public final MZBannerView mzbvHomepageBanner;

  public final RelativeLayout rvHomepageAdverBottom;

  public final RecyclerView rvHomepageHotCookbook;

  public final RecyclerView rvHomepageQuicklyEntry;

  public final RecyclerView rvHomepageRecommendation;

  public final SwipeRefreshLayout srlHomepageParent;

  public final CustomScrollView svHomepageScroll;

  /**
   * Only stores the resolved views. _localFieldCount tells the base class how many observed
   * objects the subclass tracks.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomepageNetworkError, FrameLayout flHomepageSearch,
      ImageView ivHomepageNetworkError, MZBannerView mzbvHomepageBanner,
      RelativeLayout rvHomepageAdverBottom, RecyclerView rvHomepageHotCookbook,
      RecyclerView rvHomepageQuicklyEntry, RecyclerView rvHomepageRecommendation,
      SwipeRefreshLayout srlHomepageParent, CustomScrollView svHomepageScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomepageNetworkError = clHomepageNetworkError;
    this.flHomepageSearch = flHomepageSearch;
    this.ivHomepageNetworkError = ivHomepageNetworkError;
    this.mzbvHomepageBanner = mzbvHomepageBanner;
    this.rvHomepageAdverBottom = rvHomepageAdverBottom;
    this.rvHomepageHotCookbook = rvHomepageHotCookbook;
    this.rvHomepageQuicklyEntry = rvHomepageQuicklyEntry;
    this.rvHomepageRecommendation = rvHomepageRecommendation;
    this.srlHomepageParent = srlHomepageParent;
    this.svHomepageScroll = svHomepageScroll;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  public static FragmentHomepageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentHomepageBinding)ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  public static FragmentHomepageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentHomepageBinding)ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * Wraps an existing view that should come from fragment_homepage, since the result is cast to
   * this type.
   */
  public static FragmentHomepageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(View view, Object component) {
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
