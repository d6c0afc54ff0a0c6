/*
 * Sends a reward verification request for a shown ad to the ad-config reward_verify endpoint,
 * either directly or wrapped as an AsyncLoader task.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdResponse;
import app.ads2.ServiceFactory;

public final class RewardVerifier {
    public final AsyncLoader.LoadTask loadVerifyAsync(final AdRequest request,
                                                      final AdInfo adInfo) {
        return AsyncLoader.create(() -> verifyReward(request, adInfo));
    }

    /**
     * Builds a payload of user_id and track_id, adding extra from request.extra1 only when it is
     * non-empty; a JSONException becomes an unchecked exception. The post's response is not read,
     * and this method returns null.
     */
    public final AdResponse verifyReward(AdRequest request, AdInfo adInfo) {

        AdApiClient apiClient = ServiceFactory.Holder.INSTANCE.getApiClient("TapAdSDK");
        JSONObject payload = new JSONObject();
        try {
            payload.put("user_id", request.userId);
            payload.put("track_id", adInfo.trackId);
            String additionalInfo = request.extra1;
            if (additionalInfo != null && additionalInfo.length() > 0){
                payload.put("extra", request.extra1);
            }
        } catch (JSONException e) {
            throw new RuntimeException("Failed to build request JSON", e);
        }

        apiClient.postJson(new RewardVerifyType(), "/ad-config/reward_verify", null,
                null, payload);
        return null;
    }


}
