/*
 * Declares the binding for the homepage advert container layout and exposes the RelativeLayout
 * that holds the advert. It has no bound variables. Its static methods inflate
 * layout_homepage_advert_container or wrap a view already inflated from it, using
 * DataBindingUtil's default component unless a caller passes one.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;

public abstract class LayoutHomepageAdvertContainerBinding extends ViewDataBinding {
    /**
     * The RelativeLayout that holds the advert, assigned once in the constructor and never null.
     */
    @NonNull
    public final RelativeLayout rlHomepageAdvert;
    /**
     * The subclass passes the container view it found in the layout.
     */
    protected LayoutHomepageAdvertContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlHomepageAdvert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHomepageAdvert = rlHomepageAdvert;
    }

    @NonNull
    public static LayoutHomepageAdvertContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomepageAdvertContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on layout_homepage_advert_container producing this binding type.
        return (LayoutHomepageAdvertContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_homepage_advert_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomepageAdvertContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomepageAdvertContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the result.
        return (LayoutHomepageAdvertContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_homepage_advert_container, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutHomepageAdvertContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomepageAdvertContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an existing view from this layout.
        return (LayoutHomepageAdvertContainerBinding)bind(bindingComponent, view, R.layout.layout_homepage_advert_container);
    }
}
