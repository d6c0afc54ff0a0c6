/*
 * Keeps a WebSocket link to a fixed device server as a bound Android service, tells the server
 * which devices the app follows, and folds incoming device frames into the shared list
 * WoxingApplication.nodeControllerDeen. A bound client first calls webSocketClient_Client() to
 * open the socket, then connectALL(). connectALL() registers every device id, blocks until the
 * socket is open, and sends either an init message for one device or a periodic heartbeat for all
 * of them. Each text frame is filtered by the eight-character device id at indexes 3 to 10, posted
 * on EventBus when it belongs to the selected device, and stored into that device's entry by its
 * type letter. onDestroy stops the heartbeat thread and closes the socket.
 */
package com.evdafen.wowo.mvp.equip.Sever;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Socket, device-list and heartbeat state is held per service instance, while parsed device data
 * is written to the static list in WoxingApplication, which is shared beyond this service.
 */
@Deprecated
public class TCPSever extends Service {

    private String UniqueToken;
    /**
     * Built by connectALL with a leading comma, e.g. ids X1 and Y2 give ",X1,Y2"; onMessage drops
     * frames whose id is not found in it.
     */
    private String deviceunique;//逗号分隔的设备ID号
    /**
     * Device id taken from the most recent frame, overwritten by each message of at least 11
     * characters.
     */
    private String connection_args;
    private WebSocketClient webSocketClient;
    /**
     * Written only by setConnected; isConnected() does not read it and asks the client instead.
     */
    private boolean isConnected = false;
    /**
     * Heartbeat sender started by onIsOkAll; it is replaced on each heartbeat setup and
     * interrupted in onDestroy to end its loop.
     */
    private Thread heartThread;

    /**
     * Reports live socket state: true only while a client exists and its handshake is open, false
     * before Checknetstatus has built a client.
     */
    public boolean isConnected() {
        if (webSocketClient != null) {
            return webSocketClient.isOpen();
        } else {

            return false;
        }
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    String ip = "203.0.113.10";
    String port = "8882";
    /**
     * Selected device id; when non-empty, frames for it are also posted on EventBus, and
     * connectALL sends an init message instead of starting the heartbeat.
     */
    private String one_deviceunique;
    private Callback callback;

    public TCPSever() {
    }

    /**
     * Handed to bound clients so they can call this instance's methods directly, such as
     * webSocketClient_Client and connectALL.
     */
    public class Binder extends android.os.Binder {
        public TCPSever getMyService() {
            return TCPSever.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        L.e("onBind====添加绑定");
        // A new Binder per bind, each returning the same service instance.
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        L.e("onBind====取消绑定");
        return super.onUnbind(intent);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.e("onCreate====AAAAAAAAAAAAAA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the heartbeat thread from its sleep, which ends its send loop.
        if (heartThread != null) {
            heartThread.interrupt();
        }
        if (webSocketClient != null) {
            webSocketClient.close();
            L.e("onDestroy====close");
        }
        L.e("onDestroy====BBBBBBBBBBBBBBB");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.e("onStartCommand====CCCCCCCCCCCCCCC");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 根据网络状况,初始化数据连接
     */
    public void Checknetstatus() {
        // Without connectivity no client is built; on a first call webSocketClient stays null, so
        // isConnected() stays false.
        if (IsNo.isInternet(this)) {
            try {
                // Static debug flag of the socket library, applied to all its connections and
                // taken from the application setting.
                WebSocketImpl.DEBUG = WoxingApplication.is_WebSocketImpl_DEBUG;
                // Each call builds a fresh client and replaces the field; the callbacks below run
                // on the library's own threads, not the main thread.
                webSocketClient = new WebSocketClient(new URI("ws://" + ip + ":" + port + "/ws"), new Draft_6455()) {
                    @Override
                    public void onOpen(ServerHandshake serverHandshake) {
                        System.out.println("TCPSever打开连接");
                        istf();
                    }

                    @Override
                    public void onMessage(String s) {
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        System.out.println("接到: " + s);
                        // Shorter frames cannot hold the three leading characters plus the
                        // eight-character id at indexes 3 to 10.
                        if (s.length() < 11) {
                            return;
                        }
                        connection_args = s.substring(3, 11);
                        // The test is a substring check on the whole comma list, not a comparison
                        // with each id.
                        if (!deviceunique.contains(connection_args)) {
                            L.e("No My PID");
                            return;
                        }

                        // Only the selected device's frames are posted as raw text on EventBus;
                        // they are still stored below like any other frame.
                        if (s.substring(3, 11).equals(one_deviceunique)) {
                            EventBus.getDefault().post(new MessageEvent(s));
                        }

                        DataAllCRUD(s,connection_args);
                    }


                    @Override
                    public void onClose(int i, String s, boolean b) {
                        // The flag b is true when the server closed the connection; no reconnect
                        // is attempted here.
                        System.out.println("连接关闭 " + (b ? "服务器" : "我") + " 代码: " + i + " 原因: " + s);
                        istf();
                    }

                    @Override
                    public void onError(Exception e) {
                        System.out.println("连接错误");
                        istf();
                    }
                };
                // connect() returns at once and the handshake completes in the background, so
                // onOpen fires later; this is why connectALL polls isConnected().
                webSocketClient.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.setToastContextShort("没有网络，请检查网络!", this);
        }

    }

    /**
     * Reads the client's state flags into locals and logs an empty line; it dereferences the
     * client, and each caller runs only after a client exists.
     */
    private void istf() {
        boolean isClosed = webSocketClient.isClosed();
        boolean isClosing = webSocketClient.isClosing();
        boolean isConnecting = webSocketClient.isConnecting();
        boolean isFlushAndClose = webSocketClient.isFlushAndClose();
        boolean isOpen = webSocketClient.isOpen();
        boolean isReuseAddr = webSocketClient.isReuseAddr();
        boolean isTcpNoDelay = webSocketClient.isTcpNoDelay();
        L.e("");
    }


    /**
     * 关闭链接
     */
    public void webSocketClient_close() {
        // Does nothing before a client has been built.
        if (webSocketClient != null) {
            webSocketClient.close();
            istf();
        }
    }

    /**
     * 开始链接
     */
    public void webSocketClient_Client() {
        // Opens the connection; it must come before connectALL, whose wait loop ends only once
        // this client is open.
        Checknetstatus();
    }


    /**
     * Listener a bound client can register; this class only stores it and returns it.
     */
    public interface Callback {

        void onIsOk(boolean isok);

        void onDataChange(String s);

    }

    /**
     * Registers every device from the bean, stores the token and ids, blocks until the socket is
     * open, then sends the init or heartbeat message. It returns early, doing none of this, when
     * the bean's data list is null or empty.
     */
    public void connectALL(String token, getDevicesCompanysBean baen, String one_deviceunique) {
        if (baen.getData() == null) {
            return;
        }

        if (baen.getData().size() == 0) {
            return;
        }

        String ddddd = "";
        // Walks every company entry, skips those without devices, and appends each device id after
        // a comma.
        for (int j = 0; j < baen.getData().size(); j++) {
            if (baen.getData().get(j).getDevices() == null) {
                continue;
            }
            if (baen.getData().get(j).getDevices().size() == 0) {
                continue;
            }
            for (int i = 0; i < baen.getData().get(j).getDevices().size(); i++) {
                ddddd = ddddd
                        + ","
                        + baen.getData().get(j).getDevices().get(i).getDeviceunique();

                // The shared list is created on first use; afterwards only ids not already present
                // are added, so this method adds no duplicate entry.
                if (WoxingApplication.nodeControllerDeen == null) {
                    WoxingApplication.nodeControllerDeen = new ArrayList<>();
                    NodeControllerDean deen = new NodeControllerDean(baen.getData().get(j).getDevices().get(i).getDeviceunique());
                    WoxingApplication.nodeControllerDeen.add(deen);
                } else {
                    boolean isadd = true;
                    // Linear scan; isadd becomes false once any entry has the same id.
                    for (int k = 0; k < WoxingApplication.nodeControllerDeen.size(); k++) {
                        if (WoxingApplication.nodeControllerDeen.get(k).getId().equals(baen.getData().get(j).getDevices().get(i).getDeviceunique())) {
                            isadd = false;
                        }
                    }

                    if (isadd) {
                        NodeControllerDean deen = new NodeControllerDean(baen.getData().get(j).getDevices().get(i).getDeviceunique());
                        WoxingApplication.nodeControllerDeen.add(deen);
                    }
                }

            }

        }

        UniqueToken = token;
        deviceunique = ddddd;
        this.one_deviceunique = one_deviceunique;
        // 等待连接建立
        boolean o = true;
        // Polls every 500 ms until the socket is open, blocking the caller; the sleep also runs
        // once after the open state is seen, and the loop has no timeout.
        while (o) {
            if (isConnected()) {
                o = false;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        onIsOkAll(token, deviceunique, one_deviceunique);
    }

    public void send(String text) {
        if (webSocketClient != null && isConnected()) {
            webSocketClient.send(text);
        } else {
            L.e("信息发送失败");
        }
    }


    /**
     * Runs after the wait loop but rechecks the open state, so nothing is sent if the socket
     * closed in the meantime.
     */
    private void onIsOkAll(String UniqueToken, String deviceunique, String one_deviceunique) {
        if (isConnected()) {
            if (!TextUtils.isEmpty(one_deviceunique)) {
                // E.g. selected id Q1 gives "PIDQ1$init"; no heartbeat is started in this branch.
                String init = "PID" + one_deviceunique + "$" + "init";
                send(init);
            } else {
                // E.g. token T and ids ",A1,B2" give "PIDT$heart,A1,B2", with the leading comma
                // coming from connectALL.
                String heat = "PID" + UniqueToken + "$" + "heart" + deviceunique;
                send(heat);
                // Stops a heartbeat from an earlier call so that only one sender runs.
                if (heartThread != null) {
                    heartThread.interrupt();
                }
                heartThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Sends at once on start, then every 30 s; because the frame was also
                            // sent just above, the first beat goes out twice. Interruption ends
                            // the loop.
                            while (true) {
                                send(heat);
                                Thread.sleep(30000);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                heartThread.start();
            }

        }
    }


    /**
     * 根据数据，解析数据，然后将解析完的数据存到WoxingApplication.nodeControllerDeen
     */
    private void DataAllCRUD(String s, String connection_args) {
        // No list means connectALL never ran, so no entry can match.
        if(WoxingApplication.nodeControllerDeen==null){
            return;
        }

        // Updates every entry whose id equals the frame's id; connectALL keeps ids unique, so
        // normally one entry.
        for (int i = 0; i <WoxingApplication.nodeControllerDeen.size() ; i++) {
            if(WoxingApplication.nodeControllerDeen.get(i).getId().equals(connection_args)){
                DataAllCRUD_Update(s,i);
            }
        }

    }

    private void DataAllCRUD_Update(String s, int i) {
        String data;
        // Index 11 holds the type letter after the id; frames of exactly 11 characters carry no
        // type and go to the checks below with the whole frame.
        if (s.length() > 11) {
            char type = s.charAt(11);
            // data starts at the type letter, so the prefix tests below see that letter at index
            // 0.
            data = s.substring(11);
            switch (type) {
                case 'A':
                    // Each slot keeps the whole raw frame, not only the payload; letters other
                    // than A to F and H store nothing.
                    WoxingApplication.nodeControllerDeen.get(i).setA(s);
                    break;
                case 'B':
                    WoxingApplication.nodeControllerDeen.get(i).setB(s);
                    break;
                case 'C':
                    WoxingApplication.nodeControllerDeen.get(i).setC(s);
                    break;
                case 'D':
                    WoxingApplication.nodeControllerDeen.get(i).setD(s);
                    break;
                case 'E':
                    WoxingApplication.nodeControllerDeen.get(i).setE(s);
                    break;
                case 'F':
                    WoxingApplication.nodeControllerDeen.get(i).setF(s);
                    break;
                case 'H':
                    WoxingApplication.nodeControllerDeen.get(i).setH(s);
                    break;
                default:
                    break;
            }
        } else {
            data = s;
        }
        // Status frame: e.g. a body "RsBu05K" gives getdevid("05K") = 6 and the value "K", so
        // character 6 of slot A becomes 'K'. The type letter R itself matches no slot.
        if(data.length()>6&&data.substring(0,4).equals("RsBu")){
            refresh(getdevid(data.substring(4)),data.substring(6),i);
        }

        // Character 0 is the type letter, so a body such as "$GPRMCNEW..." longer than 9
        // characters stores the whole frame through setGPRMCNEW.
        if(data.length()>9&&data.substring(1,9).equals("GPRMCNEW")){
            WoxingApplication.nodeControllerDeen.get(i).setGPRMCNEW(s);
        }

    }

    /**
     * 刷新数据
     */
    private void refresh(int status, String connection_args, int aa) {
        // Patches one character of slot A: status is the index, and the first character of
        // connection_args is the new value.
        String a = WoxingApplication.nodeControllerDeen.get(aa).getA();
        System.out.println("TCPSever=position="+status+"str="+connection_args+"A="+a);
        // Leaves A unchanged when it was never stored, when the value is empty, or when the index
        // falls outside A; this includes getdevid's fallback of 200 whenever A has 200 characters
        // or fewer.
        if (a == null || connection_args == null || connection_args.isEmpty() || status < 0 || status >= a.length()) {
            return;
        }
        
        char[] chars = a.toCharArray();
        chars[status]= connection_args.toCharArray()[0];
        WoxingApplication.nodeControllerDeen.get(aa).setA(String.valueOf(chars));

        System.out.println("TCPSever=position="+status+"str="+connection_args+"A="+ WoxingApplication.nodeControllerDeen.get(aa).getA());

    }


    /**
     * 根据连接，找到属于哪个分类
     */
    private int getdevid(String connection_args) {
        // Maps a code to a character index in slot A. The leading digits 26 and 27 map to 28 and
        // 30 whatever follows, e.g. "27K" gives 30; otherwise only the exact strings 00K/00G
        // through 25K/25G match, giving the number plus one, e.g. "05G" gives 6.
        int group;
        try {
            group = connection_args.length() >= 2 ? Integer.parseInt(connection_args.substring(0, 2)) : -1;
        } catch (NumberFormatException e) {
            // Non-numeric prefixes such as "AB" fall through to the string match.
            group = -1;
        }
        switch (group) {
            case 26:
                return 28;

            case 27:
                return 30;
            default:
                switch (connection_args) {
                    case "00K": {
                        return 1;
                    }
                    case "00G": {
                        return 1;
                    }
                    case "01K": {
                        return 2;
                    }
                    case "01G": {
                        return 2;
                    }
                    case "02K": {
                        return 3;
                    }
                    case "02G": {
                        return 3;
                    }
                    case "03K": {
                        return 4;
                    }
                    case "03G": {
                        return 4;
                    }
                    case "04K": {
                        return 5;
                    }
                    case "04G": {
                        return 5;
                    }
                    case "05K": {
                        return 6;
                    }
                    case "05G": {
                        return 6;
                    }
                    case "06K": {
                        return 7;
                    }
                    case "06G": {
                        return 7;
                    }
                    case "07K": {
                        return 8;
                    }
                    case "07G": {
                        return 8;
                    }
                    case "08K": {
                        return 9;
                    }
                    case "08G": {
                        return 9;
                    }
                    case "09K": {
                        return 10;
                    }
                    case "09G": {
                        return 10;
                    }
                    case "10K": {
                        return 11;
                    }
                    case "10G": {
                        return 11;
                    }
                    case "11K": {
                        return 12;
                    }
                    case "11G": {
                        return 12;
                    }
                    case "12K": {
                        return 13;
                    }
                    case "12G": {
                        return 13;
                    }
                    case "13K": {
                        return 14;
                    }
                    case "13G": {
                        return 14;
                    }
                    case "14K": {
                        return 15;
                    }
                    case "14G": {
                        return 15;
                    }
                    case "15K": {
                        return 16;
                    }
                    case "15G": {
                        return 16;
                    }
                    case "16K": {
                        return 17;
                    }
                    case "16G": {
                        return 17;
                    }
                    case "17K": {
                        return 18;
                    }
                    case "17G": {
                        return 18;
                    }
                    case "18K": {
                        return 19;
                    }
                    case "18G": {
                        return 19;
                    }
                    case "19K": {
                        return 20;
                    }
                    case "19G": {
                        return 20;
                    }
                    case "20K": {
                        return 21;
                    }
                    case "20G": {
                        return 21;
                    }
                    case "21K": {
                        return 22;
                    }
                    case "21G": {
                        return 22;
                    }
                    case "22K": {
                        return 23;
                    }
                    case "22G": {
                        return 23;
                    }
                    case "23K": {
                        return 24;
                    }
                    case "23G": {
                        return 24;
                    }
                    case "24K": {
                        return 25;
                    }
                    case "24G": {
                        return 25;
                    }
                    case "25K": {
                        return 26;
                    }
                    case "25G": {
                        return 26;
                    }

                    // Anything else, including a longer string such as "05K9", returns 200, which
                    // refresh rejects unless A is longer than 200 characters.
                    default:
                        return 200;

                }
        }

    }


}
