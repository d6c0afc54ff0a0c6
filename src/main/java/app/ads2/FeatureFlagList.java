/*
 * Copies every flag from a protobuf repeated field into a list of FeatureFlag objects, keeping the
 * iteration order.
 */
package app.ads2;

import com.tapsdk.tapad.model.entities.TapAdResp$FeatureFlag;
import com.tapsdk.tapad.protobuf.g0;

import java.util.ArrayList;

public final class FeatureFlagList {
    public final ArrayList flags = new ArrayList();

    public FeatureFlagList(g0.e_2 flagList) {
        // The cast is unchecked, so an element of another type fails with a ClassCastException
        // inside the loop.
        for (TapAdResp$FeatureFlag flag : (g0.e_2<TapAdResp$FeatureFlag>) flagList) {
            this.flags.add(new FeatureFlag(flag));
        }
    }

    @Override
    public final String toString() {
        return "FeatureFlags{flags=" + this.flags + "}";
    }
}
