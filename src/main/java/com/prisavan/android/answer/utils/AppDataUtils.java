/*
 * Keeps small app-wide state in three stores: ACache holds the WebView bridge object, the device
 * number and first-run flags; MMKV's default instance holds strings, booleans and Parcelables; a
 * private SharedPreferences file holds the enter-app flag. updateNativeData writes the user's
 * fields into the cached Native object, or blank defaults when there is no user, and getNativeData
 * reads it back after refreshing version, time and device number, or builds and caches a default
 * object when none is stored. isFirstEnterApp and isAgreePrivacy fall back to the
 * SharedPreferences flag that set_sp_enter_app sets. showEgg shows a prize dialog at random,
 * driven by Global.EGG_ACTIVITY_DETAIL.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.Utils;

public final class AppDataUtils {

    /**
     * In-memory copy of the device number, filled on the first getDeviceNo call so later calls
     * skip the cache lookup.
     */
    private static String DEVICE_NO;

    public static final String KEY_FIRST_MEDICAL_REPORT = "KEY_FIRST_MEDICAL_REPORT";
    public static final String KEY_INIT_MOB_SHARESDK = "KEY_INIT_MOB_SHARESDK";
    public static final String KEY_SKIN_ID = "key_skin_id";
    public static final String KEY_AD_CONFIG = "KEY_AD_CONFIG";

    /**
     * Throwing here also stops instances made through reflection, so the class is only a holder of
     * static methods.
     */
    private AppDataUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void saveUserInfoJson(String json) {
        mmkvPutString("KEY_USERINFO_JSON", json);
    }

    public static String getUserInfoJson() {
        return mmkvGetString("KEY_USERINFO_JSON");
    }

    /**
     * 保存WebView Native js交互的数据
     *
     * @param context  上下文
     * @param userInfo 用户信息
     */
    public static void updateNativeData(Context context, UserInfo userInfo) {
        // The object is read back and changed rather than replaced, so fields this method never
        // sets, such as the location city name and the config data, keep their cached values.
        Native nativeData = (Native) ACache.get(context).getAsObject("NATIVE_DATA_BEAN");
        if (nativeData == null)
            nativeData = new Native();

        if (userInfo != null) {
            String nickName = userInfo.getNickName();
            String schoolId = userInfo.getSchoolId();
            String schoolName = userInfo.getSchoolName();
            String cityName = userInfo.getCityName();
            String studentId = userInfo.getStudentId();
            String studentName = userInfo.getStudentName();
            String subjectType = userInfo.getSubjectType();
            String phoneNum = userInfo.getAccount();
            String balance = userInfo.getBalance();
            String photoUrl = userInfo.getPhotoUrl();
            String userId = userInfo.getUserId();
            String userType = userInfo.getUserType();
            String vehicleKind = userInfo.getVehicleKind();
            String studentToken = userInfo.getToken();
            String cardNo = userInfo.getCardNo();
            String learnStatus = userInfo.getLearnStatus();
            String vipAll = userInfo.getVipAll();
            String vipOne = userInfo.getVipOne();
            String vipFour = userInfo.getVipFour();
            String sex = userInfo.getSex();
            String idcard = userInfo.getIdcard();
            String promoterId = userInfo.getPromoterId();
            String vehicleName = userInfo.getVehicleName();
            String selectVehicleType = userInfo.getSelectVehicleType();
            String needSign = userInfo.getNeedSign();
            nativeData.setIsLogin("1");
            nativeData.setNickName(nickName);
            nativeData.setSchoolId(schoolId);
            nativeData.setSchoolName(schoolName);
            // An empty city name on the user falls back to the location city already stored on the
            // bridge object; for example a user with no city and a located city of "南京市" ends up
            // with "南京市".
            nativeData.setCityName(TextUtils.isEmpty(cityName) ? nativeData.getLocationCityName() : cityName);
            nativeData.setStudentId(studentId);
            nativeData.setStudentName(studentName);
            nativeData.setSubjectType(subjectType);
            nativeData.setPhoneNum(phoneNum);
            nativeData.setBalance(balance);
            nativeData.setPhotoUrl(photoUrl);
            nativeData.setUserId(userId);
            nativeData.setUserType(userType);
            nativeData.setVehicleKind(vehicleKind);
            nativeData.setStudentToken(studentToken);
            nativeData.setCardNo(cardNo);
            nativeData.setLearnStatus(learnStatus);
            nativeData.setAvatarUrl(userInfo.getAvatarUrl());
            nativeData.setCityCode(userInfo.getCityCode());
            nativeData.setProvinceCode(userInfo.getProvinceCode());
            nativeData.setProvinceName(userInfo.getProvinceName());
            nativeData.setIsSyncStudent(userInfo.getIsSyncStudent());
            nativeData.setVipAll(vipAll);
            nativeData.setVipOne(vipOne);
            nativeData.setVipFour(vipFour);
            nativeData.setIdcard(idcard);
            nativeData.setSex(sex);
            nativeData.setPromoterId(promoterId);
            nativeData.setVehicleName(vehicleName);
            nativeData.setNeedSign(needSign);
            // A missing config is created on demand, so the selected vehicle type is always
            // written into a non-null config object.
            DdjdConfig ddjdConfig = nativeData.getConfigData();
            if (ddjdConfig == null)
                ddjdConfig = new DdjdConfig();

            ddjdConfig.setVehicleType(selectVehicleType);

            nativeData.setConfigData(ddjdConfig);

        } else {
            // With no user the stored user JSON is cleared to "" as well, so mmkvGetUserInfo-style
            // reads through getUserInfoJson then return "" just like an unset key.
            AppDataUtils.saveUserInfoJson("");
            String locationCityName = nativeData.getLocationCityName();
            nativeData.setIsLogin("0");
            nativeData.setNickName("");
            nativeData.setSchoolId("");
            nativeData.setSchoolName("");
            // Same fallback as the logged-in branch, except that an empty location city gives the
            // fixed default "南京市" instead of an empty name.
            nativeData.setCityName(TextUtils.isEmpty(locationCityName) ? "南京市" : locationCityName);
            nativeData.setStudentId("");
            nativeData.setStudentName("");
            // Subject type, VIP flags and sex reset to "0" rather than "", while the other fields
            // reset to "".
            nativeData.setSubjectType("0");
            nativeData.setPhoneNum("");
            nativeData.setBalance("");
            nativeData.setPhotoUrl("");
            nativeData.setUserId("");
            nativeData.setUserType("");
            nativeData.setVehicleKind("");
            nativeData.setStudentToken("");
            nativeData.setCardNo("");
            nativeData.setLearnStatus("");
            nativeData.setAvatarUrl("");
            nativeData.setCityCode("");
            nativeData.setProvinceCode("");
            nativeData.setProvinceName("");
            nativeData.setIsSyncStudent("");
            nativeData.setVipAll("0");
            nativeData.setVipOne("0");
            nativeData.setVipFour("0");
            nativeData.setIdcard("");
            nativeData.setSex("0");
            nativeData.setPromoterId("");
            nativeData.setVehicleName("");
            nativeData.setNeedSign("");
        }
        // Both branches end here, so the changed object is always written back under the same key
        // and with the same third argument to put that getNativeData uses when it builds a new
        // object.
        ACache.get(context).put("NATIVE_DATA_BEAN", nativeData, 5184000);
    }

    /**
     * 更新WebView Native js交互的数据
     *
     * @param context 上下文
     */
    public static Native getNativeData(Context context) {
        // The returned object is never null: a cached object is refreshed in place, otherwise a
        // default one is built.
        Native nativeData = (Native) ACache.get(context).getAsObject("NATIVE_DATA_BEAN");
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        // The token is the MD5 of the upper-cased MD5 of device number plus secret key, joined
        // with the current timestamp; it is computed on each call but only stored on a newly built
        // object.
        String md5 = EncodeUtils.md5(Global.DEVICE_NO + Global.SECRET_KEY).toUpperCase();
        String token = EncodeUtils.md5(md5 + timeStamp);
        // On a cached object, version, H5 version, time and device number are refreshed on the
        // returned instance but not put back into the cache in this branch.
        if (nativeData != null) {
            nativeData.setVersion(AppUtils.getVersionName(context));
            nativeData.setHtmlVersion(AppUtils.getLocalH5Version());
            nativeData.setTime(timeStamp);
            nativeData.setDeviceNo(Global.DEVICE_NO);
        } else {
            nativeData = new Native();
            nativeData.setLocationCityName("南京市");
            nativeData.setCityName("南京市");
            nativeData.setProvinceName("江苏省");
            nativeData.setGps("31.930619,118.875977");
            nativeData.setHtml5BaseUrl(Global.JS_HTML5_BASE_URL);
            nativeData.setCityCode("2973");
            nativeData.setOsVersion(AppUtils.getSystemVersion());
            nativeData.setVersion(AppUtils.getVersionName(context));
            nativeData.setHtmlVersion(AppUtils.getLocalH5Version());
            nativeData.setIsLogin("0");
            nativeData.setSubjectType("0");
            nativeData.setToken(token);
            nativeData.setTime(timeStamp);
            nativeData.setDeviceNo(Global.DEVICE_NO);
            // Only a newly built default object is cached here, so a later call finds it and takes
            // the refresh branch.
            ACache.get(context).put("NATIVE_DATA_BEAN", nativeData, 5184000);
        }
        return nativeData;
    }

    /**
     * 获取设备编号
     */
    public static String getDeviceNo() {
        // Lookup order is memory, then ACache, then a new upper-case random UUID that is also
        // saved to ACache, so the number stays the same across restarts once written.
        if (TextUtils.isEmpty(DEVICE_NO)) {
            String deviceNo = ACache.get(Utils.getContext()).getAsString("DEVICE_NO");
            if (TextUtils.isEmpty(deviceNo)) {
                deviceNo = UUID.randomUUID().toString().toUpperCase();
                ACache.get(Utils.getContext()).put("DEVICE_NO", deviceNo);
            }
            DEVICE_NO = deviceNo;
        }
        return DEVICE_NO;
    }


    /**
     * 第一次定位
     */
    public static boolean isFirstLocate() {
        // Any stored value, even true, counts as "already located"; only the very first call, when
        // nothing is stored, returns true and writes false.
        Boolean isEnterApp = (Boolean) ACache.get(Utils.getContext()).getAsObject("FIRST_LOCATE");
        if (null == isEnterApp) {
            ACache.get(Utils.getContext()).put("FIRST_LOCATE", false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首次进入app
     */
    public static Boolean isFirstEnterApp() {
        // A stored ACache value wins; without one the result is the opposite of the
        // SharedPreferences flag, so once set_sp_enter_app has run this returns false.
        Boolean isEnterApp = (Boolean) ACache.get(Utils.getContext()).getAsObject("FIRST_ENTER_APP");
        if (null == isEnterApp) {
            return !sp_isEnterApp();
        } else {
            return isEnterApp;
        }
    }

    /**
     * 是否第一次解压html静态文件
     */
    public static boolean isFirstUnzipH5() {
        // Same one-shot pattern as isFirstLocate: true once while the key is absent, false
        // afterwards.
        Boolean isFirstUnzipH5 = (Boolean) ACache.get(Utils.getContext()).getAsObject("FIRST_UNZIP_H5");
        if (null == isFirstUnzipH5) {
            ACache.get(Utils.getContext()).put("FIRST_UNZIP_H5", false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否同意隐私协议
     */
    public static Boolean isAgreePrivacy() {
        Boolean isAgreePrivacy = (Boolean) ACache.get(Utils.getContext()).getAsObject("AGREE_PRIVACY");
        // Only a stored true is returned directly; a stored false or an absent key falls back to
        // the enter-app flag, so a cached false can still give true once set_sp_enter_app has run.
        if (null != isAgreePrivacy && isAgreePrivacy) {
            return isAgreePrivacy;
        } else {
            return sp_isEnterApp();
        }
    }

    /**
     * SharedPreferences 是否进入app
     */
    public static boolean sp_isEnterApp() {
        SharedPreferences sp = Utils.getContext().getSharedPreferences("ddjd_stu", Context.MODE_PRIVATE);
        // Reads the same file and key that set_sp_enter_app writes; false until that method has
        // been called.
        return sp.getBoolean("SP_ENTER_APP", false);
    }

    public static void set_sp_enter_app() {
        SharedPreferences sp = Utils.getContext().getSharedPreferences("ddjd_stu", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("SP_ENTER_APP", true);
        // commit writes synchronously, so the flag is on disk before this method returns.
        editor.commit();
    }

    /**
     * MMKV缓存对象
     *
     * @param key   key值
     * @param value 需要缓存的对象
     */
    public static <T extends Parcelable> void mmkvPutObj(String key, T value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static <T extends Parcelable> T mmkvGetObj(String key, Class<T> tClass) {
        return MMKV.defaultMMKV().decodeParcelable(key, tClass);
    }

    /**
     * MMKV缓存数据
     *
     * @param key   key值
     * @param value 需要缓存的数据
     */
    public static void mmkvPutString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String mmkvGetString(String key) {
        // An absent key yields "" rather than null, so callers can compare without null checks.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void mmkvPutBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean mmkvGetBoolean(String key) {
        // An absent key yields false.
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    /**
     * 社区版块ids
     */
    public static void mmkvSetForumIds(String forumId, String str) {
        // The forum id is appended to a fixed prefix, giving each forum its own entry; a null id
        // becomes the text "null" through string concatenation.
        MMKV.defaultMMKV().encode("FORUMIDS" + forumId, str);
    }

    public static String mmkvGetForumIds(String forumId) {
        return MMKV.defaultMMKV().decodeString("FORUMIDS" + forumId, "");
    }

    /**
     * 题目主题
     */
    public static void mmkvSetQuestTheme(String str) {
        MMKV.defaultMMKV().encode("QUEST_THEME", str);
    }

    public static String mmkvGetQuestTheme() {
        return MMKV.defaultMMKV().decodeString("QUEST_THEME", "");
    }

    /**
     * 题目自动跳转下一道题
     */
    public static void mmkvSetQuestAutoNext(boolean isAutoNext) {
        MMKV.defaultMMKV().encode("QUEST_AUTO_NEXT", isAutoNext);
    }

    public static boolean mmkvGetQuestAutoNext() {
        // Defaults to true, so automatic move to the next question is on until it is turned off.
        return MMKV.defaultMMKV().decodeBool("QUEST_AUTO_NEXT", true);
    }

    /**
     * 题目错误题目显示技巧
     */
    public static void mmkvSetQuestWrongShowSkills(boolean is) {
        MMKV.defaultMMKV().encode("QUEST_WRONG_SHOW_SKILLS", is);
    }

    public static boolean mmkvGetQuestWrongShowSkills() {
        // Also defaults to true when never set.
        return MMKV.defaultMMKV().decodeBool("QUEST_WRONG_SHOW_SKILLS", true);
    }

    /**
     * 题目字体大小
     */
    public static void mmkvSetQuestFontSize(String size) {
        MMKV.defaultMMKV().encode("QUEST_FONT_SIZE", size);
    }

    public static String mmkvGetQuestFontSize() {
        return MMKV.defaultMMKV().decodeString("QUEST_FONT_SIZE", "");
    }

    /**
     * 推广人ID
     */
    public static void mmkvSetPromoterId(String promoterId) {
        MMKV.defaultMMKV().encode("PROMOTER_ID", promoterId);
    }

    public static String mmkvGetPromoterId() {
        return MMKV.defaultMMKV().decodeString("PROMOTER_ID", "");
    }

    public static String getCurVehicleType() {
        // getNativeData may build and cache a default bridge object here if none is stored yet.
        Native nativeData = getNativeData(Utils.getContext());
        DdjdConfig config;
        String configType = null;
        if (nativeData != null && (config = nativeData.getConfigData()) != null) {
            configType = config.getVehicleType();
        }
        // An absent config or an empty vehicle type falls back to "小车" before the value is mapped
        // by TransformFactory.
        String defaultType = TextUtils.isEmpty(configType) ? "小车" : configType;
        return TransformFactory.transformVehicleType(defaultType);
    }

    /**
     * 显示砸金蛋
     *
     * @param context context
     */
    public static void showEgg(Context context) {
        // Nothing happens until Global.EGG_ACTIVITY_DETAIL is set.
        if (Global.EGG_ACTIVITY_DETAIL == null)
            return;
        // Comparing from the literal side means a null lottery flag takes the else branch instead
        // of throwing.
        if ("0".equals(Global.EGG_ACTIVITY_DETAIL.getIsLottery())) {
            // The probability is parsed as an int, so a non-numeric value throws
            // NumberFormatException out of this method.
            int probably = Integer.parseInt(Global.EGG_ACTIVITY_DETAIL.getProbably());
            // random runs from 0 to 10000 inclusive; for example probably 2500 shows the dialog
            // for 2501 of 10001 outcomes, about 25%, a value of 10000 or more always shows it and
            // a negative value never does.
            int random = new Random().nextInt(10001);
            Log.e("egg", String.format("probably:%d, random:%d", probably, random));
            if (random <= probably) {//要显示
                // Not cancelable, so touches outside the dialog do not close it; the key listener
                // below still closes it on back.
                final AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).create();
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.cancel();
                            }
                        }
                        // Returning false leaves the key event to the dialog's normal handling
                        // after the back key has cancelled it.
                        return false;
                    }
                });
                alertDialog.show();
                // The window is configured after show(), so the custom layout replaces the content
                // the dialog installs when it is shown.
                final Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setContentView(R.layout.activity_egg_dialog);
                    window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
                    // A fully transparent background lets the custom layout define the visible
                    // shape.
                    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    WindowManager.LayoutParams windowAttributes = window.getAttributes();
                    windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Assigning flags replaces every window flag with only FLAG_DIM_BEHIND, which
                    // together with dimAmount 0.5 half-darkens the screen behind the dialog.
                    windowAttributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    windowAttributes.dimAmount = 0.5f;
                    window.setAttributes(windowAttributes);
                    ImageLoader.load(context, Global.EGG_ACTIVITY_DETAIL.getPhotoUrl(), (ImageView) window.findViewById(R.id.egg_iv));
                    // Tapping the image or the close view both simply dismiss the dialog.
                    window.findViewById(R.id.egg_iv).setOnClickListener(view -> {
                        alertDialog.dismiss();
                    });
                    window.findViewById(R.id.close).setOnClickListener(v -> {
                        alertDialog.dismiss();
                    });
                }
            }
        } else {
            Log.e("egg", "没有抽奖");
        }
    }
}
