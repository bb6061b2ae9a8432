/*
 * Holds the views of activity_web (a back button, a title TextView, a ConstraintLayout and a
 * WebView) and creates bindings for that layout. The inflate overloads differ only in whether a
 * parent and attach flag are given and whether a binding component is supplied. All of them end in
 * ViewDataBinding.inflateInternal with R.layout.activity_web. bind reuses a view that was inflated
 * elsewhere.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for activity_web; webView sits in clWebContainer, which removes it on destroy.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  public final ConstraintLayout clWebContainer;

  public final Button ibWebBack;

  public final TextView tvWebTitle;

  /**
   * An android.webkit.WebView. Because this field is final, removing the view from clWebContainer
   * leaves the field still pointing at it.
   */
  public final WebView webView;

  /**
   * The constructor only stores references; it inflates nothing and does no lookups.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWebContainer, Button ibWebBack, TextView tvWebTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWebContainer = clWebContainer;
    this.ibWebBack = ibWebBack;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWebBinding)ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // The result is detached: the caller must add getRoot() to a window or parent before the
    // WebView is shown.
    return (ActivityWebBinding)ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root of an activity_web layout.
   */
  public static ActivityWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(View view, Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
