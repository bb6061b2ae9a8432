/*
 * Holds the picture, title, done and collectors views of the item_grid_recommendation layout along
 * with the Cookbook shown in them. It provides static factories that inflate that layout or bind
 * to a view already inflated from it. The concrete subclass implements setItem, tracking dirty
 * state and requesting a rebind, and getItem returns the stored field. Factories with no component
 * argument look up the default component and pass through to the deprecated overloads, which call
 * ViewDataBinding with this layout's id.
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
 * Binding for a recommended cookbook cell showing a Cookbook: a picture, a title, a done count
 * and a collectors count.
 */
public abstract class ItemGridRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIgrPic;

  @NonNull
  public final TextView tvIgrCollectors;

  @NonNull
  public final TextView tvIgrDone;

  @NonNull
  public final TextView tvIgrTitle;

  @Bindable
  protected Cookbook mItem;

  /**
   * Views come in as pic, collectors, done, title, which differs from the subclass's slot order,
   * where title precedes done and collectors.
   */
  protected ItemGridRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIgrPic, TextView tvIgrCollectors, TextView tvIgrDone,
      TextView tvIgrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIgrPic = ivIgrPic;
    this.tvIgrCollectors = tvIgrCollectors;
    this.tvIgrDone = tvIgrDone;
    this.tvIgrTitle = tvIgrTitle;
  }

  /**
   * The shown implementation flags the item dirty even when the same object is passed again, so
   * calling it again after editing the Cookbook forces a refresh.
   */
  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGridRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridRecommendationBinding>inflateInternal(inflater, R.layout.item_grid_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridRecommendationBinding>inflateInternal(inflater, R.layout.item_grid_recommendation, null, false, component);
  }

  public static ItemGridRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_grid_recommendation; the lookup result is cast to this
   * type.
   */
  @Deprecated
  public static ItemGridRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridRecommendationBinding)bind(component, view, R.layout.item_grid_recommendation);
  }
}
