/*
 * Holds direct references to the views of activity_search and offers static ways to create a
 * binding from that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_search, and the bind overloads attach to a view that was already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated twins. Filling the view fields is left to a subclass such as
 * ActivitySearchBindingImpl.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_search: the keyword box with its clear and cancel buttons, and the
 * frame that holds the history or result fragment.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final Button btnSearchCancel;

  public final EditText etSearchKeyword;

  public final FrameLayout flSearchContent;

  public final Button ibSearchDeleteKeyword;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored unchanged in the public final fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchCancel, EditText etSearchKeyword, FrameLayout flSearchContent,
      Button ibSearchDeleteKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchCancel = btnSearchCancel;
    this.etSearchKeyword = etSearchKeyword;
    this.flSearchContent = flSearchContent;
    this.ibSearchDeleteKeyword = ibSearchDeleteKeyword;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root's layout attributes from XML are not resolved against a
    // container, and nothing is attached.
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must be the root of an activity_search layout.
   */
  public static ActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(View view, Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
