/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. A place of the POI file (stubs/amap/pois.json), whose keys are these fields.
 */
package com.amap.api.services.core;

public class PoiItem {
    private String poiId;
    private String title;
    private String snippet;
    private String typeDes;
    private LatLonPoint latLonPoint;
    private String cityName;
    private String cityCode;
    private String adCode;

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    /** The city's area code, as the app's city list has it, e.g. "110100" for Beijing. */
    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
