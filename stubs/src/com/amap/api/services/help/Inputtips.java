// Stands in for AMap search's com.amap.api.services.help.Inputtips (AMap search SDK not served;
// its server can't be had): suggests places of the stand-in's place list (LocalPlaces) whose name
// or address holds the typed keyword; with the city limit on, only places in the query's city
// ("杭州" and "杭州市" both name 杭州市). An empty keyword suggests nothing.
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;

    public Inputtips(Context context, InputtipsQuery query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null) {
            throw new AMapException("invalid parameter", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        if (keyword.isEmpty()) return tips;
        String city = query.getCity() == null ? "" : query.getCity().trim();
        for (PoiItem item : LocalPlaces.all()) {
            if (query.getCityLimit() && (city.isEmpty() || !item.getCityName().startsWith(city))) continue;
            if (item.getTitle().contains(keyword) || item.getSnippet().contains(keyword)) {
                tips.add(new Tip(item.getTitle(), item.getSnippet(), item.getLatLonPoint()));
            }
        }
        return tips;
    }
}
