// Stands in for AMap location's com.amap.api.location.DPoint (AMap location SDK not served): a
// point by latitude and longitude.
package com.amap.api.location;

public class DPoint {
    private final double latitude, longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
