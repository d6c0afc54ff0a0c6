// Stand-in for Baidu Map SDK's RouteLine: the steps of a planned route.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T> {
    protected final List<T> steps = new ArrayList<>();

    public List<T> getAllStep() { return steps; }
}
