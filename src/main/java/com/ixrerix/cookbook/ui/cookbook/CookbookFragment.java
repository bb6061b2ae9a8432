/*
 * Shows the top-level cookbook categories as a single-column list with an advert footer and
 * pull-to-refresh, and sends a tapped entry to search, the recipe list or the topic list.
 * getDataBindingView inflates the layout, initView sets up the list and refresh header, and
 * setOthers builds the adapter, attaches the footer and starts the first load. Each load
 * subscribes a CookbookListResponse on the IO scheduler and handles it on the main thread, where
 * it writes through the shared binding, adapter and page fields. Only page 1 is ever requested
 * here, from onRefresh.
 */
package com.ixrerix.cookbook.ui.cookbook;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.adSettings.AdViewLoadListener;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.core.base.BaseFragment;
import com.ixrerix.cookbook.core.base.BaseLoadMoreAdapter;
import com.ixrerix.cookbook.databinding.FragmentCookbookBinding;
import com.ixrerix.cookbook.databinding.ItemListCookbookTopicBinding;
import com.ixrerix.cookbook.databinding.LayoutHomepageAdvertContainerBinding;
import com.ixrerix.cookbook.http.HttpResponse;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.homepage.SearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class CookbookFragment extends BaseFragment {
    private FragmentCookbookBinding binding;

    /**
     * The bundle is empty, so the fragment takes no parameters, but getArguments still returns a
     * non-null object.
     */
    public static CookbookFragment newInstance() {
        CookbookFragment fragment = new CookbookFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    private CookbookTopicRecyAdapter mAdapter;
    /**
     * onRefresh sets this to 1 and each failed response lowers it by one.
     */
    private int page;

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Override
    public View getDataBindingView(ViewGroup root) {
        // With no attached context nothing can be inflated, so binding stays null; the response
        // callbacks check for a null binding.
        if (getContext() == null) {
            return null;
        }
        // attachToRoot is false, so the view is returned to the caller rather than added to root
        // here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_cookbook, root, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.includeCookbook.rvRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        addRefreshHeader(binding.includeCookbook.srlRefresh,
                binding.includeCookbook.rvRecycler);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setOthers() {
        // The adapter has to exist before addFooter, which adds the advert view to it, and before
        // it is set on the RecyclerView.
        mAdapter = new CookbookTopicRecyAdapter(requireContext());
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        addFooter();
        binding.includeCookbook.rvRecycler.setAdapter(mAdapter);

        // No click action is given for the empty state, unlike CookbookTopicListActivity, which
        // opens the home screen from it.
        mAdapter.setEmptyViewContent(R.drawable.ic_empty_data,
                R.string.empty_datas, null);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getList(1);
    }

    /**
     * A non-empty search term wins over the ids. Otherwise, for example, id 5 with pid 0 and erji
     * 1 opens CookbookListActivity with id "5" and an empty keyword, id 5 with pid 0 and erji 0
     * opens the topic list, and any negative id opens the recipe list.
     */
    private void onItemClick(int position) {
        QuicklyEntry entry = mAdapter.getItem(position);
        if (entry != null) {
            if (TextUtils.isEmpty(entry.sousuo)) {
                // Sub-categories and second-level entries open the recipe list, other top-level ones the topic list
                if (entry.id < 0 || entry.pid > 0 || (entry.pid == 0 && entry.erji == 1)) {
                    CookbookListActivity.open(requireContext(), String.valueOf(entry.id),
                            entry.name, "");
                } else {
                    CookbookTopicListActivity.open(requireContext(), String.valueOf(entry.id), entry.name);
                }
            } else {
                SearchActivity.search(requireContext(), entry.sousuo);
            }
        }
    }

    /**
     * The parameter shadows the page field. CookbookTopicListActivity calls the same endpoint with
     * a topic id as the second argument; here it is the constant "0".
     */
    private void getList(int page) {
        RetrofitManager.getInstance().getService(CookbookApi.class)
                .getCookbookClassifyList(String.valueOf(page), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookbookListResponse(getContext()));
    }

    /**
     * The local binding shadows the field and only holds the footer layout; the banner is bound
     * into its container before the footer goes into the adapter.
     */
    private void addFooter() {
        LayoutHomepageAdvertContainerBinding binding =
                LayoutHomepageAdvertContainerBinding.inflate(LayoutInflater.from(requireContext()));
        AdViewLoadListener.bindBannerView(requireContext(), binding.rlHomepageAdvert,
                "AD_SLOT_ID", 2, 1);
        mAdapter.addFooterView(binding.getRoot());
    }

    /**
     * Public and static because CookbookTopicListActivity creates one for its own list without a
     * fragment instance.
     */
    public static class CookbookTopicRecyAdapter
            extends BaseLoadMoreAdapter<QuicklyEntry, ItemListCookbookTopicBinding> {

        CookbookTopicRecyAdapter(Context context) {
            super(context, R.layout.item_list_cookbook_topic);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemListCookbookTopicBinding> holder,
                               QuicklyEntry item) {
            ItemListCookbookTopicBinding binding = holder.getDataBinding();
            // Throws NullPointerException if the holder carries no binding for the item layout.
            Objects.requireNonNull(binding).setItem(item);
        }
    }

    /**
     * A non-static inner class, so it reaches the fragment's binding, adapter and page fields.
     */
    private class CookbookListResponse extends HttpResponse<QuicklyEntry.ClassifyList> {

        public CookbookListResponse(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(QuicklyEntry.ClassifyList result) {
            if (binding != null) {
                binding.includeCookbook.srlRefresh.setRefreshing(false);
                if (mAdapter != null) {
                    // Load-more state is ended before the new data is set.
                    mAdapter.loadMoreComplete();
                    // setList replaces the whole list on each success, so a refresh never appends
                    // duplicates. A missing payload leaves the list as it was.
                    if (result != null) {
                        mAdapter.setList(result.fenleis);
                    }
                }
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            // Load-more failure applies only after page 1; paging is never enabled in this
            // fragment.
            if (mAdapter != null && page > 1) {
                mAdapter.loadMoreFail();
            }
            if (binding != null) {
                binding.includeCookbook.srlRefresh.setRefreshing(false);
            }
            // A failed refresh takes page from 1 to 0, and the next onRefresh sets it back to 1.
            --page;
        }
    }
}
