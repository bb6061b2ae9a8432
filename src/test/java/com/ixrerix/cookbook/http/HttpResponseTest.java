package com.ixrerix.cookbook.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpResponseTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A refused answer dismisses the loading dialog and toasts the server's message. */
    @Test
    public void failedAnswerToastsItsMessageAndDismissesLoading() {
        HttpResponse<Object> response = new HttpResponse<>(activity);
        response.onSubscribe(Disposables.empty());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        ResponseWrapper<Object> answer = new ResponseWrapper<>();
        answer.sta = 0;
        answer.msg = "菜谱不存在";
        response.onNext(answer);

        assertFalse(loading.isShowing());
        assertEquals("菜谱不存在", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** The -10 answer (a failed package check) shows a modal alert with only its "好的" button. */
    @Test
    public void checkFailureShowsModalAlert() {
        new HttpResponse<>(activity).onFailure(-10, "");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("提示", shadowOf(alert).getTitle().toString());
        assertEquals("校验失败，请前往商城下载正版安装包", shadowOf(alert).getMessage().toString());
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals("好的", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
