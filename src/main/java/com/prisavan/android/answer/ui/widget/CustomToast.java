/*
 * Static helpers that inflate custom_toast into a Toast centred on the screen. makeTextCenter
 * builds the toast, and showNoFuntion shows a fixed short message through it.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.prisavan.android.answer.databinding.CustomToastBinding;

/**
 * Toasts drawn with the custom_toast layout in the middle of the screen.
 */
public class CustomToast {

    /**
     * Like Toast.makeText, but centred and with the app's own look; the caller still calls show().
     */
    public static Toast makeTextCenter(Context context, String text, int duration) {
        // The application context keeps the toast from holding on to an activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Inflated with the application context too, so the view holds no activity reference
        // either.
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(appContext));
        binding.toastText.setText(text);
        Toast toast = new Toast(appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        // Offsets of 0, 0 keep the toast exactly centred.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Shown for entries whose feature is not available yet.
     */
    public static void showNoFuntion(Context context) {
        // The fixed text and LENGTH_SHORT make every call look the same; each call builds a new
        // Toast.
        makeTextCenter(context, "敬请期待", Toast.LENGTH_SHORT).show();
    }
}
