/*
 * Registers one instance of a binder subclass per script name, each tagged with its own index, and
 * routes every call down to a lower arity. invoke picks a callN from the argument count; call4
 * falls to call3, call3 to call2, call2 to call1 and call1 to callNoArgs, which checks argument 1
 * and then throws, so a subclass overrides the arity it serves.
 */
package app.ads2;

import com.tapsdk.tapad.ScriptError;

public abstract class AbstractBinder extends AbstractLuaFunction {
    public int index;
    public String name;

    /**
     * Each name gets a fresh instance of cls with index baseIndex plus its position, e.g.
     * baseIndex 5 and names {"a","b"} give indices 5 and 6; any failure, such as cls not being an
     * AbstractBinder or lacking an accessible no-arg constructor, becomes a ScriptError.
     */
    public static void bindClasses(ScriptCallable scriptCallable, Class cls, String[] names, int baseIndex) {
        try {
            for (int i = 0; i < names.length; i++) {
                AbstractBinder binder = (AbstractBinder) cls.newInstance();
                binder.index = i + baseIndex;
                String bindName = names[i];
                binder.name = bindName;
                scriptCallable.register(ByteStringData.fromString(bindName), binder);
            }
        } catch (Exception e) {
            throw new ScriptError("bind failed: " + e);
        }
    }

    @Override
    public FieldKey call1(FieldKey arg1) {
        return callNoArgs();
    }

    public FieldKey call4(FieldKey arg1, FieldKey arg2, FieldKey arg3, FieldKey arg4) {
        return call3(arg1, arg2, arg3);
    }

    @Override
    public FieldKey callNoArgs() {
        FieldKey.checkArgument(1, "value");
        throw null;
    }

    @Override
    public FieldKey call3(FieldKey arg1, FieldKey arg2, FieldKey arg3) {
        return call2(arg1, arg2);
    }

    @Override
    public ResolvableNode invoke(ResolvableNode args) {
        int count = args.count();
        if (count == 0) {
            return callNoArgs();
        }
        if (count == 1) {
            return call1(args.firstArg());
        }
        if (count == 2) {
            return call2(args.firstArg(), args.argAt(2));
        }
        if (count == 3) {
            return call3(args.firstArg(), args.argAt(2), args.argAt(3));
        }
        // Four or more arguments all land here, so any argument past the fourth is ignored;
        // argument positions are 1-based.
        return call4(args.firstArg(), args.argAt(2), args.argAt(3), args.argAt(4));
    }

    @Override
    public FieldKey call2(FieldKey arg1, FieldKey arg2) {
        return call1(arg1);
    }

    @Override
    public String getName3() {
        String str = this.name;
        // A binder that was never given a bind name reports the superclass name instead.
        return str != null ? str : super.getName3();
    }
}
