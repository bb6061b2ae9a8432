/*
 * Provides typed access to the two views of adapter_empty_view, along with static factories that
 * make or attach a binding for that layout. The @NonNull inflate overloads all lead to
 * ViewDataBinding.inflateInternal with R.layout.adapter_empty_view, either under a parent or with
 * none, while bind wraps a view inflated earlier. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for adapter_empty_view, the empty view of BaseLoadMoreAdapter: a text with a picture
 * above it, and a button that is shown only when it has a click listener.
 */
public abstract class AdapterEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAevEmpty;

  @NonNull
  public final TextView tvAevEmpty;

  protected AdapterEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAevEmpty, TextView tvAevEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAevEmpty = btnAevEmpty;
    this.tvAevEmpty = tvAevEmpty;
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is needed because inflateInternal is called with the type argument. root may be
    // null.
    return ViewDataBinding.<AdapterEmptyViewBinding>inflateInternal(inflater, R.layout.adapter_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEmptyViewBinding>inflateInternal(inflater, R.layout.adapter_empty_view, null, false, component);
  }

  public static AdapterEmptyViewBinding bind(@NonNull View view) {
    // Use this when the view was inflated without this class, for example by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterEmptyViewBinding)bind(component, view, R.layout.adapter_empty_view);
  }
}
