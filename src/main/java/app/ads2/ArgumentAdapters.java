/*
 * Converts script call arguments into Java objects with one converter per declared parameter
 * class, looked up in ConverterRegistry, plus an optional converter that handles every argument
 * past the fixed ones, and estimates the size of an argument list.
 */
package app.ads2;

import java.util.Map;

public abstract class ArgumentAdapters extends BaseFunction {

    public final ConverterRegistry.Converter[] argAdapters;
    public final ConverterRegistry.Converter varArgAdapter;

    public ArgumentAdapters(Class[] argClasses, int mask) {
        // 0x80: the last class is the vararg type
        boolean hasVarArg = (mask & 0x80) != 0;
        int size = argClasses.length;
        // With bit 0x80 set the last class is the vararg type and gets no fixed slot, e.g.
        // {String, int, Object} gives two fixed converters plus an Object vararg converter.
        this.argAdapters = new ConverterRegistry.Converter[hasVarArg ? size - 1 : size];
        for (int i = 0; i < argAdapters.length; i++) {
            argAdapters[i] = ConverterRegistry.lookup(argClasses[i]);
        }
        if (hasVarArg) {
            varArgAdapter = ConverterRegistry.lookup(argClasses[argClasses.length - 1]);
        } else {
            varArgAdapter = null;
        }
    }

    public final Object[] convertArgs(ResolvableNode args) {
        if (varArgAdapter != null) {
            // vararg
            int argCount = Math.max(argAdapters.length, args.count());
            Object[] arguments = new Object[argCount];
            for (int i = 0; i < argAdapters.length; i++) {
                arguments[i] = argAdapters[i].convert(args.argAt(i + 1));
            }
            for (int i = argAdapters.length; i < argCount; i++) {
                arguments[i] = varArgAdapter.convert(args.argAt(i + 1));
            }
            return arguments;
        } else {
            // not vararg
            Object[] arguments = new Object[argAdapters.length];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = argAdapters[i].convert(args.argAt(i + 1));
            }
            return arguments;
        }
    }

    public final int computeArgSize(ResolvableNode args) {
        int size = 0;
        int nArgs = args.count();
        if (nArgs > argAdapters.length) {
            Map converters = ConverterRegistry.converters;
            // Each argument beyond the fixed count adds a flat 256, and with a vararg type also
            // its own sizeOf; e.g. 2 fixed and 4 passed adds 512 before the per-argument sizes.
            size += (nArgs - argAdapters.length) * 256;
        }
        for (int i = 0; i < argAdapters.length; i++) {
            size += argAdapters[i].sizeOf(args.argAt(i + 1));
        }
        if (varArgAdapter != null) {
            for (int i = argAdapters.length; i < nArgs; i++) {
                size += varArgAdapter.sizeOf(args.argAt(i + 1));
            }
        }
        return size;
    }
}
