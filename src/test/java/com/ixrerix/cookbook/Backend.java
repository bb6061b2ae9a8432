package com.ixrerix.cookbook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.core.preference.PreferencesUtil;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.server.CookbookServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support: a fresh backend stand-in on 127.0.0.1 for each test, with the app's base-URL
 * setting pointed at it; waiting for its answers, which reach the main looper from other threads.
 */
public class Backend extends ExternalResource {

    public CookbookServer server;

    public void start() throws Exception {
        // Clears the last test's preferences before this test's server and settings are set up.
        newProcess();
        server = CookbookServer.start(0);
        // Set only after the server has started, so the app uses the address the server reports.
        System.setProperty("cookbook.base_url", server.getBaseUrl());
    }

    public void stop() {
        server.stop();
    }

    @Override
    protected void before() throws Throwable {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Robolectric keeps static fields from test to test, while each test has a new application:
     * drops the preferences singleton, which holds the last test's store, as a new process would.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Field instance = PreferencesUtil.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // A null target sets the static field.
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, because idling the looper does not advance real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything already posted, then checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // The sleep gives other threads time to post their answers to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on, for delayed posts. */
    public static void idleFor(long millis) {
        // Moves the looper's clock forward and runs the posts that fall due within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the refresh that a pull starts; the pull's release animation doesn't run here. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // mListener is private, so it is read by reflection; with no listener set, the call below
        // fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Sets refreshing first, as a finished pull would; the listener is expected to clear it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The text of the latest toast (MMToast's view is its text), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown, the text view's text when the toast's view is a
        // TextView, and the shadow's recorded text otherwise.
        return toast == null ? null : toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Logs the phone in through the app's API and stores the answer as LoginResponse does. */
    public UserInfo.UserData login(String phone) {
        UserApi api = RetrofitManager.getInstance().getService(UserApi.class);
        // The code must be requested first so that the server has one for lastSmsCode;
        // blockingFirst waits for the reply on the test thread.
        api.obtainCode(phone).blockingFirst();
        UserInfo.UserData data = api.phoneLogin(phone, server.lastSmsCode(phone)).blockingFirst().data;
        // Stores the token, user id, user info and share info, in the same way LoginResponse does.
        AppApplication.sApplication.setToken(data.access_token);
        AppApplication.sApplication.setUserId(data.user_info.id);
        AppApplication.sApplication.setUserInfo(data.user_info);
        AppApplication.sApplication.setShareInfo(data.share_info);
        return data;
    }
}
