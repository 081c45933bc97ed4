/*
 * A single-method contract that turns an OrderInfo into a PrePayResult.
 */
package com.prisavan.android.answer.wxapi;

/**
 * Places the WeChat unified order for an OrderInfo and returns the parsed reply (null on failure).
 */
public interface IPrePay {
    PrePayResult getPrePayOrder(OrderInfo orderInfo);
}
