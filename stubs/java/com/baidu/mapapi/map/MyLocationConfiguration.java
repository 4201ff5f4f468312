/* Stand-in for Baidu Map's MyLocationConfiguration (com.baidu.mapapi): only the location mode the app names. */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }
}
