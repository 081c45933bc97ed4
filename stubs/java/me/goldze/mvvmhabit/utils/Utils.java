// Stand-in for mvvmhabit's Utils: holds the application Context, set once at start-up by init.
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Gives null before init here, unlike mvvmhabit, which throws NullPointerException.
     */
    public static Context getContext() {
        return context;
    }
}
