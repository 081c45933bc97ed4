/*
 * Gates a feature on its runtime permissions: it checks them on the activity and, only when at
 * least one is missing, requests the whole set through RxPermissions. Each check ends in exactly
 * one listener call, made synchronously when everything was already granted and otherwise after
 * the system dialog answers.
 */
package com.prisavan.android.answer.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Checks a set of runtime permissions and asks for the missing ones; the listener hears
 * hasPermission when all are granted, deniedPermission otherwise. name says what the permissions
 * are for, in the message shown on denial.
 */
public class PermissionManager {

    private final FragmentActivity activity;
    private final OnPermissionResultListener listener;
    private final String name;

    public PermissionManager(FragmentActivity activity, OnPermissionResultListener listener, String name) {
        this.activity = activity;
        this.listener = listener;
        this.name = name;
    }

    public void checkPermission(String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty array leaves granted true and goes
            // straight to hasPermission.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.hasPermission();
            return;
        }
        // The full array is requested again, including permissions already granted, and allGranted
        // is true only if every one of them ends up granted.
        new RxPermissions(activity).request(permissions).subscribe(allGranted -> {
            if (allGranted) {
                listener.hasPermission();
            } else {
                // name is placed between the fixed words of the toast, so it should read as the
                // feature's name.
                ToastUtils.showShort("未获得" + name + "权限");
                listener.deniedPermission();
            }
        });
    }
}
