/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. The checked error of the searches' constructors, and the code of a search
 * that worked.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code of a search that worked. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
