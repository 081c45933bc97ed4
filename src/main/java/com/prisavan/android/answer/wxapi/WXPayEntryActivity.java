/*
 * WeChat's SDK delivers the pay reply by starting this screen. Both onCreate and onNewIntent pass
 * the current intent to the app's IWXAPI, which calls back onResp. Every path ends the screen:
 * handleIntent closes it on an intent the API does not handle, and onResp closes it after any
 * response.
 */
package com.prisavan.android.answer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.databinding.ActivityWxpayEntryBinding;
import com.prisavan.android.answer.event.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result. It hands the result to the VIP screens as a
 * MessageEvent and closes.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "PayLog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxpayEntryBinding.inflate(getLayoutInflater()).getRoot());
        handleIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in handleIntent return this new intent instead of the one the
        // screen was first started with.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        // An intent WeChat did not send carries no result: nothing to report.
        if (!AppApplication.getWxapi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response is logged before it is filtered by type.
        Log.d(TAG, "onResp type " + resp.getType() + " errCode " + resp.errCode);
        // Responses to other commands post no event; the screen just closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 is paid; -1 (error) and -2 (cancelled) are failures.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEvent("MESSAGE_SDK_PAY_FLAG_SUC"));
            } else {
                EventBus.getDefault().post(new MessageEvent("MESSAGE_SDK_PAY_FLAG_FAIL"));
            }
        }
        // The screen closes on every response, so it is never left open behind the screens that
        // wait for the event.
        finish();
    }
}
