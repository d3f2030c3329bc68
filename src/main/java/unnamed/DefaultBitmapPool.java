package unnamed;

import android.graphics.Bitmap;

/**
 * Pools nothing: get always allocates a new bitmap and put recycles the one given.
 */
public class DefaultBitmapPool implements BitmapPool
{
   @Override
   public Bitmap get(int width, int height, Bitmap.Config config)
   {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void put(Bitmap bitmap)
   {
      // After put the bitmap is recycled and cannot be used again.
      bitmap.recycle();
   }

   @Override
   public Bitmap getDirty(int width, int height, Bitmap.Config config)
   {
      // Always a freshly allocated bitmap, same as get.
      return get(width, height, config);
   }

   /** The default implementation of trimMemory does nothing. */
   @Override
   public void trimMemory(int level)
   {
   }

   /** The default implementation of clearMemory does nothing. */
   @Override
   public void clearMemory()
   {
   }
}
