/*
 * Declares the binding for one search-history keyword item: it keeps the bound SearchHistory and
 * leaves setItem to a subclass that stores it and schedules the view update. Every inflate and
 * bind overload resolves to R.layout.item_hlist_search_history through
 * ViewDataBinding.inflateInternal or bind. Overloads without a component use DataBindingUtil's
 * default one. Callers inflate or bind a view first and then set the item.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.greendao.bean.SearchHistory;

/**
 * Binding base for one search-history keyword; its only bound view has no id, so it holds no view
 * fields.
 */
public abstract class ItemHlistSearchHistoryBinding extends ViewDataBinding {
  @Bindable
  protected SearchHistory mItem;

  protected ItemHlistSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the record and request a rebind; getItem then returns it, or null if
   * none was set.
   */
  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHlistSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHlistSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemHlistSearchHistoryBinding>inflateInternal(inflater, R.layout.item_hlist_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHlistSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHlistSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<ItemHlistSearchHistoryBinding>inflateInternal(inflater, R.layout.item_hlist_search_history, null, false, component);
  }

  public static ItemHlistSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHlistSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hlist_search_history.
    return (ItemHlistSearchHistoryBinding)bind(component, view, R.layout.item_hlist_search_history);
  }
}
