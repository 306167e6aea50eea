/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which must not run here: it contacts
 * the maker's servers. The answer of a forward geocoding, which the project never asks for.
 */
package com.amap.api.services.geocoder;

/**
 * Empty in this stub, while the SDK's GeocodeResult carries the query and the list of addresses
 * found.
 */
public class GeocodeResult {
}
