/*
 * Hands out two executors that the whole app shares; each is made on first use under the class
 * lock and then reused, and nothing here shuts them down.
 */
package com.prisavan.android.answer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    private static ExecutorService sIoPool;
    private static ExecutorService sSinglePool;

    private ThreadUtils() {
    }

    /**
     * Pool for blocking IO work; grows with the load.
     */
    public static synchronized ExecutorService getIoPool() {
        if (sIoPool == null) {
            // A cached pool starts a thread for each task that no idle thread can take, and ends
            // threads that stay idle for 60 seconds.
            sIoPool = Executors.newCachedThreadPool();
        }
        return sIoPool;
    }

    /**
     * One background thread; tasks run one after another in submission order.
     */
    public static synchronized ExecutorService getSinglePool() {
        if (sSinglePool == null) {
            // One worker thread, so tasks on it never overlap and need no locking among
            // themselves.
            sSinglePool = Executors.newSingleThreadExecutor();
        }
        return sSinglePool;
    }
}
