/*
 * Checks WebActivity as opened from policy links and from openUrl. assertPages taps each clickable
 * span of a text and builds the WebActivity from the intent the tap started. It reads the page's
 * title and the WebView's last URL and headers, then closes the page through its JavaScript
 * bridge. The test runs this for the launch privacy prompt and the SMS login screen, then logs in
 * and opens a page on the app's own site to check the token header, the HTTPS URL and the
 * mixed-content mode.
 */
package com.ixrerix.cookbook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.Start;
import com.ixrerix.cookbook.ui.start.AnotherPhoneLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The policy links of the privacy prompt and of SMS login open their pages; the token header
     * goes only to the app's own site, over HTTPS, whose page loads no plain HTTP parts.
     */
    @Test
    public void policyLinksOpenTheirPages() throws Exception {
        // The launch screen shows the privacy prompt as the latest dialog, and its content view
        // holds the policy links.
        Activity loading = Start.launch();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dppp_content);
        // Each expected entry is the page title and the loaded URL joined by a space, in span
        // order; these pages keep their URL as given.
        assertPages(loading, prompt, "《隐私政策》 http://www.policy-portal.example:443/web/index/yinsixieyi",
                "《用户协议》 http://www.policy-portal.example:443/web/index/yonghuxieyi");
        AnotherPhoneLoginActivity sms = Robolectric.buildActivity(AnotherPhoneLoginActivity.class).setup().get();
        TextView policy = sms.findViewById(R.id.cb_aapl_login_policy);
        assertPages(sms, policy, "《用户协议》 https://www.cookbook-site.example/web/index/yonghuxieyi",
                "《隐私政策》 https://www.cookbook-site.example/web/index/yinsixieyi");

        // Logging in gives the token the page's header must carry.
        String token = backend.login("13800138000").access_token;
        // The URL is given as http on port 443; the assertions below show it loaded as https with
        // the port dropped.
        WebActivity.openUrl(sms, "菜谱", "http://www.cookbook-portal.example:443/web/index");
        WebActivity portal = Robolectric.buildActivity(WebActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) portal.findViewById(R.id.web_view));
        assertEquals("https://www.cookbook-portal.example/web/index", web.getLastLoadedUrl());
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("access_token"));
        // MIXED_CONTENT_NEVER_ALLOW keeps the https page from loading http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) portal.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
    }

    /**
     * Taps each link of the text: each opens WebActivity with its title and URL, loaded with no
     * token header, and the page's close_webview bridge call closes it.
     */
    private static void assertPages(Activity activity, TextView text, String... pages) {
        // Spans are taken over the whole text in text order, and their count must equal the number
        // of expected pages.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(pages.length, links.length);
        for (int i = 0; i < links.length; i++) {
            // Calling onClick directly does what a tap on the link would, starting WebActivity
            // from the given activity.
            links[i].onClick(text);
            WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
            assertEquals(pages[i], ((TextView) page.findViewById(R.id.tv_web_title)).getText() + " " + web.getLastLoadedUrl());
            // No extra headers at all, so policy pages get no token.
            assertNull(web.getLastAdditionalHttpHeaders());
            ((WebActivity.Android2Js) web.getJavascriptInterface("donghanbridge")).close_webview();
            // The bridge's close_webview call finishes the page.
            assertTrue(page.isFinishing());
        }
    }
}
