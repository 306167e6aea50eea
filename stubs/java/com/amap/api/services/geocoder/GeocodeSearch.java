/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. Reverse geocoding over the POI file (stubs/amap/pois.json): a point gets
 * the address and city code of the nearest place, wherever it lies.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiFile;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    /** The coordinate system of the map's points. */
    public static final String AMAP = "amap";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The answer is posted to the main thread, as the real search answers later. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The nearest place is taken however far away it lies, unlike the SDK, which looks only
        // within the query's radius.
        PoiItem nearest = null;
        for (PoiItem item : PoiFile.items()) {
            if (nearest == null || PoiFile.distance(query.point, item.getLatLonPoint())
                    < PoiFile.distance(query.point, nearest.getLatLonPoint())) {
                nearest = item;
            }
        }
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(nearest.getSnippet(), nearest.getCityCode()));
        handler.post(() -> {
            if (listener != null) {
                // The code passed is always success, even where the SDK would report an error.
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
