/*
 * Keeps a WebSocket connection to a fixed ws endpoint and uses it to track controller frames for a
 * set of devices. connectALL records every device unique in the shared
 * WoxingApplication.controlDeen map and in a comma-joined string. login then sends a PID login
 * frame and schedules a heartbeat on mHandler. onMessage keeps only frames whose characters 3 to
 * 10 name a recorded device, posts those for one_deviceunique to EventBus, and DataAllCRUD_Update
 * stores each one in that device's NodeControllerDean. getInstance, closeConnect and the heartbeat
 * work on the static instance, while connectALL and login act on the object they are called on.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.utils.L;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    /**
     * Comma-terminated list built by connectALL, e.g. two devices X and Y give "X,Y,". onMessage
     * accepts a frame only if its 8-character id occurs anywhere in this string.
     */
    private String deviceunique;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have a Looper.
     */
    private Handler mHandler = new Handler();
    /**
     * The one device whose frames are forwarded to EventBus; it is also appended to the login
     * frame.
     */
    private String one_deviceunique;
    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * client.
     */
    private static volatile JWebSocketClient instance = null;
    /**
     * Sent after the PID prefix in the login frame; connectALL sets it before login runs.
     */
    private String UniqueToken;

    private static String ip = "203.0.113.10";

    private static String port = "8882";

    public JWebSocketClient() throws URISyntaxException {
        // Only builds the URI from ip, port and the /ws path; nothing here opens the socket.
        super(new URI("ws://" + ip + ":" + port + "/ws"));
    }

    public static JWebSocketClient getInstance() {
        // Double-checked locking: the outer test skips the lock once a client exists, and the
        // inner test stops two threads that both saw null from each creating one. If the URI fails
        // to parse, null is returned.
        if (instance == null) {
            synchronized (JWebSocketClient.class) {
                if (instance == null) {
                    try {
                        instance = new JWebSocketClient();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }

    public void closeConnect() {
        try {
            if (null != instance) {
                instance.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when close throws, so the next getInstance or heartbeat run creates a
            // new client.
            instance = null;
        }
    }

    /**
     * 心跳检测间隔（毫秒）
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    /**
     * 定时检查连接状态
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks the static instance, not necessarily this object.
            if (instance != null) {
                if (instance.isClosed()) {
                    // reconnectWs removes pending heartbeat posts, but the repost at the end of
                    // this run still follows, so the checks keep running.
                    reconnectWs();
                }
            } else {
                //实例为空时重新创建
                try {
                    // A replacement client is created here but not connected.
                    instance = new JWebSocketClient();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Reschedules itself on every run, whatever branch was taken.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    //登记所有设备的控制器数据集，然后登录
    public void connectALL(String name, getDevicesCompanysBean companysBean, String
            one_unique) {
        // With no company data it returns before touching deviceunique, the shared map or the
        // connection.
        if (companysBean.getData() == null) {
            return;
        }
        if (companysBean.getData().size() == 0) {
            return;
        }
        // Reset so that onMessage accepts only the devices from this call; the shared map is not
        // cleared, so keys from earlier calls remain.
        deviceunique = "";
        for (int i = 0; i < companysBean.getData().size(); i++) {
            if (companysBean.getData().get(i).getDevices() == null) {
                continue;
            }
            if (companysBean.getData().get(i).getDevices().size() == 0) {
                continue;
            }
            for (int j = 0; j < companysBean.getData().get(i).getDevices().size(); j++) {
                //初始化全局集合
                if (WoxingApplication.controlDeen == null) {
                    WoxingApplication.controlDeen = new HashMap<String, NodeControllerDean>();
                }
                // Each key starts with a null value that DataAllCRUD_Update replaces on the
                // device's first frame. A repeated unique reuses the same key but is appended to
                // the string again.
                WoxingApplication.controlDeen.put(companysBean.getData().get(i).getDevices()
                        .get(j).getDeviceunique(), null);
                deviceunique += companysBean.getData().get(i).getDevices().get(j).getDeviceunique() + ",";
            }
        }

        // Both must be set before login, which builds its frame from them.
        UniqueToken = name;
        one_deviceunique = one_unique;
        // The returned singleton is not used; login sends on this object.
        getInstance();
        login();
    }

    private void reconnectWs() {
        // Drops any heartbeat run still waiting on mHandler.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }

    // 连接到广播 PID 字符
    private void login() {
        // Frame layout is "PID" + UniqueToken + "$login" + one_deviceunique, e.g. token T and
        // device U give "PIDT$loginU". Every call also posts a heartbeat run 10 seconds later.
        this.send("PID" + UniqueToken + "$login" + one_deviceunique);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
        // Resends the login frame each time the socket opens, using the token and device saved by
        // connectALL.
        login();
    }

    public boolean isMainThread() {
        // True only on the thread that owns the main Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    @Override
    public void onMessage(String message) {
        // Frames under 11 characters are dropped because the device id is read from characters 3
        // to 10.
        if (TextUtils.isEmpty(message) || message.length() < 11) {
            return;
        }

        // e.g. a frame whose characters 3 to 10 are "abcdefgh" gives unique "abcdefgh". The
        // contains test searches the whole comma list, so it matches any substring, not just a
        // complete entry.
        String unique = message.substring(3, 11);
        if (!deviceunique.contains(unique)) {
            L.e("时间=" + System.currentTimeMillis() + "No My PID");
            return;
        }

        //判断是不是这次的控制包 转发给前端
        String unique_ = message.substring(3, 11);
        // Only frames for one_deviceunique go to EventBus as a MessageEvent; every accepted frame
        // still updates the shared map below.
        if (unique_.equals(one_deviceunique)) {
            L.e("时间=" + System.currentTimeMillis() + "转发信息");
            EventBus.getDefault().post(new MessageEvent(message));
        }

        DataAllCRUD_Update(message, unique);

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "连接关闭 " + (remote ? "服务器" : "我") + " 代码: " + code + " 原因:" +
                " " + reason);

    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()" + ex.getMessage());
    }

    private void DataAllCRUD_Update(String message, String unique) {

        //        先判断数据集是否为空 为空就跳过
        if (WoxingApplication.controlDeen == null) {
            return;
        }

        //      然后判断数据集的控制器数据集 是否为空 为空就自己创建
        if (WoxingApplication.controlDeen.get(unique) == null) {
            // Created on first contact, so every later get(unique) in this method and in refresh
            // returns a record.
            WoxingApplication.controlDeen.put(unique, new NodeControllerDean());
        }

        //判断第12个字符 再做修改
        if (message.length() > 11) {
            // Needs at least 12 characters. Character 11 selects the slot: A to F and H each store
            // the whole frame, and any other character stores nothing here.
            switch (message.charAt(11)) {
                case 'A':
                    WoxingApplication.controlDeen.get(unique).setA(message);
                    break;
                case 'B':
                    WoxingApplication.controlDeen.get(unique).setB(message);
                    break;
                case 'C':
                    WoxingApplication.controlDeen.get(unique).setC(message);
                    break;
                case 'D':
                    WoxingApplication.controlDeen.get(unique).setD(message);
                    break;
                case 'E':
                    WoxingApplication.controlDeen.get(unique).setE(message);
                    break;
                case 'F':
                    WoxingApplication.controlDeen.get(unique).setF(message);
                    break;
                case 'H':
                    WoxingApplication.controlDeen.get(unique).setH(message);
                    break;
            }
        }
        if (message.length() > 17) {
            // A reply has "RsBu" at 11 to 14, a device code from 15 and a value from 17. E.g. the
            // tail "RsBu05K" gives getdevid("05K") = 6 and the value "K", so refresh puts 'K' at
            // position 6 of the stored A frame.
            if (message.substring(11, 15).equals("RsBu")) {
                //更新回充应答
                int ZYjoysticID = getdevid(message.substring(15));
                String Error_message = message.substring(17);
                //刷新A包数据
                refresh(ZYjoysticID, Error_message, unique);
            }
        }
        //GPRMC 更新
        if (message.length() > 20) {
            // Characters 12 to 19 spelling "GPRMCNEW" mark a position frame, which is stored
            // whole. Character 11 is not checked here, so such a frame may also have filled a
            // lettered slot above.
            if (message.substring(12, 20).equals("GPRMCNEW")) {
                //更新定位数据
                WoxingApplication.controlDeen.get(unique).setGPRMCNEW(message);
            }
        }
    }

    private void refresh(int position, String str, String unique) {
        // The record exists because DataAllCRUD_Update created it before calling here.
        String A = WoxingApplication.controlDeen.get(unique).getA();

        System.out.println("TCPSever=position=" + position + "str=" + str + "A=" + A);
        // Nothing changes if no A frame is stored yet, the value is empty, or the position falls
        // outside A. This also rejects the 200 that getdevid returns for unknown codes, unless A
        // is longer than 200 characters.
        if (A == null || TextUtils.isEmpty(str) || position < 0 || position >= A.length()) {
            return;
        }
        char[] chars = A.toCharArray();
        //把指定位置的字符替换成应答的第一个字符
        chars[position] = str.toCharArray()[0];
        WoxingApplication.controlDeen.get(unique).setA(new String(chars));
        System.out.println("TCPSever=position=" + position + "str=" + str + "A=" + WoxingApplication.controlDeen.get(unique).getA());

    }

    /**
     * @func 设备编号换算函数, id 到下标
     */
    private int getdevid(String id) {
        int index;
        // Codes shorter than two characters map to 200.
        if (id == null || id.length() < 2) {
            return 200;
        }
        int number;
        try {
            // The first two characters are read as a number. A non-numeric prefix gives -1, and
            // such a code then matches no case below and also ends at 200.
            number = Integer.valueOf(id.substring(0, 2));
        } catch (NumberFormatException e) {
            number = -1;
        }
        // Prefixes 26 and 27 return fixed positions 28 and 30, whatever characters follow.
        if (number == 26) {
            return 28;
        }
        if (number == 27) {
            return 30;
        }
        // The whole string must equal a three-character code, so any extra trailing character
        // falls to default. The code NNG or NNK, for NN from 00 to 25, gets index 2*NN or 2*NN+1.
        switch (id) {
            case "00G":
                index = 0;
                break;
            case "00K":
                index = 1;
                break;
            case "01G":
                index = 2;
                break;
            case "01K":
                index = 3;
                break;
            case "02G":
                index = 4;
                break;
            case "02K":
                index = 5;
                break;
            case "03G":
                index = 6;
                break;
            case "03K":
                index = 7;
                break;
            case "04G":
                index = 8;
                break;
            case "04K":
                index = 9;
                break;
            case "05G":
                index = 10;
                break;
            case "05K":
                index = 11;
                break;
            case "06G":
                index = 12;
                break;
            case "06K":
                index = 13;
                break;
            case "07G":
                index = 14;
                break;
            case "07K":
                index = 15;
                break;
            case "08G":
                index = 16;
                break;
            case "08K":
                index = 17;
                break;
            case "09G":
                index = 18;
                break;
            case "09K":
                index = 19;
                break;
            case "10G":
                index = 20;
                break;
            case "10K":
                index = 21;
                break;
            case "11G":
                index = 22;
                break;
            case "11K":
                index = 23;
                break;
            case "12G":
                index = 24;
                break;
            case "12K":
                index = 25;
                break;
            case "13G":
                index = 26;
                break;
            case "13K":
                index = 27;
                break;
            case "14G":
                index = 28;
                break;
            case "14K":
                index = 29;
                break;
            case "15G":
                index = 30;
                break;
            case "15K":
                index = 31;
                break;
            case "16G":
                index = 32;
                break;
            case "16K":
                index = 33;
                break;
            case "17G":
                index = 34;
                break;
            case "17K":
                index = 35;
                break;
            case "18G":
                index = 36;
                break;
            case "18K":
                index = 37;
                break;
            case "19G":
                index = 38;
                break;
            case "19K":
                index = 39;
                break;
            case "20G":
                index = 40;
                break;
            case "20K":
                index = 41;
                break;
            case "21G":
                index = 42;
                break;
            case "21K":
                index = 43;
                break;
            case "22G":
                index = 44;
                break;
            case "22K":
                index = 45;
                break;
            case "23G":
                index = 46;
                break;
            case "23K":
                index = 47;
                break;
            case "24G":
                index = 48;
                break;
            case "24K":
                index = 49;
                break;
            case "25G":
                index = 50;
                break;
            case "25K":
                index = 51;
                break;
            default:
                index = -1;
                break;
        }
        // Each G/K pair collapses to NN + 1, e.g. "05K" has index 11 and returns 6. Index -1
        // returns 200.
        switch (index) {
            case 0:
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
            case 5:
                return 3;
            case 6:
            case 7:
                return 4;
            case 8:
            case 9:
                return 5;
            case 10:
            case 11:
                return 6;
            case 12:
            case 13:
                return 7;
            case 14:
            case 15:
                return 8;
            case 16:
            case 17:
                return 9;
            case 18:
            case 19:
                return 10;
            case 20:
            case 21:
                return 11;
            case 22:
            case 23:
                return 12;
            case 24:
            case 25:
                return 13;
            case 26:
            case 27:
                return 14;
            case 28:
            case 29:
                return 15;
            case 30:
            case 31:
                return 16;
            case 32:
            case 33:
                return 17;
            case 34:
            case 35:
                return 18;
            case 36:
            case 37:
                return 19;
            case 38:
            case 39:
                return 20;
            case 40:
            case 41:
                return 21;
            case 42:
            case 43:
                return 22;
            case 44:
            case 45:
                return 23;
            case 46:
            case 47:
                return 24;
            case 48:
            case 49:
                return 25;
            case 50:
            case 51:
                return 26;
            default:
                return 200;
        }
    }
}
