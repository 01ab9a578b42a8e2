// Stands in for AMap search's com.amap.api.services.poisearch.PoiSearch (AMap search SDK not
// served; its server can't be had): searches the stand-in's place list (LocalPlaces). A place
// matches when the keyword is empty or found in its name, address, district, city or province;
// with a bound, only places within its radius count, nearest first. Results come a page at a
// time (pageNum from 1). searchPOIAsyn hands the result to the listener on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);
        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String query;
        private int pageSize = 20, pageNum = 1;

        /** category (POI types) is not kept in the stand-in's place list, so it narrows nothing. */
        public Query(String query, String category) {
            this.query = query;
        }

        public String getQueryString() { return query; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public PoiResult searchPOI() throws AMapException {
        if (query == null) {
            throw new AMapException("invalid parameter", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : LocalPlaces.all()) {
            if (bound != null && LocalPlaces.meters(bound.getCenter(), item.getLatLonPoint()) > bound.getRange()) continue;
            if (keyword.isEmpty() || item.getTitle().contains(keyword) || item.getSnippet().contains(keyword)
                    || item.getAdName().contains(keyword) || item.getCityName().contains(keyword)
                    || item.getProvinceName().contains(keyword)) {
                found.add(item);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(item -> LocalPlaces.meters(bound.getCenter(), item.getLatLonPoint())));
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.min(found.size(), (Math.max(1, query.getPageNum()) - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        return new PoiResult(page);
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        if (target == null) return;
        PoiResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = searchPOI();
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        PoiResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(answer, answerCode));
    }
}
