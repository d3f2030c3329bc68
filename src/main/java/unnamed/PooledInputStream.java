/*
 * obtain takes a spare instance from the shared queue under its lock, or makes a new one, and
 * points it at the given stream. Every read and skip stores an IOException before rethrowing it,
 * so a caller can check getException afterwards. recycle clears both fields and returns the
 * instance to the queue. While stream is null after recycle, every call other than setStream,
 * getException and recycle throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An {@link InputStream} that wraps another {@link InputStream}, remembers the last
 * {@link IOException} thrown while reading or skipping, and can be recycled through a shared pool.
 */
public final class PooledInputStream extends InputStream {
	/**
	 * Both obtain and recycle synchronize on this queue itself when touching it.
	 */
	public static final Queue<PooledInputStream> POOL = q00.e(0);
	public InputStream stream;
	public IOException ioException;

	public static PooledInputStream obtain(InputStream toWrap) {
		PooledInputStream result;

		synchronized (POOL) {
			result = POOL.poll();
		}

		if (result == null) {
			result = new PooledInputStream();
		}

		result.setStream(toWrap);
		return result;
	}

	public PooledInputStream() {
	}

	public int available() throws IOException {
		return stream.available();
	}

	public IOException getException() {
		return ioException;
	}

	public void close() throws IOException {
		stream.close();
	}

	public void recycle() {
		// Clearing the stored exception keeps a later user of this instance from seeing an earlier
		// failure. recycle does not close the wrapped stream.
		ioException = null;
		stream = null;
		synchronized (POOL) {
			POOL.offer(this);
		}
	}

	public void setStream(InputStream toWrap) {
		stream = toWrap;
	}

	public void mark(int readLimit) {
		stream.mark(readLimit);
	}

	public boolean markSupported() {
		return stream.markSupported();
	}

	public int read() throws IOException {
		try {
			return stream.read();
		} catch (IOException e) {
			// Only the read and skip methods record exceptions; available, close, mark and reset
			// pass theirs straight through.
			ioException = e;
			throw e;
		}
	}

	public synchronized void reset() throws IOException {
		stream.reset();
	}

	public long skip(long byteCount) throws IOException {
		try {
			return stream.skip(byteCount);
		} catch (IOException e) {
			ioException = e;
			throw e;
		}
	}

	public int read(byte[] buffer) throws IOException {
		try {
			return stream.read(buffer);
		} catch (IOException e) {
			ioException = e;
			throw e;
		}
	}

	public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
		try {
			return stream.read(buffer, byteOffset, byteCount);
		} catch (IOException e) {
			ioException = e;
			throw e;
		}
	}
}
