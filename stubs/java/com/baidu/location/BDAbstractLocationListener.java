// Stand-in for Baidu location SDK's BDAbstractLocationListener: receives position fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
