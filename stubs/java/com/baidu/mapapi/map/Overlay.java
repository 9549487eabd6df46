/*
 * Stand-in for the Baidu Map SDK (a renderer): an overlay kept by a BaiduMap (nothing is drawn).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
