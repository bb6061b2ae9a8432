/*
 * Holds the view references and the bindable QuicklyEntry for the left classify list row, leaving
 * setItem to the subclass that writes the views. Static inflate overloads turn the
 * item_list_classify_left layout into a binding and bind overloads wrap an already inflated view;
 * the overloads without a component argument pass DataBindingUtil's default component.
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
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;

public abstract class ItemListClassifyLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIlclLabel;

  @NonNull
  public final TextView tvIlclTitle;

  /**
   * Written by the subclass's setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected QuicklyEntry mItem;

  /**
   * Receives the label image and title already located by the subclass; both are stored once and
   * never replaced.
   */
  protected ItemListClassifyLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIlclLabel, TextView tvIlclTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIlclLabel = ivIlclLabel;
    this.tvIlclTitle = tvIlclTitle;
  }

  public abstract void setItem(@Nullable QuicklyEntry item);

  @Nullable
  public QuicklyEntry getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListClassifyLeftBinding>inflateInternal(inflater, R.layout.item_list_classify_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ItemListClassifyLeftBinding>inflateInternal(inflater, R.layout.item_list_classify_left, null, false, component);
  }

  public static ItemListClassifyLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListClassifyLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for the item_list_classify_left layout to this type.
    return (ItemListClassifyLeftBinding)bind(component, view, R.layout.item_list_classify_left);
  }
}
