/*
 * Stand-in for the AMap map SDK (com.amap.api.maps), which must not run here: it contacts the
 * maker's servers. A camera move, made by CameraUpdateFactory.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
