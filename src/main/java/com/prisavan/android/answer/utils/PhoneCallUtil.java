/*
 * Places a direct phone call, asking for CALL_PHONE first when it is missing and resuming once the
 * user answers. The caller has to keep the number and pass it back, together with the Activity's
 * permission result, to onRequestPermissionsResult.
 */
package com.prisavan.android.answer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Calls a number directly. Without the CALL_PHONE permission it asks for it first; the Activity
 * passes the answer on to onRequestPermissionsResult, which then places the call.
 */
public final class PhoneCallUtil {

    /**
     * Ties the permission result back to this helper, so it must not clash with other request
     * codes that the Activity uses.
     */
    public static final int REQUEST_CALL_PHONE = 0x2001;

    private PhoneCallUtil() {
    }

    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // No call is made on this path; it happens only if the Activity forwards a granted
            // result along with the number.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults, String phone) {
        // Only the first result is checked because exactly one permission was requested; a denial
        // ends silently.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // callPhone checks the permission again, which now passes, so it dials instead of
            // asking a second time.
            callPhone(activity, phone);
        }
    }
}
