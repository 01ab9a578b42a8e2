// Stands in for AMap location's com.amap.api.location.AMapLocationClient (AMap location SDK not
// served; its positioning needs AMap's servers). The device's fix is the one this machine's
// settings give: system properties freshstore.fix.lat and freshstore.fix.lng, with optional
// freshstore.fix.poi, .address, .province, .city and .district; names not set are those of the
// nearest place of the search stand-in's place list (within 50 km), and none come when the
// option does not need the address. With no fix set, the answer is
// error 13 (no position available). Answers reach the listener on the main looper: one after
// startLocation when the option asks for one, else one every interval until stopLocation.
// Like the SDK, a client can only be built after updatePrivacyShow and updatePrivacyAgree.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {

    private static boolean privacyShown, privacyAgreed;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            if (!option.isOnce()) {
                main.postDelayed(this, option.getInterval());
            }
            if (listener != null) listener.onLocationChanged(fix(option.isNeedAddress()));
        }
    };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMapLocationClient: privacy not shown or not agreed");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(answer);
        main.post(answer);
    }

    public void stopLocation() {
        main.removeCallbacks(answer);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation fix(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("freshstore.fix.lat"), lng = System.getProperty("freshstore.fix.lng");
        if (lat == null || lng == null) {
            location.setErrorCode(13);
            location.setErrorInfo("no position: freshstore.fix.lat/lng not set");
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setTime(System.currentTimeMillis());
        if (!needAddress) return location;
        PoiItem near = LocalPlaces.nearest(new LatLonPoint(location.getLatitude(), location.getLongitude()), 50_000);
        location.setPoiName(System.getProperty("freshstore.fix.poi", near == null ? "" : near.getTitle()));
        location.setAddress(System.getProperty("freshstore.fix.address", near == null ? "" : near.getSnippet()));
        location.setProvince(System.getProperty("freshstore.fix.province", near == null ? "" : near.getProvinceName()));
        location.setCity(System.getProperty("freshstore.fix.city", near == null ? "" : near.getCityName()));
        location.setDistrict(System.getProperty("freshstore.fix.district", near == null ? "" : near.getAdName()));
        return location;
    }
}
