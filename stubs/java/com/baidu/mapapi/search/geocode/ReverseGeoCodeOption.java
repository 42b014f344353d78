/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): what a reverse geocoding asks
 * about: a position; places within 1000 m of it are wanted.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    final int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
