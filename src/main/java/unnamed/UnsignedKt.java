/*
 * Unsigned 32- and 64-bit helpers on signed Java primitives: comparison by flipping the sign bit,
 * division treating both operands as unsigned, and unsigned text formatting. The long division and
 * radix formatting share one method: halve with an unsigned shift, divide, double, then raise the
 * quotient by at most one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedKt {

    public static final int compareUnsignedInts(int v1, int v2) {
        // XOR with MIN_VALUE flips the sign bit so unsigned order becomes signed order; -1, the
        // largest unsigned value, maps to MAX_VALUE and 0 maps to MIN_VALUE, so -1 ranks above 0.
        return Intrinsics.compare(v1 ^ Integer.MIN_VALUE, v2 ^ Integer.MIN_VALUE);
    }

    public static final int compareUnsignedLongs(long v1, long v2) {
        long first = v1 ^ Long.MIN_VALUE;
        long second = v2 ^ Long.MIN_VALUE;
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public static final int divideUnsignedInts(int dividend, int divisor) {
        // Masking widens each int to its unsigned value in a long, so the division is exact; for
        // example, -2 divided by 2 becomes 4294967294 / 2 = 2147483647.
        int it = (int) ((((long) dividend) & 4294967295L) / (((long) divisor) & 4294967295L));
        UnsignedInt.constructorImpl(it);
        return it;
    }

    public static final long divideUnsignedLongs(long dividend, long divisor) {
        long it2 = 0;
        // A divisor with its top bit set is at least 2^63, so the unsigned quotient can only be 0
        // or 1, and one comparison decides which.
        if (divisor < 0) {
            if (compareUnsignedLongs(dividend, divisor) >= 0) {
                it2 = 1;
            }
            UnsignedLong.checkUnsignedValue(it2);
            return it2;
        } else if (dividend >= 0) {
            long it4 = dividend / divisor;
            UnsignedLong.checkUnsignedValue(it4);
            return it4;
        } else {
            // For a dividend of 2^64-2 (-2) and divisor 3: (2^63-1)/3 = 3074457345618258602,
            // doubled to 6148914691236517204; the remainder is 2, below 3, so there is no
            // increment.
            long quotient = ((dividend >>> 1) / divisor) << 1;
            long rem = dividend - (divisor * quotient);
            UnsignedLong.checkUnsignedValue(rem);
            UnsignedLong.checkUnsignedValue(divisor);
            long it5 = quotient + (compareUnsignedLongs(rem, divisor) >= 0 ? 1 : 0);
            UnsignedLong.checkUnsignedValue(it5);
            return it5;
        }
    }

    public static final String toUnsignedString(long $this$toUnsignedString) {
        return toUnsignedStringRadix($this$toUnsignedString, 10);
    }

    public static final String toUnsignedStringRadix(long $this$toUnsignedStringRadix, int radix) {
        if ($this$toUnsignedStringRadix >= 0) {
            CharsKt.checkRadix(radix);
            String jlString = Long.toString($this$toUnsignedStringRadix, radix);
            Intrinsics.checkNotNullExpressionValue(jlString, "java.lang.Long.toString(this, checkRadix(radix))");
            return jlString;
        }
        // A negative input means a value of at least 2^63; a remainder of radix or more moves one
        // unit into the quotient so the last digit stays in range.
        long quotient = (($this$toUnsignedStringRadix >>> 1) / ((long) radix)) << 1;
        long rem = $this$toUnsignedStringRadix - (((long) radix) * quotient);
        if (rem >= ((long) radix)) {
            rem -= (long) radix;
            quotient++;
        }
        StringBuilder sb = new StringBuilder();
        CharsKt.checkRadix(radix);
        String str = "java.lang.Long.toString(this, checkRadix(radix))";
        String toUnsignedStringRadix2 = Long.toString(quotient, radix);
        Intrinsics.checkNotNullExpressionValue(toUnsignedStringRadix2, str);
        StringBuilder append = sb.append(toUnsignedStringRadix2);
        CharsKt.checkRadix(radix);
        String toUnsignedStringRadix3 = Long.toString(rem, radix);
        Intrinsics.checkNotNullExpressionValue(toUnsignedStringRadix3, str);
        return append.append(toUnsignedStringRadix3).toString();
    }
}
