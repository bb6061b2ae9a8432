/*
 * Pages through cookbook search results for a keyword and shows them in a pull-to-refresh list.
 * The keyword comes from the arguments in onCreate or from setKeyword, which restarts at page 1.
 * getList requests a page on the io scheduler and hands the response, on the main thread, to a
 * CookbookListResponse that replaces the list for page 1, appends for later pages, and keeps
 * load-more enabled only while pages come back full. The page field is shared: onLoadMore raises
 * it before requesting, and a failure sets it back to one below the page that failed.
 */
package com.ixrerix.cookbook.ui.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.cookbook.CookbookDetailActivity;
import com.ixrerix.cookbook.ui.cookbook.adapter.CollectionsRecyAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 搜索结果列表
 */
public class SearchResultFragment extends BaseFragment {
    private static final String KEYWORD = "keyword";
    private String keyword;
    private LayoutRefreshRecyclerBinding binding;
    private CollectionsRecyAdapter mAdapter;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;

    /**
     * If the view does not exist yet, onRefresh returns without a request, and the stored keyword
     * is used when setOthers calls onRefresh.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        onRefresh();
    }

    public static SearchResultFragment newInstance(String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the keyword stays null until setKeyword is called.
        if (getArguments() != null) {
            keyword = getArguments().getString(KEYWORD);
        }
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        if (getContext() == null) {
            return null;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_refresh_recycler, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        addRefreshHeader(binding.srlRefresh, binding.rvRecycler);
    }

    @Override
    public void setOthers() {
        mAdapter = new CollectionsRecyAdapter(requireContext());
        mAdapter.setOnItemClickListener(((adapter, view, position) -> onItemClick(position)));
        mAdapter.setOnLoadMoreListener(this::onLoadMore);
        binding.rvRecycler.setAdapter(mAdapter);
        // Shown by the adapter when the search returns no recipes.
        mAdapter.setEmptyViewContent(R.drawable.ic_empty_data, R.string.empty_search_result, null);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Guards calls from setKeyword made before the view is created.
        if (binding == null) {
            return;
        }
        page = 1;
        getList(page);
    }

    private void onLoadMore() {
        // Raised before the request: after page 2, load more asks for page 3.
        page++;
        getList(page);
    }

    private void onItemClick(int position) {
        Cookbook item = mAdapter.getItem(position);
        if (item != null) {
            CookbookDetailActivity.open(requireContext(), item.id);
        }
    }

    private void getList(int page) {
        RetrofitManager.getInstance().getService(CookbookApi.class).getCookbookList(String.valueOf(page),
                "", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(getContext(), page));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mAdapter != null) {
            // Empties the adapter when the fragment leaves its activity.
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    private class CookbookListResponse extends HttpResponse<Cookbook.CookbookList> {
        /**
         * Shadows the outer page field; refers to the page this response answers.
         */
        private final int page;

        public CookbookListResponse(Context context, int page) {
            super(context);
            this.page = page;
        }

        @Override
        public void onSuccess(Cookbook.CookbookList cookbookList) {
            // A reply arriving after the view is gone is dropped.
            if (binding == null) {
                return;
            }
            binding.srlRefresh.setRefreshing(false);
            if (mAdapter != null) {
                mAdapter.loadMoreComplete();
                // A missing payload counts as an empty page, which ends paging.
                if (cookbookList == null) {
                    cookbookList = new Cookbook.CookbookList();
                }
                // Page 1 replaces the whole list; later pages append only a non-null list.
                if (page == 1) {
                    mAdapter.setList(cookbookList.list);
                } else if (cookbookList.list != null) {
                    mAdapter.addData(cookbookList.list);
                }
                // Load more stays on only for a full page: with page_size 10, 10 items means more
                // may follow, 7 items marks the last page; a zero page_size or null list turns it
                // off.
                if (cookbookList.page_size > 0 && cookbookList.list != null) {
                    mAdapter.setEnableLoadMore(cookbookList.page_size == cookbookList.list.size());
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
            }
        }

        @Override
        public void onFailure(int status_code, String message) {
            super.onFailure(status_code, message);
            // Only later pages report a load-more failure; a failed page 1 is a refresh, so only
            // the spinner is stopped.
            if (mAdapter != null && page > 1) {
                mAdapter.loadMoreFail();
            }
            if (binding != null) {
                binding.srlRefresh.setRefreshing(false);
            }
            // Rolls back the counter: a failed page 3 leaves it at 2, so the next load more asks
            // for 3 again; a failed page 1 leaves it at 0 until onRefresh sets it to 1.
            SearchResultFragment.this.page = page - 1;
        }
    }
}
