// Stand-in for mvvmhabit's KLog: writes messages to logcat; e() also takes String.format arguments.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }
}
