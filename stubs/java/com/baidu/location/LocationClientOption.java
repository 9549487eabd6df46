/*
 * Stand-in for the Baidu Location SDK (a device service): the request options. Only the scan span
 * changes what the stand-in does (repeat every scanSpan ms when it is 1000 or more, else one fix);
 * the rest is stored.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private boolean openGps;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean locationNotify;
    private boolean isNeedLocationPoiList;
    private boolean ignoreCacheException;
    private boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    int getScanSpan() {
        return scanSpan;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }

    public void setIsNeedLocationPoiList(boolean isNeed) {
        this.isNeedLocationPoiList = isNeed;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }

    public void setIsNeedAddress(boolean isNeed) {
        this.isNeedAddress = isNeed;
    }
}
