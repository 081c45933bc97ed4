/*
 * Records analytics actions by appending an entry with a function id and a start time to a shared
 * global list. The list is created lazily on the first action.
 */
package com.prisavan.android.answer.utils;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.entity.UploadUseInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Usage analytics: each user action is recorded, with the time it happened, in
 * Global.ACTION_INFO_LIST (the action_info of UploadUseInfoBean).
 */
public final class BuriedPointManager {

    private BuriedPointManager() {
    }

    public static void addAction(String functionId) {
        UploadUseInfoBean.ActionInfoBean action = new UploadUseInfoBean.ActionInfoBean();
        action.setFunction_id(functionId);
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. The
        // time has 14 digits, from year to second.
        action.setFunction_starttime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
        // The lock covers the lazy creation and the add together.
        synchronized (BuriedPointManager.class) {
            if (Global.ACTION_INFO_LIST == null) {
                Global.ACTION_INFO_LIST = new ArrayList<>();
            }
            Global.ACTION_INFO_LIST.add(action);
        }
    }
}
