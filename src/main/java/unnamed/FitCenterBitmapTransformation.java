/*
 * Bitmap transformation whose work is done by TransformationUtils.e; all instances are equal and
 * share one cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterBitmapTransformation extends BitmapTransformation {
    /**
     * Fixed bytes written into every disk-cache digest, so keys differ from those of
     * transformations that write other ids.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.e(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterBitmapTransformation;
    }

    @Override
    public int hashCode() {
        // Constant because every instance is equal, and equal objects must share a hash.
        return 1572326941;
    }
}
