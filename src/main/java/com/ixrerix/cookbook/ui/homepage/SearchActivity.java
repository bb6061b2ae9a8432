/*
 * Runs the search screen: a keyword box above one content area that first shows the search history
 * and is replaced by a results page on each search. Callers start it through search(Context,
 * keyword), which passes the keyword under the extra "obj"; on a first start a non-empty keyword
 * is searched at once. A typed search is saved to the history store before results are shown.
 * Picking a history keyword reaches the same search(String) through the listener interface. Each
 * search adds a back-stack entry, so back first steps out of results.
 */
package com.ixrerix.cookbook.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.core.utils.Utils;
import com.ixrerix.cookbook.databinding.ActivitySearchBinding;
import com.ixrerix.cookbook.greendao.bean.SearchHistory;
import com.ixrerix.cookbook.greendao.dao.SearchHistoryUtil;

/**
 * 搜索Activity
 */
public class SearchActivity extends BaseActivity implements TextWatcher, SearchHistoryFragment.OnSearchKeywordClickListener {

    /**
     * Tags under which setOthers finds the pages again when the activity is restored.
     */
    public static final String TAG_SEARCH_RESULT = "search_result";
    public static final String TAG_SEARCH_HISTORY = "search_history";
    /**
     * Type stored with every history entry saved from this screen.
     */
    public static final String ACTION_SEARCH_TYPE_COOKBOOK = "cookbook";

    private ActivitySearchBinding binding;
    /**
     * Posts delayed keyword updates to the reused results page; uses the looper of the thread that
     * builds the activity.
     */
    private final Handler handler = new Handler();

    /**
     * Launch keyword read from "obj" in initView; null when the screen is opened through
     * search(Context).
     */
    private String keyword;

    public static void search(Context context) {
        search(context, null);
    }

    public static void search(Context context, String keyword) {
        Intent launchIntent = new Intent(context, SearchActivity.class);
        launchIntent.putExtra("obj", keyword);
        context.startActivity(launchIntent);
    }

    private SearchHistoryUtil historyUtil;

    /**
     * Created on first use and reused after that.
     */
    public SearchHistoryUtil getHistoryUtil() {
        if (historyUtil == null)
            historyUtil = new SearchHistoryUtil();
        return historyUtil;
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        keyword = getIntent().getStringExtra("obj");
    }

    @Override
    public void setListener() {
        // Hidden until a search has run.
        binding.ibSearchDeleteKeyword.setVisibility(View.INVISIBLE);

        // 取消
        binding.btnSearchCancel.setOnClickListener((v) -> onBackPressed());

        // 监听键盘输入
        binding.etSearchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search();
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after search.
            return false;
        });
        // 重置
        binding.ibSearchDeleteKeyword.setOnClickListener((v) -> {
            // Clears the box and hides the button. Back then pops the results entry, or closes the
            // screen when no entry is left.
            binding.etSearchKeyword.setText("");
            binding.ibSearchDeleteKeyword.setVisibility(View.INVISIBLE);
            onBackPressed();
        });
        //获取输入框内容
        binding.etSearchKeyword.addTextChangedListener(this);
    }

    @Override
    public void setOthers() {
        Log.e("SEARCH", "sousuo:" + keyword);
        // A restored activity gets its pages and back stack back from the system: they only need
        // the history's listener again, and the history page and the launch search come on a
        // first start alone.
        searchResultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_RESULT);
        searchHistoryFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_HISTORY);
        if (searchHistoryFragment != null) {
            // Restore path: the existing history page gets the listener again, and no new page or
            // launch search is added.
            searchHistoryFragment.setOnSearchKeywordClickListener(this);
            return;
        }
        // 搜索历史
        searchHistoryFragment = SearchHistoryFragment.newInstance();
        searchHistoryFragment.setOnSearchKeywordClickListener(this);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of that change being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.flSearchContent.getId(), searchHistoryFragment, TAG_SEARCH_HISTORY)
                .commitAllowingStateLoss();

        // Runs after the history page is added, and the search then replaces it with results.
        if (!TextUtils.isEmpty(keyword))
            search(keyword);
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending setKeyword would find the result fragment field cleared below.
        handler.removeCallbacksAndMessages(null);
        try {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            if (searchResultFragment != null)
                trans.remove(searchResultFragment);
            if (searchHistoryFragment != null)
                trans.remove(searchHistoryFragment);
            searchResultFragment = null;
            searchHistoryFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索
     */
    private void search() {
        // Empty text only shows a prompt; nothing is saved and no search runs.
        if (TextUtils.isEmpty(Utils.getText(binding.etSearchKeyword))) {
            toastMsg("请输入搜索内容");
            return;
        }

        String keyword = Utils.getText(binding.etSearchKeyword);

        // 添加到搜索记录
        SearchHistory bean = new SearchHistory();
        // The entry records the time, the keyword, the fixed cookbook type and the saved user id.
        bean.time = System.currentTimeMillis();
        bean.keyword = keyword;
        bean.type = SearchActivity.ACTION_SEARCH_TYPE_COOKBOOK;
        bean.userId = AppApplication.sApplication.getSavedUserId();
        getHistoryUtil().addSearchHistory(bean);

        // 添加搜索历史
        searchHistoryFragment.putData();

        // 搜索
        search(keyword);
    }

    private SearchResultFragment searchResultFragment;
    private SearchHistoryFragment searchHistoryFragment;

    @Override
    public void search(String keyword) {
        // Puts the keyword in the box, so keywords picked from history show up there too.
        binding.etSearchKeyword.setText(keyword);
        hideSoftKeyboard();
        binding.ibSearchDeleteKeyword.setVisibility(View.VISIBLE);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The first search creates the results page with the keyword, tagged TAG_SEARCH_RESULT.
        // Later searches put the same instance back into the content area and pass it the new
        // keyword through setKeyword 500 ms later.
        if (searchResultFragment == null) {
            searchResultFragment = SearchResultFragment.newInstance(keyword);
            trans.replace(binding.flSearchContent.getId(), searchResultFragment, TAG_SEARCH_RESULT)
                    .addToBackStack(TAG_SEARCH_RESULT)
                    .commitAllowingStateLoss();
        } else {
            trans.replace(binding.flSearchContent.getId(), searchResultFragment)
                    .addToBackStack(TAG_SEARCH_RESULT)
                    .commitAllowingStateLoss();
            handler.postDelayed(() -> searchResultFragment.setKeyword(keyword), 500);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
