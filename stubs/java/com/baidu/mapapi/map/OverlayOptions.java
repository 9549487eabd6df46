/*
 * Stand-in for the Baidu Map SDK (a renderer): options of an overlay to add to a BaiduMap.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
