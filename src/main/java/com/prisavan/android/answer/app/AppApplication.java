/*
 * Runs once per process before any screen, starting the utility, key-value storage, image and
 * upgrade libraries in that order with this Application, then creating the WeChat API handle and
 * registering it under the same WX_APP_ID. The handle is kept in a static field so any screen can
 * reach it through getWxapi without a Context. Finally it installs AppLifecycle for every activity
 * and raises sInitialized.
 */
package com.prisavan.android.answer.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prisavan.android.answer.entity.JSOut;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.upgrade.core.UpgradeManager;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Sets up the libraries the screens use and holds the app-wide state they share.
 */
public class AppApplication extends Application {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static IWXAPI wxapi;

    /**
     * The order being paid; the VIP screens hand it back with the WeChat pay result.
     */
    public static JSOut OBJ_JSOUT;

    /**
     * True from start-up until MainActivity has shown the VIP pop-up once.
     */
    public static boolean sInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        Fresco.initialize(this);
        UpgradeManager.getInstance().init(this);

        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        wxapi.registerApp(WX_APP_ID);

        registerActivityLifecycleCallbacks(new AppLifecycle());
        sInitialized = true;
    }

    /**
     * Returns null until onCreate has run, since wxapi is assigned nowhere else.
     */
    public static IWXAPI getWxapi() {
        return wxapi;
    }
}
