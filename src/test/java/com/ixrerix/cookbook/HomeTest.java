/*
 * Robolectric test of the home screen's tab bar and Back handling, with a fresh Backend started by
 * the rule for each test. It clicks the tabs in a mixed order and lets the main looper run briefly
 * after each click. It then checks that the container shows exactly one fragment, of the tab's
 * class, and that only the chosen label is disabled and drawn in the main color. It ends by
 * pressing Back twice within the exit window.
 */
package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrerix.cookbook.ui.HomeActivity;
import com.ixrerix.cookbook.ui.classify.ClassifyFragment;
import com.ixrerix.cookbook.ui.cookbook.CookbookFragment;
import com.ixrerix.cookbook.ui.homepage.HomepageFragment;
import com.ixrerix.cookbook.ui.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Starts the server and points the base URL at it before each test, and stops it afterwards.
     */
    @Rule
    public Backend backend = new Backend();

    /** Each tab shows its fragment alone and marks its label; Back twice in a row ends the app. */
    @Test
    public void tabsShowTheirFragmentsAndBackTwiceExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.fl_home_tab_01, R.id.fl_home_tab_02, R.id.fl_home_tab_03, R.id.fl_home_tab_04};
        int[] labels = {R.id.tv_home_tab_01, R.id.tv_home_tab_02, R.id.tv_home_tab_03, R.id.tv_home_tab_04};
        Class<?>[] fragments = {HomepageFragment.class, CookbookFragment.class, ClassifyFragment.class, MineFragment.class};
        // The order 3, 1, 2, 0 moves both forward and back and ends on the first tab, so each
        // click switches away from a different fragment.
        for (int tab : new int[]{3, 1, 2, 0}) {
            home.findViewById(tabs[tab]).performClick();
            // Ten milliseconds of looper time lets the posted fragment transaction run before the
            // fragments are read.
            Backend.idleFor(10);
            int shown = 0;
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // Fragments in other containers are skipped; hidden ones in the container don't
                // count as shown.
                if (fragment.getId() == R.id.fl_home_container && !fragment.isHidden()) {
                    assertEquals(fragments[tab], fragment.getClass());
                    shown++;
                }
            }
            assertEquals(1, shown);
            for (int label = 0; label < labels.length; label++) {
                TextView text = home.findViewById(labels[label]);
                // Example for tab 1: label 1 must be disabled and labels 0, 2 and 3 enabled.
                assertEquals(label != tab, text.isEnabled());
                assertEquals(home.getColor(label == tab ? R.color.app_main_color : R.color.text_secondary_color),
                        text.getCurrentTextColor());
            }
        }

        // One down event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        // The first press only shows the hint and keeps the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 500 ms on the looper clock is inside the two-second window, so the second press finishes
        // the activity.
        Backend.idleFor(500);
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }
}
