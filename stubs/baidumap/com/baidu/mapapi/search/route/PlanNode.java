// Stand-in for Baidu Map SDK's PlanNode: a route end given by a point or by city and place name.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    final LatLng location;
    final String city, name;

    private PlanNode(LatLng location, String city, String name) { this.location = location; this.city = city; this.name = name; }

    public static PlanNode withLocation(LatLng p) { return new PlanNode(p, null, null); }
    public static PlanNode withCityNameAndPlaceName(String city, String name) { return new PlanNode(null, city, name); }
}
