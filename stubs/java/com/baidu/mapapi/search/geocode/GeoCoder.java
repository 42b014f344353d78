/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): reverse geocoding without the
 * map service. The places it knows are the ones a caller gave it with addPlace(...); a reverse
 * geocoding answers those within the asked radius of the position, nearest first (great-circle
 * distance), on the calling thread.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeoCoder {

    private static final List<PoiInfo> places = new CopyOnWriteArrayList<>();

    private OnGetGeoCoderResultListener listener;

    /** A place the map service knows. */
    public static void addPlace(PoiInfo place) {
        places.add(place);
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo place : places) {
            if (distance(option.location, place.location) <= option.radius) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(p -> distance(option.location, p.location)));
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(near));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** Metres between two positions (haversine). */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
