/*
 * Inflates activity layouts through DataBindingUtil and checks the generated bindings. The first
 * test walks a table of layout and binding-class pairs, checks the returned binding's superclass,
 * and checks that each public field the binding exposes was found; it then checks an include, a
 * state color and an id. The second test sets the obj variable and checks the texts it feeds.
 */
package com.ixrerix.cookbook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityBindingsTest {

    /**
     * The theme wrapper lets theme attributes in the layouts resolve, and a null parent with
     * attachToRoot false gives the binding of a detached tree. The return type is inferred at the
     * call, so a wrong layout fails there as a ClassCastException.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    /** Each activity screen binds through the app mapper, with every view its code uses found. */
    @Test
    public void eachScreenInflatesWithItsViews() throws Exception {
        Object[][] screens = {
                {R.layout.activity_account_manage, ActivityAccountManageBinding.class},
                {R.layout.activity_another_phone_login, ActivityAnotherPhoneLoginBinding.class},
                {R.layout.activity_cookbook_detail, ActivityCookbookDetailBinding.class},
                {R.layout.activity_crop_avatar, ActivityCropAvatarBinding.class},
                {R.layout.activity_home, ActivityHomeBinding.class},
                {R.layout.activity_list_right_btn, ActivityListRightBtnBinding.class},
                {R.layout.activity_loading, ActivityLoadingBinding.class},
                {R.layout.activity_one_key_login, ActivityOneKeyLoginBinding.class},
                {R.layout.activity_search, ActivitySearchBinding.class},
                {R.layout.activity_settings, ActivitySettingsBinding.class},
                {R.layout.activity_splash, ActivitySplashBinding.class},
                {R.layout.activity_web, ActivityWebBinding.class},
        };
        for (Object[] screen : screens) {
            ViewDataBinding binding = inflate((int) screen[0]);
            Class<?> type = (Class<?>) screen[1];
            // DataBindingUtil returns the generated implementation class, so its superclass must
            // be the binding named in the table; any other layout-to-binding mapping fails here.
            assertSame(type, binding.getClass().getSuperclass());
            // getDeclaredFields leaves out inherited fields, and public fields can be read without
            // setAccessible.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }

        // The list screens reach the included refresh list, and the home tabs show the selected one.
        ActivityListRightBtnBinding list = inflate(R.layout.activity_list_right_btn);
        assertSame(list.flAlrbChild, list.includeAlrb.getRoot().getParent());
        assertNotNull(list.includeAlrb.rvRecycler);
        ActivityHomeBinding home = inflate(R.layout.activity_home);
        // Disabling the tab must change its color, so its text color is a state list keyed on the
        // enabled state.
        int unselected = home.tvHomeTab01.getCurrentTextColor();
        home.tvHomeTab01.setEnabled(false);
        assertNotEquals(unselected, home.tvHomeTab01.getCurrentTextColor());
        assertEquals(R.id.fl_home_container, home.flHomeContainer.getId());
    }

    /** The detail screen shows the cookbook that CookbookDetailActivity binds as obj. */
    @Test
    public void detailShowsItsCookbook() {
        ActivityCookbookDetailBinding binding = inflate(R.layout.activity_cookbook_detail);
        Cookbook cookbook = new Cookbook();
        cookbook.title = "Mapo tofu";
        cookbook.sc_num = "128";
        binding.setObj(cookbook);
        // Bindings apply on the next frame; executePendingBindings applies them now so the texts
        // can be read.
        binding.executePendingBindings();
        assertEquals("Mapo tofu", binding.tvAcdTitle.getText().toString());
        assertEquals("128", binding.tvAcdCollectors.getText().toString());
    }
}
