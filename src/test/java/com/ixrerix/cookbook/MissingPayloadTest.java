/*
 * Runs the app against a local HTTP server whose every answer has sta 1 and data that is either a
 * two-item page or null, and checks that the screens cope with the null. RxJava's io scheduler is
 * replaced by trampoline and its error handler by a list, so requests run on the calling thread
 * and undeliverable errors are collected rather than rethrown. The home screen, its cookbook tab
 * and four paged list screens are driven in turn. The finally block resets RxJavaPlugins and stops
 * the server, since both are global to the JVM.
 */
package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.CollectionsActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookListActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookTopicListActivity;
import com.ixrerix.cookbook.ui.homepage.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MissingPayloadTest {

    /**
     * Against a server with a first page of two and no payload for anything else, the cookbook tab
     * takes its answer without a crash, and the homepage's recommendations and each paged list keep
     * their first page and end paging.
     * Requests run in place, so each answer waits on the main looper alone.
     */
    @Test
    public void listsTakeAMissingPayloadAsAnEmptyPage() throws Exception {
        // Port 0 takes a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Page data is sent only when the first form field is exactly page=1 and the form has
            // no pid=0 text: page=1&pid=3 gets the two-item page, while page=2&pid=3 and
            // page=1&pid=0 get data null.
            byte[] answer = ("{\"sta\":1,\"msg\":\"\",\"data\":" + (form.split("&")[0].equals("page=1") && !form.contains("pid=0")
                    ? "{\"page_size\":2,\"list\":[{},{}],\"fenleis\":[{},{}]}" : "null") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("cookbook.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go into this list rather than to the thread's
        // uncaught-exception handler; the list must still be empty once the cookbook tab has
        // loaded.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            Backend.newProcess();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Backend.idleFor(100);
            NestedScrollView scroll = home.findViewById(R.id.sv_homepage_scroll);
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            Backend.idleFor(100);
            assertEquals(2, home.<RecyclerView>findViewById(R.id.rv_homepage_recommendation).getAdapter().getItemCount());
            home.findViewById(R.id.fl_home_tab_02).performClick();
            Backend.idleFor(100);
            assertEquals(List.of(), crashes);

            CookbookTopicListActivity.open(home, "1", "家常菜");
            // Each open helper starts its screen from home; the started intent is read back and
            // used to build that screen.
            assertOnePage(Robolectric.buildActivity(CookbookTopicListActivity.class, shadowOf(home).getNextStartedActivity()));
            CookbookListActivity.open(home, "3", "主食", "");
            assertOnePage(Robolectric.buildActivity(CookbookListActivity.class, shadowOf(home).getNextStartedActivity()));
            SearchActivity.search(home, "蛋");
            assertOnePage(Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()));
            assertOnePage(Robolectric.buildActivity(CollectionsActivity.class));
        } finally {
            RxJavaPlugins.reset();
            server.stop(0);
        }
    }

    /** Starts the screen, shows its first page, and taps the footer to load the next. */
    private static void assertOnePage(ActivityController<? extends Activity> screen) {
        RecyclerView list = screen.setup().get().findViewById(R.id.rv_recycler);
        Backend.idleFor(100);
        // Position 2 follows the two first-page items, where the footer sits; clicking it asks for
        // more, and the count of two afterwards shows that the answer added nothing.
        list.scrollToPosition(2);
        Backend.idleFor(100);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Backend.idleFor(100);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
