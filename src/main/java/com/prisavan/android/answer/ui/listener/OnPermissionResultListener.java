/*
 * Callback pair telling a caller whether a permission was granted or refused.
 */
package com.prisavan.android.answer.ui.listener;

/**
 * @Description 回调监听
 */
public interface OnPermissionResultListener {
    void hasPermission();
    void deniedPermission();
}
