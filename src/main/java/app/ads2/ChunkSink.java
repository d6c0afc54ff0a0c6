/*
 * Sink for chunks given as an array plus a length, with flush and close. close declares no checked
 * exception.
 */
package app.ads2;

import java.io.IOException;

/**
 * 分块块状数据的写入契约。
 */
public interface ChunkSink {
    void flush() throws IOException;
    void writeChunk(byte[] data, int length) throws IOException;
    void close();

    interface Marker {}
}
