/*
 * Turns the server's order description into an OrderInfo and hands it to WXPay, which makes the
 * pay request JSON and then starts the payment. The caller supplies the Activity that WXPay is
 * initialised with and an optional Handler for the build-failure message.
 */
package com.prisavan.android.answer.pay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.entity.JSOut;
import com.prisavan.android.answer.wxapi.OrderInfo;
import com.prisavan.android.answer.wxapi.impl.WXPay;

/**
 * Starts a WeChat payment for an order the server created. reqWXPay places the unified order over
 * the network, so it must run off the main thread. The outcome comes back as the
 * "MESSAGE_SDK_PAY_FLAG_SUC"/"_FAIL" event from the WeChat callback (the order is kept in
 * AppApplication.OBJ_JSOUT for it), "MESSAGE_SDK_PRE_PAY_FLAG_FAIL" when no prepay id was
 * obtained, or message 20007 (pay failed) on the caller's handler when the request could not be
 * built.
 */
public class PayManager {
    private static final String TAG = "PayLog";
    /**
     * Sent as an empty message, with no extras, only when building or sending the request throws.
     */
    public static final int MSG_PAY_FAILED = 20007;

    private final Activity mActivity;
    private final Handler mHandler;

    public PayManager(Activity activity, Handler handler) {
        this.mActivity = activity;
        this.mHandler = handler;
    }

    public void reqWXPay(JSOut jsOut) {
        // Stored before anything can fail, so the pay callback still finds the order whatever
        // happens below.
        AppApplication.OBJ_JSOUT = jsOut;
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.appid = jsOut.getAppid();
        orderInfo.partner = jsOut.getPartner();
        orderInfo.partnerkey = jsOut.getPartnerkey();
        orderInfo.outTradeNo = jsOut.getTradeNO();
        orderInfo.productDescription = jsOut.getProductDescription();
        // The amount is passed on exactly as jsOut returns it, with no conversion here.
        orderInfo.totalPay = jsOut.getAmount();
        orderInfo.notifyUrl = jsOut.getNotifyURL();
        try {
            WXPay wxPay = new WXPay();
            wxPay.init(mActivity, jsOut.getAppid());
            String payJson = wxPay.getPayJSON(orderInfo);
            // null: WXPay has already posted MESSAGE_SDK_PRE_PAY_FLAG_FAIL.
            if (!TextUtils.isEmpty(payJson)) {
                wxPay.wxPay(payJson);
            }
        } catch (Exception e) {
            Log.e(TAG, "reqWXPay " + e.getMessage());
            // Without a handler the failure is only logged.
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_PAY_FAILED);
            }
        }
    }
}
