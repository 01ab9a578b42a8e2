// Stands in for AMap search's com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK not
// served): the administrative area found for a point; empty strings where unknown.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, district;

    RegeocodeAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
}
