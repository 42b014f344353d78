/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): receives reverse geocoding answers.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
