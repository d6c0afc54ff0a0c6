/*
 * Creates a message by casting the skeleton to GeneratedMessageLite and returning its x() result;
 * any other type throws ClassCastException.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.c_2;

public final class LiteMessageConverter implements MessageFactory {
    @Override
    public final GeneratedMessageLite newMessage(c_2 skeleton) {
        return ((GeneratedMessageLite) skeleton).x();
    }
}
