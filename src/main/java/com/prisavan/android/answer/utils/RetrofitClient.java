/*
 * Builds Retrofit services against a server address that can change at runtime. Every request
 * passes through one interceptor that first moves it onto the current base URL and then attaches
 * the token, so services created before a switch keep working.
 */
package com.prisavan.android.answer.utils;

import android.text.TextUtils;

import com.prisavan.android.answer.net.NetUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Creates the Retrofit services: Gson bodies, RxJava2 Observables, and the logged-in user's token
 * in the "token" header of every request. The base URL is NetUtils.getBaseUrl(), read again on
 * each getInstance() and each request; when it has changed, a new client is built for it.
 */
public class RetrofitClient {

    /**
     * Replaced rather than changed when the base URL changes; older instances stay alive through
     * the services that hold them.
     */
    private static RetrofitClient INSTANCE;

    private final String baseUrl;
    private final Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        String baseUrl = NetUtils.getBaseUrl();
        // Example: with base A the first call builds client A; after the URL changes to B, the
        // next call builds client B, while services made from A still run through A's interceptor,
        // which now rewrites them to B.
        if (INSTANCE == null || !INSTANCE.baseUrl.equals(baseUrl)) {
            INSTANCE = new RetrofitClient(baseUrl);
        }
        return INSTANCE;
    }

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // The redirect runs before addToken, so the header lands on the final request; the token
        // is read per request, so login and logout apply without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(addToken(toCurrentBaseUrl(chain.request()))))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Services made earlier are kept by the repositories, so a request built on an older base URL
     * is sent to the current one.
     */
    private Request toCurrentBaseUrl(Request request) {
        String current = NetUtils.getBaseUrl();
        String url = request.url().toString();
        // The request is left as is when this client already matches the current URL, or when its
        // URL lies outside baseUrl, such as an absolute URL aimed at another host.
        if (current.equals(baseUrl) || !url.startsWith(baseUrl)) {
            return request;
        }
        // Example: baseUrl X, current Y and a request URL of X followed by "user/info" become Y
        // followed by "user/info"; newBuilder keeps the method, headers and body.
        return request.newBuilder().url(current + url.substring(baseUrl.length())).build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The logged-in student's token from the app's native data, where every login writes it
     * (empty when nobody is logged in).
     */
    public static String getToken() {
        // Read again on every call, so a new login takes effect on the very next request.
        return AppDataUtils.getNativeData(Utils.getContext()).getStudentToken();
    }

    /**
     * Returns the request with a "token" header carrying the user's token, or unchanged when there
     * is no token.
     */
    public static Request addToken(Request request) {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return request;
        }
        // header replaces any existing "token" header rather than adding a second one.
        return request.newBuilder().header("token", token).build();
    }
}
