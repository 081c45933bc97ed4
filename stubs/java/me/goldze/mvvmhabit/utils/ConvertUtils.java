// Stand-in for mvvmhabit's ConvertUtils: dp and sp to pixels on the app's display.
package me.goldze.mvvmhabit.utils;

import android.util.DisplayMetrics;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        DisplayMetrics metrics = Utils.getContext().getResources().getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }

    public static int sp2px(float spValue) {
        DisplayMetrics metrics = Utils.getContext().getResources().getDisplayMetrics();
        return (int) (spValue * metrics.scaledDensity + 0.5f);
    }
}
