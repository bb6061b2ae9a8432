/*
 * Declares a binding for the item_list_step layout that has no variables and exposes no child
 * views, only the root through the base class. Its static methods inflate that layout or wrap a
 * view already inflated from it.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

public abstract class ItemListStepBinding extends ViewDataBinding {
    /**
     * No views or variables are passed; the local field count is the only extra argument.
     */
    protected ItemListStepBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemListStepBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListStepBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding component argument is passed on unchanged to the inflation.
        return (ItemListStepBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach give a detached row.
        return (ItemListStepBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_step, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListStepBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListStepBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup build the step binding for an existing view.
        return (ItemListStepBinding)bind(bindingComponent, view, R.layout.item_list_step);
    }
}
