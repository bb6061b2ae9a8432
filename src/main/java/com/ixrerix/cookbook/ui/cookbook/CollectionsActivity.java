/*
 * Shows the collections list returned by getMineCollections as a paged list with pull-to-refresh,
 * load-more and an empty state. initView creates the binding that setListener and setOthers then
 * use, so it has to run before them. Each page is requested by getList on the IO scheduler and
 * delivered on the main thread to a CookbookListResponse. That response replaces the list for page
 * one and appends for later pages. On failure it rolls the shared page counter back, so the next
 * load-more asks for the same page again.
 */
package com.ixrerix.cookbook.ui.cookbook;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityListRightBtnBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.adapter.CollectionsRecyAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionsActivity extends BaseActivity {

    /**
     * Set in initView; every view reached later, including from network callbacks, goes through
     * this binding.
     */
    private ActivityListRightBtnBinding binding;

    ////////////////////  获取列表   ////////////////////
    private int page = 1;
    /**
     * Holds the loaded items and drives load-more; created in setOthers, so it is null until then.
     */
    private CollectionsRecyAdapter mAdapter;


    /**
     * 打开
     *
     * @param context 上下文
     */
    public static void open(@NonNull Context context) {
        context.startActivity(new Intent(context, CollectionsActivity.class));
    }

    //////////////////////////////////////////////////  初始化  //////////////////////////////////////////////////
    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_right_btn);
    }

    @Override
    public void setListener() {
        //////////////////  网络错误  //////////////////
        binding.ibAlrbBack.setOnClickListener(v -> onBackPressed());
        // Tapping the error panel restarts from page one rather than retrying the page that
        // failed.
        binding.clAlrbNetworkError.setOnClickListener(v -> onRefresh());


        //////////////////  关于刷新控件  //////////////////
        //设置RecycleView样式
        binding.includeAlrb.rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The base class attaches its refresh header to this layout and list; a refresh here
        // restarts paging through the overridden onRefresh.
        addRefreshHeader(binding.includeAlrb.srlRefresh, binding.includeAlrb.rvRecycler);
    }

    @Override
    public void setOthers() {
        ////////////////////  获取列表   ////////////////////
        mAdapter = new CollectionsRecyAdapter(this);
        // The adapter passes a position, which onItemClick turns back into an item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        // Fires when the list scrolls to its end while load-more is enabled; onSuccess decides
        // whether it stays enabled.
        mAdapter.setOnLoadMoreListener(this::onLoadMore);
        binding.includeAlrb.rvRecycler.setAdapter(mAdapter);

        //////////////////  其它  //////////////////
        binding.tvAlrbTitle.setText(R.string.my_collections);
        // When the list is empty, the empty view offers a way back to HomeActivity.
        mAdapter.setEmptyViewContent(R.drawable.ic_empty_collection, R.string.empty_collections, v -> HomeActivity.open(this));

        //////////////////  获取数据  //////////////////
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


    //////////////////////////////////////////////////  自定义函数  //////////////////////////////////////////////////
    /**
     * 刷新
     */
    @Override
    protected void onRefresh() {
        //获取第一页数据
        page = 1;
        // Resetting the counter first means the response for page 1 replaces the list instead of
        // appending to it.
        getList(page);
    }

    //////////////////////////////////////////////////  界面交互  //////////////////////////////////////////////////
    ////////////////////  获取列表   ////////////////////

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // The counter moves before the request, e.g. from 2 to 3; if page 3 fails, onFailure sets
        // it back to 2.
        getList(++page);
    }

    /**
     * 条目点击
     *
     * @param position 条目索引
     */
    private void onItemClick(int position) {
        Cookbook item = mAdapter.getItem(position);
        // Items without a loaded entry are ignored, so a stale position opens nothing.
        if (item != null) CookbookDetailActivity.open(getContext(), item.id);
    }


    //////////////////////////////////////////////////  网络请求  //////////////////////////////////////////////////

    /**
     * 获取数据
     *
     * @param page 页码
     */
    private void getList(int page) {
        // The page goes to the API as a string, e.g. 3 becomes "3".
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .getMineCollections(String.valueOf(page))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(getContext(), page));
    }

    /**
     * 获取菜谱列表数据响应类
     */
    private class CookbookListResponse extends HttpResponse<Cookbook.CookbookList> {

        /**
         * Captured per request, so a late reply is handled as the page it asked for even if the
         * shared counter has moved since.
         */
        private final int page;

        public CookbookListResponse(Context context, int page) {
            super(context);
            this.page = page;
        }

        @Override
        public void onSuccess(Cookbook.CookbookList obj) {
            // A successful reply always hides the error panel, whatever page it was for.
            binding.clAlrbNetworkError.setVisibility(View.INVISIBLE);
            binding.flAlrbChild.setVisibility(View.VISIBLE);

            if (binding == null) return;
            binding.includeAlrb.srlRefresh.setRefreshing(false);
            if (mAdapter == null) return;
            // Ends the adapter's load-more spinner before the new data is applied.
            mAdapter.loadMoreComplete();
            // A missing payload counts as an empty page, which ends paging.
            if (obj == null) obj = new Cookbook.CookbookList();
            // Page one replaces everything, even with a null list; later pages append only when
            // items came back.
            if (page == 1) mAdapter.setList(obj.list);
            else if (obj.list != null) mAdapter.addData(obj.list);
            //更多加载项
            if (obj.page_size > 0 && obj.list != null)
                mAdapter.setEnableLoadMore(obj.page_size == obj.list.size());
            else mAdapter.setEnableLoadMore(false);
        }

        @Override
        public void onFailure(int code) {
            // Codes below -10 show the full-screen error panel. Any other failure code keeps the
            // list visible.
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
            // Only load-more requests mark load-more as failed; a failed page one only stops the
            // refresh spinner.
            if (mAdapter != null && page > 1) mAdapter.loadMoreFail();
            if (binding != null) binding.includeAlrb.srlRefresh.setRefreshing(false);
            // Rolls back to the page before this one. A failed refresh leaves 0, so the next
            // load-more asks for page 1 again.
            CollectionsActivity.this.page = page - 1;
        }

    }

}
