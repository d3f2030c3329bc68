package unnamed;

import java.util.Arrays;

public final class TruncatedBytes extends BytesWrapper {
    public final byte[] bytes;

    /**
     * Inputs shorter than 25 bytes reach the base zero-padded to 25; a null array throws.
     */
    public TruncatedBytes(byte[] bArr) {
        // the base keeps only the first 25 bytes, the full array is kept here
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
