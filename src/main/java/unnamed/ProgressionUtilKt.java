/*
 * Modular helpers compute the last element a stepped progression from start toward end actually
 * reaches, with both int and long versions. mod always gives a result in [0, b) for positive b,
 * and modDifference applies mod to the difference of two values.
 */
package unnamed;

public final class ProgressionUtilKt {
    public static final int mod(int a, int b) {
        // Java's % keeps the sign of a, so adding b shifts negatives into range. For example, -7 %
        // 3 is -1, and adding 3 gives 2.
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    public static final long mod(long a, long b) {
        long mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    public static final int modDifference(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final long modDifference(long a, long b, long c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    /**
     * Example: for start 1, end 9, step 3, modDifference(9,1,3) is mod(0-1,3) = 2, so the result
     * is 9-2 = 7, from 1,4,7. For start 10, end 2, step -3, modDifference(10,2,3) is mod(1-2,3) =
     * 2, so the result is 2+2 = 4, from 10,7,4. When the progression is empty, end is returned
     * unchanged.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        int n = end;
        if (step > 0) {
            if (start < end) {
                n = end - modDifference(end, start, step);
            }
        } else {
            // Reached only when step is not positive, so this check throws exactly when step is
            // zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                n = end + modDifference(start, end, -step);
            }
        }
        return n;
    }

    /**
     * Long version of the same computation, which also returns end unchanged for an empty
     * progression and throws for a zero step.
     */
    public static final long getProgressionLastElement(long start, long end, long step) {
        long n = end;
        if (step > 0) {
            if (start < end) {
                n = end - modDifference(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                n = end + modDifference(start, end, -step);
            }
        }
        return n;
    }
}
