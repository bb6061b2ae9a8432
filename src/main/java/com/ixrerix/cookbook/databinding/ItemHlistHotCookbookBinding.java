/*
 * Declares the typed binding for the hot-cookbook item layout: it holds the picture, done-count
 * and title views and the bound Cookbook, and leaves setItem to a subclass. All the static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_hlist_hot_cookbook. The overloads without a component fill in DataBindingUtil's
 * default one. A caller inflates or binds a view first and then calls setItem. The subclass then
 * stores the item and schedules the views' update.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

/**
 * Binding for a hot cookbook in the homepage row showing a Cookbook: a picture, a title and a
 * done count.
 */
public abstract class ItemHlistHotCookbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIhhcPic;

  @NonNull
  public final TextView tvIhhcDone;

  @NonNull
  public final TextView tvIhhcTitle;

  @Bindable
  protected Cookbook mItem;

  /**
   * The views arrive already found by the subclass in the mapped layout; _localFieldCount is
   * passed on unchanged.
   */
  protected ItemHlistHotCookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIhhcPic, TextView tvIhhcDone, TextView tvIhhcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIhhcPic = ivIhhcPic;
    this.tvIhhcDone = tvIhhcDone;
    this.tvIhhcTitle = tvIhhcTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; getItem returns whatever was stored
   * last, null included.
   */
  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHlistHotCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHlistHotCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemHlistHotCookbookBinding>inflateInternal(inflater, R.layout.item_hlist_hot_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHlistHotCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHlistHotCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the item is inflated detached, for a caller that places it later.
    return ViewDataBinding.<ItemHlistHotCookbookBinding>inflateInternal(inflater, R.layout.item_hlist_hot_cookbook, null, false, component);
  }

  public static ItemHlistHotCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHlistHotCookbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the cast assumes the view was
    // inflated from item_hlist_hot_cookbook.
    return (ItemHlistHotCookbookBinding)bind(component, view, R.layout.item_hlist_hot_cookbook);
  }
}
