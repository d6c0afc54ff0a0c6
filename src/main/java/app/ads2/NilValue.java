/*
 * Represents nil among FieldKey values through the shared NIL instance. Every query answers as an
 * absent value would: opt methods return their defaults, conversions give null or false, and
 * typeName and toString give nil.
 */
package app.ads2;

public class NilValue extends FieldKey {
    public static final NilValue NIL = new NilValue();

    @Override
    public final ValueType getValueType() {
        return FieldKey.nilType;
    }

    @Override
    public final boolean isNil() {
        return true;
    }

    @Override
    public final boolean isNumber() {
        return false;
    }

    @Override
    public final boolean toBoolean() {
        return false;
    }

    @Override
    public final int typeCode() {
        return 0;
    }

    @Override
    public final FieldKey optValue(FieldKey defaultValue) {
        // Nil never supplies a value of its own, so each opt method returns the caller's default
        // unchanged.
        return defaultValue;
    }

    @Override
    public final String optString(String defaultValue) {
        return defaultValue;
    }

    @Override
    public final int optInt(int defaultValue) {
        return defaultValue;
    }

    @Override
    public final String typeName() {
        return "nil";
    }

    @Override
    public final ScriptCallable toCallable() {
        return null;
    }

    @Override
    public final FieldKey valueOrNull() {
        return null;
    }

    @Override
    public final FieldKey checkNotNil() {
        // argError always throws
        argError("value");
        // Present only to satisfy the compiler's return path; if reached, it would raise a
        // NullPointerException.
        throw null;
    }

    @Override
    public final Object toJava(Class cls) {
        return null;
    }

    @Override
    public final String toString() {
        return "nil";
    }

    @Override
    public String toJavaString() {
        return "nil";
    }

    /**
     * Equality holds for any NilValue, including subclass instances, not only the NIL singleton.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof NilValue;
    }
}
