/*
 * Growable short array that starts out holding the given data. It appends one value at a time, and
 * build() returns a copy trimmed to the appended size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ShortArrayBuilder
extends PrimitiveArrayBuilder<short[]> {
    public short[] buffer;
    public int size;

    public ShortArrayBuilder(short[] arrs) {
        Intrinsics.checkNotNullParameter(arrs, "bufferWithData");
        super();
        this.buffer = arrs;
        this.size = arrs.length;
        // Grows a buffer shorter than 10 right away, e.g. length 3 becomes 10. Since size starts
        // equal to the length, a full buffer would otherwise need to grow on the first append.
        this.ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int n) {
        short[] arrs = this.buffer;
        if (arrs.length < n) {
            // The new length is max(n, 2 * old length), so a 10-slot buffer asked for 11 grows to
            // 20.
            arrs = Arrays.copyOf(arrs, RangesKt.coerceAtLeast(n, arrs.length * 2));
            Intrinsics.checkNotNullExpressionValue(arrs, "java.util.Arrays.copyOf(this, newSize)");
            this.buffer = arrs;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void append(short s) {
        PrimitiveArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        short[] arrs = this.buffer;
        int n = this.getSize();
        this.size = n + 1;
        arrs[n] = s;
    }

    @Override
    public short[] build() {
        // Copies only the first size entries, so later appends cannot change an array already
        // returned.
        short[] arrs = Arrays.copyOf(this.buffer, this.getSize());
        Intrinsics.checkNotNullExpressionValue(arrs, "java.util.Arrays.copyOf(this, newSize)");
        return arrs;
    }
}
