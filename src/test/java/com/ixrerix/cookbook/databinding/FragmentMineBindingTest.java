/*
 * Inflates fragment_mine and sets its userInfo to null, then to a user with only a phone, then to
 * the same user with a name as well, checking the header views after each.
 */
package com.ixrerix.cookbook.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.bean.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentMineBindingTest {

    /** The header follows userInfo: not logged in while it is null, else the name or the phone. */
    @Test
    public void headerFollowsUserInfo() {
        FragmentMineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
                R.layout.fragment_mine, null, false);

        // executePendingBindings after each set applies the expressions at once, so the views can
        // be read right away.
        binding.setUserInfo(null);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.clMineNotLogin.getVisibility());
        assertEquals(View.GONE, binding.llMineUser.getVisibility());

        UserInfo user = new UserInfo();
        user.phone = "13800138000";
        binding.setUserInfo(user);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.clMineNotLogin.getVisibility());
        assertEquals(View.VISIBLE, binding.llMineUser.getVisibility());
        // With no name set, the phone is shown in the name view.
        assertEquals("13800138000", binding.tvMineName.getText().toString());

        user.name = "Chef Li";
        // Changing the field alone is not relied on; the object is set again and executed so that
        // the binding reads the new name.
        binding.setUserInfo(user);
        binding.executePendingBindings();
        assertEquals("Chef Li", binding.tvMineName.getText().toString());
    }
}
