// Stands in for AMap location's com.amap.api.location.AMapLocationListener (AMap location SDK not
// served): receives each fix, or error, of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
