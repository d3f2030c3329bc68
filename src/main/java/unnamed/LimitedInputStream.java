package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an input stream, limiting the number of bytes that can be read after a mark.
 */
public class LimitedInputStream extends FilterInputStream {
	/**
	 * The number of bytes remaining, or {@code Integer.MIN_VALUE} when there is no limit.
	 */
	public int limit = Integer.MIN_VALUE;

	public LimitedInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int available() throws IOException {
		// Never reports more bytes than the remaining limit while a mark is active.
		return (this.limit == Integer.MIN_VALUE) ? super.available() : Math.min(this.limit, super.available());
	}

	/**
	 * Return {@code count} clamped to the remaining limit,
	 * returning -1 if the limit has been reached already.
	 */
	public final long clampToLimit(long count) {
		if (this.limit == 0) {
			return -1L;
		} else if (this.limit != Integer.MIN_VALUE && count > this.limit) {
			count = this.limit;
		}
		return count;
	}

	/**
	 * Decreases the limit.
	 */
	public final void consumeLimit(long byteCount) {
		if (this.limit != Integer.MIN_VALUE && byteCount != -1L) {
			// Callers pass counts already clamped by clampToLimit, so the limit stays within int
			// range and never drops below zero from a read.
			this.limit = (int) (this.limit - byteCount);
		}
	}

	@Override
	public synchronized void mark(int readLimit) {
		super.mark(readLimit);
		// mark starts a limit of readLimit bytes. For example, mark(10) followed by a read of 16
		// bytes gets at most 10, leaving the limit at 0.
		this.limit = readLimit;
	}

	@Override
	public int read() throws IOException {
		if (clampToLimit(1L) == -1L) {
			return -1;
		}
		int result = super.read();
		consumeLimit(1L);
		return result;
	}

	@Override
	public synchronized void reset() throws IOException {
		super.reset();
		// After reset the stream is unlimited until the next mark.
		this.limit = Integer.MIN_VALUE;
	}

	@Override
	public long skip(long byteCount) throws IOException {
		byteCount = clampToLimit(byteCount);
		if (byteCount == -1L) {
			// At the limit, skip reports 0 bytes rather than -1, since skip has no end-of-stream
			// marker.
			return 0L;
		}
		long skipped = super.skip(byteCount);
		consumeLimit(skipped);
		return skipped;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		// At limit 0 this returns -1 even for a length of 0.
		if ((length = (int) clampToLimit(length)) == -1) {
			return -1;
		}
		int readed = super.read(buffer, offset, length);
		// An end-of-stream result of -1 leaves the limit unchanged, because consumeLimit ignores
		// -1.
		consumeLimit(readed);
		return readed;
	}
}
