/*
 * Binds a list of Cookbook items into rows inflated from the collection item layout. The load-more
 * base adapter handles the list, and convert runs per row to hand that row's Cookbook to the row's
 * data binding.
 */
package com.ixrerix.cookbook.ui.cookbook.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.base.BaseLoadMoreAdapter;
import com.ixrerix.cookbook.databinding.ItemListCollectionBinding;

import java.util.Objects;

public class CollectionsRecyAdapter extends BaseLoadMoreAdapter<Cookbook, ItemListCollectionBinding> {

    public CollectionsRecyAdapter(Context context) {
        super(context, R.layout.item_list_collection);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemListCollectionBinding> holder, Cookbook cookbook) {
        ItemListCollectionBinding binding = holder.getDataBinding();
        // Throws NullPointerException if the holder carries no data binding, instead of leaving
        // the row silently unbound.
        Objects.requireNonNull(binding).setItem(cookbook);
    }

}
