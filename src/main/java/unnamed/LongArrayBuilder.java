/*
 * Collects long values in a growable array, starting from an existing array whose elements all
 * count as already added. append makes room through ensureCapacity and writes at index size. build
 * returns a copy trimmed to size, so appending can continue afterwards.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {

    public long[] buffer;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        super();
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Ensures at least 10 slots. A 3-element input grows to max(10, 6) = 10 while size stays
        // 3.
        this.ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        long[] buffer = this.buffer;
        if (buffer.length < requiredCapacity) {
            // Grows to whichever is larger, the required capacity or double the current length.
            // For example, length 10 with 11 required gives 20.
            long[] newBuffer = Arrays.copyOf(buffer, RangesKt.coerceAtLeast(requiredCapacity, buffer.length * 2));
            Intrinsics.checkNotNullExpressionValue(newBuffer, "java.util.Arrays.copyOf(this, newSize)");
            this.buffer = newBuffer;
        }

    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void append(long value) {
        // Default-argument bridge: makes room for one more element
        PrimitiveArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        long[] buffer = this.buffer;
        int position = this.getSize();
        this.size = position + 1;
        // Writes into the freshly ensured slot. Size was already advanced, so the next append goes
        // one index further.
        buffer[position] = value;
    }

    @Override
    public long[] build() {
        // The copy is exactly size long, so spare capacity never leaks out. Later appends don't
        // change an array already returned.
        long[] result = Arrays.copyOf(this.buffer, this.getSize());
        Intrinsics.checkNotNullExpressionValue(result, "java.util.Arrays.copyOf(this, newSize)");
        return result;
    }
}
