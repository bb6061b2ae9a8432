/*
 * Checks how HttpResponse, the app's observer of server calls, reacts to the network state and to
 * answers. call() subscribes on the io scheduler, observes on the main thread and hands the result
 * to a new HttpResponse tied to the activity. The tests then read back its toasts, dialogs and
 * started activities. Backend provides the server, the latest toast and a polling wait.
 */
package com.ixrerix.cookbook.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.http.user.UserApi;
import com.ixrerix.cookbook.ui.start.OneKeyLoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HttpResponseTest {

    @Rule
    public Backend backend = new Backend();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void call(Observable<? extends ResponseWrapper<?>> call) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((HttpResponse) new HttpResponse<>(activity));
    }

    /**
     * The app's calls to the stand-in: with no network nothing is sent; -1 asks to log in and opens
     * the login; a failed call says the server is lost.
     */
    @Test
    public void answersOfTheServer() {
        UserApi api = RetrofitManager.getInstance().getService(UserApi.class);
        // A null active network means no connection, so the call is refused before it is sent.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        call(api.obtainCode("13800138000"));
        // Read without waiting: the no-network toast is shown during subscribe, not after io work.
        assertEquals("没有网络", Backend.toast());

        // A connected Wi-Fi network lets the following calls go out.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        call(api.getUserInfo());
        // A guest asking for user info gets the log-in answer; the wait polls until its toast
        // appears.
        Backend.waitFor(() -> "请先登录".equals(Backend.toast()));
        // No SMS code was recorded, so the earlier offline obtainCode never reached the server.
        assertNull(backend.server.lastSmsCode("13800138000"));
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // With the server stopped the call fails in transport, which toasts the server-lost
        // message.
        backend.stop();
        call(api.obtainCode("13800138000"));
        Backend.waitFor(() -> "服务器迷路了~~~".equals(Backend.toast()));
    }

    /** A refused answer dismisses the loading dialog and toasts the server's message. */
    @Test
    public void failedAnswerToastsItsMessageAndDismissesLoading() {
        HttpResponse<Object> response = new HttpResponse<>(activity);
        // onSubscribe shows the loading dialog; an empty Disposable is enough to drive it by hand.
        response.onSubscribe(Disposables.empty());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        ResponseWrapper<Object> answer = new ResponseWrapper<>();
        // sta 0 marks a refused answer: onNext dismisses the dialog and toasts msg as given.
        answer.sta = 0;
        answer.msg = "菜谱不存在";
        response.onNext(answer);

        assertFalse(loading.isShowing());
        assertEquals("菜谱不存在", Backend.toast());
    }

    /** The -10 answer (a failed package check) shows a modal alert with only its "好的" button. */
    @Test
    public void checkFailureShowsModalAlert() {
        // onFailure is called directly with code -10 and an empty message; the alert's title and
        // text come from HttpResponse itself.
        new HttpResponse<>(activity).onFailure(-10, "");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("提示", shadowOf(alert).getTitle().toString());
        assertEquals("校验失败，请前往商城下载正版安装包", shadowOf(alert).getMessage().toString());
        // Not cancelable, so Back or a tap outside cannot dismiss it.
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals("好的", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Only the positive button is set; the negative one exists but is hidden.
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
