// Stands in for AMap location's com.amap.api.location.AMapLocationClientOption (AMap location SDK
// not served): how a client locates. Once (onceLocation or onceLocationLatest) gives one answer,
// else one every interval ms; needAddress says whether a fix carries its place names. The mode,
// purpose and HTTP time-out have nothing to act on: the stand-in's fix (see AMapLocationClient)
// needs neither network nor sensors.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private boolean onceLocation, onceLocationLatest, needAddress = true;
    private long interval = 2000;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) {
        this.onceLocationLatest = onceLatest;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) { return this; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) { return this; }

    boolean isOnce() { return onceLocation || onceLocationLatest; }
    boolean isNeedAddress() { return needAddress; }
    long getInterval() { return interval; }
}
