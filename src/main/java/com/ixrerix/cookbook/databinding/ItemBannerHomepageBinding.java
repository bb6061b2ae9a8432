/*
 * Holds the picture and title views of the item_banner_homepage layout together with the Cookbook
 * item they show. It supplies static factories that inflate that layout or bind a view inflated
 * from it. setItem is abstract so the concrete subclass can record its own dirty state and
 * schedule a rebind, while getItem returns the field that setter writes. Factories lacking a
 * component argument fetch the default one and hand off to the deprecated overloads that call into
 * ViewDataBinding.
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
 * Binding for a homepage banner page showing a Cookbook: its picture and title.
 */
public abstract class ItemBannerHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIbhPic;

  @NonNull
  public final TextView tvIbhTitle;

  /**
   * Written by the subclass setter and read by its executeBindings; marked bindable so the setter
   * can raise a change event for this property.
   */
  @Bindable
  protected Cookbook mItem;

  protected ItemBannerHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIbhPic, TextView tvIbhTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIbhPic = ivIbhPic;
    this.tvIbhTitle = tvIbhTitle;
  }

  /**
   * The shown implementation stores the item and requests a rebind, so the views change on the
   * next binding pass and not inside this call.
   */
  public abstract void setItem(@Nullable Cookbook item);

  @Nullable
  public Cookbook getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBannerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHomepageBinding>inflateInternal(inflater, R.layout.item_banner_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHomepageBinding>inflateInternal(inflater, R.layout.item_banner_homepage, null, false, component);
  }

  public static ItemBannerHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from item_banner_homepage; the lookup result is cast to this type.
   */
  @Deprecated
  public static ItemBannerHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerHomepageBinding)bind(component, view, R.layout.item_banner_homepage);
  }
}
