/*
 * Stand-in for the AMap map SDK (com.amap.api.maps), which must not run here: it contacts the
 * maker's servers. The map's controls; nothing is drawn here, so it only keeps the values.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
