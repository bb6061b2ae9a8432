/*
 * Adapter for the home screen's paged recommendation grid. It inflates item_grid_recommendation
 * and hands each Cookbook to the row's data binding; load-more handling comes from
 * BaseLoadMoreAdapter. convert throws if the row has no data binding.
 */
package com.ixrerix.cookbook.ui.homepage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.base.BaseLoadMoreAdapter;
import com.ixrerix.cookbook.databinding.ItemGridRecommendationBinding;

import java.util.Objects;

/**
 * @describe：首页菜谱列表Adapter
 */
public class RecommendationRecyAdapter extends BaseLoadMoreAdapter<Cookbook, ItemGridRecommendationBinding> {

    public RecommendationRecyAdapter(Context context) {
        super(context, R.layout.item_grid_recommendation);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGridRecommendationBinding> holder, Cookbook cookbook) {
        Objects.requireNonNull(holder.getDataBinding()).setItem(cookbook);
    }
}
