/*
 * Closed range of longs with step 1, built on LongProgressionBase. A range is empty when start
 * exceeds endInclusive, and equals and hashCode treat all empty ranges as one value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongRange extends LongProgressionBase {
    public static final Companion Companion = new Companion(null);
    /**
     * Canonical empty range 1..0, reached through Companion.getEmpty.
     */
    public static final LongRange EMPTY;

    static {
        LongRange longRange = new LongRange(1L, 0L);
        EMPTY = longRange;
    }

    public static final LongRange access$getEmpty$cp() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Two empty ranges skip the bound comparison and count as equal, so 5..1 equals 1..0.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                long start = getStart();
                LongRange longRange = (LongRange) obj;
                if (start != longRange.getStart() || getEndInclusive() != longRange.getEndInclusive()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: every empty range hashes to -1.
        if (isEmpty()) {
            return -1;
        }
        long start = getStart();
        int startHash = (int) (start ^ (start >>> 32));
        long startHashLong = startHash;
        long endInclusive = getEndInclusive();
        // For 2..3 the start hash is 2 and the end hash is 3, giving 3 + 2 * 31 = 65.
        return (int) ((endInclusive ^ (endInclusive >>> 32)) + (startHashLong * 31));
    }

    public boolean isEmpty() {
        return getStart() > getEndInclusive();
    }

    @Override
    public String toString() {
        // Printed even when empty, e.g. EMPTY shows "1..0".
        return getStart() + ".." + getEndInclusive();
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public static final class Companion {
        public Companion() {
        }

        public final LongRange getEmpty() {
            return LongRange.access$getEmpty$cp();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
