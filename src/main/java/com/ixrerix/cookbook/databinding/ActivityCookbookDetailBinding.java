/*
 * Gives typed access to the fifteen views of the activity_cookbook_detail layout and holds one
 * bindable Cookbook variable, obj. The inflate overloads create the layout and its binding
 * together, and bind wraps a view that already exists; each short overload fills in
 * DataBindingUtil's default component. The view fields are final and are set once, in the
 * constructor. mObj is the only mutable state: it is written through the abstract setObj, which a
 * subclass implements, and read back with getObj.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

/**
 * Binding for activity_cookbook_detail; the variable obj, a Cookbook, shows its picture, title and
 * collector count, and CookbookDetailActivity fills the rest by hand.
 */
public abstract class ActivityCookbookDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clDetailNetworkError;

  public final ImageButton ibAcdCollectState;

  public final Button ibAcdShare;

  public final Button ibDetailBack;

  public final ImageView ivAcdPic;

  public final LinearLayout llDetailGuess;

  public final RelativeLayout rlDetailAdverBottom;

  public final RelativeLayout rlDetailAdverTop;

  public final RecyclerView rvDetailGuess;

  public final RecyclerView rvDetailIngredient;

  public final NestedScrollView svDetailContent;

  public final TextView tvAcdCollectors;

  public final TextView tvAcdTitle;

  public final TextView tvDetailHasBeenDone;

  public final WebView wvDetailSteps;

  @Bindable
  protected Cookbook mObj;

  /**
   * The views arrive by position. rvDetailGuess and rvDetailIngredient share a type, and so do the
   * three TextViews and the two Buttons. A caller that swapped any of them would still compile but
   * would bind the wrong view.
   */
  protected ActivityCookbookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailNetworkError, ImageButton ibAcdCollectState,
      Button ibAcdShare, Button ibDetailBack, ImageView ivAcdPic, LinearLayout llDetailGuess,
      RelativeLayout rlDetailAdverBottom, RelativeLayout rlDetailAdverTop,
      RecyclerView rvDetailGuess, RecyclerView rvDetailIngredient, NestedScrollView svDetailContent,
      TextView tvAcdCollectors, TextView tvAcdTitle, TextView tvDetailHasBeenDone,
      WebView wvDetailSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailNetworkError = clDetailNetworkError;
    this.ibAcdCollectState = ibAcdCollectState;
    this.ibAcdShare = ibAcdShare;
    this.ibDetailBack = ibDetailBack;
    this.ivAcdPic = ivAcdPic;
    this.llDetailGuess = llDetailGuess;
    this.rlDetailAdverBottom = rlDetailAdverBottom;
    this.rlDetailAdverTop = rlDetailAdverTop;
    this.rvDetailGuess = rvDetailGuess;
    this.rvDetailIngredient = rvDetailIngredient;
    this.svDetailContent = svDetailContent;
    this.tvAcdCollectors = tvAcdCollectors;
    this.tvAcdTitle = tvAcdTitle;
    this.tvDetailHasBeenDone = tvDetailHasBeenDone;
    this.wvDetailSteps = wvDetailSteps;
  }

  /**
   * Abstract here, so the subclass decides how a new Cookbook is stored and how it reaches the
   * views.
   */
  public abstract void setObj(Cookbook obj);

  public Cookbook getObj() {
    // Null if no Cookbook has been set yet.
    return mObj;
  }

  public static ActivityCookbookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookbookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for a freshly inflated activity_cookbook_detail. When attachToRoot is
    // true, the root view is also added to root.
    return (ActivityCookbookDetailBinding)ViewDataBinding.<ActivityCookbookDetailBinding>inflateInternal(inflater, R.layout.activity_cookbook_detail, root, attachToRoot, component);
  }

  public static ActivityCookbookDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookbookDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return (ActivityCookbookDetailBinding)ViewDataBinding.<ActivityCookbookDetailBinding>inflateInternal(inflater, R.layout.activity_cookbook_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_cookbook_detail layout.
   */
  public static ActivityCookbookDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookbookDetailBinding bind(View view, Object component) {
    // Passes this layout's id so that ViewDataBinding returns the binding for this layout, which
    // the cast then narrows to this type.
    return (ActivityCookbookDetailBinding)bind(component, view, R.layout.activity_cookbook_detail);
  }
}
