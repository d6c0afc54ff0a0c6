/*
 * Exposes a Java array to scripts through BaseBinder. Integer keys read and write elements
 * one-based, the key "length" and the shared length operator report the size, and other keys go to
 * the superclass. Every instance receives ARRAY_META as its metatable on construction.
 */
package app.ads2;

import com.tapsdk.tapad.ScriptException;

import java.lang.reflect.Array;

public final class LuaArrayValue extends BaseBinder {
    public static final ByteStringData LENGTH_KEY = ByteStringData.valueOf("length");

    public static final ScriptCallable ARRAY_META = new ScriptCallable();

    static {
        // Registered once in the static initialiser, so all wrapped arrays share one
        // LengthFunction.
        ARRAY_META.rawSet(FieldKey.LEN, new LengthFunction());
    }

    public static final class LengthFunction extends ForwardingExprVisitor {
        @Override
        public final FieldKey call1(FieldKey a) {
            return ScriptInteger.valueOf(Array.getLength(((BaseBinder) a).target));
        }
    }

    @Override
    public final void set(FieldKey k, FieldKey v) {
        if (k.isInteger()) {
            // Script index 1 maps to Java index 0. An out-of-range index first offers the write to
            // the metatable and throws only if that declines.
            int index = k.toInt() - 1;
            if (index < 0 || index >= Array.getLength(target)) {
                if (metatable != null && FieldKey.trySetViaMetatable(this, k, v)) return;
                throw new ScriptException("array index out of bounds");
            }
            // The value is coerced to the array's component type before it is stored.
            Array.set(target, index, JavaCoercions.forClass(target.getClass().getComponentType()).coerce(v));
        } else {
            super.set(k, v);
        }
    }

    @Override
    public final FieldKey get(FieldKey k) {
        if (k.equals(LENGTH_KEY)) {
            return ScriptInteger.valueOf(Array.getLength(target));
        } else if (k.isInteger()) {
            int index = k.toInt() - 1;
            // Out-of-range reads return NIL instead of throwing. For a 3-element array, keys 1 to
            // 3 read elements 0 to 2, and keys 0 and 4 give NIL.
            return (index >= 0 && index < Array.getLength(target)) ?
                    ValueConverters.toValue(Array.get(target, k.toInt() - 1)) : FieldKey.NIL;
        } else {
            return super.get(k);
        }
    }

    public LuaArrayValue(Object obj) {
        super(obj);
        setMetatable(ARRAY_META);
    }
}
