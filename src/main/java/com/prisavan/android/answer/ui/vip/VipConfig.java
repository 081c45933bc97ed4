/*
 * Answers once-per-day questions for the current account. It stores today's date in key-value
 * storage under a key suffixed with the stored user's id, then compares that date on the next
 * call. A check that returns true writes the date at once, so a second check on the same day with
 * the same key returns false.
 */
package com.prisavan.android.answer.ui.vip;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.utils.AppDataUtils;

import me.goldze.mvvmhabit.utils.Utils;

public class VipConfig {

    // 小车、摩托车：当前账号每日第一次打开app时返回true
    public static boolean isNewUserTodayFirstOpenApp() {
        // The vehicle type is read from the native config; a missing native object, config or
        // empty type leaves the default below in force.
        Native aNative = AppDataUtils.getNativeData(Utils.getContext());
        String vehicleStr = "";
        if (aNative != null) {
            DdjdConfig config = aNative.getConfigData();
            if(config != null) {
                vehicleStr = config.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vehicleStr)) {
            vehicleStr = "小车";
        }

        // Only the two vehicle types named in the comment above qualify.
        boolean isNewUser = TextUtils.equals(vehicleStr, "小车") || TextUtils.equals(vehicleStr, "摩托车");
        // The `&&` short-circuits, so for other vehicle types the daily marker is neither read nor
        // written.
        return isNewUser && handleIsTodayFirstByAccount("NEW_USER_TODAY_FIRST_OPEN_APP_TIMESTAMP");
    }

    // 当前账号每日首次vip推送
    public static boolean isTodayFirstVipPush() {
        return handleIsTodayFirstByAccount("TODAY_FIRST_VIP_PUSH");
    }

    private static boolean handleIsTodayFirstByAccount(String key) {
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        // With no stored user the suffix is "0", so every check made while logged out shares, for
        // example, key `TODAY_FIRST_VIP_PUSH0`.
        String accountId = "0";
        if (users.length > 0) {
            UserInfo user = users[0];
            accountId = user.getUserId();
        }
        key += accountId;
        return handleIsTodayFirst(key);
    }

    private static boolean handleIsTodayFirst(String tempKey) {
        String timestamp = AppDataUtils.mmkvGetString(tempKey);
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // A missing date or any date other than today counts as first: today is saved and true
        // returned. For example, a stored "2020-01-01" checked on any later day returns true.
        if (TextUtils.isEmpty(timestamp) || !TextUtils.equals(timestamp, today)) {
            AppDataUtils.mmkvPutString(tempKey, today);
            return true;
        } else {
            return false;
        }
    }
}
