/*
 * Copies length bytes of template, starting at start, into a new array of exactly that size.
 */
package unnamed;

public final class ByteArrayCopier implements ByteCopier {
    @Override 
    public byte[] copyRange(byte[] template, int start, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(template, start, copy, 0, length);
        return copy;
    }

    public ByteArrayCopier(ConstructionMarker marker) {
    }
}
