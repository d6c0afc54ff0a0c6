/*
 * OkHttp callback for one reward verify attempt, sharing a retry counter across attempts. A
 * network failure or a non-success response decrements the counter and, while it stays above zero,
 * asks the listener to send the request again. Once it reaches zero, the error details go to
 * StatsReporter instead. For example, starting at 3, failures leave 2 and 1, both followed by a
 * retry, and the third failure leaves 0 and is reported.
 */
package com.tapsdk.tapad.group.ads;

import com.tapsdk.tapad.group.DirichletAdRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ads2.StatsReporter;

public final class VerifyCallback2 implements Callback {
    public final DirichletRewardVideoInnerAd.RewardAdListener2 listener;
    public final AtomicInteger retries;
    public final DirichletRewardVideoInnerAd ad;
    public final DirichletAdRequest request;

    public VerifyCallback2(DirichletAdRequest request, DirichletRewardVideoInnerAd.RewardAdListener2 listener, DirichletRewardVideoInnerAd ad, AtomicInteger retries) {
        this.listener = listener;
        this.retries = retries;
        this.ad = ad;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {

        // decrementAndGet runs before the check, so the value passed in counts total attempts, not
        // extra retries.
        if (retries.decrementAndGet() > 0) {
            listener.requestVerify(ad, request, retries);
        } else {
            var map = new HashMap<String, Object>();
            map.put("ad_track_id", ad.trackId);
            map.put("error_code", -1);
            map.put("error_msg", e.getMessage());
            map.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
            StatsReporter.getInstance().report(50, map);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A successful response is only closed; its body is not read here.
        if (!response.isSuccessful()) {
            if (retries.decrementAndGet() > 0) {
                listener.requestVerify(ad, request, retries);
            } else {
                var map = new HashMap<String, Object>();
                map.put("ad_track_id", ad.trackId);
                map.put("error_code", response.code());
                map.put("error_msg", response.message());
                map.put("error_request_body", response.body());
                StatsReporter.getInstance().report(50, map);
            }
        }
        // Closed on every path, including after a retry has been started.
        response.close();
    }
}
