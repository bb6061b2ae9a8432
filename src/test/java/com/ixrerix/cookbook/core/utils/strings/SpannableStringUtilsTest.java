/*
 * Builds the prompt sentence with the SpannableStringUtils builder and checks where its two
 * clickable spans start and end.
 */
package com.ixrerix.cookbook.core.utils.strings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpannableStringUtilsTest {

    /**
     * A no-op span, so the two instances are told apart by identity alone.
     */
    private static class Link extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }
    }

    /** As PrivacyPolicyPromptDialog builds it: only the two titles are links. */
    @Test
    public void onlyTheAppendedLinkPartsAreClickable() {
        Context context = RuntimeEnvironment.getApplication();
        Link privacy = new Link();
        Link user = new Link();
        Spanned text = SpannableStringUtils.getBuilder("请阅读")
                .append("《隐私政策》", context).setClickSpan(privacy)
                .append("和", context)
                .append("《用户协议》", context).setClickSpan(user)
                .append("。", context)
                .create(context);

        assertEquals("请阅读《隐私政策》和《用户协议》。", text.toString());
        assertArrayEquals(new Object[]{privacy, user}, text.getSpans(0, text.length(), ClickableSpan.class));
        // The offsets follow the part lengths: 请阅读 is 3 characters, so the first title starts at 3
        // and its 6 characters end at 9; 和 moves the second title to 10, ending at 16, before 。 at
        // 16.
        assertEquals(3, text.getSpanStart(privacy));
        assertEquals(9, text.getSpanEnd(privacy));
        assertEquals(10, text.getSpanStart(user));
        assertEquals(16, text.getSpanEnd(user));
        // Neither the opening text nor the closing mark carries a link.
        assertEquals(0, text.getSpans(0, 3, ClickableSpan.class).length);
        assertEquals(0, text.getSpans(16, 17, ClickableSpan.class).length);
    }
}
