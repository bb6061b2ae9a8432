/*
 * Builds the home screen inside one pull-to-refresh scroll view: a four-column grid of quick
 * entries, a horizontal hot list, a top banner and a paged two-column recommendation grid.
 * setOthers creates the adapters and then calls onRefresh. onRefresh fetches the top data and page
 * one of the grid on the IO scheduler, and results arrive on the main thread. Paging runs through
 * the shared page field: load-more raises it, and each list response keeps the page it asked for.
 * A response or failure for a page that is no longer current is ignored. Clicks in any section
 * lead to the detail, list, topic, web or search screens.
 */
package com.ixrerix.cookbook.ui.homepage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.adSettings.AdViewLoadListener;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.databinding.FragmentHomepageBinding;
import com.ixrerix.cookbook.databinding.ItemBannerHomepageBinding;
import com.ixrerix.cookbook.databinding.ItemGridQuicklyEntryBinding;
import com.ixrerix.cookbook.databinding.ItemHlistHotCookbookBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.WebActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookDetailActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookListActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookTopicListActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

/**
 * @describe：主页
 */
public class HomepageFragment extends BaseFragment {

    /**
     * The recommendation grid has two columns and the quick-entry grid has four.
     */
    private static final int RECOMMENDATION_SPAN_COUNT = 2;
    private static final int QUICKLY_ENTRY_SPAN_COUNT = 4;

    /**
     * Inflated in getDataBindingView and read by the view setup, the click handlers and every
     * response callback.
     */
    private FragmentHomepageBinding binding;

    /**
     * Number of the last recommendation page requested. onRefresh resets it to 1, onLoadMore
     * raises it, and a failed request for the current page lowers it by one.
     */
    private int page;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomepageFragment newInstance() {
        HomepageFragment fragment = new HomepageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        Context context = getContext();
        if (context == null)
            return null;
        // Inflated with attachToRoot false, so the root is returned to the caller rather than
        // added to the container here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_homepage, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // 下拉刷新
        addRefreshHeader(binding.srlHomepageParent, binding.svHomepageScroll);
        // QuicklyEntry
        GridLayoutManager typeLayoutManager = new GridLayoutManager(getContext(), QUICKLY_ENTRY_SPAN_COUNT);
        binding.rvHomepageQuicklyEntry.setLayoutManager(typeLayoutManager);
        // Nested scrolling is off on each list, so the outer scroll view does the scrolling for
        // all three.
        binding.rvHomepageQuicklyEntry.setNestedScrollingEnabled(false);
        binding.rvHomepageQuicklyEntry.setHasFixedSize(true);
        // Recommendation
        GridLayoutManager recommendationLayoutManager =
                new GridLayoutManager(getContext(), RECOMMENDATION_SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        binding.rvHomepageRecommendation.setLayoutManager(recommendationLayoutManager);
        binding.rvHomepageRecommendation.setNestedScrollingEnabled(false);
        binding.rvHomepageRecommendation.setHasFixedSize(true);
        // The grid binds all its rows inside the scroll view, so its next page is asked for when
        // the scroll view reaches its bottom.
        binding.svHomepageScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // canScrollVertically(1) is false once the scroll view can move no further down.
            // Load-more is started only while the adapter still has its load-more view.
            if (!v.canScrollVertically(1) && mRecommendationAdapter.getLoadMoreModule().hasLoadMoreView())
                mRecommendationAdapter.getLoadMoreModule().loadMoreToLoading();
        });
        // Hot
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvHomepageHotCookbook.setLayoutManager(hotLayoutManager);
        binding.rvHomepageHotCookbook.setNestedScrollingEnabled(false);
        binding.rvHomepageHotCookbook.setHasFixedSize(true);
    }

    @Override
    public void setListener() {
        // 网络异常刷新按钮
        binding.clHomepageNetworkError.setOnClickListener(v -> onRefresh());
        // 搜索按钮
        binding.flHomepageSearch.setOnClickListener(v -> SearchActivity.search(requireContext()));
    }

    @Override
    public void setOthers() {
        // 菜谱分类
        mTypeAdapter = new QuicklyEntryRecyAdapter();
        // Each adapter's item clicks go to a handler that looks the item up by position.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeItemClick(position));
        binding.rvHomepageQuicklyEntry.setAdapter(mTypeAdapter);

        // 热门菜谱
        mHotAdapter = new HotCookbookRecyAdapter();
        mHotAdapter.setOnItemClickListener(((adapter, view, position) -> onHotCookbookItemClick(position)));
        binding.rvHomepageHotCookbook.setAdapter(mHotAdapter);

        // 热门推荐
        mRecommendationAdapter = new RecommendationRecyAdapter(requireContext());
        // Turns off the empty view, so an empty first page leaves the grid blank.
        mRecommendationAdapter.setUseEmpty(false);
        // Load-more calls onLoadMore, which raises page and requests the next page.
        mRecommendationAdapter.setOnLoadMoreListener(this::onLoadMore);
        mRecommendationAdapter.setOnItemClickListener(((adapter, view, position) -> onRecommendationItemClick(position)));
        binding.rvHomepageRecommendation.setAdapter(mRecommendationAdapter);

        // 底部广告
        AdViewLoadListener.bindBannerView(getActivity(), binding.rvHomepageAdverBottom, "YOUR_BANNER_AD_ID", 20, 3);

        // 请求数据
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner when the view is torn down; binding is null if the view was never
        // inflated.
        if (binding != null)
            binding.mzbvHomepageBanner.pause();
    }

    @Override
    public void onRefresh() {
        // 获取顶部数据（分类、热门、Banner）
        getHomepageData();
        // 获取底部列表（热门推荐）
        page = 1;
        // page is reset before the request, so its response counts as page 1 and replaces the grid
        // rather than appending.
        getHomepageList();
    }

    private void onLoadMore() {
        // For example, page 2 becomes 3 and page 3 is requested; if that request fails, the
        // response rolls the counter back to 2.
        page++;
        getHomepageList();
    }

    /**
     * 获取首页数据(分类，热门菜谱，头部Banner)
     */
    private void getHomepageData() {
        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // adapters and views are touched.
        RetrofitManager.getInstance()
                .getService(CookbookApi.class)
                .getHomepageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponse<Cookbook.HomepageData>(getContext()) {
                    @Override
                    public void onSuccess(Cookbook.HomepageData data) {
                        // A null payload leaves the quick entries, hot list and banner as they
                        // were.
                        if (data != null) {
                            // 分类
                            mTypeAdapter.setList(data.fenleis);
                            // 热门菜谱
                            mHotAdapter.setList(data.remens);
                            // Banner
                            setBannerData(data.banners);
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // The error panel is shown or hidden from the code before the base class
                        // handles the failure.
                        onNetworkError(code);
                        super.onFailure(code);
                    }
                });
    }

    /**
     * 获取首页列表(热门推荐)
     */
    private void getHomepageList() {
        // The page is sent as a string. Each call builds its own response object holding the page
        // number of that moment, so later changes to the field don't change which page the
        // response belongs to.
        RetrofitManager.getInstance()
                .getService(CookbookApi.class)
                .getHomepageList(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(requireContext(), page));
    }

    /**
     * 设置Banner数据
     *
     * @param datas Banner数据
     */
    private void setBannerData(List<Cookbook> datas) {
        // A null list leaves the banner unchanged.
        if (datas == null)
            return;
        binding.mzbvHomepageBanner.setIndicatorRes(R.drawable.dot_d8d8d8_size5, R.drawable.dot_ff604e_size5);
        // The click listener keeps the same list that is handed to setPages, so a click position
        // indexes the page that was shown.
        binding.mzbvHomepageBanner.setBannerPageClickListener(new BannerPageClickListener(this, datas));
        // The factory lambda returns a new holder on each call.
        binding.mzbvHomepageBanner.setPages(datas, () -> new BannerPaddingViewHolder(this));
        binding.mzbvHomepageBanner.start();
    }

    private void onNetworkError(int code) {
        // 网络异常
        if (code < -10) {
            binding.clHomepageNetworkError.setVisibility(View.VISIBLE);
            binding.srlHomepageParent.setVisibility(View.INVISIBLE);
        } else {
            binding.clHomepageNetworkError.setVisibility(View.INVISIBLE);
            binding.srlHomepageParent.setVisibility(View.VISIBLE);
        }
    }

    private class CookbookListResponse extends HttpResponse<Cookbook.CookbookList> {

        /**
         * The page this request was made for, fixed when the request is built.
         */
        private final int page;

        public CookbookListResponse(Context context, int page) {
            super(context);
            this.page = page;
        }

        @Override
        public void onSuccess(Cookbook.CookbookList result) {
            binding.clHomepageNetworkError.setVisibility(View.INVISIBLE);
            binding.srlHomepageParent.setVisibility(View.VISIBLE);

            if (binding == null)
                return;
            // A later page that a refresh has started over since is dropped.
            if (page != HomepageFragment.this.page)
                return;
            // Stops the pull-to-refresh indicator once the current page has arrived.
            binding.srlHomepageParent.setRefreshing(false);
            if (mRecommendationAdapter == null)
                return;
            // Ends the adapter's loading state before deciding whether another page may load.
            mRecommendationAdapter.loadMoreComplete();
            // A missing payload counts as an empty page, which ends paging.
            if (result == null)
                result = new Cookbook.CookbookList();
            // Page 1 replaces the whole list, even with null. Later pages are appended only when
            // their list isn't null.
            if (page == 1)
                mRecommendationAdapter.setList(result.list);
            else if (result.list != null)
                mRecommendationAdapter.addData(result.list);
            // Paging continues only when a full page came back. With page_size 20, a list of 20
            // leaves load-more on; a list of 12, or a page_size of 0, turns it off.
            if (result.page_size <= 0 || result.list == null)
                mRecommendationAdapter.setEnableLoadMore(false);
            else
                mRecommendationAdapter.setEnableLoadMore(result.page_size == result.list.size());
        }

        @Override
        public void onFailure(int code) {
            // Same handling as the top-data request: the error panel follows the code.
            onNetworkError(code);
            super.onFailure(code);
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            // loadMoreFail is only for pages after the first, since page 1 is loaded by a refresh
            // and not by load-more.
            if (mRecommendationAdapter != null && page > 1)
                mRecommendationAdapter.loadMoreFail();
            if (binding != null)
                binding.srlHomepageParent.setRefreshing(false);
            // Rolls the fragment's page back to one before this request. After a failed page 3,
            // the next load-more asks for page 3 again. A page that a refresh has started over
            // since leaves the counter alone.
            if (page == HomepageFragment.this.page)
                HomepageFragment.this.page = page - 1;
        }
    }

    /**
     * 点击推荐菜谱
     *
     * @param position 点击位置
     */
    private void onRecommendationItemClick(int position) {
        // A null item is ignored by onCookbookClick.
        Cookbook cookbook = mRecommendationAdapter.getItem(position);
        onCookbookClick(cookbook);
    }

    /**
     * 点击热门菜谱
     *
     * @param position 点击位置
     */
    private void onHotCookbookItemClick(int position) {
        Cookbook cookbook = mHotAdapter.getItem(position);
        onCookbookClick(cookbook);
    }

    /**
     * 点击快捷入口
     */
    private void onTypeItemClick(int position) {
        QuicklyEntry type = mTypeAdapter.getItem(position);
        if (type == null)
            return;
        // A non-empty sousuo opens search with that text. Otherwise the ids choose the screen: id
        // -1, pid 3, or pid 0 with erji 1 open the cookbook list, while id 5 with pid 0 and erji 0
        // opens the topic list.
        if (TextUtils.isEmpty(type.sousuo)) {
            if (type.id < 0 || type.pid > 0 || (type.pid == 0 && type.erji == 1))
                CookbookListActivity.open(requireContext(), String.valueOf(type.id), type.name, "");
            else
                CookbookTopicListActivity.open(requireContext(), String.valueOf(type.id), type.name);
        } else
            SearchActivity.search(requireContext(), type.sousuo);
    }

    /**
     * 点击Banner
     */
    private void onBannerClick(int position, List<Cookbook> datas) {
        if (datas == null)
            return;
        // Type 1 opens param as a web page titled with title, and type 2 opens the detail screen
        // with param; other types do nothing. An out-of-range position, or any failure to open the
        // screen, is caught and printed.
        try {
            Cookbook item = datas.get(position);
            if (item == null)
                return;
            // web跳转
            if (item.type == 1)
                WebActivity.openUrl(requireContext(), item.title, item.param);
                // 详情跳转
            else if (item.type == 2)
                CookbookDetailActivity.open(requireContext(), item.param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击某个菜谱
     */
    private void onCookbookClick(Cookbook cookbook) {
        if (cookbook == null)
            return;
        // Opens the detail screen by the cookbook's id.
        CookbookDetailActivity.open(requireContext(), cookbook.id);
    }

    /**
     * Holds the fragment weakly, so the banner's listener does not keep a removed fragment
     * reachable; clicks after the fragment is gone are ignored.
     */
    public static class BannerPageClickListener implements MZBannerView.BannerPageClickListener {

        private final WeakReference<HomepageFragment> fragmentWeakReference;
        private final List<Cookbook> list;

        BannerPageClickListener(HomepageFragment fragment, List<Cookbook> list) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
            this.list = list;
        }

        @Override
        public void onPageClick(View view, int position) {
            HomepageFragment fragment = fragmentWeakReference.get();
            if (fragment != null)
                fragment.onBannerClick(position, list);
        }
    }

    /**
     * Builds one banner page view. Its binding field is the one its own createView inflated, which
     * its onBind then fills.
     */
    public static class BannerPaddingViewHolder implements MZViewHolder<Cookbook> {

        private ItemBannerHomepageBinding binding;
        private final WeakReference<HomepageFragment> fragmentWeakReference;

        BannerPaddingViewHolder(HomepageFragment fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public View createView(Context context) {
            HomepageFragment fragment = fragmentWeakReference.get();
            // Returns no view once the fragment has been collected.
            if (fragment == null)
                return null;
            // Inflated with no parent and not attached; the banner places the returned root.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner_homepage, null, false);
            return binding.getRoot();
        }

        @Override
        public void onBind(Context context, int position, Cookbook data) {
            HomepageFragment fragment = fragmentWeakReference.get();
            // Skips binding when the fragment is gone or the page has no data.
            if (fragment == null || data == null)
                return;
            binding.setItem(data);
        }
    }

    /**
     * 快捷点击Adapter.
     */
    private static class QuicklyEntryRecyAdapter extends BaseQuickAdapter<QuicklyEntry, BaseDataBindingHolder<ItemGridQuicklyEntryBinding>> {

        public QuicklyEntryRecyAdapter() {
            super(R.layout.item_grid_quickly_entry);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemGridQuicklyEntryBinding> holder, QuicklyEntry item) {
            // requireNonNull throws if the row layout has no data binding, so the layout must be a
            // data-binding layout.
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }
    }

    /**
     * Created in setOthers. The list response callbacks check it for null before using it.
     */
    private RecommendationRecyAdapter mRecommendationAdapter;

    private QuicklyEntryRecyAdapter mTypeAdapter;
    private HotCookbookRecyAdapter mHotAdapter;

    /**
     * 热门菜谱Adapter.
     */
    private static class HotCookbookRecyAdapter extends BaseQuickAdapter<Cookbook, BaseDataBindingHolder<ItemHlistHotCookbookBinding>> {

        public HotCookbookRecyAdapter() {
            super(R.layout.item_hlist_hot_cookbook);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemHlistHotCookbookBinding> holder, Cookbook item) {
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }
}
