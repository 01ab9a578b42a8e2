// Stands in for AMap search's com.amap.api.services.route.RouteSearch (AMap search SDK not served;
// its server can't be had): plans a ride route as the straight line from start to target, cut into
// up to four equal steps of about 500 m, at 15 km/h. Points more than 1200 km apart give error
// 3003 (route too long) and no result. The listener gets the answer on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.ServiceSettings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers only ride queries, and only when a listener is set: calculateRideRouteAsyn takes the
 * listener, checks the query, measures the straight distance with LocalPlaces.meters, builds one
 * path of equal steps and posts it to the main looper. The query's mode is kept but never read,
 * and the bus, drive and walk callbacks are never called, whereas AMap's client plans along roads
 * through its server.
 */
public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }

    private static final double MAX_METERS = 1_200_000, STEP_METERS = 500, METERS_PER_SECOND = 15 / 3.6;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        OnRouteSearchListener target = listener;
        if (target == null) return;
        RideRouteResult result = null;
        int code;
        if (query == null || query.getFromAndTo() == null
                || query.getFromAndTo().getFrom() == null || query.getFromAndTo().getTo() == null) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
            double meters = LocalPlaces.meters(from, to);
            if (meters > MAX_METERS) {
                code = AMapException.CODE_AMAP_ROUTE_TOO_LONG;
            } else {
                code = AMapException.CODE_AMAP_SUCCESS;
                int n = (int) Math.max(1, Math.min(4, Math.ceil(meters / STEP_METERS)));
                List<RideStep> steps = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    float legMeters = (float) (meters / n);
                    steps.add(new RideStep("直行" + Math.round(legMeters) + "米",
                            legMeters, (float) (legMeters / METERS_PER_SECOND),
                            Arrays.asList(along(from, to, (double) i / n), along(from, to, (double) (i + 1) / n))));
                }
                RidePath path = new RidePath((float) meters, Math.round(meters / METERS_PER_SECOND), steps);
                result = new RideRouteResult(from, to, Collections.singletonList(path));
            }
        }
        RideRouteResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> target.onRideRouteSearched(answer, answerCode));
    }

    private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double t) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t);
    }
}
