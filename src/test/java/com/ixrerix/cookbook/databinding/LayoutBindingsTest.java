/*
 * Checks the generated data-binding classes of the app's layouts. Each is inflated through
 * DataBindingUtil into a detached FrameLayout parent, and must produce its BindingImpl class with
 * every public view field filled. An include must become a child binding, a bound variable must
 * reach its view, and bind() on a view with a foreign or missing tag must throw. Reflection on
 * R.layout and on the binding's fields lets one loop cover many layouts.
 */
package com.ixrerix.cookbook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.BR;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.greendao.bean.SearchHistory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /**
     * The inflater and parent are shared by all tests; the parent only supplies layout params,
     * since inflate never attaches to it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    /** Each layout inflates into its Impl, with every view field of its binding found. */
    @Test
    public void everyLayoutMapsTheViewsItsBindingHolds() throws Exception {
        // Layout names are looked up on R.layout by reflection, so a name with no resource fails
        // with NoSuchFieldException.
        String[] names = {"fragment_classify", "fragment_cookbook", "fragment_homepage",
                "fragment_input_code", "item_hlist_search_history", "item_list_classify_left",
                "item_list_classify_right", "item_list_classify_right_cookbook",
                "item_list_collection", "item_list_cookbook_topic", "item_list_ingredient",
                "item_list_step", "layout_homepage_advert_container", "layout_refresh_recycler"};
        for (String name : names) {
            int layoutId = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = inflate(layoutId);
            StringBuilder impl = new StringBuilder();
            // Turns the snake-case name into the class name: "item_list_step" gives
            // "ItemListStep", and the assertion adds "BindingImpl"; each word must be non-empty,
            // since charAt(0) is read.
            for (String word : name.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            // The Impl's superclass is the abstract binding whose public fields are the views by
            // id; a null field means that id was not found in the inflated layout.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // tips_loading_failed is checked on its own, through the binding's static inflate, by the
        // text of its retry button.
        TipsLoadingFailedBinding tips = TipsLoadingFailedBinding.inflate(inflater);
        assertEquals("重试", tips.retryBtn.getText().toString());
    }

    /** fragment_cookbook binds its included layout_refresh_recycler as a child binding. */
    @Test
    public void includeIsBoundAsTheChildBinding() {
        FragmentCookbookBinding binding = inflate(R.layout.fragment_cookbook);
        LayoutRefreshRecyclerBinding child = binding.includeCookbook;
        assertTrue(child instanceof LayoutRefreshRecyclerBindingImpl);
        // The included root sits inside flCookbookContent and takes the include tag's id, not its
        // own layout's.
        assertSame(binding.flCookbookContent, child.getRoot().getParent());
        assertEquals(R.id.include_cookbook, child.getRoot().getId());
        assertSame(child.srlRefresh, child.rvRecycler.getParent());
        // getBinding on the child's root returns the same child, so the root is tagged with the
        // child binding.
        assertSame(child, DataBindingUtil.getBinding(child.getRoot()));

        // The child starts dirty, and executing the parent's bindings also flushes the child's.
        assertTrue(child.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings() && !child.hasPendingBindings());
    }

    /** A history item shows its keyword once its root is shown, and again after a new item. */
    @Test
    public void boundItemShowsItsKeywordAndRebinds() {
        ItemHlistSearchHistoryBinding binding = inflate(R.layout.item_hlist_search_history);
        // The keyword TextView is the root's first child.
        TextView keyword = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        SearchHistory first = new SearchHistory();
        first.keyword = "红烧肉";
        binding.setItem(first);
        // While the root is not attached to a window, idling the main looper does not apply the
        // item, so the text stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", keyword.getText().toString());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the root to an activity lets the pending rebind run on the next idle.
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("红烧肉", keyword.getText().toString());

        SearchHistory second = new SearchHistory();
        second.keyword = "番茄炒蛋";
        // setVariable returns true because item is a variable of this layout;
        // executePendingBindings then applies it without idling.
        assertTrue(binding.setVariable(BR.item, second));
        binding.executePendingBindings();
        assertEquals("番茄炒蛋", keyword.getText().toString());
        assertSame(second, binding.getItem());
    }

    /** A root whose tag is not the layout's own is refused with the mapper's message. */
    @Test
    public void wrongRootTagThrowsAsTheMapperSays() {
        // Inflated without binding, so the root keeps the ingredient layout's tag,
        // "layout/item_list_ingredient_0", which the step binding rejects.
        View ingredient = inflater.inflate(R.layout.item_list_ingredient, parent, false);
        try {
            ItemListStepBinding.bind(ingredient);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_list_step is invalid. Received: "
                    + "layout/item_list_ingredient_0", e.getMessage());
        }
        try {
            // A plain LinearLayout has no tag at all, which fails with a different
            // RuntimeException message.
            ItemListStepBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
