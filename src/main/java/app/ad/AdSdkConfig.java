/*
 * Holds the settings handed to the ad SDK controller that this class extends. A ConfigBuilder
 * starts with permissive defaults, its chained setters change them, and build() copies them into
 * final fields. The overridden getters report those values back, with null identifiers returned as
 * empty strings. shakeValue is passed through as is and may be null.
 */
package app.ad;

import com.octopus.ad.OctopusAdSdkController;
import com.octopus.ad.model.ShakeValue;

public class AdSdkConfig extends OctopusAdSdkController {
    public final boolean canUsePhoneState;
    public final String imei;
    public final String oaid;
    public final boolean canUseOaid;
    public final boolean canShake;
    public final ShakeValue shakeValue;

    /**
     * Copies each builder field once, so changing the builder afterwards leaves an already built
     * config unchanged.
     */
    public AdSdkConfig(ConfigBuilder builder) {
        this.canUsePhoneState = builder.canUsePhoneState;
        this.imei = builder.imei;
        this.oaid = builder.oaid;
        this.canUseOaid = builder.canUseOaid;
        this.canShake = builder.canShake;
        this.shakeValue = builder.shakeValue;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    @Override
    public String getImei() {
        // The builder defaults imei to "", but setImei(null) can still store null, so callers
        // never receive null here.
        return imei == null ? "" : imei;
    }

    @Override
    public String getOaid() {
        // Same null-to-empty rule as getImei.
        return oaid == null ? "" : oaid;
    }

    @Override
    public boolean isCanUseOaid() {
        return canUseOaid;
    }

    @Override
    public boolean isCanShake() {
        return canShake;
    }

    @Override
    public ShakeValue getShakeValue() {
        return shakeValue;
    }

    public static class ConfigBuilder {
        /**
         * Unless a setter changes them, phone-state access, OAID use and shake are all enabled.
         */
        public boolean canUsePhoneState = true;
        public String imei = "";
        public String oaid = "";
        public boolean canUseOaid = true;
        public boolean canShake = true;
        /**
         * Stays null unless setShakeValue is called, and getShakeValue then returns null.
         */
        public ShakeValue shakeValue;

        public ConfigBuilder setCanUsePhoneState(boolean canUsePhoneState) {
            this.canUsePhoneState = canUsePhoneState;
            return this;
        }
        public ConfigBuilder setImei(String imei) {
            this.imei = imei;
            return this;
        }
        public ConfigBuilder setOaid(String oaid) {
            this.oaid = oaid;
            return this;
        }
        public ConfigBuilder setCanUseOaid(boolean canUseOaid) {
            this.canUseOaid = canUseOaid;
            return this;
        }
        public ConfigBuilder setCanShake(boolean canShake) {
            this.canShake = canShake;
            return this;
        }
        public ConfigBuilder setShakeValue(ShakeValue shakeValue) {
            this.shakeValue = shakeValue;
            return this;
        }

        /**
         * Each call creates a separate config from the builder's current values.
         */
        public AdSdkConfig build(){
            return new AdSdkConfig(this);
        }
    }
}
