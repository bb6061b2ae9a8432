/*
 * Robolectric test of the homepage tab against the Backend server. It waits for the index and the
 * first recommendation page, then checks the quick entries, the hot list and the banner texts. It
 * scrolls to the bottom to load a second page. It then clicks items and checks which screen each
 * one starts and with which extra. Finally it pulls to refresh and checks that the list is back to
 * one page. opened reads started intents from the activity's shadow, so each click's check must
 * follow that click before another screen is started.
 */
package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixrerix.cookbook.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set at the start of the test; opened reads it.
     */
    private HomeActivity home;

    /** The next screen opened, as "ClassName:extra". */
    private String opened(String extra) {
        // Takes the oldest started intent not yet taken; if there is none, the next line throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The package is stripped: a.b.SearchActivity with extra 鸡蛋 gives "SearchActivity:鸡蛋", and
        // a missing extra reads as "null".
        return intent.getComponent().getClassName().replaceAll(".*\\.", "") + ":" + intent.getStringExtra(extra);
    }

    private static View item(RecyclerView list, int position) {
        // Works only for a position that has been laid out; otherwise the holder is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickPage(ViewPager banner, String title) {
        // Each child whose gathered texts include the title is clicked, so a page present twice is
        // clicked twice.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (Start.texts(banner.getChildAt(i), new ArrayList<>()).contains(title)) {
                banner.getChildAt(i).performClick();
            }
        }
    }

    /**
     * The index fills the banner, quick entries and hot list; the recommendations come a page at a
     * time as the scroll view reaches its bottom; each item opens its screen; a pull reloads.
     */
    @Test
    public void homepageShowsTheIndexPagesTheRecommendationsAndOpensItems() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView entries = home.findViewById(R.id.rv_homepage_quickly_entry);
        RecyclerView hot = home.findViewById(R.id.rv_homepage_hot_cookbook);
        RecyclerView list = home.findViewById(R.id.rv_homepage_recommendation);
        ViewPager banner = home.findViewById(R.id.mzbanner_vp);
        // Waits for both the recommendations and the banner adapter; the extra 100 ms lets posted
        // layout work finish.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0 && banner.getAdapter() != null);
        Backend.idleFor(100);
        assertEquals(List.of("家常菜", "烘焙", "主食", "饮品", "鸡蛋料理"), Start.texts(entries, new ArrayList<>()));
        assertEquals("红烧肉", Start.texts(hot, new ArrayList<>()).get(0));
        assertEquals(List.of("红烧肉", "戚风蛋糕的做法"), Start.texts(banner, new ArrayList<>()));
        // A first page of six and the load-more row; the next page waits for the scroll.
        assertEquals(7, list.getAdapter().getItemCount());
        NestedScrollView scroll = home.findViewById(R.id.sv_homepage_scroll);
        // Scrolling by the content's full height reaches the bottom, which requests the next page;
        // the count going from 7 to 8 marks its arrival.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 8);
        Backend.idleFor(100);

        item(entries, 0).performClick();
        assertEquals("CookbookTopicListActivity:1", opened("id"));
        item(entries, 2).performClick();
        assertEquals("CookbookListActivity:3", opened("id"));
        item(entries, 4).performClick();
        assertEquals("SearchActivity:鸡蛋", opened("obj"));
        clickPage(banner, "红烧肉");
        assertEquals("CookbookDetailActivity:3", opened("id"));
        clickPage(banner, "戚风蛋糕的做法");
        assertEquals("WebActivity:" + backend.server.getBaseUrl() + "web/detail?id=8", opened("url"));
        item(hot, 1).performClick();
        assertEquals("CookbookDetailActivity:8", opened("id"));
        // Position 7 exists only once the second page has arrived.
        item(list, 7).performClick();
        assertEquals("CookbookDetailActivity:12", opened("id"));
        home.findViewById(R.id.fl_homepage_search).performClick();
        // The search box starts the search screen with no obj extra, which reads as null.
        assertEquals("SearchActivity:null", opened("obj"));

        // A pull (its gesture's end animation does not run here) calls the refresh listener.
        SwipeRefreshLayout pull = home.findViewById(R.id.srl_homepage_parent);
        // The old adapter is kept so the wait can tell when the banner has been rebuilt.
        PagerAdapter pages = banner.getAdapter();
        Backend.pullToRefresh(pull);
        // Done when the spinner has stopped and the banner has a new adapter; the list is then one
        // page of six plus the load-more row again.
        Backend.waitFor(() -> !pull.isRefreshing() && banner.getAdapter() != pages);
        assertEquals(7, list.getAdapter().getItemCount());
    }
}
