/*
 * Reads a binary function-prototype stream. readFunction takes, in fixed order, the header bytes,
 * instructions, tagged constants, nested prototypes read by recursion, upvalue descriptors,
 * source, line info, local variables and upvalue names. readInt and readIntArray decode words in
 * the order set by littleEndian. readString picks its size width from format. Nothing here assigns
 * littleEndian, format or sizeOfInstruction, so the caller must set them before reading.
 */
package app.ads2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loader for Lua bytecode.
 */
public final class BytecodeReader {

	public static final byte[] SIGNATURE_BYTES = {27, 76, 117, 97};
	public static final byte[] LUAC_DATA_BYTES = {0x19, (byte) 0x93, 0x0d, 0x0a, 0x1a, 0x0a};

	private static final int CONSTANT_NIL = 0;
	private static final int CONSTANT_BOOLEAN = 1;
	private static final int CONSTANT_NUMBER = 3;
	private static final int CONSTANT_INT = -2;
	private static final int CONSTANT_STRING = 4;

	public static final FieldKey[] EMPTY_CONSTANTS = new FieldKey[0];
	public static final FunctionPrototype[] EMPTY_PROTOS = new FunctionPrototype[0];
	public static final AdSlotSpec[] EMPTY_UPVALUES = new AdSlotSpec[0];
	public static final StackEntry[] EMPTY_LOCVARS = new StackEntry[0];
	public static final int[] EMPTY_INTS = new int[0];

	public final DataInputStream input;
	public boolean littleEndian;
	/**
	 * Scratch space shared by readInt and readIntArray. readIntArray swaps in a larger buffer when
	 * an array needs more than 512 bytes; for example, 200 ints need 800.
	 */
	public byte[] buffer = new byte[512];
	/**
	 * When 8, string sizes are read as two 32-bit words; any other value reads one word.
	 */
	public int format;
	/**
	 * When 1, number constants are a single 32-bit integer instead of an 8-byte double.
	 */
	public int sizeOfInstruction;

	public BytecodeReader(InputStream input) {
		this.input = new DataInputStream(input);
	}

	public static final class Sentinel {
	}

	public static final Sentinel SENTINEL = new Sentinel();

	public final FunctionPrototype readFunction() throws java.io.IOException {
		FunctionPrototype f = new FunctionPrototype();
		f.lineDefined = readInt();
		f.lastLineDefined = readInt();
		f.numParams = input.readUnsignedByte();
		f.isVararg = input.readUnsignedByte();
		f.maxStackSize = input.readUnsignedByte();
		f.code = readIntArray();
		int n = readInt();
		// Empty sections share the static zero-length arrays rather than allocating new ones.
		FieldKey[] constants = n > 0 ? new FieldKey[n] : EMPTY_CONSTANTS;
		for (int i = 0; i < n; i++) {
			// readByte is signed, which lets the tag -2 match CONSTANT_INT.
			int t = input.readByte();
			switch (t) {
				case CONSTANT_NIL:
					constants[i] = FieldKey.NIL;
					break;
				case CONSTANT_BOOLEAN:
					constants[i] = input.readUnsignedByte() != 0 ? FieldKey.TRUE : FieldKey.FALSE;
					break;
				case CONSTANT_NUMBER:
					if (this.sizeOfInstruction == 1) {
						constants[i] = IntegerValues.ofInt(readInt());
					} else {
						// A double arrives as two 32-bit words in the order given by littleEndian,
						// joined here into its IEEE 754 bit pattern.
						int lo;
						int hi;
						if (littleEndian) {
							lo = readInt();
							hi = readInt();
						} else {
							hi = readInt();
							lo = readInt();
						}
						long bits = ((long) hi << 32) | (lo & 0xffffffffL);
						// Both +0.0 and -0.0 become the shared ZERO constant, because the sign bit
						// is masked off.
						if ((bits & 0x7fffffffffffffffL) == 0L) {
							constants[i] = FieldKey.ZERO;
						} else {
							// e is the unbiased exponent. For example, 6.0 has e=2 and fraction
							// bits 0x8000000000000; the shift is 50 and no bits sit below the
							// binary point, so it becomes (1<<2)|2 = 6.
							int e = (int) ((bits >> 52) & 0x7ffL) - 1023;
							if (e >= 0 && e < 31) {
								long f2 = bits & 0xfffffffffffffL;
								int shift = 52 - e;
								if ((f2 & ((1L << shift) - 1L)) == 0L) {
									int iv = ((1 << e) | (int) (f2 >> shift));
									// The sign bit negates the magnitude, so -6.0 is stored as -6.
									if ((bits >> 63) != 0L) {
										iv = -iv;
									}
									constants[i] = IntegerValues.ofInt(iv);
								} else {
									double d = Double.longBitsToDouble(bits);
									NilValue nil = FieldKey.NIL;
									constants[i] = DoubleValues.ofDouble(d);
								}
							} else {
								// Exponents outside 0..30, such as 0.5 (e=-1), NaN or infinity
								// (e=1024), stay doubles.
								double d = Double.longBitsToDouble(bits);
								NilValue nil = FieldKey.NIL;
								constants[i] = DoubleValues.ofDouble(d);
							}
						}
					}
					break;
				case CONSTANT_INT:
					constants[i] = IntegerValues.ofInt(readInt());
					break;
				case CONSTANT_STRING:
					constants[i] = readString();
					break;
				default:
					throw new IllegalStateException("bad constant");
			}
		}
		f.constants = constants;
		n = readInt();
		FunctionPrototype[] protos = n > 0 ? new FunctionPrototype[n] : EMPTY_PROTOS;
		// Nested prototypes are read depth-first, so each child's bytes follow directly in the
		// stream.
		for (int i = 0; i < n; i++) {
			protos[i] = readFunction();
		}
		f.protos = protos;
		n = readInt();
		// Each upvalue gets an in-stack flag and an unsigned index here; its name is filled in at
		// the end of the function.
		f.upvalues = n > 0 ? new StackEntry[n] : EMPTY_LOCVARS;
		for (int i = 0; i < n; i++) {
			boolean instack = input.readByte() != 0;
			int idx = input.readByte() & 0xff;
			f.upvalues[i] = new StackEntry(null, instack, idx);
		}
		// A zero-size string comes back as null.
		f.source = readString();
		f.lineInfo = readIntArray();
		n = readInt();
		f.locVars = n > 0 ? new AdSlotSpec[n] : EMPTY_UPVALUES;
		for (int i = 0; i < n; i++) {
			ByteStringData varname = readString();
			int startpc = readInt();
			int endpc = readInt();
			f.locVars[i] = new AdSlotSpec(varname, startpc, endpc);
		}
		// These names fill the upvalue entries created above, so this count may not exceed the
		// earlier upvalue count.
		n = readInt();
		for (int i = 0; i < n; i++) {
			f.upvalues[i].frame = readString();
		}
		return f;
	}

	public final int readInt() throws java.io.IOException {
		input.readFully(buffer, 0, 4);
		// Four bytes are joined in the order littleEndian selects; for example, big-endian bytes
		// 00 00 01 02 give 258.
		return
				littleEndian ? (((buffer[3]) << 24) | ((buffer[2] & 0xff) << 16) | ((buffer[1] & 0xff) << 8) | ((buffer[0]) & 0xff)) :
						(((buffer[0]) << 24) | ((buffer[1] & 0xff) << 16) | ((buffer[2] & 0xff) << 8) | ((buffer[3]) & 0xff));
	}

	public final int[] readIntArray() throws java.io.IOException {
		int n = readInt();
		if (n == 0)
			return EMPTY_INTS;
		// Each element takes four bytes, so 3 ints are read as 12 bytes in one readFully call.
		int m = n << 2;
		if (buffer.length < m)
			buffer = new byte[m];
		input.readFully(buffer, 0, m);
		int[] array = new int[n];
		for (int i = 0, j = 0; i < n; i++, j += 4)
			array[i] = (
					littleEndian ? (((buffer[j + 3]) << 24) | ((buffer[j + 2] & 0xff) << 16) | ((buffer[j + 1] & 0xff) << 8) | ((buffer[j]) & 0xff)) :
							(((buffer[j]) << 24) | ((buffer[j + 1] & 0xff) << 16) | ((buffer[j + 2] & 0xff) << 8) | ((buffer[j + 3]) & 0xff)));
		return array;
	}

	public final ByteStringData readString() throws java.io.IOException {
		int size;
		if (format == 8) {
			int lo;
			int hi;
			if (littleEndian) {
				lo = readInt();
				hi = readInt();
			} else {
				hi = readInt();
				lo = readInt();
			}
			long l = ((long) hi << 32) | (lo & 0xffffffffL);
			// Only the low 32 bits of the 64-bit size are kept.
			size = (int) l;
		} else {
			size = readInt();
		}
		if (size == 0)
			return null;
		byte[] bytes = new byte[size];
		input.readFully(bytes, 0, size);
		// All size bytes are consumed from the stream, even though size - 1 is passed on.
		return ByteStringData.of(bytes, 0, size - 1);
	}
}
