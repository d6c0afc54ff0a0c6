/*
 * Abstract target for a slice of a byte array: length bytes starting at offset.
 */
package app.ads2;

public abstract class ByteRangeSink {
    public abstract void write(byte[] data, int offset, int length)
            throws com.tapsdk.tapad.h3_2.b_2;
}
