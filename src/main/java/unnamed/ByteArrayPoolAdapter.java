/*
 * Describes byte arrays to an array pool: size is the element count and each element counts as one
 * byte, so pooled size in bytes equals array length.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public int sizeOf(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getPoolName() {
        return "ByteArrayPool";
    }

    @Override
    public int getItemSize() {
        return 1;
    }
}
