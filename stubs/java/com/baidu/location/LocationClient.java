// Stand-in for Baidu location SDK's LocationClient: the device reports a configured position (setLocation, default
// the centre of Nanjing) to the registered listeners on the main thread after start() and requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final BDLocation DEFAULT_LOCATION = new BDLocation(BDLocation.TypeNetWorkLocation,
            32.0603, 118.7969, "江苏省", "南京市", "315", "中国江苏省南京市玄武区");

    private static volatile BDLocation sLocation = DEFAULT_LOCATION;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored in this stub, whereas the SDK's client needs it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    /**
     * The fix every client reports from now on; null restores the default. A fix whose type is
     * TypeServerError stands for a failed lookup.
     */
    public static void setLocation(BDLocation location) {
        sLocation = location != null ? location : DEFAULT_LOCATION;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            // Only one fix is posted per start() or requestLocation() here, whereas the SDK's
            // client also keeps reporting on its own when the scan span is 1000 ms or more.
            deliver();
        }
    }

    public void stop() {
        started = false;
    }

    /** Asks for a new fix; 0 when one is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        BDLocation fix = sLocation;
        if (!option.isNeedAddress) {
            fix = new BDLocation(fix.getLocType(), fix.getLatitude(), fix.getLongitude(), null, null, null, null);
        }
        final BDLocation location = fix;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A client stopped before the fix arrives reports nothing.
            if (!started) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
