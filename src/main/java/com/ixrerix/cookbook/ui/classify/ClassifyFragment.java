/*
 * Shows a two-pane recipe category screen. The left list holds categories fetched on refresh, and
 * the right pane shows either the sub-categories or a paged list of recipes for the selected
 * entry. Requests go through CookbookApi on an IO thread and land on the main thread in inner
 * HttpResponse subclasses, which fill the adapters. The fragment keeps the selected left id and
 * the current recipe page as shared state, and right-side responses compare the id they asked for
 * with that state before changing anything. Adapters are built in setOthers before its onRefresh
 * call, since the left response selects its first entry through the same method a tap uses.
 */
package com.ixrerix.cookbook.ui.classify;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.core.base.BaseLoadMoreAdapter;
import com.ixrerix.cookbook.databinding.FragmentClassifyBinding;
import com.ixrerix.cookbook.databinding.ItemListClassifyLeftBinding;
import com.ixrerix.cookbook.databinding.ItemListClassifyRightBinding;
import com.ixrerix.cookbook.databinding.ItemListClassifyRightCookbookBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.cookbook.CookbookDetailActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookListActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookTopicListActivity;
import com.ixrerix.cookbook.ui.homepage.SearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 分类页面
 *
 */
public class ClassifyFragment extends BaseFragment {

    /**
     * Arguments are an empty Bundle; nothing in this class reads them.
     */
    public static ClassifyFragment newInstance() {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    //左侧列表
    private ClassifyLeftRecyAdapter mLeftAdapter;
    private FragmentClassifyBinding binding;

    //右侧列表
    private RightClassifyRecyAdapter mRightClassifyAdapter;
    private RightCookbookRecyAdapter mRightCookbookAdapter;

    /**
     * Id of the selected left entry as a string, set on each left selection and compared by
     * right-side responses to drop replies meant for an earlier selection.
     */
    private String leftId;
    /**
     * Current recipe page: reset to 1 on each left selection, raised by load-more and stepped back
     * by a failed request.
     */
    private int page;

    @Override
    public View getDataBindingView(ViewGroup container) {
        // Without an attached context nothing is inflated and binding stays unset.
        if (getContext() == null) {
            return null;
        }

        // attachToRoot is false, so the root is returned unattached for the caller to place in the
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_classify, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Both lists use vertical linear layouts with nested scrolling off, and fixed size tells
        // RecyclerView that content changes don't resize the list itself.
        binding.rvClassifyLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvClassifyLeft.setNestedScrollingEnabled(false);
        binding.rvClassifyLeft.setHasFixedSize(true);

        binding.rvClassifyRight.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvClassifyRight.setNestedScrollingEnabled(false);
        binding.rvClassifyRight.setHasFixedSize(true);
    }

    @Override
    public void setListener() {

        //搜索
        binding.flClassifySearch.setOnClickListener(it -> {
            SearchActivity.search(requireContext());
        });

        //网络错误 - 点击
        binding.clClassifyNetworkError.setOnClickListener(v -> {
            // Retrying reloads the whole screen from the left list, not only the request that
            // failed.
            onRefresh();
        });
    }

    @Override
    public void setOthers() {
        //实例化左侧列表
        mLeftAdapter = new ClassifyLeftRecyAdapter();
        // Each tap goes through onLeftItemClick, the same method the first-load selection uses.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLeftItemClick(position);
        });

        // The right list gets no adapter here; onLeftItemClick attaches one of the two right
        // adapters on each selection.
        binding.rvClassifyLeft.setAdapter(mLeftAdapter);

        //实例化右侧list
        mRightClassifyAdapter = new RightClassifyRecyAdapter();
        mRightClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRightClassifyItemClick(position);
        });

        //实例化右侧cookbook
        mRightCookbookAdapter = new RightCookbookRecyAdapter(requireContext());
        mRightCookbookAdapter.setEmptyViewContent(R.drawable.ic_empty_data, R.string.empty_datas, null);
        mRightCookbookAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRightCookbookItemClick(position);
        });
        // Load-more calls onLoadMore, which advances the shared page before requesting it.
        mRightCookbookAdapter.setOnLoadMoreListener(this::onLoadMore);

        //请求数据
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
    public void onRefresh() {

        // Only the left list is fetched here. The right pane reloads once that succeeds, because
        // the left response selects its first entry, which resets page and leftId.
        getClassifyLeftList();
    }

    private void onLoadMore() {
        // The page is incremented before the request so the response carries the new value, and a
        // failure steps it back. Example: on page 2, load-more asks for page 3, and a failure
        // restores 2.
        page++;
        getCookbookList(leftId, page);
    }

    private void onRightCookbookItemClick(int position) {
        Cookbook item = mRightCookbookAdapter.getItem(position);
        if (item != null) {
            CookbookDetailActivity.open(requireContext(), item.id);
        }
    }

    /**
     * 右侧分类列表点击
     *
     * @param position
     */
    private void onRightClassifyItemClick(int position) {
        QuicklyEntry item = mRightClassifyAdapter.getItem(position);
        if (item != null) {
            // An entry with a search keyword opens search with it. Otherwise the same test as
            // onLeftItemClick picks the screen: id >= 0, pid <= 0 and not (pid == 0 with erji ==
            // 1) opens the topic list, and anything else opens the recipe list with an empty last
            // argument. Example: id 7, pid 0, erji 0 opens topics; id 7 with pid 0 and erji 1, or
            // with pid 3, opens recipes.
            if (TextUtils.isEmpty(item.sousuo)) {
                if (item.id >= 0 && item.pid <= 0 && (item.pid != 0 || item.erji != 1)) {
                    CookbookTopicListActivity.open(requireContext(), String.valueOf(item.id), item.name);
                } else {
                    CookbookListActivity.open(requireContext(), String.valueOf(item.id), item.name, "");
                }
            } else {
                SearchActivity.search(requireContext(), item.sousuo);
            }
        }
    }

    /**
     * 左侧列表点击监听
     *
     * @param position
     */
    private void onLeftItemClick(int position) {

        QuicklyEntry item = mLeftAdapter.getItem(position);
        if (item != null) {
            // Entries with a search keyword act as shortcuts to search and leave the selection,
            // title and right pane unchanged.
            if (TextUtils.isEmpty(item.sousuo)) {
                // Every flag is cleared before the tapped one is set, so only one left entry is
                // marked; the whole list is redrawn since any row may change.
                for (QuicklyEntry entry : mLeftAdapter.getData()) {
                    entry.isSelected = false;
                }
                item.isSelected = true;
                mLeftAdapter.notifyDataSetChanged();
                binding.tvClassifyRightTitle.setText(item.name);

                // page and leftId are set before the request, because responses compare against
                // leftId and paging builds on page.
                page = 1;
                leftId = String.valueOf(item.id);

                // Example: id 4, pid -1, erji 1 gives sub-categories, while pid 0 with erji 1
                // gives recipes directly. Swapping the adapter on the shared right RecyclerView
                // shows the matching list.
                if (item.id >= 0 && item.pid <= 0 && (item.pid != 0 || item.erji != 1)) {
                    binding.rvClassifyRight.setAdapter(mRightClassifyAdapter);
                    getClassifyRightList(leftId);
                } else {
                    binding.rvClassifyRight.setAdapter(mRightCookbookAdapter);
                    getCookbookList(String.valueOf(item.id), page);
                }
            } else {
                SearchActivity.search(requireContext(), item.sousuo);
            }
        }
    }

    /**
     * 获取cookbook列表
     *
     * @param categoryId
     */
    private void getCookbookList(String categoryId, int page) {
        // The page is sent as text with an empty third argument. The subscriber records categoryId
        // and page so a late reply can be matched against the current selection, and main-thread
        // delivery lets it touch adapters and views.
        RetrofitManager
                .getInstance()
                .getService(CookbookApi.class)
                .getCookbookList(String.valueOf(page), categoryId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RightCookbookListResponse(requireContext(), categoryId, page));
    }

    /**
     * 获取分类信息
     */
    private void getClassifyRightList(String categoryId) {
        // Always asks for page "1", since this pane has no load-more.
        RetrofitManager
                .getInstance()
                .getService(CookbookApi.class)
                .getCookbookClassifyList(String.valueOf(1), categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RightClassifyListResponse(getContext(), categoryId));
    }

    /**
     * 请求左侧分类列表
     */
    private void getClassifyLeftList() {
        RetrofitManager
                .getInstance()
                .getService(CookbookApi.class)
                .getClassifyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifyLeftListResponse(getContext()));
    }


    /**
     * 网络错误，提示用户
     *
     * @param errorCode
     */
    private void onNetworkError(int errorCode) {
        // Only codes below -10 switch to the error panel. For example, -11 shows it and hides the
        // content, while -10 or any higher code keeps the content visible. INVISIBLE keeps the
        // hidden panel's layout space.
        if (errorCode < -10) {
            binding.clClassifyNetworkError.setVisibility(View.VISIBLE);
            binding.clClassifyContent.setVisibility(View.INVISIBLE);
        } else {
            binding.clClassifyNetworkError.setVisibility(View.INVISIBLE);
            binding.clClassifyContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 左侧列表响应处理
     */
    private class ClassifyLeftListResponse extends HttpResponse<QuicklyEntry.ClassifyList> {
        public ClassifyLeftListResponse(Context context) {
            super(context );
        }

        @Override
        public void onSuccess(QuicklyEntry.ClassifyList body) {
            // A success hides any error panel left by an earlier failure.
            binding.clClassifyNetworkError.setVisibility(View.INVISIBLE);
            binding.clClassifyContent.setVisibility(View.VISIBLE);

            if (body != null) {
                //默认选中第一个
                mLeftAdapter.setList(body.fenleis);
                // Selecting the first entry loads the right pane, but if that entry has a search
                // keyword this opens the search screen instead. An empty list leaves the right
                // pane as it was.
                if (mLeftAdapter.getData().size() > 0) {
                    onLeftItemClick(0);
                }
            }
        }

        @Override
        public void onFailure(int code) {

            // The error panel is updated before the base class handles the failure.
            onNetworkError(code);
            super.onFailure(code);
        }
    }

    /**
     * 右侧分类响应处理
     */
    private class RightClassifyListResponse extends HttpResponse<QuicklyEntry.ClassifyList> {
        /**
         * Category this request was made for, compared with leftId on arrival.
         */
        private final String categoryId;

        public RightClassifyListResponse(Context context, String categoryId) {
            super(context);
            this.categoryId = categoryId;
        }

        @Override
        public void onSuccess(QuicklyEntry.ClassifyList body) {
            // The response can arrive after the view state is gone, so a null binding or adapter
            // drops it, and so does another category picked on the left since. A missing payload
            // leaves the list as it was.
            if (binding == null || mRightClassifyAdapter == null || !categoryId.equals(leftId) || body == null) {
                return;
            }
            mRightClassifyAdapter.setList(body.fenleis);
        }

        @Override
        public void onFailure(int code) {

            onNetworkError(code);
            super.onFailure(code);
        }
    }

    /**
     * 获取食谱的列表响应
     */
    private class RightCookbookListResponse extends HttpResponse<Cookbook.CookbookList> {
        /**
         * Captures the category and page at request time, because the fragment's own can change
         * before this response arrives.
         */
        private final String categoryId;
        private final int page;

        public RightCookbookListResponse(Context context, String categoryId, int page) {
            super(context );
            this.categoryId = categoryId;
            this.page = page;
        }

        @Override
        public void onSuccess(Cookbook.CookbookList body) {
            // Same guard as the classify response. A late response after teardown, or for a
            // category the user has left, is ignored.
            if (binding == null || mRightCookbookAdapter == null || !categoryId.equals(leftId)) {
                return;
            }
            // A missing payload counts as an empty page, which ends paging.
            if (body == null) {
                body = new Cookbook.CookbookList();
            }
            // The loading state ends first, whichever page this was.
            mRightCookbookAdapter.loadMoreComplete();
            // Page 1 replaces the list, so a new category never shows the previous one's recipes;
            // later pages append, and a null list adds nothing.
            if (page == 1) {
                mRightCookbookAdapter.setList(body.list);
            } else if (body.list != null) {
                mRightCookbookAdapter.addData(body.list);
            }

            // A full page keeps load-more on. With page_size 20, a list of 20 keeps it enabled and
            // a list of 12 turns it off. A zero page_size or a null list also turns it off.
            if (body.page_size > 0 && body.list != null) {
                mRightCookbookAdapter.setEnableLoadMore(body.page_size == body.list.size());
            } else {
                mRightCookbookAdapter.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFailure(int code) {

            // Shows the error panel for codes below -10 but leaves page unchanged; only the
            // two-argument overload steps it back.
            onNetworkError(code);
            super.onFailure(code);
        }


        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            // A late failure for a category the user has left changes neither list nor counter.
            if (!categoryId.equals(leftId)) {
                return;
            }
            // The failed state is set only for pages after the first, which come from load-more.
            if (mRightCookbookAdapter!= null && page > 1) {
                mRightCookbookAdapter.loadMoreFail();
            }
            // Steps the shared page back by one so the next load-more retries it: page 3 failing
            // sets 2, and load-more then asks for 3 again. A failed page 1 sets 0.
            ClassifyFragment.this.page = page - 1;
        }
    }

    /**
     * adapter
     */
    private static class ClassifyLeftRecyAdapter extends BaseQuickAdapter<QuicklyEntry,
            BaseDataBindingHolder<ItemListClassifyLeftBinding>> {

        ClassifyLeftRecyAdapter() {
            super(R.layout.item_list_classify_left);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemListClassifyLeftBinding> holder, QuicklyEntry item) {
            // Binds the entry to the row layout's item variable; requireNonNull throws if the
            // holder carries no data binding.
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }
    }

    /**
     * adapter
     */
    private static class RightClassifyRecyAdapter extends BaseQuickAdapter<QuicklyEntry,
            BaseDataBindingHolder<ItemListClassifyRightBinding>> {

        RightClassifyRecyAdapter() {
            super(R.layout.item_list_classify_right);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemListClassifyRightBinding> holder, QuicklyEntry item) {
            // Same binding as the left rows, using the right row layout.
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }
    }

    /**
     * adapter
     */
    private static class RightCookbookRecyAdapter extends BaseLoadMoreAdapter<Cookbook,
            ItemListClassifyRightCookbookBinding> {

        RightCookbookRecyAdapter(Context context) {
            // Context and row layout go to BaseLoadMoreAdapter, which with its ancestors supplies
            // the load-more and empty-view calls this fragment uses.
            super(context, R.layout.item_list_classify_right_cookbook);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemListClassifyRightCookbookBinding> holder,
                               Cookbook item) {
            // Binds each recipe to the row layout's item variable, throwing if the holder carries
            // no data binding.
            Objects.requireNonNull(holder.getDataBinding()).setItem(item);
        }
    }
}
