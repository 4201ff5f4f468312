/* Stand-in for Baidu's location options (com.baidu.location): only the scan span changes what LocationClient does. */
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;

    /** Every fix comes from the location setting, so GPS and coordinate type change nothing. */
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; 0 for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
