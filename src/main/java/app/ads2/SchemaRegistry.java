/*
 * Returns a protobuf schema for a message class, building it on the first request and caching it.
 * The class must be non-null and either extend GeneratedMessageLite or be assignable to q_2.a when
 * that is set. Ready message info gives an i_2 schema. Other info goes to h_2.j with a factory,
 * schema type, unknown-field, extension and map-field schemas chosen by lite versus full messages
 * and by info version 1 versus others. The cache is a shared concurrent map, and putIfAbsent makes
 * racing callers return the first schema stored.
 */
package app.ads2;

import com.tapsdk.tapad.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.protobuf.g0;
import com.tapsdk.tapad.protobuf.h_2;
import com.tapsdk.tapad.protobuf.i_2;
import com.tapsdk.tapad.protobuf.k0;
import com.tapsdk.tapad.protobuf.n0_2;
import com.tapsdk.tapad.protobuf.o_2;
import com.tapsdk.tapad.protobuf.q_2;
import com.tapsdk.tapad.protobuf.x_2;
import com.tapsdk.tapad.protobuf.z_2;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory schemaFactory = new SchemaFactory();
    /**
     * Keyed by message class. Concurrent access needs no lock, and a race can build a schema twice
     * but only one is kept.
     */
    public final ConcurrentHashMap<Class<?>, o_2<?>> schemaCache = new ConcurrentHashMap<Class<?>, o_2<?>>();

    public <T> o_2<T> messageSchema(Class<T> clsMessage) {
        Charset charset = g0.a;
        if (clsMessage == null) {
            throw new NullPointerException("messageType");
        }
        // Cache hit: the factory and message info are not touched.
        o_2 schema = (o_2) schemaCache.get(clsMessage);
        if (schema == null) {
            SchemaFactory schemaFactory = this.schemaFactory;
            Class cls = q_2.a;
            // Accepted when the class extends GeneratedMessageLite, when q_2.a is null, or when
            // the class is assignable to q_2.a.
            boolean allowMixed =
                    GeneratedMessageLite.class.isAssignableFrom(clsMessage) ||
                            cls == null || cls.isAssignableFrom(clsMessage);
            if (!allowMixed) {
                throw new IllegalArgumentException(
                        "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            }
            DataSource info =
                    schemaFactory.messageInfoFactory.messageInfoFor(clsMessage);
            // For ready info, lite classes pair q_2.d with the lite extension schema and full
            // classes pair q_2.b with the full one. Both get the info's payload.
            if (info.isReady()) {
                o_2 interpretedSchema;

                if (GeneratedMessageLite.class.isAssignableFrom(clsMessage)) {
                    interpretedSchema = new i_2(
                            q_2.d, ExtensionSchemas.lite, info.getPayload());
                } else {
                    x_2 unknownFieldSetSchema = q_2.b;
                    z_2 extensionSchema = ExtensionSchemas.full;
                    // The full path cannot proceed without ExtensionSchemas.full; a null value
                    // ends in IllegalStateException.
                    if (extensionSchema == null) {
                        throw new IllegalStateException(
                                "Protobuf runtime is not correctly loaded.");
                    }
                    interpretedSchema = new i_2(
                            unknownFieldSetSchema, extensionSchema, info.getPayload());
                }
                schema = interpretedSchema;
            } else {
                MessageFactory messageFactory;
                k0 schemaType;
                x_2 unknownFieldSchema;
                z_2 extensionSchema;
                n0_2 mapFieldSchema;

                if (GeneratedMessageLite.class.isAssignableFrom(clsMessage)) {
                    // Lite classes: version 1 gets the lite extension schema, any other version
                    // none. The factory, k0.b and q_2.d are the same in both branches.
                    if (info.getVersion() == 1) {
                        messageFactory = SchemaHolder.liteSchema;
                        schemaType = k0.b;
                        unknownFieldSchema = q_2.d;
                        extensionSchema = ExtensionSchemas.lite;
                    } else {
                        messageFactory = SchemaHolder.liteSchema;
                        schemaType = k0.b;
                        unknownFieldSchema = q_2.d;
                        extensionSchema = null;
                    }
                    // Map fields use fallbackSchema for lite classes and mapFieldSchema for full
                    // ones.
                    mapFieldSchema = SchemaHolder2.fallbackSchema;
                    int[] arrii = h_2.r;
                    if (info instanceof ProtoMessageInfo) {
                        schema = h_2.j(
                                (ProtoMessageInfo) info, messageFactory, schemaType,
                                unknownFieldSchema, extensionSchema, mapFieldSchema);

                    } else {
                        LegacyMessageInfo legacyInfo = (LegacyMessageInfo) info;
                        throw null;
                    }
                } else {
                    // Full classes: version 1 uses q_2.b and requires the full extension schema,
                    // while other versions use q_2.c with no extension schema.
                    if (info.getVersion() == 1) {
                        messageFactory = SchemaHolder.fullSchema;
                        schemaType = k0.a;
                        unknownFieldSchema = q_2.b;
                        extensionSchema = ExtensionSchemas.full;
                        if (extensionSchema == null) {
                            throw new IllegalStateException(
                                    "Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        messageFactory = SchemaHolder.fullSchema;
                        schemaType = k0.a;
                        unknownFieldSchema = q_2.c;
                        extensionSchema = null;
                    }
                    mapFieldSchema = SchemaHolder2.mapFieldSchema;
                    int[] arrii = h_2.r;
                    if (info instanceof ProtoMessageInfo) {
                        schema = h_2.j(
                                (ProtoMessageInfo) info, messageFactory, schemaType,
                                unknownFieldSchema, extensionSchema, mapFieldSchema);
                    } else {
                        LegacyMessageInfo legacyInfo = (LegacyMessageInfo) info;
                        throw null;
                    }
                }
            }

            // putIfAbsent returns the schema already stored by a faster thread. Returning that one
            // keeps every caller on a single instance per class.
            o_2 existing = (o_2) this.schemaCache.putIfAbsent(clsMessage, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}
