/* Stand-in for Baidu's location listener (com.baidu.location): see LocationClient. */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
