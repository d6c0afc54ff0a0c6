/*
 * Sends ad tracking requests from a Looper. A message with what 1 that carries a TrackADMessage
 * becomes a rewritten URL with headers and is sent as a GET through the "AdRecord" client. On an
 * IOException or ii failure, the message's retry counter is updated and the message may be posted
 * back to this handler.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.ii;
import com.tapsdk.tapad.n4;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.DynamicHeader;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告追踪上报
 */
public final class TrackHandler extends Handler {

    public TrackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            // Other message codes and payloads are ignored; any exception, including ones
            // sendTrack does not catch, is logged here so handling continues.
            if (msg.what == 1) {
                Object obj = msg.obj;
                if (obj instanceof TrackADMessage) {
                    sendTrack((TrackADMessage) obj);
                }
            }
        } catch (Exception e) {
            TapADLogger.e(e.getMessage(), e);
        }
    }

    public final void sendTrack(TrackADMessage msg) {
        n4 adApiClient = ServiceFactory.Holder.INSTANCE.getClient("AdRecord");
        try {
            String url = msg.a;

            // Query values are substituted first and query parameters second, each only when its
            // map is non-null.
            Map<String, String> queryValues = msg.e;
            if (queryValues != null) {
                url = HttpUtil.replaceQueryValues(url, queryValues);
            }

            Map<String, String> replaceParams = msg.c;
            if (replaceParams != null) {
                url = HttpUtil.replaceQueryParams(url, replaceParams);
            }

            HashMap headers = new HashMap<String, String>();
            List<DynamicHeader> headersList = msg.d;
            // Headers are built only when the dynamic header list is non-empty; otherwise an empty
            // map is sent.
            if (headersList != null && headersList.size() > 0) {
                Map<String, String> map = HttpUtil.buildHeaders(headersList);
                headers.putAll(map);
            }
            adApiClient.d(url, null, headers, "GET", null);
        } catch (IOException e) {
            trackFailure(msg, e);
        } catch (ii e) {
            trackFailure(msg, e);
        }
    }

    private void trackFailure(TrackADMessage msg, Throwable ex) {
        String url = msg.a;
        ex.getMessage();
        // msg.b counts failed attempts; the message is posted again with what 1 only while the
        // incremented count is below 1.
        int retryCount = msg.b + 1;
        msg.b = retryCount;
        if (retryCount < 1) {
            sendMessage(Message.obtain(this, 1, msg));
        }
    }
}
