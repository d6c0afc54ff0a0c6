/*
 * Describes a byte range by start offset and length, with a current position held in an AtomicLong
 * for atomic updates. The constructor rejects any negative value, except that a length of -1 is
 * accepted.
 */
package app.ads2;

import androidx.annotation.IntRange;

import java.util.concurrent.atomic.AtomicLong;

public final class ByteRange {
    /** Start offset. */
    @IntRange(from = 0)
    public final long start;

    /** Length, or -1. */
    @IntRange(from = 0)
    public final long length;

    /** Current position. */
    public final AtomicLong current;

    public ByteRange() {
        // The no-argument constructor always throws a NullPointerException, so instances can only
        // come from the three-argument constructor.
        throw null;
    }

    public ByteRange(long start, long length, @IntRange(from = 0) long current) {
        if (start < 0 || (length < 0 && length != -1L) || current < 0) {
            throw new IllegalArgumentException();
        }
        this.start = start;
        this.length = length;
        this.current = new AtomicLong(current);
    }

    @Override
    public String toString() {
        // For start 10 and length 5 this prints an end of 14; a length of -1 prints an end of
        // start minus 2.
        return "[" + start + ", " + (start + length - 1) + ')' + '-' + "current:" + current;
    }
}
