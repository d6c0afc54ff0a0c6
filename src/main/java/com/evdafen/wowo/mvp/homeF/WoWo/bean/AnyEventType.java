/*
 * Holds one Baidu BDLocation set through the constructor and returns it from getMsg. The
 * no-argument constructor leaves it null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.baidu.location.BDLocation;

public class AnyEventType {

    BDLocation location;

    public AnyEventType() {
    }

    public BDLocation getMsg() {
        return location;
    }

    public AnyEventType(BDLocation location) {
        this.location = location;
    }
}
