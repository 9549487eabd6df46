/*
 * Stand-in for the Baidu Map SDK (a renderer): an icon for an overlay; only the resource id is kept
 * (nothing is decoded).
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
