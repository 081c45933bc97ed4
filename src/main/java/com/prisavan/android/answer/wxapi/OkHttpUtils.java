/*
 * get and post build a Request and enqueue it on SERVER_CLIENT, whose interceptor adds the token
 * to every call; the Callback then receives the Response or the failure. execute runs
 * synchronously on the bare CLIENT. Because SERVER_CLIENT is derived from CLIENT through
 * newBuilder, both clients share one connection pool and dispatcher.
 */
package com.prisavan.android.answer.wxapi;

import android.content.Context;

import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.RetrofitClient;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Direct OkHttp calls. get and post go to the app's server with the user's token in the "token"
 * header, and answer on OkHttp's own thread. execute sends a request as it is given, without the
 * token (it is used for the WeChat order call).
 */
public class OkHttpUtils {

    /**
     * The body type post uses: the json string is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Shares CLIENT's connections and threads; its interceptor reads the token on OkHttp's
     * dispatcher thread, not the caller's.
     */
    private static final OkHttpClient SERVER_CLIENT = CLIENT.newBuilder()
            .addInterceptor(chain -> chain.proceed(RetrofitClient.addToken(chain.request())))
            .build();

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    /**
     * Also brings the NetUtils URLs up to date with the URL setting, so an argument such as
     * NetUtils.getMoneyRule, evaluated after this call, uses the current base URL.
     */
    public static OkHttpUtils getInstance(Context context) {
        NetUtils.getBaseUrl();
        return INSTANCE;
    }

    private OkHttpUtils() {
    }

    public void get(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once; the callback runs later on an OkHttp thread, so UI work in it
        // must be posted to the main thread.
        SERVER_CLIENT.newCall(request).enqueue(callback);
    }

    public void post(String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        SERVER_CLIENT.newCall(request).enqueue(callback);
    }

    /**
     * Blocks the calling thread until the reply arrives, so it must run off the main thread. The
     * caller owns the Response and must close it. Network failures throw IOException, while a
     * non-2xx reply is still returned.
     */
    public static Response execute(Request request) throws IOException {
        return CLIENT.newCall(request).execute();
    }
}
