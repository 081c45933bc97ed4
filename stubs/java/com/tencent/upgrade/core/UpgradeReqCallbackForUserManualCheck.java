// Stand-in for the Tencent upgrade SDK's UpgradeReqCallbackForUserManualCheck: the answer to an update check.
package com.tencent.upgrade.core;

import com.tencent.upgrade.bean.UpgradeStrategy;

public abstract class UpgradeReqCallbackForUserManualCheck {

    /** An update is offered. */
    public abstract void onReceiveStrategy(UpgradeStrategy strategy);

    /** No update is offered: the app is up to date. */
    public void onReceivedNoStrategy() {
    }

    public void onFail(int errorCode, String message) {
    }
}
