/*
 * Holds process-wide static state and constants shared across the app. The mutable fields carry
 * the current answering session, and the constants cover exam type codes, logout reason codes,
 * preference keys, upload file codes, sign-in types and crypto settings. Any class reads and
 * writes the mutable fields directly, with no synchronization. They live as long as the process
 * does. DEVICE_NO is computed once, when the class is first initialized.
 */
package com.prisavan.android.answer.app;

import com.prisavan.android.answer.entity.UploadUseInfoBean;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.http.response.GetEggActivityInfoRsp;
import com.prisavan.android.answer.utils.AppDataUtils;

import java.util.ArrayList;
import java.util.List;

public final class Global {

    public static boolean ANSWER_SKILLS_UNLOCKED_1;
    public static boolean ANSWER_SKILLS_UNLOCKED_4;

    /**
     * 困难模式开关  false 不开启  true开启
     */
    public static boolean BENSHI_TIKU = false;

    /**
     * Starts as an empty list, so callers can add to it without a null check.
     */
    public static List<ExamHistoryBean> EXAM_HISTORY_BEAN_LIST = new ArrayList<>();


    //模拟考试，章节练习，每日一练的上次答题错误的页面记录
    public static String QUEST_IDS = "";
    /**
     * Null until assigned, and kept separately from QUEST_IDS.
     */
    public static String[] QUEST_IDS_ARRAY;

    public static GetEggActivityInfoRsp.ActivityDetailInfoBean EGG_ACTIVITY_DETAIL;//砸金蛋活动详情

    //活动会员贴点击贴纸传给ssp
    public static String bindData;//中顺盾行为信息

    /**
     * Unlike EXAM_HISTORY_BEAN_LIST, this is null until some code assigns it.
     */
    public static List<UploadUseInfoBean.ActionInfoBean> ACTION_INFO_LIST;


    /**
     * Practice type codes run 0 to 5, then jump to 29 and 30 further below.
     */
    public static final int PRACTICE_TYPE = 0;
    public static final int JX500_TYPE = 1;
    public static final int SIMULATION_TYPE = 2;
    public static final int KQMJ_TYPE = 3;      //科目一仿真抽题考试
    public static final int ZXLX_TYPE = 4;      //每日一练的type跟专项练习type一样
    public static final int THREE_ABILITY = 5;
    public static final int ZHANGJIELIANXI_TYPE = 30;//章节练习答题页【答题卡】选项

    public static final int BENDIXINGUI_TYPE = 29;  //本地考试


    /**
     * Codes that distinguish the ways a user can leave the account.
     */
    public static final int LOGOUT = 1;
    public static final int LOGOFF = 2;
    public static final int DROPOUT = 3;


    /**
     * Phone numbers are expected to be exactly 11 digits.
     */
    public static final int MOBILE_NUMBER_LENGTH = 11;
    public static final String NATIVE_DATA_BEAN = "NATIVE_DATA_BEAN";
    /**
     * These are preference keys for remembering the last question position per source. From
     * KEY_FROM_7 on, the keys are not final and can be reassigned at runtime.
     */
    public static final String KEY_LAST_QUEST_ID = "guest_last_quest_id";
    public static final String KEY_FROM_2 = "last_quest_id_from_2";
    public static final String KEY_FROM_6 = "last_quest_id_from_6";
    public static  String KEY_FROM_7 = "last_quest_id_from_7";
    public static  String KEY_FROM_8 = "last_quest_id_from_8";
    public static  String KEY_FROM_9 = "last_quest_id_from_9";
    public static  String KEY_FROM_18 = "last_quest_id_from_18";
    public static  String KEY_FROM_19 = "last_quest_id_from_19";
    public static  String KEY_FROM_29= "last_quest_id_from_29";
    public static  String KEY_FROM_25= "last_quest_id_from_25";

    public static final int ANSWER_FAIL_NUM = 5;
    /**
     * Evaluated at class initialization, so a later change to the device number is not reflected
     * here.
     */
    public static String DEVICE_NO = AppDataUtils.getDeviceNo();
    public static String examVersionFromServer;

    public static String SECRET_KEY = "YOUR_SECRET_KEY_24_CHARS";
    public static final String AES_KEY = "YOUR_AES_KEY_16B";
    /**
     * A standard JCA transformation string: AES in ECB mode with PKCS5 padding.
     */
    public static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Points to a local HTML file with a deviceType query parameter; routes are appended after the
     * trailing "#/".
     */
    public static String JS_HTML5_BASE_URL = "file:///data/data/com.prisavan.android.answer/files/h5dir/index.js.html?deviceType=Android#/";

    /**
     * Both values are strings, so comparisons must use the string codes, not integers.
     */
    public static String CURRENT_SUBJECT = "1";//1:科目一  6：科目四
    public static String CURRENT_TYPE = "5"; //2：巩固练习，3：自选练习，5：模拟考试，7：专项练习
    //上传文件类型
    public static final String HEAD_FILE_TYPE = "1";     //头像
    public static final String EMBLEM_FILE_TYPE = "2"; //身份证照片
    public static final String PHOTO_FILE_TYPE = "3";   //二寸照片
    public static final String SIGNATURE_FILE_TYPE = "4"; //签名
    public static final String HEALTH_FILE_TYPE = "8"; //健康辅导 身体健康证明照片

    //上传图片、签名、考卷情况
    public static final String CARD_UPLOAD = "2";       //上传身份证
    public static final String SIGNATURE_UPLOAD = "3";  //上传手写签名

    //签到方式
    public static final String SIGN_TYPE_SIGN_IN = "1"; //签到
    public static final String SIGN_TYPE_SIGN_OUT = "2";//签退


    public static final String VIP_IS_BUY = "1";     //会员有效期
    /**
     * Starts false and can be toggled by any class.
     */
    public static boolean ERROR_PAGE = false;

    public static String PRIVACY_URL = "https://app.example/";   //用户协议
    //渠道号
    public static String channelCode;
    public static final String EVALUATE_TYPE_SCHOOL = "1";
}
