/*
 * Checks the grid cookbook cell's data binding under Robolectric. cell() inflates
 * item_grid_cookbook in the app theme, gives it a 360-pixel width, lays it out and binds the
 * existing view. Each test then sets a Cookbook and flushes the bindings before reading the views.
 * The Backend rule supplies the server whose base URL the loaded picture comes from.
 */
package com.ixrerix.cookbook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemGridCookbookBindingTest {

    @Rule
    public Backend backend = new Backend();

    /** A grid cell bound from its view, as BRVAH's BaseDataBindingHolder does, shows its cookbook. */
    @Test
    public void boundCellShowsTheCookbook() {
        ItemGridCookbookBinding binding = cell();
        View cell = binding.getRoot();
        Cookbook cookbook = new Cookbook();
        cookbook.title = "Braised pork";
        cookbook.zuo_num = "12";
        cookbook.sc_num = "34";

        // Setting the item only marks the binding dirty; executePendingBindings applies it at
        // once, so the text views can be read on the next line without idling the looper.
        binding.setItem(cookbook);
        binding.executePendingBindings();

        assertEquals("Braised pork", binding.tvIgcTitle.getText().toString());
        String madeIt = cell.getResources().getString(R.string.has_been_done);
        // The done line is zuo_num followed by the has_been_done string, so "12" becomes "12" plus
        // that suffix; sc_num "34" is set but not checked here.
        assertEquals("12" + madeIt, binding.tvIgcDone.getText().toString());
    }

    /** A cell rebound to a cookbook with no picture while its last picture still loads stays empty. */
    @Test
    public void reboundCellDropsThePictureStillLoading() {
        // Two cells: recycled is rebound while its picture is in flight, and other loads the same
        // picture so the test can tell when that picture has arrived.
        ItemGridCookbookBinding recycled = cell();
        ItemGridCookbookBinding other = cell();
        Cookbook pictured = new Cookbook();
        pictured.pic_url = backend.server.getBaseUrl() + "img/r1.png";
        recycled.setItem(pictured);
        recycled.executePendingBindings();
        // Rebinding to a fresh Cookbook with no pic_url happens right after the first bind, before
        // the picture has loaded.
        recycled.setItem(new Cookbook());
        recycled.executePendingBindings();

        other.setItem(pictured);
        other.executePendingBindings();
        // Once other shows the picture, the same load for recycled has had time to arrive too.
        Backend.waitFor(() -> other.ivIgcPic.getDrawable() != null);
        Drawable left = recycled.ivIgcPic.getDrawable();
        // The rebound cell holds an empty BitmapDrawable with no bitmap, not the picture that
        // finished loading.
        assertTrue(left instanceof BitmapDrawable && ((BitmapDrawable) left).getBitmap() == null);
    }

    private static ItemGridCookbookBinding cell() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View cell = inflater.inflate(R.layout.item_grid_cookbook,
                new FrameLayout(inflater.getContext()), false);
        // Exact width and unspecified height, then layout, so the views have a real size before
        // they are bound.
        cell.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cell.layout(0, 0, cell.getMeasuredWidth(), cell.getMeasuredHeight());
        // DataBindingUtil.bind binds a view that was already inflated, instead of inflating
        // through the binding class.
        return DataBindingUtil.bind(cell);
    }
}
