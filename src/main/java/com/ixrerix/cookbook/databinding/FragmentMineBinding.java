/*
 * Typed holder for fragment_mine with eight views and two bindable values, an avatar string and a
 * UserInfo. The subclass implements the abstract setters: it stores the value in the protected
 * field and schedules a rebind. The getters here just return those fields, so a getter reflects
 * the last set call even before the views are updated. Inflate and bind overloads pass this
 * layout's id to the library, and the shorter ones add the default component.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.user.UserInfo;

/**
 * Binding for the profile tab: the avatar, the not-logged-in header or the user's name and id,
 * and the rows for collections, sharing and settings.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMineNotLogin;

  @NonNull
  public final ImageFilterView ifvMineAvatar;

  @NonNull
  public final LinearLayout llMineUser;

  @NonNull
  public final TextView tvMineMyCollections;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvMineShare;

  @NonNull
  public final TextView tvMineUserId;

  /**
   * Written by setAvatar in the subclass; null until that is called.
   */
  @Bindable
  protected String mAvatar;

  /**
   * Written by setUserInfo; a null value makes the subclass pass true to the visibility call for
   * clMineNotLogin.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Takes the eight views in field name order, while the subclass draws them from mixed slots; for
   * example, clMineNotLogin comes from slot 2.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMineNotLogin, ImageFilterView ifvMineAvatar, LinearLayout llMineUser,
      TextView tvMineMyCollections, TextView tvMineName, TextView tvMineSetting,
      TextView tvMineShare, TextView tvMineUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMineNotLogin = clMineNotLogin;
    this.ifvMineAvatar = ifvMineAvatar;
    this.llMineUser = llMineUser;
    this.tvMineMyCollections = tvMineMyCollections;
    this.tvMineName = tvMineName;
    this.tvMineSetting = tvMineSetting;
    this.tvMineShare = tvMineShare;
    this.tvMineUserId = tvMineUserId;
  }

  /**
   * The subclass sets the avatar bit and requests a rebind, and passes a null avatar on unchanged.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * The subclass sets the userInfo bit and requests a rebind, and accepts null.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an existing fragment_mine tree; both bindable values are null in the new binding until
   * set.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
