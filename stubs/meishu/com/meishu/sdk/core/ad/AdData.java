// Stand-in for the Meishu SDK's data of a loaded ad: its price.
package com.meishu.sdk.core.ad;

import adsdk.standin.StandIn;

public class AdData {
    private final int price;

    public AdData(String pid) {
        price = StandIn.price(pid);
    }

    public int getPrice() {
        return price;
    }

    public String getEcpm() {
        return String.valueOf(price);
    }
}
