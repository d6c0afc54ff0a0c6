/*
 * Declares, without implementing any of them, the operations a subclass supplies for the extension
 * fields of a message typed by descriptor T: checking for, reading and mutably obtaining the
 * extension set, freezing it, parsing extensions and message-set items, finding an extension by
 * field number, and serializing or visiting single entries.
 */
package com.tapsdk.tapad.protobuf;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldSet.FieldDescriptor<T>> {
    public ExtensionSchema() {}

    public abstract boolean hasExtensions(ProtoMessage prototype);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract Object parseExtension(Object message);

    public abstract GeneratedMessageLite.GeneratedExtension findExtensionByNumber(
            ExtensionRegistryLite extensionRegistry,
            ProtoMessage defaultInstance,
            int number);

    public abstract void parseLengthPrefixedMessageSetItem(Object message);

    public abstract void parseMessageSetItem(Object message);

    public abstract void serializeExtension(Map.Entry extension);

    public abstract void visitExtension(Map.Entry extension);
}
