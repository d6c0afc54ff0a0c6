/*
 * Countdown timer that drives a rewarded video session, ticking every second for totalMs and
 * reading and writing the shared RewardSession. Each tick records the remaining time and reports
 * progress when the elapsed time hits a pending mark. It also requests verification once near the
 * preload threshold, grants the reward when incentive time is reached, and passes the remaining
 * reward time to the callback. onFinish grants the reward and sends a finished report if the ticks
 * have not already done so, then ends the session.
 */
package com.tapsdk.tapad;

import android.os.CountDownTimer;

import java.util.HashMap;

import app.ads2.EventBuilder;
import app.ads2.MonitorReporter;

public final class RewardTimer extends CountDownTimer {

    public final RewardSession state;

    public RewardTimer(RewardSession state, long totalMs) {
        super(totalMs, 1000);
        this.state = state;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        state.currentMs = millisUntilFinished;
        // Elapsed time is floored to whole seconds so it can match the stored marks. For example,
        // with a 15000 ms duration and 11800 ms remaining, 3200 elapsed becomes 3000.
        long pt = (state.durationMs - millisUntilFinished) / 1000 * 1000;

        // Each mark is removed once matched, so it is reported at most once. After reported turns
        // true, no further marks are reported.
        if (state.pendingProgressMarks.contains(pt) && !state.reported) {
            state.pendingProgressMarks.remove(pt);
            // Track reward_video_progress event
            if (state.adInfo.trackBackData != null) {
                long playedMs = state.durationMs - millisUntilFinished;
                long totalMs = state.adInfo.incentiveTime * 1000L;
                // The percentage is based on incentive time, not video duration, and is capped at
                // 100 below. For example, 7000 ms played of 10000 gives 70.
                int progressPercent = (int) ((playedMs * 100) / totalMs);
                EventBuilder event = new EventBuilder("reward_video_progress")
                        .trackBack(state.adInfo.trackBackData.data)
                        .trackId(state.adInfo.trackId);
                event.params.put("progress_percent", Math.min(progressPercent, 100));
                event.params.put("played_duration", playedMs);
                event.params.put("total_duration", totalMs);
                // This reads reported before the update below, so it shows the state from the
                // previous mark.
                event.params.put("is_finished", state.reported);
                HashMap<String, Object> builder = event.build();
                ObservabilityManager.getInstance().trackEvent("reward_video_progress", builder);
            }
            HashMap<String, String> params = new HashMap<>();
            // Becomes true once elapsed time reaches the incentive time. For example, an incentive
            // of 15 seconds needs 15000 ms elapsed.
            state.reported = (state.durationMs - millisUntilFinished) >= state.adInfo.incentiveTime * 1000L;
            params.put("duration", String.valueOf(pt));
            params.put("is_finished", state.reported ? "1" : "0");
            params.put("finished", state.reported ? "1" : "0");
            MonitorReporter.report(
                    state.adInfo.videoViewMonitorUrls, params,
                    state.adInfo.getVideoViewMonitorHeaderListWrapper());
            if (state.callback != null && state.reported) {
                state.callback.showRewardCompleteView();
            }
        }

        // preload once 90% of the threshold has elapsed
        int preloadMs = (int) (state.preloadThresholdMs * 0.9f);
        // Fires once at 90% of the threshold, guarded by preloadRequested. For example, a 10000 ms
        // threshold triggers at 9000 ms elapsed. The result is discarded by NoOpCallback.
        if (state.durationMs - millisUntilFinished >= preloadMs && !state.preloadRequested) {
            state.preloadRequested = true;
            state.loader.loadVerifyAsync(state.request, state.adInfo)
                    .addListener(new CallbackAdapter(new NoOpCallback()));
        }

        // grant reward immediately when incentiveTime is reached
        long elapsed = state.durationMs - millisUntilFinished;
        // rewardGranted ensures the grant callback runs once across all ticks and onFinish.
        if (elapsed >= state.adInfo.incentiveTime * 1000L && !state.rewardGranted) {
            state.rewardGranted = true;
            state.callback.onRewardGranted();
        }
        // state becomes 3 after 30 seconds of playback, and also in the check below once less than
        // one second of incentive time remains.
        if (elapsed >= 30 * 1000) {
            state.state = 3;
        }
        if (state.adInfo.incentiveTime * 1000L - elapsed < 1 * 1000) {
            state.state = 3;
        }
        // When skip is enabled and the reward has not been verified by the threshold, the session
        // ends here. This tick's countdown callback is skipped.
        if (state.skipEnabled && elapsed >= state.preloadThresholdMs && !state.rewardVerified) {
            state.finishSession();
            return;
        }
        // This goes negative once the incentive time has passed. The callback receives the raw
        // difference.
        long remainingReward = state.adInfo.incentiveTime * 1000L - elapsed;
        state.callback.onCountdownTick(remainingReward);
    }

    @Override
    public final void onFinish() {
        // grant reward if not yet given
        if (!state.rewardGranted) {
            state.rewardGranted = true;
            state.callback.onRewardGranted();
        }
        if (!state.reported) {
            HashMap<String, String> params = new HashMap<>();
            // onFinish has no remaining-time argument, so the elapsed time comes from the last
            // tick's currentMs, floored to whole seconds.
            long pt = ((state.durationMs - state.currentMs) / 1000) * 1000;
            params.put("duration", String.valueOf(pt));
            params.put("is_finished", "1");
            params.put("finished", "1");
            MonitorReporter.report(
                    state.adInfo.videoViewMonitorUrls, params,
                    state.adInfo.getVideoViewMonitorHeaderListWrapper());
            if (state.callback != null) {
                state.callback.showRewardCompleteView();
            }
            state.reported = true;
        }
        // Always called, whether or not the finished report was already sent by a tick.
        state.finishSession();
    }
}
