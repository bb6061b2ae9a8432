/*
 * Lists the entries under one topic id in a single column, with pull-to-refresh, paging and a
 * tap-to-retry network-error panel, and reuses CookbookFragment's item adapter. Setup runs in the
 * same order as the recipe list: initView reads the extras and sets the layout, setListener wires
 * the views, and setOthers builds the adapter and starts the first load. Each response carries the
 * page it asked for and updates the list and load-more state, and on failure the shared counter
 * drops to one below the failed page. A tapped entry opens a search when it has a search term,
 * otherwise the recipe list for its id.
 */
package com.ixrerix.cookbook.ui.cookbook;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityListRightBtnBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.homepage.SearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CookbookTopicListActivity extends BaseActivity {
    private ActivityListRightBtnBinding binding;
    /**
     * The fragment's adapter, so entries use the same item layout as the top-level categories.
     */
    private CookbookFragment.CookbookTopicRecyAdapter mAdapter;
    private String title, topicId;
    private int page = 1;

    /**
     * Unlike CookbookListActivity, no keyword extra is passed.
     */
    public static void open(Context context, String id, String title) {
        context.startActivity(new Intent(context, CookbookTopicListActivity.class)
                .putExtra("title", title)
                .putExtra("id", id));
    }

    @Override
    public void initView() {
        topicId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_right_btn);
    }

    @Override
    public void setListener() {
        binding.ibAlrbBack.setOnClickListener(view -> onBackPressed());
        binding.clAlrbNetworkError.setOnClickListener(view -> onRefresh());
        binding.includeAlrb.rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        addRefreshHeader(binding.includeAlrb.srlRefresh,
                binding.includeAlrb.rvRecycler);
    }

    @Override
    public void setOthers() {
        mAdapter = new CookbookFragment.CookbookTopicRecyAdapter(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        mAdapter.setOnLoadMoreListener(this::onLoadMore);
        // Tapping the empty state opens HomeActivity, whereas the fragment gives no action.
        mAdapter.setEmptyViewContent(R.drawable.ic_empty_data,
                R.string.empty_datas, v -> HomeActivity.open(this));

        binding.includeAlrb.rvRecycler.setAdapter(mAdapter);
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
        // Pre-increment, so the first load-more after a refresh requests page 2.
        getList(++page);
    }

    private void onItemClick(int position) {
        QuicklyEntry entry = mAdapter.getItem(position);
        if (entry != null) {
            // Unlike the fragment, id, pid and erji are not checked: every entry without a search
            // term opens the recipe list with its id and an empty keyword.
            if (TextUtils.isEmpty(entry.sousuo)) {
                CookbookListActivity.open(getContext(), String.valueOf(entry.id),
                        entry.name, "");
            } else {
                SearchActivity.search(getContext(), entry.sousuo);
            }
        }
    }

    /**
     * Same endpoint as the fragment, with topicId in place of its constant "0".
     */
    private void getList(int page) {
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .getCookbookClassifyList(String.valueOf(page), topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(getContext(), page));
    }

    private class CookbookListResponse extends HttpResponse<QuicklyEntry.ClassifyList> {
        private final int page;

        public CookbookListResponse(Context context, int page) {
            super(context);
            this.page = page;
        }

        @Override
        public void onSuccess(QuicklyEntry.ClassifyList result) {
            binding.clAlrbNetworkError.setVisibility(View.INVISIBLE);
            binding.flAlrbChild.setVisibility(View.VISIBLE);
            if (binding != null) {
                binding.includeAlrb.srlRefresh.setRefreshing(false);
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                    // A missing payload counts as an empty page.
                    if (result == null) {
                        result = new QuicklyEntry.ClassifyList();
                    }
                    // Page 1 replaces the list, later pages are appended; an empty page ends paging.
                    if (page == 1) {
                        mAdapter.setList(result.fenleis);
                    } else if (result.fenleis != null) {
                        mAdapter.addData(result.fenleis);
                    }
                    // There is no page-size check here, so paging stops only after a request comes
                    // back empty: if pages 1 to 3 have entries and page 4 is empty, load-more is
                    // turned off after page 4.
                    mAdapter.setEnableLoadMore(result.fenleis != null && !result.fenleis.isEmpty());
                }
            }
        }

        @Override
        public void onFailure(int code) {
            // Same threshold as the recipe list: a code below -10 shows the error panel instead of
            // the list.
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
            // A failed page 2 sets the counter back to 1, so the next load-more asks for page 2
            // again.
            CookbookTopicListActivity.this.page = page - 1;
        }
    }
}
