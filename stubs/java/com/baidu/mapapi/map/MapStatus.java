/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): a map's state, its centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }
}
