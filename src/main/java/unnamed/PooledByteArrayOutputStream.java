/*
 * ByteArrayOutputStream whose buffers are taken from a ByteArrayPool and given back to it; both
 * write methods grow the buffer through ensureCapacity before the base class writes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Asks for at least 256 bytes, so a requested size of 10 still takes a 256-byte buffer.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    public final void ensureCapacity(int extra) {
        int count = this.count;
        if (count + extra > this.buf.length) {
            // Asks for double the needed size: with count 200 and extra 100 on a 256-byte buffer
            // it requests 600, copies the 200 written bytes and returns the old buffer to the
            // pool.
            byte[] buffer = this.pool.getBuf((count + extra) * 2);
            System.arraycopy(this.buf, 0, buffer, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = buffer;
        }
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int length) {
        ensureCapacity(length);
        super.write(buffer, offset, length);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
