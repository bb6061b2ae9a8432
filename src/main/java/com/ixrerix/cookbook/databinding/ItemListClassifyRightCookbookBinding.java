/*
 * Holds the card, image, collectors, done-count and title references and the bindable Cookbook for
 * the right classify row that lists cookbooks, leaving setItem to the subclass that writes the
 * views. Static inflate overloads turn the item_list_classify_right_cookbook layout into a binding
 * and bind overloads wrap an already inflated view; the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

public abstract class ItemListClassifyRightCookbookBinding extends ViewDataBinding {
  /**
   * Located by id in the subclass and never written there; kept so callers can reach the card
   * directly.
   */
  @NonNull
  public final CardView cvIlcrPic;

  @NonNull
  public final ImageView ivIlcrPic;

  @NonNull
  public final TextView tvIlcrCollectors;

  @NonNull
  public final TextView tvIlcrDone;

  @NonNull
  public final TextView tvIlcrTitle;

  /**
   * Written by the subclass's setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected Cookbook mItem;

  /**
   * Receives the five views already located by the subclass; each is stored once and never
   * replaced.
   */
  protected ItemListClassifyRightCookbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvIlcrPic, ImageView ivIlcrPic, TextView tvIlcrCollectors,
      TextView tvIlcrDone, TextView tvIlcrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIlcrPic = cvIlcrPic;
    this.ivIlcrPic = ivIlcrPic;
    this.tvIlcrCollectors = tvIlcrCollectors;
    this.tvIlcrDone = tvIlcrDone;
    this.tvIlcrTitle = tvIlcrTitle;
  }

  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListClassifyRightCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClassifyRightCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListClassifyRightCookbookBinding>inflateInternal(inflater, R.layout.item_list_classify_right_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListClassifyRightCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClassifyRightCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ItemListClassifyRightCookbookBinding>inflateInternal(inflater, R.layout.item_list_classify_right_cookbook, null, false, component);
  }

  public static ItemListClassifyRightCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListClassifyRightCookbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's bind result for the item_list_classify_right_cookbook layout to this
    // type.
    return (ItemListClassifyRightCookbookBinding)bind(component, view, R.layout.item_list_classify_right_cookbook);
  }
}
