/*
 * Single-method source: read fills the given Buffer, returns a long and may throw IOException.
 */
package app.ads2;

import java.io.IOException;

public interface StreamReader {
    long read(Buffer sink) throws IOException;

}
