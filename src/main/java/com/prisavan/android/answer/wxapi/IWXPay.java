/*
 * Wraps the WeChat pay calls behind three methods whose signatures use no WeChat SDK types.
 */
package com.prisavan.android.answer.wxapi;

import android.content.Context;

/**
 * WeChat pay: init with the app id, check support, then send the pay request built from the
 * signed pay JSON.
 */
public interface IWXPay {
    void init(Context context, String appid);

    boolean isSupportPay();

    void wxPay(String paramStr);
}
