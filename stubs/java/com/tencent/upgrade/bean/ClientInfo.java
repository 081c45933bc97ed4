// Stand-in for the Tencent upgrade SDK's ClientInfo: the release notes shown with an offered update.
package com.tencent.upgrade.bean;

public class ClientInfo {
    private final String description;

    public ClientInfo(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
