// Stand-in for the Tencent upgrade SDK's UpgradeManager: answers update checks from a locally configured strategy
// (none unless setStrategy was called) and hands the offered apk to the system DownloadManager.
package com.tencent.upgrade.core;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.UpgradeStrategy;

import java.util.Map;

public class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private static volatile UpgradeStrategy sStrategy;

    private Context context;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /** The update the next checks offer; null means the app is up to date. */
    public static void setStrategy(UpgradeStrategy strategy) {
        sStrategy = strategy;
    }

    /** Gives the manager the context it downloads with. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Answers on the main thread, as a reply from the update server would arrive: onReceiveStrategy
     * with the configured strategy, or onReceivedNoStrategy when there is none.
     */
    public void checkUpgrade(boolean isManual, Map<String, String> extraParams, UpgradeReqCallbackForUserManualCheck callback) {
        // isManual and extraParams are ignored and no request is made, so onFail is never called,
        // whereas the real manager asks the update server.
        final UpgradeStrategy strategy = sStrategy;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (strategy != null) {
                callback.onReceiveStrategy(strategy);
            } else {
                callback.onReceivedNoStrategy();
            }
        });
    }

    /** Downloads the apk of the offered update; nothing happens without one or before init. */
    public void startDownload() {
        UpgradeStrategy strategy = sStrategy;
        ApkBasicInfo apk = strategy != null ? strategy.getApkBasicInfo() : null;
        if (context == null || apk == null || TextUtils.isEmpty(apk.getDownloadUrl())) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apk.getDownloadUrl()))
                .setTitle(apk.getApkName())
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
