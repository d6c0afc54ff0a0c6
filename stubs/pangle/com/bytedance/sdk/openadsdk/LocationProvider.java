// Stand-in for the Pangle SDK's LocationProvider: a location the app hands to the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
