/*
 * Declares the binding for a topic row that shows an image and a title for a QuicklyEntry. It
 * holds the two views, the bound item and static factories that inflate the
 * item_list_cookbook_topic layout or attach to a view already inflated from it. The subclass
 * supplies setItem and the code that moves the entry's values into the views.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;

public abstract class ItemListCookbookTopicBinding extends ViewDataBinding {
    /**
     * The bound entry, null until setItem stores one.
     */
    @Bindable
    protected QuicklyEntry mItem;
    @NonNull
    public final android.widget.ImageView ivIlctImage;
    @NonNull
    public final android.widget.TextView tvIlctTitle;
    /**
     * The subclass finds the views and passes them in; _localFieldCount is the number of observed
     * fields, and ItemListCookbookTopicBindingImpl passes zero.
     */
    protected ItemListCookbookTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIlctImage
        , android.widget.TextView tvIlctTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIlctImage = ivIlctImage;
        this.tvIlctTitle = tvIlctTitle;
    }
    public com.ixrerix.cookbook.bean.cookbook.QuicklyEntry getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable com.ixrerix.cookbook.bean.cookbook.QuicklyEntry Item);

    @NonNull
    public static ItemListCookbookTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCookbookTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component; the others pass
        // DataBindingUtil's default component.
        return (ItemListCookbookTopicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_cookbook_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCookbookTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCookbookTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the row is inflated detached, and the layout attributes on its XML
        // root have no parent to apply to.
        return (ItemListCookbookTopicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_cookbook_topic, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListCookbookTopicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCookbookTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the layout id tells the lookup which
        // binding to build.
        return (ItemListCookbookTopicBinding)bind(bindingComponent, view, R.layout.item_list_cookbook_topic);
    }
}
