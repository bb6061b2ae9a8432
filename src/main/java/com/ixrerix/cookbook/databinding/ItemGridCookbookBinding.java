/*
 * Holds the picture, title, done and collectors views of the item_grid_cookbook layout along with
 * the Cookbook item they display. It provides static factories that inflate that layout or bind to
 * a view inflated from it. The subclass implements setItem by recording dirty state and requesting
 * a rebind, while getItem returns the stored field. Factories without a component argument resolve
 * the default component and forward to the deprecated overloads, which call ViewDataBinding with
 * this layout's id.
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
 * Binding for a cookbook grid cell showing a Cookbook: a picture, a title, a done count and a
 * collectors count.
 */
public abstract class ItemGridCookbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIgcPic;

  @NonNull
  public final TextView tvIgcCollectors;

  @NonNull
  public final TextView tvIgcDone;

  @NonNull
  public final TextView tvIgcTitle;

  @Bindable
  protected Cookbook mItem;

  /**
   * Views arrive in the order pic, collectors, done, title, which differs from their slot order in
   * the subclass's mapped bindings array.
   */
  protected ItemGridCookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIgcPic, TextView tvIgcCollectors, TextView tvIgcDone, TextView tvIgcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIgcPic = ivIgcPic;
    this.tvIgcCollectors = tvIgcCollectors;
    this.tvIgcDone = tvIgcDone;
    this.tvIgcTitle = tvIgcTitle;
  }

  /**
   * The shown implementation marks the item dirty even when the same instance is passed again,
   * which is how a caller refreshes the cell after the item's fields change.
   */
  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGridCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridCookbookBinding>inflateInternal(inflater, R.layout.item_grid_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridCookbookBinding>inflateInternal(inflater, R.layout.item_grid_cookbook, null, false, component);
  }

  public static ItemGridCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_grid_cookbook; the lookup result is cast to this type.
   */
  @Deprecated
  public static ItemGridCookbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridCookbookBinding)bind(component, view, R.layout.item_grid_cookbook);
  }
}
