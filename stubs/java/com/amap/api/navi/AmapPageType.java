/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi), which must not run here: it contacts
 * the maker's servers. Which navigation page opens.
 */
package com.amap.api.navi;

public enum AmapPageType {
    /**
     * Only NAVI in this stub; the SDK also has ROUTE, which opens the route planning page.
     */
    NAVI
}
