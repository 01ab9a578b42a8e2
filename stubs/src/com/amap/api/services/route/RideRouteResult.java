// Stands in for AMap search's com.amap.api.services.route.RideRouteResult (AMap search SDK not
// served): the ride routes found between a start and a target point.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RideRouteResult {
    private final LatLonPoint startPos, targetPos;
    private final List<RidePath> paths;

    RideRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<RidePath> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() { return startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
    public List<RidePath> getPaths() { return paths; }
}
