/*
 * Wraps a byte array as an st<byte[]>: get returns the same array, c reports its length, d its
 * class, and b does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class gx implements st<byte[]> {
  public final byte[] f;

  public gx(@NonNull byte[] bytes) {
    p00.d(bytes);
    this.f = bytes;
  }

  @NonNull
  @Override
  public byte[] get() {
    return f;
  }

  @Override
  public int c() {
    return f.length;
  }

  @NonNull
  @Override
  public Class<byte[]> d() {
    return byte[].class;
  }

  @Override
  public void b() {
    // Nothing to release for a byte array.
  }
}
