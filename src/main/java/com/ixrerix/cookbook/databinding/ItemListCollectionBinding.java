/*
 * Holds the card, image, collectors, done-count and title references and the bindable Cookbook for
 * a collection list row, with setItem left abstract for the class that writes the views. Static
 * inflate overloads turn the item_list_collection layout into a binding and bind overloads wrap an
 * already inflated view; the overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ItemListCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIlcPic;

  @NonNull
  public final ImageView ivIlcPic;

  @NonNull
  public final TextView tvIlcCollectors;

  @NonNull
  public final TextView tvIlcDone;

  @NonNull
  public final TextView tvIlcTitle;

  /**
   * Written by an implementing class's setItem and returned by getItem; it stays null until an
   * item is set.
   */
  @Bindable
  protected Cookbook mItem;

  /**
   * Receives the five views already located by the caller; each is stored once and never replaced.
   */
  protected ItemListCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvIlcPic, ImageView ivIlcPic, TextView tvIlcCollectors, TextView tvIlcDone,
      TextView tvIlcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIlcPic = cvIlcPic;
    this.ivIlcPic = ivIlcPic;
    this.tvIlcCollectors = tvIlcCollectors;
    this.tvIlcDone = tvIlcDone;
    this.tvIlcTitle = tvIlcTitle;
  }

  /**
   * Implementations are expected to store the Cookbook in mItem so getItem returns it.
   */
  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListCollectionBinding>inflateInternal(inflater, R.layout.item_list_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ItemListCollectionBinding>inflateInternal(inflater, R.layout.item_list_collection, null, false, component);
  }

  public static ItemListCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for the item_list_collection layout to this type.
    return (ItemListCollectionBinding)bind(component, view, R.layout.item_list_collection);
  }
}
