/*
 * Bitmap pool strategy that returns a pooled bitmap only on an exact match of width, height and
 * config. Lookups and insertions both fill a Key taken from the KeyPool and use it to index
 * GroupedLinkedMap. GroupedLinkedMap keeps bitmaps grouped per key and supplies removeLast for
 * eviction. Log strings and toString share the format of getBitmapString.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A LruPoolStrategy that groups bitmaps with the same width, height and config together.
 */
public class AttributeStrategy implements LruPoolStrategy {
  public final KeyPool keyPool = new KeyPool();
  public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

  public static String getBitmapString(Bitmap bitmap) {
    return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  public static String getBitmapString(int width, int height, Bitmap.Config config) {
    // Example: a 100 by 50 ARGB_8888 bitmap prints as "[100x50], ARGB_8888".
    return "[" + width + "x" + height + "], " + config;
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return getBitmapString(bitmap);
  }

  @Override
  public String logBitmap(int width, int height, Bitmap.Config config) {
    return getBitmapString(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // The key object's identity does not matter: equals and hashCode compare only the three
    // attributes, so a pooled key finds entries that were stored under a different Key instance.
    Key key = keyPool.get(width, height, config);
    return groupedMap.get(key);
  }

  @Override
  public void put(Bitmap bitmap) {
    Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    groupedMap.put(key, bitmap);
  }

  @Override
  public Bitmap removeLast() {
    return groupedMap.removeLast();
  }

  @Override
  public String toString() {
    return "AttributeStrategy:\n  " + groupedMap;
  }

  public static class KeyPool extends BaseKeyPool<Key> {

    /**
     * Fills whatever key get() hands back with the requested attributes. init overwrites every
     * field, so values left over from an earlier use cannot affect matching.
     */
    public Key get(int width, int height, Bitmap.Config config) {
      Key result = get();
      result.init(width, height, config);
      return result;
    }

    @Override
    public Key create() {
      return new Key(this);
    }
  }

  /**
   * Mutable key. Its fields must not be re-initialised while it is stored in the map, or its hash
   * would no longer match the entry it indexes. offer hands it back to the pool it was created
   * for.
   */
  public static class Key implements Poolable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public Key(KeyPool pool) {
      this.pool = pool;
    }

    public void init(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public void offer() {
      pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Key) {
        Key other = (Key) o;
        // Config is compared by reference, which is exact for enum constants; a null config
        // matches only another null config.
        return width == other.width && height == other.height && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // 31-multiplier hash over width, height and config, where a null config contributes 0.
      // Example: width 2, height 3 and a null config give (31*2+3)*31 = 2015.
      int result = width;
      result = 31 * result + height;
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return getBitmapString(width, height, config);
    }
  }
}
