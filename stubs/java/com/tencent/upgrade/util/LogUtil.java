// Stand-in for the Tencent upgrade SDK's LogUtil: writes to android.util.Log.
package com.tencent.upgrade.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
