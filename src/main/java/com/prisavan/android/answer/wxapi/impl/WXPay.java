/*
 * Drives an in-app WeChat payment in two steps: getPayJSON fetches a prepay id through the Prepay
 * made in init and returns a signed JSON of pay parameters, and wxPay reads those same keys back
 * into a PayReq and sends it through the WeChat SDK. init must run first, because it creates the
 * SDK handle, the shared 32-digit nonce and the Prepay that uses it. The nonce and the payment
 * timestamp are set once and reused by every later call on the instance. Both signatures are the
 * MD5 of sorted key=value pairs plus API_KEY.
 */
package com.prisavan.android.answer.wxapi.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.wxapi.IPrePay;
import com.prisavan.android.answer.wxapi.IWXPay;
import com.prisavan.android.answer.wxapi.MD5;
import com.prisavan.android.answer.wxapi.OrderInfo;
import com.prisavan.android.answer.wxapi.PrePayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Iterator;
import java.util.Random;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXPay implements IWXPay {
    public static final String TAG = "PayLog";
    public static final String URL_PLACE_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    public static final String API_KEY = "YOUR_API_KEY";
    private Context mContext;
    private IPrePay mPrePay;
    private IWXAPI api;
    private String appId;
    /**
     * Seconds since the epoch, set lazily by whichever of getPayJSON or generatePaySign runs first
     * and never reset afterwards.
     */
    private String mPayTimeStamp;
    private String mRandomNum;

    @Override
    public void init(Context context, String appid) {
        this.mContext = context.getApplicationContext();
        this.appId = appid;
        api = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), appid);
        api.registerApp(appid);
        mRandomNum = get32RandomNO();
        mPrePay = new Prepay(mRandomNum);
    }

    @Override
    public boolean isSupportPay() {
        if (api != null) {
            // Compares the API level reported by the installed app against
            // TIMELINE_SUPPORTED_VERSION. Before init there is no handle, and the answer is false.
            return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
        }
        Log.d(TAG, "WXAPI can't be null." +
                "may be you should init firstly.");
        return false;
    }

    @Override
    public void wxPay(String paramStr) {
        Log.d(TAG, "wxPay " + paramStr);
        JSONObject json;
        try {
            json = new JSONObject(paramStr);
            if (!TextUtils.isEmpty(paramStr)) {
                PayReq req = new PayReq();
                // These keys match the JSON built by getPayJSON. getString throws JSONException
                // for any missing key, which ends in the toast below instead of sending a request.
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data";
                //注册微信SDK
                api.registerApp(appId);
                //发起请求 ，调起微信前去支付
                boolean result = api.sendReq(req);
                Log.d(TAG, "wxpay result " + result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(mContext,"支付出现异常",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Throws NullPointerException when appid, partnerkey or prepayId is empty, and getPayJSON
     * catches only JSONException, so this reaches its caller. The pairs sort as appid, noncestr,
     * package, partnerid, prepayid, timestamp before the key is appended, in the same way as the
     * prepay sign in Prepay.
     */
    private String generatePaySign(OrderInfo orderInfo,String prepayId) {
        TreeMap<String,String> map =new TreeMap<>();
        String appid = orderInfo.appid;
        if (TextUtils.isEmpty(appid)) {
            throw new NullPointerException("appid is null");
        } else {
            map.put("appid",appid);
        }
        String partnerid = orderInfo.partnerkey;
        if (TextUtils.isEmpty(partnerid)) {
            throw new NullPointerException("partnerid is null");
        } else {
            map.put("partnerid",partnerid);
        }
        if (TextUtils.isEmpty(prepayId)) {
            throw new NullPointerException("prepayid is null");
        } else {
            map.put("prepayid",prepayId);
        }
        map.put("package","Sign=WXPay");
        map.put("noncestr",mRandomNum);
        // Uses the same lazy setup as getPayJSON, so the signed timestamp equals the one put in
        // the JSON. For example, 1234567890123 ms divided by 1000 gives "1234567890".
        if (TextUtils.isEmpty(mPayTimeStamp)) {
            mPayTimeStamp = String.valueOf(new Date().getTime()/1000);
        }
        map.put("timestamp",mPayTimeStamp);

        Iterator<String> iterator = map.keySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            builder.append(key).append("=").append(value);
            if (iterator.hasNext()) builder.append("&");
        }
        Log.d(TAG, "paysign before generate sign " + builder.toString());
        builder.append("&key=").append(API_KEY);
        String sign = MD5.MD5Encode(builder.toString()).toUpperCase();
        Log.d(TAG, "paysign after generate sign "+ sign);
        return  sign;
    }

    public String getPayJSON(OrderInfo data) {
        Log.d(TAG, "getPayJSON info " + data.toString());
        JSONObject json = new JSONObject();
        // A null result and an empty prepay_id are handled alike: a MESSAGE_SDK_PRE_PAY_FLAG_FAIL
        // event is posted carrying err_code_des, which is null when there was no result, and null
        // is returned.
        PrePayResult prePayOrder = mPrePay.getPrePayOrder(data);
        String prepayId = prePayOrder == null ? null : prePayOrder.prepay_id;
        if(TextUtils.isEmpty(prepayId)){
            Log.d(TAG, "getPayJSON prepay_id is null");
            EventBus.getDefault().post(new MessageEvent("MESSAGE_SDK_PRE_PAY_FLAG_FAIL",
                    prePayOrder == null ? null : prePayOrder.err_code_des));
            return null;
        }
        try {
            json.put("appid",data.appid);
            // partnerid comes from partnerkey here, while the prepay request sent partner as
            // mch_id. generatePaySign also reads partnerkey, so the JSON and its sign agree.
            json.put("partnerid",data.partnerkey);
            json.put("package","Sign=WXPay");
            // Set before generatePaySign runs at the end of this block, so both read the same
            // timestamp.
            if (TextUtils.isEmpty(mPayTimeStamp)) {
                mPayTimeStamp = String.valueOf(new Date().getTime()/1000);
            }
            Log.d(TAG, "getPayJSON  timeStamp " + mPayTimeStamp + " prepayId " + prepayId );
            json.put("timestamp",mPayTimeStamp);
            json.put("noncestr",mRandomNum);
            json.put("prepayid",prepayId);
            json.put("sign",generatePaySign(data,prepayId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private String get32RandomNO(){
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        // Builds 32 decimal characters, each from nextInt(9) and so in the range 0 to 8.
        for (int i = 0; i < 32; i++) {
            builder.append(random.nextInt(9));
        }
        Log.d(TAG, builder.toString()+" len : " +builder.length());
        return builder.toString();
    }

    /**
     * Minimum value of getWXAppSupportAPI() that isSupportPay accepts.
     */
    private static final int TIMELINE_SUPPORTED_VERSION    = 0x21020001;
}
