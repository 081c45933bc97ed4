/*
 * Utility holder that cannot be instantiated and passes MD5 hashing straight through to the app's
 * MD5 helper.
 */
package com.prisavan.android.answer.utils;

import com.prisavan.android.answer.wxapi.MD5;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str.
     */
    public static String md5(String str) {
        return MD5.MD5Encode(str);
    }
}
