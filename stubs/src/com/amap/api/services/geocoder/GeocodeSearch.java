// Stands in for AMap search's com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK not
// served; its server can't be had): reverse-geocodes a point to the province, city and district of
// the nearest place of the stand-in's place list (LocalPlaces). A point more than
// 50 km from every place lies outside the area the list knows and gets empty fields. The list is
// in AMap coordinates; GPS points are taken as they are (the offset is some hundred metres).
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final double KNOWN_AREA_METERS = 50_000;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("invalid parameter", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        PoiItem place = LocalPlaces.nearest(query.getPoint(), KNOWN_AREA_METERS);
        if (place == null) return new RegeocodeAddress("", "", "");
        return new RegeocodeAddress(place.getProvinceName(), place.getCityName(), place.getAdName());
    }
}
