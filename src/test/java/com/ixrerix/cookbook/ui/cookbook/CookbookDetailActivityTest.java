/*
 * Checks CookbookDetailActivity end to end against the server; open() builds the screen from an id
 * extra. The single test covers an unknown id, a load that fails with the server stopped and a
 * retry after it restarts on the same port, and the rendered content. It then collects as guest
 * and as user, and shares. Order matters: the server restarts before the retry tap, and the login
 * comes before the collect taps so the toggle reaches the server.
 */
package com.ixrerix.cookbook.ui.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrerix.cookbook.Backend;
import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.Start;
import com.ixrerix.cookbook.http.RetrofitManager;
import com.ixrerix.cookbook.http.app.CookbookApi;
import com.ixrerix.cookbook.server.CookbookServer;
import com.ixrerix.cookbook.ui.start.OneKeyLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CookbookDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static CookbookDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookbookDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(CookbookDetailActivity.class, intent).setup().get();
    }

    /**
     * An unknown id leaves collect waiting for data; a recipe that failed to load with the backend
     * down loads on a tap of the error panel, which then gives way to the content; it shows its
     * title, all its ingredients, its steps and recommendations, and serializes with them; collect
     * asks a guest to log in, and for a user collects and uncollects; share, with no WeChat app,
     * shows the failure alert.
     */
    @Test
    public void showsCollectsAndShares() throws Exception {
        CookbookDetailActivity unknown = open("999");
        // Id 999 gets a refused answer, and its message is toasted.
        Backend.waitFor(() -> "菜谱不存在".equals(Backend.toast()));
        // Collect on a screen with no data only toasts that data is still loading.
        unknown.findViewById(R.id.ib_acd_collect_state).performClick();
        assertEquals("数据加载中，请稍后", ShadowToast.getTextOfLatestToast());

        // The port is kept so the restarted server answers at the base URL the app already uses.
        int port = URI.create(backend.server.getBaseUrl()).getPort();
        backend.stop();
        CookbookDetailActivity activity = open("1");
        View error = activity.findViewById(R.id.cl_detail_network_error);
        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
        backend.server = CookbookServer.start(port);
        error.performClick();
        TextView title = activity.findViewById(R.id.tv_acd_title);
        Backend.waitFor(() -> title.getText().length() > 0);
        // After the retry succeeds, the error panel becomes INVISIBLE, not GONE, and the content
        // shows.
        assertEquals(View.INVISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_detail_content).getVisibility());
        // Idling lets the lists fill their rows before the view tree's texts are collected.
        Backend.idleFor(100);
        // Start.texts gathers the texts of the view tree; containsAll ignores order and any extra
        // texts.
        assertTrue(Start.texts(activity.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("番茄炒蛋",
                "番茄", "2个", "鸡蛋", "白糖", "盐", "适量", "宫保鸡丁", "红烧肉", "拍黄瓜", "凉拌木耳")));
        // The steps go to a WebView as data with a base URL, so they are checked in that data: the
        // first and fourth numbered steps.
        String steps = shadowOf((WebView) activity.findViewById(R.id.wv_detail_steps)).getLastLoadDataWithBaseURL().data;
        assertTrue(steps.contains("1. 番茄切块") && steps.contains("4. 倒回鸡蛋"));

        ImageButton collect = activity.findViewById(R.id.ib_acd_collect_state);
        collect.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A guest's collect tap starts the login for a result with request code 11111.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OneKeyLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(11111, login.requestCode);

        backend.login("13800138000");
        CookbookApi api = RetrofitManager.getInstance().getService(CookbookApi.class);
        // Writing the detail data with ObjectOutputStream throws NotSerializableException if any
        // object it reaches is not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(api.getCookbookDetail("1", "").blockingFirst().data);
        collect.performClick();
        // The collect state is read from the resource the icon was created from; the wait lasts
        // until the answer switches it.
        Backend.waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_detail_collected);
        assertEquals("1", api.getMineCollections("1").blockingFirst().data.list.get(0).id);
        collect.performClick();
        Backend.waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_detail_collect);
        assertTrue(api.getMineCollections("1").blockingFirst().data.list.isEmpty());

        activity.findViewById(R.id.ib_acd_share).performClick();
        // The share dialog's option fails when nothing can take the share, and an AlertDialog
        // reports it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_to_wechat).performClick();
        // The wait checks the type because the share dialog stays the latest dialog until the
        // alert appears.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("分享失败", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
