/*
 * Builds the home screen and a detail screen for cookbook id 3, then checks four ad containers:
 * the home page's bottom slot, the slot in the cookbook list's footer, and the detail screen's top
 * and bottom slots. Each must hold an AdView as its first child and be GONE.
 */
package com.ixrerix.cookbook.adSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.AdView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookDetailActivity;
import com.ixrerix.cookbook.ui.cookbook.CookbookFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Rule
    public Backend backend = new Backend();

    /** Every ad slot gets a banner, which fails with no ad service, and the slot hides. */
    @Test
    public void everyAdSlotHidesWhenItsAdFails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.fl_home_tab_02).performClick();
        Backend.idleFor(100);
        RecyclerView cookbooks = home.getSupportFragmentManager()
                .findFragmentByTag(CookbookFragment.class.getName()).requireView().findViewById(R.id.rv_recycler);
        // The list must hold more than two entries before its footer is used; the scroll below
        // then brings the last position into view.
        Backend.waitFor(() -> cookbooks.getAdapter().getItemCount() > 2);
        Backend.idleFor(100);
        cookbooks.scrollToPosition(cookbooks.getAdapter().getItemCount() - 1);
        Intent intent = new Intent(home, CookbookDetailActivity.class).putExtra("id", "3");
        CookbookDetailActivity detail = Robolectric.buildActivity(CookbookDetailActivity.class, intent).setup().get();
        Backend.idleFor(100);

        // The footer slot is looked up inside the adapter's footer layout rather than the
        // activity's views, since it is reached through the adapter.
        for (ViewGroup slot : new ViewGroup[]{home.findViewById(R.id.rv_homepage_adver_bottom),
                ((BaseQuickAdapter<?, ?>) cookbooks.getAdapter()).getFooterLayout().findViewById(R.id.rl_homepage_advert),
                detail.findViewById(R.id.rl_detail_adver_top), detail.findViewById(R.id.rl_detail_adver_bottom)}) {
            assertTrue(slot.getChildAt(0) instanceof AdView);
            assertEquals(View.GONE, slot.getVisibility());
        }
    }
}
