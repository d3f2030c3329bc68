/*
 * Serves an already-held ByteBuffer as fetched data, with a nested factory that wraps any given
 * buffer in a new holder.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferHolder implements DataFetchRequest<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferHolder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Rewinds to position 0 before returning, so each load reads from the start even after an
     * earlier reader advanced it; the same buffer object is returned every time.
     */
    @Override
    public ByteBuffer loadData() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Does nothing; the buffer is left as it is.
     */
    @Override
    public void cleanup() {

    }

    public static class Factory implements DataFetchRequest.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataFetchRequest<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferHolder(model);
        }
    }
}
