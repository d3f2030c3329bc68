/*
 * Closed integer range with step 1 built on qr1, where e() is the start and h() the inclusive end.
 * A range is empty when its start exceeds its end. All empty ranges compare equal to each other
 * and hash to -1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends qr1 {
    /**
     * EMPTY is 1..0, because a start of 1 above an end of 0 makes it empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final IntRange getEmpty() {
            return IntRange.getEmptyRange();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRange getEmptyRange() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Empty ranges match whatever their bounds, so 5..2 equals 1..0. Otherwise start and
            // end must both match, and an empty range never equals a non-empty one.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (e() == intRange.e() && h() == intRange.h()) {
                return true;
            }
        }
        return false;
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(h());
    }

    public Integer getStart() {
        return Integer.valueOf(e());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (e() * 31) + h();
    }

    @Override
    public boolean isEmpty() {
        return e() > h();
    }

    @Override
    public String toString() {
        return e() + ".." + h();
    }
}
