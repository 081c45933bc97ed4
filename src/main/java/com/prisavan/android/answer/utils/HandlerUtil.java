/*
 * Holds one Handler bound to the main looper and uses it to move work onto the UI thread.
 */
package com.prisavan.android.answer.utils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {

    /**
     * Created when the class loads, from the main looper, so it works no matter which thread first
     * touches the class.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Runs r now when called on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable r) {
        // On the main thread r runs before this call returns; from any other thread it runs later,
        // after the call has already returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN_HANDLER.post(r);
        }
    }
}
