/*
 * Wraps an int whose 32 bits are read as an unsigned value. Comparison goes through
 * UnsignedKt.compareUnsignedInts, and equality and hash code use the raw bits. toString widens the
 * value to long and keeps the low 32 bits, so the text is never negative.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsignedInt implements Comparable {
    public static final Companion COMPANION = new Companion(null);
    public final int value;

    public final int compareValue(int other) {
        return compare(value, other);
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for an argument that is not an UnsignedInt.
        return compareValue(((UnsignedInt) other).getValue());
    }

    public static int compare(int first, int second) {
        return UnsignedKt.compareUnsignedInts(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return equalsValue(value, other);
    }

    public static boolean equalsValue(int value, Object other) {
        if(other instanceof UnsignedInt){
            // Equal bit patterns mean equal unsigned values, so plain int equality is enough.
            return value == ((UnsignedInt) other).getValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hashCodeValue(value);
    }

    public static int hashCodeValue(int value) {
        return value;
    }

    @Override
    public String toString() {
        return toUnsignedString(value);
    }

    public static String toUnsignedString(int value) {
        // Example: -1 has all bits set, so it masks to 4294967295L and prints as 4294967295.
        return String.valueOf(value & 0xFFFFFFFFL);
    }

    public UnsignedInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static int constructorImpl(int value) {
        return value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final UnsignedInt of(int value) {
        return new UnsignedInt(value);
    }
}
