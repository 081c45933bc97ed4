/*
 * Gets a single location fix with address from the Baidu location SDK and hands it to a callback,
 * counting only GPS and network fixes as success. Each request builds its own client and options,
 * and the listener shuts that client down on the first result, so separate calls share no state.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot position with address from the Baidu location client (bd09ll coordinates).
 */
public class LocationUtils {

    public interface LocationCallback {
        void onSuccess(BDLocation location);

        void onFailure(String errorMessage);
    }

    private final Context context;

    public LocationUtils(Context context) {
        // Keeps the application context, so clients created later do not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Starts a client, reports the first fix to callback and stops the client again.
     */
    public void requestLocation(final LocationCallback callback) {
        final LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregistering and stopping before the callback makes the request one-shot: no
                // later updates from this client reach the callback.
                client.unRegisterLocationListener(this);
                client.stop();
                // Every other location type, including the SDK's error codes, counts as failure,
                // and the numeric type is appended to the message so it can be looked up.
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    callback.onSuccess(location);
                } else {
                    callback.onFailure("定位失败" + (location == null ? "" : "，错误码：" + location.getLocType()));
                }
            }
        });
        // The listener is registered before start, so the first result cannot be missed.
        client.start();
    }
}
