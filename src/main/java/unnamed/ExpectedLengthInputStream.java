/*
 * Counts the bytes that pass through each read. When the underlying stream reports end of stream
 * before expectedLength bytes have been counted, it throws IOException instead of returning -1.
 * wrap is a static shortcut for the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link java.io.InputStream} that throws if not all expected data was read.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
  public final long expectedLength;
  public int bytesRead;

  @NonNull
  public static InputStream wrap(@NonNull InputStream delegate, long expectedLength) {
    return new ExpectedLengthInputStream(delegate, expectedLength);
  }

  public ExpectedLengthInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports at least the bytes still expected. For example, expected 100 with 40 read gives 60
    // even when the delegate reports 0; the larger value is then cast to int.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  public final int updateBytesRead(int result) throws IOException {
    // A non-negative result adds to the count. A negative result throws only while bytes are still
    // owed, so after expectedLength or more bytes have been counted, -1 passes through.
    if (result >= 0) {
      bytesRead += result;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data, expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
    return result;
  }

  @Override
  public synchronized int read() throws IOException {
    int result = super.read();
    // Maps a single-byte read to a count of 1, or to -1, so end of stream goes through the same
    // check.
    updateBytesRead(result >= 0 ? 1 : -1);
    return result;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    // Goes through the three-argument read so that the bytes are counted exactly once.
    return read(buffer, 0, buffer.length);
  }

  @Override
  public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    return updateBytesRead(super.read(buffer, byteOffset, byteCount));
  }
}
