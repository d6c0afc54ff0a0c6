// Stand-in for Baidu Map SDK's PolylineDottedLineType.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType { DOTTED_LINE_SQUARE, DOTTED_LINE_CIRCLE }
