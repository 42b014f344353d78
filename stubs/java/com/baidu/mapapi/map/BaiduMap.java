/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): a map that is not drawn. A caller
 * (the user dragging the map, or code) moves its centre with setMapStatus; each move is reported
 * to the status listener as a finished change.
 */
package com.baidu.mapapi.map;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    private OnMapStatusChangeListener listener;

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (listener != null) {
            listener.onMapStatusChangeFinish(new MapStatus(update.target));
        }
    }
}
