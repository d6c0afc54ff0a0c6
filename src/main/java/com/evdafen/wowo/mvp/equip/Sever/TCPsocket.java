/*
 * Provides a lazily created, process-wide TCP client for a fixed host and port. `Connectsocket`
 * starts `link`, an `AsyncTask` that opens the socket, publishes the `PrintWriter` and socket
 * under the class lock, then reads lines until the stream ends, logging each one via
 * `onProgressUpdate` on the UI thread. `sendTextMessage` writes a CRLF-terminated line from a
 * background thread under the same lock, and `closesocket` shuts down and releases the socket and
 * writer. The connected flag changes only through `setConnected`, so `Connectsocket` starts a new
 * link each time unless a caller has set it.
 */
package com.evdafen.wowo.mvp.equip.Sever;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.evdafen.wowo.mvp.utils.L;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class TCPsocket {

    /**
     * The field is volatile so that the double-checked lock in `getInstance` hands other threads a
     * fully constructed instance.
     */
    private static volatile TCPsocket socket = null;//TCPsocket里面只允许有一个实例
    private AsyncTask async_socket;
    private boolean isConnected = false;

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public static TCPsocket getInstance() {
        if (socket == null) {
            synchronized (TCPsocket.class) {   // 为了防止多线程访问出现同步问题，对该公共资源锁定
                if (socket == null) {
                    return socket = new TCPsocket();
                }
            }
        }
        return socket;
    }

    private Socket socketClient = null;
    private String data = null;
    private Handler handler;
    private Socket socket_Client = null;
    BufferedWriter writer = null;
    BufferedReader reader = null;
    public static BufferedReader bufferedReaderClient;
    static PrintWriter printWriterClient;
    private Thread thread_send;


    public void initSocket() {
    }

    /**
     * Closes the writer before shutting down and closing the socket, and nulls both. After this,
     * `sendTextMessage` skips writing until `link` sets them again. The `writer`/`reader` pair
     * used by `link` and `send` is left as is.
     */
    public void closesocket() {
        try {
            if (printWriterClient != null) {
                printWriterClient.close();
                printWriterClient = null;
            }
            if (socketClient != null) {
                socketClient.shutdownInput();
                socketClient.shutdownOutput();
                socketClient.close();
                socketClient = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one urgent byte as a probe and treats any exception as closed. That includes a socket
     * that was never linked, so the method returns true before `link` has succeeded.
     */
    public Boolean isServerClose() {
        try {
            socketClient.sendUrgentData(0);
            return false;
        } catch (Exception se) {
            return true;
        }
    }

    public void Connectsocket() {
        if(isConnected()){
        }else {
            link("203.0.113.10",8882);
        }
    }

    /**
     * Only pauses the calling thread for 500 ms.
     */
    public void stopSendMessage() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     */
    public void sendTextMessage(final String sendInfo) {
        if (thread_send == null || (thread_send != null && !thread_send.isAlive())) {
            thread_send = new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (TCPsocket.class) {
                        if (socketClient != null) {
                            printWriterClient.print(sendInfo + "\r\n");
                            printWriterClient.flush();
                            Log.e("info", sendInfo);
                        }
                    }
                }
            });
            thread_send.start();
        }
    }


    /**
     * The socket is opened and read on the `AsyncTask`'s background thread, and each line read is
     * passed to `onProgressUpdate` on the UI thread.
     */
    private void link(final String ip, final int port) {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    socket_Client = new Socket(ip, port);
                    writer = new BufferedWriter(new OutputStreamWriter(socket_Client.getOutputStream()));
                    reader = new BufferedReader(new InputStreamReader(socket_Client.getInputStream()));
                    synchronized (TCPsocket.class) {
                        printWriterClient = new PrintWriter(socket_Client.getOutputStream());
                        socketClient = socket_Client;
                    }
                    // This marker is published before any server line; `onProgressUpdate` logs it
                    // like any other line.
                    publishProgress("@success");//用于测试是否连接成功
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

                String readline;
                try {
                    // `readLine` blocks until a line arrives. The loop ends when the server closes
                    // the stream or an IOException occurs, and the task then finishes without
                    // closing the socket.
                    while ((readline = reader.readLine()) != null) {
                        publishProgress(readline);//发送到onProgressUpdate处理
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                if (values[0].equals("@success")) {
                }
                L.e("别人说：" + values[0] + "\n");
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /**
     * 向服务器发送消息
     */
    private void send(String message) {
        try {
            L.e("我说：" + message + "\n");
            writer.write(message + "\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
