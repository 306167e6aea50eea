/*
 * Immutable latitude and longitude pair, set in the constructor and delivered to subscribers as a
 * LiveEventBus event.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Implementing LiveEvent is what lets instances be posted through LiveEventBus.
 */
public class LocationBean implements LiveEvent {
    private double latitude;
    private double longitude;

    public LocationBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
