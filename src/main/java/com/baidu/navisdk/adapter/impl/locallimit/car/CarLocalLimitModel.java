/*
 * Gives the car variant of the local limit model: it passes a fixed name to the parent constructor
 * and appends vehicle parameters to the caller's request parameter list, chosen by request type.
 */
package com.baidu.navisdk.adapter.impl.locallimit.car;

import com.baidu.navisdk.adapter.impl.locallimit.LocalLimitModel;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamItem;

import java.util.List;

public class CarLocalLimitModel extends LocalLimitModel {

    public CarLocalLimitModel() {
        super("NavCarLocalLimitModel");
    }

    @Override
    public void addRequestParams(int requestType, List<HttpParamItem> paramItems) {
        // Types 0 to 3 each add vehicle_type "1"; any other type leaves the list unchanged, so
        // type 2 adds two items and type 5 adds none.
        switch (requestType) {
            case 0:
            case 1:
                paramItems.add(new HttpParam("vehicle_type", Integer.toString(1)));
                break;
            case 2:
            case 3:
                // request types 2 and 3 also send the car type
                paramItems.add(new HttpParam("vehicle_type", Integer.toString(1)));
                paramItems.add(new HttpParam("car_type", "0"));
                break;
            default:
                break;
        }
    }
}
