/*
 * Bitmap transformation that fits an image inside the requested size using a shared resizing
 * helper. It has no parameters, so every instance is interchangeable and its equality, hash and
 * cache digest are constant.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransform {
    /**
     * Fixed bytes fed into cache digests; changing them changes every cache key this
     * transformation contributes to.
     */
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Digestible.utf8Charset);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapResizing.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other because the transformation holds no state.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
