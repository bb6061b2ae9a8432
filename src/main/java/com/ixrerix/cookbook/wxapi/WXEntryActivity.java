/*
 * Handles callbacks from the WeChat Open SDK. setOthers and onNewIntent pass the launching intent
 * to the application's shared IWXAPI, which calls back onReq or onResp. onResp checks the error
 * code: on success it branches by command type to an auth toast or to recording a finished share,
 * and otherwise logs the reason. Every callback ends in finish. Share results reach other screens
 * through static transaction and shareState fields on CookbookDetailActivity and MineFragment.
 */
package com.ixrerix.cookbook.wxapi;

import android.content.Intent;

import com.ixrerix.cookbook.R;
import com.ixrerix.cookbook.app.AppApplication;
import com.ixrerix.cookbook.bean.app.ShareState;
import com.ixrerix.cookbook.core.base.BaseActivity;
import com.ixrerix.cookbook.core.utils.Logger;
import com.ixrerix.cookbook.core.utils.ToastUtil;
import com.ixrerix.cookbook.ui.cookbook.CookbookDetailActivity;
import com.ixrerix.cookbook.ui.mine.MineFragment;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{
    private IWXAPI api;

    @Override
    public void addActivity() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setOthers() {
        // The WeChat API object is shared by the application. handleIntent sends the callback to
        // onReq or onResp, and if it returns false or throws the activity closes, so no blank
        // screen is left.
        api = AppApplication.sApplication.getIWxapi();
        try {
            if(!api.handleIntent(getIntent(), this)) finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void removeActivity() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent on the next line returns this new
        // callback rather than the one that first started the activity.
        setIntent(intent);
        try {
            if(!api.handleIntent(getIntent(), this)) finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();
    }

    /**
     * 必须 finish()
     * 提醒
     * resp.errCode == 0,Resp 等同于 SendAuth.Resp | SendMessageToWX.Resp
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Command types other than auth and send-message match no case and still reach finish
            // below.
            switch (resp.getType()) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    authSuccess((SendAuth.Resp) resp);
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    shareSuccess(resp.transaction);
                    break;
            }

        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Logger.e("WXENTRY", "取消：" + resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            Logger.e("WXENTRY", "授权被拒绝：" + resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_UNSUPPORT) {
            Logger.e("WXENTRY", "不支持：" + resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_BAN) {
            Logger.e("WXENTRY", "被屏蔽所有操作：" + resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            Logger.e("WXENTRY", "一般错误：" + resp.errStr);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_SENT_FAILED) {
            Logger.e("WXENTRY", "发送失败：" + resp.errStr);
        }

        // Runs for every outcome, including error codes not listed above, which are neither logged
        // nor shown.
        finish();
    }


    /**
     * 认证返回结果
     */
    private void authSuccess(SendAuth.Resp resp) {
        // A null response shows no toast.
        if (resp == null) return;
        ToastUtil.show(this, getResources().getString(R.string.auth_success));
    }

    /**
     * 分享成功
     * resp.transaction 与sendReq.transaction 一致
     */
    private void shareSuccess(String transaction) {
        // Each screen stores the transaction it sent, so matching it finds the screen that started
        // the share, which reads SUCCESS from its shareState later; an unmatched transaction
        // changes nothing.
        if (transaction.equals(CookbookDetailActivity.transaction)) {
            CookbookDetailActivity.shareState = ShareState.SUCCESS;
        } else if (transaction.equals(MineFragment.transaction)) {
            MineFragment.shareState = ShareState.SUCCESS;
        }
    }

}
