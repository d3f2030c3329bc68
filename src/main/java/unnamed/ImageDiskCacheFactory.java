package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A simple disk cache factory that limits the amount of space to a particular size and stores
 * files in the application's internal cache directory.
 */
public final class ImageDiskCacheFactory extends DiskLruCacheFactory {
  public ImageDiskCacheFactory(final Context context) {
    // The default size of 262144000 bytes is 250 × 1024 × 1024, stored under the
    // image_manager_disk_cache subdirectory.
    this(context, "image_manager_disk_cache", 262144000L);
  }

  public ImageDiskCacheFactory(final Context context, final String cacheName, final long cacheSize) {
    super(new DiskLruCacheFactory.CacheDirectoryGetter() {
      @Override
      public File getCacheDirectory() {
        // Resolved only when the cache asks for it. A missing cache dir gives null, and a null
        // name uses the cache dir itself.
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
          return null;
        }
        if (cacheName != null) {
          return new File(cacheDirectory, cacheName);
        }
        return cacheDirectory;
      }
    }, cacheSize);
  }
}
