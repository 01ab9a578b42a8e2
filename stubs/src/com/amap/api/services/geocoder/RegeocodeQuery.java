// Stands in for AMap search's com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK not
// served): a point to name.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** The stand-in names the point by its nearest place, whatever the radius and type. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() { return point; }
}
