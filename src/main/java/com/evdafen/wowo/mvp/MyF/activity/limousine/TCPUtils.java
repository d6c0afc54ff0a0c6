/*
 * Keeps one shared WebSocket link to the remote-control devices. connectALL registers the user's
 * devices in WoxingApplication.controlDeen and opens the link, or reuses it when it is already
 * open. When the link opens, a repeating heart frame starts and an "$init" frame is sent for the
 * device shown on screen. receive caches each incoming frame on the matching device entry. Only
 * frames of the shown device are posted to EventBus on the main thread. All timing runs on a
 * main-looper Handler.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;

/**
 * WebSocket link to the remote-control devices, speaking the "PID" frames of TCPSever: on open a
 * heart frame subscribes every device of the user and "$init" asks the open device for its state.
 * Every frame of a known device is cached in WoxingApplication.controlDeen; frames of the open
 * device are posted on the main thread as MessageEvent. The address is the SpUtils setting
 * WS_URL_KEY (e.g. "ws://host:8882/ws"); with no setting nothing is contacted.
 */
public class TCPUtils {
    public static final String WS_URL_KEY = "DEVICE_WS_URL";
    /**
     * The heart frame is repeated every 30 000 ms while the link is open.
     */
    private static final long HEART_MS = 30000;
    private static TCPUtils instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocketClient client;
    private String token = "";
    private String devices = "";
    /**
     * token, devices and one are set by connectALL and read when frames are built. "" means unset.
     */
    private String one = "";

    private final Runnable heart = new Runnable() {
        @Override
        public void run() {
            // Example: token "T" with devices ",a,b" sends "PIDT$heart,a,b".
            send("PID" + token + "$heart" + devices);
            // The runnable reschedules itself, so it runs until removeCallbacks(heart) stops it.
            main.postDelayed(this, HEART_MS);
        }
    };

    public static synchronized TCPUtils getInstance() {
        if (instance == null) {
            instance = new TCPUtils();
        }
        return instance;
    }

    /**
     * Registers every device of the bean and connects (or, when already connected, switches to
     * one_deviceunique and asks it for its state).
     */
    public synchronized void connectALL(Context context, String uniqueToken, getDevicesCompanysBean bean, String one_deviceunique) {
        // A missing bean or list leaves every setting as it was and opens no link.
        if (bean == null || bean.getRemoteDevicesList() == null) {
            return;
        }
        if (WoxingApplication.controlDeen == null) {
            WoxingApplication.controlDeen = new HashMap<>();
        }
        StringBuilder ids = new StringBuilder();
        for (getDevicesCompanysBean.DevicesBean device : bean.getRemoteDevicesList()) {
            String id = device.getDeviceunique();
            // Every id gets a leading comma, so devices "a" and "b" give ",a,b".
            ids.append(',').append(id);
            // Existing entries are kept, so cached state survives later calls, and a duplicate id
            // makes only one entry.
            if (WoxingApplication.controlDeen.get(id) == null) {
                WoxingApplication.controlDeen.put(id, new NodeControllerDean(id));
            }
        }
        token = uniqueToken == null ? "" : uniqueToken;
        devices = ids.toString();
        one = one_deviceunique == null ? "" : one_deviceunique;
        // An open link is reused, so switching devices resends only the heart and "$init" frames.
        if (client != null && client.isOpen()) {
            onOpened();
        } else {
            connect();
        }
    }

    private void connect() {
        String url = String.valueOf(SpUtils.get(WS_URL_KEY, ""));
        if (TextUtils.isEmpty(url)) {
            L.e("TCPUtils: no device server address set");
            return;
        }
        // The previous client is closed first. Without this, two links and two heart loops could
        // run at once.
        close();
        client = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                onOpened();
            }

            @Override
            public void onMessage(String message) {
                receive(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // onClose stops the heart loop, so no frames are sent into a dead link.
                main.removeCallbacks(heart);
            }

            @Override
            public void onError(Exception ex) {
                L.e("TCPUtils: " + ex);
            }
        };
        client.connect();
    }

    private void onOpened() {
        // Removing before posting keeps a single heart loop when onOpened runs more than once.
        main.removeCallbacks(heart);
        main.post(heart);
        if (!TextUtils.isEmpty(one)) {
            send("PID" + one + "$init");
        }
    }

    /**
     * Checks the link when a device page shows: reconnects a dropped link, otherwise (once open)
     * asks the open device for its state again.
     */
    public void isOK() {
        // A client that is still connecting is neither open nor closed, so neither branch runs and
        // it is left alone.
        if (client == null || client.isClosed() || client.isClosing()) {
            connect();
        } else if (client.isOpen() && !TextUtils.isEmpty(one)) {
            send("PID" + one + "$init");
        }
    }

    public void send(String text) {
        // Frames sent while the link is not open are dropped and only logged.
        if (client != null && client.isOpen()) {
            client.send(text);
        } else {
            L.e("信息发送失败");
        }
    }

    public void close() {
        main.removeCallbacks(heart);
        if (client != null) {
            client.close();
            client = null;
        }
    }

    private void receive(String s) {
        // A frame needs at least 12 characters: an 8-character id at index 3 and a type letter at
        // index 11.
        if (TextUtils.isEmpty(s) || s.length() <= 11) {
            return;
        }
        // Example: "PID12345678A…" gives the id "12345678" and the type 'A'.
        String id = s.substring(3, 11);
        NodeControllerDean d = WoxingApplication.controlDeen == null ? null : WoxingApplication.controlDeen.get(id);
        // Frames from devices that were never registered through connectALL are ignored.
        if (d == null) {
            return;
        }
        switch (s.charAt(11)) {
            case 'A': d.setA(s); break;
            case 'B': d.setB(s); break;
            case 'C': d.setC(s); break;
            case 'D': d.setD(s); break;
            case 'E': d.setE(s); break;
            case 'F': d.setF(s); break;
            case 'H': d.setH(s); break;
            // Other letters are not cached, but the frame still goes through the checks below and
            // may still be posted.
            default: break;
        }
        if (s.length() > 17 && s.startsWith("RsBu", 11)) {
            // switch NN sits at index NN + 12 of the cached state frame
            String a = d.getA();
            // Example: "…RsBu051" gives switch 05, so position 17 of the cached A frame is
            // replaced with '1'.
            int pos = Integer.parseInt(s.substring(15, 17)) + 12;
            // When the cached A frame is too short to hold that position, it stays unchanged.
            if (a.length() > pos) {
                d.setA(a.substring(0, pos) + s.charAt(17) + a.substring(pos + 1));
            }
        }
        if (s.length() > 20 && s.startsWith("GPRMCNEW", 12)) {
            d.setGPRMCNEW(s);
        }
        // The post moves delivery onto the main thread. Frames of other devices only update their
        // cached entries.
        if (id.equals(one)) {
            main.post(() -> EventBus.getDefault().post(new MessageEvent(s)));
        }
    }
}
