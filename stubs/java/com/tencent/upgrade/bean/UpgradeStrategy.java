// Stand-in for the Tencent upgrade SDK's UpgradeStrategy: an offered update (the apk and its release notes).
package com.tencent.upgrade.bean;

public class UpgradeStrategy {
    private final ApkBasicInfo apkBasicInfo;
    private final ClientInfo clientInfo;

    public UpgradeStrategy(ApkBasicInfo apkBasicInfo, ClientInfo clientInfo) {
        this.apkBasicInfo = apkBasicInfo;
        this.clientInfo = clientInfo;
    }

    public ApkBasicInfo getApkBasicInfo() {
        return apkBasicInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
