/*
 * Exposes the clear button and the history RecyclerView of the fragment_search_history layout as
 * final fields. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument fetches the default
 * binding component and passes it to the matching deprecated overload, which does the work through
 * ViewDataBinding with this layout's id.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerix.cookbook.R;

/**
 * Binding for the search history page: a clear button over a row of past keywords.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button ibFshClear;

  @NonNull
  public final RecyclerView rvAswhHistory;

  /**
   * Takes views the subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ibFshClear, RecyclerView rvAswhHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFshClear = ibFshClear;
    this.rvAswhHistory = rvAswhHistory;
  }

  /**
   * Inflates against root; with attachToRoot false, root only supplies layout parameters and the
   * caller must add the view itself.
   */
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container until someone adds it.
   */
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with this layout's id and casts the result to this type, so the view must come from
   * fragment_search_history.
   */
  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
