/*
 * Controls the status bar of an Activity's window: a solid colour with content below it,
 * transparency with content drawn underneath, and light or dark icons, plus the bar's height from
 * the system resource. Each setter changes only its own bits of the decor view's existing system
 * UI flags, so the colour or transparency call and setTextDark can be made in any order without
 * undoing each other.
 */
package com.prisavan.android.answer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon colour of an Activity's window. Calls with a Context that is not an
 * Activity do nothing.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Solid status bar in color; the content starts below it.
     */
    public static void setColor(Context context, int color) {
        Window window = window(context);
        if (window == null) {
            return;
        }
        // The translucent flag would stop setStatusBarColor from taking effect, so it is cleared,
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Only the two layout bits are cleared, so a light-icon flag set by setTextDark survives.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.setStatusBarColor(color);
    }

    /**
     * Transparent status bar drawn over the content (the layout reaches the top of the screen).
     */
    public static void setTransparent(Context context) {
        Window window = window(context);
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the bar; views that must stay clear of it
        // need top padding, for example from getHeight.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons and text (for a light background) when dark, light ones otherwise.
     */
    public static void setTextDark(Context context, boolean dark) {
        Window window = window(context);
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect only from API 23; on older releases
            // setting the bit changes nothing visible.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Status bar height in pixels.
     */
    public static int getHeight(Context context) {
        // Looks up the framework's dimen by name and returns 0 when the resource does not exist,
        // instead of throwing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    private static Window window(Context context) {
        // Any other context, including the application context or a ContextWrapper around an
        // Activity, yields null, which every setter treats as a no-op.
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }
}
