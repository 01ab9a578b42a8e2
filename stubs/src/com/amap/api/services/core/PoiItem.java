// Stands in for AMap search's com.amap.api.services.core.PoiItem (AMap search SDK not served): a
// named place with its point, address (snippet) and province, city and district.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint latLonPoint;
    private String provinceName = "", cityName = "", adName = "";

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    void setCityName(String cityName) { this.cityName = cityName; }
    void setAdName(String adName) { this.adName = adName; }

    @Override
    public String toString() {
        return title;
    }
}
