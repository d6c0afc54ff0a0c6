/*
 * Turns a byte array into a ProtoMessage.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.ProtoMessage;

public interface MessageParser<MessageType> {
    ProtoMessage parseFrom(byte[] data);
}
