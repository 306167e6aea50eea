/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. A reverse geocoding request.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    /**
     * Never read in this stub, whereas the SDK searches only within this radius.
     */
    private final float radius;
    private final String latLonType;

    /** radius in metres; latLonType is GeocodeSearch.AMAP for the map's coordinates */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
