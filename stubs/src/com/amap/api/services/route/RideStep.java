// Stands in for AMap search's com.amap.api.services.route.RideStep (AMap search SDK not served):
// one leg of a ride route, its polyline, distance (m), duration (s) and instruction.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RideStep {
    private final String instruction;
    private final float distance, duration;
    private final List<LatLonPoint> polyline;

    RideStep(String instruction, float distance, float duration, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getInstruction() { return instruction; }
    public float getDistance() { return distance; }
    public float getDuration() { return duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
}
