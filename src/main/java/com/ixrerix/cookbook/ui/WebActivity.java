/*
 * Shows a web page with a header title, loaded from either a URL or an HTML string passed as
 * intent extras. openUrl and openContent put the extras; setListener sets up the WebView, and
 * setOthers then reads the extras, preferring the URL. Pages get a JavaScript bridge that can
 * close the screen or log a share payload, a WebViewClient that loads http links in place and
 * hands other schemes to the system, and a ChromeClient that shows HTML5 video full screen over
 * the window. Lifecycle methods pause, resume and reload the WebView and finally tear it down.
 */
package com.ixrerix.cookbook.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.activity.AppManager;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.Logger;
import com.ixrerix.cookbook.core.utils.ProcessUtil;
import com.ixrerix.cookbook.core.utils.StatusBarUtil;
import com.ixrerix.cookbook.databinding.ActivityWebBinding;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;

    public class Android2Js {

        @JavascriptInterface
        public void close_webview() {
            WebActivity.this.finish();
        }

        @JavascriptInterface
        public void app_share_v2(String content) {
            // The share payload is only logged.
            Logger.e("JS", "params=" + content);
        }

    }

    public static void openContent(Context context, String content) {
        // The HTML goes in the "content" extra and no "url" extra is set, so setOthers renders the
        // string.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("content", content));
    }

    public static void openUrl(Context context, String title, String url) {
        openUrl(context, title, url, false);
    }

    public static void openUrl(Context context, String title, String url, boolean clearTop) {
        Intent intent = new Intent(context, WebActivity.class);
        // With clearTop, an existing instance above other activities in the task is reused and the
        // ones above it are cleared.
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    }

    @Override
    public void setListener() {
        binding.ibWebBack.setOnClickListener(v -> onBackPressed());
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Registered before any page is loaded so that the first page's scripts can see the
        // bridge.
        binding.webView.addJavascriptInterface(new Android2Js(), "donghanbridge");

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAppCacheEnabled(false);

        binding.webView.setWebChromeClient(new ChromeClient());

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Registers a fresh bridge object under the same name after each page finishes;
                // pages pick it up on their next load.
                binding.webView.addJavascriptInterface(new Android2Js(), "donghanbridge");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // For http and https links the base class returns false, so the WebView loads
                    // them itself.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else if (url.startsWith("intent") || url.startsWith("youku")) {
                        if (url.startsWith("intent") || url.startsWith("youku")) {
                            return true;
                        }
                        return false;
                    } else {
                        // Any other scheme, for example "tel:", is handed to the system; if no app
                        // can handle it, startActivity throws, the catch logs it and true is still
                        // returned.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // An https page cannot load http subresources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public void setOthers() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        String content = getIntent().getStringExtra("content");
        binding.tvWebTitle.setText(title);
        binding.webView.setBackgroundColor(Color.WHITE);
        // When both extras are present the URL wins and the HTML string is ignored.
        if (!TextUtils.isEmpty(url)) {
            loadWebpageWithToken(url);
        } else if (!TextUtils.isEmpty(content)) {
            // With a null base URL, relative links in the HTML have no base to resolve against.
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void removeActivity() {
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The WebView is paused and resumed along with the activity; the binding guard covers
            // the case where initView has not run.
            if (binding != null) {
                binding.webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showContent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (null != binding) {
            // Returning to this screen from the background reloads the current page.
            binding.webView.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (null != binding) {
                binding.webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent first and destroyed last, before super.onDestroy,
        // once loading has stopped and scripts and history have been cleared.
        if (null != binding) {
            binding.clWebContainer.removeView(binding.webView);
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    private void loadWebpageWithToken(String url) {
        // An empty URL simply closes the screen.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The app's own site receives the access token as an extra header, over HTTPS only
        String portalHttpPrefix = "http://www.cookbook-portal.example:443/";
        String portalHttpsPrefix = "https://www.cookbook-portal.example/";
        // Example: the http prefix followed by "recipe/1" becomes the https prefix followed by
        // "recipe/1", which then matches the check below and gets the headers.
        if (url.startsWith(portalHttpPrefix)) {
            url = portalHttpsPrefix + url.substring(portalHttpPrefix.length());
        }
        if (url.startsWith(portalHttpsPrefix)) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("access_token", AppApplication.getAccessToken());
            // The "from" header is "apk_" followed by the app version.
            extraHeaders.put("from", "apk_" + ProcessUtil.getVersion(this));
            if (!TextUtils.isEmpty(url)) {
                binding.webView.loadUrl(url, extraHeaders);
            }
        } else {
            // URLs outside the portal prefix are loaded without the token headers.
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Shows HTML5 full-screen video by putting the page's custom view over the window's decor view
     * and restoring the window afterwards.
     */
    private class ChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        /**
         * The orientation and system UI flags are saved when full screen starts and restored when
         * it ends.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is given only while a custom view is showing; otherwise null leaves
            // WebView's default.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_video_poster);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            // Undoes onShowCustomView: removes the view, restores the saved UI flags and
            // orientation, then tells the page the view is hidden.
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is already showing hides the current one
            // instead, and the new view is not shown.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The current flags and orientation are saved before they are changed below.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Hides the status and navigation bars in immersive mode, so the video fills the
            // screen until onHideCustomView restores the saved flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
