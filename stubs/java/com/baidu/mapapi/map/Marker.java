/*
 * Stand-in for the Baidu Map SDK (a renderer): a marker overlay, holding what its MarkerOptions gave.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    final LatLng position;
    final BitmapDescriptor icon;
    final float anchorX;
    final float anchorY;
    final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.draggable = draggable;
    }
}
