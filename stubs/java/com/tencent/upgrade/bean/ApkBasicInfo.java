// Stand-in for the Tencent upgrade SDK's ApkBasicInfo: name, size, version and download address of an offered apk.
package com.tencent.upgrade.bean;

public class ApkBasicInfo {
    private final String apkName;
    private final long apkSize;
    private final String versionName;
    private final String downloadUrl;

    public ApkBasicInfo(String apkName, long apkSize, String versionName, String downloadUrl) {
        this.apkName = apkName;
        this.apkSize = apkSize;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }

    public String getApkName() {
        return apkName;
    }

    /** In bytes. */
    public long getApkSize() {
        return apkSize;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
