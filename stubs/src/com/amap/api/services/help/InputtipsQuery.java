// Stands in for AMap search's com.amap.api.services.help.InputtipsQuery (AMap search SDK not
// served): the typed keyword, the city, and whether tips must lie in that city.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public boolean getCityLimit() { return cityLimit; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
}
