package app.ads2;

/**
 * Ordered sequence of FieldKey values addressed from index 1. A FieldKey is itself a node, so one
 * value needs no wrapper.
 */
public abstract class ResolvableNode {

	public abstract int size();

	public abstract FieldKey first();

	/**
	 * Get value at 1-based index.
	 */
	public abstract FieldKey elementAt(int index);

	/**
	 * Skip first {@code start - 1} elements. Precondition: {@code start >= 1}.
	 */
	public abstract ResolvableNode skip(int start);

	/**
	 * Fill the provided buffer with values starting at buffer[offset]. Default implementation falls back to {@link #elementAt}.
	 */
	public void fill(FieldKey[] buffer, int offset, int n) {
		// Writes elementAt(1..n) to buffer[offset..offset+n-1]. i is bumped before the read to
		// turn the 0-based slot into a 1-based index. Example: offset 3, n 2 puts elementAt(1) in
		// buffer[3] and elementAt(2) in buffer[4].
		for (int i = 0; i < n; ) {
			int index = offset + i;
			++i;
			buffer[index] = elementAt(i);
		}
	}

	/**
	 * Default implementation returns {@code this}.
	 */
	public ResolvableNode asView() {
		return this;
	}

	/**
	 * Copy the values into a node whose shape fits their count.
	 */
	public final ResolvableNode compact() {
		int size = size();
		// Picks the smallest shape. Size 1 returns the value itself, size 2 a cons pair, and
		// anything larger is copied into one flat array ending in EMPTY.
		switch (size) {
			case 0:
				return FieldKey.EMPTY;
			case 1:
				return first();
			case 2:
				return new ConsValues(first(), elementAt(2));
			default:
				FieldKey[] buffer = new FieldKey[size];
				fill(buffer, 0, size);
				return new ArrayValues(buffer, FieldKey.EMPTY);
		}
	}

	public String describe() {
		TextBuilder2 out = new TextBuilder2(64);
		// Produces "(a,b,c)" from each element's describe(), with no separator before the first.
		out.append("(");
		int n = size();
		for (int i = 1; i <= n; ++i) {
			if (i > 1) out.append(",");
			out.append(elementAt(i).describe());
		}
		out.append(")");
		return out.build().describe();
	}

	@Override
	public String toString() {
		return describe();
	}

	/**
	 * Get double value at specified index.
	 */
	public final double doubleAt(int index) {
		// index is 1-based, as in elementAt.
		return elementAt(index).numeric().doubleValue();
	}

	/**
	 * Get integer value at specified index.
	 */
	public final int intAt(int index) {
		return elementAt(index).numeric().intValue();
	}

	/**
	 * Values made of one head value followed by a tail node.
	 */
	public static final class ConsValues extends ResolvableNode {
		public final FieldKey head;
		public final ResolvableNode tail;

		public ConsValues(FieldKey head, ResolvableNode tail) {
			this.head = head;
			this.tail = tail;
		}

		public final int size() {
			return tail.size() + 1;
		}

		public final FieldKey first() {
			return head;
		}

		public final FieldKey elementAt(int idx) {
			// Walks the chain one link per step, so index k costs k-1 recursive calls. Indexes
			// below 1 are not checked here.
			return idx == 1 ? head : tail.elementAt(idx - 1);
		}

		public final ResolvableNode skip(int start) {
			if (start == 1) return this;
			if (start == 2) return tail;
			if (start <= 2) {
				FieldKey.fail(1, "start must be > 0");
				// fail does not return
				throw null;
			}
			// Each link consumes one element. Example: skip(4) on a chain reaches the tail's
			// skip(3).
			return tail.skip(start - 1);
		}
	}

	/**
	 * Values backed by an array, followed by a rest node.
	 */
	public static final class ArrayValues extends ResolvableNode {
		public final FieldKey[] values;
		public final ResolvableNode rest;

		public ArrayValues(FieldKey[] values, FieldKey.Empty rest) {
			this.values = values;
			this.rest = rest;
		}

		public final void fill(FieldKey[] buffer, int offset, int n) {
			// Copies at most values.length entries and asks rest for the remainder. Example: 3
			// values and n 5 copy 3, then rest fills 2 slots from offset+3.
			int k = Math.min(values.length, n);
			System.arraycopy(values, 0, buffer, offset, k);
			rest.fill(buffer, offset + k, n - k);
		}

		public final int size() {
			return rest.size() + values.length;
		}

		public final FieldKey first() {
			return values.length > 0 ? values[0] : rest.first();
		}

		public final FieldKey elementAt(int idx) {
			// Indexes below 1 give NONE. Indexes past the array continue into rest, shifted by the
			// array length.
			return idx < 1 ? FieldKey.NONE : idx <= values.length ? values[idx - 1] : rest.elementAt(idx - values.length);
		}

		public final ResolvableNode skip(int start) {
			if (start <= 0) {
				FieldKey.fail(1, "start must be > 0");
				// fail does not return
				throw null;
			}
			if (start == 1) return this;
			// Past the array, skipping continues in rest. Inside it, a slice shares the same
			// array. Example: length 4, start 3 gives a slice from array index 2 with count 2.
			// Start 6 gives rest.skip(2).
			return start > values.length ? rest.skip(start - values.length) : FieldKey.slice(values, start - 1, values.length - (start - 1), rest);
		}
	}

	/**
	 * Values backed by a slice of an array, followed by a rest node.
	 *
	 * @see FieldKey#slice
	 */
	public static final class SlicedValues extends ResolvableNode {
		public final FieldKey[] values;
		public final int offset;
		public final int count;
		public final ResolvableNode rest;

		public SlicedValues(FieldKey[] values, int offset, int count, ResolvableNode rest) {
			this.values = values;
			this.offset = offset;
			this.count = count;
			this.rest = rest;
		}

		public final void fill(FieldKey[] buffer, int offset, int n) {
			// Copying starts at this slice's own offset, not at the target offset, which shares
			// the parameter's name.
			int k = Math.min(count, n);
			System.arraycopy(values, this.offset, buffer, offset, k);
			rest.fill(buffer, offset + k, n - k);
		}

		public final FieldKey elementAt(int idx) {
			return idx < 1 ? FieldKey.NONE : idx <= count ? values[offset + idx - 1] : rest.elementAt(idx - count);
		}

		public final ResolvableNode skip(int start) {
			if (start <= 0) {
				FieldKey.fail(1, "start must be > 0");
				// fail does not return
				throw null;
			}

			if (start == 1) return this;
			// Example: offset 2, count 5, start 3 gives a slice at offset 4 with count 3 over the
			// same array.
			return start > count ? rest.skip(start - count) : FieldKey.slice(values, offset + start - 1, count - (start - 1), rest);
		}

		public final FieldKey first() {
			return count > 0 ? values[offset] : rest.first();
		}

		public final int size() {
			return rest.size() + count;
		}
	}
}
