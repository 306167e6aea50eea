/*
 * A map search result that can travel as a Serializable extra or as a LiveEventBus event. All its
 * fields come from the constructor, and only select can change later.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

/**
 * A place found on the map; select marks the row picked in the list.
 */
public class MapAddressBean implements Serializable, LiveEvent {
    /**
     * id is stored but has no getter, so outside code can read it only after serialization.
     */
    private String id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * The only mutable field. It starts with the value passed to the constructor.
     */
    private boolean select;

    public MapAddressBean(String id, String name, String address, double latitude, double longitude, boolean select) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * List code flips this to mark a row. Nothing here ensures that only one instance is selected
     * at a time.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
