/*
 * Connects RxJava requests that return a ResponseWrapper to a loading dialog, toasts and
 * status-code handling. onSubscribe checks the network. When offline it reports ERROR_NO_NETWORK
 * and disposes; otherwise it shows the loader. onNext hides the loader, toasts any server message,
 * then sends sta 1 to onSuccess(data) and every other sta to onFailure(sta, msg). onError turns
 * any throwable into ERROR_EXCEPTION. Subclasses override onSuccess, onFailure and needLoading to
 * adapt this.
 */
package com.ixrerix.cookbook.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.core.utils.ProcessUtil;
import com.ixrerix.cookbook.ui.HomeActivity;
import com.mumu.dialog.MMAlertDialog;
import com.mumu.dialog.MMLoading;
import com.mumu.dialog.MMToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HttpResponse<T> implements Observer<ResponseWrapper<T>> {
    private final Context context;
    /**
     * Built once per observer and not cancelable, so the user cannot close it while a request
     * runs; only onNext and onError hide it.
     */
    private final MMLoading mLoading;

    /**
     * These local codes go to onFailure for failures that have no server reply, and they share the
     * int space with server sta values.
     */
    private static final int ERROR_EXCEPTION = -1000;
    private static final int ERROR_NO_NETWORK = -1001;


    public HttpResponse(Context context) {
        this.context = context;
        mLoading = new MMLoading.Builder(context).setMessage("加载中......")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
       // With a null context, neither the network check nor the loader runs, and the request goes
       // ahead.
       if (context != null) {
           if (!ProcessUtil.isNetWorkConnected(context.getApplicationContext())) {
               onFailure(ERROR_NO_NETWORK);
               // Disposing cancels the upstream, so no result is delivered and the loader is never
               // shown.
               disposable.dispose();
               return;
           }
           showLoading();
       }
    }

    @Override
    public void onNext(ResponseWrapper<T> responseWrapper) {
        dismissLoading();
        // 服务器返回描述信息时，按处理结果提示
        if (!TextUtils.isEmpty(responseWrapper.msg)) {
            if (responseWrapper.sta == 1) {
                showToast(true, responseWrapper.msg);
            } else {
                showToastFailure(responseWrapper.msg);
            }
        }
        // Only 1 counts as success. Any other value, such as 0 or -1, reaches onFailure with the
        // server message.
        if (responseWrapper.sta == 1) {
            onSuccess(responseWrapper.data);
        } else {
            onFailure(responseWrapper.sta, responseWrapper.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The loader must be hidden here because any error ends the stream and onNext will not
        // run.
        dismissLoading();
        e.printStackTrace();
        onFailure(ERROR_EXCEPTION);
    }

    @Override
    public void onComplete() {

    }

    public void onFailure(int code) {
        onFailure(code, "");
    }

    /**
     * Only codes -10, -1, ERROR_EXCEPTION and ERROR_NO_NETWORK are handled; all others are ignored
     * unless a subclass overrides this.
     */
    public void onFailure(int code, String msg) {
        switch (code) {
            case -10:
                showAlertDialog();
                break;
            case -1:
                showToastFailure("请先登录");
                // This stops every call in flight on the shared client before login starts.
                RetrofitManager.getInstance().cancelAllRequests();
                login();
                break;
            case ERROR_EXCEPTION:
                // A subclass returning false from needLoading also silences this toast.
                if (needLoading()) {
                    showToastFailure("服务器迷路了~~~");
                }
                break;
            case ERROR_NO_NETWORK:
                showToastFailure("没有网络");
                break;
            default:
                break;
        }
    }

    public void onSuccess(T t) {
    }

    private void login() {
        // Login starts only with an Activity context; otherwise only the toast appears.
        if (context instanceof Activity) {
            AppApplication.sApplication.startOneKeyLogin((Activity) context, HomeActivity.REQUEST_LOGIN);
        }
    }

    private void showLoading() {
        if (needLoading() && !mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * Override to return false for background requests, which turns off both the loader and the
     * exception toast.
     */
    public boolean needLoading() {
        return true;
    }

    private void dismissLoading() {
        // Dismissing after the host window is gone can throw; the error is logged and swallowed,
        // so result handling still goes on.
        try {
            if (context != null && mLoading != null && mLoading.isShowing()) {
                mLoading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAlertDialog() {
        MMAlertDialog.showDialog(context, "提示", "校验失败，请前往商城下载正版安装包",
                null, "好的", false, (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
            dialog.dismiss();
            System.exit(0);
        });
    }
    protected void showToast(boolean success, String msg) {
        // Without a context, no toast is shown.
        if (context == null) {
            return;
        }
        new MMToast.Builder(context).setSuccess(success)
                .setMessage(msg)
                .create()
                .show();
    }

    protected void showToastFailure(String msg) {
        showToast(false, msg);
    }

}
