/*
 * Typed handle on dialog_select_photo holding three buttons, each assigned once by the subclass
 * constructor. The static factories differ only in whether a parent is given and whether a
 * component is passed. Each path reaches the library's inflateInternal or bind with this layout's
 * id, so every result is tied to that layout.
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

import com.ixrerix.cookbook.R;

/**
 * Binding for the bottom sheet that picks an avatar from the camera or the album.
 */
public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
  /**
   * All three fields are final, so a rebuilt view tree needs a fresh binding rather than
   * reassigned fields.
   */
  @NonNull
  public final Button btnDialogAlbum;

  @NonNull
  public final Button btnDialogCamera;

  @NonNull
  public final Button btnSelectCancel;

  /**
   * Parameters follow field name order: album, camera, cancel.
   */
  protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogAlbum, Button btnDialogCamera, Button btnSelectCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogAlbum = btnDialogAlbum;
    this.btnDialogCamera = btnDialogCamera;
    this.btnSelectCancel = btnSelectCancel;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static DialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPhotoBinding)bind(component, view, R.layout.dialog_select_photo);
  }
}
