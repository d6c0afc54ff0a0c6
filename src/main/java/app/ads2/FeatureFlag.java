/*
 * Immutable pair of strings, name and value, copied from a protobuf feature-flag message when the
 * object is built, with a readable toString.
 */
package app.ads2;

import com.tapsdk.tapad.model.entities.TapAdResp$FeatureFlag;

public final class FeatureFlag {
    public final String name;
    public final String value;

    public FeatureFlag(TapAdResp$FeatureFlag tapAdResp$FeatureFlag) {
        this.name = tapAdResp$FeatureFlag.getName();
        this.value = tapAdResp$FeatureFlag.getValue();
    }

    @Override
    public final String toString() {
        return "FeatureFlag{name='" + this.name + "', value='" + this.value + "'}";
    }
}
