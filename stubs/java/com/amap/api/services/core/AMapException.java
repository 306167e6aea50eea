/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. The checked error of the searches' constructors.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
