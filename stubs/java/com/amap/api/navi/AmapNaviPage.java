/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi), which must not run here: it contacts
 * the maker's servers. Opens no page: it logs the destination and keeps the last request, which a
 * run reads with getLastParams().
 */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final String TAG = "AmapNaviPage";
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private static AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public static AmapNaviParams getLastParams() {
        return lastParams;
    }

    /**
     * The callback is never called here, while the SDK's navigation page reports its progress
     * through it.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
        Poi end = params.getEnd();
        Log.i(TAG, "route to " + end.getName() + " " + end.getCoordinate());
    }
}
