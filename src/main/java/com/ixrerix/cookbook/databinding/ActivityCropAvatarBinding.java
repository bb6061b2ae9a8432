/*
 * Declares the crop screen's four views as public fields, plus the static ways to get a binding
 * for R.layout.activity_crop_avatar: inflating the layout or wrapping an already inflated root.
 * Each entry point ends in a base-class call given that layout id. The variants without a
 * component use the default one.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.OverlayView;

/**
 * Binding for activity_crop_avatar, the screen of CropAvatarActivity: the crop library's crop
 * and overlay views, and the buttons that cancel or confirm the crop.
 */
public abstract class ActivityCropAvatarBinding extends ViewDataBinding {
  public final Button btnAcaCancel;

  public final Button btnAcaSure;

  public final GestureCropImageView imageViewCrop;

  public final OverlayView viewOverlay;

  /**
   * Only stores the views a subclass found; _localFieldCount is passed on as the number of
   * observed fields.
   */
  protected ActivityCropAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcaCancel, Button btnAcaSure, GestureCropImageView imageViewCrop,
      OverlayView viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcaCancel = btnAcaCancel;
    this.btnAcaSure = btnAcaSure;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  public static ActivityCropAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCropAvatarBinding)ViewDataBinding.<ActivityCropAvatarBinding>inflateInternal(inflater, R.layout.activity_crop_avatar, root, attachToRoot, component);
  }

  public static ActivityCropAvatarBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not applied
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropAvatarBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCropAvatarBinding)ViewDataBinding.<ActivityCropAvatarBinding>inflateInternal(inflater, R.layout.activity_crop_avatar, null, false, component);
  }

  /**
   * The view must be the root of an activity_crop_avatar layout.
   */
  public static ActivityCropAvatarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropAvatarBinding bind(View view, Object component) {
    // The base call picks the binding class from the layout id, and the cast relies on that id
    // mapping to this class.
    return (ActivityCropAvatarBinding)bind(component, view, R.layout.activity_crop_avatar);
  }
}
