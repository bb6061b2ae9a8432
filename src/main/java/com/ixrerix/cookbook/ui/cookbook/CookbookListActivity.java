/*
 * Shows a two-column grid of recipes for the topic id and keyword passed in the launch intent,
 * with pull-to-refresh, paging and a network-error panel that retries on tap. initView reads the
 * extras and sets the layout, setListener wires the back button, error panel and grid, and
 * setOthers builds the adapter and starts the first load. Each request hands its own page number
 * to a CookbookListResponse, which replaces the list for page 1, appends later pages and uses the
 * page size to decide whether more can be loaded. On failure the shared page counter is set to one
 * below the failed page, so the next load-more asks for that page again.
 */
package com.ixrerix.cookbook.ui.cookbook;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.base.BaseLoadMoreAdapter;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityListRightBtnBinding;
import com.ixrerix.cookbook.databinding.ItemGridCookbookBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class CookbookListActivity extends BaseActivity {
    private ActivityListRightBtnBinding binding;
    private CookbookRecyAdapter mAdapter;
    /**
     * All three come from the intent extras; keyword is sent with every request, and
     * CookbookFragment passes an empty one.
     */
    private String title, topicId, keyword;
    /**
     * Last page requested; onLoadMore increments it before requesting.
     */
    private int page = 1;

    /**
     * The keys must match those read in initView; the keyword travels under "content".
     */
    public static void open(Context context, String id, String title, String keyword) {
        context.startActivity(new Intent(context, CookbookListActivity.class)
                .putExtra("title", title)
                .putExtra("content", keyword)
                .putExtra("id", id));
    }

    @Override
    public void initView() {
        topicId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        keyword = getIntent().getStringExtra("content");
        StatusBarUtil.statusBarLightMode(this);
        // binding is assigned here, and setListener and setOthers dereference it, so both depend
        // on initView having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_right_btn);
    }

    @Override
    public void setListener() {
        binding.ibAlrbBack.setOnClickListener(view -> onBackPressed());
        binding.clAlrbNetworkError.setOnClickListener(view -> onRefresh());
        binding.includeAlrb.rvRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        int margin = getResources().getDimensionPixelSize(R.dimen.safe_distance_small);
        // Padding goes on the left, top and right only; the bottom stays 0.
        binding.includeAlrb.rvRecycler.setPadding(margin, margin, margin, 0);
        addRefreshHeader(binding.includeAlrb.srlRefresh,
                binding.includeAlrb.rvRecycler);
    }

    @Override
    public void setOthers() {
        mAdapter = new CookbookRecyAdapter(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        mAdapter.setOnLoadMoreListener(this::onLoadMore);
        mAdapter.setEmptyViewContent(R.drawable.ic_empty_data,
                R.string.empty_datas, null);

        binding.includeAlrb.rvRecycler.setAdapter(mAdapter);
        // Shows null as empty text if the title extra was missing.
        binding.tvAlrbTitle.setText(title);
        onRefresh();
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onRefresh() {
        page = 1;
        getList(1);
    }

    private void onLoadMore() {
        // Pre-increment: with page at 1 this requests page 2 and leaves the field at 2.
        getList(++page);
    }

    private void onItemClick(int position) {
        Cookbook item = mAdapter.getItem(position);
        if (item != null) {
            CookbookDetailActivity.open(getContext(), item.id);
        }
    }

    /**
     * The parameter shadows the field and goes to both the request and the response, so the
     * callback knows which page answered even if the field has changed since.
     */
    private void getList(int page) {
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .getCookbookList(String.valueOf(page), topicId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(getContext(), page));
    }

    private static class CookbookRecyAdapter
            extends BaseLoadMoreAdapter<Cookbook, ItemGridCookbookBinding> {

        CookbookRecyAdapter(Context context) {
            super(context, R.layout.item_grid_cookbook);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemGridCookbookBinding> holder,
                               Cookbook item) {
            ItemGridCookbookBinding binding = holder.getDataBinding();
            Objects.requireNonNull(binding).setItem(item);
        }
    }

    private class CookbookListResponse extends HttpResponse<Cookbook.CookbookList> {
        /**
         * Fixed when the request is made; the callbacks use it rather than the activity's counter.
         */
        private final int page;

        public CookbookListResponse(Context context, int page) {
            super(context);
            this.page = page;
        }

        @Override
        public void onSuccess(Cookbook.CookbookList result) {
            // Any success hides the error panel and shows the list area.
            binding.clAlrbNetworkError.setVisibility(View.INVISIBLE);
            binding.flAlrbChild.setVisibility(View.VISIBLE);
            if (binding != null) {
                binding.includeAlrb.srlRefresh.setRefreshing(false);
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                    // A missing payload counts as an empty page, which ends paging.
                    if (result == null) {
                        result = new Cookbook.CookbookList();
                    }
                    // Page 1 passes the list straight to setList, even if it is null; later pages
                    // append only a non-null list.
                    if (page == 1) {
                        mAdapter.setList(result.list);
                    } else if (result.list != null) {
                        mAdapter.addData(result.list);
                    }

                    // Load-more stays enabled only after a full page: with page_size 20, 20 items
                    // keep it on, while 13 items, or a page_size of 0, switch it off.
                    if (result.page_size > 0 && result.list != null) {
                        mAdapter.setEnableLoadMore(result.page_size == result.list.size());
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                }
            }
        }

        @Override
        public void onFailure(int code) {
            // A code below -10 swaps the list for the error panel, so -11 shows the panel and -10
            // keeps the list visible.
            if (code < -10) {
                binding.clAlrbNetworkError.setVisibility(View.VISIBLE);
                binding.flAlrbChild.setVisibility(View.INVISIBLE);
            } else {
                binding.clAlrbNetworkError.setVisibility(View.INVISIBLE);
                binding.flAlrbChild.setVisibility(View.VISIBLE);
            }
            super.onFailure(code);
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            if (mAdapter != null && page > 1) {
                mAdapter.loadMoreFail();
            }
            if (binding != null) {
                binding.includeAlrb.srlRefresh.setRefreshing(false);
            }
            // Counts back from this response's page: if page 3 fails the field becomes 2 and the
            // next load-more requests 3 again; a page-1 failure leaves 0 until onRefresh sets it
            // to 1.
            CookbookListActivity.this.page = page - 1;
        }
    }
}
