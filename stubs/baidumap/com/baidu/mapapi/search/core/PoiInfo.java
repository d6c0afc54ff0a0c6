// Stand-in for Baidu Map SDK's PoiInfo: a named place.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
}
