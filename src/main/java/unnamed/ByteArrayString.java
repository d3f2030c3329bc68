/*
 * A ByteString backed by an entire byte array, starting at index zero. Size is the array length
 * and bytes are read directly; substring, writeTo, decoding and the UTF-8 check all cover that
 * range. equals checks type and size, then the r() values, then compares the bytes one by one.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

public class ByteArrayString extends ik0 {
    /**
     * Stored as given and not copied here, so later changes to the caller's array show through.
     */
    public final byte[] bytes;

    public ByteArrayString(byte[] event) {
        super();
        // Null is rejected with NullPointerException.
        Objects.requireNonNull(event);
        this.bytes = event;
    }

    @Override
    public byte byteAt(int pos) {
        return bytes[pos];
    }

    @Override
    public byte internalByteAt(int pos) {
        return bytes[pos];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ByteString)) {
            return false;
        } else if (size() != ((ByteString) obj).size()) {
            return false;
        } else if (size() == 0) {
            return true;
        } else if (obj instanceof ByteArrayString) {
            ByteArrayString other = (ByteArrayString) obj;

            // If both r() values are non-zero and differ, the result is false with no byte scan. A
            // zero on either side forces the scan.
            int thisHash = this.r();
            int thatHash = other.r();
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            } else {
                int limit = this.size();
                int size = limit;
                if (limit > other.size()) {
                    throw new IllegalArgumentException("Length too large: " + limit + this.size());
                } else if (limit > other.size()) {
                    int too = other.size();
                    throw new IllegalArgumentException("Ran off end of other: 0, " + limit + ", " + too);
                } else if (!(other instanceof ByteArrayString)) {
                    return other.substring(0, limit).equals(this.substring(0, limit));
                } else {
                    byte[] mine = this.bytes;
                    byte[] theirs = other.bytes;
                    other.getLeadingOffset();
                    int i;
                    int j;

                    // Compares the first size bytes of both arrays; the size check above
                    // guarantees both arrays have that many.
                    for(i = 0, j = 0;i < size;++j) {
                        if (mine[i] != theirs[j]) {
                            return false;
                        }

                        ++i;
                    }
                    return true;
                }
            }
        } else {
            // For other ByteString kinds, the other object's equals decides, so its own comparison
            // applies.
            return obj.equals(this);
        }
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // The range is always checked and copied starting at beginIndex in the array
        int beginPos = beginIndex;
        // When the value u returns is zero, this gives the shared ByteString.g instead of
        // allocating an fk0.
        int length = u(beginPos, endIndex, this.size());
        return length == 0 ? ByteString.g : new fk0(this.bytes, beginPos, length);
    }

    @Override
    public final void writeTo(bk0 sink) {
        byte[] data = this.bytes;
        int offset = 0;
        int size = this.size();
        // The sink is cast to qk0, so any other bk0 type throws ClassCastException.
        qk0 output = (qk0) sink;
        output.E(data, offset, size);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        // Decodes every byte with the given charset; malformed input follows String's replacement
        // behavior.
        return new String(this.bytes, 0, this.size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        byte[] data = this.bytes;
        return Utf8Utils.isValidUtf8Range(data, 0, this.size());
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        return ul0.h(h, this.bytes, offset, length);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /**
     * Always zero, because the data starts at the array's first element.
     */
    public int getLeadingOffset() {
        return 0;
    }
}
