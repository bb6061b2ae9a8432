package com.ixrerix.cookbook.ui.cookbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.server.CookbookServer;
import com.ixrerix.cookbook.ui.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

    @Rule
    public Backend backend = new Backend();

    /** The cookbook tab lists the top categories with the ad footer; a tap opens a topic list or a list. */
    @Test
    public void cookbookTabOpensTopicsAndLists() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab 02 holds fragment index 1. The server has five top categories.
        RecyclerView list = tab(home, R.id.fl_home_tab_02, 1).findViewById(R.id.rv_recycler);
        Backend.waitFor(() -> size(list) == 5);
        // The single footer is the ad container.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayoutCount());

        click(list, 0);
        // Position 0 opens a topic list and position 2 a plain cookbook list. Which one opens
        // depends on the category's data.
        assertOpened(home, CookbookTopicListActivity.class, "1", "家常菜");
        click(list, 2);
        assertOpened(home, CookbookListActivity.class, "3", "主食");
    }

    /**
     * Classify: the first top category shows its children, another one its cookbooks page by page;
     * a category left before its answer came leaves the list to the one picked after it.
     */
    @Test
    public void classifyShowsChildrenAndPagedCookbooks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View view = tab(home, R.id.fl_home_tab_03, 2);
        RecyclerView left = view.findViewById(R.id.rv_classify_left);
        RecyclerView right = view.findViewById(R.id.rv_classify_right);
        TextView title = view.findViewById(R.id.tv_classify_right_title);
        // At start the first top category is selected, and its three children fill the right list.
        Backend.waitFor(() -> size(left) == 5 && size(right) == 3);
        assertEquals("家常菜", title.getText().toString());
        click(right, 1);
        assertOpened(home, CookbookListActivity.class, "12", "凉菜");

        click(left, 2);
        Backend.waitFor(() -> size(right) == 6);
        assertEquals("主食", title.getText().toString());
        // The first page holds 6 cookbooks. Scrolling to the end loads one more, making 7, and the
        // seventh has id "17".
        scrollToEnd(right);
        Backend.waitFor(() -> size(right) == 7);
        click(right, 6);
        assertEquals("17", shadowOf(home).getNextStartedActivity().getStringExtra("id"));

        // 主食's answer, arriving after that of 饮品 picked next, is dropped.
        List<Runnable> requests = new ArrayList<>();
        // Queues io work instead of running it, so the two answers can be released in reverse
        // order. The handler is reset before the queued tasks are run.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        click(left, 2);
        click(left, 3);
        RxJavaPlugins.setIoSchedulerHandler(null);
        // 饮品's request (index 1) completes first, then 主食's (index 0). The late 主食 answer must not
        // replace the list.
        requests.get(1).run();
        requests.get(0).run();
        Backend.waitFor(() -> size(right) == 1);
        assertEquals("饮品", title.getText().toString());
    }

    /**
     * The topic list shows a topic's children, after a network error and its retry, and pages
     * them; the list shows a category's cookbooks page by page and refreshes to the first page.
     */
    @Test
    public void listsPageRefreshAndRetry() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Keeps the port so the restarted server answers at the address the client already uses.
        int port = URI.create(backend.server.getBaseUrl()).getPort();
        // Stopped before opening, so the first load fails and shows the error panel.
        backend.server.stop();
        CookbookTopicListActivity.open(host, "1", "家常菜");
        Activity topics = Robolectric.buildActivity(CookbookTopicListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View error = topics.findViewById(R.id.cl_alrb_network_error);
        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);

        backend.server = CookbookServer.start(port);
        error.performClick();
        RecyclerView children = topics.findViewById(R.id.rv_recycler);
        Backend.waitFor(() -> size(children) == 3 && error.getVisibility() != View.VISIBLE);
        // The footer asks for the next page, which is empty: the children stay and paging ends.
        click(children, 3);
        // An item count of 3 means the footer is gone, because the empty page ended paging.
        Backend.waitFor(() -> children.getAdapter().getItemCount() == 3);
        assertEquals(3, size(children));
        click(children, 1);
        assertOpened(topics, CookbookListActivity.class, "12", "凉菜");

        CookbookListActivity.open(host, "3", "主食", "");
        Activity cookbooks = Robolectric.buildActivity(CookbookListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = cookbooks.findViewById(R.id.rv_recycler);
        Backend.waitFor(() -> size(list) == 6);
        scrollToEnd(list);
        Backend.waitFor(() -> size(list) == 7);
        // A refresh goes back to the first page, so 7 items become 6.
        Backend.pullToRefresh(cookbooks.findViewById(R.id.srl_refresh));
        Backend.waitFor(() -> size(list) == 6);
    }

    /** Clicks a tab of the home screen and returns the view of its fragment. */
    private static View tab(HomeActivity home, int tab, int index) {
        home.findViewById(tab).performClick();
        // Fragments are made on the first tap of their tab, so this waits for both the fragment
        // and its view.
        Backend.waitFor(() -> home.fragments[index] != null && home.fragments[index].getView() != null);
        return home.fragments[index].getView();
    }

    private static int size(RecyclerView view) {
        // -1 means there is no adapter yet, which keeps it distinct from an empty list (0).
        return view.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().size();
    }

    /** Scrolls to the end as a user would, after the adapter's check of a full first page (50 ms). */
    private static void scrollToEnd(RecyclerView view) {
        // 100 ms covers the adapter's 50 ms check, so the scroll then triggers load-more.
        Backend.idleFor(100);
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        Backend.idleFor(100);
    }

    private static void click(RecyclerView view, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for items not laid
        // out.
        view.scrollToPosition(position);
        Backend.idleFor(100);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertOpened(Activity from, Class<?> screen, String id, String title) {
        // Consumes the next started intent, so calls check starts in the order they happened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
