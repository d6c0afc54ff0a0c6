/*
 * Wraps the list of route points, which starts as an empty ArrayList rather than null.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 公路上的点
 */
@Data
public class PathPointList {
    private List<PathPoint> pointList=new ArrayList<>();

}
