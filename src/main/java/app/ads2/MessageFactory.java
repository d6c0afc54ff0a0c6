/*
 * Single-method factory that produces a GeneratedMessageLite from a given MessageLite.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.MessageLite;

public interface MessageFactory {
    GeneratedMessageLite newMessage(MessageLite messageInfo);
}
