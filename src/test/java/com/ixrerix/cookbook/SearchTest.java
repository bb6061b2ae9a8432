package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerix.cookbook.ui.homepage.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public Backend backend = new Backend();

    private SearchActivity search;

    /**
     * Runs the looper, then collects the visible texts under the content frame in view order.
     */
    private List<String> screen() {
        Backend.idleFor(100);
        return Start.texts(search.findViewById(R.id.fl_search_content), new ArrayList<>());
    }

    private void type(String keyword) {
        EditText box = search.findViewById(R.id.et_search_keyword);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits until the result list holds the given number of cookbooks. */
    private RecyclerView results(int count) {
        // Counts the adapter's data, not getItemCount, so header and footer views are not counted.
        Backend.waitFor(() -> {
            RecyclerView list = search.findViewById(R.id.rv_recycler);
            return list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count;
        });
        Backend.idleFor(100);
        return search.findViewById(R.id.rv_recycler);
    }

    /**
     * A blank keyword is refused; a keyword shows its matches a page at a time and joins the
     * history, newest first; a tapped keyword searches again; the clear button empties the history;
     * the screen can close right after a search.
     */
    @Test
    public void searchShowsPagedMatchesAndKeepsTheHistory() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        search = controller.get();
        // Two spaces count as blank.
        type("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty history shows only its title, with no clear button.
        assertEquals(List.of("搜索历史"), screen());

        type("生抽");
        results(2);
        assertTrue(screen().containsAll(List.of("红烧肉", "葱油拌面")));
        search.findViewById(R.id.ib_search_delete_keyword).performClick();
        assertEquals(List.of("搜索历史", "清空", "生抽"), screen());

        type("蛋");
        // Gives the search time to start. Six results are a full first page, so scrolling to the
        // end loads a seventh.
        Backend.idleFor(500);
        results(6).scrollBy(0, 10000);
        results(7);
        assertTrue(screen().contains("蛋包饭"));
        search.findViewById(R.id.btn_search_cancel).performClick();
        // Newest first: the later keyword heads the list.
        assertEquals(List.of("搜索历史", "清空", "蛋", "生抽"), screen());

        // The result page comes back with its first keyword and takes the tapped one 500 ms later.
        ((RecyclerView) search.findViewById(R.id.rv_aswh_history)).findViewHolderForAdapterPosition(0).itemView.performClick();
        results(2);
        Backend.idleFor(500);
        results(6);
        search.findViewById(R.id.btn_search_cancel).performClick();
        search.findViewById(R.id.ib_fsh_clear).performClick();
        assertEquals(List.of("搜索历史"), screen());

        type("生抽");
        // Destroyed with a search in flight; the idle lets its pending work run against the closed
        // screen.
        controller.pause().stop().destroy();
        Backend.idleFor(500);
    }

    /** A restored screen shows one history, whose keywords search again. */
    @Test
    public void restoredScreenKeepsOneWorkingHistory() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        search = controller.get();
        type("生抽");
        results(2);
        // Recreation makes a new instance, so the field is read again.
        controller.recreate();
        search = controller.get();
        search.findViewById(R.id.btn_search_cancel).performClick();
        // The keyword appears once, so the restored screen did not add a second history.
        assertEquals(List.of("搜索历史", "清空", "生抽"), screen());
        ((RecyclerView) search.findViewById(R.id.rv_aswh_history)).findViewHolderForAdapterPosition(0).itemView.performClick();
        results(2);
    }
}
