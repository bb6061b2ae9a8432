/*
 * Holds the icon and name views of the item_grid_quickly_entry layout together with the
 * QuicklyEntry they present. It supplies static factories that inflate that layout or bind an
 * already-inflated view. setItem is abstract, so the concrete subclass decides how to mark dirty
 * state and request a rebind; getItem just returns the stored field. Overloads without a component
 * fetch the default component and forward to the deprecated ones, which call ViewDataBinding with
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
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;

/**
 * Binding for a homepage quick entry cell showing a QuicklyEntry: its icon and name.
 */
public abstract class ItemGridQuicklyEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIgqePic;

  @NonNull
  public final TextView tvIgqeName;

  @Bindable
  protected QuicklyEntry mItem;

  protected ItemGridQuicklyEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIgqePic, TextView tvIgqeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIgqePic = ivIgqePic;
    this.tvIgqeName = tvIgqeName;
  }

  /**
   * In the shown implementation the views are not touched here; the new entry reaches them on the
   * next binding pass.
   */
  public abstract void setItem(@Nullable QuicklyEntry item);

  @Nullable
  public QuicklyEntry getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGridQuicklyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridQuicklyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridQuicklyEntryBinding>inflateInternal(inflater, R.layout.item_grid_quickly_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridQuicklyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridQuicklyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridQuicklyEntryBinding>inflateInternal(inflater, R.layout.item_grid_quickly_entry, null, false, component);
  }

  public static ItemGridQuicklyEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_grid_quickly_entry; the lookup result is cast to this
   * type.
   */
  @Deprecated
  public static ItemGridQuicklyEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridQuicklyEntryBinding)bind(component, view, R.layout.item_grid_quickly_entry);
  }
}
