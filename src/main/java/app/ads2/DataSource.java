/*
 * Contract for a source that reports readiness, a version number and a ProtoMessage payload.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.ProtoMessage;

/**
 * 数据源
 */
public interface DataSource {

    boolean isReady();

    int getVersion();

    ProtoMessage getPayload();
}
