// Stands in for AMap location's com.amap.api.location.AMapLocation (AMap location SDK not served):
// a fix (error code 0) with its place names, or an error code and message.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String poiName = "", address = "", province = "", city = "", district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getPoiName() { return poiName; }
    void setPoiName(String poiName) { this.poiName = poiName; }
    public String getAddress() { return address; }
    void setAddress(String address) { this.address = address; }
    public String getProvince() { return province; }
    void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    void setDistrict(String district) { this.district = district; }
}
