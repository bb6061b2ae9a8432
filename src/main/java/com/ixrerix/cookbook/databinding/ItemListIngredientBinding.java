/*
 * Declares the binding for an ingredient row that holds two text views and the Cookbook.Ingredient
 * shown in them. It also provides static factories for the item_list_ingredient layout. Values
 * reach the views only through the subclass's setItem and the rebind that setItem schedules.
 */
package com.ixrerix.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

public abstract class ItemListIngredientBinding extends ViewDataBinding {
    /**
     * The ingredient currently shown; null until set.
     */
    @Bindable
    protected Cookbook.Ingredient mItem;
    @NonNull
    public final TextView tvIliDosage;
    @NonNull
    public final TextView tvIliIngredient;
    /**
     * Dosage comes first, then ingredient. ItemListIngredientBindingImpl passes slot 2 as dosage
     * and slot 1 as ingredient, so reordering these parameters would swap the two views.
     */
    protected ItemListIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvIliDosage
        , TextView tvIliIngredient
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIliDosage = tvIliDosage;
        this.tvIliIngredient = tvIliIngredient;
    }
    public Cookbook.Ingredient getItem() {
        return mItem;
    }
    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable Cookbook.Ingredient Item);

    @NonNull
    public static ItemListIngredientBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The row is inflated under root but attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListIngredientBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because item_list_ingredient maps to this binding type.
        return (ItemListIngredientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_ingredient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, for callers that add the view themselves.
        return (ItemListIngredientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_ingredient, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListIngredientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListIngredientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_list_ingredient, using the layout id to choose
        // the binding.
        return (ItemListIngredientBinding)bind(bindingComponent, view, R.layout.item_list_ingredient);
    }
}
