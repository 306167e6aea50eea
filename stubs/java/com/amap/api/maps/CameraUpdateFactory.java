/*
 * Stand-in for the AMap map SDK (com.amap.api.maps), which must not run here: it contacts the
 * maker's servers. Makes camera moves.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
