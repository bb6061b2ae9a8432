package com.ixrerix.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrerix.cookbook.core.preference.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /** The flags LoadingActivity reads at every start are read back by a new instance. */
    @Test
    public void flagsSurviveANewInstance() throws Exception {
        Backend.newProcess();
        PreferencesUtil first = PreferencesUtil.getInstance();
        assertFalse(first.isPrivacyAgreed());
        assertTrue(first.isFirstOpen());
        assertEquals("", first.getAccessToken());
        first.setPrivacyAgreed(true);
        first.setFirstOpen();
        first.setAccessToken("token-1");

        Backend.newProcess();
        PreferencesUtil second = PreferencesUtil.getInstance();
        assertTrue(second != first);
        assertTrue(second.isPrivacyAgreed());
        assertFalse(second.isFirstOpen());
        assertEquals("token-1", second.getAccessToken());
    }
}
