/*
 * Part of the stand-in for the AMap search SDK (com.amap.api.services), which must not run here:
 * it contacts the maker's servers. The places the searches look through, read once from
 * amap/pois.json on the class path (stubs/amap/pois.json), and the distance between two points.
 */
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class PoiFile {
    private static List<PoiItem> items;

    public static synchronized List<PoiItem> items() {
        if (items == null) {
            InputStreamReader reader = new InputStreamReader(
                    PoiFile.class.getClassLoader().getResourceAsStream("amap/pois.json"), StandardCharsets.UTF_8);
            items = Arrays.asList(new Gson().fromJson(reader, PoiItem[].class));
        }
        return items;
    }

    /** Metres along the earth's surface. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
