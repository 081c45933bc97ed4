/*
 * The public string fields are named exactly as the reply's XML elements, snake case included, and
 * a field stays null when nothing sets it.
 */
package com.prisavan.android.answer.wxapi;

/**
 * Fields of the WeChat unified-order XML reply, as PrePayIdXmlParser fills them.
 */
public class PrePayResult {
    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String result_code;
    public String err_code_des;
    public String prepay_id;
    public String trade_type;
}
