package com.ixrerix.cookbook.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemGridCookbookBindingTest {

    /** A grid cell bound from its view, as BRVAH's BaseDataBindingHolder does, shows its cookbook. */
    @Test
    public void boundCellShowsTheCookbook() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View cell = inflater.inflate(R.layout.item_grid_cookbook,
                new FrameLayout(inflater.getContext()), false);
        ItemGridCookbookBinding binding = DataBindingUtil.bind(cell);
        Cookbook cookbook = new Cookbook();
        cookbook.title = "Braised pork";
        cookbook.zuo_num = "12";
        cookbook.sc_num = "34";

        binding.setItem(cookbook);
        binding.executePendingBindings();

        assertEquals("Braised pork", binding.tvIgcTitle.getText().toString());
        String madeIt = cell.getResources().getString(R.string.has_been_done);
        assertEquals("12" + madeIt, binding.tvIgcDone.getText().toString());
    }
}
