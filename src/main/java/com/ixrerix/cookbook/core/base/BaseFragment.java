/*
 * Abstract fragment base that runs a fixed setup sequence and offers shared screen helpers.
 * onCreate calls initParameters. onCreateView either takes a data binding view or defers to
 * Fragment. onActivityCreated fetches the input method service and then calls initView,
 * setListener and setOthers in that order. A single ProgressDialog field is shared by showLoading
 * and showContent, and both post their work to the UI thread. The refresh helpers route
 * pull-to-refresh to onRefresh, and the remaining helpers toggle an empty view, hide the keyboard,
 * post runnables and show toasts.
 */
package com.ixrerix.cookbook.core.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.core.widget.CustomScrollView;

import java.util.List;

public abstract class BaseFragment extends Fragment implements BaseUI {
    protected static final String TAG = "BaseFragment";
    public View contentView;
    /**
     * Page size of 20 by default; it is protected and not final, so subclasses may change it.
     */
    protected int PAGESIZE = 20;
    /**
     * Stays null until onActivityCreated runs with an attached activity; hideSoftKeyboard reads
     * it.
     */
    protected InputMethodManager inputMethodManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so overrides can set up state before any view exists.
        initParameters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDataBindingView is asked for the view only when a subclass opts in, and its default
        // returns null.
        if (isUserDataBinding()) {
            this.contentView = getDataBindingView(container);
        }
        // A null contentView falls back to Fragment's own onCreateView; a view already set by a
        // subclass is returned unchanged.
        return this.contentView == null ? super.onCreateView(inflater, container, savedInstanceState) : this.contentView;
    }

    public View getDataBindingView(ViewGroup container) {
        return null;
    }

    protected void initParameters() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Views are initialized before listeners are attached, and both happen before setOthers;
        // initView has no body here, so every concrete subclass must supply it.
        initView();
        setListener();
        setOthers();
    }

    public boolean isUserDataBinding() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One dialog per fragment; after dismissal the reference stays but isShowing is false, so the
     * next showLoading builds a fresh one.
     */
    private ProgressDialog mLoadingDialog;

    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        // Posting to the UI thread lets callers on background threads use this; the dialog is
        // indeterminate and not cancelable, so only showContent removes it.
        getActivity().runOnUiThread(() -> {
            try {
                if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
                    mLoadingDialog = ProgressDialog.show(getContext(), "提示", "数据加载中...", true, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showContent() {
        // A finishing screen still takes its dialog down, or its window leaks.
        if (getActivity() == null || isDetached()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            try {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //动画跳转到页面
    protected void startActivityWithAnimation(Intent intent) {
        // The transition override must follow startActivity directly to apply to this launch.
        super.startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_dialog_in_from_bottom, R.anim.anim_dialog_out_to_bottom);
        }
    }

    /**
     * 增加SwipeRefreshLayout下拉刷新
     *
     * @param smoothRefreshLayout SwipeRefreshLayout
     * @param scrollView          CustomScrollView
     */
    protected void addRefreshHeader(SwipeRefreshLayout smoothRefreshLayout, final CustomScrollView scrollView) {
        smoothRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Each pull calls onRefresh, which does nothing unless a subclass overrides it.
        smoothRefreshLayout.setOnRefreshListener(this::onRefresh);

    }

    /**
     * 增加SwipeRefreshLayout下拉刷新和滚动监听
     *
     * @param smoothRefreshLayout SwipeRefreshLayout
     * @param recyclerView        RecyclerView
     */
    protected void addRefreshHeader(SwipeRefreshLayout smoothRefreshLayout, final RecyclerView recyclerView) {
        smoothRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        smoothRefreshLayout.setOnRefreshListener(this::onRefresh);
        //设置RecyclerView滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    public void onRefresh() {

    }

    @Override
    public void addActivity() {

    }

    @Override
    public void removeActivity() {

    }

    // 隐藏输入键盘
    public void hideSoftKeyboard() {
        // Skipped when the window's soft input mode is exactly always-hidden; requireActivity
        // throws if the fragment is detached.
        if (requireActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) {
            // Uses the focused view's window token; with no focused view nothing is hidden.
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void setListViewVisible(List list, TextView emptyView, RecyclerView recyclerView) {
        if (emptyView == null || recyclerView == null) {
            return;
        }
        // For example, a three-item list shows the recycler and hides the empty view, while a null
        // or empty list does the reverse.
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    protected void setDefaultEmptyViewForRecycler(TextView emptyView, String emptyText, int iconRes) {
        emptyView.setText(emptyText);
        // Pass -1 to set only the text; bounds are set because setCompoundDrawables draws nothing
        // without them.
        if (iconRes > -1) {
            Drawable top = getResources().getDrawable(iconRes);
            if (top != null) {
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            }
            emptyView.setCompoundDrawables(null, top, null, null);
        }
    }

    protected void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            // A detached fragment drops the runnable without running it.
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * 初始化监听事件
     */
    @Override
    public void setListener() {

    }

    @Override
    public void setOthers() {

    }

    public void toastMsg(String msg) {
        // Null or empty messages are ignored; requireActivity throws if the fragment is detached.
        if (!TextUtils.isEmpty(msg) && !this.requireActivity().isFinishing()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
