/*
 * Represents a script function value. It fixes the type answers to function, has no metatable by
 * default, returns itself from checkFunction, and builds its string form from the Java class name.
 */
package app.ads2;

public abstract class AbstractLuaFunction extends FieldKey {
    @Override
    public final boolean isFunction() {
        return true;
    }

    @Override
    public final int typeCode() {
        return 6;
    }

    @Override
    public final String typeName() {
        return "function";
    }

    @Override
    public FieldKey getMetatable() {
        return null;
    }

    @Override
    public final AbstractLuaFunction checkFunction() {
        return this;
    }

    @Override
    public final ByteStringData toStringValue() {
        return ByteStringData.valueOf(toJavaString());
    }

    @Override
    public String toJavaString() {
        String className = getClass().getName();
        // Cuts after the last '.' or '$', so the nested class app.ads2.Foo$Bar prints as
        // "function: Bar". When neither character occurs, max gives -1 and the whole name is kept.
        return "function: " + className.substring(1 + Math.max(className.lastIndexOf('.'), className.lastIndexOf('$')));
    }
}
