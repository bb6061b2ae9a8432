/*
 * Checks CollectionsActivity against the server for one logged-in user. First, with nothing
 * collected, the empty view's button opens HomeActivity. Then eight cookbooks are collected
 * through CookbookApi, and the list shows six, loads the rest when scrolled to the end, and opens
 * CookbookDetailActivity with the tapped item's id.
 */
package com.ixrerix.cookbook.ui.cookbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.adapter.CollectionsRecyAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * With none, the empty view's button goes home; with eight, the list shows the first page of
     * six, the second page when scrolled to the end, and a tap opens the tapped recipe.
     */
    @Test
    public void listsCollectionsPageByPage() {
        // Logging in first makes both the listing and the collect calls belong to this user.
        backend.login("13800138000");
        CollectionsActivity empty = Robolectric.buildActivity(CollectionsActivity.class).setup().get();
        View button = empty.findViewById(R.id.btn_aev_empty);
        // The button shows only once the first load has answered with an empty list.
        Backend.waitFor(button::isShown);
        assertEquals(empty.getString(R.string.empty_collections), ((TextView) empty.findViewById(R.id.tv_aev_empty)).getText().toString());
        button.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        CookbookApi api = RetrofitManager.getInstance().getService(CookbookApi.class);
        // blockingFirst waits for each answer, so all eight collections exist, made in id order 1
        // to 8, before the screen opens.
        for (int id = 1; id <= 8; id++) {
            api.collect(String.valueOf(id)).blockingFirst();
        }
        CollectionsActivity activity = Robolectric.buildActivity(CollectionsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_recycler);
        CollectionsRecyAdapter adapter = (CollectionsRecyAdapter) list.getAdapter();
        Backend.waitFor(() -> adapter.getData().size() == 6);
        // Idling before the scroll lets the adapter settle its first page, so reaching the end
        // asks for the next one.
        Backend.idleFor(100);
        list.scrollToPosition(adapter.getItemCount() - 1);
        Backend.waitFor(() -> adapter.getData().size() == 8);
        // The list runs newest first: position 0 is id 8 and position 7 is id 1, whose title this
        // is.
        assertEquals("番茄炒蛋", adapter.getData().get(7).title);

        Backend.idleFor(100);
        // Position 6 is on the second page and, by the same order, holds id 2.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CookbookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }
}
