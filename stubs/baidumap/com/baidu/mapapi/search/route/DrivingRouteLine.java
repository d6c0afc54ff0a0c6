// Stand-in for Baidu Map SDK's DrivingRouteLine: driving steps, each a list of way points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public static class DrivingStep {
        final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) { this.wayPoints = wayPoints; }

        public List<LatLng> getWayPoints() { return wayPoints; }
    }

    DrivingRouteLine(List<LatLng> points) { steps.add(new DrivingStep(points)); }
}
