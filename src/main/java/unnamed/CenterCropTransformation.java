/*
 * Glide bitmap transformation that center-crops to the requested size via TransformationUtils,
 * with identity based only on its class.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
  /**
   * Written into the disk-cache digest so results of this transformation get cache keys distinct
   * from other transformations.
   */
  public static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.CenterCrop")
      .getBytes(Key.CHARSET);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  /**
   * The class holds no state, so any two instances are equal; the fixed hashCode stays consistent
   * with this.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
