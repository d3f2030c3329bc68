/*
 * Contract for a bitmap pool: keyed lookup by size and config, storing, sizing and evicting the
 * last entry.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
   String keyFor(int width, int height, Bitmap.Config config);

   String keyForBitmap(Bitmap bitmap);

   Bitmap get(int width, int height, Bitmap.Config config);

   int getSizeOf(Bitmap bitmap);

   void put(Bitmap bitmap);

   Bitmap removeLast();
}
