/*
 * Static helpers used across the app: error text for failed requests, session cleanup, city and
 * click checks, device and package queries, Base64 encoding, and launching a map route. Most
 * helpers are independent. isClickAllowed keeps the one piece of shared state, the time of the
 * last allowed tap. Both navigation methods build URIs and pass them to openMap, which uses the
 * first URI that some app can handle.
 */
package com.prisavan.android.answer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;

import com.google.gson.JsonParseException;
import com.prisavan.android.answer.data.db.AppDatabase;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import retrofit2.HttpException;

/**
 * Not instantiable; every member is static.
 */
public final class AppUtils {

    /**
     * Cities whose students go through the supervised flow (e-contract check, supervised study
     * records, penalty notice): 信阳市, by its administrative code as the server's cityId.
     */
    private static final String[] SUPERVISED_CITY_IDS = {"411500"};

    /**
     * Minimum gap between two allowed taps, in milliseconds.
     */
    private static final long CLICK_INTERVAL_MS = 1000;
    /**
     * Shared by all callers, so one tap anywhere blocks every guarded button for the interval. A
     * value of 0 means no tap has been allowed yet.
     */
    private static long sLastClickTime;

    private AppUtils() {
    }

    /**
     * Turns a failed request (onError of the Retrofit/Rx chains) into the text the callers toast.
     */
    public static String handleResponseError(Throwable e) {
        // For example, a 404 response yields "网络错误(404)". Any throwable not matched below,
        // including null, yields "未知错误".
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时";
        } else if (e instanceof ConnectException) {
            return "连接失败";
        } else if (e instanceof UnknownHostException) {
            return "主机地址未知";
        } else if (e instanceof SSLException) {
            return "证书验证失败";
        }
        return "未知错误";
    }

    /**
     * Session ended: removes every stored user and resets the WebView native data to logged out,
     * before the caller toasts and closes its screen.
     */
    public static void deleteAllUser() {
        // Waits for the delete, so the next screen no longer finds the user.
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingAwait();
        // This runs only after the delete has finished. If deleteAll fails, blockingAwait rethrows
        // the error and this step is skipped.
        AppDataUtils.updateNativeData(Utils.getContext(), null);
    }

    /**
     * "0" for a supervised city id (see SUPERVISED_CITY_IDS), "1" for any other.
     */
    public static String getCityCode(String cityId) {
        // A null cityId matches nothing and gives "1".
        for (String id : SUPERVISED_CITY_IDS) {
            if (id.equals(cityId)) {
                return "0";
            }
        }
        return "1";
    }

    /**
     * False for a tap within a second of the last allowed one.
     */
    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is not affected by changes to the wall clock. Taps at 5000, 5600 and
        // 6100 ms are allowed, refused and allowed. A refused tap does not move sLastClickTime, so
        // the tap at 6100 is compared with 5000.
        if (sLastClickTime != 0 && now - sLastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    public static boolean isNumber(String str) {
        // Matches an optional minus, digits and an optional fraction: "-12" and "3.5" match, while
        // "1.", ".5", "+3" and "" do not.
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }

    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is enabled.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // The package counts as installed when the package manager knows com.tencent.mm;
            // NameNotFoundException means it is absent.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Version of the unpacked H5 package under files/h5dir. Nothing in the app unpacks one (the
     * pages are served from assets), so there is none: "".
     */
    public static String getLocalH5Version() {
        return "";
    }

    public static String encodeFileToBase64(File file) {
        // The whole file is read into memory before encoding. A missing or unreadable file returns
        // "".
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * PNG (keeps the signature's transparent background), Base64 without line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Public-transport route in Baidu Maps from the located position (bd09ll, omitted while there
     * is no fix) to the given point; falls back to any map app for the destination.
     */
    public static void navigateToTransit(Activity activity, double startLat, double startLng, String startName,
                                         double endLat, double endLng, String endName, String region) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        // The position 0,0 is taken as no fix, so the origin parameter is left out.
        if (startLat != 0 || startLng != 0) {
            // Locale.US keeps the decimal separator a dot. %f prints six decimals, for example
            // "latlng:34.100000,114.200000|name:...". The whole value, separators included, is
            // then URI-encoded.
            uri.append("origin=").append(Uri.encode(String.format(Locale.US, "latlng:%f,%f|name:%s",
                    startLat, startLng, startName == null ? "" : startName))).append('&');
        }
        uri.append("destination=").append(Uri.encode(String.format(Locale.US, "latlng:%f,%f|name:%s",
                endLat, endLng, endName == null ? "" : endName)))
                .append("&coord_type=bd09ll&mode=transit")
                .append("&region=").append(Uri.encode(region == null ? "" : region))
                .append("&src=").append(activity.getPackageName());
        // Geo URI with the destination as both the centre and the query, labelled with the encoded
        // name.
        String fallback = String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", endLat, endLng, endLat, endLng,
                Uri.encode(endName == null ? "" : endName));
        openMap(activity, uri.toString(), fallback);
    }

    /**
     * Route in Baidu Maps to a place given by name or address; falls back to any map app.
     */
    public static void navigateWithAddress(Activity activity, String address) {
        String uri = "baidumap://map/direction?destination=" + Uri.encode(address)
                + "&mode=transit&src=" + activity.getPackageName();
        // geo:0,0 with a q parameter asks the map app to search for the address.
        openMap(activity, uri, "geo:0,0?q=" + Uri.encode(address));
    }

    private static void openMap(Activity activity, String uri, String fallbackUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // When no app handles the first URI, the geo fallback is used. If nothing handles that
        // either, startActivity throws and the toast shows.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到地图应用");
        }
    }
}
