// Stand-in for mvvmhabit's ToastUtils: short toasts from any thread, shown on the main thread.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
