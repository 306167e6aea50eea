/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. Searches the places of the POI file (stubs/amap/pois.json) by keyword, type
 * and city, within a circle if a bound is set, and answers one page through the listener.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiFile;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Places match when the title or address contains the keyword (an empty one matches all), the
     * type contains the query's type, the city is the query's (by code or name, only with the
     * city limit on) and, with a bound, they lie within its radius. With the bound's distance sort
     * the nearest come first; otherwise they keep the file's order. Pages count from 0. The answer
     * is posted to the main thread, as the real search answers later.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PoiFile.items()) {
            if (query.matches(item) && (bound == null
                    || PoiFile.distance(bound.center, item.getLatLonPoint()) <= bound.radius)) {
                found.add(item);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            found.sort(Comparator.comparingDouble(item -> PoiFile.distance(bound.center, item.getLatLonPoint())));
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        handler.post(() -> {
            if (listener != null) {
                // Always reports success, and onPoiItemSearched is never called; the SDK passes an
                // error code when a search fails.
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        boolean matches(PoiItem item) {
            boolean keywordMatches = TextUtils.isEmpty(keyword)
                    || item.getTitle().contains(keyword) || item.getSnippet().contains(keyword);
            boolean typeMatches = TextUtils.isEmpty(type) || item.getTypeDes().contains(type);
            // With the city limit off, the city is ignored here altogether, whereas the SDK still
            // favours places in that city.
            boolean cityMatches = !cityLimit || TextUtils.isEmpty(city)
                    || city.equals(item.getCityCode()) || city.equals(item.getCityName());
            return keywordMatches && typeMatches && cityMatches;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean isDistanceSort;

        /** radius in metres */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
