/*
 * Typed view holder for fragment_input_phone: a Button, a CheckBox and an EditText, set once
 * through the protected constructor. The static inflate overloads build a new tree from the
 * layout, and the bind overloads wrap one that already exists. Both routes pass this layout's id
 * to the library and use the default component when the caller gives none.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

/**
 * Binding for the phone number page of the login: the number, the policy box and the button
 * that asks for a code.
 */
public abstract class FragmentInputPhoneBinding extends ViewDataBinding {
  /**
   * Public and final, so screen code can read the views directly from the binding.
   */
  @NonNull
  public final Button btnAoklObtainCode;

  @NonNull
  public final CheckBox cbAaplLoginPolicy;

  @NonNull
  public final EditText etAoklPhoneNumber;

  /**
   * Views arrive in field name order; FragmentInputPhoneBindingImpl takes them from slots 3, 2 and
   * 1.
   */
  protected FragmentInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAoklObtainCode, CheckBox cbAaplLoginPolicy, EditText etAoklPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAoklObtainCode = btnAoklObtainCode;
    this.cbAaplLoginPolicy = cbAaplLoginPolicy;
    this.etAoklPhoneNumber = etAoklPhoneNumber;
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, null, false, component);
  }

  public static FragmentInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_input_phone.
    return (FragmentInputPhoneBinding)bind(component, view, R.layout.fragment_input_phone);
  }
}
