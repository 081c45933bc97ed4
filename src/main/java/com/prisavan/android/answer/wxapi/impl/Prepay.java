/*
 * Asks the WeChat Pay unified-order service for a prepay order. getPrePayOrder writes the order as
 * an XML body, signs the same fields through getPrePayJson and generatePrePaySign, posts the body
 * with OkHttp and parses the reply with PrePayIdXmlParser. The nonce passed to the constructor is
 * used as nonce_str in both the body and the signature, so the two stay in step. Every failure
 * path returns null rather than throwing.
 */
package com.prisavan.android.answer.wxapi.impl;

import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.wxapi.IPrePay;
import com.prisavan.android.answer.wxapi.MD5;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.prisavan.android.answer.wxapi.OrderInfo;
import com.prisavan.android.answer.wxapi.PrePayResult;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.utils.SPUtils;

public class Prepay implements IPrePay{

    public static final String URL_PLACE_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    /** The setting (SPUtils) that holds the unified-order address; URL_PLACE_ORDER while it is empty. */
    public static final String KEY_URL_PLACE_ORDER = "wxpayurl";
    public static final String API_KEY = "YOUR_API_KEY";
    private static final String TAG = "PayLog";
    public static final MediaType XML = MediaType.parse("application/xml;charset=utf-8");
    /**
     * Sent as nonce_str and set once per instance, so every order from this object carries the
     * same value.
     */
    private String mRandom;

    public Prepay(String randomNum) {
        this.mRandom = randomNum;
    }

    @Override public PrePayResult getPrePayOrder(OrderInfo orderInfo) {
        // format wraps each value in CDATA. The sign element is computed from a JSON copy of the
        // same ten fields, so adding or changing a field here needs the same change in
        // getPrePayJson, or the signature will not cover it.
        String param = "<xml>"
                + "<appid>" + format(orderInfo.appid) + "</appid>"
                + "<mch_id>" + format(orderInfo.partner) + "</mch_id>"
                + "<nonce_str>" + format(mRandom) + "</nonce_str>"
                + "<body>" + format(orderInfo.productDescription) + "</body>"
                + "<out_trade_no>" + format(orderInfo.outTradeNo) + "</out_trade_no>"
                + "<total_fee>" + format(orderInfo.totalPay) + "</total_fee>"
                + "<spbill_create_ip>" + format("192.168.1.100") + "</spbill_create_ip>"
                + "<notify_url>"+format(orderInfo.notifyUrl)+"</notify_url>"
                + "<trade_type>" + format("APP") + "</trade_type>"
                + "<fee_type>" + format("CNY") + "</fee_type>"
                + "<sign>"+format(generatePrePaySign(getPrePayJson(orderInfo)))+"</sign>"
                + "</xml>";
        Log.d(TAG, "getPrePayOrder -> request param " + param);
        RequestBody requestBody = RequestBody.create(XML,param);
        // A non-empty saved address overrides URL_PLACE_ORDER. An empty or missing setting falls
        // back to it.
        String url = SPUtils.getInstance().getString(KEY_URL_PLACE_ORDER);
        Request request = new Request.Builder().url(TextUtils.isEmpty(url) ? URL_PLACE_ORDER : url).post(requestBody).build();
        try {
            Response execute = OkHttpUtils.execute(request);
            // Only a successful HTTP status reaches the parser, and the parser's own result may
            // still be null. An error status just has its body logged and ends in the null return
            // below, as does an IOException.
            if (execute.isSuccessful()) {
                String result = execute.body().string();
                Log.d(TAG, "getPrePayOrder isSuccessful - result " + result);
                return new PrePayIdXmlParser().parse(result);
            } else {
                Log.d(TAG, "getPrePayOrder - result  " + execute.body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors the fields of the XML body so that generatePrePaySign can read them by name. A null
     * OrderInfo value leaves its key out, which optString later reads as empty. A JSONException is
     * only logged, and the method returns whatever was put so far.
     */
    private JSONObject getPrePayJson(OrderInfo orderInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("appid",orderInfo.appid);
            json.put("mch_id",orderInfo.partner);
            json.put("nonce_str",mRandom);
            json.put("body",orderInfo.productDescription);
            json.put("out_trade_no",orderInfo.outTradeNo);
            json.put("total_fee",orderInfo.totalPay);
            json.put("spbill_create_ip","192.168.1.100");
            json.put("notify_url",orderInfo.notifyUrl);
            json.put("trade_type","APP");
            json.put("fee_type","CNY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private String format(String str){
        return "<![CDATA[" + str + "]]>";
    }

    private String generatePrePaySign(JSONObject json) {
        // The TreeMap keeps keys in ascending order, which fixes the order of pairs in the signed
        // string. Empty values are left out entirely.
        TreeMap<String,String> map = new TreeMap<>();
        String appid = json.optString("appid");
        if (!TextUtils.isEmpty(appid)) {
            map.put("appid",appid);
        }
        String mch_id = json.optString("mch_id");
        if (!TextUtils.isEmpty(mch_id)) {
            map.put("mch_id",mch_id);
        }
        String nonce_str = json.optString("nonce_str");
        if (!TextUtils.isEmpty(nonce_str)) {
            map.put("nonce_str",nonce_str);
        }
        String body = json.optString("body");
        if (!TextUtils.isEmpty(body)) {
            map.put("body",body);
        }
        String out_trade_no = json.optString("out_trade_no");
        if (!TextUtils.isEmpty(out_trade_no)) {
            map.put("out_trade_no",out_trade_no);
        }
        String total_fee = json.optString("total_fee");
        if (!TextUtils.isEmpty(total_fee)) {
            map.put("total_fee",total_fee);
        }
        String spbill_create_ip = json.optString("spbill_create_ip");
        if (!TextUtils.isEmpty(spbill_create_ip)) {
            map.put("spbill_create_ip",spbill_create_ip);
        }
        String notify_url = json.optString("notify_url");
        if (!TextUtils.isEmpty(notify_url)) {
            map.put("notify_url",notify_url);
        }
        String trade_type = json.optString("trade_type");
        if (!TextUtils.isEmpty(trade_type)) {
            map.put("trade_type",trade_type);
        }
        String fee_type = json.optString("fee_type");
        if (!TextUtils.isEmpty(fee_type)) {
            map.put("fee_type",fee_type);
        }

        // Joins the pairs with '&' and no trailing separator, then appends the key. For example,
        // appid=wx1 and body=Book give "appid=wx1&body=Book&key=" followed by API_KEY, and the
        // upper-cased MD5 digest of that string is the sign.
        Iterator<String> iterator = map.keySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            builder.append(key).append("=").append(value);
            if (iterator.hasNext()) builder.append("&");
        }
        Log.d(TAG, "before generate sign " + builder.toString());
        builder.append("&key=").append(API_KEY);
        String sign = MD5.MD5Encode(builder.toString()).toUpperCase();
        Log.d(TAG, "after generate sign "+ sign);
        return sign;
    }
}
