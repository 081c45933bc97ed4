/*
 * Keeps one base URL and every derived endpoint URL in static fields, all written together by
 * getBaseUrl(). The static initializer runs it first, so every field is set before any other code
 * can read one. Each later call rereads the setting and rebuilds everything only when the
 * normalised value has changed, so callers may call it often at little cost. The rebuild holds the
 * class lock, so two callers cannot interleave their writes.
 */
package com.prisavan.android.answer.net;

import android.text.TextUtils;

import com.prisavan.android.answer.app.Global;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Server base URL and the full URLs of the calls made directly with OkHttpUtils. Callers append
 * the first query value straight to a URL ending in "=", and further "&key=value" pairs after it.
 * <p>
 * The base URL is the developer URL setting (SPUtils "kaifaqingqiuurl", a full URL such as
 * "http://host:port/"), or DEFAULT_BASE_URL while that is empty. The fields are not final:
 * getBaseUrl() rebuilds them, and Global.PRIVACY_URL, whenever the setting has changed.
 * RetrofitClient.getInstance(), OkHttpUtils.getInstance() and AgreementActivity call it, so a URL
 * read after any of those follows the setting.
 */
public class NetUtils {

    /**
     * Used whenever the setting is empty or null, and returned as is because it already ends in a
     * slash.
     */
    public static final String DEFAULT_BASE_URL = "https://app.example/";

    /**
     * The last normalised base URL; null until the first call, so that call always rebuilds.
     */
    private static String baseUrl;

    /**
     * Written only by getBaseUrl(), so a caller that cached one of these strings keeps the old
     * host after the setting changes, while rereading the field gives the new one.
     */
    public static String getHomeAllInfo;
    public static String getRecommendSchoolList;
    public static String getDetail;
    public static String getSysCityConfig;
    public static String getSchoolSupervisePunish;
    public static String loginByPhoneAndPassword;
    public static String studentDropout;
    public static String getSysCityStudentCheckStatus;
    public static String getTestGradeRecords;
    public static String getLearnPackageList;
    public static String checkSchoolStatus;
    public static String getCityInfo;
    public static String getAllSchoolList;
    public static String studentAppraise;
    public static String getAllAppraiseItem;
    public static String getStudentAppraiseRecordList;
    public static String getStudentInfo;
    public static String getXyStageInfo;
    public static String getMoneyRule;
    public static String getStudentPayRecordInfo;
    public static String getStudentContractPdf;
    public static String getSmTechnique;
    public static String queryCityLocalQuest;
    public static String checkIsShowSignModel;
    public static String queryStudentKeepOn;
    public static String theoryCourseActiveAccount;
    public static String theoryCourseLogin;
    public static String queryTheoreticalMoney;
    public static String paymentOrder;
    public static String queryTheoreticalOrderStatus;

    static {
        // Builds the fields at class load, so none is null when first read.
        getBaseUrl();
    }

    /**
     * Reads the setting, rebuilds the URLs above when it differs from the last read, and returns
     * the base URL, always ending in "/".
     */
    public static synchronized String getBaseUrl() {
        // Read on every call, so a change to the setting takes effect at the next call without
        // restarting.
        String url = SPUtils.getInstance().getString("kaifaqingqiuurl");
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        } else if (!url.endsWith("/")) {
            // Normalise to a trailing slash so the paths below, which have no leading slash, join
            // cleanly; e.g. a setting ending in :8080 becomes :8080/ and the detail URL then reads
            // :8080/baseinfo/getSchoolDetailById.do?schoolId=.
            url = url + "/";
        }
        // Compared after normalising, so settings that differ only by the trailing slash count as
        // the same and cause no rebuild.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            // The privacy URL is set to the bare base URL, in step with the endpoints below.
            Global.PRIVACY_URL = url;
            getHomeAllInfo = url + "baseinfo/getHomeAllInfo.do?cityName=";
            getRecommendSchoolList = url + "baseinfo/getRecommendSchoolList.do?city=";
            getDetail = url + "baseinfo/getSchoolDetailById.do?schoolId=";
            getSysCityConfig = url + "baseinfo/getSysCityConfig.do?schoolId=";
            getSchoolSupervisePunish = url + "baseinfo/getSchoolSupervisePunish.do";
            loginByPhoneAndPassword = url + "home/loginByPhoneAndPassword.do";
            studentDropout = url + "home/studentDropout.do";
            getSysCityStudentCheckStatus = url + "baseinfo/getSysCityStudentCheckStatus.do";
            getTestGradeRecords = url + "quest/paper/getTestGradeRecords.do";
            getLearnPackageList = url + "baseinfo/getLearnPackageList.do?schoolId=";
            checkSchoolStatus = url + "student/checkSchoolStatus.do";
            getCityInfo = url + "baseinfo/getCityInfo.do?cityName=";
            getAllSchoolList = url + "baseinfo/getAllSchoolList.do?distructId=";
            studentAppraise = url + "student/studentAppraise.do";
            getAllAppraiseItem = url + "student/getAllAppraiseItem.do?asktype=";
            getStudentAppraiseRecordList = url + "student/getStudentAppraiseRecordList.do";
            getStudentInfo = url + "student/getStudentInfo.do";
            getXyStageInfo = url + "student/getXyStageInfo.do";
            getMoneyRule = url + "baseinfo/getMoneyRule.do?schoolId=";
            getStudentPayRecordInfo = url + "vip/getStudentPayRecordInfo.do";
            getStudentContractPdf = url + "student/getStudentContractPdf.do?schoolId=";
            getSmTechnique = url + "quest/getSmTechnique.do";
            queryCityLocalQuest = url + "quest/queryCityLocalQuest.do?city=";
            checkIsShowSignModel = url + "theory/checkIsShowSignModel.do";
            queryStudentKeepOn = url + "theory/queryStudentKeepOn.do";
            theoryCourseActiveAccount = url + "theory/theoryCourseActiveAccount.do";
            theoryCourseLogin = url + "theory/theoryCourseLogin.do";
            queryTheoreticalMoney = url + "theory/queryTheoreticalMoney.do";
            paymentOrder = url + "theory/paymentOrder.do";
            queryTheoreticalOrderStatus = url + "theory/queryTheoreticalOrderStatus.do";
        }
        // Returns the normalised value even when nothing was rebuilt.
        return url;
    }
}
