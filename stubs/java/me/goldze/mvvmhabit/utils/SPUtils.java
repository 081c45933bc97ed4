// Stand-in for mvvmhabit's SPUtils: key/value settings in one SharedPreferences file, plus the app's extras.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SPUtils {
    /** The SharedPreferences file behind getInstance() and the int-list helpers. */
    private static final String SP_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Android keeps one SharedPreferences per file and context, so nothing more is cached here. */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** The stored flag, or false when none is stored. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /** The stored int, or 0 when none is stored (the app keeps counters under these keys). */
    public int getDefaultInt(String key) {
        return sp.getInt(key, 0);
    }

    /** Today's date as yyyy-MM-dd; the app uses it as the key of a per-day counter. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** The id list stored under key by saveIntList, or an empty list when none is stored. */
    public static List<Long> getIntList(Context context, String key) {
        String stored = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
        List<Long> list = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            for (String item : stored.split(",")) {
                list.add(Long.parseLong(item));
            }
        }
        return list;
    }

    /** Stores the ids under key, comma-separated, replacing what was there. */
    public static void saveIntList(Context context, String key, List<Long> list) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, TextUtils.join(",", list)).apply();
    }
}
