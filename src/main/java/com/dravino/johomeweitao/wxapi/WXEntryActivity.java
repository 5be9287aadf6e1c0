/*
 * Receives WeChat's callback intents, hands them to the IWXAPI, and turns login responses into
 * EventBus posts, storing the code only on success. onCreate handles the intent and finishes at
 * once; onNewIntent handles any intent delivered to the still-live instance.
 */
package com.dravino.johomeweitao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravino.johomeweitao.app.PritarenConfig;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here after a login or a share. A granted login saves its code under "wx_code"
 * and posts type 26 (LoginMethodActivity then calls WxLogin); a cancelled one posts 27, a refused
 * one 28. The screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PritarenConfig.APPID, false);
        api.handleIntent(getIntent(), this);
        // The activity has no layout; it finishes right after handing over the intent.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent in step with the one just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share and other responses are not SendAuth.Resp, so they end here without a post.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        // Error codes other than the three handled here post nothing, so listeners hear no event.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SharePreferenceUtils.saveKeyString(this, "wx_code", ((SendAuth.Resp) resp).code);
            EventBus.getDefault().post(new BusEntity(EventBusState.WX_OK));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            EventBus.getDefault().post(new BusEntity(EventBusState.WX_CANCEL));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            EventBus.getDefault().post(new BusEntity(EventBusState.WX_DENIED));
        }
    }
}
