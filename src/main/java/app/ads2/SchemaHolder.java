/*
 * Resolves the full-runtime schema once, by reflection, during class initialization. fullSchema is
 * null whenever loading or construction fails, while liteSchema always exists, so callers must
 * check fullSchema before using it.
 */
package app.ads2;

/**
 * 持有完整版与精简版运行时的实例化方案
 */
public final class SchemaHolder {


    public static final MessageFactory fullSchema;
    public static final LiteMessageConverter liteSchema;

    static {
        MessageFactory schema;

        try {
            // 完整版运行时不存在时为 null
            schema = (MessageFactory) Class.forName("com.tapsdk.tapad.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            schema = null;
        }

        fullSchema = schema;
        liteSchema = new LiteMessageConverter();
    }


}
