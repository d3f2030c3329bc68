/*
 * Keeps released byte arrays for reuse, up to maxSize bytes in total. Two lists hold the same
 * arrays: sizeSortedBuffers, ordered by length, serves getBuffer's smallest-fit search, and
 * insertionOrder decides which arrays trimToSize drops first, oldest first. currentSize tracks
 * their summed length, and all three methods lock on the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
  public static final Comparator<byte[]> LENGTH_COMPARATOR = new Comparator<byte[]>() {
    public int compare(byte[] lhs, byte[] rhs) {
      return lhs.length - rhs.length;
    }
  };
  public final List<byte[]> insertionOrder = new LinkedList<byte[]>();
  public final List<byte[]> sizeSortedBuffers = new ArrayList<byte[]>(64);
  public int currentSize = 0;
  public final int maxSize;

  public ByteArrayPool(int maxSizeInBytes) {
    this.maxSize = maxSizeInBytes;
  }

  public synchronized byte[] getBuffer(int length) {
    for (int i = 0; i < sizeSortedBuffers.size(); i++) {
      byte[] buffer = sizeSortedBuffers.get(i);
      // The first fit in length order is the smallest one that is large enough, but it may still
      // be longer than asked; e.g. asking for 100 while holding 64 and 256 returns the 256-byte
      // array.
      if (buffer.length >= length) {
        currentSize -= buffer.length;
        sizeSortedBuffers.remove(i);
        insertionOrder.remove(buffer);
        return buffer;
      }
    }
    return new byte[length];
  }

  public synchronized void putBuffer(byte[] buf) {
    if (buf == null || buf.length > maxSize) {
      return;
    }
    insertionOrder.add(buf);
    int pos = Collections.binarySearch(sizeSortedBuffers, buf, LENGTH_COMPARATOR);
    if (pos < 0) {
      pos = -pos - 1;
    }
    sizeSortedBuffers.add(pos, buf);
    currentSize += buf.length;
    trimToSize();
  }

  public final synchronized void trimToSize() {
    while (currentSize > maxSize) {
      byte[] buf = insertionOrder.remove(0);
      sizeSortedBuffers.remove(buf);
      currentSize -= buf.length;
    }
  }
}
