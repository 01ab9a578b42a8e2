// Stands in for AMap search's com.amap.api.services.help.Tip (AMap search SDK not served): one
// input suggestion, a named place with its address and point.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name, address;
    private final LatLonPoint point;

    Tip(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLonPoint getPoint() { return point; }

    @Override
    public String toString() {
        return name;
    }
}
