// Stand-in for Baidu Map SDK's MapStatusUpdate: a change applied to the current MapStatus.
package com.baidu.mapapi.map;

import java.util.function.UnaryOperator;

public final class MapStatusUpdate {
    final UnaryOperator<MapStatus> change;

    MapStatusUpdate(UnaryOperator<MapStatus> change) { this.change = change; }
}
