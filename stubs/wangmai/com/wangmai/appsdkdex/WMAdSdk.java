// Stand-in for the Wangmai SDK's WMAdSdk: keeps the settings; init succeeds with a token and key.
package com.wangmai.appsdkdex;

import android.content.Context;

import adsdk.standin.StandIn;

public class WMAdSdk {
    private final Builder builder;

    private WMAdSdk(Builder builder) {
        this.builder = builder;
    }

    public void init(IInitCallback callback) {
        boolean ok = builder.token != null && !builder.token.isEmpty() && builder.key != null && !builder.key.isEmpty();
        StandIn.post(() -> {
            if (ok) callback.onSuccess();
            else callback.onFail("no token or key");
        });
    }

    public interface IInitCallback {
        void onSuccess();
        void onFail(String message);
    }

    public static class Builder {
        String token;
        String key;
        boolean debug;
        boolean personalized = true;
        WMCustomPrivateController controller;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setkey(String key) {
            this.key = key;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPrivateController(WMCustomPrivateController controller) {
            this.controller = controller;
            return this;
        }

        public Builder enablePersonalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public WMAdSdk build(Context context) {
            StandIn.setContext(context);
            return new WMAdSdk(this);
        }
    }
}
