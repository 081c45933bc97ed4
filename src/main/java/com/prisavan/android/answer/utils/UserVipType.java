/*
 * Works out a user's VIP flags for the chosen vehicle type. getVehicleType turns the user's
 * selection into a code, and loginVip looks that code up in the list stored at login, falling back
 * to the user row. Both accept a null user.
 */
package com.prisavan.android.answer.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * VIP state of a user for the vehicle type the user has chosen. Login keeps the per-vehicle VIP
 * list as JSON in SP "vip_login_" + account.
 */
public final class UserVipType {

    private UserVipType() {
    }

    /**
     * Code ("1" 小车 .. "4" 摩托车) of the user's chosen vehicle type; 小车 when none is chosen.
     */
    public static String getVehicleType(UserInfo userInfo) {
        String type = userInfo == null ? null : userInfo.getSelectVehicleType();
        // Example: a selection of "货车" gives "3"; an empty one is treated as "小车", so "1".
        return TransformFactory.transformVehicleType(TextUtils.isEmpty(type) ? "小车" : type);
    }

    /**
     * The entry of the stored VIP list for the user's vehicle type; without a stored entry, the
     * vipAll/vipOne/vipFour of the user row. A missing user gives no VIP (all flags "0").
     */
    public static LoginVipChildRsp loginVip(UserInfo userInfo) {
        LoginVipChildRsp rsp = new LoginVipChildRsp();
        if (userInfo == null) {
            return rsp;
        }
        String vehicleType = getVehicleType(userInfo);
        // The key includes the account, so each account keeps its own stored list.
        String json = SPUtils.getInstance().getString("vip_login_" + userInfo.getAccount());
        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeToken subclass keeps List<LoginVipChildRsp> at runtime, so
                // Gson builds LoginVipChildRsp items instead of generic maps.
                List<LoginVipChildRsp> list = new Gson().fromJson(json, new TypeToken<List<LoginVipChildRsp>>() {
                }.getType());
                if (list != null) {
                    for (LoginVipChildRsp item : list) {
                        // Stored types are converted too, so an entry stored as "货车" matches the
                        // code "3". The first match wins and is returned as stored, and null
                        // entries are skipped.
                        if (item != null && TextUtils.equals(vehicleType, TransformFactory.transformVehicleType(item.getVehicleType()))) {
                            return item;
                        }
                    }
                }
            } catch (JsonParseException e) {
                // Malformed JSON (JsonSyntaxException is a JsonParseException) falls through to
                // the user row instead of failing the call.
                e.printStackTrace();
            }
        }
        // The fallback always carries the code, never the name.
        rsp.setVehicleType(vehicleType);
        rsp.setVipAll(userInfo.getVipAll());
        rsp.setVipOne(userInfo.getVipOne());
        rsp.setVipFour(userInfo.getVipFour());
        return rsp;
    }
}
