/*
 * Shows the signed-in user's cookbook search history as a horizontal row of keywords, read through
 * the SearchHistoryUtil owned by the hosting SearchActivity. Tapping a keyword passes it to the
 * registered OnSearchKeywordClickListener. The clear button deletes that user's cookbook-type
 * history and reloads the row. putData reads from historyUtil, which initView sets, and writes
 * into mAdapter, which setOthers sets, so both must have run before it is called; it is public, so
 * it can be called again to refresh the row.
 */
package com.ixrerix.cookbook.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.databinding.FragmentSearchHistoryBinding;
import com.ixrerix.cookbook.databinding.ItemHlistSearchHistoryBinding;
import com.ixrerix.cookbook.greendao.bean.SearchHistory;
import com.ixrerix.cookbook.greendao.dao.SearchHistoryUtil;

import java.util.List;
import java.util.Objects;

/**
 * 搜索历史记录
 */
public class SearchHistoryFragment extends BaseFragment {
    private FragmentSearchHistoryBinding binding;
    private HistoryRecyAdapter mAdapter;
    private SearchHistoryUtil historyUtil;
    /**
     * May stay null; item taps are then ignored.
     */
    private OnSearchKeywordClickListener onSearchKeywordClickListener;

    public static SearchHistoryFragment newInstance() {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSearchKeywordClickListener(OnSearchKeywordClickListener onSearchKeywordClickListener) {
        this.onSearchKeywordClickListener = onSearchKeywordClickListener;
    }

    public SearchHistoryFragment() {
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        // Without an attached context no view is built and binding stays unset.
        if (getContext() == null) {
            return null;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_search_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The cast requires the host to be SearchActivity; any other host fails here with a
        // ClassCastException.
        historyUtil = ((SearchActivity) requireActivity()).getHistoryUtil();
        binding.ibFshClear.setOnClickListener(v -> {
            // Deletes only the current user's cookbook-type entries, then putData reloads so the
            // row empties and the clear button hides.
            historyUtil.deleteSearchHistoryByUserIdAndType(AppApplication.sApplication.getSavedUserId(), SearchActivity.ACTION_SEARCH_TYPE_COOKBOOK);
            putData();
        });
        binding.rvAswhHistory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setOthers() {
        mAdapter = new HistoryRecyAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item or a missing listener makes the tap a no-op.
            SearchHistory item = mAdapter.getItem(position);
            if (onSearchKeywordClickListener != null && item != null) {
                onSearchKeywordClickListener.search(item.keyword);
            }
        });
        binding.rvAswhHistory.setAdapter(mAdapter);
        putData();
    }

    public void putData() {
        List<SearchHistory> list = historyUtil.getHistoriesByUserIdAndType(AppApplication.sApplication.getSavedUserId(), SearchActivity.ACTION_SEARCH_TYPE_COOKBOOK);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the header does
        // not shift when history becomes empty.
        if (list != null && list.size() > 0) {
            binding.ibFshClear.setVisibility(View.VISIBLE);
        } else {
            binding.ibFshClear.setVisibility(View.INVISIBLE);
        }
        // The list goes to the adapter as returned, replacing whatever was shown before.
        mAdapter.setList(list);
    }

    /**
     * Binds each SearchHistory to the item layout by setting it as the binding's item variable.
     */
    private static class HistoryRecyAdapter extends BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemHlistSearchHistoryBinding>> {

        HistoryRecyAdapter() {
            super(R.layout.item_hlist_search_history);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemHlistSearchHistoryBinding> holder, SearchHistory item) {
            ItemHlistSearchHistoryBinding dataBinding = holder.getDataBinding();
            // Throws if the item layout produced no data binding.
            Objects.requireNonNull(dataBinding).setItem(item);
        }
    }

    /**
     * Receives the keyword text of the tapped history entry.
     */
    public interface OnSearchKeywordClickListener {
        void search(String keyword);
    }
}
