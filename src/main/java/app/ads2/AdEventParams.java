/*
 * Builds plain maps of bid-outcome fields for event reporting, boxing each number so every value
 * is stored as an Object.
 */
package app.ads2;

import com.tapsdk.tapad.group.AdNetworkType;

import java.util.HashMap;

public final class AdEventParams {
    public static HashMap buildWinParams(long winPrice, AdNetworkType adnType) {
        HashMap params = new HashMap();
        params.put("win_price", Long.valueOf(winPrice));
        params.put("lose_reason", 1);
        // Only AD_GDT gives adn_id 1, and any other type, null included, gives 2. So
        // buildWinParams(500, AD_GDT) yields win_price 500, lose_reason 1 and adn_id 1.
        params.put("adn_id", Integer.valueOf(adnType == AdNetworkType.AD_GDT ? 1 : 2));
        return params;
    }

    public static HashMap buildBidParams(long highestLossPrice, long estimatedEcpm) {
        HashMap params = new HashMap();
        params.put("expect_cost_price", Long.valueOf(estimatedEcpm));
        params.put("highest_loss_price", Long.valueOf(highestLossPrice));
        return params;
    }
}
