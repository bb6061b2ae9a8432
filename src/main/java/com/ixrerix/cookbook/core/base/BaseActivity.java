package com.ixrerix.cookbook.core.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of every screen, the twin of BaseFragment. Subclasses set their own layout in initView.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseUI {
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before initView, so subclass setup can already use it.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Enters AppManager's stack first; onDestroy takes it off again.
        addActivity();
        // Order matters: views exist before listeners attach, and listeners exist before other
        // setup runs.
        initView();
        setListener();
        setOthers();
    }

    @Override
    protected void onDestroy() {
        // Off the stack before the platform's teardown, so finishAllActivity no longer sees it.
        removeActivity();
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void toastMsg(String msg) {
        // Empty messages are ignored, and so are messages for a screen that is closing.
        if (!TextUtils.isEmpty(msg) && !isFinishing()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The twin of BaseFragment.showContent. A screen shows no loading dialog of its own
     * (HttpResponse shows and dismisses its own), so there is nothing to take away.
     */
    public void showContent() {
    }

    /**
     * 增加SwipeRefreshLayout下拉刷新
     *
     * @param smoothRefreshLayout SwipeRefreshLayout
     * @param recyclerView        RecyclerView
     */
    protected void addRefreshHeader(SwipeRefreshLayout smoothRefreshLayout, final RecyclerView recyclerView) {
        smoothRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Subclasses override onRefresh and must stop the spinner with setRefreshing(false); it
        // spins until then.
        smoothRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Does nothing by default.
     */
    protected void onRefresh() {

    }

    // 隐藏输入键盘
    public void hideSoftKeyboard() {
        // Skipped when the window keeps the keyboard hidden anyway; without a focused view there
        // is no window token to use.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) {
            if (getCurrentFocus() != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
