/*
 * Starts a background thread that copies one input stream to an output stream until end of stream.
 * Afterwards the thread closes the separate error input and error output it was given. pump hands
 * errorStream and errorOut to the thread as errorSource and errorSink. The thread itself does not
 * close the copied inputStream and outputStream.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPump {
    public static PumpThread pump(InputStream inputStream,
                                  InputStream errorStream,
                                  OutputStream outputStream,
                                  OutputStream errorOut) {
        // The constructor takes the error stream first, unlike pump's parameter order.
        PumpThread pumpThread = new PumpThread(
                errorStream, inputStream, outputStream, errorOut);
        pumpThread.start();
        return pumpThread;
    }

    /** 后台线程: 持续将源流数据拷贝到目标流, 结束后关闭另一组流。 */
    public static final class PumpThread extends Thread {
        public final OutputStream sink;
        public final OutputStream errorSink;
        public final InputStream errorSource;
        public final InputStream source;

        public PumpThread(InputStream errorSource,
                          InputStream source,
                          OutputStream sink,
                          OutputStream errorSink) {
            this.sink = sink;
            this.errorSink = errorSink;
            this.errorSource = errorSource;
            this.source = source;
        }

        @Override
        public void run() {
            try {
                byte[] buffer = new byte[1024];
                try {
                    int bytesRead;
                    // read returns -1 at end of stream. A zero-byte read keeps the loop going.
                    while ((bytesRead = source.read(buffer)) >= 0) {
                        sink.write(buffer, 0, bytesRead);
                    }
                } finally {
                    if (errorSource != null) {
                        errorSource.close();
                    }
                    if (errorSink != null) {
                        errorSink.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
