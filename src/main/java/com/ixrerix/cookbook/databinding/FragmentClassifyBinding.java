/*
 * Gives typed access to the views of the fragment_classify layout. The static inflate and bind
 * factories hand the layout resource to ViewDataBinding, which inflates or wraps the view tree and
 * returns an instance of this type with every final field already pointing at its child view.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one, so both paths end in the same inflateInternal or bind call. Callers
 * then reach the content panel, the network-error panel, the search frame and the three lists
 * through these fields instead of looking views up by id.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerix.cookbook.R;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  public final ConstraintLayout clClassifyContent;

  public final ConstraintLayout clClassifyNetworkError;

  public final FrameLayout flClassifySearch;

  public final ImageView ivClassifyNetworkError;

  public final View lineClassify;

  public final RecyclerView rvClassifyLeft;

  public final RecyclerView rvClassifyRecommendation;

  public final RecyclerView rvClassifyRight;

  public final TextView tvClassifyRightTitle;

  /**
   * Only stores the views it is given. A subclass resolves them from the inflated tree first, and
   * _localFieldCount tells the base class how many observed objects it tracks.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClassifyContent, ConstraintLayout clClassifyNetworkError,
      FrameLayout flClassifySearch, ImageView ivClassifyNetworkError, View lineClassify,
      RecyclerView rvClassifyLeft, RecyclerView rvClassifyRecommendation,
      RecyclerView rvClassifyRight, TextView tvClassifyRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassifyContent = clClassifyContent;
    this.clClassifyNetworkError = clClassifyNetworkError;
    this.flClassifySearch = flClassifySearch;
    this.ivClassifyNetworkError = ivClassifyNetworkError;
    this.lineClassify = lineClassify;
    this.rvClassifyLeft = rvClassifyLeft;
    this.rvClassifyRecommendation = rvClassifyRecommendation;
    this.rvClassifyRight = rvClassifyRight;
    this.tvClassifyRightTitle = tvClassifyRightTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  public static FragmentClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentClassifyBinding)ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout parameters.
   */
  public static FragmentClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentClassifyBinding)ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it should come from fragment_classify, since the
   * result is cast to this type.
   */
  public static FragmentClassifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(View view, Object component) {
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
