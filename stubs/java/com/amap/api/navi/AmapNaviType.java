/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi), which must not run here: it contacts
 * the maker's servers. How the route is travelled.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    /**
     * Only DRIVER in this stub; the SDK's type also has WALK and RIDE.
     */
    DRIVER
}
