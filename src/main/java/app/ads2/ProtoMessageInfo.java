/*
 * Holds schema data for a lite protobuf message: the default instance, an info string and an
 * object array. A flags integer is decoded from the leading chars of info at construction.
 * getSyntax and isMessageSetWireFormat then read individual bits of those flags.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.MessageLite;

public final class ProtoMessageInfo implements MessageSchemaInfo {

    public final int flags;
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(
            GeneratedMessageLite defaultInstance,
            String info,
            Object[] objects) {
        this.defaultInstance = defaultInstance;

        this.info = info;
        this.objects = objects;

        // The flags are packed into the leading chars of info, 13 bits per char while char >= 0xD800.
        int position = 0;
        // An empty info string throws StringIndexOutOfBoundsException here. As an example of the
        // decoding, leading chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        int next = info.charAt(position++);
        if (next < 0xD800) {
            this.flags = next;
        } else {
            int result = next & 0x1FFF;
            int shift = 13;
            while ((next = info.charAt(position++)) >= 0xD800) {
                result |= (next & 0x1FFF) << shift;
                shift += 13;
            }
            this.flags = result | (next << shift);
        }
    }

    @Override
    public final int getSyntax() {
        // Returns 1 when bit 0 is set and 2 when it is clear.
        return (flags & 0x1) == 0x1 ? 1 : 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // True when bit 1 of flags is set.
        return (flags & 0x2) == 0x2;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return defaultInstance;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getInfo() {
        return info;
    }
}
