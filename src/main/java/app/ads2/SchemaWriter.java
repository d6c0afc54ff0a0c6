/*
 * Serializes a FunctionDescriptor tree to a binary stream. writeFile emits a fixed header, then
 * writeDescriptor recursively writes each function's fields, instruction words, tagged constants,
 * child functions and source spec pairs. Integers are big-endian through DataOutputStream. The
 * only constructor sets compact to true. In compact mode the source name, line info, slot specs
 * and source names are written as zero counts with no data.
 */
package app.ads2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SchemaWriter {
    public final DataOutputStream out;
    // 精简模式下不写入源名、行号与局部变量信息
    public final boolean compact;

    public SchemaWriter(ByteArrayOutputStream output) {
        out = new DataOutputStream(output);
        compact = true;
    }

    public static void writeFile(FunctionDescriptor d, ByteArrayOutputStream out) throws IOException {
        // DataOutputStream writes straight through to the caller's ByteArrayOutputStream, so
        // nothing is flushed or closed here.
        SchemaWriter w = new SchemaWriter(out);
        // Header layout: signature bytes, eight single-byte fields, then LUAC_DATA_BYTES. The root
        // descriptor follows directly.
        w.out.write(BytecodeReader.SIGNATURE_BYTES);
        w.out.write(82);
        w.out.write(0);
        w.out.write(0);
        w.out.write(4);
        w.out.write(4);
        w.out.write(4);
        w.out.write(8);
        w.out.write(0);
        w.out.write(BytecodeReader.LUAC_DATA_BYTES);
        w.writeDescriptor(d);
    }

    public final void writeString(ByteStringData s) throws IOException {
        // The length prefix counts a trailing zero byte: a 5-byte string is written as int 6, the
        // 5 bytes, then 0.
        int len = LengthResolver.resolve(s.sizeInfo).value;
        out.writeInt(len + 1);
        out.write(s.bytes, s.offset, len);
        out.write(0);
    }

    public final void writeDescriptor(FunctionDescriptor d) throws IOException {
        out.writeInt(d.lineDefined);
        out.writeInt(d.lastLineDefined);
        out.write(d.numParams);
        out.write(d.isVararg);
        out.write(d.maxStackSize);
        int i;
        int n = d.code.length;
        out.writeInt(n);
        for (i = 0; i < n; i++) {
            out.writeInt(d.code[i]);
        }
        n = d.constants.length;
        out.writeInt(n);
        for (i = 0; i < n; i++) {
            FieldKey o = d.constants[i];
            // Each constant is a tag byte plus payload: tag 0 alone, tag 1 with one boolean byte,
            // tag 3 with 8 bytes of double bits, tag 4 with a length-prefixed string. Any other
            // type code aborts the write.
            switch (o.typeCode()) {
                case 0:
                    out.write(0);
                    break;
                case 1:
                    out.write(1);
                    out.write(o.toBoolean() ? 1 : 0);
                    break;
                case 3:
                    out.write(3);
                    out.writeLong(Double.doubleToLongBits(((FieldKey) o).toDouble()));
                    break;
                case 4:
                    out.write(4);
                    writeString((ByteStringData) o);
                    break;
                default:
                    throw new IllegalArgumentException("bad type for " + o);
            }
        }
        n = d.children.length;
        out.writeInt(n);
        // Children are written depth-first, so each nested function's whole record comes before
        // the parent's source specs.
        for (i = 0; i < n; i++) {
            writeDescriptor(d.children[i]);
        }
        n = d.sourceSpecs.length;
        out.writeInt(n);
        for (i = 0; i < n; i++) {
            // Two bytes per spec: the flag as 1 or 0, then the index. writeByte keeps only the
            // index's low 8 bits.
            out.writeByte(d.sourceSpecs[i].flag ? 1 : 0);
            out.writeByte(d.sourceSpecs[i].index);
        }

        if (compact) {
            out.writeInt(0);
        } else {
            writeString(d.source);
        }
        int e;
        e = compact ? 0 : d.lineInfo.length;
        out.writeInt(e);
        for (i = 0; i < e; i++) {
            out.writeInt(d.lineInfo[i]);
        }
        e = compact ? 0 : d.slotSpecs.length;
        out.writeInt(e);
        for (i = 0; i < e; i++) {
            AdSlotSpec loc = d.slotSpecs[i];
            writeString(loc.spec);
            out.writeInt(loc.widthPx);
            out.writeInt(loc.heightPx);
        }
        // This count also comes from sourceSpecs, so the names line up one-to-one with the flag
        // and index pairs written earlier.
        e = compact ? 0 : d.sourceSpecs.length;
        out.writeInt(e);
        for (i = 0; i < e; i++) {
            AdSourceSpec up = d.sourceSpecs[i];
            writeString(up.name);
        }
    }
}
