// Part of the stand-in for AMap's search SDK (com.amap.api.services.*, whose server can't be had):
// the place list it answers from (places.csv beside this class, on the class path) and the
// distance between two points on the earth. Not an AMap API.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {

    private static List<PoiItem> places;

    private LocalPlaces() {}

    /** Every place of the list, in file order. */
    public static synchronized List<PoiItem> all() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            InputStream in = LocalPlaces.class.getResourceAsStream("places.csv");
            if (in == null) throw new IllegalStateException("places.csv is not on the class path");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split(",", -1);
                    PoiItem item = new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[2]),
                            Double.parseDouble(f[3])), f[1], f[7]);
                    item.setProvinceName(f[4]);
                    item.setCityName(f[5]);
                    item.setAdName(f[6]);
                    list.add(item);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to point, or null when none lies within maxMeters. */
    public static PoiItem nearest(LatLonPoint point, double maxMeters) {
        PoiItem best = null;
        double bestMeters = maxMeters;
        for (PoiItem item : all()) {
            double d = meters(point, item.getLatLonPoint());
            if (d <= bestMeters) {
                best = item;
                bestMeters = d;
            }
        }
        return best;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double meters(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
