/*
 * Creates two map-field schemas once at class load: the reflective full-runtime instance, left
 * null when that class cannot be found or built, and a lite schema that is always present.
 */
package app.ads2;

public final class SchemaHolder2 {

    public static final com.tapsdk.tapad.protobuf.MapFieldSchema mapFieldSchema;
    public static final com.tapsdk.tapad.protobuf.MapFieldSchemaLite fallbackSchema;

    static {
        com.tapsdk.tapad.protobuf.MapFieldSchema schema = null;
        // Uses the full-runtime schema when that class is present; otherwise it stays null.
        try {
            Class<?> clazz = Class.forName("com.tapsdk.tapad.protobuf.MapFieldSchemaFull");
            schema = (com.tapsdk.tapad.protobuf.MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        mapFieldSchema = schema;
        fallbackSchema = new com.tapsdk.tapad.protobuf.MapFieldSchemaLite();
    }
}
