/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi), which must not run here: it contacts
 * the maker's servers. Callbacks of a navigation page; the project passes none.
 */
package com.amap.api.navi;

/**
 * Empty in this stub, while the SDK's interface declares the navigation page's callbacks, such as
 * arrival at the destination.
 */
public interface INaviInfoCallback {
}
