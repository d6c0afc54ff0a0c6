// Stand-in for the RV remote-control devices behind ws://…:8882/ws: a loopback WebSocket server speaking their "PID" text frames and keeping each device's switch states.
package device;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Frames are "PID" + 8-character id + payload. In: {@code PID<token>$login<dev>}, {@code PID<dev>$init},
 * {@code PID<token>$heart,<dev>,<dev>...}, switch {@code PID<dev><NN>K|G} (also {@code K<n>|G<n>} for button n-1),
 * level {@code PID<dev>L|P<0-9|A>}, query {@code PID<dev>A}. Out: state {@code PID<dev>A} + 26 switch chars + "L"l"P"p
 * (42 chars; switch NN at index NN + 12), {@code PID<dev>RsBu<NN><K|G>}, GPS {@code PID<dev>$GPRMCNEW,<lat>,<lon>,<speed>}.
 */
public class DeviceServer {
    static final int SWITCHES = 26;
    private static final Pattern SWITCH = Pattern.compile("(\\d\\d)([KG])|([KG])(\\d{1,2})");
    private static final Pattern LEVEL = Pattern.compile("([LP])([0-9A])");

    private static final class Device {
        final char[] switches = new char[SWITCHES];
        char l = '0', p = '0';
        String gps;

        Device() {
            Arrays.fill(switches, 'G');
        }
    }

    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private WebSocketServer ws;

    public DeviceServer start(int port) throws InterruptedException {
        ws = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                if (!handshake.getResourceDescriptor().startsWith("/ws")) conn.close(1008, "path /ws only");
                else subscriptions.put(conn, ConcurrentHashMap.newKeySet());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                subscriptions.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                handle(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) started.countDown();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        ws.setReuseAddr(true);
        ws.start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("device server did not start");
        return this;
    }

    public int port() {
        return ws.getPort();
    }

    /** The address the app's WebSocket clients use. */
    public String url() {
        return "ws://127.0.0.1:" + port() + "/ws";
    }

    public void stop() throws InterruptedException {
        if (ws != null) ws.stop(1000);
    }

    private Device device(String id) {
        return devices.computeIfAbsent(id, k -> new Device());
    }

    /** The device's current state frame, as it reports it. */
    public String stateFrame(String dev) {
        Device d = device(dev);
        synchronized (d) {
            return "PID" + dev + "A" + new String(d.switches) + "L" + d.l + "P" + d.p;
        }
    }

    /** 'K' (on) or 'G' (off) for switch NN (0-based) of the device. */
    public char switchState(String dev, int nn) {
        return device(dev).switches[nn];
    }

    /** The level 0-10 last set for 'L' or 'P'. */
    public int level(String dev, char which) {
        char c = which == 'L' ? device(dev).l : device(dev).p;
        return c == 'A' ? 10 : c - '0';
    }

    /** Sends a GPS fix from the device to everyone watching it. */
    public void pushGps(String dev, double lat, double lon, double speed) {
        Device d = device(dev);
        d.gps = "PID" + dev + "$GPRMCNEW," + lat + "," + lon + "," + speed;
        broadcast(dev, d.gps);
    }

    private void broadcast(String dev, String frame) {
        subscriptions.forEach((c, devs) -> {
            if (devs.contains(dev) && c.isOpen()) c.send(frame);
        });
    }

    private void watch(WebSocket conn, String dev) {
        if (dev.length() != 8) return;
        Set<String> s = subscriptions.get(conn);
        if (s != null) s.add(dev);
        conn.send(stateFrame(dev));
        String gps = device(dev).gps;
        if (gps != null) conn.send(gps);
    }

    private void handle(WebSocket conn, String msg) {
        if (msg == null || !msg.startsWith("PID") || msg.length() < 11) return;
        String rest = msg.substring(3);
        int dollar = rest.indexOf('$');
        if (dollar >= 0) {
            String id = rest.substring(0, dollar), cmd = rest.substring(dollar + 1);
            if (cmd.startsWith("login")) watch(conn, cmd.substring(5));
            else if (cmd.equals("init")) watch(conn, id);
            else if (cmd.startsWith("heart")) for (String dev : cmd.substring(5).split(",")) if (!dev.isEmpty()) watch(conn, dev);
            return;
        }
        String dev = rest.substring(0, 8), payload = rest.substring(8);
        Set<String> s = subscriptions.get(conn);
        if (s != null) s.add(dev);
        Device d = device(dev);
        Matcher m = SWITCH.matcher(payload), lv = LEVEL.matcher(payload);
        if (m.matches()) {
            int nn = m.group(1) != null ? Integer.parseInt(m.group(1)) : Integer.parseInt(m.group(4)) - 1;
            char st = (m.group(2) != null ? m.group(2) : m.group(3)).charAt(0);
            if (nn < 0 || nn >= SWITCHES) return;
            synchronized (d) {
                d.switches[nn] = st;
            }
            broadcast(dev, "PID" + dev + "RsBu" + String.format("%02d", nn) + st);
        } else if (lv.matches()) {
            synchronized (d) {
                if (lv.group(1).equals("L")) d.l = lv.group(2).charAt(0);
                else d.p = lv.group(2).charAt(0);
            }
        } else if (!payload.equals("A")) return;
        broadcast(dev, stateFrame(dev));
    }

    /** Args: [port]. Prints the WebSocket address. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(new DeviceServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }
}
